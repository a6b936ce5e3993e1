// 应用平台服务器的替身（stand-in for the app's platform server），为本应用编写：首页、公告待办、学员项目、课程与学时、签到、积分。
package com.peldevio.stubserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.Arrays;
import java.util.Comparator;
import java.util.List;
import java.util.Objects;
import java.util.Set;
import java.util.TreeMap;
import java.util.function.Predicate;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import static com.peldevio.stubserver.Store.o;

final class StudyApi {
    private final Store s;

    StudyApi(StubServer srv, Store s) {
        this.s = s;
        // ---- 首页、公告、待办 ----
        srv.on("banner/get_default_banner", r -> s.all("banners").sorted(Comparator.comparingInt(b -> b.getIntValue("sort"))).collect(Collectors.toList()));
        srv.on("Article/readStatusTj", r -> {
            String me = r.myId();
            long due = mine(me, p -> Store.status(p) == 3 && Store.parse(p.getString("project_end_time")) - System.currentTimeMillis() < 5 * Store.DAY
                    && s.projectStudied(p, me) < Store.requireMinutes(p) * 60L).count();
            return o("un_read", s.all("notices").filter(n -> !readBy(n).contains(me)).count(), "project_due_count", due);
        });
        srv.on("message/noticList", r -> r.page(notices(r.myId()).collect(Collectors.toList()), "records"));
        srv.on("message/noticDetail", r -> {
            JSONObject n = s.get("notices", "msg_id", r.need("公告", "msgId", "msg_id"), "公告");
            if (!readBy(n).contains(r.myId())) readBy(n).add(r.myId());
            return notice(n, r.myId());
        });
        srv.on("message/messageList", r -> {
            List<JSONObject> mine = s.all("messages").filter(m -> r.myId().equals(m.getString("user_id")))
                    .sorted(Comparator.comparing((JSONObject m) -> m.getString("create_time")).reversed()).collect(Collectors.toList());
            JSONObject page = r.page(mine, "records");
            page.put("condition", o("msg_count", mine.stream().filter(m -> m.getIntValue("status") == 0).count()));
            return page;
        });
        srv.on("message/messageInfo/", r -> {
            JSONObject m = s.get("messages", "id", r.path.substring(r.path.lastIndexOf('/') + 1), "消息");
            if (!r.myId().equals(m.getString("user_id"))) throw new Req.Fail("消息不存在");
            m.put("status", 1);
            JSONObject v = Store.copy(m);
            JSONObject p = s.find("projects", "project_id", m.getString("project_id"));
            v.put("list", p == null ? new JSONArray() : Arrays.asList(s.task(p, r.myId())));
            return v;
        });
        srv.on("studycolumn/studyColumnTree", r -> s.list("study_columns"));
        srv.on("user/tjInfo", r -> {
            String me = r.myId();
            String year = Store.today().substring(0, 4);
            return o("all_integral", s.points(me), "all_study_time", s.studied(me, null, null),
                    "year_study_time", s.all("study_log").filter(l -> me.equals(l.getString("user_id")) && l.getString("date").startsWith(year))
                            .mapToLong(l -> l.getLongValue("seconds")).sum(),
                    "project_count", mine(me, p -> true).count(), "certificate_count", s.all("certificates").filter(c -> me.equals(c.getString("user_id"))).count());
        });
        srv.on("tagSearch/list", r -> {
            String key = r.str("search_text");
            String me = r.myId();
            Stream<JSONObject> rows;
            switch (r.num(1, "tag_type")) {
                case 2:
                    rows = s.all("courses").filter(c -> c.getString("course_name").contains(key)).map(c -> course(c, me, null));
                    break;
                case 3:
                    rows = s.all("themes").filter(t -> t.getString("subject_name").contains(key)).map(this::theme);
                    break;
                case 4:
                    rows = notices(me).filter(n -> n.getString("title").contains(key));
                    break;
                default:
                    rows = s.all("projects").filter(p -> p.getString("project_name").contains(key) && (Store.enrolled(p, me) || p.getIntValue("is_registration") == 1))
                            .map(p -> s.task(p, me));
            }
            return r.page(rows.collect(Collectors.toList()), "records");
        });
        // ---- 积分 ----
        srv.on("Integral/addIntegral", r -> {
            int got = s.addPoints(r.myId(), r.need("积分类型", "integralType"));
            r.message = got > 0 ? "积分+" + got : "今日该项积分已达上限";
            return o("score", got);
        });
        srv.on("Integral/index", r -> {
            String me = r.myId();
            JSONObject i = o("today_score", String.valueOf(s.pointsOn(me, null, Store.today())), "all_score", String.valueOf(s.points(me)));
            for (String t : s.seed.getJSONObject("integral_rules").keySet()) {
                int got = s.pointsOn(me, t, Store.today());
                i.put("todayIsFinish" + t, got >= s.rule(t).getIntValue("day_limit_score"));
                i.put("score" + t, got);
            }
            return i;
        });
        srv.on("Integral/integralDescription", r -> {
            JSONObject e = new JSONObject(true);
            s.seed.getJSONObject("integral_rules").forEach((t, v) -> {
                JSONObject rule = (JSONObject) v;
                JSONObject x = o("score", rule.getString("score"), "studytime", rule.getString("studytime"), "studytimeMin", rule.getString("studytime_min"),
                        "dayLimit", "2", "dayLimitScore", rule.getString("day_limit_score"), "faceScore", rule.getString("face_score"), "idCardScore", rule.getString("id_card_score"));
                e.put("integralRule" + t, "7".equals(t) ? o("loginRule", Arrays.asList(x)).toJSONString() : x.toJSONString());
            });
            return e;
        });
        srv.on("Integral/rankList", r -> {
            // search_type：1 全单位 2 本部门 3 本年度 4 本月（按人）；5 各部门人均（按部门）
            int type = r.num(1, "search_type");
            String period = type == 3 ? Store.today().substring(0, 4) : type == 4 ? Store.today().substring(0, 7) : "";
            List<JSONObject> users = s.all("users").filter(u -> type != 2 || Objects.equals(u.getString("department_id"), r.me().getString("department_id")))
                    .collect(Collectors.toList());
            List<JSONObject> rows;
            if (type == 5) {
                rows = s.all("depts").map(d -> {
                    List<JSONObject> in = Store.where(users, u -> d.getString("id").equals(u.getString("department_id")));
                    int sum = in.stream().mapToInt(u -> s.points(u.getString("user_id"))).sum();
                    return o("name", d.getString("name"), "dept_name", d.getString("name"), "user_count", in.size(), "all_integral", sum,
                            "avg_score", in.isEmpty() ? "0" : String.format("%.1f", sum / (double) in.size()));
                }).collect(Collectors.toList());
            } else {
                rows = users.stream().map(u -> o("user_id", u.getString("user_id"), "user_name", u.getString("user_name"), "name", u.getString("user_name"),
                        "dept_name", s.deptName(u.getString("department_id")), "all_integral", s.pointsOn(u.getString("user_id"), null, period)))
                        .collect(Collectors.toList());
            }
            rows.sort(Comparator.comparingDouble((JSONObject x) -> type == 5 ? x.getDoubleValue("avg_score") : x.getIntValue("all_integral")).reversed());
            for (int i = 0; i < rows.size(); i++) rows.get(i).put("rank", String.valueOf(i + 1));
            return r.page(rows, "records");
        });
        srv.on("Integral/integralDetailList", r -> {
            String from = r.str("beginDate");
            String to = r.str("endDate");
            TreeMap<String, Integer> days = new TreeMap<>(Comparator.reverseOrder());
            s.all("integral_log").filter(l -> r.myId().equals(l.getString("user_id"))).forEach(l -> {
                String d = l.getString("time").substring(0, 10);
                if ((from.isEmpty() || d.compareTo(from) >= 0) && (to.isEmpty() || d.compareTo(to.substring(0, Math.min(10, to.length()))) <= 0)) {
                    days.merge(d, l.getIntValue("score"), Integer::sum);
                }
            });
            return r.page(days.entrySet().stream().map(e -> o("date", e.getKey(), "integral", String.valueOf(e.getValue()))).collect(Collectors.toList()), "records");
        });
        srv.on("Integral/dayIntegralDetailList", r -> {
            String day = r.str("day").isEmpty() ? Store.today() : r.str("day");
            List<JSONObject> rows = s.all("integral_log").filter(l -> r.myId().equals(l.getString("user_id")) && l.getString("time").startsWith(day))
                    .map(l -> o("date", l.getString("time"), "title", l.getString("title"), "score", l.getString("score"))).collect(Collectors.toList());
            return r.page(rows, "records").get("records");
        });
        // ---- 学员项目 ----
        srv.on("StudentProject/projectList", r -> {
            int st = r.num(0, "project_satatus");
            String[] keys = {"on_line_project_list", "off_line_project_list", "center_line_project_list", "violate_project_list"};
            JSONObject res = new JSONObject(true);
            for (int src = 1; src <= 4; src++) {
                int source = src;
                List<JSONObject> l = mine(r.myId(), p -> p.getIntValue("source") == source && (st <= 0 || Store.status(p) == st))
                        .map(p -> s.task(p, r.myId())).collect(Collectors.toList());
                res.put(keys[src - 1], o("count", l.size(), "list", l.subList(0, Math.min(3, l.size()))));
            }
            return res;
        });
        srv.on("StudentProject/list", r -> tasks(r, p -> p.getIntValue("source") == r.num(1, "project_type") && statusIs(r, p, "project_satatus")));
        srv.on("violateTrain/selectList", r -> tasks(r, p -> p.getIntValue("source") == 4 && (r.str("violate_number").isEmpty()
                ? r.num(0, "train_status") <= 0 || Store.status(p) == r.num(0, "train_status") : p.getJSONArray("violate_numbers").contains(r.str("violate_number")))));
        srv.on("StudentTask/OnlineTask/page", r -> tasks(r, p -> p.getIntValue("source") == 1 && filters(r, p)));
        srv.on("StudentTask/OfflineTask/page", r -> tasks(r, p -> p.getIntValue("source") == 2 && filters(r, p)));
        srv.on("projectCenter/studentCenterList", r -> tasks(r, p -> p.getIntValue("source") == 3 && filters(r, p)));
        srv.on("StudentTask/OnlineTask/signUpProjectList", r -> r.page(s.all("projects").filter(p -> p.getIntValue("is_registration") == 1
                && Store.status(p) < 4 && !Store.enrolled(p, r.uid()) && filters(r, p)).map(p -> s.task(p, r.myId())).collect(Collectors.toList()), "records"));
        srv.on("StudentProject/projectInfo", r -> {
            JSONObject p = visible(r);
            JSONObject t = s.task(p, r.myId());
            t.put("courses", courses(p, r.myId()));
            t.put("roles", p.get("roles"));
            JSONObject exam = p.getJSONObject("exam");
            if (exam != null) {
                t.put("exam_total_score", exam.get("total_score"));
                t.put("exam_pass_score", exam.get("pass_score"));
            }
            return t;
        });
        srv.on("project/selectRoleListByProjectId", r -> {
            JSONArray roles = s.project(r.need("项目", "project_id")).getJSONArray("roles");
            if (roles == null || roles.isEmpty()) r.message = "暂无数据";
            return roles == null ? new JSONArray() : roles;
        });
        srv.on("project/signUp", r -> {
            JSONObject p = s.project(r.need("项目", "project_id"));
            String uid = r.uid();
            if (p.getIntValue("is_registration") != 1 && !"-1".equals(r.str("role_id"))) throw new Req.Fail("该项目未开放报名");
            if (Store.status(p) == 4) throw new Req.Fail("项目已结束，无法报名");
            if (Store.enrolled(p, uid)) throw new Req.Fail("您已报名该项目");
            p.getJSONArray("users").add(uid);
            s.add("user_roles", o("project_id", p.getString("project_id"), "user_id", uid, "role_id", r.str("role_id"), "role_name", r.str("role_name")));
            r.message = "报名成功";
            return null;
        });
        srv.on("project/cancelSign", r -> {
            JSONObject p = s.project(r.need("项目", "project_id"));
            String uid = r.uid();
            if (!Store.enrolled(p, uid)) throw new Req.Fail("您未报名该项目");
            if (p.getIntValue("is_registration") != 1) throw new Req.Fail("该项目为指定培训，不能取消");
            if (s.studied(uid, null, p.getString("project_id")) > 0) throw new Req.Fail("已开始学习，不能取消报名");
            p.getJSONArray("users").remove(uid);
            s.list("user_roles").removeIf(x -> p.getString("project_id").equals(((JSONObject) x).getString("project_id")) && uid.equals(((JSONObject) x).getString("user_id")));
            return "取消报名成功";
        });
        srv.on("student/pu/enterProjectJudge", r -> {
            s.project(r.need("项目", "projectId"));
            return mine(r.uid(), p -> p.getIntValue("source") == 4 && Store.status(p) == 3 && s.projectStudied(p, r.uid()) < Store.requireMinutes(p) * 60L)
                    .map(p -> p.getString("project_name")).collect(Collectors.toList());
        });
        srv.on("StudentProject/courseList", r -> courses(visible(r), r.myId()));
        // ---- 课程 ----
        srv.on("course/video/page", r -> {
            JSONObject c = s.course(r.need("课程", "course_id"));
            String pid = projectParam(r);
            boolean done = s.studied(r.myId(), c.getString("course_id"), pid) >= c.getLongValue("requirement_studytime") * 60;
            JSONObject v = course(c, r.myId(), pid);
            v.put("video_info", files(c.getJSONArray("videos"), done));
            v.put("file_info", files(c.getJSONArray("files"), done));
            v.put("fast_forward", c.getIntValue("fast_forward") == 1 || done);
            return v;
        });
        srv.on("video/saveUserVideoInfo", r -> {
            JSONObject c = s.course(r.need("课程", "course_id"));
            int sec = r.num(-1, "study_time");
            if (sec < 0 || sec > 24 * 3600) throw new Req.Fail("学习时长无效");
            String uid = r.myId();
            String pid = projectParam(r);
            if (pid != null && !Store.enrolled(s.project(pid), uid)) throw new Req.Fail("您未参加该项目");
            String date = r.str("oper_date").length() >= 10 ? r.str("oper_date") : Store.now();
            long before = todaySeconds(uid);
            s.add("study_log", o("user_id", uid, "course_id", c.getString("course_id"), "project_id", pid, "seconds", sec, "date", date,
                    "watch_positions", r.array("watch_positions")));
            JSONObject rule = s.rule("9");
            int per = rule.getIntValue("studytime") * 60;
            int got = s.addPoints(uid, "9", (int) ((todaySeconds(uid) / per - before / per) * rule.getIntValue("score")));
            r.message = got > 0 ? "学习记录已保存，积分+" + got : "学习记录已保存";
            long total = s.studied(uid, c.getString("course_id"), pid);
            // 项目课程按秒比较要求学时；课程自学（无项目）的列表以分钟读取
            return o("total_study_time", pid == null ? total / 60 : total, "code", 200);
        });
        srv.on("popup/getAttachment", r -> {
            JSONObject c = s.course(r.need("课程", "courseId"));
            JSONArray f = c.getJSONArray("files");
            return f.stream().map(x -> {
                JSONObject a = (JSONObject) x;
                boolean seen = s.all("views").anyMatch(v -> r.myId().equals(v.getString("user_id")) && a.getString("f_id").equals(v.getString("f_id")));
                return o("chrComplete", seen ? "1" : "0", "datCreateDate", Store.today(), "intId", a.getString("f_id"), "intOrder", f.indexOf(x) + 1,
                        "varExt", a.getString("file_type"), "varFid", a.getString("f_id"), "varLocalName", a.getString("file_name"),
                        "varType", a.getString("file_type"), "viewStatus", seen ? "1" : "0");
            }).collect(Collectors.toList());
        });
        srv.on("popup/m3u8", r -> {
            String fid = r.need("文件", "fId");
            JSONObject f = s.all("courses").flatMap(c -> Stream.concat(c.getJSONArray("videos").stream(), c.getJSONArray("files").stream()))
                    .map(x -> (JSONObject) x).filter(x -> fid.equals(x.getString("f_id"))).findFirst().orElseThrow(() -> new Req.Fail("文件不存在"));
            s.add("views", o("user_id", r.myId(), "f_id", fid, "time", Store.now()));
            String url = f.getString("url");
            return o("url", "mp4".equals(f.getString("file_type")) ? url.replace(".mp4", ".m3u8") : url, "f_id", fid);
        });
        srv.on("trainSubject/list", r -> {
            List<JSONObject> l = s.all("themes").filter(t -> t.getString("subject_name").contains(r.str("subject_name"))).map(this::theme).collect(Collectors.toList());
            return o("result", l, "count", l.size());
        });
        srv.on("trainSubject/course/list", r -> {
            JSONObject t = s.get("themes", "id", r.need("专题", "subject_id", "id"), "专题");
            return r.page(ids(t.getJSONArray("course_ids")).map(c -> course(c, r.myId(), null)).collect(Collectors.toList()), "records");
        });
        srv.on("trainRole/byUser", r -> o("roles", s.all("train_roles").map(t -> {
            JSONObject v = Store.copy(t);
            v.put("selected", t.getString("id").equals(r.me().getString("train_role_id")));
            return v;
        }).collect(Collectors.toList())));
        srv.on("trainRole/course/list", r -> {
            JSONObject t = s.get("train_roles", "id", r.need("岗位", "role_id", "train_role_id"), "岗位");
            return r.page(ids(t.getJSONArray("course_ids")).map(c -> course(c, r.myId(), null)).collect(Collectors.toList()), "records");
        });
        srv.on("lateTrainRecord/saveLateTrainRecord", r -> {
            s.course(r.need("课程", "course_id"));
            s.add("late_train_records", o("user_id", r.myId(), "course_id", r.str("course_id"), "subject_id", r.str("subject_id"),
                    "role_id", r.str("role_id"), "is_role", r.str("is_role"), "time", Store.now()));
            r.message = "已记录";
            return null;
        });
        srv.on("courseType/queryCourseTypeTree", r -> typeTree(r.num(0, "course_type")));
        srv.on("courseType/courseTypeTree", r -> typeTree(r.num(0, "course_source")));
        srv.on("course/courseChildList", r -> {
            String pid = r.str("course_type_id").isEmpty() ? "0" : r.str("course_type_id");
            int src = r.num(-1, "course_type") + 1; // 应用传 "0" 系统课程、"1" 自制课程
            return s.all("course_types").filter(t -> pid.equals(t.getString("pid")) && (src < 1 || t.getIntValue("course_source") == src)).map(t -> {
                return o("type_id", t.getString("id"), "type_p_id", pid, "type_name", t.getString("name"),
                        "type_count", s.all("course_types").filter(c -> t.getString("id").equals(c.getString("pid"))).count(), "count", coursesOfType(t.getString("id")).count());
            }).collect(Collectors.toList());
        });
        srv.on("courseType/courseList", r -> r.page(courseQuery(r).collect(Collectors.toList()), "datas"));
        srv.on("course/coursePage", r -> r.page(courseQuery(r).collect(Collectors.toList()), "records"));
        srv.on("user/courseList", r -> {
            JSONObject page = r.page(courseQuery(r).collect(Collectors.toList()), "datas");
            page.put("system_course_count", s.all("courses").filter(c -> c.getIntValue("course_type") == 1).count());
            page.put("self_course_count", s.all("courses").filter(c -> c.getIntValue("course_type") == 2).count());
            return page;
        });
        srv.on("course/companyCoursePage/", r -> r.page(s.all("courses").filter(c -> c.getString("course_name").contains(r.str("course_name")))
                .map(c -> course(c, null, null)).collect(Collectors.toList()), "records"));
        srv.on("trainType/selectList", r -> s.list("train_types"));
        // ---- 签到 ----
        srv.on("centerTrain/addKaoqin", r -> sign(r, "train"));
        srv.on("centerExam/addKaoQin", r -> sign(r, "exam"));
        srv.on("video/kaoqin", r -> {
            String key = r.need("二维码", "key");
            String uid = r.uid();
            if (s.all("signs").anyMatch(x -> key.equals(x.getString("project_id")) && uid.equals(x.getString("user_id")))) throw new Req.Fail("您已签到");
            s.add("signs", o("project_id", key, "user_id", uid, "type", "debris", "sign_time", Store.now()));
            r.message = "签到成功";
            return null;
        });
        srv.on("projectOffline/enterProject", r -> {
            JSONObject p = s.project(r.need("项目", "project_id"));
            if (p.getIntValue("source") != r.num(2, "train_type")) throw new Req.Fail("二维码与培训类型不符");
            if (!r.str("create_user").isEmpty() && !r.str("create_user").equals(p.getString("create_user"))) throw new Req.Fail("二维码无效");
            if (Store.status(p) != 3) throw new Req.Fail(Store.status(p) == 4 ? "培训已结束" : "培训未开始");
            String uid = r.uid();
            if (!Store.enrolled(p, uid)) p.getJSONArray("users").add(uid);
            addSign(p.getString("project_id"), uid, p.getIntValue("source") == 2 ? "offline" : "center");
            r.message = "签到成功";
            return s.task(p, uid);
        });
        srv.on("projectOffline/signOut", r -> {
            JSONObject p = s.project(r.need("项目", "project_id"));
            String uid = r.uid();
            if (s.all("signs").noneMatch(x -> p.getString("project_id").equals(x.getString("project_id")) && uid.equals(x.getString("user_id")))) {
                throw new Req.Fail("尚未签到，不能签退");
            }
            addSign(p.getString("project_id"), uid, "out");
            s.all("signs").filter(x -> uid.equals(x.getString("user_id")) && "out".equals(x.getString("type"))).reduce((a, b) -> b)
                    .ifPresent(x -> x.put("sign_out_fid", r.str("signOutFid")));
            return "签退成功";
        });
        srv.on("projectOffline/userViewProInfo", r -> {
            JSONObject p = s.project(r.need("项目", "project_id"));
            JSONObject v = s.offline(p);
            JSONObject sc = p.getJSONObject("scores");
            v.put("user_score", sc == null ? "" : sc.getString(r.uid()));
            v.put("sign_time", s.all("signs").filter(x -> p.getString("project_id").equals(x.getString("project_id")) && r.uid().equals(x.getString("user_id")))
                    .map(x -> x.getString("sign_time")).findFirst().orElse(""));
            return v;
        });
    }

