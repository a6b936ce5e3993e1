// 应用平台服务器的替身（stand-in for the app's platform server），为本应用编写：内存中的数据，启动时从 seed.json 读入。
package com.peldevio.stubserver;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.io.IOException;
import java.io.InputStream;
import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.text.SimpleDateFormat;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.function.Function;
import java.util.function.Predicate;
import java.util.stream.Collectors;
import java.util.stream.Stream;

final class Store {
    static final long DAY = 24L * 3600 * 1000;
    JSONObject seed;
    String base;
    final Map<String, String> sessions = new HashMap<>();
    final Map<String, String> tpTokens = new HashMap<>();
    final Set<String> verified = new HashSet<>();
    final Map<String, String> smsCodes = new HashMap<>();
    final Map<String, Object[]> files = new HashMap<>();
    private int seq = 1000;

    void load(String base) {
        this.base = base;
        try (InputStream in = Store.class.getResourceAsStream("/stubserver/seed.json")) {
            seed = JSON.parseObject(new String(in.readAllBytes(), StandardCharsets.UTF_8).replace("{base}", base));
        } catch (IOException | NullPointerException e) {
            throw new IllegalStateException("读取种子数据失败", e);
        }
        resolveDates(seed);
        all("users").forEach(u -> setPwd(u, (String) u.remove("password")));
        sessions.clear();
        tpTokens.clear();
        verified.clear();
        smsCodes.clear();
        files.clear();
    }

    /** "@d+N" / "@d-N" 换成相对今天的日期时间 */
    private static void resolveDates(Object node) {
        if (node instanceof JSONObject) {
            for (Map.Entry<String, Object> e : ((JSONObject) node).entrySet()) {
                if (e.getValue() instanceof String && ((String) e.getValue()).startsWith("@d")) {
                    e.setValue(time(System.currentTimeMillis() + Long.parseLong(((String) e.getValue()).substring(2).replace("+", "")) * DAY));
                } else {
                    resolveDates(e.getValue());
                }
            }
        } else if (node instanceof JSONArray) {
            ((JSONArray) node).forEach(Store::resolveDates);
        }
    }

    // ---------- collections ----------
    JSONArray list(String name) {
        JSONArray a = seed.getJSONArray(name);
        if (a == null) seed.put(name, a = new JSONArray());
        return a;
    }

    Stream<JSONObject> all(String name) {
        return list(name).stream().map(o -> (JSONObject) o);
    }

    JSONObject find(String name, String key, String id) {
        return all(name).filter(o -> Objects.equals(o.getString(key), id)).findFirst().orElse(null);
    }

    JSONObject get(String name, String key, String id, String what) {
        JSONObject o = find(name, key, id);
        if (o == null) throw new Req.Fail(what + "不存在");
        return o;
    }

    JSONObject add(String name, JSONObject o) {
        list(name).add(o);
        return o;
    }

    String id(String prefix) {
        return prefix + (++seq);
    }

    JSONObject company() {
        return seed.getJSONObject("company");
    }

    JSONObject user(String id) {
        return get("users", "user_id", id, "用户");
    }

    JSONObject userByAccount(String account) {
        return all("users").filter(u -> account.equals(u.getString("user_account")) || account.equals(u.getString("user_phone")))
                .findFirst().orElse(null);
    }

    JSONObject dept(String id) {
        return find("depts", "id", id);
    }

    JSONObject course(String id) {
        return get("courses", "course_id", id, "课程");
    }

    JSONObject project(String id) {
        return get("projects", "project_id", id, "培训项目");
    }

    /** 题目按 var_id，应用有时传 int_id（续答暂存、错题反馈） */
    JSONObject question(String id) {
        JSONObject q = find("questions", "var_id", id);
        return q != null ? q : find("questions", "int_id", id);
    }

    // ---------- users ----------
    static void setPwd(JSONObject u, String pwd) {
        u.put("pwd", pwd != null && pwd.matches("[0-9a-f]{32}") ? pwd : md5(pwd == null ? "" : pwd));
    }

