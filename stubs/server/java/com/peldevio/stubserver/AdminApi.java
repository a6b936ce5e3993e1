// 应用平台服务器的替身（stand-in for the app's platform server），为本应用编写：管理端项目与统计、人员、违章、监管、直播、意见反馈。
package com.peldevio.stubserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import static com.peldevio.stubserver.Store.o;

/**
 * Every route is registered in the constructor through srv.on, and each handler reads its
 * parameters from r and reads or changes the Store collections in place. The helpers at the end
 * build the shared row shapes (project tasks, progress, people, violations, companies) so that
 * several routes answer alike. Write access depends on user_type containing 1 or 4.
 */
final class AdminApi {
    /**
     * Maps the project_type text of the analyze route to the source code stored on a project.
     * Missing or unknown text gives 0, which that route treats as no source filter.
     */
    private static final Map<String, Integer> SOURCES = Map.of("online", 1, "offline", 2, "centerLine", 3);
    /**
     * Handlers change the objects they get from this store directly, so a change, such as adding
     * to a project's users array, is seen by every later request.
     */
    private final Store s;

    AdminApi(StubServer srv, Store s) {
        this.s = s;
        // ---- 管理端项目 ----
        srv.on("project/project/analyze", r -> {
            String uid = r.uid();
            // Example: project_type "offline" gives src 2, so only projects whose source is 2
            // remain.
            int src = SOURCES.getOrDefault(r.str("project_type"), 0);
            // A status of 0 or below means any status. Otherwise it is compared with Store.status
            // of each project.
            int st = r.num(0, "project_status");
            // Only projects the caller is enrolled in are listed, each turned into a task view for
            // that user.
            return r.page(s.all("projects").filter(p -> Store.enrolled(p, uid) && (src == 0 || p.getIntValue("source") == src) && (st <= 0 || Store.status(p) == st))
                    .map(p -> s.task(p, uid)).collect(Collectors.toList()), "records");
        });
        // The three admin lists differ only in the source code they keep: 1 online, 2 offline, 3
        // center. These are the values SOURCES uses.
        srv.on("projectOnline/onlineProjectList", r -> adminProjects(r, 1));
        srv.on("projectOffline/offlineProjectList", r -> adminProjects(r, 2));
        srv.on("projectCenter/centerProjectList", r -> adminProjects(r, 3));
        // containsKey is checked first so that projects without a supervisors array are skipped
        // instead of failing on a null array.
        srv.on("projectOnline/dkProjectList", r -> projects(r, p -> p.containsKey("supervisors") && p.getJSONArray("supervisors").contains(r.myId())));
        srv.on("admin/viewProjectInfo", this::projectDetail);
        srv.on("projectCenter/viewProjectCenter", this::projectDetail);
        srv.on("admin/viewCourseList", r -> {
            // With no role_id the project object itself supplies course_ids. With a role_id, that
            // role's own course_ids are used instead, and an unknown role fails the request.
            JSONObject p = s.project(r.need("项目", "project_id"));
            // 切换角色后只列该角色的课程
            JSONObject role = r.str("role_id").isEmpty() ? p : p.getJSONArray("roles").stream().map(x -> (JSONObject) x)
                    .filter(x -> r.str("role_id").equals(x.getString("role_id"))).findFirst().orElseThrow(() -> new Req.Fail("角色不存在"));
            // Course ids with no matching course are dropped. course_time is the required minutes
            // with a unit suffix, so 30 becomes "30分钟".
            return r.page(role.getJSONArray("course_ids").stream()
                    .map(c -> s.find("courses", "course_id", (String) c)).filter(Objects::nonNull).map(c -> o("course_id", c.getString("course_id"),
                            "course_name", c.getString("course_name"), "class_hour", c.get("class_hour"), "course_time", c.getString("requirement_studytime") + "分钟",
                            "cover_url", c.get("cover_url"))).collect(Collectors.toList()), "records");
        });
        srv.on("projectOffline/viewProInfo", r -> s.offline(s.project(r.need("项目", "project_id"))));
        srv.on("projectOffline/userSignIn", r -> {
            // The project is loaded only to check the id and read it back; signs are then matched
            // on that id.
            String pid = s.project(r.need("项目", "project_id")).getString("project_id");
            return r.page(s.all("signs").filter(x -> pid.equals(x.getString("project_id"))).map(x -> person(x.getString("user_id"), "sign_time", x.getString("sign_time")))
                    .collect(Collectors.toList()), "records");
        });
        srv.on("projectOffline/userScoreList", r -> {
            JSONObject p = s.project(r.need("项目", "project_id"));
            // A project without a scores object is treated as having none, and an enrolled user
            // with no score gets "". So every enrolled user still gets a row.
            JSONObject scores = p.getJSONObject("scores") == null ? new JSONObject() : p.getJSONObject("scores");
            return r.page(p.getJSONArray("users").stream().map(u -> person((String) u, "score", scores.getString((String) u) == null ? "" : scores.getString((String) u)))
                    .collect(Collectors.toList()), "records");
        });
        // The extras are merged over create's defaults, so project_type and require_time given
        // here replace the default 1 and 0.
        srv.on("projectOffline/insertProject", r -> create(r, 2, r.need("项目名称", "project_name"), r.need("开始时间", "projrct_start_time"),
                r.need("结束时间", "projrct_end_time"), o("project_type", r.num(1, "project_type"), "require_time", r.num(0, "require_time"),
                        "train_person", r.str("train_person"), "train_address", r.need("培训地点", "train_address"), "remark", r.str("remark"), "scores", new JSONObject())));
        srv.on("projectCenter/save", r -> {
            JSONObject st = r.p.getJSONObject("examStrategy");
            // course_ids arrives as comma-separated text. "a,b" becomes ["a","b"], and empty text
            // becomes an empty array rather than [""], which split would give.
            JSONObject extra = o("project_type", r.num(3, "project_type"), "train_type", r.str("train_type"),
                    "course_ids", JSONArray.parseArray(com.alibaba.fastjson.JSON.toJSONString(r.str("course_ids").isEmpty() ? new String[0] : r.str("course_ids").split(","))));
            // paper runs before create, so a question shortage fails the request before the time
            // and permission checks and before anything is stored.
            if (st != null) extra.put("exam", paper(st));
            // A center project runs from now until 30 Store.DAY units later; no dates are read
            // from the request.
            return create(r, 3, r.need("项目名称", "project_name"), Store.now(), Store.time(System.currentTimeMillis() + 30 * Store.DAY), extra);
        });
        srv.on("projectOnline/save", r -> {
            JSONObject theme = s.find("themes", "id", r.str("subjectId"));
            // published is true unless projectStatus is sent as 0. When subjectId matches no
            // theme, the project starts with no courses.
            JSONObject p = create(r, 1, r.need("项目名称", "projectName"), r.need("培训开始时间", "trainBeginTime"), r.need("培训结束时间", "trainEndTime"),
                    o("project_type", r.num(1, "projectType"), "train_type", r.str("trainType"), "is_registration", r.num(0, "isRegistration"),
                            "remark", r.str("content"), "course_ids", theme == null ? new JSONArray() : theme.getJSONArray("course_ids"), "published", r.num(1, "projectStatus") != 0));
            // Each department entry enrolls the users of that department's whole subtree, plus any
            // user whose user_id equals the entry id. An entry can therefore name a single person.
            for (Object d : r.array("departments")) {
                String id = ((JSONObject) d).getString("id");
                Set<String> depts = s.below("depts", id);
                // The enrolled check keeps a user listed once when departments overlap. p is the
                // stored project returned by create, so the additions persist.
                s.all("users").filter(u -> (depts.contains(u.getString("department_id")) || id.equals(u.getString("user_id"))) && !Store.enrolled(p, u.getString("user_id")))
                        .forEach(u -> p.getJSONArray("users").add(u.getString("user_id")));
                p.getJSONArray("department_ids").add(id);
            }
            return null;
        });
        // ---- 统计 ----
        srv.on("project/projectProcess", r -> {
            JSONObject p = s.project(r.need("项目", "project_id"));
            String role = r.str("role_id");
            // Empty name and department filters match everyone, because contains("") is true. A
            // role filter keeps only users with a user_roles row for this project and that role.
            return r.page(p.getJSONArray("users").stream().map(u -> s.user((String) u))
                    .filter(u -> u.getString("user_name").contains(r.str("user_name")) && s.deptName(u.getString("department_id")).contains(r.str("dept_name"))
                            && (role.isEmpty() || s.all("user_roles").anyMatch(x -> p.getString("project_id").equals(x.getString("project_id"))
                            && u.getString("user_id").equals(x.getString("user_id")) && role.equals(x.getString("role_id")))))
                    .map(u -> progress(p, u)).collect(Collectors.toList()), "records");
        });
        srv.on("project/userProcess", r -> {
            JSONObject p = s.project(r.need("项目", "project_id"));
            String uid = r.uid();
            Stream<JSONObject> rows;
            // show_type 1 (the default) lists the project's courses, 2 exercise records and 3 exam
            // records.
            switch (r.num(1, "show_type")) {
                case 2:
                    rows = s.all("exercise_records").filter(e -> uid.equals(e.getString("user_id")) && p.getString("project_id").equals(e.getString("project_id")));
                    break;
                case 3:
                    rows = s.all("exam_records").filter(e -> uid.equals(e.getString("user_id")) && p.getString("project_id").equals(e.getString("project_id")))
                            .map(e -> {
                                // Records are copied before answers is removed, so the stored exam
                                // records keep their answers.
                                JSONObject v = Store.copy(e);
                                v.remove("answers");
                                return v;
                            });
                    break;
                default:
                    // require_time is given in seconds: a course needing 30 minutes reports 1800,
                    // the unit study_time is compared against.
                    rows = p.getJSONArray("course_ids").stream().map(c -> s.find("courses", "course_id", (String) c)).filter(Objects::nonNull)
                            .map(c -> o("course_id", c.getString("course_id"), "course_name", c.getString("course_name"), "require_time", c.getIntValue("requirement_studytime") * 60,
                                    "study_time", s.studied(uid, c.getString("course_id"), p.getString("project_id"))));
            }
            return r.page(rows.collect(Collectors.toList()), "records");
        });
        srv.on("project/everyProjectInfo", r -> {
            JSONObject p = s.project(r.need("项目", "project_id"));
            List<JSONObject> recs = s.all("exam_records").filter(e -> r.uid().equals(e.getString("user_id")) && p.getString("project_id").equals(e.getString("project_id")))
                    .collect(Collectors.toList());
            // With no exam records, best_score is 0 and is_passed is "2", the same as when every
            // attempt failed.
            return o("project_name", p.getString("project_name"), "exam_count", recs.size(), "best_score", recs.stream().mapToDouble(e -> e.getDoubleValue("score")).max().orElse(0),
                    "is_passed", recs.stream().anyMatch(e -> e.getIntValue("is_passed") == 1) ? "1" : "2", "datas", recs.stream().map(e -> {
                        JSONObject v = Store.copy(e);
                        v.remove("answers");
                        return v;
                    }).collect(Collectors.toList()));
        });
        srv.on("admin/homePage", r -> {
            // 部门管理员：本部门及下级的人员、培训这些人员的项目及其课程、这些部门的违章
            Set<String> depts = depts(r);
            List<JSONObject> users = users(r).collect(Collectors.toList());
            Set<String> ids = users.stream().map(u -> u.getString("user_id")).collect(Collectors.toSet());
            // A scoped caller sees only projects that enroll at least one user of their
            // departments.
            List<JSONObject> projects = s.all("projects").filter(p -> depts == null || p.getJSONArray("users").stream().anyMatch(ids::contains)).collect(Collectors.toList());
            List<JSONObject> recs = s.all("exam_records").filter(e -> ids.contains(e.getString("user_id"))).collect(Collectors.toList());
            // Without a scope, course_count is every stored course. With one, it is the distinct
            // course ids of the visible projects.
            return o("user_count", users.size(), "project_count", projects.size(), "underway_project_count", projects.stream().filter(p -> Store.status(p) == 3).count(),
                    "course_count", depts == null ? s.list("courses").size() : projects.stream().flatMap(p -> p.getJSONArray("course_ids").stream()).distinct().count(),
                    "total_study_time", users.stream().mapToLong(u -> s.studied(u.getString("user_id"), null, null)).sum(),
                    "exam_count", recs.size(), "pass_rate", recs.isEmpty() ? "0%" : recs.stream().filter(e -> e.getIntValue("is_passed") == 1).count() * 100 / recs.size() + "%",
                    "violate_count", s.all("user_violates").filter(v -> depts == null || depts.contains(v.getString("department_id"))).count());
        });
        srv.on("admin/rank/page", r -> {
            List<JSONObject> rows;
            if (r.num(1, "rank_type") == 2) {
                // Department rows count the users of each department's whole subtree, so a
                // parent's totals include those of its children.
                rows = s.all("depts").map(d -> {
                    Set<String> below = s.below("depts", d.getString("id"));
                    List<JSONObject> in = s.all("users").filter(u -> below.contains(u.getString("department_id"))).collect(Collectors.toList());
                    return o("id", d.getString("id"), "name", d.getString("name"), "dept_name", d.getString("name"), "user_count", in.size(),
                            "study_time", in.stream().mapToLong(u -> s.studied(u.getString("user_id"), null, null)).sum());
                }).collect(Collectors.toList());
            } else {
                rows = users(r).map(u -> o("id", u.getString("user_id"), "name", u.getString("user_name"), "user_name", u.getString("user_name"),
                        "dept_name", s.deptName(u.getString("department_id")), "study_time", s.studied(u.getString("user_id"), null, null),
                        "score", s.points(u.getString("user_id")))).collect(Collectors.toList());
            }
            Comparator<JSONObject> c = Comparator.comparingLong(x -> x.getLongValue("study_time"));
            // Highest study time comes first unless order_type is 2. List.sort is stable, so ties
            // keep store order.
            rows.sort(r.num(1, "order_type") == 2 ? c : c.reversed());
            // Ranks are numbered from 1 after sorting, so they follow the order requested.
            for (int i = 0; i < rows.size(); i++) rows.get(i).put("rank", i + 1);
            return r.page(rows, "records");
        });
        srv.on("admin/rank/myRank", r -> {
            String me = r.myId();
            // The company rank sorts every user, ignoring any department scope. A caller missing
            // from the list gets rank 0, because indexOf gives -1.
            List<String> all = s.all("users").sorted(Comparator.comparingLong((JSONObject u) -> s.studied(u.getString("user_id"), null, null)).reversed())
                    .map(u -> u.getString("user_id")).collect(Collectors.toList());
            String dept = r.me().getString("department_id");
            // The department rank compares only users of exactly the caller's department, not its
            // subdepartments.
            List<String> mates = all.stream().filter(id -> dept.equals(s.user(id).getString("department_id"))).collect(Collectors.toList());
            return o("rank", all.indexOf(me) + 1, "user_count", all.size(), "dept_rank", mates.indexOf(me) + 1, "dept_user_count", mates.size(),
                    "dept_name", s.deptName(dept), "study_time", s.studied(me, null, null));
        });
        // ---- 部门与人员 ----
        srv.on("tree/groupTree", r -> deptTree());
        srv.on("deptTree", r -> deptTree());
        srv.on("user/list", r -> {
            // Without departmentId the tree starts at department "d1".
            String root = r.str("departmentId").isEmpty() ? "d1" : r.str("departmentId");
            boolean withUsers = r.num(1, "isNeedUser") == 1;
            JSONObject d = s.dept(root);
            // The top node's dept_pid is replaced by the company id, so the returned tree hangs
            // under the company.
            if (d == null) throw new Req.Fail("部门不存在");
            // 所答的顶层节点挂在公司下（应用的面包屑根是公司）
            return new JSONArray(List.of(peopleDept(d, withUsers).fluentPut("dept_pid", s.company().getString("company_id"))));
        });
        srv.on("user/selectUsers", r -> r.page(users(r).filter(u -> (u.getString("user_name") + u.getString("user_account")).contains(r.str("searchName")))
                .map(this::peopleView).collect(Collectors.toList()), "records"));
        srv.on("user/userRegister", r -> {
            JSONObject d = s.dept(r.need("部门", "departmentId"));
            if (d == null) throw new Req.Fail("部门不存在");
            String idNumber = r.str("idNumber");
            // An id number, when given, becomes the account; otherwise userAccount is required.
            String account = idNumber.isEmpty() ? r.need("账号", "userAccount") : idNumber;
            // The id number must be 17 digits followed by a digit or X/x.
            if (!idNumber.isEmpty() && !idNumber.matches("\\d{17}[\\dXx]")) throw new Req.Fail("身份证号格式不正确");
            // A duplicate is refused either by account or by an id number already stored on
            // another user.
            if (s.userByAccount(account) != null || !idNumber.isEmpty() && s.find("users", "id_number", idNumber) != null) throw new Req.Fail("该人员已存在");
            JSONObject u = s.add("users", o("user_id", s.id("u"), "user_account", account, "user_name", r.need("姓名", "userName"), "user_type", "3",
                    "department_id", d.getString("id"), "user_phone", r.str("mobileNo"), "id_number", idNumber, "nation", r.str("nation"), "address", r.str("address"),
                    "sex", r.str("sex"), "person_type", "4", "menu", "student", "permission", "student:practise,student:violate", "register_time", Store.now()));
            // The default password is the last six characters of the account: "110101199001011234"
            // gives "011234". Accounts shorter than six characters are used whole, because
            // Math.max keeps the start at 0.
            Store.setPwd(u, r.str("password").isEmpty() ? account.substring(Math.max(0, account.length() - 6)) : r.str("password"));
            r.message = "添加成功";
            return peopleView(u);
        });
        // person_id filters on the user's person_type, and an empty value keeps everyone.
        srv.on("admin/userList", r -> r.page(users(r).filter(u -> r.str("person_id").isEmpty() || r.str("person_id").equals(u.getString("person_type")))
                .map(u -> person(u.getString("user_id"), "user_account", u.getString("user_account"))).peek(v -> {
                    String id = v.getString("user_id");
                    // Study time and project count are added after person builds the base row, so
                    // they sit next to user_account.
                    v.putAll(o("person_type", s.user(id).get("person_type"), "study_time", s.studied(id, null, null),
                            "project_count", s.all("projects").filter(p -> Store.enrolled(p, id)).count()));
                }).collect(Collectors.toList()), "records"));
        srv.on("admin/studyDossierList", r -> r.page(users(r).map(u -> {
            String id = u.getString("user_id");
            // pass_count counts every passed exam record of the user, across all projects.
            return person(id, "study_time", s.studied(id, null, null)).fluentPutAll(o("project_count", s.all("projects").filter(p -> Store.enrolled(p, id)).count(),
                    "pass_count", s.all("exam_records").filter(e -> id.equals(e.getString("user_id")) && e.getIntValue("is_passed") == 1).count()));
        }).collect(Collectors.toList()), "records"));
        srv.on("user/userCertificateList", r -> r.page(s.all("certificates").filter(c -> r.uid().equals(c.getString("user_id"))).collect(Collectors.toList()), "records"));
        // Sorted newest first by comparing the change_time strings.
        srv.on("user/userWorkList", r -> r.page(s.all("change_info").filter(c -> r.uid().equals(c.getString("user_id")))
                .sorted(Comparator.comparing((JSONObject c) -> c.getString("change_time")).reversed()).collect(Collectors.toList()), "records"));
        srv.on("user/userInfo", r -> {
            JSONObject u = s.userView(s.user(r.uid()));
            String id = u.getString("id_number") == null ? "" : u.getString("id_number");
            // Birth date comes from characters 6 to 13 of an 18-character id number: "19900101"
            // becomes "1990-01-01". Other ids give an empty birth date and age.
            String birth = id.length() == 18 ? id.substring(6, 10) + "-" + id.substring(10, 12) + "-" + id.substring(12, 14) : "";
            String year = Store.today().substring(0, 4);
            // Age is the current year minus the birth year, without looking at month or day.
            u.putAll(o("birth_day", birth, "age", birth.isEmpty() ? "" : String.valueOf(Integer.parseInt(year) - Integer.parseInt(birth.substring(0, 4))),
                    "mobile_no", u.get("user_phone"), "role_name", s.all("train_roles").filter(t -> t.getString("id").equals(u.getString("train_role_id")))
                            .map(t -> t.getString("role_name")).findFirst().orElse(""),
                    "person_type", s.personType(u.getString("person_type")), "year_train_hour", String.format("%.1f", s.all("study_log")
                            .filter(l -> u.getString("user_id").equals(l.getString("user_id")) && l.getString("date").startsWith(year))
                            .mapToLong(l -> l.getLongValue("seconds")).sum() / 3600.0)));
            return u;
        });
        srv.on("admin/userInfo", r -> s.userView(s.user(r.need("人员", "user_id"))));
        srv.on("admin/selectUserList", r -> {
            String one = r.str("user_id");
            String dept = r.str("department_id");
            Set<String> depts = dept.isEmpty() ? null : s.below("depts", dept);
            // Each filter applies only when its parameter is given. The search text is matched
            // against name plus account joined together.
            List<JSONObject> l = s.all("users").filter(u -> (one.isEmpty() || one.equals(u.getString("user_id"))) && (depts == null || depts.contains(u.getString("department_id")))
                    && (u.getString("user_name") + u.getString("user_account")).contains(r.str("search_text"))).map(u -> person(u.getString("user_id"), "user_account",
                    u.getString("user_account"))).collect(Collectors.toList());
            // An empty result still returns the empty list, as a plain list rather than a page,
            // with a message set.
            if (l.isEmpty()) r.message = "暂无数据";
            return l;
        });
        // ---- 违章 ----
        srv.on("violate/admin/getViolateTypeTree", r -> Store.tree(s.all("violate_types").collect(Collectors.toList()), "0", Store::copy));
        srv.on("violate/admin/selectViolateList", r -> {
            String type = r.str("violate_type_id");
            // Choosing a violation type also keeps the rules of all its subtypes.
            Set<String> types = type.isEmpty() ? null : s.below("violate_types", type);
            return r.page(s.all("violate_rules").filter(v -> types == null || types.contains(v.getString("violate_type_id"))).collect(Collectors.toList()), "records");
        });
        srv.on("violate/admin/saveUserViolate", this::saveViolate);
        srv.on("violate/admin/selectUserViolateList", r -> {
            String dept = r.str("department_id");
            // The department filter applies only when the caller's user_type contains 4. Other
            // callers see every department, even when they send department_id.
            Set<String> depts = dept.isEmpty() || !r.me().getString("user_type").contains("4") ? null : s.below("depts", dept);
            return violates(r, v -> (depts == null || depts.contains(v.getString("department_id"))) && (r.str("source").isEmpty() || r.str("source").equals(v.getString("source"))));
        });
        srv.on("violate/admin/selectUserViolateInfo", r -> {
            JSONObject v = s.get("user_violates", "user_violate_id", r.need("违章记录", "user_violate_id"), "违章记录");
            // Opening a record marks the caller's own matching message as read; a message_id of
            // another user is left as it is.
            s.all("messages").filter(m -> m.getString("id").equals(r.str("message_id")) && r.myId().equals(m.getString("user_id"))).forEach(m -> m.put("status", 1));
            return violate(v);
        });
        srv.on("violate/admin/deleteUserViolate", r -> {
            // Deletion requires user_type to contain 1 or 4.
            if (!r.me().getString("user_type").matches(".*[14].*")) throw new Req.Fail("无权删除违章记录");
            JSONObject v = s.get("user_violates", "user_violate_id", r.need("违章记录", "user_violate_id"), "违章记录");
            s.list("user_violates").remove(v);
            r.message = "删除成功";
            return null;
        });
        srv.on("violate/user/selectExposureList", r -> violates(r, v -> "1".equals(v.getString("is_open"))));
        srv.on("violate/user/selectViolateList", r -> violates(r, v -> r.myId().equals(v.getString("user_id"))));
        srv.on("violate/admin/userViolateExposureList", r -> violates(r, v -> r.need("人员", "user_id").equals(v.getString("user_id"))));
        // ---- 监管 ----
        srv.on("region/tree", r -> {
            // An empty region_id returns the root region, because findNode matches the first node
            // it visits.
            JSONObject node = findNode(s.seed.getJSONObject("regions"), r.str("region_id"));
            if (node == null) throw new Req.Fail("区域不存在");
            return node;
        });
        srv.on("supervise/companyTree", r -> {
            String id = r.need("单位", "company_id");
            JSONObject c = company(id);
            // Only direct children are attached, each with its own child_count, so the tree is
            // opened one level per request.
            List<JSONObject> ch = s.all("companies").filter(x -> id.equals(x.getString("parent_id"))).map(x -> company(x.getString("company_id"))).collect(Collectors.toList());
            c.put("children", ch);
            c.put("child_count", ch.size());
            return c;
        });
        srv.on("supervise/companyTj", r -> {
            JSONObject region = findNode(s.seed.getJSONObject("regions"), r.str("region_id"));
            // within starts with the requested company id and grows to cover its descendants.
            Set<String> regions = new HashSet<>(), within = new HashSet<>(List.of(r.str("company_id")));
            // Collects the ids of the region and all regions below it, one level per pass. An
            // unknown region_id leaves the set empty, so no company matches.
            for (List<JSONObject> level = region == null ? List.of() : List.of(region); !level.isEmpty(); ) {
                level.forEach(x -> regions.add(x.getString("id")));
                level = level.stream().flatMap(x -> x.getJSONArray("children").toJavaList(JSONObject.class).stream()).collect(Collectors.toList());
            }
            // Repeats until a pass adds no new company, which means every descendant of company_id
            // has been reached.
            for (int n = 0; n != within.size(); ) {
                n = within.size();
                s.all("companies").filter(x -> within.contains(x.getString("parent_id"))).forEach(x -> within.add(x.getString("company_id")));
            }
            // company("c1") is put ahead of the stored companies, then all are kept by region and,
            // when company_id is given, by descent.
            List<JSONObject> cs = Stream.concat(Stream.of(company("c1")), s.all("companies").map(x -> company(x.getString("company_id"))))
                    .filter(c -> regions.contains(c.getString("region_id")) && (r.str("company_id").isEmpty() || within.contains(c.getString("company_id"))))
                    .collect(Collectors.toList());
            // Exam records and violations are counted only when "c1" passes the filters, and then
            // the whole store's records are counted. Other companies add only their stored counts.
            boolean own = cs.stream().anyMatch(c -> "c1".equals(c.getString("company_id")));
            List<JSONObject> recs = own ? s.list("exam_records").toJavaList(JSONObject.class) : List.of();
            return o("company_count", cs.size(), "user_count", cs.stream().mapToLong(c -> c.getLongValue("user_count")).sum(),
                    "project_count", cs.stream().mapToLong(c -> c.getLongValue("project_count")).sum(),
                    "study_time", cs.stream().mapToLong(c -> c.getLongValue("study_time")).sum(), "exam_count", recs.size(),
                    "pass_rate", recs.isEmpty() ? "0%" : recs.stream().filter(e -> e.getIntValue("is_passed") == 1).count() * 100 / recs.size() + "%",
                    "violate_count", own ? s.list("user_violates").size() : 0, "companies", cs);
        });
        // The search also puts company("c1") first. An empty name matches every company.
        srv.on("supervise/companySearch", r -> r.page(Stream.concat(Stream.of(company("c1")), s.all("companies").map(x -> company(x.getString("company_id"))))
                .filter(c -> c.getString("company_name").contains(r.str("company_name"))).collect(Collectors.toList()), "records"));
        srv.on("project/dk/projectProcess", r -> {
            JSONObject p = s.project(r.need("项目", "project_id"));
            List<JSONObject> users = p.getJSONArray("users").stream().map(u -> s.user((String) u)).collect(Collectors.toList());
            // type 2 answers one progress row per enrolled user; any other type groups users by
            // department name.
            if (r.num(1, "type") == 2) return r.page(users.stream().map(u -> progress(p, u)).collect(Collectors.toList()), "records");
            return r.page(users.stream().collect(Collectors.groupingBy(u -> s.deptName(u.getString("department_id")))).entrySet().stream().map(e -> {
                // A user counts as finished at progress 100. The rate truncates: 2 of 3 gives
                // "66%". groupingBy creates no empty group, so the division is never by zero.
                long done = e.getValue().stream().filter(u -> progress(p, u).getIntValue("progress") >= 100).count();
                return o("dept_name", e.getKey(), "total", e.getValue().size(), "finish", done, "rate", done * 100 / e.getValue().size() + "%");
            }).collect(Collectors.toList()), "records");
        });
        // ---- 直播 ----
        srv.on("hd/live/list", r -> r.page(s.all("live_rooms").collect(Collectors.toList()), "records"));
        // Answers the room with the earliest start_time string, and fails when there are no rooms.
        srv.on("hd/planInfo/getPlanInfo", r -> s.all("live_rooms").min(Comparator.comparing(x -> x.getString("start_time"))).orElseThrow(() -> new Req.Fail("暂无直播计划")));
        srv.on("hd/planInfo/setLiveStatusInfo", r -> {
            JSONObject room = s.get("live_rooms", "studio_number", r.need("直播间号", "studioNumber"), "直播间");
            // A missing isLive counts as 0, which marks the live session as ended.
            room.put("is_live", r.num(0, "isLive"));
            r.message = room.getIntValue("is_live") == 1 ? "直播已开始" : "直播已结束";
            return room;
        });
        // ---- 意见反馈与错题反馈 ----
        srv.on("feedback/commitFeedInfo", r -> {
            // Error reports are accepted only for a question that exists.
            if (s.question(r.need("题目", "question_id")) == null) throw new Req.Fail("题目不存在");
            s.add("error_reports", o("id", s.id("fb"), "user_id", r.myId(), "user_name", r.str("user_name"), "question_id", r.str("question_id"),
                    "error_type", r.need("错误类型", "error_type"), "feed_content", r.str("feed_content"), "pics", AccountApi.saveFiles(r), "time", Store.now()));
            r.message = "感谢您的反馈";
            return null;
        });
        srv.on("feedback/platformFeedback", r -> {
            s.add("feedbacks", o("id", s.id("fb"), "user_id", r.myId(), "user_name", r.str("user_name"), "problem_type", r.str("problem_type"),
                    "feed_content", r.need("反馈内容", "feed_content"), "contact_way", r.str("contact_way"), "remark", r.str("remark"), "pics", AccountApi.saveFiles(r),
                    "time", Store.now()));
            r.message = "感谢您的反馈";
            return null;
        });
    }