    // ---------- 视图与查询 ----------
    private Stream<JSONObject> mine(String uid, Predicate<JSONObject> f) {
        return s.all("projects").filter(p -> Store.enrolled(p, uid) && f.test(p));
    }

    private JSONObject tasks(Req r, Predicate<JSONObject> f) {
        return r.page(mine(r.uid(), f).sorted(Comparator.comparing((JSONObject p) -> p.getString("project_start_time")).reversed())
                .map(p -> s.task(p, r.uid())).collect(Collectors.toList()), "records");
    }

    private static boolean statusIs(Req r, JSONObject p, String key) {
        int st = r.num(0, key);
        return st <= 0 || Store.status(p) == st;
    }

    private static boolean filters(Req r, JSONObject p) {
        return p.getString("project_name").contains(r.str("projectName", "project_name")) && statusIs(r, p, "projectStatus")
                && (r.str("trainType").isEmpty() || r.str("trainType").equals(p.getString("project_type")));
    }

    private JSONObject visible(Req r) {
        JSONObject p = s.project(r.need("项目", "project_id"));
        if (!Store.enrolled(p, r.myId()) && p.getIntValue("is_registration") != 1 && r.me().getString("user_type").matches("[35]")) {
            throw new Req.Fail("您未参加该项目");
        }
        return p;
    }

