package qr.matrix;

/**
 * <p>A block of data bytes together with its error correction bytes.</p>
 */
public final class BlockPair {

  public final byte[] dataBytes;
  public final byte[] errorCorrectionBytes;

  public BlockPair(byte[] data, byte[] errorCorrection) {
    dataBytes = data;
    errorCorrectionBytes = errorCorrection;
  }

}
