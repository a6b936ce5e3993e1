// 应用平台服务器的替身（stand-in for the app's platform server），为本应用编写：在 127.0.0.1 上应答应用发出的全部请求。
package com.peldevio.stubserver;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.serializer.SerializerFeature;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.imageio.ImageIO;

/**
 * 用法：{@code StubServer s = new StubServer().start(0); s.baseUrl(); s.stop();}
 * 各基址（/、/api/、/api/api/v1.0|v2.0|v3.0/、/api/box/、旧版 /api/api/v1.0/、合作方 /prod-api/system/api/）
 * 去掉前缀后按路径分派，答复为应用 BaseResult / BaseNoMetaResult / HNGSResult 都能解析的信封。
 */
public class StubServer {
    interface Route {
        Object handle(Req r) throws Exception;
    }

    private static final List<String> BASES = Arrays.asList("/prod-api/system/api/", "/api/api/v1.0/", "/api/api/v2.0/",
            "/api/api/v3.0/", "/api/box/", "/api/", "/");
    private static final Set<String> OPEN = new HashSet<>(Arrays.asList("verifyLogin", "getToken", "getTodoList", "facade/facade/token/getToken",
            "loginSecond", "login", "logout", "appDomain/selectOne", "sms/verify_code", "register/save", "register/companyRegister", "register/resetPwd",
            "register/businessSelectList", "company/selectCompanyByName", "user/moveUser", "sysDictData/getByType"));

    final Store store = new Store();
    private final Map<String, Route> routes = new HashMap<>();
    private HttpServer http;

    public StubServer() {
        new AccountApi(this, store);
        new StudyApi(this, store);
        new ExamApi(this, store);
        new AdminApi(this, store);
    }

    void on(String path, Route route) {
        routes.put(path, route);
    }

    public StubServer start(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/", this::serve);
        store.load(baseUrl());
        http.start();
        return this;
    }

    public void stop() {
        if (http != null) http.stop(0);
        http = null;
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + http.getAddress().getPort();
    }

    /** 替身当前的全部数据（测试读取服务器记下的内容，如反馈、违章、新增人员） */
    public JSONObject data() {
        return store.seed;
    }

    /** 发给某手机号的短信验证码（替身不发短信） */
    public String smsCode(String phone) {
        return store.smsCodes.get(phone);
    }

    public static void main(String[] args) throws Exception {
        StubServer s = new StubServer().start(args.length > 0 ? Integer.parseInt(args[0]) : 8090);
        System.out.println("平台服务器替身已启动：" + s.baseUrl() + "  企业号：" + s.store.company().getString("valid_code"));
    }

