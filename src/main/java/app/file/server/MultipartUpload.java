/*
 * Connects Apache Commons FileUpload to NanoHTTPD. RequestContext exposes a session's body stream
 * and headers through the UploadContext interface, so a MultipartUpload built with an item factory
 * can parse multipart requests straight from the session. The character encoding is fixed at UTF-8
 * and is not read from the request.
 */
package app.file.server;

import fi.iki.elonen.NanoHTTPD;

import org.apache.commons.fileupload.FileItemFactory;
import org.apache.commons.fileupload.FileUpload;
import org.apache.commons.fileupload.UploadContext;

import java.io.InputStream;

/**
 * 文件上传处理类
 */
public class MultipartUpload extends FileUpload {
    public MultipartUpload(FileItemFactory bufferPool) {
        super(bufferPool);
    }

    public static class RequestContext implements UploadContext {
        public NanoHTTPD.IHTTPSession request;

        public RequestContext(NanoHTTPD.IHTTPSession session) {
            this.request = session;
        }

        @Override
        public InputStream getInputStream() {
            return request.getInputStream();
        }

        @Override
        public String getCharacterEncoding() {
            return "UTF-8";
        }

        @Override
        public String getContentType() {
            return request.getHeaders().get("content-type");
        }

        @Override
        public long contentLength() {
            // When content-length is absent the value stays -1, which the parser treats as unknown
            // size.
            long size = -1;
            try {
                String contentLength = request.getHeaders().get("content-length");
                if (contentLength != null) {
                    size = Long.parseLong(contentLength);
                }
            } catch (NumberFormatException e) {
                // an unparsable length is reported as unknown (-1)
            }
            return size;
        }

        @Override
        public int getContentLength() {
            // Lengths above Integer.MAX_VALUE wrap when cast to int; the long form contentLength()
            // keeps the full value.
            return (int) contentLength();
        }
    }
}