    private static String projectParam(Req r) {
        String pid = r.str("project_id", "projectId");
        return pid.isEmpty() || pid.startsWith("-") ? null : pid;
    }

    private long todaySeconds(String uid) {
        return s.all("study_log").filter(l -> uid.equals(l.getString("user_id")) && l.getString("date").startsWith(Store.today()))
                .mapToLong(l -> l.getLongValue("seconds")).sum();
    }

    Stream<JSONObject> ids(JSONArray ids) {
        return ids.stream().map(i -> s.find("courses", "course_id", (String) i)).filter(Objects::nonNull);
    }

    private List<JSONObject> courses(JSONObject p, String uid) {
        return ids(p.getJSONArray("course_ids")).map(c -> course(c, uid, p.getString("project_id"))).collect(Collectors.toList());
    }

    /** CourseEntity / VideoCourseEntity / BoxCourse 共用的课程视图（学习时长按秒） */
    /** 课程视图：total_study_time 为秒；study_time 为分钟，课程自学列表以 class_hour（小时）×60 比较 */
    JSONObject course(JSONObject c, String uid, String pid) {
        long done = uid == null ? 0 : s.studied(uid, c.getString("course_id"), pid);
        JSONObject v = o("course_id", c.getString("course_id"), "course_name", c.getString("course_name"), "cover_url", c.getString("cover_url"),
                "class_hour", c.get("class_hour"), "course_type", c.get("course_type"), "course_type_id", c.get("course_type_id"), "course_desc", c.get("course_desc"),
                "requirement_studytime", c.get("requirement_studytime"), "requirement_study_time", c.get("requirement_studytime"),
                "total_studytime", done, "total_study_time", done, "study_time", done / 60, "course_time", (c.getIntValue("requirement_studytime")) + "分钟",
                "new_file_name", c.getString("cover_url"),
                "total_question", String.valueOf(s.all("questions").filter(q -> c.getString("course_id").equals(q.getString("course_id"))).count()),
                "play_count", s.all("study_log").filter(l -> c.getString("course_id").equals(l.getString("course_id"))).count());
        v.put("question_count", v.get("total_question"));
        return v;
    }

