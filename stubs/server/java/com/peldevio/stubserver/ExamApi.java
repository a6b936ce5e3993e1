// 应用平台服务器的替身（stand-in for the app's platform server），为本应用编写：题库与练习、考试组卷评分、错题收藏、排行、效果评估。
package com.peldevio.stubserver;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Random;
import java.util.Set;
import java.util.function.ToDoubleFunction;
import java.util.stream.Collectors;

import static com.peldevio.stubserver.Store.o;

final class ExamApi {
    private static final Map<String, String> HOME_POINTS = Map.of("1", "16", "2", "24", "3", "26", "4", "28");
    private final Store s;

    ExamApi(StubServer srv, Store s) {
        this.s = s;
        // ---- 练习取题 ----
        srv.on("exercise/userCourseQuestion", r -> {
            String cid = s.course(r.need("课程", "course_id")).getString("course_id");
            List<JSONObject> qs = pool(q -> cid.equals(q.getString("course_id")));
            if ("3".equals(r.str("queryType"))) {
                // 强制练习的错题轮：本轮题目中尚未答对的
                List<String> all = Arrays.asList(r.str("allQuestionIds").split(","));
                List<String> right = Arrays.asList(r.str("correctQuestionIds").split(","));
                qs = Store.where(qs, q -> all.contains(q.getString("var_id")) && !right.contains(q.getString("var_id")));
            }
            int n = r.num(0, "question_count");
            return r.page(topics(n > 0 ? qs.subList(0, Math.min(n, qs.size())) : qs, r.myId(), cid), "datas");
        });
        srv.on("exercise/practise", r -> r.page(topics(pick(pool(q -> true), r.myId() + Store.today(), 10), r.myId(), null), "datas"));
        srv.on("exercise/answer/pageList", r -> {
            String type = r.str("type");
            String bank = r.str("practiseId");
            Set<String> banks = bank.isEmpty() ? null : below(s.seed.getJSONObject("practise_types"), bank, false);
            String qt = r.str("questions_type");
            // 项目专项练习带真实项目id时只取该项目题库
            JSONObject proj = s.find("projects", "project_id", r.str("project_id"));
            List<JSONObject> inProject = proj == null ? null : projectPool(proj);
            List<JSONObject> qs = pool(q -> (banks == null || banks.contains(q.getString("bank"))) && (qt.isEmpty() || qt.equals(q.getString("int_questions_type")))
                    && (inProject == null || inProject.contains(q)));
            String day = Store.today();
            if ("1".equals(type)) qs = pick(qs, r.myId() + day, 5);
            else if ("4".equals(type)) qs = pick(qs, r.myId() + System.nanoTime(), 10);
            else if ("5".equals(type)) qs = pick(qs, r.myId() + "w" + Store.parse(day) / (7 * Store.DAY), 10);
            else if ("6".equals(type)) qs = pick(qs, r.myId() + day.substring(0, 7), 15);
            int n = r.num(0, "questions_count");
            return r.page(topics(n > 0 ? qs.subList(0, Math.min(n, qs.size())) : qs, r.myId(), null), "datas");
        });
        srv.on("exercise/getQuestionByIds", r -> topics(Arrays.stream(r.need("题目", "questionIds").split(",")).map(s::question)
                .filter(Objects::nonNull).collect(Collectors.toList()), r.myId(), r.str("courseId")));
        srv.on("exercise/answer/practiseTypeTree", r -> {
            JSONObject t = Store.copy(s.seed.getJSONObject("practise_types"));
            t.put("type", r.num(2, "type"));
            return t;
        });
        // ---- 练习提交：按标准答案判分，错题入错题本，按练习类型加积分 ----
        srv.on("exercise/submit", this::submitExercise);
        srv.on("exercise/answer/submit", this::submitExercise);
        srv.on("exercise/selectExerciseStatus", r -> {
            JSONObject p = s.project(r.need("项目", "projectId", "project_id"));
            String cid = r.need("课程", "courseId", "course_id");
            List<JSONObject> done = exercises(r.myId(), p.getString("project_id"), cid);
            long right = done.stream().filter(e -> e.getBooleanValue("right")).count();
            int rate = done.isEmpty() ? 0 : (int) (right * 100 / done.size());
            int pass = p.getIntValue("pass_rate");
            return o("is_force", p.getIntValue("force_practice") == 1, "question_count", pool(q -> cid.equals(q.getString("course_id"))).size(),
                    "answered_count", done.size(), "correct_rate", rate, "pass_rate", pass, "finish", rate >= pass && !done.isEmpty(), "status", rate >= pass && !done.isEmpty() ? 1 : 0);
        });
        srv.on("exercise/specialList", r -> {
            List<JSONObject> qs = projectPool(s.project(r.need("项目", "project_id")));
            Map<String, Long> byType = qs.stream().collect(Collectors.groupingBy(q -> q.getString("int_questions_type"), LinkedHashMap::new, Collectors.counting()));
            return byType.entrySet().stream().map(e -> o("questions_type", e.getKey(), "name", e.getKey() + "题", "count", e.getValue())).collect(Collectors.toList());
        });
        srv.on("exercise/history", r -> {
            JSONObject p = s.project(r.need("项目", "project_id"));
            List<JSONObject> done = exercises(r.uid(), p.getString("project_id"), null);
            Map<String, Boolean> last = new HashMap<>();
            done.forEach(e -> last.put(e.getString("question_id"), e.getBooleanValue("right")));
            long right = last.values().stream().filter(b -> b).count();
            int total = projectPool(p).size();
            return o("question_count", total, "yet_answered", last.size(), "correct_answered", right, "fail_answered", last.size() - right,
                    "not_answered", Math.max(0, total - last.size()), "correct_rate", last.isEmpty() ? "0%" : right * 100 / last.size() + "%", "datas", done);
        });
        // ---- 收藏与错题本 ----
        srv.on("question/collect", r -> {
            String qid = question(r).getString("var_id");
            s.list("collects").removeIf(c -> r.myId().equals(((JSONObject) c).getString("user_id")) && qid.equals(((JSONObject) c).getString("question_id")));
            boolean add = !"cancel".equals(r.str("action"));
            if (add) s.add("collects", o("user_id", r.myId(), "question_id", qid, "project_id", r.str("project_id"), "time", Store.now()));
            r.message = add ? "收藏成功" : "已取消收藏";
            return null;
        });
        srv.on("question/remove", r -> {
            String qid = question(r).getString("var_id");
            if (!s.list("wrongs").removeIf(c -> r.myId().equals(((JSONObject) c).getString("user_id")) && qid.equals(((JSONObject) c).getString("question_id")))) {
                throw new Req.Fail("该题不在错题本中");
            }
            r.message = "移除成功";
            return null;
        });
        srv.on("question/errorList", r -> book(r, "wrongs"));
        srv.on("question/collectList", r -> book(r, "collects"));
        // ---- 考试 ----
        srv.on("exam/result", r -> {
            JSONObject p = s.project(r.need("项目", "project_id"));
            JSONObject ex = exam(p);
            String uid = r.myId();
            int type = r.num(1, "exam_type");
            List<JSONObject> recs = records(uid, p.getString("project_id"), type);
            JSONObject last = recs.isEmpty() ? null : recs.get(recs.size() - 1);
            List<JSONObject> done = exercises(uid, p.getString("project_id"), null);
            long right = done.stream().filter(e -> e.getBooleanValue("right")).count();
            int need = Store.requireMinutes(p) * 60;
            return o("exam_name", p.getString("project_name") + (type == 2 ? "正式考试" : "模拟考试"), "exam_end_time", p.get("project_end_time"),
                    "exam_new_score", last == null ? "" : last.getString("score"), "show_score", ex.get("show_score"), "display_answer", ex.get("display_answer"),
                    "is_write", ex.get("is_write"), "make_paper_type", ex.get("make_paper_type"), "exam_time", ex.getString("exam_duration"),
                    "exam_total_score", ex.getFloatValue("total_score"), "face_access", ex.get("face_access"), "cheat_count", ex.get("cheat_count"),
                    "mark_paper_count", recs.stream().filter(x -> !x.getBooleanValue("marked")).count(), "necessary_hour", Store.requireMinutes(p),
                    "train_finish_progress", need == 0 ? 100 : (int) Math.min(100, s.projectStudied(p, uid) * 100 / need),
                    "exercise_correct", done.isEmpty() ? 0 : (int) (right * 100 / done.size()), "exam_duration", last == null ? 0 : last.getIntValue("exam_duration") / 60,
                    "exam_num", recs.size(), "exam_total_num", ex.get("exam_num"), "exam_pass_score", ex.get("pass_score"),
                    "exam_questions_count", ex.getJSONArray("question_ids").size());
        });
        srv.on("exam/page", r -> {
            JSONObject p = s.project(r.need("项目", "project_id"));
            JSONObject ex = exam(p);
            String uid = r.myId();
            int type = r.num(1, "exam_type");
            String no = r.str("exam_no");
            JSONObject ses = no.isEmpty() ? s.all("exam_sessions").filter(x -> uid.equals(x.getString("user_id")) && p.getString("project_id").equals(x.getString("project_id"))
                    && x.getIntValue("exam_type") == type && !x.getBooleanValue("submitted") && !x.getBooleanValue("make_up")).findFirst().orElse(null) : session(no, uid, false);
            if (ses == null) {
                if (!Store.enrolled(p, uid)) throw new Req.Fail("您未参加该项目");
                if (!"0".equals(r.str("check_exam_time")) && Store.status(p) != 3) throw new Req.Fail(Store.status(p) == 4 ? "考试已结束" : "考试未开始");
                if (type == 2 && records(uid, p.getString("project_id"), 2).size() >= ex.getIntValue("exam_num")) throw new Req.Fail("考试次数已用完");
                ses = s.add("exam_sessions", o("exam_no", s.id("E"), "user_id", uid, "project_id", p.getString("project_id"), "exam_type", type,
                        "question_ids", ex.getJSONArray("question_ids"), "start_time", Store.now(), "cache", new JSONObject(true), "remain_time", ex.getString("exam_duration")));
            }
            JSONObject cache = ses.getJSONObject("cache");
            List<JSONObject> qs = ids(ses.getJSONArray("question_ids"));
            List<JSONObject> ts = topics(qs, uid, null);
            ts.forEach(t -> {
                if (cache.containsKey(t.getString("var_id"))) t.put("answer", cache.getString(t.getString("var_id")));
            });
            JSONObject page = r.page(ts, "datas");
            page.putAll(o("exam_no", ses.getString("exam_no"), "exam_total_score", ex.getFloatValue("total_score"), "pass_score", ex.getFloatValue("pass_score"),
                    "time", ex.getIntValue("exam_duration") * 60, "remain_time", ses.getString("remain_time"), "is_continued_answer", cache.isEmpty() ? "1" : "2",
                    "last", ses.getString("last"), "questionScore_dan", ex.getString("single_score"), "questionScore_duo", ex.getString("many_score"),
                    "questionScore_pan", ex.getString("judge_score"), "question_score_tian", ex.getString("gap_score"), "total_right", 0, "total_wrong", 0));
            return page;
        });
        srv.on("exam/cacheAnswers", r -> {
            JSONObject ses = session(r.need("试卷", "examNo"), r.myId(), true);
            JSONObject q = s.question(r.need("题目", "questionId"));
            if (q == null || !ses.getJSONArray("question_ids").contains(q.getString("var_id"))) throw new Req.Fail("题目不在试卷中");
            ses.getJSONObject("cache").put(q.getString("var_id"), r.str("answer"));
            ses.put("last", q.getString("int_id"));
            if (!r.str("remainTime").isEmpty()) ses.put("remain_time", r.str("remainTime"));
            r.message = "答案已保存";
            return null;
        });
        srv.on("exam/submit", r -> {
            JSONObject ses = session(r.need("试卷", "exam_no"), r.myId(), true);
            JSONObject p = s.project(ses.getString("project_id"));
            JSONObject ex = exam(p);
            Map<String, String> given = answers(r);
            ses.getJSONObject("cache").forEach((k, v) -> given.putIfAbsent(k, String.valueOf(v)));
            float score = ses.getFloatValue("base_score");
            int right = 0;
            int wrong = 0;
            JSONArray detail = new JSONArray();
            for (JSONObject q : ids(ses.getJSONArray("question_ids"))) {
                String a = given.get(q.getString("var_id"));
                Boolean ok = a == null ? Boolean.FALSE : grade(q, a);
                if (Boolean.TRUE.equals(ok)) {
                    right++;
                    score += scoreOf(q, ex);
                } else if (ok != null && a != null) {
                    wrong++;
                    wrongBook(r.myId(), q, p.getString("project_id"));
                }
                detail.add(o("question_id", q.getString("var_id"), "answer", a, "right", ok));
            }
            score = Math.min(score, ex.getFloatValue("total_score"));
            boolean passed = score >= ex.getFloatValue("pass_score");
            ses.put("submitted", true);
            int type = ses.getIntValue("exam_type");
            s.add("exam_records", o("exam_no", ses.getString("exam_no"), "user_id", r.myId(), "project_id", p.getString("project_id"), "exam_type", type,
                    "score", score, "is_passed", passed ? "1" : "2", "exam_duration", r.num(0, "exam_duration"), "exam_time", Store.now(), "total_right", right,
                    "total_wrong", wrong, "answers", detail, "file_id", r.str("file_id"), "write_file_id", ses.get("write_file_id"), "marked", true,
                    "make_up", ses.getBooleanValue("make_up"), "origin_no", ses.get("origin_no")));
            int got = s.addPoints(r.myId(), "8");
            r.message = "交卷成功" + (got > 0 ? "，积分+" + got : "");
            return o("make_up", type == 2 && !passed && ex.getIntValue("make_up") == 1 && !ses.getBooleanValue("make_up"), "score", score,
                    "is_passed", passed ? "1" : "2", "total_right", right, "total_wrong", wrong, "exam_no", ses.getString("exam_no"));
        });
        srv.on("exam/makeUpPage", r -> {
            String uid = r.myId();
            JSONObject rec = s.all("exam_records").filter(x -> x.getString("exam_no").equals(r.need("试卷", "examNo")) && uid.equals(x.getString("user_id")))
                    .findFirst().orElseThrow(() -> new Req.Fail("考试记录不存在"));
            if (rec.getIntValue("is_passed") == 1) throw new Req.Fail("考试已通过，无需补考");
            if (rec.getBooleanValue("make_up") || s.all("exam_records").anyMatch(x -> rec.getString("exam_no").equals(x.getString("origin_no")))) {
                throw new Req.Fail("补考机会已使用");
            }
            if (exam(s.project(rec.getString("project_id"))).getIntValue("make_up") != 1) throw new Req.Fail("该考试不允许补考");
            JSONArray wrongIds = new JSONArray();
            float base = 0;
            JSONObject ex = exam(s.project(rec.getString("project_id")));
            for (Object o : rec.getJSONArray("answers")) {
                JSONObject a = (JSONObject) o;
                if (Boolean.TRUE.equals(a.getBoolean("right"))) base += scoreOf(s.question(a.getString("question_id")), ex);
                else wrongIds.add(a.getString("question_id"));
            }
            JSONObject ses = s.add("exam_sessions", o("exam_no", s.id("E"), "user_id", uid, "project_id", rec.getString("project_id"), "exam_type", rec.get("exam_type"),
                    "question_ids", wrongIds, "start_time", Store.now(), "cache", new JSONObject(true), "remain_time", ex.getString("exam_duration"),
                    "make_up", true, "base_score", base, "origin_no", rec.getString("exam_no")));
            return o("exam_no", ses.getString("exam_no"));
        });
        // 考试记录存秒；成绩页与考试信息页的用时以分钟读取（Tools.changePeriod）
        srv.on("exam/analyze", r -> {
            JSONObject p = s.project(r.need("项目", "project_id"));
            List<JSONObject> recs = s.all("exam_records").filter(x -> r.uid().equals(x.getString("user_id")) && p.getString("project_id").equals(x.getString("project_id")))
                    .collect(Collectors.toList());
            JSONObject best = recs.stream().max(Comparator.comparingDouble(x -> x.getDoubleValue("score"))).orElse(null);
            int total = exam(p).getJSONArray("question_ids").size();
            int answered = best == null ? 0 : (int) best.getJSONArray("answers").stream().filter(a -> ((JSONObject) a).getString("answer") != null).count();
            List<JSONObject> datas = recs.stream().sorted(Comparator.comparing((JSONObject x) -> x.getString("exam_time")).reversed())
                    .map(x -> o("chr_exam_type", x.getIntValue("exam_type") == 2 ? (x.getBooleanValue("make_up") ? "补考" : "正式考试") : "模拟考试",
                            "exam_duration", x.getIntValue("exam_duration") / 60, "score", x.getString("score"), "is_passed", x.get("is_passed"), "exam_time", x.get("exam_time"),
                            "exam_type", x.get("exam_type"), "exam_no", x.get("exam_no"))).collect(Collectors.toList());
            return o("question_count", total, "best_score", best == null ? "0" : best.getString("score"), "correct_answered", best == null ? 0 : best.getIntValue("total_right"),
                    "fail_answered", best == null ? 0 : best.getIntValue("total_wrong"), "not_answered", total - answered, "yet_answered", answered, "datas", datas);
        });
        srv.on("exam/answer/page", r -> {
            JSONObject rec = s.all("exam_records").filter(x -> x.getString("exam_no").equals(r.need("试卷", "exam_no")) && r.uid().equals(x.getString("user_id")))
                    .findFirst().orElseThrow(() -> new Req.Fail("考试记录不存在"));
            return rec.getJSONArray("answers").stream().map(o -> {
                JSONObject a = (JSONObject) o;
                JSONObject t = topic(s.question(a.getString("question_id")), r.uid(), null);
                boolean ok = Boolean.TRUE.equals(a.getBoolean("right"));
                t.putAll(o("answer", a.getString("answer"), "my_answer", a.getString("answer"), "is_done", a.getString("answer") == null ? 0 : 1, "is_right", ok ? 1 : 0, "is_correct", ok ? 1 : 0));
                return t;
            }).collect(Collectors.toList());
        });
        srv.on("centerExam/writeName", r -> {
            String no = r.need("试卷", "exam_no");
            JSONObject target = s.all("exam_sessions").filter(x -> no.equals(x.getString("exam_no")) && r.myId().equals(x.getString("user_id"))).findFirst()
                    .orElseThrow(() -> new Req.Fail("考试不存在"));
            target.put("write_file_id", r.need("签名", "write_file_id"));
            s.all("exam_records").filter(x -> no.equals(x.getString("exam_no"))).forEach(x -> x.put("write_file_id", r.str("write_file_id")));
            r.message = "签名已提交";
            return null;
        });
        srv.on("exam/checkExamStartStatus", r -> o("hasPassed", records(r.myId(), s.project(r.need("项目", "projectId")).getString("project_id"), 2).stream()
                .anyMatch(x -> x.getIntValue("is_passed") == 1)));
        // 人员档案详情：require_time 为小时，study_time 为分钟；exam_status 1 未考试 2 合格 3 不合格
        srv.on("project/userDossierProjectInfo", r -> {
            JSONObject p = s.project(r.need("项目", "project_id"));
            String uid = r.uid();
            List<JSONObject> recs = records(uid, p.getString("project_id"), 2);
            JSONObject best = recs.stream().filter(x -> !x.getBooleanValue("make_up")).max(Comparator.comparingDouble(x -> x.getDoubleValue("score"))).orElse(null);
            JSONObject makeUp = recs.stream().filter(x -> x.getBooleanValue("make_up")).findFirst().orElse(null);
            List<JSONObject> done = exercises(uid, p.getString("project_id"), null);
            long right = done.stream().filter(e -> e.getBooleanValue("right")).count();
            boolean passed = recs.stream().anyMatch(x -> x.getIntValue("is_passed") == 1);
            return o("project_id", p.getString("project_id"), "project_name", p.getString("project_name"), "project_type", p.getIntValue("project_type"),
                    "project_start_time", p.get("project_start_time"), "project_end_time", p.get("project_end_time"), "require_time", Store.requireMinutes(p) / 60f,
                    "study_time", s.projectStudied(p, uid) / 60f, "exam_no", best == null ? "" : best.getString("exam_no"), "score", best == null ? "" : best.getString("score"),
                    "make_up_score", makeUp == null ? "" : makeUp.getString("score"), "exam_status", recs.isEmpty() ? "1" : passed ? "2" : "3",
                    "correct_answered", (int) right, "yet_answered", done.size(), "total_question", projectPool(p).size(),
                    "correct_rate", done.isEmpty() ? "0%" : right * 100 / done.size() + "%");
        });
        // ---- 排行 ----
        srv.on("rank/answerRank", r -> rank(r, (p, uid) -> exercises(uid, p.getString("project_id"), null).stream().filter(e -> e.getBooleanValue("right")).count()));
        srv.on("rank/trainProgressRank", r -> rank(r, (p, uid) -> s.projectStudied(p, uid)));
        srv.on("rank/examScoreRank", r -> rank(r, (p, uid) -> records(uid, p.getString("project_id"), 2).stream().mapToDouble(x -> x.getDoubleValue("score")).max().orElse(0)));
        // ---- 效果评估 ----
        srv.on("estimate/estimate_exam", r -> estimate(r, false));
        srv.on("estimate/save_estimate_exam", r -> estimate(r, true));
        srv.on("estimate/estimate_exam_record", r -> {
            JSONObject done = estimateOf(r);
            if (done == null) throw new Req.Fail("尚未评估");
            return s.seed.getJSONObject("estimate").getJSONArray("questions").stream().map(q -> {
                JSONObject v = Store.copy((JSONObject) q);
                v.put("answer", done.getJSONObject("choices").getString(v.getString("id")));
                return v;
            }).collect(Collectors.toList());
        });
    }

