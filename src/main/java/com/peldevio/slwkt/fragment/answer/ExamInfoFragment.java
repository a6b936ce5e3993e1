/*
 * Shows the summary screen for an exam or race-training round, then downloads the paper and hands
 * off to the exam screen. findViewById reads intent extras, adjusts labels and calls getExamInfo,
 * whose result fillData keeps in mExamInfoResult and renders. The start button checks for marking
 * in progress and an optional face check, then calls goExamPaper, which may first open a signature
 * screen whose result returns through onActivityResult. getExamPaper fetches the paper, retries or
 * re-requests as needed, restores saved answers, replaces the cached paper in the local database
 * and then launches the countdown screen. The fields type, projectId, authFace, signFid and
 * faceUtils carry state across these steps.
 */
package com.peldevio.slwkt.fragment.answer;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.peldevio.photoselectmoudle.mvp.model.entity.Photo;
import com.peldevio.slwkt.R;
import com.peldevio.slwkt.activity.CommonFragmentActivity;
import com.peldevio.slwkt.base.BaseInfo;
import com.peldevio.slwkt.base.ElectricBaseFragment;
import com.peldevio.slwkt.base.GlobalCons;
import com.peldevio.slwkt.databinding.FragmentPracticeTestOverBinding;
import com.peldevio.slwkt.enums.CommonFragmentActivityType;
import com.peldevio.slwkt.http.ExamGetTopics;
import com.peldevio.slwkt.interfaces.HttpApiImpl;
import com.peldevio.slwkt.interfaces.RequestClientCallBack;
import com.peldevio.slwkt.model.entity.MultimediaEntity;
import com.peldevio.slwkt.model.entity.Option;
import com.peldevio.slwkt.model.result.ExamInfoResult;
import com.peldevio.slwkt.model.result.ExamPaperResult;
import com.peldevio.slwkt.model.result.Topic;
import com.peldevio.slwkt.utils.DatabaseUtils;
import com.peldevio.slwkt.utils.DensityUtils;
import com.peldevio.slwkt.utils.FaceUtils;
import com.peldevio.slwkt.utils.GlideUtils;
import com.peldevio.slwkt.utils.Tools;
import com.peldevio.slwkt.widget.CommonAlertDialog;
import com.hjq.toast.ToastUtils;
import com.litesuits.orm.db.DataBase;

