// 应用平台服务器的替身（stand-in for the app's platform server），为本应用编写：登录链、注册、密码、企业号、个人信息与上传。
package com.peldevio.stubserver;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.serializer.SerializerFeature;

import java.net.URLConnection;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ThreadLocalRandom;
import java.util.stream.Collectors;

import static com.peldevio.stubserver.Store.o;

final class AccountApi {
    private final Store s;
    /** 注册时以短信验证过、答复为“已注册”的手机号 → 其原账号（未登录的变更只认这一个） */
    private final Map<String, String> moves = new HashMap<>();

    AccountApi(StubServer srv, Store s) {
        this.s = s;
        // ---- 合作方（双控）基址：accessKey + MD5 签名，HNGSResult ----
        srv.on("verifyLogin", r -> {
            JSONObject d = partner(r);
            JSONObject u = s.userByAccount(d.getString("userName") == null ? "" : d.getString("userName"));
            if (u == null || !Store.pwdOk(u, d.getString("password"))) throw new Req.Fail("账号或密码错误");
            s.verified.add(u.getString("user_id"));
            return u.getBooleanValue("partner") ? "0" : "1";
        });
        srv.on("getToken", r -> {
            JSONObject u = s.userByAccount(String.valueOf(partner(r).getString("userName")));
            if (u == null) throw new Req.Fail("账号不存在");
            return "hngs-" + Store.md5(u.getString("user_id") + System.nanoTime());
        });
        srv.on("getTodoList", r -> {
            String name = String.valueOf(partner(r).getString("userName"));
            List<JSONObject> all = s.all("partner_todos").filter(t -> name.equals(t.getString("user_name"))).collect(Collectors.toList());
            int from = Math.min((Math.max(1, r.num(1, "pageIndex")) - 1) * 10, all.size());
            return all.subList(from, Math.min(from + 10, all.size()));
        });
        // ---- 平台登录：换取第三方令牌 → 二次登录 ----
        srv.on("facade/facade/token/getToken", r -> {
            JSONObject f = s.company().getJSONObject("facade");
            if (!f.getString("app_id").equals(r.str("appId")) || !f.getString("app_secret").equals(r.str("appSecret"))) {
                throw new Req.Fail("应用凭证无效");
            }
            JSONObject u = s.userByAccount(r.need("账号", "userAccount"));
            if (u == null) throw new Req.Fail("账号不存在");
            if (!s.verified.remove(u.getString("user_id"))) throw new Req.Fail("请先验证账号密码");
            String token = UUID.randomUUID().toString().replace("-", "");
            s.tpTokens.put(token, u.getString("user_id"));
            return o("token", token);
        });
        srv.on("loginSecond", r -> {
            r.need("登录类型", "type");
            String uid = s.tpTokens.remove(r.need("登录凭证", "tpToken"));
            if (uid == null) throw new Req.Fail("登录凭证无效，请重新登录");
            return loginResult(s.user(uid));
        });
        srv.on("login", r -> {
            JSONObject u = s.userByAccount(r.need("账号", "user_account"));
            if (u == null || !Store.pwdOk(u, r.str("user_passwd"))) throw new Req.Fail("账号或密码错误");
            return loginResult(u);
        });
        srv.on("logout", r -> {
            s.sessions.remove(r.str("token"));
            if (r.me != null) s.sessions.values().removeIf(r.myId()::equals);
            r.message = "已退出登录";
            return null;
        });
        srv.on("modifyPassword", r -> {
            String pwd = r.need("新密码", "user_passwd");
            if (pwd.length() < 6) throw new Req.Fail("密码长度不能少于6位");
            Store.setPwd(r.me(), pwd);
            r.message = "密码修改成功";
            return null;
        });
        // ---- 短信、注册、找回密码 ----
        srv.on("sms/verify_code", r -> {
            String phone = r.need("手机号", "mobile");
            if (!phone.matches("1\\d{10}")) throw new Req.Fail("手机号格式不正确");
            // No SMS goes out here: the six-digit code is only kept in smsCodes under the phone
            // and returned from the handler, and register/save, companyRegister and resetPwd
            // compare against it.
            String code = String.format("%06d", ThreadLocalRandom.current().nextInt(1000000));
            s.smsCodes.put(phone, code);
            r.message = "验证码已发送";
            return code;
        });
        srv.on("register/save", r -> {
            String phone = r.need("手机号", "mobile_no", "user_account");
            checkSms(r, phone);
            JSONObject dept = s.find("depts", "valid_code", r.need("单位编码", "company_valid_code"));
            if (dept == null) throw new Req.Fail("单位编码不存在");
            String name = r.need("姓名", "user_name");
            String pwd = r.need("密码", "user_passwd");
            JSONObject old = s.userByAccount(phone);
            if (old != null) {
                moves.put(phone, old.getString("user_id"));
                r.message = "该手机号已注册";
                return o("type", 1, "old_user_id", old.getString("user_id"), "old_user_name", old.getString("user_name"), "old_user_acount", old.getString("user_account"));
            }
            JSONObject u = s.add("users", o("user_id", s.id("u"), "user_account", phone, "user_phone", phone, "user_name", name, "user_type", "3",
                    "department_id", dept.getString("id"), "person_type", r.str("person_type"), "menu", "student", "register_time", Store.now(),
                    "permission", "student:practise,student:violate,student:information"));
            Store.setPwd(u, pwd);
            s.smsCodes.remove(phone);
            r.message = "注册成功";
            return o("type", 0, "old_user_id", "", "old_user_name", "", "old_user_acount", "");
        });
        srv.on("user/moveUser", r -> {
            JSONObject u = s.user(r.need("原账号", "old_user_id"));
            // 登录者只能变更自己的账号；未登录时（注册页）只能变更刚验证过的手机号的原账号
            if (!u.getString("user_id").equals(r.me != null ? r.myId() : moves.get(r.str("mobile_no")))) throw new Req.Fail("无权变更该账号");
            JSONObject dept = s.find("depts", "valid_code", r.need("单位编码", "company_valid_code"));
            if (dept == null) throw new Req.Fail("单位编码不存在");
            s.add("change_info", o("user_id", u.getString("user_id"), "change_time", Store.now(), "old_dept", s.deptName(u.getString("department_id")),
                    "new_dept", dept.getString("name"), "change_type", r.num(0, "type") == 1 ? "部门调动" : "注册变更"));
            u.put("department_id", dept.getString("id"));
            if (!r.str("user_name").isEmpty()) u.put("user_name", r.str("user_name"));
            if (!r.str("user_passwd").isEmpty()) Store.setPwd(u, r.str("user_passwd"));
            moves.remove(r.str("mobile_no"));
            r.message = "变更成功";
            return null;
        });
        srv.on("register/companyRegister", r -> {
            String phone = r.need("手机号", "mobile_no");
            checkSms(r, phone);
            String code = r.need("单位编码", "company_code");
            if (s.find("depts", "valid_code", code) != null || s.find("companies", "valid_code", code) != null) throw new Req.Fail("单位编码已被使用");
            s.add("companies", o("company_id", s.id("c"), "company_name", r.need("单位名称", "company_name"), "valid_code", code,
                    "business_id", r.str("business_id"), "admin_name", r.need("姓名", "user_name"), "admin_phone", phone, "parent_id", "",
                    "status", "待审核", "user_count", 0, "project_count", 0, "study_time", 0, "create_time", Store.now()));
            s.smsCodes.remove(phone);
            r.message = "注册申请已提交，请等待审核";
            return o("type", 0);
        });
        srv.on("register/businessSelectList", r -> s.list("businesses"));
        srv.on("register/resetPwd", r -> {
            JSONObject u;
            if ("1".equals(r.str("upd_type"))) {
                u = s.userByAccount(r.need("账号", "user_account"));
                if (u == null || !Store.pwdOk(u, r.str("old_password"))) throw new Req.Fail("原密码错误");
            } else {
                String phone = r.need("手机号", "mobile_no");
                u = s.userByAccount(phone);
                if (u == null) throw new Req.Fail("该手机号未注册");
                checkSms(r, phone);
                s.smsCodes.remove(phone);
            }
            Store.setPwd(u, r.need("新密码", "user_passwd"));
            r.message = "密码已重置";
            return o("type", 0);
        });
        // ---- 企业号与单位 ----
        srv.on("appDomain/selectOne", r -> {
            JSONObject c = s.company();
            if (!c.getString("valid_code").equalsIgnoreCase(r.need("企业号", "register_code"))) throw new Req.Fail("企业号不存在");
            JSONObject e = Store.copy(c.getJSONObject("register"));
            e.put("url", s.base);
            return e;
        });
        srv.on("company/selectCompanyByName", r -> r.page(s.all("depts").filter(d -> d.getString("name").contains(r.str("company_name")))
                .map(AccountApi::deptView).collect(Collectors.toList()), "records"));
        srv.on("company/getCompanyValidCode", r -> {
            String id = r.need("单位", "company_id");
            JSONObject d = s.dept(id);
            if (d == null && !id.equals(s.company().getString("company_id"))) throw new Req.Fail("单位不存在");
            return o("valid_code", d != null ? d.getString("valid_code") : s.company().getString("valid_code"));
        });
        srv.on("company/selectValidCode", r -> {
            JSONObject d = s.dept(r.me().getString("department_id"));
            return o("valid_code", d.getString("valid_code"), "company_name", s.company().getString("company_name"), "dept_name", d.getString("name"));
        });
        srv.on("company/getPermission", r -> {
            if (!s.company().getString("company_id").equals(r.need("单位", "company_id"))) throw new Req.Fail("单位不存在");
            JSONObject p = Store.copy(s.company().getJSONObject("permission"));
            p.put("permission", r.me().getString("permission"));
            return p;
        });
        // ---- 个人信息 ----
        srv.on("user/savePersonType", r -> {
            String t = r.need("人员类型", "person_type");
            if (s.seed.getJSONObject("dicts").getJSONArray("person_type").stream().noneMatch(d -> t.equals(((JSONObject) d).getString("dict_value")))) {
                throw new Req.Fail("人员类型不存在");
            }
            r.me().put("person_type", t);
            r.message = "保存成功";
            return null;
        });
        srv.on("user/update", r -> {
            String id = r.need("身份证号", "idNumber", "id_number");
            if (!id.matches("\\d{17}[\\dXx]")) throw new Req.Fail("身份证号格式不正确");
            JSONObject u = s.user(r.uid());
            u.put("id_number", id.toUpperCase());
            u.put("user_name", r.need("姓名", "userName", "user_name"));
            int got = s.addPoints(u.getString("user_id"), "22");
            r.message = got > 0 ? "实名认证成功，积分+" + got : "实名认证成功";
            return null;
        });
        srv.on("user/dataInfo", r -> s.userView(r.me()));
        srv.on("sysDictData/getByType", r -> {
            JSONArray d = s.seed.getJSONObject("dicts").getJSONArray(r.need("字典类型", "dict_type"));
            if (d == null) throw new Req.Fail("字典类型不存在");
            return d;
        });
        srv.on("face/baidu/faceToAccess", r -> {
            List<JSONObject> f = saveFiles(r);
            if (f.isEmpty()) throw new Req.Fail("请上传人脸照片");
            JSONObject me = r.me();
            // No photo content is compared here: upload=true records the first file as the face,
            // and any other call succeeds once a face has been recorded.
            if ("true".equals(r.str("upload"))) {
                me.put("face", true);
                me.put("face_fid", f.get(0).getString("fid"));
                r.message = "人脸注册成功";
            } else if (!me.getBooleanValue("face")) {
                throw new Req.Fail("尚未注册人脸，请先注册");
            } else {
                r.message = "比对成功";
            }
            JSONObject res = Store.copy(f.get(0));
            res.put("result", 1);
            return res;
        });
        srv.on("popup/file_upload", r -> {
            List<JSONObject> f = saveFiles(r);
            if (f.isEmpty()) throw new Req.Fail("请选择要上传的文件");
            JSONObject res = Store.copy(f.get(0));
            res.put("files", f);
            r.message = "上传成功";
            return res;
        });
        srv.on("teachCard/view", r -> {
            JSONObject c = s.get("certificates", "id", r.need("证件", "cardId"), "证件");
            if (!c.getString("user_id").equals(r.need("用户", "userId"))) throw new Req.Fail("证件不属于该用户");
            return o("url", s.base + "/card.html?id=" + c.getString("id") + "&no=" + c.getString("certificate_no"));
        });
        srv.on("bindQR", r -> {
            s.add("qr_logins", o("qr_id", r.need("二维码", "qr_id"), "user_id", r.myId(), "time", Store.now()));
            r.message = "扫码登录成功";
            return null;
        });
        srv.on("companySetting/getSettingInfo", r -> {
            JSONObject u = s.user(r.uid());
            String year = Store.today().substring(0, 4);
            long sec = s.all("study_log").filter(l -> u.getString("user_id").equals(l.getString("user_id")) && l.getString("date").startsWith(year))
                    .mapToLong(l -> l.getLongValue("seconds")).sum();
            JSONObject c = Store.copy(s.company().getJSONObject("cert_setting"));
            String hour = String.format("%.1f", sec / 3600.0);
            c.put("content", c.getString("content_template").replace("{name}", u.getString("user_name")).replace("{year}", year).replace("{hour}", hour));
            c.put("company_name", s.company().getString("company_name"));
            c.put("user_name", u.getString("user_name"));
            c.put("study_hour", hour);
            return c;
        });
    }

