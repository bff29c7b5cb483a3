/*
 * Receives files uploaded from a browser into the public Downloads folder, using NanoHTTPD and
 * Commons FileUpload. A GET returns a bare HTML form that posts multipart data back to the same
 * URL. A multipart POST is parsed part by part: form fields are only logged, and each file part is
 * written under its base name unless a file of that name already exists. Progress, the start and
 * end of each file, and the end of the request are reported through the optional listener field.
 * The static instance field lets other code reach a running server.
 */
package app.file.server;

import android.os.Environment;
import android.util.Log;

import fi.iki.elonen.NanoHTTPD;

import org.apache.commons.fileupload.FileItemIterator;
import org.apache.commons.fileupload.FileItemStream;
import org.apache.commons.fileupload.ProgressListener;
import org.apache.commons.fileupload.disk.DiskFileItemFactory;
import org.apache.commons.fileupload.util.Streams;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Locale;

public class UploadServer extends NanoHTTPD {

    public MultipartUpload uploadHandler;
    /**
     * Resolved once when the server object is built, and every upload is written into this folder.
     */
    public File downloadDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
    public UploadListener listener;
    public static UploadServer instance;

    @Override
    public void start() {
        try {
            super.start();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }


    @Override
    public Response serve(IHTTPSession session) {
        Method method = session.getMethod();
        boolean isMultipart = false;
        if (Method.POST.equals(method)) {
            String contentType = session.getHeaders().get("content-type");
            // Only a POST whose content type starts with multipart/, in any letter case, is
            // parsed. Any other POST gets the success text without its body being read.
            isMultipart = contentType != null && contentType.toLowerCase(Locale.ENGLISH).startsWith("multipart/");
        }

        String responseHtml = "";
        if (isMultipart) {
            try {
                MultipartUpload.RequestContext context = new MultipartUpload.RequestContext(session);
                // The iterator streams parts in request order, so each part's stream is read
                // before the loop moves on.
                FileItemIterator iter = uploadHandler.getItemIterator(context);
                FileItemStream item = null;
                while (iter.hasNext()) {
                    item = iter.next();
                    String name = item.getFieldName();
                    InputStream in = item.openStream();
                    if (item.isFormField()) {
                        ByteArrayOutputStream baos = new ByteArrayOutputStream();
                        Streams.copy(in, baos, true);
                        Log.d("HttpServer", "Item is form filed, name=" + name + ",value=" + baos.toString());
                    } else {
                        // keep only the last path segment so the file stays in the download folder
                        String fileName = new File(item.getName()).getName();
                        Log.d("HttpServer", "Item is file field, name=" + name + ",fileName=" + fileName);
                        File file = new File(downloadDir, fileName);
                        if (listener != null) {
                            // onFileStatus is called with false before writing and with true
                            // afterwards, even when the file already existed and nothing was
                            // written.
                            listener.onFileStatus(file, false);
                        }

                        if (!file.exists()) {
                            Log.d("HttpServer", "Save file to " + file.getAbsolutePath());
                            // Data goes to a temporary file ending in .dl, which is renamed only
                            // after the copy finishes, so the final name is not used while bytes
                            // are still arriving.
                            File tempFile = new File(downloadDir, fileName + ".dl");
                            FileOutputStream fout = new FileOutputStream(tempFile);
                            Streams.copy(in, fout, true);
                            tempFile.renameTo(file);
                        } else {
                            // An existing file is kept, and this part's data is left unread for
                            // the iterator to skip.
                            Log.d("HttpServer", "File is already exist :" + fileName);
                        }

                        if (listener != null) {
                            listener.onFileStatus(file, true);
                        }
                    }
                }
            } catch (Exception e) {
                // A failure ends the loop, so parts already saved stay on disk, later parts are
                // not read, and the client gets a 500.
                e.printStackTrace();
                return newFixedLengthResponse(Response.Status.INTERNAL_ERROR, MIME_HTML, "上传失败！");
            } finally {
                // a failed upload ends the upload panel too
                if (listener != null) {
                    listener.onFinish();
                }
            }

            responseHtml = "上传成功！";
        } else {
            // The empty action posts back to the same path, and multiple lets one request carry
            // several files.
            if (method.equals(Method.GET)) {
                responseHtml = "<form method='post' enctype='multipart/form-data' action=''>" +

                        "<input type='file' name='upload'  multiple='multiple' /><br /><input type='submit' value='开始上传' /><br /></form>";
            } else {
                responseHtml = "上传成功！";
            }
        }

        return newFixedLengthResponse(responseHtml);
    }

    public interface UploadListener {
        public void onFileStatus(File downloadedFile, boolean isSuccess);

        public void onProgress(int filenum, long total, long downloaded);

        public void onFinish();
    }

    public UploadServer(int port) {
        super(port);
        // The progress listener is installed once here, so it reports for every later request.
        uploadHandler = new MultipartUpload(new DiskFileItemFactory());
        uploadHandler.setProgressListener(new ProgressListener() {
            public int count = 0;

            @Override
            public void update(long bytesRead, long contentLength, int items) {
                // percent for the progress bar, then the bytes read so far and the request length
                count = (int) (bytesRead * 100 / contentLength);
                // For 512 of 2048 bytes read, the listener gets 25, 512 and 2048; bytesRead * 100
                // is computed in long before the cast.
                if (listener != null) {
                    listener.onProgress(count, bytesRead, contentLength);
                }
            }
        });
    }
}