    // ---------- helpers ----------
    /** 所看的部门及其下级：请求指定的部门，部门管理员缺省为本部门；null 为全单位 */
    private Set<String> depts(Req r) {
        // An explicit deptId or dept_id wins. A department admin (user_type containing 4) falls
        // back to their own department. Anyone else gets null, meaning no department limit.
        String dept = r.str("deptId", "dept_id");
        if (dept.isEmpty() && r.me().getString("user_type").contains("4")) dept = r.me().getString("department_id");
        return dept.isEmpty() ? null : s.below("depts", dept);
    }

    /** 部门管理员只看本部门及下级的人员 */
    private Stream<JSONObject> users(Req r) {
        Set<String> depts = depts(r);
        // The name filter uses contains, so an empty name keeps every user in scope.
        String name = r.str("userName", "user_name");
        return s.all("users").filter(u -> (depts == null || depts.contains(u.getString("department_id"))) && u.getString("user_name").contains(name));
    }

    /** 管理端项目列表只答管理员（单位管理员 1、部门管理员 4） */
    private JSONObject adminProjects(Req r, int source) {
        // The pattern matches a user_type containing 1 or 4 anywhere: "3" is refused and "14" is
        // allowed.
        if (!r.me().getString("user_type").matches(".*[14].*")) throw new Req.Fail("无权查看培训项目");
        return projects(r, p -> p.getIntValue("source") == source);
    }