    // ---------- 题目 ----------
    private List<JSONObject> pool(java.util.function.Predicate<JSONObject> f) {
        return s.all("questions").filter(f).collect(Collectors.toList());
    }

    private List<JSONObject> ids(JSONArray ids) {
        return ids.stream().map(i -> s.question((String) i)).filter(Objects::nonNull).collect(Collectors.toList());
    }

    private List<JSONObject> projectPool(JSONObject p) {
        JSONArray courses = p.getJSONArray("course_ids");
        JSONObject ex = p.getJSONObject("exam");
        return pool(q -> courses.contains(q.getString("course_id")) || ex != null && ex.getJSONArray("question_ids").contains(q.getString("var_id")));
    }

    /** 按种子洗牌后取前 n 道，同一种子（如同一天）取到同一组题 */
    private static List<JSONObject> pick(List<JSONObject> qs, String seed, int n) {
        List<JSONObject> l = new ArrayList<>(qs);
        Collections.shuffle(l, new Random(seed.hashCode()));
        return l.subList(0, Math.min(n, l.size()));
    }

    private static Set<String> below(JSONObject node, String id, boolean inside) {
        Set<String> out = new java.util.HashSet<>();
        boolean in = inside || id.equals(node.getString("id"));
        if (in) out.add(node.getString("id"));
        JSONArray ch = node.getJSONArray("children");
        if (ch != null) ch.forEach(c -> out.addAll(below((JSONObject) c, id, in)));
        return out;
    }

