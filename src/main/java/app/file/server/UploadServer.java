package app.file.server;

import android.os.Environment;
import android.util.Log;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Locale;
import java.util.NoSuchElementException;

public class UploadServer extends f.a.a.a {

    public MultipartUpload uploadHandler;
    public File downloadDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
    public UploadListener listener;
    public static UploadServer instance;

    @Override
    public void j() {
        try {
            if (false) {
                throw (IOException) null;
            }
            super.j();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }


    @Override
    public o i(m session) {
        f.a.a.a.l session1 = (f.a.a.a.l) session;
        f.a.a.a.n method = session1.g;
        boolean isMultipart = false;
        if (f.a.a.a.n.POST.equals(method)) {
            String contentType = session1.i.get("content-type");
            isMultipart = contentType != null && contentType.toLowerCase(Locale.ENGLISH).startsWith("multipart/");
        }

        String responseHtml = "";
        if (isMultipart) {
            try {
                MultipartUpload.RequestContext context = new MultipartUpload.RequestContext(session);
                i.a.a.a.e_2.a iter;
                try {
                    if (false) {
                        throw (i.a.a.a.e_2.c_2) null;
                    }
                    iter = uploadHandler.new a(context);
                } catch (i.a.a.a.e_2.c_2 wrapped) {
                    throw wrapped.e;
                }
                i.a.a.a.e_2.a.a_2 item = null;
                while (iter.b()) {
                    if (iter.h || !iter.g && !iter.b()) {
                        throw new NoSuchElementException();
                    }
                    // mark the current item as consumed
                    iter.g = false;
                    item = iter.d_4;
                    String name = item.a;
                    if (((i.a.a.a.m.a) item.d).a()) {
                        throw new i.a.a.a.b();
                    }
                    InputStream in = item.d;
                    if (item.c) {
                        ByteArrayOutputStream baos = new ByteArrayOutputStream();
                        d.b.k.k.i_2.t(in, baos, true);
                        Log.d("HttpServer", "Item is form filed, name=" + name + ",value=" + baos.toString());
                    } else {
                        // keep only the last path segment so the file stays in the download folder
                        String fileName = new File(item.a()).getName();
                        Log.d("HttpServer", "Item is file field, name=" + name + ",fileName=" + fileName);
                        File file = new File(downloadDir, fileName);
                        if (listener != null) {
                            listener.onFileStatus(file, false);
                        }

                        if (!file.exists()) {
                            Log.d("HttpServer", "Save file to " + file.getAbsolutePath());
                            File tempFile = new File(downloadDir, fileName + ".dl");
                            FileOutputStream fout = new FileOutputStream(tempFile);
                            d.b.k.k.i_2.t(in, fout, true);
                            tempFile.renameTo(file);
                        } else {
                            Log.d("HttpServer", "File is already exist :" + fileName);
                        }

                        if (listener != null) {
                            listener.onFileStatus(file, true);
                        }
                    }
                }

                if (listener != null) {
                    listener.onFinish();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            responseHtml = "上传成功！";
        } else {
            if (method.equals(f.a.a.a.n.GET)) {
                responseHtml = "<form method='post' enctype='multipart/form-data' action=''>" +

                        "<input type='file' name='upload'  multiple='multiple' /><br /><input type='submit' value='开始上传' /><br /></form>";
            } else {
                responseHtml = "上传成功！";
            }
        }

        return f.a.a.a.g(responseHtml);
    }

    public interface UploadListener {
        public void onFileStatus(File downloadedFile, boolean isSuccess);

        public void onProgress(int filenum, long total, long downloaded);

        public void onFinish();
    }

    public UploadServer(int port) {
        super(port);
        uploadHandler = new MultipartUpload(new i.a.a.a.l.a());
        uploadHandler.c = new i.a.a.a.j() {
            public int count = 0;
        };
    }
}