    private JSONObject projects(Req r, java.util.function.Predicate<JSONObject> f) {
        // Projects are listed newest start first, as task views built without a user (null).
        return r.page(s.all("projects").filter(f)
                .sorted(Comparator.comparing((JSONObject p) -> p.getString("project_start_time")).reversed()).map(p -> s.task(p, null)).collect(Collectors.toList()), "records");
    }

    private Object projectDetail(Req r) {
        JSONObject p = s.project(r.need("项目", "project_id"));
        String range = p.getString("project_start_time") + " 至 " + p.getString("project_end_time");
        int type = p.getIntValue("project_type");
        // The training range shows for project types 1, 4, 5 and 7 and the exercise range for 2,
        // 4, 6 and 7; the other type fields stay "". The exam range shows only when the project
        // has an exam.
        return o("project_id", p.getString("project_id"), "project_name", p.getString("project_name"), "project_status", String.valueOf(Store.status(p)),
                "project_train_time", type == 1 || type == 4 || type == 5 || type == 7 ? range : "", "project_exercise_time", type == 2 || type == 4 || type == 6 || type == 7 ? range : "",
                "project_exam_time", p.containsKey("exam") ? range : "", "user_count", p.getJSONArray("users").size(),
                "scan_img", s.base + "/qr?text=" + URLEncoder.encode(o("project_id", p.getString("project_id"), "create_user", p.getString("create_user")).toJSONString(),
                        StandardCharsets.UTF_8),
                "department_list", p.getJSONArray("department_ids").stream().map(d -> o("dept_id", d, "dept_name", s.deptName((String) d))).collect(Collectors.toList()));
    }