    private JSONObject question(Req r) {
        JSONObject q = s.question(r.need("题目", "question_id"));
        if (q == null) throw new Req.Fail("题目不存在");
        return q;
    }

    /** Topic 视图：题干、选项、标准答案与解析（应用在本地判对错） */
    private List<JSONObject> topics(List<JSONObject> qs, String uid, String courseId) {
        return qs.stream().map(q -> topic(q, uid, courseId)).collect(Collectors.toList());
    }

    private JSONObject topic(JSONObject q, String uid, String courseId) {
        JSONObject t = Store.copy(q);
        t.remove("bank");
        t.put("is_subjective", q.getIntValue("is_subjective"));
        t.put("var_course_id", courseId == null || courseId.isEmpty() ? q.getString("course_id") : courseId);
        t.put("answer_desc", q.containsKey("answer_desc") ? q.get("answer_desc") : new JSONArray());
        t.put("options", q.getJSONArray("options").stream().map(o -> {
            JSONObject v = Store.copy((JSONObject) o);
            v.put("is_checked", 0);
            return v;
        }).collect(Collectors.toList()));
        t.put("chr_is_collect", s.all("collects").anyMatch(c -> uid.equals(c.getString("user_id")) && q.getString("var_id").equals(c.getString("question_id"))) ? 1 : 2);
        for (String k : new String[]{"question_title_files", "analysis_files", "var_questions_answer_pic"}) t.put(k, new JSONArray());
        return t;
    }