    private void serve(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        try {
            if (path.startsWith("/files/") || path.equals("/qr")) {
                file(ex, path);
            } else if (path.endsWith(".html") || "GET".equals(ex.getRequestMethod()) && route(strip(path)) == null) {
                send(ex, 200, "text/html;charset=utf-8", page(path, ex.getRequestURI().getQuery()).getBytes(StandardCharsets.UTF_8));
            } else {
                send(ex, 200, "application/json;charset=utf-8", api(ex, path));
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(ex, 500, "text/plain;charset=utf-8", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        }
    }

    private static String strip(String path) {
        for (String b : BASES) {
            if (path.startsWith(b)) return path.substring(b.length());
        }
        return path;
    }

    private Route route(String p) {
        Route route = routes.get(p);
        for (Map.Entry<String, Route> e : routes.entrySet()) {
            if (route == null && e.getKey().endsWith("/") && p.startsWith(e.getKey())) route = e.getValue();
        }
        return route;
    }

    private byte[] api(HttpExchange ex, String path) throws IOException {
        String p = strip(path);
        Req r = read(ex, p);
        Route route = route(p);
        if (route == null) return envelope(false, "接口不存在：" + p, null);
        JSONObject company = store.company();
        String version = ex.getRequestHeaders().getFirst("versionCode");
        if (version != null && version.matches("\\d+") && Integer.parseInt(version) < company.getIntValue("min_version_code")) {
            JSONObject e = JSON.parseObject(new String(envelope(false, "update", null), StandardCharsets.UTF_8));
            e.put("update_url", company.getString("update_url"));
            e.put("info", "应用已发布新版本，请更新后使用");
            return JSON.toJSONBytes(e);
        }
        String token = ex.getRequestHeaders().getFirst("X-Token");
        String uid = token == null ? null : store.sessions.get(token);
        r.me = uid == null ? null : store.find("users", "user_id", uid);
        try {
            if (r.me == null && !OPEN.contains(p)) {
                return envelope(false, token == null || token.isEmpty() ? "请先登录" : "repeat_login", null);
            }
            Object data = route.handle(r);
            return envelope(true, r.message, data);
        } catch (Req.Fail f) {
            return envelope(false, f.getMessage(), null);
        } catch (Exception e) {
            e.printStackTrace();
            return envelope(false, "服务器处理失败：" + e, null);
        }
    }

    private static byte[] envelope(boolean ok, String message, Object data) {
        JSONObject e = Store.o("success", ok, "code", ok ? 200 : 500, "msg", message, "meta", Store.o("success", ok, "message", message), "data", data);
        return JSON.toJSONBytes(e, SerializerFeature.DisableCircularReferenceDetect);
    }

    private Req read(HttpExchange ex, String path) throws IOException {
        byte[] body = ex.getRequestBody().readAllBytes();
        JSONObject p = new JSONObject();
        Req r = new Req(path, p, store);
        form(p, ex.getRequestURI().getRawQuery());
        String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
        Matcher b = Pattern.compile("boundary=\"?([^\";]+)").matcher(type);
        if (type.startsWith("multipart/") && b.find()) {
            for (String part : new String(body, StandardCharsets.ISO_8859_1).split("--" + Pattern.quote(b.group(1)))) {
                int h = part.indexOf("\r\n\r\n");
                String head = h < 0 ? "" : part.substring(0, h);
                String name = attr(head, "name");
                if (name == null) continue;
                byte[] bytes = part.substring(h + 4, part.endsWith("\r\n") ? part.length() - 2 : part.length()).getBytes(StandardCharsets.ISO_8859_1);
                String fileName = attr(head, "filename");
                if (fileName != null) {
                    r.files.put(name, bytes);
                    r.fileNames.put(name, new String(fileName.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
                } else {
                    p.put(name, new String(bytes, StandardCharsets.UTF_8));
                }
            }
        } else if (type.contains("x-www-form-urlencoded")) {
            form(p, new String(body, StandardCharsets.UTF_8));
        } else if (body.length > 0) {
            Object json = JSON.parse(new String(body, StandardCharsets.UTF_8));
            if (json instanceof JSONObject) p.putAll((JSONObject) json);
        }
        return r;
    }

    private static String attr(String head, String key) {
        Matcher m = Pattern.compile("\\b" + key + "=\"([^\"]*)\"").matcher(head);
        return m.find() ? m.group(1) : null;
    }

    private static void form(JSONObject p, String query) {
        if (query == null || query.isEmpty()) return;
        for (String kv : query.split("&")) {
            int i = kv.indexOf('=');
            if (i > 0) p.put(URLDecoder.decode(kv.substring(0, i), StandardCharsets.UTF_8), URLDecoder.decode(kv.substring(i + 1), StandardCharsets.UTF_8));
        }
    }

    /** 上传的文件原样返回；种子里的图片与二维码现场生成 */
    private void file(HttpExchange ex, String path) throws IOException {
        Object[] f = store.files.get(path.substring(path.lastIndexOf('/') + 1));
        if (f != null) {
            send(ex, 200, (String) f[1], (byte[]) f[0]);
            return;
        }
        String q = ex.getRequestURI().getQuery();
        BufferedImage img;
        if (path.equals("/qr") && q != null && q.startsWith("text=")) {
            try {
                BitMatrix m = new QRCodeWriter().encode(URLDecoder.decode(q.substring(5), StandardCharsets.UTF_8), BarcodeFormat.QR_CODE, 240, 240);
                img = new BufferedImage(m.getWidth(), m.getHeight(), BufferedImage.TYPE_INT_RGB);
                for (int x = 0; x < m.getWidth(); x++) {
                    for (int y = 0; y < m.getHeight(); y++) img.setRGB(x, y, m.get(x, y) ? 0 : 0xFFFFFF);
                }
            } catch (Exception e) {
                send(ex, 400, "text/plain;charset=utf-8", ("二维码内容无效：" + e).getBytes(StandardCharsets.UTF_8));
                return;
            }
        } else if (path.matches(".*\\.(png|jpg|jpeg)")) {
            img = new BufferedImage(160, 120, BufferedImage.TYPE_INT_RGB);
            int color = 0x404040 | (path.hashCode() & 0xBFBFBF);
            for (int x = 0; x < 160; x++) {
                for (int y = 0; y < 120; y++) img.setRGB(x, y, color);
            }
        } else if (path.endsWith(".m3u8")) {
            String name = path.substring(path.lastIndexOf('/') + 1).replace(".m3u8", ".mp4");
            send(ex, 200, "application/vnd.apple.mpegurl", ("#EXTM3U\n#EXT-X-TARGETDURATION:10\n#EXTINF:10,\n" + store.base + "/files/" + name + "\n#EXT-X-ENDLIST\n")
                    .getBytes(StandardCharsets.UTF_8));
            return;
        } else {
            send(ex, 404, "text/plain;charset=utf-8", ("文件不存在：" + path).getBytes(StandardCharsets.UTF_8));
            return;
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        send(ex, 200, "image/png", out.toByteArray());
    }

    /** 应用打开的 H5 地址（协议、H5 首页、双控页面等 GET 页面）在本机的页面 */
    private String page(String path, String query) {
        JSONObject pg = store.seed.getJSONObject("pages").getJSONObject(path);
        String title = pg != null ? pg.getString("title") : "H5 页面";
        String body = pg != null ? pg.getString("body") : "页面：" + path + (query == null ? "" : "<br>参数：" + query.replace("<", "&lt;"));
        return "<!DOCTYPE html><html><head><meta charset='utf-8'><title>" + title + "</title></head><body><h3>" + title + "</h3><p>" + body
                + "</p></body></html>";
    }

    private static void send(HttpExchange ex, int code, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, body.length == 0 ? -1 : body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }
}