    private static List<JSONObject> files(JSONArray list, boolean done) {
        return list.stream().map(x -> {
            JSONObject f = Store.copy((JSONObject) x);
            f.put("finish_status", done ? "2" : "1");
            return f;
        }).collect(Collectors.toList());
    }

    private Stream<JSONObject> coursesOfType(String typeId) {
        Set<String> types = s.below("course_types", typeId);
        return s.all("courses").filter(c -> types.contains(c.getString("course_type_id")));
    }

    private Stream<JSONObject> courseQuery(Req r) {
        String pid = projectParam(r);
        Stream<JSONObject> all = pid != null ? ids(s.project(pid).getJSONArray("course_ids"))
                : r.str("course_type_id").isEmpty() ? s.all("courses") : coursesOfType(r.str("course_type_id"));
        int type = r.num(0, "course_type");
        return all.filter(c -> c.getString("course_name").contains(r.str("course_name")) && (type != 1 && type != 2 || c.getIntValue("course_type") == type))
                .map(c -> course(c, r.myId(), pid));
    }

    private JSONArray typeTree(int source) {
        List<JSONObject> types = s.all("course_types").filter(t -> source <= 0 || source > 2 || t.getIntValue("course_source") == source).collect(Collectors.toList());
        return Store.tree(types, "0", t -> o("id", t.getString("id"), "name", t.getString("name"), "count", coursesOfType(t.getString("id")).count()));
    }