    /** 判分：客观题与填空题按标准答案判定，简答题返回 null（不自动判分） */
    static Boolean grade(JSONObject q, String answer) {
        String right = q.getString("var_questions_answer");
        String a = answer == null ? "" : answer.trim();
        switch (q.getString("int_questions_type")) {
            case "多选":
                return sorted(a).equals(sorted(right)) && !a.isEmpty();
            case "填空":
                List<String> parts = a.startsWith("[") ? JSON.parseArray(a, String.class) : Arrays.asList(a.split("&&|[|]", -1));
                JSONArray desc = q.getJSONArray("answer_desc");
                if (parts.size() != desc.size()) return false;
                for (int i = 0; i < parts.size(); i++) {
                    if (!Arrays.asList(desc.getJSONObject(i).getString("content").split("[|]")).contains(parts.get(i).trim())) return false;
                }
                return true;
            case "单选":
            case "判断":
                return a.equalsIgnoreCase(right);
            default:
                return null;
        }
    }

    private static String sorted(String s) {
        return s.toUpperCase().chars().filter(Character::isLetter).sorted()
                .collect(StringBuilder::new, StringBuilder::appendCodePoint, StringBuilder::append).toString();
    }

    private static float scoreOf(JSONObject q, JSONObject ex) {
        String k = Map.of("单选", "single_score", "多选", "many_score", "判断", "judge_score", "填空", "gap_score")
                .getOrDefault(q == null ? "" : q.getString("int_questions_type"), "");
        return k.isEmpty() ? 0 : ex.getFloatValue(k);
    }

