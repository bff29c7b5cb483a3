/*
 * Draws a QR code into the barcode activity's image view. The code encodes an http address built
 * from the given IP on port 8899 and is sized to the view's current width and height.
 */
package app.audio.info;

import android.widget.ImageView;

import com.fenvorix.file.master.view.activity.BarcodeActivity;

import com.fenvorix.file.master.R;
import app.file.scan.QrCodeUtil;

import kotlin.jvm.internal.Intrinsics;

public final class BarcodeImageTask implements Runnable {
    public final BarcodeActivity activity;
    public final String ipAddress;

    public BarcodeImageTask(BarcodeActivity barcodeActivity, String str) {
        this.activity = barcodeActivity;
        this.ipAddress = str;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // The stored IP fills the host slot and the port is fixed at 8899.
        String format = String.format("http://%s:8899", this.ipAddress);
        Intrinsics.checkExpressionValueIsNotNull(format, "java.lang.String.format(format, *args)");
        ImageView imageView = (ImageView) this.activity.findCachedView(R.id.ivBarcode);
        Intrinsics.checkExpressionValueIsNotNull(imageView, "ivBarcode");
        // Width and height are read when the task runs, so the bitmap matches the view's laid-out
        // size at that moment.
        int width = imageView.getWidth();
        ImageView imageView2 = (ImageView) this.activity.findCachedView(R.id.ivBarcode);
        Intrinsics.checkExpressionValueIsNotNull(imageView2, "ivBarcode");
        ((ImageView) this.activity.findCachedView(R.id.ivBarcode)).setImageBitmap(QrCodeUtil.createQrCode(format, width, imageView2.getHeight()));
    }
}