    private JSONObject create(Req r, int source, String name, String start, String end, JSONObject extra) {
        // Store.parse giving 0 is treated as an unreadable time. An end before the start is
        // refused, and the time check comes before the permission check.
        if (Store.parse(start) == 0 || Store.parse(end) == 0 || Store.parse(end) < Store.parse(start)) throw new Req.Fail("培训时间不正确");
        if (!r.me().getString("user_type").matches(".*[14].*")) throw new Req.Fail("无权创建培训");
        // Defaults first; putAll of extra then replaces any of them, such as project_type, while
        // source stays the value the caller passed.
        JSONObject p = o("project_id", s.id("x"), "project_name", name, "source", source, "project_type", 1, "project_start_time", start, "project_end_time", end,
                "require_time", 0, "course_ids", new JSONArray(), "users", new JSONArray(), "department_ids", new JSONArray(), "create_user", r.myId(), "create_time", Store.now());
        p.putAll(extra);
        // The project is stored before it is returned, so callers can keep adding to its arrays.
        s.add("projects", p);
        r.message = "创建成功";
        return p;
    }

    /** 按组卷策略从题库抽题 */
    private JSONObject paper(JSONObject st) {
        JSONArray ids = new JSONArray();
        String[][] kinds = {{"单选", "single"}, {"多选", "many"}, {"判断", "judge"}};
        for (String[] k : kinds) {
            // Questions are taken in store order: the first n of each type, with no random choice.
            List<String> pool = s.all("questions").filter(q -> k[0].equals(q.getString("int_questions_type"))).map(q -> q.getString("var_id")).collect(Collectors.toList());
            int n = st.getIntValue(k[1] + "_count");
            // Asking for more questions of a type than the bank holds fails and reports how many
            // exist.
            if (n > pool.size()) throw new Req.Fail(k[0] + "题数量不足，题库仅有" + pool.size() + "道");
            ids.addAll(pool.subList(0, n));
        }
        // All three counts being 0 leaves an empty paper, which is refused.
        if (ids.isEmpty()) throw new Req.Fail("请设置考试题目数量");
        return o("question_ids", ids, "total_score", st.getFloatValue("total_score"), "pass_score", st.getFloatValue("pass_score"), "exam_duration", st.getIntValue("exam_duration"),
                "exam_num", 1, "make_up", 0, "single_score", st.getString("single_score"), "many_score", st.getString("many_score"), "judge_score", st.getString("judge_score"),
                "gap_score", "0", "display_answer", "0", "show_score", "1", "is_write", "0", "face_access", 0, "cheat_count", 3, "make_paper_type", "1");
    }

