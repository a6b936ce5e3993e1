/*
 * Shows one project from the StudyTask in the host activity's intent, hides sections by project
 * type, and routes taps to course playback, practice, exams, evaluation, grades, certificate and
 * sign-up. findViewById draws the cached task, adds a rank child fragment and loads courses once.
 * onResume refetches status, sign-up flags and hours into that same task object and redraws.
 * Playback, practice and exams are gated by canStudy, which reads this shared task. Forced
 * practice and evaluation first wipe the local question tables, then set HttpGetTopics' static
 * fields or write a paper to the local database before opening their pages.
 */
package com.peldevio.slwkt.fragment.studytaskdetail;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.hjq.toast.ToastUtils;
import com.litesuits.orm.db.DataBase;
import com.peldevio.photoselectmoudle.mvp.model.entity.Photo;
import com.peldevio.slwkt.R;
import com.peldevio.slwkt.activity.AdvancedPlayActivity;
import com.peldevio.slwkt.activity.CommonFragmentActivity;
import com.peldevio.slwkt.base.BaseInfo;
import com.peldevio.slwkt.base.ElectricBaseFragment;
import com.peldevio.slwkt.base.GlobalCons;
import com.peldevio.slwkt.databinding.StudyTaskDetailFragmentBinding;
import com.peldevio.slwkt.databinding.TaskTrainCourseItemBinding;
import com.peldevio.slwkt.enums.CommonFragmentActivityType;
import com.peldevio.slwkt.enums.ExamTypeEnum;
import com.peldevio.slwkt.fragment.studytaskdetail.entity.EvaluationInfo;
import com.peldevio.slwkt.fragment.studytaskdetail.entity.EvaluationQuestion;
import com.peldevio.slwkt.fragment.studytaskdetail.entity.ExamRemindInfo;
import com.peldevio.slwkt.fragment.studytaskdetail.entity.ForcePracticeInfo;
import com.peldevio.slwkt.fragment.taskrank.TaskRankFragment;
import com.peldevio.slwkt.http.HttpGetTopics;
import com.peldevio.slwkt.http.JavaRequestClient.RequestClient4NewCallBack;
import com.peldevio.slwkt.interfaces.HttpApiImpl;
import com.peldevio.slwkt.interfaces.RequestClientCallBack;
import com.peldevio.slwkt.model.entity.AdminProjectRole;
import com.peldevio.slwkt.model.entity.CourseEntity;
import com.peldevio.slwkt.model.entity.MultimediaEntity;
import com.peldevio.slwkt.model.entity.Option;
import com.peldevio.slwkt.model.entity.StudyTask;
import com.peldevio.slwkt.model.result.BaseResult;
import com.peldevio.slwkt.model.result.ExamPaperResult;
import com.peldevio.slwkt.model.result.Topic;
import com.peldevio.slwkt.utils.DatabaseUtils;
import com.peldevio.slwkt.utils.Tools;
import com.peldevio.slwkt.widget.AlertDialogBuilder;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 项目任务页：项目信息、课程学习（含强制练习，练完进入下一课程）、课程练习/专项练习/错题/收藏、考试、成绩、效果评估、学时证明、排行榜，
 * 以及报名/取消报名
 */
public class StudyTaskDetailFragment extends ElectricBaseFragment {
    /**
     * Project type codes that show the practice block. After playback, only these types run the
     * forced-practice check.
     */
    private static final List<Integer> PRACTICE_TYPES = Arrays.asList(2, 4, 6, 7);
    /**
     * Project type codes that show the exam block.
     */
    private static final List<Integer> EXAM_TYPES = Arrays.asList(3, 5, 6, 7);
    /**
     * Request path for fetching a course's practice questions; the same path is passed on to the
     * practice page.
     */
    private static final String COURSE_ACTION = "exercise/userCourseQuestion";

    private StudyTaskDetailFragmentBinding mBinding;
    /**
     * Shared by every handler. loadDetail and apply update it in place, and canStudy and showTask
     * read it.
     */
    private StudyTask task;
    /**
     * Reloaded by loadCourses. Click handlers hold indexes into this list, so playCourse(index +
     * 1) relies on its order.
     */
    private final ArrayList<CourseEntity> courses = new ArrayList<>();