    static boolean pwdOk(JSONObject u, String given) {
        return given != null && !given.isEmpty() && (given.equals(u.getString("pwd")) || md5(given).equals(u.getString("pwd")));
    }

    String deptName(String id) {
        JSONObject d = dept(id);
        return d == null ? "" : d.getString("name");
    }

    /** 以 pid 相连的集合中，某一项及其全部下级的 id */
    Set<String> below(String name, String id) {
        Set<String> ids = new HashSet<>();
        ids.add(id);
        for (int n = 0; n != ids.size(); ) {
            n = ids.size();
            all(name).filter(d -> ids.contains(d.getString("pid"))).forEach(d -> ids.add(d.getString("id")));
        }
        return ids;
    }

    JSONObject userView(JSONObject u) {
        JSONObject v = copy(u);
        v.remove("pwd");
        v.put("department_name", deptName(u.getString("department_id")));
        v.put("company_id", company().getString("company_id"));
        v.put("company_name", company().getString("company_name"));
        v.put("integral_score", points(u.getString("user_id")));
        return v;
    }

    // ---------- points ----------
    JSONObject rule(String type) {
        return seed.getJSONObject("integral_rules").getJSONObject(type);
    }

    int points(String uid) {
        return all("integral_log").filter(l -> uid.equals(l.getString("user_id"))).mapToInt(l -> l.getIntValue("score")).sum();
    }

    int pointsOn(String uid, String type, String day) {
        return all("integral_log").filter(l -> uid.equals(l.getString("user_id")) && (type == null || type.equals(l.getString("type")))
                && l.getString("time").startsWith(day)).mapToInt(l -> l.getIntValue("score")).sum();
    }

    /** 按积分规则加分，受每日上限约束，返回实际加的分数 */
    int addPoints(String uid, String type, int wanted) {
        JSONObject r = rule(type);
        if (r == null) return 0;
        int add = Math.min(wanted, r.getIntValue("day_limit_score") - pointsOn(uid, type, today()));
        if (add <= 0) return 0;
        add("integral_log", o("user_id", uid, "type", type, "score", add, "title", r.getString("name"), "time", now()));
        return add;
    }

    int addPoints(String uid, String type) {
        JSONObject r = rule(type);
        return r == null ? 0 : addPoints(uid, type, r.getIntValue("score"));
    }

    // ---------- study ----------
    long studied(String uid, String courseId, String projectId) {
        return all("study_log").filter(l -> uid.equals(l.getString("user_id")) && (courseId == null || courseId.equals(l.getString("course_id")))
                && (projectId == null || projectId.equals(l.getString("project_id")))).mapToLong(l -> l.getLongValue("seconds")).sum();
    }

    /** 要求学时(分钟)：线下培训的 require_time 按小时录入和显示，其余项目按分钟 */
    static int requireMinutes(JSONObject p) {
        return p.getIntValue("source") == 2 ? p.getIntValue("require_time") * 60 : p.getIntValue("require_time");
    }

    long projectStudied(JSONObject p, String uid) {
        return p.getJSONArray("course_ids").stream().map(c -> find("courses", "course_id", (String) c)).filter(Objects::nonNull)
                .mapToLong(c -> Math.min(studied(uid, c.getString("course_id"), p.getString("project_id")), c.getLongValue("requirement_studytime") * 60)).sum();
    }

    /** 1 未发布 2 未开始 3 进行中 4 已结束（只有日期的结束时间含当天） */
    static int status(JSONObject p) {
        if (p.containsKey("published") && !p.getBooleanValue("published")) return 1;
        long now = System.currentTimeMillis();
        if (now < parse(p.getString("project_start_time"))) return 2;
        String end = p.getString("project_end_time");
        return now <= parse(end) + (end != null && end.length() <= 10 ? DAY - 1 : 0) ? 3 : 4;
    }

    static boolean enrolled(JSONObject p, String uid) {
        return p.getJSONArray("users").contains(uid);
    }

    /** 人员类型字典值的名称 */
    String personType(String value) {
        return seed.getJSONObject("dicts").getJSONArray("person_type").stream().map(d -> (JSONObject) d).filter(d -> d.getString("dict_value").equals(value))
                .map(d -> d.getString("dict_label")).findFirst().orElse("");
    }