    private JSONObject progress(JSONObject p, JSONObject u) {
        String uid = u.getString("user_id");
        long done = s.projectStudied(p, uid);
        // Required minutes become seconds to match projectStudied.
        int need = Store.requireMinutes(p) * 60;
        List<JSONObject> recs = s.all("exam_records").filter(e -> uid.equals(e.getString("user_id")) && p.getString("project_id").equals(e.getString("project_id")))
                .collect(Collectors.toList());
        // Progress is capped at 100, and a project requiring no time counts as 100: 900 of 1800
        // seconds gives 50.
        return o("user_id", uid, "user_name", u.getString("user_name"), "dept_name", s.deptName(u.getString("department_id")), "study_time", done, "require_time", need,
                "progress", need == 0 ? 100 : (int) Math.min(100, done * 100 / need), "exam_score", recs.stream().mapToDouble(e -> e.getDoubleValue("score")).max().orElse(0),
                "exam_status", recs.isEmpty() ? "未参加" : recs.stream().anyMatch(e -> e.getIntValue("is_passed") == 1) ? "合格" : "不合格",
                "exercise_count", s.all("exercise_records").filter(e -> uid.equals(e.getString("user_id")) && p.getString("project_id").equals(e.getString("project_id"))).count());
    }

    private JSONObject person(String uid, String key, Object value) {
        JSONObject u = s.user(uid);
        // key and value add one route-specific column to the common person row.
        return o("user_id", uid, "user_name", u.getString("user_name"), "dept_name", s.deptName(u.getString("department_id")),
                "department_id", u.getString("department_id"), key, value);
    }