import java.util.List;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class ExamInfoFragment extends ElectricBaseFragment {
    /**
     * Also the default when the intent has no examType; fillData forces face access off for this
     * type.
     */
    public static final int EXAM_SIMULATE_TYPE = 1;        // 模拟考试
    public static final int EXAM_OFFICIAL_TYPE = 2;        // 正式考试
    private FragmentPracticeTestOverBinding binding;
    private int type;
    private String projectId;
    private ExamInfoResult mExamInfoResult;
    private FaceUtils faceUtils;
    private String signFid;
    private boolean authFace;
    public static final String INTENT_EXAM_FROM_DK = "intent_exam_from_dk";
    /**
     * Starts at 20 and is raised to 1000 once a continued-answer paper comes back short; it is
     * never lowered again while the fragment lives.
     */
    private int pageSize = 20;//如果是续答，则需要页面请求全部试题，好分页
    private boolean raceTrain;

    private int studyTaskType;

    /**
     * Any message posted here reruns getExamPaper; it is used as a 3-second retry when the paper
     * result is null. The no-argument Handler binds to the looper of the constructing thread.
     */
    private Handler examRetry = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            getExamPaper();
        }
    };

    @Override
    public View setContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with no parent and attachToRoot false; the binding root becomes the fragment's
        // content view.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_practice_test_over, null, false);
        return binding.getRoot();
    }

    @Override
    public void findViewById(View view) {
        type = mContext.getIntent().getIntExtra("examType", EXAM_SIMULATE_TYPE);
        raceTrain = mContext.getIntent().getBooleanExtra(GlobalCons.KEY_RACE_TRAIN, false);
        studyTaskType = mContext.getIntent().getIntExtra("intent_study_task_type",-1);
        if(!raceTrain){
            // In normal mode the exam-count rows are hidden for simulated exams or when the base
            // URL is not the common address; race mode keeps those rows and hides the pass-score
            // row instead.
            if (type == EXAM_SIMULATE_TYPE || !BaseInfo.isCommonAddress(BaseInfo.getBaseUrl())) {//模拟考试不需要显示
                binding.llExamNum.setVisibility(View.GONE);
                binding.llTotalExamNum.setVisibility(View.GONE);
            }
        } else {
            binding.llTestPassScore.setVisibility(View.GONE);
        }

        GlideUtils.loadRoundedCorners(requireActivity(), BaseInfo.getUserInfo().getUserPhoto(), binding.userIcon, DensityUtils.dp2px(requireActivity(), 100), R.mipmap.head);
        binding.tvCountLeaveTitle.setText(raceTrain?"剩余竞赛答题次数：":"剩余考试次数：");
        binding.examtitle.setText(raceTrain?"项目名称":"考试名称");
        binding.tvEndTimeTitle.setText(raceTrain?"答题结束时间":"考试结束时间");
        binding.tvExamTimeTitle.setText(raceTrain?"答题时间":"考试时间");
        binding.tvTotalNumTitle.setText(raceTrain?"答题总次数":"考试次数");
        binding.btnStartTest.setOnClickListener(this);
        // Passed unchanged to both the info and paper requests, so a missing extra reaches the
        // server as null.
        projectId = mContext.getIntent().getStringExtra("intent_scan_project_id");
        if(BaseInfo.isLiuJianAddress()){
            binding.tvTestRules.setText(R.string.pretest_test_hint_liujian);
        }
        // Set after the previous rule text, so race-training text wins when both conditions hold.
        if(raceTrain){
            binding.tvTestRules.setText(R.string.pretest_test_hint_racetrain);
        }
        // Must run after projectId is read, because the request uses it.
        getExamInfo(type);
    }

    /**
     * Without the info result nothing later can proceed, so a null result or a failed request
     * closes the host activity instead of showing an empty screen.
     */
    private void getExamInfo(int type) {
        HttpApiImpl api = new HttpApiImpl(mContext);
        showProgressDialog("请等待");
        api.GetExamInfo(projectId, type + "", new RequestClientCallBack<ExamInfoResult>() {
            @Override
            public void callBack(ExamInfoResult result, int index) {
                dismissProgressDialog();
                if (result == null) {
                    requireActivity().finish();
                    return;
                }
                fillData(result);
            }

            @Override
            public void failed(ExamInfoResult data) {
                requireActivity().finish();
                dismissProgressDialog();
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops any pending paper retry so getExamPaper is not called after destruction; nulling
        // faceUtils makes onActivityResult ignore a late face result.
        examRetry.removeCallbacksAndMessages(null);
        faceUtils = null;
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btn_start_test) {
            // Pressing start before the info has loaded closes the screen.
            if (mExamInfoResult == null) {
                requireActivity().finish();
                return;
            }

            // An official exam whose papers are still being marked shows a notice and does not
            // continue.
            if (type == EXAM_OFFICIAL_TYPE && mExamInfoResult.getMarkPaperCount() > 0) {//管理员正在批卷
                CommonAlertDialog dialog = new CommonAlertDialog();
                dialog.setContent(null, "请等待管理员完成阅卷后再尝试。", "确定", null);
                dialog.showDialog(getChildFragmentManager(), "CommonAlertDialog");
                return;
            }

            // The face dialog appears only when the global setting asks for it and the exam's
            // faceAccess is 1; since fillData zeroes faceAccess for simulated exams, those always
            // go straight to goExamPaper. In the dialog callback only the value 3 proceeds; other
            // values do nothing here.
            if (BaseInfo.needVerifyFace() && mExamInfoResult.getFaceAccess() == 1) {//需要人脸识别
                faceUtils = new FaceUtils(this,
                        getResources().getString(raceTrain?R.string.face_before_exam_message_race:R.string.face_before_exam_message), getResources().getString(R.string.face_before_exam_cancel_text),
                        getResources().getString(raceTrain?R.string.face_before_exam_middle_text_race:R.string.face_before_exam_middle_text), getResources().getString(R.string.face_before_exam_sure_text),
                        new FaceUtils.DialogClick() {
                            @Override
                            public void click(int type) {
                                if (type == 3) {
                                    goExamPaper();
                                }
                            }
                        });
                // Allows five failed comparisons; each failed upload in onActivityResult lowers
                // this count by one.
                faceUtils.setFailCount(5);
                faceUtils.showFaceCount(true);
                faceUtils.showFaceDialog();
            } else {
                goExamPaper();
            }
        }
    }

    /**
     * Official exams whose is_write is "1" go through the signature screen first, using the enum
     * ordinal as the request code; onActivityResult continues only when a non-empty fid comes
     * back. Everything else fetches the paper directly.
     */
    public void goExamPaper() {
        if (type == EXAM_OFFICIAL_TYPE && "1".equals(mExamInfoResult.getIs_write())) {
            Intent intent = new Intent(application, CommonFragmentActivity.class);
            intent.putExtra("title", "考试签名");
            intent.putExtra("type", CommonFragmentActivityType.SignFragment.ordinal());
            startActivityForResult(intent, CommonFragmentActivityType.SignFragment.ordinal());
        } else {
            getExamPaper();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // faceUtils is nulled in onDestroy, so a late result skips this branch.
        if (resultCode == Activity.RESULT_OK && requestCode == 1000 && faceUtils != null) {
            showProgressDialog("请等待");
            // Uploads the image at faceUtils.getCurPath() for comparison; the callback runs the
            // success or failure branch.
            FaceUtils.uploadFace(mContext, faceUtils.getCurPath(), true, new Action1<Integer>() {
                @Override
                public void call(Integer res) {
                    // On success the fail count resets to 5, the dialog closes and authFace is
                    // set, so the next screen receives intent_need_face 0. goExamPaper may still
                    // require a signature before the paper loads.
                    if (res == 1) {
                        faceUtils.setFailCount(5);
                        ToastUtils.show("比对成功！");
                        faceUtils.getFaceResult().getDialog().dismiss();
                        authFace = true;
                        dismissProgressDialog();
                        goExamPaper();
                    } else {
                        // On failure the remaining count drops and the button text updates; when
                        // it reaches zero the dialog is closed and the exam does not start.
                        faceUtils.setFailCount(faceUtils.getFailCount() - 1);
                        faceUtils.updateSureText();
                        if (faceUtils.getFailCount() > 0) {
                            ToastUtils.show("比对失败，请重试！");
                        } else {
                            faceUtils.getFaceResult().getDialog().dismiss();
                        }
                        dismissProgressDialog();
                    }
                }
            });
        } else if (resultCode == Activity.RESULT_OK && requestCode == CommonFragmentActivityType.SignFragment.ordinal() && data != null
                && !TextUtils.isEmpty(signFid = data.getStringExtra("fid"))) {
            getExamPaper();
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    private void getExamPaper() {
        HttpApiImpl api = new HttpApiImpl(mContext);
        showProgressDialog("请等待...");

        // Always requests page 1 with the current pageSize; the last flag is "1" unless the screen
        // was opened with the INTENT_EXAM_FROM_DK extra, then "0".
        api.GetExamWithPaper(pageSize, 1, projectId, type + "", "", !mContext.getIntent().getBooleanExtra(INTENT_EXAM_FROM_DK, false) ? "1" : "0", new RequestClientCallBack<ExamPaperResult>() {
            @Override
            public void callBack(final ExamPaperResult result, int index) {
                if (result == null) {
                    // A null result schedules a retry in 3000 ms and leaves the progress dialog
                    // showing; the retries repeat for as long as the result stays null.
                    examRetry.sendEmptyMessageDelayed(100, 3000);
                    return;
                }

                // For a continued answer ("2"), a short page triggers one full re-request. For
                // example, count 45 with 20 topics returned sets pageSize to 1000, and the second
                // response holds all 45. Saved answers are restored only when getLast is non-empty
                // and every topic is present.
                if ("2".equals(result.getIsContinuedAnswer())) {
                    if (result.getCount() > result.getDatas().size()) {//续答时未取全试题，则重新请求全部试题
                        pageSize = 1000;
                        getExamPaper();
                        return;
                    }
                    if (!TextUtils.isEmpty(result.getLast()))
                        if (result.getCount() == result.getDatas().size())//恢复已作答的答案
                            setContinuedAnswerData(result);
                }


                // Serial numbers are rewritten 1..n in list order, whatever the server sent.
                for (int i = 0; i < result.getDatas().size(); i++) {//因为可能分页了所以要重新设置下题目的序号。
                    result.getDatas().get(i).setSerialNumber(i + 1);
                }
                // Continued answers mark every page as loaded; a fresh paper marks only page 1,
                // stored as splitChar, "1", splitChar.
                if ("2".equals(result.getIsContinuedAnswer())) {
                    setAllHasPage(result);
                } else {
                    result.setHasInitPage(BaseInfo.splitChar + "1" + BaseInfo.splitChar);
                }

                // On an io thread, clears the five cached tables and then inserts this paper with
                // the info's total score and its time in seconds; an exam time of "30" minutes
                // becomes 1800. A non-numeric exam time makes parseInt throw, and the error
                // handler only dismisses the progress dialog.
                Observable.just(1).map(integer -> {
                    DataBase dataBase = DatabaseUtils.getInstances(getContext()).getDataBase();
                    dataBase.deleteAll(MultimediaEntity.class);
                    dataBase.deleteAll(Photo.class);
                    dataBase.deleteAll(Option.class);
                    dataBase.deleteAll(Topic.class);
                    dataBase.deleteAll(ExamPaperResult.class);
                    result.setExamTotalScore(mExamInfoResult.getExamTotalScore());
                    result.setTime(Integer.parseInt(mExamInfoResult.getExamTime()) * 60);
                    dataBase.insert(result);
                    return 1;
                }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                        .subscribe(o -> {
                            // Runs on the main thread after the insert. The exam screen reads the
                            // paper from the database, so the intent carries only flags and ids.
                            Intent intent = new Intent(application, CommonFragmentActivity.class);
                            intent.putExtra("title", "倒计时");
                            intent.putExtra("intent_scan_project_id", projectId);
                            intent.putExtra(INTENT_EXAM_FROM_DK,
                                    mContext.getIntent().getBooleanExtra(INTENT_EXAM_FROM_DK, false));
                            // Face capture is requested at start only when the exam needs face
                            // access and the pre-exam check has not already passed.
                            intent.putExtra("intent_need_face", mExamInfoResult.getFaceAccess() == 1 && !authFace ? 1 : 0);//需要开启人脸识别
                            intent.putExtra("intent_open_face", mExamInfoResult.getFaceAccess() == 1);//考试过程中需要开启人脸识别
                            intent.putExtra("type", CommonFragmentActivityType.ExamFragmentWithPage.ordinal());
                            intent.putExtra(GlobalCons.KEY_RACE_TRAIN,raceTrain);
                            intent.putExtra(GlobalCons.KEY_EXTRA_ID,getFid());
                            intent.putExtra("signFid", signFid);
                            intent.putExtra("isShowAnswer", "1".equals(mExamInfoResult.getDisplayAnswer()));
                            intent.putExtra("backgroundCount",mExamInfoResult.getCheatCount());
                            intent.putExtra("showScore","1".equals(mExamInfoResult.getShowScore()));
                            intent.putExtra("makePaperType", mExamInfoResult.getMakePaperType());
                            // Any type other than 1 is sent as examType 2.
                            if (type == 1) {
                                intent.putExtra("examType", 1);
                            } else {
                                intent.putExtra("examType", 2);
                            }
                            startActivity(intent);
                            // The summary screen closes once the countdown screen is started.
                            mContext.finish();
                            dismissProgressDialog();
                        }, throwable -> dismissProgressDialog());
            }

            @Override
            public void failed(ExamPaperResult data) {
                dismissProgressDialog();
            }
        });
    }

    /**
     * Page count is count divided by ExamGetTopics.pageSize, rounded up. If that size were 20, a
     * count of 45 gives 3 pages and splitChar1splitChar splitChar2splitChar splitChar3splitChar
     * joined together. A count of 0 leaves an empty string.
     */
    private void setAllHasPage(ExamPaperResult result) {
        //设置所有页为加载完成页
        int count = result.getCount();
        int num = count % ExamGetTopics.pageSize > 0 ? (count / ExamGetTopics.pageSize + 1) : count / ExamGetTopics.pageSize;
        StringBuffer buffer = new StringBuffer();
        for (int i = 1; i <= num; i++) {
            buffer.append(BaseInfo.splitChar).append(i).append(BaseInfo.splitChar);
        }
        result.setHasInitPage(buffer.toString());
    }


    /**
     * Rebuilds option checks from each topic's saved answer string; topics with no answer or no
     * options are skipped.
     */
    private void setContinuedAnswerData(ExamPaperResult result) {
        if (result == null || result.getDatas() == null || result.getDatas().size() == 0)
            return;

        for (Topic topic : result.getDatas()) {
            if (TextUtils.isEmpty(topic.getAnswer()) || topic.getOptions() == null || topic.getOptions().size() <= 0)
                continue;

            for (int i = 0; i < topic.getOptions().size(); i++) {
                // Matches by substring: the option's oType is looked up with contains in the
                // topic's current answer, which checkItem rewrites on each hit. Single-choice
                // topics stop after the first match; multi-choice topics keep scanning.
                if (topic.getAnswer().contains(topic.getOptions().get(i).getoType())) {
                    checkItem(i, topic);
                    if (!"多选".equals(topic.getIntQuestionsType())) {
                        break;
                    }
                }
            }

        }
    }

    /**
     * Applies one option tap to a topic. Single choice acts only on an unchecked option: it clears
     * all options, checks this one and grades by exact match with varQuestionsAnswer. Multi choice
     * toggles the option and rebuilds the answer from the checked options in list order.
     */
    private void checkItem(int position, Topic topic) {
        List<Option> options = topic.getOptions();
        boolean isMultiple = "多选".equals(topic.getIntQuestionsType());
        if (!isMultiple) {
            if (options.get(position).getIsChecked() == 0) {
                for (int i = 0; i < options.size(); i++) {
                    options.get(i).setIsChecked(0);
                }
                options.get(position).setIsChecked(1);
                topic.setIsRight((options.get(position).getoType().equals(topic.getVarQuestionsAnswer())) ? 1 : 0);//判对
                topic.setAnswer(options.get(position).getoType());
                topic.setIsDone(1);
            }
        } else {
            if (options.get(position).getIsChecked() == 0) {
                options.get(position).setIsChecked(1);
            } else {
                options.get(position).setIsChecked(0);
            }
            StringBuilder sb = new StringBuilder();
            for (int i = 0; i < options.size(); i++) {
                if (options.get(i).getIsChecked() == 1) {
                    sb.append(options.get(i).getoType());
                }
            }
            // Unchecking the last option returns the topic to the unanswered state.
            if (TextUtils.isEmpty(sb.toString())) {//为空
                // 取消作答
                topic.setIsDone(0);
                topic.setIsRight(0);
                topic.setAnswer(null);
                topic.setIsNoComplete(0);
            } else {
                // A one-option answer such as "A" marks the topic incomplete, while "AB" does not;
                // grading needs the whole string to equal varQuestionsAnswer, so order follows the
                // option list.
                topic.setIsNoComplete(sb.length() < 2 ? 1 : 0);
                topic.setIsDone(1);
                topic.setIsRight((topic.getVarQuestionsAnswer().equals(sb.toString())) ? 1 : 0);//判对
                topic.setAnswer(sb.toString());
            }
        }
    }

    /**
     * Returns the face id from the dialog if one exists, otherwise an empty string.
     */
    private String getFid() {
        if (faceUtils != null) {
            return TextUtils.isEmpty(faceUtils.getFid()) ? "" : faceUtils.getFid();
        }
        return "";
    }
    private void fillData(ExamInfoResult result) {
        // Stored before any rendering, since onClick and getExamPaper read these values later.
        mExamInfoResult = result;
        if (type == EXAM_SIMULATE_TYPE) //模拟考试不需要人脸识别
            result.setFaceAccess(0);

        if(!TextUtils.isEmpty(mExamInfoResult.getExamNewScore())&&mExamInfoResult.getExamNewScore() != null){
            // A non-numeric score makes parseFloat throw. At 100 or above a full-mark text is
            // shown when showScore is "1" and a none text otherwise; below 100 the score is shown
            // with trailing zeros removed, or "-" when hidden, along with the last duration.
            if(Float.parseFloat(mExamInfoResult.getExamNewScore())>=100){
                binding.tvLastTestScore.setText("1".equals(result.getShowScore()) ? R.string.common_full_mark : R.string.common_none_text);
            }else{
                binding.tvLastTestScore.setText(String.format("%s分", ("1".equals(result.getShowScore()) ? Tools.Removezero("" + result.getExamNewScore()) : "-")));
                binding.tvLastTestTime.setText(Tools.changePeriod(result.getExamDuration()));
            }

        }else{
            // Without a previous score a fixed zero placeholder is shown and the last-time row
            // keeps its layout text.
            binding.tvLastTestScore.setText("0分0秒");
        }

        binding.tvTestType.setText(result.getExamName());
        binding.tvName.setText(result.getExamName());
        // Official exams get their own button label; race mode then replaces it.
        if (type == 2) {
            binding.btnStartTest.setText("全真考试");
        }
        if(raceTrain){
            binding.btnStartTest.setText(getString(R.string.pretest_start_test_racetrain));
        }
        binding.tvTestTime.setText(String.format("%s分钟", result.getExamTime()));
        binding.tvTestPassScore.setText(String.format("%s分", result.getExamPassScore()));
        binding.tvTestQuestionNum.setText(String.format("%s题", result.getExamQuestionsCount()));
        binding.tvExamNum.setText(result.getExamNum() + "");
        binding.examTotalNum.setText(result.getExamTotalNum() + "");
        String date = result.getExamEndTime();
        // Keeps the first 16 characters, so an end time in the form yyyy-MM-dd HH:mm:ss shows as
        // yyyy-MM-dd HH:mm.
        if (!TextUtils.isEmpty(date) && date.length() > 16) {
            date = date.substring(0, 16);
        }

        // When opened with the INTENT_EXAM_FROM_DK extra, the end time is shown as "-".
        if (mContext.getIntent().getBooleanExtra(INTENT_EXAM_FROM_DK, false)) {//从待考试指定考试，则没有时间限制
            binding.examEndTime.setText("-");
        } else {
            binding.examEndTime.setText(date);
        }
        // The training rows apply only on the common address, and each appears only when its value
        // is non-zero; on other addresses their visibility is left as the layout sets it.
        if(BaseInfo.isCommonAddress(BaseInfo.getBaseUrl())) {
            if (mExamInfoResult.getNecessaryHour() != 0) {
                binding.llTrainTime.setVisibility(View.VISIBLE);
                binding.trainTime.setText(mExamInfoResult.getNecessaryHour() + "分钟");
            } else {
                binding.llTrainTime.setVisibility(View.GONE);
            }

            if (mExamInfoResult.getTrainFinishProgress() != 0) {
                binding.llTrainComRate.setVisibility(View.VISIBLE);
                binding.trainComRate.setText(mExamInfoResult.getTrainFinishProgress() + "%");
            } else {
                binding.llTrainComRate.setVisibility(View.GONE);
            }

            if (mExamInfoResult.getExerciseCorrect() != 0) {
                binding.llAnswerRightRate.setVisibility(View.VISIBLE);
                binding.answerRightRate.setText(mExamInfoResult.getExerciseCorrect() + "%");
            } else {
                binding.llAnswerRightRate.setVisibility(View.GONE);
            }
        }
    }
}
