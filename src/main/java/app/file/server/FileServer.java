/*
 * Serves one file over HTTP with NanoHTTPD, whatever path the request names. The file to send sits
 * in the public file field and can be swapped between requests, and the static instance field lets
 * other code reach a running server. serve builds a plain 200 response, or hands a single bytes
 * Range header to serveRange. Both paths add an inline Content-Disposition with the URL-encoded
 * name and close the connection after the reply. A null or missing file, or one that cannot be
 * opened, becomes a 404 with a text message.
 */
package app.file.server;

import fi.iki.elonen.NanoHTTPD;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public class FileServer extends NanoHTTPD {

    /**
     * Read on every request, so it must be set before clients connect; while it is null every
     * request gets a 404.
     */
    public File file = null;
    public static FileServer instance;

    public FileServer(int port) {
        super(port);
    }

    @Override
    public Response serve(IHTTPSession session) {
        String errorMsg = null;

        if (file != null) {
            if (file.exists()) {
                if (!file.exists()) {
                    errorMsg = "请求的文件或页面 " + file.getName() + " 不存在";
                } else {
                    try {
                        String rangeHeader = null;
                        // NanoHTTPD stores header names in lower case, so matching the literal
                        // range finds the Range header.
                        Map<String, String> headers = session.getHeaders();
                        Set<String> keys = headers.keySet();
                        Iterator<String> iterator = keys.iterator();
                        while (iterator.hasNext()) {
                            String key = iterator.next();
                            if ("range".equals(key)) {
                                rangeHeader = headers.get(key);
                            }
                        }
                        // The stream is opened before the range is looked at and becomes the
                        // response body in both branches.
                        FileInputStream fileInputStream = new FileInputStream(file);
                        Response res;
                        // a multi-range or non-bytes Range is ignored and the whole file is sent
                        if (rangeHeader != null && rangeHeader.trim().startsWith("bytes=") && !rangeHeader.contains(",")) {
                            res = serveRange(file, rangeHeader, fileInputStream);
                        } else {
                            res = newFixedLengthResponse(
                                    Response.Status.OK,
                                    getMimeTypeForFile(file.getAbsolutePath()),
                                    fileInputStream,
                                    file.length()
                            );
                        }
                        // URLEncoder turns spaces into + and non-ASCII characters into percent
                        // escapes, so my file.txt becomes my+file.txt; the raw name is used only
                        // if UTF-8 were rejected.
                        String encodeFileName = null;
                        try {
                            encodeFileName = URLEncoder.encode(file.getName(), "utf-8");
                        } catch (UnsupportedEncodingException e) {
                            encodeFileName = file.getName();
                        }

                        String outputString = "inline;filename=" + encodeFileName;
                        res.addHeader("Content-Disposition", outputString);
                        res.addHeader("connection", "close");
                        return res;

                    } catch (FileNotFoundException ex) {
                        errorMsg = ex.getMessage();
                    }
                }
            } else {
                errorMsg = "请求的文件或页面 " + file.getAbsolutePath() + " 不存在";
            }

        } else {
            errorMsg = "请求的文件不存在";
        }
        // Reached only when no response was built; the message names what was missing.
        return notFound(errorMsg);
    }

    // Serves the byte range named by the Range header value
    public final Response serveRange(File file, String range, FileInputStream fileInputStream) {
        if (!file.exists()) {
            return notFound("请求的文件或页面 " + file.getName() + " 不存在");
        }
        // strip the "bytes=" prefix
        String rangeValue = range.trim().substring(6);
        // Two forms are handled. A suffix -N asks for the last N bytes, and S- or S-E asks for
        // bytes S to E or to the end. For a 1000-byte file, -100 gives 900-999, 200- gives 200-999
        // and 200-299 gives 200-299.
        long startFrom = 0;
        long endAt = -1;
        long length = file.length();
        if (rangeValue.startsWith("-")) {
            endAt = length - 1;
            startFrom = length - Long.parseLong(rangeValue.substring(1));
            // a suffix longer than the file asks for the whole file
            if (startFrom < 0) startFrom = 0;
        } else {
            // split drops trailing empty strings, so 200- yields one element and the end stays at
            // the last byte.
            String[] split = rangeValue.split("-");
            startFrom = Long.parseLong(split[0]);
            endAt = length - 1;

            if (split.length > 1) {
                endAt = Long.parseLong(split[1]);
            }

        }
        // An end past the file is clamped, so 0-5000 on a 1000-byte file becomes 0-999. A start
        // past the end, such as 1500-, leaves startFrom above endAt and leads to a 416.
        if (endAt > length - 1) endAt = length - 1;

        if (startFrom <= endAt) {
            // Both bounds are inclusive, so 200-299 covers 100 bytes.
            long contentLength = endAt - startFrom + 1;
            try {
                // Skipping advances the stream so the body starts at startFrom; if the skip fails
                // it is only logged and the response is still sent.
                fileInputStream.skip(startFrom);
            } catch (IOException e) {
                e.printStackTrace();
            }
            Response response = newFixedLengthResponse(
                    Response.Status.PARTIAL_CONTENT,
                    getMimeTypeForFile(file.getAbsolutePath()),
                    fileInputStream,
                    length
            );
            // The bounds and the full size are reported, for example bytes 200-299/1000.
            response.addHeader("Content-Range", "bytes " + startFrom + "-" + endAt + "/" + length);
            response.addHeader("Content-Length", String.valueOf(contentLength));
            return response;
        } else {
            try {
                // No response takes the stream here, so it is closed; the 416 body echoes the
                // Range value.
                fileInputStream.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
            return newFixedLengthResponse(Response.Status.RANGE_NOT_SATISFIABLE, "text/html", range);
        }
    }

    @Override
    public void start() {
        // A failed start, such as a port already in use, is only logged, so the caller gets no
        // exception.
        try {
            super.start();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }


    public final Response notFound(String str) {
        // The one-argument newFixedLengthResponse builds a 200 text/html response, so the status
        // is then changed to 404.
        Response response = newFixedLengthResponse(str);
        response.setStatus(Response.Status.NOT_FOUND);
        return response;
    }
}