    private static Map<String, String> answers(Req r) {
        Map<String, String> m = new LinkedHashMap<>();
        for (Object o : r.array("answers")) {
            JSONObject a = (JSONObject) o;
            String qid = a.getString("questionId") != null ? a.getString("questionId") : a.getString("question_id");
            if (qid != null) m.put(qid, a.getString("answer"));
        }
        return m;
    }

    private void wrongBook(String uid, JSONObject q, String pid) {
        if (s.all("wrongs").noneMatch(w -> uid.equals(w.getString("user_id")) && q.getString("var_id").equals(w.getString("question_id")))) {
            s.add("wrongs", o("user_id", uid, "question_id", q.getString("var_id"), "project_id", pid, "time", Store.now()));
        }
    }

    private JSONObject book(Req r, String name) {
        String pid = r.str("project_id");
        List<JSONObject> qs = s.all(name).filter(w -> r.myId().equals(w.getString("user_id")) && (pid.isEmpty() || pid.startsWith("-") || pid.equals(w.getString("project_id"))))
                .map(w -> s.question(w.getString("question_id"))).filter(Objects::nonNull).collect(Collectors.toList());
        return r.page(topics(qs, r.myId(), null), "datas");
    }

    private Object submitExercise(Req r) {
        Map<String, String> given = answers(r);
        if (given.isEmpty()) throw new Req.Fail("没有需要提交的答案");
        String uid = r.myId();
        String pid = r.str("project_id");
        int right = 0;
        int wrong = 0;
        for (JSONObject a : r.array("answers").toJavaList(JSONObject.class)) {
            String qid = a.getString("questionId") != null ? a.getString("questionId") : a.getString("question_id");
            JSONObject q = s.question(qid);
            if (q == null) throw new Req.Fail("题目不存在：" + qid);
            Boolean ok = grade(q, a.getString("answer"));
            if (Boolean.TRUE.equals(ok)) right++;
            else if (ok != null) {
                wrong++;
                wrongBook(uid, q, pid);
            }
            String cid = a.getString("courseId") != null ? a.getString("courseId") : a.getString("course_id");
            s.add("exercise_records", o("user_id", uid, "project_id", pid, "course_id", cid == null || cid.startsWith("-") ? q.getString("course_id") : cid,
                    "question_id", qid, "answer", a.getString("answer"), "right", ok, "type", r.str("type"), "practise_id", r.str("practiseId"), "time", Store.now()));
        }
        String pointType = HOME_POINTS.get(r.str("type"));
        // 每答对 studytime 道积 score 分
        int wanted = pointType == null ? 0 : right / Math.max(1, s.rule(pointType).getIntValue("studytime")) * s.rule(pointType).getIntValue("score");
        int got = wanted == 0 ? 0 : s.addPoints(uid, pointType, wanted);
        // 答对的题该得分却一分未得：今日该项积分已达上限
        boolean limit = wanted > 0 && got == 0;
        r.message = "提交成功" + (got > 0 ? "，积分+" + got : limit ? "，今日该项积分已达上限" : "");
        return o("total", given.size(), "right", right, "wrong", wrong, "score", got, "limit", limit);
    }