    private JSONArray deptTree() {
        // user_count here counts only users placed directly in the department, not its
        // subdepartments.
        return Store.tree(s.all("depts").collect(Collectors.toList()), "0", d -> o("id", d.getString("id"), "name", d.getString("name"), "type", d.get("type"),
                "valid_code", d.get("valid_code"), "user_count", s.all("users").filter(u -> d.getString("id").equals(u.getString("department_id"))).count()));
    }

    private JSONObject peopleDept(JSONObject d, boolean withUsers) {
        String id = d.getString("id");
        List<JSONObject> users = s.all("users").filter(u -> id.equals(u.getString("department_id"))).collect(Collectors.toList());
        // user_count, as text, covers the whole subtree. users lists only direct members, and only
        // when withUsers is set.
        return o("dept_id", id, "dept_pid", d.getString("pid"), "dept_name", d.getString("name"), "_id", id, "_label", d.getString("name"),
                "user_count", String.valueOf(s.below("depts", id).stream().mapToLong(x -> s.all("users").filter(u -> x.equals(u.getString("department_id"))).count()).sum()),
                "show", true, "users", withUsers ? users.stream().map(this::peopleView).collect(Collectors.toList()) : new JSONArray(),
                "children", s.all("depts").filter(c -> id.equals(c.getString("pid"))).map(c -> peopleDept(c, withUsers)).collect(Collectors.toList()));
    }

