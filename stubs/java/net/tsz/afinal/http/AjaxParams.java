// Stand-in for afinal's AjaxParams, written for this app.
package net.tsz.afinal.http;

import org.apache.http.HttpEntity;
import org.apache.http.NameValuePair;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.utils.URLEncodedUtils;
import org.apache.http.entity.AbstractHttpEntity;
import org.apache.http.message.BasicNameValuePair;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URLConnection;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Request parameters: a query string for GET, a form body for POST, or multipart/form-data once a
 * file is added.
 */
public class AjaxParams {
    private final Map<String, String> urlParams = new LinkedHashMap<>();
    /**
     * Only Files are kept, unlike afinal's AjaxParams, which also takes InputStream uploads with a
     * file name and content type.
     */
    private final Map<String, File> fileParams = new LinkedHashMap<>();

    public void put(String key, String value) {
        if (key != null && value != null) {
            urlParams.put(key, value);
        }
    }

    public void put(String key, File file) throws FileNotFoundException {
        if (file == null || !file.isFile()) {
            throw new FileNotFoundException(String.valueOf(file));
        }
        fileParams.put(key, file);
    }

    public String getParamString() {
        return URLEncodedUtils.format(pairs(), StandardCharsets.UTF_8);
    }

    public HttpEntity getEntity() {
        return fileParams.isEmpty() ? new UrlEncodedFormEntity(pairs(), StandardCharsets.UTF_8)
                : new Multipart(urlParams, fileParams);
    }

    private List<NameValuePair> pairs() {
        List<NameValuePair> list = new ArrayList<>();
        for (Map.Entry<String, String> e : urlParams.entrySet()) {
            list.add(new BasicNameValuePair(e.getKey(), e.getValue()));
        }
        return list;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder(getParamString());
        for (Map.Entry<String, File> e : fileParams.entrySet()) {
            sb.append(sb.length() > 0 ? "&" : "").append(e.getKey()).append("=FILE:").append(e.getValue().getName());
        }
        return sb.toString();
    }

    private static final class Multipart extends AbstractHttpEntity {
        private final List<Object> parts = new ArrayList<>();

        Multipart(Map<String, String> fields, Map<String, File> files) {
            String boundary = "----AjaxParams" + Long.toHexString(System.nanoTime());
            setContentType("multipart/form-data; boundary=" + boundary);
            for (Map.Entry<String, String> e : fields.entrySet()) {
                parts.add(bytes("--" + boundary + "\r\nContent-Disposition: form-data; name=\"" + e.getKey()
                        + "\"\r\n\r\n" + e.getValue() + "\r\n"));
            }
            for (Map.Entry<String, File> e : files.entrySet()) {
                String name = e.getValue().getName();
                String type = URLConnection.guessContentTypeFromName(name);
                parts.add(bytes("--" + boundary + "\r\nContent-Disposition: form-data; name=\"" + e.getKey()
                        + "\"; filename=\"" + name + "\"\r\nContent-Type: "
                        + (type == null ? "application/octet-stream" : type) + "\r\n\r\n"));
                parts.add(e.getValue());
                parts.add(bytes("\r\n"));
            }
            parts.add(bytes("--" + boundary + "--\r\n"));
        }

        private static byte[] bytes(String s) {
            return s.getBytes(StandardCharsets.UTF_8);
        }

        @Override
        public boolean isRepeatable() {
            return true;
        }

        @Override
        public boolean isStreaming() {
            return false;
        }

        @Override
        public long getContentLength() {
            long n = 0;
            for (Object p : parts) {
                n += p instanceof File ? ((File) p).length() : ((byte[]) p).length;
            }
            return n;
        }

        @Override
        public InputStream getContent() throws IOException {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            writeTo(out);
            return new ByteArrayInputStream(out.toByteArray());
        }

        @Override
        public void writeTo(OutputStream out) throws IOException {
            for (Object p : parts) {
                if (p instanceof File) {
                    Files.copy(((File) p).toPath(), out);
                } else {
                    out.write((byte[]) p);
                }
            }
        }
    }
}