    private List<JSONObject> exercises(String uid, String pid, String cid) {
        return s.all("exercise_records").filter(e -> uid.equals(e.getString("user_id")) && (pid == null || pid.equals(e.getString("project_id")))
                && (cid == null || cid.equals(e.getString("course_id")))).collect(Collectors.toList());
    }

    // ---------- 考试 ----------
    private static JSONObject exam(JSONObject p) {
        JSONObject ex = p.getJSONObject("exam");
        if (ex == null) throw new Req.Fail("该项目没有考试");
        return ex;
    }

    /** open=true 时要求尚未交卷（交卷、暂存答案）；取题可以取已交的试卷（成绩页补齐试题） */
    private JSONObject session(String no, String uid, boolean open) {
        JSONObject ses = s.all("exam_sessions").filter(x -> no.equals(x.getString("exam_no")) && uid.equals(x.getString("user_id"))).findFirst()
                .orElseThrow(() -> new Req.Fail("考试不存在"));
        if (open && ses.getBooleanValue("submitted")) throw new Req.Fail("该试卷已提交");
        return ses;
    }

    private List<JSONObject> records(String uid, String pid, int type) {
        return s.all("exam_records").filter(x -> uid.equals(x.getString("user_id")) && pid.equals(x.getString("project_id")) && x.getIntValue("exam_type") == type)
                .sorted(Comparator.comparing(x -> x.getString("exam_time"))).collect(Collectors.toList());
    }