    private JSONObject peopleView(JSONObject u) {
        return o("_id", u.getString("user_id"), "_label", u.getString("user_name"), "user_id", u.getString("user_id"), "user_name", u.getString("user_name"),
                "user_account", u.getString("user_account"), "dept_name", s.deptName(u.getString("department_id")), "id_number", u.get("id_number"));
    }

    private Object saveViolate(Req r) {
        // Recording or editing a violation requires user_type containing 1 or 4.
        if (!r.me().getString("user_type").matches(".*[14].*")) throw new Req.Fail("无权录入违章");
        JSONObject u = s.user(r.need("违章人员", "user_id"));
        JSONArray rules = new JSONArray();
        for (Object o : r.array("violates")) {
            JSONObject x = (JSONObject) o;
            // Each entry may name its rule by "id" or "violate_id"; the rule must exist.
            String id = x.getString("id") != null ? x.getString("id") : x.getString("violate_id");
            JSONObject rule = s.get("violate_rules", "id", id, "违章条款");
            rules.add(o("id", id, "violate_name", rule.getString("violate_name"), "score", rule.get("score")));
        }
        if (rules.isEmpty()) throw new Req.Fail("请选择违章条款");
        String id = r.str("user_violate_id");
        // A new record is numbered one above the highest existing number: after "WZ0007" comes
        // "WZ0008", and the first is "WZ0001". An edit keeps its number.
        JSONObject v = id.isEmpty() ? s.add("user_violates", o("user_violate_id", s.id("w"), "user_violate_number", String.format("WZ%04d", s.all("user_violates").mapToInt(x -> Integer.parseInt(x.getString("user_violate_number").substring(2))).max().orElse(0) + 1),
                "create_time", Store.now(), "pics", new JSONArray())) : s.get("user_violates", "user_violate_id", id, "违章记录");
        // On an edit these fields are overwritten, while pics below are appended to those already
        // stored.
        v.putAll(o("user_id", u.getString("user_id"), "user_name", u.getString("user_name"), "department_id", u.getString("department_id"),
                "violate_desc", r.str("violate_desc"), "violate_address", r.str("violate_address"), "violate_time", r.need("违章时间", "violate_time"),
                "is_open", r.str("is_open"), "open_scope", r.str("open_scope"), "u_id", r.myId(), "source", r.str("source"), "violates", rules));
        v.getJSONArray("pics").addAll(AccountApi.saveFiles(r).stream().map(f -> o("url", f.getString("file_url"), "fid", f.getString("fid"))).collect(Collectors.toList()));
        // Each rule tied to a training project enrolls the violator once and adds this violation
        // number to that project's violate_numbers, without duplicates.
        for (Object rule : rules) {
            JSONObject train = s.find("projects", "project_id", s.find("violate_rules", "id", ((JSONObject) rule).getString("id")).getString("train_project_id"));
            if (train == null) continue;
            if (!Store.enrolled(train, u.getString("user_id"))) train.getJSONArray("users").add(u.getString("user_id"));
            // 记下这次报名来自哪条违章：违章培训列表按违章编号查
            JSONArray from = (JSONArray) train.computeIfAbsent("violate_numbers", k -> new JSONArray());
            if (!from.contains(v.getString("user_violate_number"))) from.add(v.getString("user_violate_number"));
        }
        // A message is added for the violator on each save, whether new or edited.
        s.add("messages", o("id", s.id("m"), "user_id", u.getString("user_id"), "title", "您有一条违章记录", "content", v.getString("violate_desc"), "msg_type", 3,
                "status", 0, "create_time", Store.now(), "user_violate_id", v.getString("user_violate_id")));
        r.message = id.isEmpty() ? "违章录入成功" : "违章修改成功";
        return violate(v);
    }

