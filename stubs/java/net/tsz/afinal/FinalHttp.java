// Stand-in for afinal's FinalHttp (the fork that implements IFinalHttpProxy), written for this app.
package net.tsz.afinal;

import android.os.Handler;
import android.os.Looper;

import com.peldevio.peldevio_lib.proxy.IFinalHttpProxy;

import net.tsz.afinal.http.AjaxCallBack;
import net.tsz.afinal.http.AjaxParams;
import net.tsz.afinal.http.ResponseInterceptor;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponseInterceptor;
import org.apache.http.HttpVersion;
import org.apache.http.client.HttpResponseException;
import org.apache.http.entity.ByteArrayEntity;
import org.apache.http.message.BasicHttpResponse;
import org.apache.http.protocol.BasicHttpContext;
import org.apache.http.util.EntityUtils;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Sends each request with HttpURLConnection on a background thread and calls the AjaxCallBack on
 * the main looper: onStart, onLoading while the answer is read, then onSuccess (the body as a
 * String, or the File for download) or onFailure. A status of 300 or more fails with an
 * HttpResponseException and errorNo = the status; an I/O error fails with errorNo 0. Text answers
 * pass through ResponseInterceptor first.
 */
public class FinalHttp implements IFinalHttpProxy {
    private static final ExecutorService POOL = Executors.newCachedThreadPool(r -> {
        Thread t = new Thread(r, "FinalHttp");
        t.setDaemon(true);
        return t;
    });
    private final Map<String, String> headers = new LinkedHashMap<>();
    private final HttpResponseInterceptor interceptor = new ResponseInterceptor();
    private int timeout = 30000;

    @Override
    public void configTimeout(int timeout) {
        this.timeout = timeout;
    }

    @Override
    public void addHeader(String header, String value) {
        headers.put(header, value);
    }

    @Override
    public void post(String url, HttpEntity entity, String contentType, AjaxCallBack<? extends Object> callBack) {
        send("POST", url, entity, contentType, null, false, callBack);
    }

    @Override
    public void post(String url, AjaxParams params, AjaxCallBack<? extends Object> callBack) {
        send("POST", url, params == null ? null : params.getEntity(), null, null, false, callBack);
    }

    @Override
    public void get(String url, AjaxParams params, AjaxCallBack<? extends Object> callBack) {
        String query = params == null ? "" : params.getParamString();
        send("GET", query.isEmpty() ? url : url + (url.contains("?") ? "&" : "?") + query, null, null, null, false, callBack);
    }

    /**
     * Saves the answer to target; with isResume an existing file is continued with a Range request.
     */
    public void download(String url, String target, boolean isResume, AjaxCallBack<File> callBack) {
        // Nothing is returned, so a started download can't be stopped, unlike afinal, whose
        // download returns an HttpHandler that can stop it.
        send("GET", url, null, null, new File(target), isResume, callBack);
    }

    @SuppressWarnings("unchecked")
    private void send(String method, String url, HttpEntity entity, String contentType, File target, boolean resume,
                      AjaxCallBack<?> cb) {
        AjaxCallBack<Object> callBack = cb != null ? (AjaxCallBack<Object>) cb : new AjaxCallBack<Object>() {
        };
        Map<String, String> hs = new LinkedHashMap<>(headers);
        int time = timeout;
        Handler main = new Handler(Looper.getMainLooper());
        main.post(callBack::onStart);
        POOL.execute(() -> {
            try {
                Object result = execute(method, url, hs, time, entity, contentType, target, resume, callBack, main);
                main.post(() -> callBack.onSuccess(result));
            } catch (HttpResponseException e) {
                main.post(() -> callBack.onFailure(e, e.getStatusCode(), e.getReasonPhrase()));
            } catch (Exception e) {
                main.post(() -> callBack.onFailure(e, 0, String.valueOf(e.getMessage())));
            }
        });
    }

    private Object execute(String method, String url, Map<String, String> hs, int time, HttpEntity entity,
                           String contentType, File target, boolean resume, AjaxCallBack<Object> cb, Handler main)
            throws IOException {
        HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
        try {
            conn.setConnectTimeout(time);
            conn.setReadTimeout(time);
            conn.setRequestMethod(method);
            for (Map.Entry<String, String> h : hs.entrySet()) {
                conn.setRequestProperty(h.getKey(), h.getValue());
            }
            long existing = resume && target.isFile() ? target.length() : 0;
            if (existing > 0) {
                conn.setRequestProperty("Range", "bytes=" + existing + "-");
            }
            if (entity != null) {
                if (contentType == null && entity.getContentType() != null) {
                    contentType = entity.getContentType().getValue();
                }
                if (contentType != null) {
                    conn.setRequestProperty("Content-Type", contentType);
                }
                // small bodies are buffered so that an answer such as 401 still comes with its body
                long length = entity.getContentLength();
                if (length < 0) {
                    conn.setChunkedStreamingMode(0);
                } else if (length > (1 << 20)) {
                    conn.setFixedLengthStreamingMode(length);
                }
                conn.setDoOutput(true);
                try (OutputStream out = conn.getOutputStream()) {
                    entity.writeTo(out);
                }
            }
            int code = conn.getResponseCode();
            String reason = conn.getResponseMessage() == null ? "HTTP " + code : conn.getResponseMessage();
            InputStream in = code >= 400 ? conn.getErrorStream() : conn.getInputStream();
            long length = conn.getContentLengthLong();
            if (target != null && code < 300) {
                long done = code == 206 ? existing : 0;
                try (OutputStream out = new FileOutputStream(target, done > 0)) {
                    copy(in, out, done, length < 0 ? -1 : length + done, cb, main);
                }
                return target;
            }
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            if (in != null) {
                copy(in, body, 0, length, cb, main);
            }
            BasicHttpResponse response = new BasicHttpResponse(HttpVersion.HTTP_1_1, code, reason);
            ByteArrayEntity answer = new ByteArrayEntity(body.toByteArray());
            answer.setContentType(conn.getContentType());
            response.setEntity(answer);
            try {
                interceptor.process(response, new BasicHttpContext());
            } catch (RuntimeException | org.apache.http.HttpException e) {
                // an answer the interceptor can't read is left as it came
            }
            code = response.getStatusLine().getStatusCode();
            if (code >= 300) {
                throw new HttpResponseException(code, reason);
            }
            return response.getEntity() == null ? "" : EntityUtils.toString(response.getEntity(), "UTF-8");
        } finally {
            conn.disconnect();
        }
    }

    private static void copy(InputStream in, OutputStream out, long done, long total, AjaxCallBack<Object> cb,
                             Handler main) throws IOException {
        byte[] buf = new byte[8192];
        long last = 0;
        try (InputStream is = in) {
            for (int n; (n = is.read(buf)) != -1; ) {
                out.write(buf, 0, n);
                done += n;
                long now = System.currentTimeMillis();
                if (total > 0 && cb.isProgress() && (now - last >= cb.getRate() || done == total)) {
                    last = now;
                    long current = done;
                    main.post(() -> cb.onLoading(total, current));
                }
            }
        }
    }
}