    interface Measure {
        double of(JSONObject project, String uid);
    }

    /** RankResult：项目参训人员按指标排名，rank 为本人 */
    private JSONObject rank(Req r, Measure m) {
        JSONObject p = s.project(r.need("项目", "project_id", "projectId"));
        ToDoubleFunction<String> f = uid -> m.of(p, uid);
        List<JSONObject> rows = p.getJSONArray("users").stream().map(u -> s.user((String) u))
                .map(u -> o("user_id", u.getString("user_id"), "user_name", u.getString("user_name"), "dept_name", s.deptName(u.getString("department_id")),
                        "score", f.applyAsDouble(u.getString("user_id"))))
                .sorted(Comparator.comparingDouble((JSONObject x) -> x.getDoubleValue("score")).reversed()).collect(Collectors.toList());
        for (int i = 0; i < rows.size(); i++) rows.get(i).put("rank", i + 1);
        JSONObject mine = rows.stream().filter(x -> r.myId().equals(x.getString("user_id"))).findFirst().orElse(o("user_id", "", "rank", 0));
        JSONObject page = r.page(rows, "result");
        page.put("rank", Store.copy(mine));
        return page;
    }

    private JSONObject estimateOf(Req r) {
        String pid = r.need("项目", "projectId");
        return s.all("estimates").filter(e -> pid.equals(e.getString("project_id")) && r.myId().equals(e.getString("user_id"))).findFirst().orElse(null);
    }

