/*
 * Encodes text as a QR code with zxing and turns the resulting module matrix into a bitmap of
 * exactly the requested size, ready to show in an ImageView.
 */
package app.file.scan;

import android.graphics.Bitmap;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;

import java.util.Hashtable;

/**
 * zxing 类库的使用
 */
public final class QrCodeUtil {
    /**
     *
     * @param text  文本内容
     * @param width 宽
     * @param height 高
     * @return 位图 用于ImageView展示
     */
    public static final Bitmap createQrCode(String text, int width, int height) {
        try {
            Hashtable hints = new Hashtable();
            // UTF-8 lets non-ASCII text encode, level H is the highest error correction, and the
            // margin leaves a one-module quiet zone around the code.
            hints.put(EncodeHintType.CHARACTER_SET, "utf-8");
            hints.put(EncodeHintType.ERROR_CORRECTION, ErrorCorrectionLevel.H);
            hints.put(EncodeHintType.MARGIN, 1);
            BitMatrix bitMatrix = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, width, height, hints);
            // Pixels are stored one int each in row-major order: pixel (x, y) sits at y * width +
            // x, so with width 300 the point (2, 1) lands at index 302. Set modules become opaque
            // black and the rest opaque white.
            int[] pixels = new int[width * height];
            for (int y = 0; y < height; y++) {
                for (int x = 0; x < width; x++) {
                    if (bitMatrix.get(x, y)) {
                        pixels[y * width + x] = 0xff000000;
                    } else {
                        pixels[y * width + x] = 0xffffffff;
                    }
                }
            }
            // RGB_565 has no alpha channel, which the fully opaque colors do not need.
            Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.RGB_565);
            bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
            return bitmap;
        } catch (WriterException e2) {
            // An encoding failure is printed and yields null instead of a bitmap.
            e2.printStackTrace();
            return null;
        }
    }

}