    private JSONObject theme(JSONObject t) {
        JSONObject v = Store.copy(t);
        v.put("name", t.getString("subject_name"));
        v.put("course_count", t.getJSONArray("course_ids").size());
        v.put("study_count", s.all("late_train_records").filter(x -> t.getString("id").equals(x.getString("subject_id"))).count());
        return v;
    }

    private static JSONArray readBy(JSONObject n) {
        if (!n.containsKey("read_by")) n.put("read_by", new JSONArray());
        return n.getJSONArray("read_by");
    }

    private Stream<JSONObject> notices(String uid) {
        return s.all("notices").sorted(Comparator.comparing((JSONObject n) -> n.getString("create_time")).reversed()).map(n -> notice(n, uid));
    }

    private static JSONObject notice(JSONObject n, String uid) {
        JSONObject v = Store.copy(n);
        v.remove("read_by");
        v.put("id", n.getString("msg_id"));
        v.put("is_read", readBy(n).contains(uid) ? 1 : 0);
        return v;
    }

    private Object sign(Req r, String type) {
        JSONObject p = s.project(r.need("项目", "project_id"));
        if (Store.status(p) != 3) throw new Req.Fail(Store.status(p) == 4 ? "项目已结束" : "项目未开始");
        for (String uid : r.need("签到人员", "userIds").split(",")) {
            s.user(uid);
            if (!Store.enrolled(p, uid)) throw new Req.Fail(s.user(uid).getString("user_name") + "未参加该项目");
            addSign(p.getString("project_id"), uid, type);
        }
        r.message = "签到成功";
        return null;
    }

    private void addSign(String pid, String uid, String type) {
        if (s.all("signs").anyMatch(x -> pid.equals(x.getString("project_id")) && uid.equals(x.getString("user_id")) && type.equals(x.getString("type"))
                && x.getString("sign_time").startsWith(Store.today()))) {
            throw new Req.Fail("今日已签到");
        }
        s.add("signs", o("project_id", pid, "user_id", uid, "type", type, "sign_time", Store.now()));
    }
}
