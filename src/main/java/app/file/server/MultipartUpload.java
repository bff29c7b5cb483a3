package app.file.server;

import i.a.a.a.k;

import java.io.InputStream;

/**
 * 文件上传处理类
 */
public class MultipartUpload extends i.a.a.a.c_2 {
    public MultipartUpload(i.a.a.a.l.a bufferPool) {
        super(bufferPool);
    }

    public static class RequestContext implements k {
        public f.a.a.a.m request;

        public RequestContext(f.a.a.a.m session) {
            this.request = session;
        }

        @Override
        public InputStream a() {
            return ((f.a.a.a.l) request).c;
        }

        @Override
        public String b() {
            return "UTF-8";
        }

        @Override
        public String c() {
            return ((f.a.a.a.l) request).i.get("content-type");
        }

        @Override
        public long d() {
            long size = -1;
            try {
                String contentLength = ((f.a.a.a.l) request).i.get("content-length");
                if (contentLength != null) {
                    size = Long.parseLong(contentLength);
                }
            } catch (NumberFormatException e) {
                // an unparsable length is reported as unknown (-1)
            }
            return size;
        }

        @Override
        public int e() {
            return (int) d();
        }
    }
}