    /** StudyTask / AdminProjectEntity 共用的项目视图（request_time：线上项目为秒，线下与集中为小时） */
    JSONObject task(JSONObject p, String uid) {
        long done = uid == null ? 0 : projectStudied(p, uid);
        // 线上项目的学时按秒给出；线下项目 requirement_study_time 按分钟、request_time 按小时(应用如此显示)
        boolean online = p.getIntValue("source") % 3 == 1;
        JSONObject t = o("id", p.getString("project_id"), "project_status", status(p), "type", p.get("source"),
                "requirement_study_time", online ? requireMinutes(p) * 60 : requireMinutes(p), "total_study_time", done, "request_time",
                online ? requireMinutes(p) * 60 : requireMinutes(p) / 60,
                "already_study_time", done, "apply", uid != null && enrolled(p, uid) ? 1 : 0, "is_teach_project", false,
                "user_count", p.getJSONArray("users").size(), "course_count", p.getJSONArray("course_ids").size());
        p.forEach((k, v) -> {
            if (!(v instanceof JSONObject) && !(v instanceof JSONArray)) t.putIfAbsent(k, v);
        });
        return t;
    }

    /** AdminOfflineTaskBaseInfo：线下培训信息，含签到二维码 */
    JSONObject offline(JSONObject p) {
        return o("project_id", p.getString("project_id"), "project_name", p.getString("project_name"), "project_type", String.valueOf(p.getIntValue("project_type")),
                "project_start_time", p.get("project_start_time"), "project_end_time", p.get("project_end_time"), "train_person", p.get("train_person"),
                "train_address", p.get("train_address"), "remark", p.get("remark"), "company_id", company().getString("company_id"),
                "create_user", p.get("create_user"), "require_time", p.get("require_time"), "project_status", Store.status(p),
                "user_count", p.getJSONArray("users").size(), "sign_count", all("signs").filter(x -> p.getString("project_id").equals(x.getString("project_id"))).count(),
                "scan_img", base + "/qr?text=" + java.net.URLEncoder.encode(o("project_id", p.getString("project_id"), "create_user", p.getString("create_user"),
                        "train_type", String.valueOf(p.getIntValue("source"))).toJSONString(), java.nio.charset.StandardCharsets.UTF_8));
    }

    // ---------- helpers ----------
    static JSONObject o(Object... kv) {
        JSONObject o = new JSONObject(true);
        for (int i = 0; i + 1 < kv.length; i += 2) o.put((String) kv[i], kv[i + 1]);
        return o;
    }

    static JSONObject copy(JSONObject src) {
        return new JSONObject(new java.util.LinkedHashMap<>(src));
    }

    static <T> List<T> where(Collection<T> c, Predicate<T> f) {
        return c.stream().filter(f).collect(Collectors.toList());
    }

    /** 以 pid 连接的扁平列表转成带 children 的树 */
    static JSONArray tree(List<JSONObject> items, String pid, Function<JSONObject, JSONObject> view) {
        JSONArray out = new JSONArray();
        for (JSONObject i : items) {
            if (Objects.equals(pid, i.getString("pid"))) {
                JSONObject v = view.apply(i);
                v.put("children", tree(items, i.getString("id"), view));
                out.add(v);
            }
        }
        return out;
    }

    static String time(long ms) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date(ms));
    }

    static String now() {
        return time(System.currentTimeMillis());
    }

    static String today() {
        return now().substring(0, 10);
    }

    static long parse(String t) {
        try {
            return new SimpleDateFormat(t.length() > 10 ? "yyyy-MM-dd HH:mm:ss" : "yyyy-MM-dd", Locale.CHINA).parse(t).getTime();
        } catch (Exception e) {
            return 0;
        }
    }

    static String md5(String s) {
        try {
            return String.format("%032x", new BigInteger(1, MessageDigest.getInstance("MD5").digest(s.getBytes(StandardCharsets.UTF_8))));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
