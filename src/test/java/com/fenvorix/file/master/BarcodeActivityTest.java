/*
 * Checks that the share screen serves one file over HTTP on port 8899 and shows its address as a
 * QR code. share() starts the activity with the file in the "file" extra. connect() and body()
 * make plain requests to the loopback address, and qrCode() decodes the image view with ZXing so
 * the shown address can be compared with the text. Each test destroys the controller in a finally
 * block, so teardown runs even when an assertion fails.
 */
package com.fenvorix.file.master;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Environment;
import android.os.Looper;
import android.widget.ImageView;
import android.widget.TextView;

import com.fenvorix.file.master.view.activity.BarcodeActivity;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class BarcodeActivityTest {

    /** Reads the QR code that the image view shows. */
    static String qrCode(ImageView view) throws Exception {
        // The cast assumes the view holds a BitmapDrawable; any other drawable type makes the test
        // throw.
        Bitmap bitmap = ((BitmapDrawable) view.getDrawable()).getBitmap();
        // Copies the whole bitmap into an ARGB int array with a stride equal to the width, the
        // layout RGBLuminanceSource expects.
        int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
        bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
        RGBLuminanceSource source = new RGBLuminanceSource(bitmap.getWidth(), bitmap.getHeight(), pixels);
        // HybridBinarizer turns luminance into black and white. decode throws if no QR code is
        // found, which fails the test.
        return new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(source))).getText();
    }

    /** Opens a connection to the app's server on this machine's loopback. */
    static HttpURLConnection connect(String range) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL("http://127.0.0.1:8899/").openConnection();
        // A null range sends a plain request for the whole file; otherwise the header value is
        // passed as written, such as "bytes=10-19".
        if (range != null) {
            connection.setRequestProperty("Range", range);
        }
        return connection;
    }

    static byte[] body(HttpURLConnection connection) throws Exception {
        // HttpURLConnection throws from getInputStream for status 400 and above, so error bodies
        // such as the 404 page are read from the error stream instead.
        try (InputStream in = connection.getResponseCode() < 400 ? connection.getInputStream() : connection.getErrorStream()) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            in.transferTo(out);
            return out.toByteArray();
        }
    }

    static ActivityController<BarcodeActivity> share(File file) {
        ActivityController<BarcodeActivity> controller = Robolectric.buildActivity(BarcodeActivity.class,
                new Intent().putExtra("file", file)).setup();
        shadowOf(Looper.getMainLooper()).idle();
        return controller;
    }

    @Test
    public void servesTheFileAndShowsItsAddressAsAQrCode() throws Exception {
        // Byte i holds i*7 truncated to a byte, so neighbouring offsets differ and a slice taken
        // from the wrong offset would not match.
        byte[] data = new byte[3000];
        for (int i = 0; i < data.length; i++) {
            data[i] = (byte) (i * 7);
        }
        File file = new File(Environment.getExternalStorageDirectory(), "report.pdf");
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(data);
        }
        ActivityController<BarcodeActivity> controller = share(file);
        try {
            String tips = ((TextView) controller.get().findViewById(R.id.tvTips)).getText().toString();
            // The tips text must be a bare http address of digits and dots, with port 8899 and no
            // path.
            assertTrue(tips, tips.matches("http://[0-9.]+:8899"));
            assertEquals(tips, qrCode(controller.get().findViewById(R.id.ivBarcode)));

            HttpURLConnection whole = connect(null);
            assertArrayEquals(data, body(whole));
            assertEquals("application/pdf", whole.getContentType());
            assertEquals("inline;filename=report.pdf", whole.getHeaderField("Content-Disposition"));

            // Range bounds are inclusive: 10-19 is ten bytes, the same as copyOfRange(data, 10,
            // 20).
            HttpURLConnection part = connect("bytes=10-19");
            assertEquals(206, part.getResponseCode());
            assertEquals("bytes 10-19/3000", part.getHeaderField("Content-Range"));
            assertArrayEquals(Arrays.copyOfRange(data, 10, 20), body(part));

            // A suffix range asks for the last N bytes: with 3000 bytes, -5 means 2995 to 2999.
            HttpURLConnection last = connect("bytes=-5");
            assertEquals("bytes 2995-2999/3000", last.getHeaderField("Content-Range"));
            assertArrayEquals(Arrays.copyOfRange(data, 2995, 3000), body(last));

            // A suffix longer than the file is clamped to the whole file, 0 to 2999.
            HttpURLConnection longer = connect("bytes=-5000");
            assertEquals("bytes 0-2999/3000", longer.getHeaderField("Content-Range"));
            assertArrayEquals(data, body(longer));

            // An open-ended range runs to the last byte, here the 10 bytes from 2990.
            HttpURLConnection rest = connect("bytes=2990-");
            assertArrayEquals(Arrays.copyOfRange(data, 2990, 3000), body(rest));

            // A start past the end of a 3000-byte file cannot be satisfied and must give 416.
            assertEquals(416, connect("bytes=5000-").getResponseCode());
        } finally {
            controller.destroy();
        }
    }

    @Test
    public void aMissingFileGivesNotFound() throws Exception {
        // Covers both a null extra and a path that was never created; each must answer 404.
        for (File file : new File[]{null, new File(Environment.getExternalStorageDirectory(), "gone.txt")}) {
            ActivityController<BarcodeActivity> controller = share(file);
            try {
                HttpURLConnection connection = connect(null);
                assertEquals(404, connection.getResponseCode());
                // The null case has no path to show, so its body is checked for a fixed message.
                // Otherwise the body must name the absolute path.
                assertTrue(new String(body(connection), "UTF-8").contains(file == null ? "请求的文件不存在" : file.getAbsolutePath()));
            } finally {
                controller.destroy();
            }
        }
    }
}