    private JSONObject violates(Req r, java.util.function.Predicate<JSONObject> f) {
        // Sorted newest violation first by the violate_time string.
        return r.page(s.all("user_violates").filter(f).sorted(Comparator.comparing((JSONObject v) -> v.getString("violate_time")).reversed()).map(this::violate)
                .collect(Collectors.toList()), "records");
    }

    /** Break 视图：请求里的键，另附模型 getter 对应的名字 */
    private JSONObject violate(JSONObject v) {
        // The copy keeps the stored keys and adds alias names, so the stored record is not
        // changed.
        JSONObject b = Store.copy(v);
        b.putAll(o("break_id", v.get("user_violate_id"), "break_num", v.get("user_violate_number"), "break_people_id", v.get("user_id"), "break_people", v.get("user_name"),
                "describe", v.get("violate_desc"), "break_address", v.get("violate_address"), "break_date", v.get("violate_time"), "look_scope", v.get("is_open"),
                "look_dept_ids", v.get("open_scope"), "dept_name", s.deptName(v.getString("department_id")),
                "score", v.getJSONArray("violates").stream().mapToInt(x -> ((JSONObject) x).getIntValue("score")).sum(),
                "create_user_name", s.find("users", "user_id", v.getString("u_id")) == null ? "" : s.user(v.getString("u_id")).getString("user_name")));
        return b;
    }

    private static JSONObject findNode(JSONObject node, String id) {
        // Depth-first search; an empty id matches the node it starts from. null means no match in
        // this subtree.
        if (id.isEmpty() || id.equals(node.getString("id"))) return node;
        JSONArray ch = node.getJSONArray("children");
        for (int i = 0; ch != null && i < ch.size(); i++) {
            JSONObject f = findNode(ch.getJSONObject(i), id);
            if (f != null) return f;
        }
        return null;
    }

    private JSONObject company(String id) {
        // The app's own company is computed live from all users, projects and study time.
        if (s.company().getString("company_id").equals(id)) {
            JSONObject c = s.company();
            return o("company_id", id, "company_name", c.getString("company_name"), "region_id", c.get("region_id"), "user_count", s.list("users").size(),
                    "project_count", s.list("projects").size(), "study_time", s.all("study_log").mapToLong(l -> l.getLongValue("seconds")).sum(),
                    "child_count", s.all("companies").filter(x -> id.equals(x.getString("parent_id"))).count());
        }
        // Other companies answer a copy of their stored row with a fresh child_count.
        JSONObject c = Store.copy(s.get("companies", "company_id", id, "单位"));
        c.put("child_count", s.all("companies").filter(x -> id.equals(x.getString("parent_id"))).count());
        return c;
    }
}