    @Override
    public View setContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The host intent must carry the task; findViewById dereferences it without a null check.
        task = (StudyTask) mContext.getIntent().getSerializableExtra("intent_study_task");
        mBinding = DataBindingUtil.inflate(inflater, R.layout.study_task_detail_fragment, container, false);
        return mBinding.getRoot();
    }

    @Override
    public void findViewById(View view) {
        int type = task.getProjectType();
        boolean train = GlobalCons.containsTrain(type);
        mBinding.llPractice.setVisibility(PRACTICE_TYPES.contains(type) ? View.VISIBLE : View.GONE);
        mBinding.llExam.setVisibility(EXAM_TYPES.contains(type) ? View.VISIBLE : View.GONE);
        mBinding.tvCourseTitle.setVisibility(train ? View.VISIBLE : View.GONE);
        mBinding.llCourses.setVisibility(train ? View.VISIBLE : View.GONE);
        // INVISIBLE instead of GONE keeps the certificate button's space in the layout.
        mBinding.tvCertificate.setVisibility(train ? View.VISIBLE : View.INVISIBLE);
        // All ten buttons go through onClick, which tells them apart by id.
        for (View v : new View[]{mBinding.tvPractice, mBinding.tvSpecial, mBinding.tvError, mBinding.tvCollect, mBinding.tvMockExam, mBinding.tvExam,
                mBinding.tvGrade, mBinding.tvEvaluate, mBinding.tvCertificate, mBinding.tvSign}) {
            v.setOnClickListener(this);
        }
        showTask();
        // The project type and id are put into the host activity's intent before TaskRankFragment
        // is added, because its newInstance takes no arguments.
        mContext.getIntent().putExtra(TaskRankFragment.KEY_PROJECT_TYPE, type).putExtra("intent_scan_project_id", task.getProjectId());
        // commitAllowingStateLoss avoids an exception if the activity's state is already saved.
        getChildFragmentManager().beginTransaction().replace(R.id.fl_rank, TaskRankFragment.newInstance()).commitAllowingStateLoss();
        loadCourses();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads on every return to the page, such as after playback or an exam, so status and
        // hours stay current.
        loadDetail();
    }

    private void showTask() {
        mBinding.tvName.setText(task.getProjectName());
        mBinding.tvTime.setText(String.format("项目时间：%s 至 %s", task.getProjectStartTime(), task.getProjectEndTime()));
        String[] states = {"未发布", "未开始", "进行中", "已结束"};
        int status = task.getProjectStatus();
        // States are indexed by status - 1, so status 3 shows "进行中"; any value outside 1..4 shows
        // an empty state.
        mBinding.tvStatus.setText(String.format("项目状态：%s", status >= 1 && status <= 4 ? states[status - 1] : ""));
        mBinding.tvPeriod.setVisibility(GlobalCons.containsTrain(task.getProjectType()) ? View.VISIBLE : View.GONE);
        mBinding.tvPeriod.setText(String.format("应修学时：%s学时    已修学时：%s学时", Tools.changePeriodBySecond((long) task.getRequirementStudyTime()),
                Tools.changePeriodBySecond((long) task.getTotalStudyTime())));
        // A project that hasn't ended shows "立即报名" while apply isn't 1, or "取消报名" when
        // isRegistration is 1. Otherwise the button is hidden: for example apply 1 with
        // isRegistration 0, or any ended project.
        boolean open = status != GlobalCons.STUDY_TASK_STATE_END;
        if (open && task.getApply() != 1) {
            mBinding.tvSign.setText("立即报名");
            mBinding.tvSign.setVisibility(View.VISIBLE);
        } else if (open && task.getIsRegistration() == 1) {
            mBinding.tvSign.setText("取消报名");
            mBinding.tvSign.setVisibility(View.VISIBLE);
        } else {
            mBinding.tvSign.setVisibility(View.GONE);
        }
    }

    /**
     * 刷新项目状态与学时（项目类型保留打开时的值，集中培训进入时被置为3）
     */
    private void loadDetail() {
        new HttpApiImpl(mContext).getProjectDetail(task.getProjectId(), false, new RequestClientCallBack<StudyTask>() {
            @Override
            public void callBack(StudyTask result, int count) {
                // A null result or a detached page is ignored, and failures are silent.
                if (result == null || !activityAvailable()) {
                    return;
                }
                // Only these five fields are copied; the name and project times stay as opened.
                task.setProjectStatus(result.getProjectStatus());
                task.setApply(result.getApply());
                task.setIsRegistration(result.getIsRegistration());
                task.setRequirementStudyTime(result.getRequirementStudyTime());
                task.setTotalStudyTime(result.getTotalStudyTime());
                showTask();
            }

            @Override
            public void failed(StudyTask result) {
            }
        });
    }

    private void loadCourses() {
        new HttpApiImpl(mContext).GetCourseList(task.getProjectId(), "StudentProject/courseList", new RequestClientCallBack<ArrayList<CourseEntity>>() {
            @Override
            public void callBack(ArrayList<CourseEntity> result, int count) {
                // The list is cleared first, so a null result leaves it empty and the title
                // switches to "no courses".
                courses.clear();
                if (result != null) {
                    courses.addAll(result);
                }
                showCourses();
            }

            @Override
            public void failed(ArrayList<CourseEntity> result) {
            }
        });
    }

    private void showCourses() {
        // The callback may arrive after the page is gone, so drawing stops then.
        if (!activityAvailable()) {
            return;
        }
        mBinding.llCourses.removeAllViews();
        for (int i = 0; i < courses.size(); i++) {
            CourseEntity course = courses.get(i);
            // Passing true attaches each item straight to llCourses; the earlier removeAllViews
            // keeps redraws from stacking.
            TaskTrainCourseItemBinding item = DataBindingUtil.inflate(getLayoutInflater(), R.layout.task_train_course_item, mBinding.llCourses, true);
            BaseInfo.setImageByUrl(item.ivCover, course.getCoverUrl(), R.mipmap.common_course_failed);
            item.tvName.setText(course.getCourseName());
            // requirementStudyTime is scaled by 60 before comparing with totalStudyTime. A
            // requirement of 30 gives 1800, so a total of 1800 counts as done.
            long require = (long) (course.getRequirementStudyTime() * 60);
            item.tvPeriod.setText(String.format("应修学时：%s学时    已修学时：%s学时", Tools.changePeriodBySecond(require),
                    Tools.changePeriodBySecond((long) course.getTotalStudyTime())));
            // A course with no requirement (0) is never "done"; it shows 学习中 once any time is
            // logged and 未学习 otherwise.
            boolean done = require > 0 && course.getTotalStudyTime() >= require;
            item.tvState.setText(done ? "已达标" : course.getTotalStudyTime() > 0 ? "学习中" : "未学习");
            item.tvState.setTextColor(ContextCompat.getColor(mContext, done ? R.color.static_green : course.getTotalStudyTime() > 0 ? R.color.static_orange : R.color.text_color_gray));
            // A final copy of the loop index for the click lambda.
            final int index = i;
            item.getRoot().setOnClickListener(v -> playCourse(index));
        }
        if (courses.isEmpty()) {
            mBinding.tvCourseTitle.setText("课程学习（暂无课程）");
        }
    }

    /**
     * 进行中且已报名的项目才能学习
     */
    private boolean canStudy() {
        // Checks run in this order: not applied, then ended, then not underway. An applied project
        // that hasn't started gets the "not yet time" toast.
        if (task.getApply() != 1) {
            ToastUtils.show("您还未报名该项目");
        } else if (task.getProjectStatus() == GlobalCons.STUDY_TASK_STATE_END) {
            ToastUtils.show("项目已结束");
        } else if (task.getProjectStatus() != GlobalCons.STUDY_TASK_STATE_UNDERWAY) {
            ToastUtils.show("未到项目时间，暂时无法进入");
        } else {
            return true;
        }
        return false;
    }

    private void playCourse(final int index) {
        if (!canStudy()) {
            return;
        }
        final CourseEntity course = courses.get(index);
        // Uses the same ×60 threshold as showCourses. It only warns; playback still starts.
        if (course.getRequirementStudyTime() > 0 && course.getRequirementStudyTime() * 60 <= course.getTotalStudyTime()) {
            ToastUtils.show("该课程的学时已达标，继续学习将不会记录进个人学时！");
        }
        Intent intent = new Intent(mContext, AdvancedPlayActivity.class);
        intent.putExtra("intent_scan_project_id", task.getProjectId());
        intent.putExtra("courseId", course.getCourseId());
        intent.putExtra("answerType", task.getProjectType() == 4 || task.getProjectType() == 7 ? 2000 : 3000);
        intent.putExtra("intent_requirement_study_time", course.getRequirementStudyTime());
        intent.putExtra("imageUrl", course.getCoverUrl());
        // Only an OK result with data counts. A positive study time from the player replaces the
        // course total and redraws the list, then practice project types check for forced
        // practice.
        launchActivityForResult(intent, result -> {
            if (result.getResultCode() != Activity.RESULT_OK || result.getData() == null) {
                return;
            }
            long total = result.getData().getLongExtra(AdvancedPlayActivity.INTENT_STUDY_TIME, 0);
            if (total > 0) {
                course.setTotalStudyTime(total);
                showCourses();
            }
            if (PRACTICE_TYPES.contains(task.getProjectType())) {
                checkForcePractice(index);
            }
        });
    }

    /**
     * 项目要求强制练习且本课程未通过时，必须先完成练习
     */
    private void checkForcePractice(final int index) {
        new HttpApiImpl(mContext).getForcePracticeConfig(task.getProjectId(), courses.get(index).getCourseId(), new RequestClient4NewCallBack<ForcePracticeInfo>() {
            @Override
            public void callBack(BaseResult<ForcePracticeInfo> result) {
                ForcePracticeInfo info = result.getData();
                // The dialog appears only when practice is forced, not finished and has at least
                // one question; otherwise nothing happens.
                if (info != null && info.getForce() && !info.getFinish() && info.getQuestionCount() > 0) {
                    showDialog("强制练习", "本课程需完成课后练习并全部答对，才能进入下一课程学习", "开始练习", which -> startForcePractice(index));
                }
            }

            @Override
            public void failed(BaseResult<ForcePracticeInfo> result) {
            }
        });
    }

    private void startForcePractice(final int index) {
        final String courseId = courses.get(index).getCourseId();
        // Wipes locally stored questions before the new set is fetched.
        clearQuestions();
        showProgressDialog("请等待");
        // HttpGetTopics' static fields are shared across callers, so they are set for this course
        // right before the call.
        HttpGetTopics.courseId = courseId;
        HttpGetTopics.questionCount = courses.get(index).getQuestionCount();
        HttpGetTopics.answerType = HttpGetTopics.exercise_with_courseId;
        new HttpGetTopics(application).GetTopics(task.getProjectId(), 1, mContext, COURSE_ACTION, (success, page, total, exerciseResult) -> {
            dismissProgressDialog();
            if (!success || !activityAvailable()) {
                return;
            }
            // The question ids are joined with commas, for example 12,15,20, with no leading
            // comma.
            StringBuilder ids = new StringBuilder();
            for (Topic topic : exerciseResult.getDatas()) {
                ids.append(ids.length() > 0 ? "," : "").append(topic.getVarId());
            }
            Intent intent = new Intent(mContext, CommonFragmentActivity.class);
            intent.putExtra("type", CommonFragmentActivityType.PlatformExamWithPageFragment.ordinal());
            intent.putExtra("title", "强制练习");
            intent.putExtra("intent", "强制练习");
            intent.putExtra("total", total);
            intent.putExtra("action", COURSE_ACTION);
            intent.putExtra("courseId", courseId);
            intent.putExtra("allExerciseQuestionIds", ids.toString());
            intent.putExtra("intent_scan_project_id", task.getProjectId());
            // When the practice page returns nextCourse true, the next course plays; playCourse
            // runs canStudy again. After the last course a completion toast shows instead.
            launchActivityForResult(intent, result -> {
                if (result.getResultCode() == Activity.RESULT_OK && result.getData() != null
                        && result.getData().getBooleanExtra("nextCourse", false)) {
                    if (index + 1 < courses.size()) {
                        playCourse(index + 1);
                    } else {
                        ToastUtils.show("您已完成全部课程的学习");
                    }
                }
            });
        });
    }

    /**
     * Deletes every row of these five local tables, not just this project's, so any stored paper
     * or question set is lost.
     */
    private void clearQuestions() {
        DataBase dataBase = DatabaseUtils.getInstances(mContext).getDataBase();
        dataBase.deleteAll(MultimediaEntity.class);
        dataBase.deleteAll(Option.class);
        dataBase.deleteAll(Photo.class);
        dataBase.deleteAll(Topic.class);
        dataBase.deleteAll(ExamPaperResult.class);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Sign-up, grade, certificate and evaluation work without canStudy; every later branch
        // needs an applied, underway project.
        if (id == R.id.tv_sign) {
            // Decided by apply, not isRegistration, so a signed-up user always gets the cancel
            // confirmation.
            if (task.getApply() != 1) {
                signUp();
            } else {
                confirm("确定取消报名该项目吗？", this::cancelSign);
            }
        } else if (id == R.id.tv_grade) {
            startActivity(open(CommonFragmentActivityType.ProjectGradeFragment, "成绩记录").putExtra("intent_study_task", task));
        } else if (id == R.id.tv_certificate) {
            Intent intent = new Intent(mContext, CommonFragmentActivity.class);
            intent.putExtra("type", CommonFragmentActivityType.CertificateDetailFragment.ordinal());
            intent.putExtra("project", task);
            intent.putExtra("isNeedHeader", false);
            startActivity(intent);
        } else if (id == R.id.tv_evaluate) {
            evaluate();
        } else if (!canStudy()) {
            return;
        } else if (id == R.id.tv_practice) {
            // Practice needs courses, and the whole course list is passed to the practice page.
            if (courses.isEmpty()) {
                ToastUtils.show("暂无课程");
                return;
            }
            startActivity(open(CommonFragmentActivityType.CurriculumFragment, "课程练习").putExtra("curriculum", courses));
        } else if (id == R.id.tv_special) {
            startActivity(open(CommonFragmentActivityType.SpecialExerciseFragment, "专项练习"));
        } else if (id == R.id.tv_error || id == R.id.tv_collect) {
            // Error book and favorites share one page and differ only by the isError flag, title
            // and request path.
            boolean error = id == R.id.tv_error;
            startActivity(open(CommonFragmentActivityType.CollectFragment, error ? "错题本" : "我的收藏").putExtra("isError", error)
                    .putExtra("action", error ? "question/errorList" : "question/collectList").putExtra("isNeedHeader", false));
        } else if (id == R.id.tv_mock_exam) {
            startExam(ExamTypeEnum.MOCK.getValue());
        } else if (id == R.id.tv_exam) {
            // Only the formal exam goes through the unfinished-training and passed checks; the
            // mock exam starts directly.
            checkUnDoneTrain();
        }
    }

    /**
     * 打开CommonFragmentActivity中的页面，带上本项目id
     */
    private Intent open(CommonFragmentActivityType type, String title) {
        Intent intent = new Intent(mContext, CommonFragmentActivity.class);
        intent.putExtra("type", type.ordinal());
        intent.putExtra("title", title);
        intent.putExtra("intent_scan_project_id", task.getProjectId());
        return intent;
    }

    /**
     * 正式考试前：有未完成的培训不能考试；已通过考试的需确认再考
     */
    private void checkUnDoneTrain() {
        // This progress dialog spans two requests. It is closed here only when blocking or
        // failing; otherwise checkExamStatus closes it.
        showProgressDialog("请等待");
        new HttpApiImpl(mContext).checkUnDoneTrain(task.getProjectId(), new RequestClient4NewCallBack<ArrayList<String>>() {
            @Override
            public void callBack(BaseResult<ArrayList<String>> result) {
                if (result.getData() != null && !result.getData().isEmpty()) {
                    dismissProgressDialog();
                    // Unfinished training names are joined with "、" into one message, and the exam
                    // does not start.
                    showDialog("提示", "您还有未完成的培训：" + TextUtils.join("、", result.getData()) + "，请完成培训后再参加考试", "知道了", null);
                    return;
                }
                checkExamStatus();
            }

            @Override
            public void failed(BaseResult<ArrayList<String>> result) {
                dismissProgressDialog();
                toast(result);
            }
        });
    }

    private void checkExamStatus() {
        new HttpApiImpl(mContext).checkExamStartStatus(task.getProjectId(), "", new RequestClient4NewCallBack<ExamRemindInfo>() {
            @Override
            public void callBack(BaseResult<ExamRemindInfo> result) {
                dismissProgressDialog();
                // A passed exam needs confirmation before a retake; otherwise the formal exam
                // starts at once.
                if (result.getData() != null && result.getData().getHasPassed()) {
                    confirm("您已通过本项目的考试，确定再次参加考试吗？", () -> startExam(ExamTypeEnum.FORMAL.getValue()));
                } else {
                    startExam(ExamTypeEnum.FORMAL.getValue());
                }
            }

            @Override
            public void failed(BaseResult<ExamRemindInfo> result) {
                dismissProgressDialog();
                toast(result);
            }
        });
    }

    private void startExam(int examType) {
        // The static BaseInfo.examTitle is set before launch and also used as the page title.
        BaseInfo.examTitle = examType == ExamTypeEnum.MOCK.getValue() ? ExamTypeEnum.MOCK.getKey() : ExamTypeEnum.FORMAL.getKey();
        startActivity(open(CommonFragmentActivityType.ExamInfoFragment, BaseInfo.examTitle).putExtra("examType", examType)
                .putExtra(GlobalCons.INTENT_STUDY_TASK_TYPE, task.getType()));
    }

    /**
     * 效果评估：已评估的查看评估记录，未评估的把评估题转成试卷存入本地后进入评估页
     */
    private void evaluate() {
        showProgressDialog("请等待");
        new HttpApiImpl(mContext).getEvaluation(task.getProjectId(), new RequestClient4NewCallBack<EvaluationInfo>() {
            @Override
            public void callBack(BaseResult<EvaluationInfo> result) {
                dismissProgressDialog();
                EvaluationInfo info = result.getData();
                // No questions means nothing to evaluate; otherwise done chooses between viewing
                // the record and starting.
                if (info == null || info.getQuestions() == null || info.getQuestions().isEmpty()) {
                    ToastUtils.show("暂无评估内容");
                } else if (info.getDone()) {
                    lookEvaluation();
                } else {
                    startEvaluation(info);
                }
            }

            @Override
            public void failed(BaseResult<EvaluationInfo> result) {
                dismissProgressDialog();
                toast(result);
            }
        });
    }

    private void startEvaluation(EvaluationInfo info) {
        ArrayList<Topic> topics = new ArrayList<>();
        for (EvaluationQuestion q : info.getQuestions()) {
            Topic topic = new Topic();
            // Serial numbers run 1, 2, 3… in question order. The question id fills both id fields,
            // and each question is single-choice.
            topic.setSerialNumber(topics.size() + 1);
            topic.setInt_id(q.getId());
            topic.setVarId(q.getId());
            topic.setIntQuestionsType("单选");
            topic.setVarQuestionsContent(q.getTitle());
            topic.setChrIsCollect(2);
            ArrayList<Option> options = new ArrayList<>();
            if (q.getOptions() != null) {
                for (EvaluationQuestion.EvaluationOption o : q.getOptions()) {
                    Option option = new Option();
                    option.setoType(o.getKey());
                    option.setOptionContent(o.getContent());
                    options.add(option);
                }
            }
            topic.setOptions(options);
            topics.add(topic);
        }
        ExamPaperResult paper = new ExamPaperResult();
        // The paper is keyed by the project id, and all per-type scores are "0".
        paper.setExamNo(task.getProjectId());
        paper.setCount(topics.size());
        paper.setDatas(topics);
        // Marks page 1 as loaded, wrapped in BaseInfo.splitChar.
        paper.setHasInitPage(BaseInfo.splitChar + "1" + BaseInfo.splitChar);
        paper.setQuestionScore_dan("0");
        paper.setQuestionScore_duo("0");
        paper.setQuestionScore_pan("0");
        paper.setQuestion_score_tian("0");
        // The tables are cleared right before the insert, so this paper is the only one stored.
        clearQuestions();
        DatabaseUtils.getInstances(mContext).getDataBase().insert(paper);
        String title = TextUtils.isEmpty(info.getTitle()) ? ExamTypeEnum.EVALUATION.getKey() : info.getTitle();
        // The evaluation page opens with answers hidden.
        startActivity(open(CommonFragmentActivityType.ExamFragmentWithPage, title).putExtra("examType", ExamTypeEnum.EVALUATION.getValue())
                .putExtra("isShowAnswer", false));
    }

    private void lookEvaluation() {
        showProgressDialog("请等待");
        new HttpApiImpl(mContext).lookEvaluation(task.getProjectId(), new RequestClient4NewCallBack<ArrayList<EvaluationQuestion>>() {
            @Override
            public void callBack(BaseResult<ArrayList<EvaluationQuestion>> result) {
                dismissProgressDialog();
                StringBuilder text = new StringBuilder();
                // A null result becomes an empty list, so the dialog still opens with no lines.
                ArrayList<EvaluationQuestion> list = result.getData() == null ? new ArrayList<>() : result.getData();
                for (int i = 0; i < list.size(); i++) {
                    EvaluationQuestion q = list.get(i);
                    // The raw answer shows unless an option key matches it. Answer "B" with option
                    // B "Good" shows "B.Good".
                    String answer = q.getAnswer();
                    if (q.getOptions() != null) {
                        for (EvaluationQuestion.EvaluationOption o : q.getOptions()) {
                            if (TextUtils.equals(o.getKey(), q.getAnswer())) {
                                answer = o.getKey() + "." + o.getContent();
                            }
                        }
                    }
                    // Items are numbered from 1, and a null answer prints as empty.
                    text.append(i + 1).append("、").append(q.getTitle()).append("\n    您的评价：").append(answer == null ? "" : answer).append("\n");
                }
                if (activityAvailable()) {
                    new AlertDialog.Builder(mContext).setTitle("您已完成效果评估").setMessage(text.toString().trim())
                            .setPositiveButton("确定", null).show();
                }
            }

            @Override
            public void failed(BaseResult<ArrayList<EvaluationQuestion>> result) {
                dismissProgressDialog();
                toast(result);
            }
        });
    }

    private void signUp() {
        showProgressDialog("请等待");
        new HttpApiImpl(mContext).getRoles(task.getProjectId(), "", new RequestClientCallBack<ArrayList<AdminProjectRole>>() {
            @Override
            public void callBack(ArrayList<AdminProjectRole> roles, int count) {
                dismissProgressDialog();
                // With no roles, sign-up goes ahead with role id "-1" and the default role name.
                if (roles == null || roles.isEmpty()) {
                    apply("-1", "默认角色");
                    return;
                }
                // A multi-role project lets the user pick, and the picked index maps straight back
                // into roles.
                String[] names = new String[roles.size()];
                for (int i = 0; i < names.length; i++) {
                    names[i] = roles.get(i).getRoleName();
                }
                new AlertDialog.Builder(mContext).setTitle("请选择报名角色")
                        .setItems(names, (dialog, which) -> apply(roles.get(which).getRoleId(), roles.get(which).getRoleName())).show();
            }

            @Override
            public void failed(ArrayList<AdminProjectRole> roles) {
                dismissProgressDialog();
                // A failure falls back to the default role only when the failed callback carries a
                // non-null list.
                if (roles != null) {
                    apply("-1", "默认角色");
                }
            }
        });
    }

    private void apply(String roleId, String roleName) {
        showProgressDialog("正在报名...");
        new HttpApiImpl(mContext).signUp(task.getProjectId(), BaseInfo.getUserInfo().getUserId(), roleId, roleName, new RequestClientCallBack<Object>() {
            @Override
            public void callBack(Object result, int count) {
                dismissProgressDialog();
                ToastUtils.show("报名成功");
                // RESULT_OK tells the opening page something changed. apply is set to 1 at once
                // for the redraw, then loadDetail fetches the server's flags.
                mContext.setResult(Activity.RESULT_OK);
                task.setApply(1);
                showTask();
                loadDetail();
            }

            @Override
            public void failed(Object result) {
                dismissProgressDialog();
            }
        });
    }

    private void cancelSign() {
        showProgressDialog("请等待");
        new HttpApiImpl(mContext).cancelProjectSign(task.getProjectId(), new RequestClient4NewCallBack<String>() {
            @Override
            public void callBack(BaseResult<String> result) {
                dismissProgressDialog();
                ToastUtils.show("已取消报名");
                mContext.setResult(Activity.RESULT_OK);
                // After cancelling, the page closes instead of redrawing.
                mContext.finish();
            }

            @Override
            public void failed(BaseResult<String> result) {
                dismissProgressDialog();
                toast(result);
            }
        });
    }

    /**
     * Only the positive button runs the action; cancel just closes.
     */
    private void confirm(String message, final Runnable ok) {
        new AlertDialogBuilder(mContext, message, "确定", "取消", new AlertDialogBuilder.OnDialogClickListener() {
            @Override
            public void onPositiveClick(Dialog dialog, View v) {
                ok.run();
            }

            @Override
            public void onNegativeClick(Dialog dialog, View v) {
            }
        }).build().show();
    }

    /**
     * Shows the server's message only when there is one; otherwise the failure stays silent.
     */
    private static void toast(BaseResult<?> result) {
        if (result != null && result.getMeta() != null && !TextUtils.isEmpty(result.getMeta().getMessage())) {
            ToastUtils.show(result.getMeta().getMessage());
        }
    }
}