    /** 合作方请求：校验 accessKey 与 sign = MD5(JSON(data) + 密钥)，返回 data */
    private JSONObject partner(Req r) {
        JSONObject cfg = s.company().getJSONObject("partner");
        if (!cfg.getString("access_key").equals(r.str("accessKey"))) throw new Req.Fail("accessKey无效");
        JSONObject d = r.p.getJSONObject("data");
        if (d == null) throw new Req.Fail("data不能为空");
        String sign = r.str("sign");
        String secret = cfg.getString("sign_secret");
        if (!sign.equalsIgnoreCase(Store.md5(JSON.toJSONString(d) + secret))
                && !sign.equalsIgnoreCase(Store.md5(JSON.toJSONString(d, SerializerFeature.MapSortField) + secret))) {
            throw new Req.Fail("签名校验失败");
        }
        return d;
    }

    private void checkSms(Req r, String phone) {
        if (!phone.matches("1\\d{10}")) throw new Req.Fail("手机号格式不正确");
        String code = s.smsCodes.get(phone);
        if (code == null || !code.equals(r.str("mobile_valid_code"))) throw new Req.Fail("验证码错误或已失效");
    }

    /** LoginResult：令牌、用户、权限串与服务端菜单 */
    private JSONObject loginResult(JSONObject u) {
        String token = UUID.randomUUID().toString().replace("-", "");
        s.sessions.put(token, u.getString("user_id"));
        JSONObject c = s.company();
        JSONObject d = s.dept(u.getString("department_id"));
        JSONArray menu = s.seed.getJSONObject("menus").getJSONArray(u.getString("menu"));
        JSONObject appMenu = new JSONObject(true);
        String[] codes = {"DB", "GLPX", "XX", "YX", "WD"};
        for (Object m : menu) {
            for (int i = 0; i < codes.length; i++) {
                if (codes[i].equals(((JSONObject) m).getString("menuCode"))) appMenu.put("menu" + (i + 1), ((JSONObject) m).getString("menuNm"));
            }
        }
        JSONObject user = s.userView(u);
        user.remove("menu");
        return o("token", token, "user", user, "permission", u.getString("permission"), "menu", o("app_menu", menu), "app_menu", appMenu.toJSONString(),
                "valid_code", d.getString("valid_code"), "face", u.getBooleanValue("face"), "region_id", (u.containsKey("region_id") ? u : c).get("region_id"),
                "region_name", (u.containsKey("region_id") ? u : c).get("region_name"), "region_type", (u.containsKey("region_id") ? u : c).get("region_type"), "app_name", c.get("app_name"), "app_logo", c.get("app_logo"),
                "person_type", s.personType(u.getString("person_type")), "company_parent_id", c.get("company_parent_id"),
                "department_detail_info", c.getString("company_name") + "/" + d.getString("name"));
    }

    private static JSONObject deptView(JSONObject d) {
        return o("id", d.getString("id"), "name", d.getString("name"), "type", d.get("type"), "valid_code", d.get("valid_code"), "pid", d.get("pid"),
                "children", new JSONArray());
    }

    /** 上传文件存入内存，由 /files/ 提供下载 */
    static List<JSONObject> saveFiles(Req r) {
        List<JSONObject> out = new ArrayList<>();
        r.files.forEach((key, bytes) -> {
            String original = r.fileNames.getOrDefault(key, key);
            String fid = r.s.id("F");
            String name = fid + (original.contains(".") ? original.substring(original.lastIndexOf('.')) : "");
            String type = URLConnection.guessContentTypeFromName(original);
            r.s.files.put(name, new Object[]{bytes, type == null ? "application/octet-stream" : type});
            out.add(o("fid", fid, "file_url", r.s.base + "/files/" + name, "file_name", original, "size", bytes.length));
        });
        return out;
    }
}
