// 应用平台服务器的替身（stand-in for the app's platform server），为本应用编写：一次请求的参数、上传文件与登录用户。
package com.peldevio.stubserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class Req {
    /** 业务失败：以 meta.success=false 与中文提示应答 */
    static final class Fail extends RuntimeException {
        Fail(String message) {
            super(message);
        }
    }

    final String path;
    final JSONObject p;
    final Store s;
    final Map<String, byte[]> files = new LinkedHashMap<>();
    final Map<String, String> fileNames = new LinkedHashMap<>();
    JSONObject me;
    String message = "操作成功";

    Req(String path, JSONObject p, Store s) {
        this.path = path;
        this.p = p;
        this.s = s;
    }

    /** 第一个非空参数（应用对同一含义常用 snake 与 camel 两种键） */
    String str(String... keys) {
        for (String k : keys) {
            Object v = p.get(k);
            if (v != null && !v.toString().isEmpty() && !"null".equals(v.toString())) return v.toString();
        }
        return "";
    }

    String need(String label, String... keys) {
        String v = str(keys);
        if (v.isEmpty()) throw new Fail(label + "不能为空");
        return v;
    }

    int num(int def, String... keys) {
        try {
            String v = str(keys);
            return v.isEmpty() ? def : (int) Double.parseDouble(v);
        } catch (NumberFormatException e) {
            return def;
        }
    }

    JSONArray array(String key) {
        Object v = p.get(key);
        if (v instanceof JSONArray) return (JSONArray) v;
        if (v instanceof String && ((String) v).trim().startsWith("[")) return JSONArray.parseArray((String) v);
        return new JSONArray();
    }

    JSONObject me() {
        if (me == null) throw new Fail("请先登录");
        return me;
    }

    String myId() {
        return me().getString("user_id");
    }

    /** 请求指定的用户（管理员查看他人），缺省为登录用户 */
    String uid() {
        String v = str("user_id", "userId");
        return v.isEmpty() ? myId() : v;
    }

    /** 按 page_index/page_size（或 pageIndex/pageNum/pageSize）分页；listKey 是结果类读列表的键 */
    JSONObject page(Collection<JSONObject> rows, String listKey) {
        List<JSONObject> all = new ArrayList<>(rows);
        int size = num(0, "page_size", "pageSize");
        int index = Math.max(1, num(1, "page_index", "pageIndex", "pageNum"));
        List<JSONObject> part = size <= 0 ? all : all.subList(Math.min((index - 1) * size, all.size()), Math.min(index * size, all.size()));
        JSONObject r = Store.o(listKey, part, "total", all.size(), "count", all.size(), "current", index, "size", size,
                "pages", size <= 0 ? 1 : (all.size() + size - 1) / size);
        if (part.isEmpty()) message = "暂无数据";
        return r;
    }
}
