/*
 * Checks the upload screen, which serves an HTML form on the same port as the share screen and
 * saves multipart file parts into the folder from the "file" extra. part() builds one multipart
 * section with the boundary BOUNDARY, and post() closes the body and sends it. Each test then
 * idles the main looper so the screen can show the outcome.
 */
package com.fenvorix.file.master;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.fenvorix.file.master.view.activity.UploadActivity;

import app.file.scan.FileUtilsKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.net.HttpURLConnection;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
public class UploadActivityTest {

    /**
     * Each section is the delimiter line, its header lines, a blank line, the raw bytes and a
     * CRLF. That CRLF belongs to the next delimiter, not to the content.
     */
    static byte[] part(String headers, byte[] content) throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(("--BOUNDARY\r\n" + headers + "\r\n\r\n").getBytes(StandardCharsets.UTF_8));
        out.write(content);
        out.write("\r\n".getBytes(StandardCharsets.UTF_8));
        return out.toByteArray();
    }

    static HttpURLConnection post(ByteArrayOutputStream body) throws Exception {
        // Appends the closing delimiter with its two trailing dashes into the caller's stream, so
        // the same body cannot be posted twice.
        body.write("--BOUNDARY--\r\n".getBytes(StandardCharsets.UTF_8));
        HttpURLConnection post = BarcodeActivityTest.connect(null);
        post.setDoOutput(true);
        post.setRequestProperty("Content-Type", "multipart/form-data; boundary=BOUNDARY");
        // The request is sent once the caller first reads the response, through getResponseCode or
        // body().
        post.getOutputStream().write(body.toByteArray());
        return post;
    }

    static int visibility(UploadActivity activity, int id) {
        return activity.findViewById(id).getVisibility();
    }

    @Test
    public void savesUploadedFilesInTheShownFolder() throws Exception {
        File folder = new File(Environment.getExternalStorageDirectory(), "Inbox");
        // A 200000-byte part of varied bytes checks that a large file arrives whole and in order.
        byte[] photo = new byte[200000];
        for (int i = 0; i < photo.length; i++) {
            photo[i] = (byte) (i * 31);
        }
        // The notes contain a CRLF followed by "--BOUND", a prefix of the boundary. The parser
        // must not cut a part at a partial delimiter match.
        byte[] notes = "第一行\r\n--BOUND\n".getBytes(StandardCharsets.UTF_8);
        // This 3-byte file must stay untouched: an upload with the same name does not overwrite
        // it.
        File existing = MainActivityTest.file(folder, "old.txt", 3);
        ActivityController<UploadActivity> controller = Robolectric.buildActivity(UploadActivity.class,
                new Intent().putExtra("file", folder)).setup();
        shadowOf(Looper.getMainLooper()).idle();
        UploadActivity activity = controller.get();
        try {
            String tips = ((TextView) activity.findViewById(R.id.tvTips)).getText().toString();
            assertEquals(tips, BarcodeActivityTest.qrCode(activity.findViewById(R.id.ivBarcode)));
            String form = new String(BarcodeActivityTest.body(BarcodeActivityTest.connect(null)), StandardCharsets.UTF_8);
            assertTrue(form, form.contains("enctype='multipart/form-data'") && form.contains("type='file'"));

            ByteArrayOutputStream body = new ByteArrayOutputStream();
            // A field without a filename is not a file and must not be saved.
            body.write(part("Content-Disposition: form-data; name=\"note\"", "hello".getBytes(StandardCharsets.UTF_8)));
            body.write(part("Content-Disposition: form-data; name=\"upload\"; filename=\"photo.jpg\"\r\nContent-Type: image/jpeg", photo));
            body.write(part("Content-Disposition: form-data; name=\"upload\"; filename=\"notes.txt\"\r\nContent-Type: text/plain", notes));
            body.write(part("Content-Disposition: form-data; name=\"upload\"; filename=\"old.txt\"", new byte[]{1, 2, 3, 4, 5}));
            HttpURLConnection post = post(body);
            assertEquals("上传成功！", new String(BarcodeActivityTest.body(post), StandardCharsets.UTF_8));
            shadowOf(Looper.getMainLooper()).idle();

            assertArrayEquals(photo, Files.readAllBytes(new File(folder, "photo.jpg").toPath()));
            assertArrayEquals(notes, Files.readAllBytes(new File(folder, "notes.txt").toPath()));
            assertArrayEquals(new byte[3], Files.readAllBytes(existing.toPath()));
            // Once the upload is done, no file with a .dl suffix may remain in the folder.
            assertFalse(new File(folder, "photo.jpg.dl").exists() || new File(folder, "notes.txt.dl").exists());

            assertEquals(View.GONE, visibility(activity, R.id.rlBarcode));
            assertEquals(View.VISIBLE, visibility(activity, R.id.rlUpload));
            assertEquals("上传完毕", ((TextView) activity.findViewById(R.id.tvUploadTitle)).getText().toString());
            // The folder line shows the path of old.txt, the last part sent, even though that part
            // was not saved.
            assertEquals(existing.getAbsolutePath(), ((TextView) activity.findViewById(R.id.tvDir)).getText().toString());
            String size = ((TextView) activity.findViewById(R.id.tvSize)).getText().toString();
            // The size text must end with the total request body size, closing delimiter included,
            // formatted by the same function.
            assertTrue(size, size.endsWith(" / " + FileUtilsKt.formatFileSize(body.size())));
            assertEquals(View.GONE, visibility(activity, R.id.progressBar));
            assertEquals(View.GONE, visibility(activity, R.id.tvSize));
            assertEquals(View.VISIBLE, visibility(activity, R.id.ibClose));

            // Closing goes back from the progress panel to the QR code panel.
            activity.findViewById(R.id.ibClose).performClick();
            assertEquals(View.VISIBLE, visibility(activity, R.id.rlBarcode));
            assertEquals(View.GONE, visibility(activity, R.id.rlUpload));
        } finally {
            controller.destroy();
        }
    }

    @Test
    public void anUploadThatCannotBeSavedIsReportedAsFailed() throws Exception {
        // The Removed folder is never created, so the file part cannot be saved and the server
        // must answer 500.
        File folder = new File(Environment.getExternalStorageDirectory(), "Removed");
        ActivityController<UploadActivity> controller = Robolectric.buildActivity(UploadActivity.class,
                new Intent().putExtra("file", folder)).setup();
        UploadActivity activity = controller.get();
        try {
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            body.write(part("Content-Disposition: form-data; name=\"upload\"; filename=\"photo.jpg\"", new byte[100]));
            HttpURLConnection post = post(body);
            assertEquals(500, post.getResponseCode());
            assertEquals("上传失败！", new String(BarcodeActivityTest.body(post), StandardCharsets.UTF_8));
            // After a failure, the progress bar is hidden and the close button is shown, as after
            // a success, so the panel can still be left.
            shadowOf(Looper.getMainLooper()).idle();

            assertEquals(View.GONE, visibility(activity, R.id.progressBar));
            assertEquals(View.VISIBLE, visibility(activity, R.id.ibClose));
        } finally {
            controller.destroy();
        }
    }
}