    private Object estimate(Req r, boolean save) {
        JSONObject p = s.project(r.need("项目", "projectId"));
        if (p.getIntValue("estimate") != 1) throw new Req.Fail("该项目无需评估");
        JSONObject form = s.seed.getJSONObject("estimate");
        JSONObject done = estimateOf(r);
        if (save) {
            if (done != null) throw new Req.Fail("您已完成评估");
            JSONObject choices = new JSONObject(true);
            int score = 0;
            for (Object o : r.array("answers")) {
                Map<?, ?> a = (Map<?, ?>) o;
                for (Object q : form.getJSONArray("questions")) {
                    JSONObject qq = (JSONObject) q;
                    if (!a.containsValue(qq.getString("id"))) continue;
                    for (Object opt : qq.getJSONArray("options")) {
                        if (a.containsValue(((JSONObject) opt).getString("key"))) {
                            choices.put(qq.getString("id"), ((JSONObject) opt).getString("key"));
                            score += ((JSONObject) opt).getIntValue("score");
                        }
                    }
                }
            }
            if (choices.isEmpty()) throw new Req.Fail("请完成评估题目");
            done = s.add("estimates", o("project_id", p.getString("project_id"), "user_id", r.myId(), "choices", choices,
                    "estimate_score", r.str("estimateScore").isEmpty() ? String.valueOf(score) : r.str("estimateScore"), "time", Store.now()));
            r.message = "评估已提交";
        }
        JSONObject v = Store.copy(form);
        v.putAll(o("project_id", p.getString("project_id"), "done", done != null, "estimate_score", done == null ? "" : done.getString("estimate_score")));
        return v;
    }
}
