/*
 * Runs one exam, practice or evaluation session on a paged question screen. The paper is first
 * read from the local database on an IO thread, and loadView then sets up the header, the
 * ViewPager of questions, the bottom-sheet answer card and any resume position, in that order.
 * Questions are held in topicHashMap under 1-based keys and read back through
 * getCurrentTopic(position). Pages that are not cached are fetched on demand and tracked in
 * pageMap. A per-second countdown, random face-verification checkpoints and a count of trips to
 * the background can each force the submit dialog. Submission can go through a signature request,
 * then "exam/submit", saves the paper locally and opens the grade screen.
 */
package com.peldevio.slwkt.fragment.answer;

import android.app.Activity;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.SparseArray;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.peldevio.slwkt.R;
import com.peldevio.slwkt.activity.CommonFragmentActivity;
import com.peldevio.slwkt.adapter.CommonDataBindingRecyclerAdapter;
import com.peldevio.slwkt.adapter.DepthPageTransformer;
import com.peldevio.slwkt.adapter.ExamFragmentPagerAdapter;
import com.peldevio.slwkt.adapter.GridSpacingItemDecoration;
import com.peldevio.slwkt.base.BaseAppLifecycleInterface;
import com.peldevio.slwkt.base.BaseInfo;
import com.peldevio.slwkt.base.ElectricApplication;
import com.peldevio.slwkt.base.ElectricBaseFragment;
import com.peldevio.slwkt.base.GlobalCons;
import com.peldevio.slwkt.databinding.CollectDialogBinding;
import com.peldevio.slwkt.databinding.CommitDialogBinding;
import com.peldevio.slwkt.databinding.FragmentPracticeTestBinding;
import com.peldevio.slwkt.databinding.ViewTestNumItemBinding;
import com.peldevio.slwkt.enums.CommonFragmentActivityType;
import com.peldevio.slwkt.enums.ExamTypeEnum;
import com.peldevio.slwkt.fragment.studytaskdetail.entity.EvaluationInfo;
import com.peldevio.slwkt.http.ExamGetTopics;
import com.peldevio.slwkt.http.JavaRequestClient;
import com.peldevio.slwkt.interfaces.HttpApiImpl;
import com.peldevio.slwkt.interfaces.RequestClientCallBack;
import com.peldevio.slwkt.model.entity.AnswerEntity;
import com.peldevio.slwkt.model.entity.Option;
import com.peldevio.slwkt.model.result.BaseResult;
import com.peldevio.slwkt.model.result.ErrorExamResult;
import com.peldevio.slwkt.model.result.ExamPaperResult;
import com.peldevio.slwkt.model.result.Topic;
import com.peldevio.slwkt.utils.DatabaseUtils;
import com.peldevio.slwkt.utils.FaceUtils;
import com.peldevio.slwkt.utils.ScreenUtils;
import com.peldevio.slwkt.utils.Utils;
import com.peldevio.slwkt.widget.AlertDialogBuilder;
import com.peldevio.slwkt.widget.CommonAlertDialog;
import com.peldevio.slwkt.widget.CommonInputDialog;
import com.peldevio.slwkt.widget.ViewPagerScroller;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.hjq.toast.ToastUtils;
import com.litesuits.orm.db.DataBase;

import de.greenrobot.event.EventBus;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import org.apache.commons.lang3.StringUtils;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * The "intent" string extra picks the mode: "查看试卷" reviews a finished paper and "查看错题" reviews
 * saved wrong questions. Any other value, including null, is an answering session.
 */
public class ExamFragmentWithPage extends ElectricBaseFragment {
    /**
     * Int extra read into needFace. Only the value 1 triggers face verification before submitting,
     * and it is reset to 0 once that check passes or is given up.
     */
    public static final String INTENT_NEED_FACE = "intent_need_face";
    /**
     * When true, initFaceTimes schedules face checks at random question numbers once the paper has
     * loaded.
     */
    public static final String INTENT_OPEN_FACE = "intent_open_face";
    /**
     * When true, every question type scores 1 point and the finish button is hidden, so the answer
     * card cannot start a submit.
     */
    public static final String INTENT_FORM_ADMIN = "intent_form_admin";
    private FragmentPracticeTestBinding binding;
    private Dialog dialog;
    private CommitDialogBinding dialogBinding;
    private CommonFragmentActivity activity;
    /**
     * Mode string compared against "查看试卷" and "查看错题" throughout. Every other value takes the
     * answering branches.
     */
    private String intent;
    /**
     * Sent with the submission. Replaced by the face utility's fid when verification produced a
     * non-empty one.
     */
    private String fid;
    /**
     * A non-empty value routes every submission through the signature request in commitSign before
     * commit.
     */
    private String signFid;
    /**
     * Number of questions shown. In error-redo mode it is only the count of questions that were
     * not already right.
     */
    private int total;//答题总数
    /**
     * Counts down once per second while the paper has a positive time. At 0 or below, the submit
     * dialog shows its time-up form.
     */
    private int curTime;//剩余时间 单位秒
    private int examType;//考试类型
    private ArrayList<Topic> topics; //题目
    /**
     * Keyed by the 1-based question number. getCurrentTopic adds 1 to the pager position, so pager
     * item 0 reads key 1. A missing key means that question's page has not been loaded yet.
     */
    private SparseArray<Topic> topicHashMap;
    private ExamPaperResult mExamPaperResult;
    private CommonDataBindingRecyclerAdapter mAdapter;
    private GridLayoutManager mGridLayoutManager;
    //答题卡
    private BottomSheetBehavior mBottomSheetBehavior;
    /**
     * Computed in initRecycleView. Half of it is used as the scroll offset when the answer card
     * jumps to the current question.
     */
    private int mItemSpacing;
    /**
     * Set by a drag on the bottom-sheet handle so the ACTION_UP that ends the drag does not toggle
     * the sheet a second time. Cleared on that ACTION_UP and whenever the sheet is fully expanded.
     */
    private boolean isClick;
    /**
     * Any message toggles the bottom sheet. Touch handling posts what 100 with a delay and removes
     * pending ones first, so a burst of moves ends in a single toggle.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // Runs on the main thread because the Handler is created on it when the fragment is
            // constructed.
            switchBottom();
        }
    };
    /**
     * Taken when the fragment instance is built and sent as the exam time in the submission.
     */
    private String examTime = BaseInfo.dateFormat.format(System.currentTimeMillis());
    /**
     * Dim overlay added to the activity's content root while the sheet slides. It is null whenever
     * the sheet is fully collapsed.
     */
    private LinearLayout mllShadow;
    private boolean errorExam; //错题重做
    private boolean raceTrain; //技能竞赛
    /**
     * Per-type scores: index 0 single choice, 1 multiple choice, 2 true/false, 3 fill-in.
     */
    private Float[] scores;
    /**
     * Topics that were already right in error-redo mode. They are left out of the pager but added
     * back to the submitted answers and to topics after a successful submit.
     */
    private ArrayList<Topic> rightAnswer = new ArrayList<>();  //因为从服务器中获取到的试题包括了回答正确的选项 防止再次回答 现进行过滤
    private boolean isShowAnswer;
    /**
     * Page number (1-based) mapped to true once that page's topics are in topicHashMap. It is
     * seeded from the paper's hasInitPage string.
     */
    private SparseBooleanArray pageMap = new SparseBooleanArray();  // 用来记录已经请求过请求的page
    private ViewPagerScroller scroller;
    private String makePaperType;
    /**
     * Cleared by the Integer event so the onPageSelected fired by that jump skips its own save. It
     * is set back to true on that skip.
     */
    private boolean isNeedSaveContinuedAnswerTemp = true; // 跳转题目时已单独保存，跳过下一次翻页时的保存
    /**
     * Index into topics of the question last saved for resuming. It stays -1 until a resume
     * position or a save sets it.
     */
    private int lastIndex = -1;
    private String projectId;
    /**
     * Each message 100 takes one second off curTime and reposts itself a second later. For
     * example, 125 remaining seconds show as "02:05", because "%2d" pads with a space that is then
     * replaced by "0".
     */
    private Handler countDown = new Handler() {
        public void handleMessage(Message msg) {
            curTime--;
            if (curTime > 0) {
                activity.tvTitle.setText(String.format("倒计时 %s:%s", String.format("%2d", curTime / 60).replace(" ", "0"), String.format("%2d", curTime % 60).replace(" ", "0")));
                countDown.sendEmptyMessageDelayed(100, 1000);
            } else {
                activity.tvTitle.setText(String.format("倒计时 %s", "00:00"));
                // The fragment may be detached by the time the last tick arrives. The dialog needs
                // an activity, so it is skipped then.
                if (getActivity() == null) {
                    return;
                }
                // Time is up: opens the submit dialog with no cancel button.
                showDialog(true);
            }
        }
    };
    /**
     * True when opened with INTENT_FORM_ADMIN.
     */
    private boolean formAdmin;
    //人脸识别
    private boolean formCommit;
    /**
     * Built fresh for every face dialog. It holds the fail counter and, after a successful
     * capture, the fid used at submit.
     */
    private FaceUtils faceUtils;
    private int needFace;
    private boolean openFace;
    /**
     * Saved so that after a successful pre-submit face check the submit dialog reopens with the
     * same cancel setting.
     */
    private boolean faceCommitNoCancel;
    /**
     * Sorted 1-based question numbers at which a face check is due. The head is removed only when
     * a check succeeds, so a pending checkpoint fires again on every later page change.
     */
    private List<Integer> faceTimes;
    //切换后台检测
    private BroadcastReceiver broadcastReceiver;
    /**
     * Allowed number of trips to the background, from the "backgroundCount" extra. Zero turns the
     * detection off.
     */
    private int backgroundMaxCount;
    /**
     * Remaining allowance. Each background event takes one off, and a value below zero forces
     * submission.
     */
    private int backgroundCount;
    private Dialog backgroundDialog;
    private AlertDialogBuilder backgroundBuilder;

    @Override
    public View setContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without a parent; the base fragment attaches the returned root.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_practice_test, null, false);
        // The cast requires the host to be a CommonFragmentActivity, whose title, header and back
        // callback are used throughout.
        activity = (CommonFragmentActivity) getActivity();
        projectId = mContext.getIntent().getStringExtra("intent_scan_project_id");

        formAdmin = mContext.getIntent().getBooleanExtra(INTENT_FORM_ADMIN, false);
        needFace = mContext.getIntent().getIntExtra(INTENT_NEED_FACE, 0);
        openFace = mContext.getIntent().getBooleanExtra(INTENT_OPEN_FACE, false);
        return binding.getRoot();
    }

    @Override
    public void findViewById(View view) {
        // Reads the remaining extras before the paper loads. examType defaults to 1; the value 2
        // enables confirmation on back, background counting and progress saving.
        errorExam = mContext.getIntent().getBooleanExtra(ExamGradeFragment.INTENT_KEY_ERROR_EXAM, false);
        examType = mContext.getIntent().getIntExtra("examType", 1);
        raceTrain = mContext.getIntent().getBooleanExtra(GlobalCons.KEY_RACE_TRAIN, false);
        intent = mContext.getIntent().getStringExtra("intent");
        fid = mContext.getIntent().getStringExtra(GlobalCons.KEY_EXTRA_ID);
        signFid = mContext.getIntent().getStringExtra("signFid");
        isShowAnswer = mContext.getIntent().getBooleanExtra("isShowAnswer", true);
        backgroundMaxCount = mContext.getIntent().getIntExtra("backgroundCount", 0);
        makePaperType = mContext.getIntent().getStringExtra("makePaperType");
        // The allowance starts full, so the first background trip leaves backgroundMaxCount - 1.
        backgroundCount = backgroundMaxCount;
        // The database read runs on the IO scheduler and the result is handled on the main thread,
        // because every step after it touches views.
        Observable.just(1)
                .map(index -> DatabaseUtils.getInstances(getContext()).getPracticeGetimitateResult())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(examPaperResult -> {
                    // No cached paper: the spinner is hidden and nothing else is initialised, so
                    // the screen stays empty.
                    if (examPaperResult == null) {
                        binding.llProgress.setVisibility(View.GONE);
                        return;
                    }
                    mExamPaperResult = examPaperResult;
                    // Face checkpoints and the page map both need the paper's count. They are
                    // built before loadView so the first page change and grid tap can use them.
                    if (openFace)
                        initFaceTimes();
                    initPageMap(mExamPaperResult.getCount());
                    loadView();
                    binding.llProgress.setVisibility(View.GONE);
                });
        // The progress overlay registers this fragment as its click listener. onClick ignores it,
        // so taps on the overlay do nothing.
        binding.llProgress.setOnClickListener(this);
        if (backgroundMaxCount > 0) {
            // Registered on the application only when an allowance exists. onDestroy clears it so
            // the application drops the fragment.
            application.setAppBackgroundCall(new BaseAppLifecycleInterface() {
                @Override
                public void backgroundListener() {
                    // Only exam type 2 counts background trips, even though the callback is
                    // installed for every type.
                    if (examType == 2 && backgroundMaxCount > 0) {
                        backgroundCount--;
                        showCheatDialog();
                    }
                }
            });
        }
    }

    /**
     * 注册screen的广播接收器
     */
    private void registerScreenReceiver() {
        // Does nothing unless broadcastReceiver has been assigned. onDestroy unregisters it under
        // the same non-null condition.
        if (broadcastReceiver == null) {
            return;
        }
        final IntentFilter filter = new IntentFilter();
        filter.addAction(Intent.ACTION_SCREEN_ON);
        filter.addAction(Intent.ACTION_SCREEN_OFF);
        // Screen on and off actions are both delivered to the same receiver.
        requireActivity().registerReceiver(broadcastReceiver, filter);
    }

    @Override
    public void showDialog(String title, String message, String buttonText, DialogClick listener) {
        super.showDialog(title, message, buttonText, listener);
    }

    /**
     * Picks distinct 1-based question numbers for face checks: one for up to 10 questions, three
     * for more than 50, two otherwise. Random.nextInt rejects a bound of 0, so the paper's count
     * must be at least 1.
     */
    private void initFaceTimes() {
        faceTimes = new ArrayList<>();
        //在固定的间隔内随机产生
        Random rand = new Random();//生成随机类对象
        int faceNo;
        // Local copy of the paper's count that shadows the field total.
        int total = mExamPaperResult.getCount();
        if (total <= 10) {
            //1-10以内生成一个随机数
            faceTimes.add(rand.nextInt(total) + 1);
        } else if (total > 50) {
            //随机生成三个穿插进行人脸识别
            int faceNo1, faceNo2, faceNo3;
            // Each draw is shifted by 1 so checkpoints fall in 1..total, matching position + 1 in
            // onPageSelected.
            faceNo1 = rand.nextInt(total) + 1;
            faceNo2 = rand.nextInt(total) + 1;
            faceNo3 = rand.nextInt(total) + 1;
            // Redraws until the second number differs from the first, and then the third from
            // both.
            while (faceNo1 == faceNo2) {
                faceNo2 = rand.nextInt(total) + 1;
            }
            while (faceNo1 == faceNo3 || faceNo2 == faceNo3) {
                faceNo3 = rand.nextInt(total) + 1;
            }
            faceTimes.add(faceNo1);
            faceTimes.add(faceNo2);
            faceTimes.add(faceNo3);
        } else {
            //随机生成两个不同的题号
            faceNo = rand.nextInt(total) + 1;
            // Drawn in 0..total-1 and incremented inside the loop test, so the kept value is in
            // 1..total. For example, with 30 questions and faceNo 12, a draw of 11 becomes 12 and
            // is redrawn; a draw of 4 becomes 5 and stops.
            int faceNo1 = rand.nextInt(total);
            while (faceNo == ++faceNo1) {
                faceNo1 = rand.nextInt(total);
            }
            faceTimes.add(faceNo);
            faceTimes.add(faceNo1);
        }

        // Sorting puts the earliest checkpoint first, which is the only one onPageSelected
        // compares.
        Collections.sort(faceTimes);
    }

    /**
     * 试卷切换后台的提示弹窗
     */
    private void showCheatDialog() {
        // With an allowance of 3, the first trip leaves 2 and shows the warning with 2 remaining.
        // The fourth trip leaves -1 and forces a submission with no cancel button.
        if (examType == 2 && backgroundMaxCount > 0) {
            if (backgroundCount < backgroundMaxCount && backgroundCount >= 0) {
                String message = "在考试过程中不允许切换离开考试页面，离开超过" + backgroundMaxCount + "次后系统将自动提交答卷，请认真作答！目前剩余" + backgroundCount + "次！";
                // The builder and dialog are created once and reused. Only the message text
                // changes on later trips.
                if (null == backgroundBuilder) {
                    backgroundBuilder = new AlertDialogBuilder(requireActivity(), message, "继续考试", "", new AlertDialogBuilder.OnDialogClickListener() {
                        @Override
                        public void onNegativeClick(Dialog dialog, View v) {
                        }

                        @Override
                        public void onPositiveClick(Dialog dialog, View v) {
                        }
                    });
                    backgroundDialog = backgroundBuilder.build();
                    // Hides the second button so "继续考试" is the only choice.
                    backgroundBuilder.setTvNegativeVisibility(View.GONE);
                }
                backgroundBuilder.setTitleText(message);
                backgroundDialog.show();
            } else if (backgroundCount < 0) {
                // Out of allowance: forced submit dialog, with faceTimeUp true so any face prompt
                // uses its short form.
                showDialog(true, true);
            }
        }
    }

    /**
     * Fills the counters, the scores and the topic map for the chosen mode, then wires the pager,
     * the bottom sheet and the answer card. The init calls run last because they read topicHashMap
     * and total.
     */
    private void loadView() {

        binding.tvWrongNum.setText(String.valueOf(mExamPaperResult.getTotalWrong()));
        binding.tvRightNum.setText(String.valueOf(mExamPaperResult.getTotalRight()));
        if (formAdmin) {
            scores = new Float[]{1f, 1f, 1f, 1f};
        } else {
            // Float.parseFloat throws on a null or non-numeric score string, so the paper must
            // carry all four scores.
            scores = new Float[]{
                    Float.parseFloat(mExamPaperResult.getQuestionScore_dan()),//单选
                    Float.parseFloat(mExamPaperResult.getQuestionScore_duo()),//多选
                    Float.parseFloat(mExamPaperResult.getQuestionScore_pan()),//判断
                    Float.parseFloat(mExamPaperResult.getQuestion_score_tian()),//填空
            };
        }

        if ("查看试卷".equals(intent)) {
            //设置标题
            activity.tvTitle.setText("查看试卷");
            // Review keys topics by their own serial numbers, so gaps in the loaded pages show up
            // as null topics.
            topics = mExamPaperResult.getDatas();
            topicHashMap = new SparseArray<>();
            total = mExamPaperResult.getCount();
            for (Topic topic : topics) {
                topicHashMap.put(topic.getSerialNumber(), topic);
            }
            // A collect state of 2 means not collected; any other value is shown as collected.
            if (getCurrentTopic(binding.vpQuestionText.getCurrentItem()).getChrIsCollect() == 2) {
                binding.leftImage.setImageDrawable(ContextCompat.getDrawable(application, R.mipmap.collect_false));
                binding.leftText.setText("收藏");
            } else {
                binding.leftImage.setImageDrawable(ContextCompat.getDrawable(application, R.mipmap.collect_true));
                binding.leftText.setText("已收藏");
            }
            // Evaluation review shows the caller's title and hides collecting and the right/wrong
            // counters.
            if (examType == ExamTypeEnum.EVALUATION.getValue()) {
                activity.tvTitle.setText(requireActivity().getIntent().getStringExtra("title"));
                binding.leftImage.setVisibility(View.INVISIBLE);
                binding.leftText.setVisibility(View.INVISIBLE);
                binding.llRightTips.setVisibility(View.INVISIBLE);
                binding.llWrongTips.setVisibility(View.INVISIBLE);
            }
        } else if ("查看错题".equals(intent)) {
            // Wrong-question review reads its list from the database and numbers it 1..n in list
            // order rather than by serial number.
            topics = DatabaseUtils.getInstances(getContext()).getPracticeError();
            topicHashMap = new SparseArray<>();
            total = topics.size();
            for (int i = 0; i < topics.size(); i++) {
                topicHashMap.put(i + 1, topics.get(i));
            }

            // With no wrong questions, it shows a toast and closes the activity before any pager
            // is built.
            if (topics == null || topics.size() == 0) {
                //没有错题
                ToastUtils.show("暂无错题");
                getActivity().finish();
                return;
            }
            //设置标题
            activity.tvTitle.setText("查看错题");
            if (getCurrentTopic(binding.vpQuestionText.getCurrentItem()).getChrIsCollect() == 2) {
                binding.leftImage.setImageDrawable(getResources().getDrawable(R.mipmap.collect_false));
                binding.leftText.setText("收藏");
            } else {
                binding.leftImage.setImageDrawable(getResources().getDrawable(R.mipmap.collect_true));
                binding.leftText.setText("已收藏");
            }
            // Every topic here was wrong, so the right counter is forced to 0.
            binding.tvRightNum.setText(String.valueOf(0));
        } else {
            // Answering branch. In evaluation the finish button text becomes "提交评估".
            if (examType == ExamTypeEnum.EVALUATION.getValue()) {
                binding.leftText.setText("提交评估");
            }
            int position = 1;

            topics = mExamPaperResult.getDatas();
            total = mExamPaperResult.getCount();
            topicHashMap = new SparseArray<>();
            ArrayList<Topic> errorTopics = new ArrayList<>();
            for (int i = 0; i < topics.size(); i++) {
                Topic topic = topics.get(i);
                // Normal sessions key by serial number. Error redo resets each not-right topic's
                // answer state and renumbers it from 1. For example, with serials 1–5 where 2 and
                // 4 were right, keys 1, 2 and 3 hold serials 1, 3 and 5.
                if (!errorExam) {
                    topicHashMap.put(topic.getSerialNumber(), topic);
                } else {
                    if (topic.getIsRight() != 1) {
                        topic.setIsRight(0);
                        topic.setAnswer(null);
                        topic.setIsDone(0);
                        if (topic.getOptions() != null) {
                            for (Option option : topic.getOptions()) {
                                option.setIsChecked(0);
                            }
                        }

                        topicHashMap.put(position++, topic);
                        errorTopics.add(topic);
                    } else {
                        rightAnswer.add(topic);
                    }
                }
            }

            // The topics list is emptied and refilled with the redo questions, so total and the
            // pager see only those.
            if (errorExam) {
                this.topics.clear();
                this.topics.addAll(errorTopics);
                total = topics.size();
            }

            // Previous and next buttons are shown only when BaseInfo.isLiuJianAddress accepts the
            // base URL; otherwise both are hidden and not clickable.
            if (BaseInfo.isLiuJianAddress(BaseInfo.getBaseUrl())) {
                binding.llLeft.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Does nothing on the first question.
                        if (0 != binding.vpQuestionText.getCurrentItem()) {
                            binding.vpQuestionText.setCurrentItem(binding.vpQuestionText.getCurrentItem() - 1);
                        }
                    }
                });
            } else {
                binding.llLeft.setVisibility(View.GONE);
                binding.llLeft.setClickable(false);
            }

            // Right and wrong counts are hidden while answering so results are not revealed.
            binding.ivRightIcon.setVisibility(View.INVISIBLE);
            binding.tvRightNum.setVisibility(View.INVISIBLE);
            binding.tvWrongNum.setVisibility(View.INVISIBLE);
            binding.ivWrongIcon.setVisibility(View.INVISIBLE);

            if (BaseInfo.isLiuJianAddress(BaseInfo.getBaseUrl())) {
                // A one-question paper leaves the next button at its layout default.
                if (total > 1)

                {
                    binding.llRight.setVisibility(View.VISIBLE);
                }

                binding.llRight.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Does nothing on the last question.
                        if (binding.vpQuestionText.getCurrentItem() != total - 1) {
                            binding.vpQuestionText.setCurrentItem(binding.vpQuestionText.getCurrentItem() + 1);
                        }
                    }
                });
            } else {
                binding.llRight.setVisibility(View.GONE);
                binding.llRight.setClickable(false);
            }
            //顶部返回
            activity.setmCallBack(new CommonFragmentActivity.CallBack() {
                @Override
                public void goBack() {
                    if (examType == 2) {
                        showDialog(false);
                    } else if (examType == ExamTypeEnum.EVALUATION.getValue()) {
                        estimateBack();
                    } else {
                        for (int i = 0; i < topics.size(); i++) {
                            if (topics.get(i).getIsDone() == 1) {
                                showDialog(false);
                                return;
                            }
                        }
                        activity.isBack = false;
                        activity.finish();
                    }
                }
            });

            // Starts the countdown only when the paper has a positive time.
            if (isTimeCount()) {
                //倒计时
                if ("2".equals(mExamPaperResult.getIsContinuedAnswer()) && !TextUtils.isEmpty(mExamPaperResult.getLast()) && !TextUtils.isEmpty(mExamPaperResult.getRemainTime())) {
                    // A resumed attempt continues from the remaining time, which is multiplied by
                    // 60; for example "12.5" gives 750 seconds, shown as "12:30".
                    curTime = (int) (Utils.str2double(mExamPaperResult.getRemainTime()) * 60);
                    activity.tvTitle.setText(String.format("倒计时 %s:%s", String.format(Locale.CHINA, "%2d", (curTime / 60)).replace(" ", "0"), String.format(Locale.CHINA, "%2d", (curTime % 60)).replace(" ", "0")));
                    countDown.sendEmptyMessageDelayed(100, 1000);
                } else {
                    activity.tvTitle.setText(String.format("倒计时 %s:%s", String.format(Locale.CHINA, "%2d", (mExamPaperResult.getTime() / 60)).replace(" ", "0"), String.format(Locale.CHINA, "%2d", (mExamPaperResult.getTime() % 60)).replace(" ", "0")));
                    countDown.sendEmptyMessageDelayed(100, 1000);
                    // Assigned after the first tick is posted. That is fine because the tick runs
                    // a second later on this same thread.
                    curTime = mExamPaperResult.getTime();
                }
            }
        }
        //题目总数
        binding.tvSumNum.setText(String.format(Locale.CHINA, "%d/%d", 1, total));
        intiHeader();
        intiViewPager();
        intiBottom();
        initRecycleView();
        // Runs last because jumping to a saved question needs the pager adapter set.
        setContinuedAnswerIndex();
    }

    /**
     * A paper time of 0 or less means an untimed session.
     */
    private Boolean isTimeCount() {
        if (mExamPaperResult != null && mExamPaperResult.getTime() > 0) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Only a resumable paper ("2") that has a non-empty last question id moves the pager.
     */
    private void setContinuedAnswerIndex() {
        if (!"2".equals(mExamPaperResult.getIsContinuedAnswer()) || mExamPaperResult == null || mExamPaperResult.getDatas() == null || TextUtils.isEmpty(mExamPaperResult.getLast())) {
            return;
        }

        int index = 0;
        // Searches getDatas() for the saved id. With no match, index stays 0 and lastIndex keeps
        // its previous value.
        for (int i = 0; i < mExamPaperResult.getDatas().size(); i++) {
            if (mExamPaperResult.getLast().equals(mExamPaperResult.getDatas().get(i).getInt_id())) {
                index = i;
                lastIndex = i;
                break;
            }
        }

        // Changing the item fires onPageSelected, which saves progress again unless the item was
        // already 0.
        binding.vpQuestionText.setCurrentItem(index);
    }

    private void intiViewPager() {

        // Replaces the pager's scroller so the EventBus handlers can change the scroll duration.
        scroller = new ViewPagerScroller(mContext, new AccelerateDecelerateInterpolator());
        scroller.initViewPagerScroll(binding.vpQuestionText);

        // The adapter receives total and the same topicHashMap instance that getData fills as
        // pages arrive.
        ExamFragmentPagerAdapter mAdapter = new ExamFragmentPagerAdapter(getChildFragmentManager(), total, topicHashMap, intent, examType, isShowAnswer);
        binding.vpQuestionText.setAdapter(mAdapter);
        binding.vpQuestionText.setPageTransformer(true, new DepthPageTransformer());
        binding.vpQuestionText.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                //viewpager滚动过程中,scrollView同步滚动
                binding.shadowView
                        .setTranslationX(binding.vpQuestionText.getWidth() - positionOffsetPixels);
                // The position passed is the page on the left during a scroll, so the counter can
                // change before a swipe settles.
                binding.tvSumNum.setText(String.format(Locale.CHINA, "%d/%d", position + 1, total));
            }

            @Override
            public void onPageSelected(int position) {
                // Review modes only refresh the collect icon; they save no progress and run no
                // face checks.
                if ("查看试卷".equals(intent) || "查看错题".equals(intent)) {
                    Topic topic = getCurrentTopic(position);
                    if (topic != null) {
                        updateCollectIcon(topic.getChrIsCollect());
                    }
                } else {
                    if (BaseInfo.isLiuJianAddress(BaseInfo.getBaseUrl())) {
                        showHideLeftRightIcon();
                    }

                    // Each page change saves resume progress. The one skip follows a jump from the
                    // Integer event, which has already saved.
                    if (isNeedSaveContinuedAnswerTemp) {
                        saveContinuedAnswer(-1);
                    } else {
                        isNeedSaveContinuedAnswerTemp = true;
                    }

                    // Compares the new 1-based question number with the earliest checkpoint. With
                    // checkpoints [5, 12], reaching item 4 (question 5) opens the face dialog, and
                    // so does every later change until that check succeeds.
                    if (faceTimes != null && faceTimes.size() > 0) {
                        if (position + 1 >= faceTimes.get(0)) {
                            showDialog(false, false, false);
                        }
                    }
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * Hides previous on the first item and next on the last.
     */
    private void showHideLeftRightIcon() {
        binding.llLeft.setVisibility(binding.vpQuestionText.getCurrentItem() == 0 ? View.INVISIBLE : View.VISIBLE);
        binding.llRight.setVisibility(binding.vpQuestionText.getCurrentItem() == total - 1 ? View.INVISIBLE : View.VISIBLE);
    }

    /**
     * 2 shows the not-collected icon and "收藏"; any other value shows the collected icon.
     */
    public void updateCollectIcon(int isCollect) {
        if (isCollect == 2) {
            binding.leftImage.setImageDrawable(ContextCompat.getDrawable(application, R.mipmap.collect_false));
            binding.leftText.setText("收藏");
        } else {
            binding.leftImage.setImageDrawable(ContextCompat.getDrawable(application, R.mipmap.collect_true));
            binding.leftText.setText("已收藏");
        }
    }

    /**
     * Sets up the answer-card bottom sheet. It starts collapsed at the minimum height, and taps or
     * drags on its handle toggle it through mHandler.
     */
    private void intiBottom() {
        // Admin sessions hide the finish button; otherwise its clicks go to onClick.
        if (!formAdmin) {
            binding.btnFinishTest.setOnClickListener(this);
        } else {
            binding.btnFinishTest.setVisibility(View.INVISIBLE);
        }
        mBottomSheetBehavior = BottomSheetBehavior.from(binding.lyBottomSheet);
        binding.lyOpenBottom.setOnClickListener(this);
        int bottomHeight = (int) getResources().getDimension(R.dimen.test_bottom_min_height);
        mBottomSheetBehavior.setPeekHeight(bottomHeight);
        mBottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
        binding.lyOpenBottom.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Every move event refreshes the grid, scrolls it to the current question and
                // reposts the toggle. The toggle therefore fires 100 ms after the last move.
                if (event.getAction() == MotionEvent.ACTION_MOVE) {
                    isClick = true;
                    mHandler.removeMessages(100);
                    if (mBottomSheetBehavior.getState() != BottomSheetBehavior.STATE_EXPANDED) {
                        mAdapter.notifyDataSetChanged();
                        int firstVisibleItemPosition = binding.vpQuestionText.getCurrentItem();
                        mGridLayoutManager.scrollToPositionWithOffset(firstVisibleItemPosition, mItemSpacing / 2);
                    }
                    mHandler.sendEmptyMessageDelayed(100, 100);
                    return true;
                } else if (event.getAction() == MotionEvent.ACTION_UP && !isClick) {
                    if (mBottomSheetBehavior.getState() != BottomSheetBehavior.STATE_EXPANDED) {
                        mAdapter.notifyDataSetChanged();
                        int firstVisibleItemPosition = binding.vpQuestionText.getCurrentItem();
                        mGridLayoutManager.scrollToPositionWithOffset(firstVisibleItemPosition, mItemSpacing / 2);
                    }
                    isClick = false;
                    mHandler.sendEmptyMessageDelayed(100, 100);
                    return true;
                } else if (event.getAction() == MotionEvent.ACTION_UP) {
                    isClick = false;
                    return true;
                }
                return false;
            }
        });

        mBottomSheetBehavior.setBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(@NonNull View bottomSheet, int newState) {
                // Clearing the flag when expanded lets the next tap be treated as a tap.
                if (newState == BottomSheetBehavior.STATE_EXPANDED) {
                    isClick = false;
                }
            }

            @Override
            public void onSlide(@NonNull View bottomSheet, float slideOffset) {
                // The overlay covers the screen height minus the collapsed height. Its alpha grows
                // to 100 of 255 as the sheet opens, and it rises by the difference between the max
                // and min sheet heights times slideOffset.
                ViewGroup viewGroup = mContext.findViewById(android.R.id.content);
                if (mllShadow == null) {
                    mllShadow = new LinearLayout(mContext);
                    LinearLayout.LayoutParams llp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ScreenUtils.getScreenHeight(mContext) - (int) getResources().getDimension(R.dimen.test_bottom_min_height));
                    mllShadow.setBackgroundColor(Color.BLACK);
                    mllShadow.setLayoutParams(llp);
                    // Tapping the dimmed area toggles the sheet, which closes it.
                    mllShadow.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            switchBottom();
                        }
                    });
                    viewGroup.addView(mllShadow);
                }

                // Fully collapsed: the overlay is removed and forgotten so the next slide builds a
                // fresh one.
                if (slideOffset == 0) {
                    viewGroup.removeView(mllShadow);
                    mllShadow = null;
                } else {
                    mllShadow.getBackground()
                            .setAlpha((int) (100 * slideOffset));
                    mllShadow.setTranslationY(-slideOffset * (int) (getResources().getDimension(R.dimen.test_bottom_max_height) - getResources().getDimension(R.dimen.test_bottom_min_height)));
                }
            }
        });
    }

    /**
     * Builds a six-column answer card with one cell per question.
     */
    private void initRecycleView() {
        binding.recycleView.setHasFixedSize(true);
        mGridLayoutManager = new GridLayoutManager(application, 6);
        binding.recycleView.setLayoutManager(mGridLayoutManager);
        DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
        // Equal gaps around six circles. For example, a 1080 px screen with 120 px circles gives
        // (1080 - 720) / 7 = 51 px after integer division.
        mItemSpacing = (displayMetrics.widthPixels - (int) (getResources().getDimension(R.dimen.test_num_circle_height) * 6)) / (6 + 1);
        binding.recycleView.addItemDecoration(new GridSpacingItemDecoration(6, mItemSpacing, true));
        binding.recycleView.setAdapter(mAdapter = new CommonDataBindingRecyclerAdapter(mContext, 0, R.layout.view_test_num_item) {
            @Override
            public int getItemCount() {
                return total;
            }

            @Override
            public <T extends ViewDataBinding> void initContentView(T binding, final int position) {
                final ViewTestNumItemBinding itemBinding = (ViewTestNumItemBinding) binding;
                itemBinding.tvNum.setText(String.valueOf(position + 1));
                // The current question is read back from the "n/total" counter text, so it depends
                // on the format set in onPageScrolled.
                int curPosition = Integer.parseInt(ExamFragmentWithPage.this.binding.tvSumNum.getText()
                        .toString()
                        .trim()
                        .split("/")[0]);
                // Unloaded questions look undone. Answered ones show right, subjective or wrong in
                // review, and incomplete or done while answering. Unanswered ones are highlighted
                // only if current.
                if (getCurrentTopic(position) == null) {
                    itemBinding.tvNum.setBackgroundResource(R.drawable.test_question_undo);
                } else if (getCurrentTopic(position).getIsDone() == 1 || !StringUtils.isEmpty(getCurrentTopic(position).getMyAnswer())) {
                    if (("查看试卷").equals(intent) || ("查看错题").equals(intent)) {
                        if (getCurrentTopic(position).getIsRight() == 1) {
                            itemBinding.tvNum.setBackgroundResource(R.drawable.test_question_right);
                        } else if (getCurrentTopic(position).getIsSubjective() == 1) {
                            itemBinding.tvNum.setBackgroundResource(R.drawable.test_question_done);
                        } else {
                            itemBinding.tvNum.setBackgroundResource(R.drawable.test_question_wrong);
                        }
                    } else {
                        if (getCurrentTopic(position).getIsNoComplete() == 1) {
                            itemBinding.tvNum.setBackgroundResource(R.drawable.test_question_nocomplete);
                        } else {
                            itemBinding.tvNum.setBackgroundResource(R.drawable.test_question_done);
                        }
                    }
                } else {

                    if (position == curPosition - 1) {
                        itemBinding.tvNum.setBackgroundResource(R.drawable.test_question_now);
                    } else {
                        itemBinding.tvNum.setBackgroundResource(R.drawable.test_question_undo);
                    }
                }

                itemBinding.tvNum.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // While answering, the grid is redrawn. In every mode the card scrolls to
                        // the current question and the sheet toggles 300 ms later.
                        if (!"查看试卷".equals(intent) && !"查看错题".equals(intent)) {
                            itemBinding.tvNum.setBackgroundResource(R.drawable.test_question_now);
                            mAdapter.notifyDataSetChanged();
                        }
                        int firstVisibleItemPosition = ExamFragmentWithPage.this.binding.vpQuestionText.getCurrentItem();
                        mGridLayoutManager.scrollToPositionWithOffset(firstVisibleItemPosition, mItemSpacing / 2);
                        mHandler.sendEmptyMessageDelayed(100, 300);
                        // Wrong-question review holds every topic locally, so it jumps at once
                        // without animation.
                        if ("查看错题".equals(intent)) {
                            ExamFragmentWithPage.this.binding.vpQuestionText.setCurrentItem(position, false);
                        } else {
                            // If the tapped question's page is not marked loaded, the page is
                            // fetched first and the jump happens in the callback.
                            if (!pageMap.get(countPage(position + 1))) {
                                getData(position, new TopicCallBack() {
                                    @Override
                                    public void returnTopic(Topic topic) {

                                        ExamFragmentWithPage.this.binding.vpQuestionText.setCurrentItem(position, false);
                                    }
                                });
                            } else {
                                ExamFragmentWithPage.this.binding.vpQuestionText.setCurrentItem(position, false);
                            }
                        }
                    }
                });
            }

            @Override
            public <T extends ViewDataBinding> void initHeadView(T binding) {
            }
        });
    }

    /**
     * Adds a feedback button to the activity header for every type except evaluation.
     */
    private void intiHeader() {
        if (showErrorFeedback()) {
            activity.llRight.setVisibility(View.VISIBLE);
            ImageView iv = activity.llRight.findViewById(R.id.iv_right);
            activity.llRight.findViewById(R.id.tv_right)
                    .setVisibility(View.GONE);
            iv.setVisibility(View.VISIBLE);
            iv.setBackgroundResource(R.mipmap.reply);
            activity.llRight.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Does nothing while the current question's page is not loaded.
                    if (getCurrentTopic(binding.vpQuestionText.getCurrentItem()) == null) {
                        return;
                    }
                    Intent intent = new Intent(mContext, CommonFragmentActivity.class);
                    intent.putExtra("type", CommonFragmentActivityType.ErrorFeedbackFragment.ordinal());
                    intent.putExtra("title", "错题反馈");
                    intent.putExtra("id", getCurrentTopic(binding.vpQuestionText.getCurrentItem()).getInt_id());
                    startActivity(intent);
                }
            });
        }
    }

    /**
     * True for every exam type except evaluation.
     */
    private Boolean showErrorFeedback() {
        if (examType != ExamTypeEnum.EVALUATION.getValue()) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btn_finish_test) {
            if (examType == ExamTypeEnum.EVALUATION.getValue()) {
                commitEstimate();
            } else if (!formAdmin) {
                if ("查看试卷".equals(intent) || "查看错题".equals(intent)) {
                    if (getCurrentTopic(binding.vpQuestionText.getCurrentItem()).getChrIsCollect() == 2) {
                        collect("add");
                    } else {
                        collect("cancel");
                    }
                } else {
                    showDialog(false);
                }
            }
        }
    }

    /**
     * Asks before leaving an evaluation: submit runs commitEstimate, cancel closes the activity
     * without submitting.
     */
    private void estimateBack() {
        new CommonAlertDialog()
                .setContent("温馨提示", "您还未提交评估，请确认是否提交？", "提交", "取消")
                .setOkClickListener(new Function0<Unit>() {
                    @Override
                    public Unit invoke() {
                        commitEstimate();
                        return null;
                    }
                })
                .setCancelClickListener(new Function0<Unit>() {
                    @Override
                    public Unit invoke() {
                        activity.isBack = false;
                        activity.finish();
                        return null;
                    }
                })
                .showDialog(getChildFragmentManager(), "estimateBackDialog");
    }

    /**
     * Every item must be marked done before the score prompt opens. With 10 items and 7 done, the
     * toast reports 3 left.
     */
    private void commitEstimate() {
        CalculateEntity mCalculateEntity = calculateScore();
        if (mCalculateEntity.total < total) {
            ToastUtils.show(String.format("您还有%s项未评估，请完成选择后再提交。", total - mCalculateEntity.total));
        } else {
            CommonInputDialog inputDialog = new CommonInputDialog();
            inputDialog
                    .setTitle("请输入您对该项目的评价分数（0-100分之间）")
                    .setHint("0-100分之间")
                    .setAutoDismiss(false)
                    .setNumType()
                    .setResultListener(new Function1<String, Unit>() {
                        @Override
                        public Unit invoke(String score) {
                            try {
                                // More than three characters is rejected first, for example
                                // "1000". Text that does not parse, such as an empty string, lands
                                // in the catch block and shows the exception message.
                                if (score.length() > 3) {
                                    ToastUtils.show("请输入0-100分之间");
                                    return null;
                                }
                                int s = Integer.parseInt(score);
                                if (s < 0 || s > 100) {
                                    ToastUtils.show("请输入0-100分之间");
                                    return null;
                                }
                                inputDialog.dismiss();
                                commitEstimateData(score);
                            } catch (Exception e) {
                                e.printStackTrace();
                                ToastUtils.show(e.getMessage());
                            }
                            return null;
                        }
                    })
                    .showDialog(getChildFragmentManager(), "EstimateInputDialog");
        }
    }

    /**
     * Sends one answer map per topic with the overall score. Choice and true/false answers go as
     * stored. Other types append "&&" and the first photo's key when there is a photo, so
     * getPhotos() must not be null for them.
     */
    private void commitEstimateData(String score) {
        List<Map<String, String>> list = new ArrayList<>();
        for (Topic topic : topics) {
            Map map = new HashMap<String, String>();
            if ("单选".equals(topic.getIntQuestionsType()) || "多选".equals(topic.getIntQuestionsType()) || "判断".equals(topic.getIntQuestionsType())) {
                map.put("answer", topic.getAnswer());
            } else {
                if (topic.getPhotos().size() > 0) {
                    map.put("answer", topic.getAnswer() + "&&" + topic.getPhotos().get(0).getPickey());
                } else {
                    map.put("answer", topic.getAnswer());
                }

            }
            map.put("question_id", topic.getInt_id());
            list.add(map);
        }

        HttpApiImpl httpApi = new HttpApiImpl(requireActivity());
        showProgressDialog();
        // Success sets RESULT_OK and closes the activity. Failure shows the server message only
        // when one is present.
        httpApi.commitEvaluation(projectId, list, score, new JavaRequestClient.RequestClient4NewCallBack<EvaluationInfo>() {
            @Override
            public void callBack(BaseResult<EvaluationInfo> baseResult) {
                dismissProgressDialog();

                ToastUtils.show("提交成功");
                requireActivity().setResult(Activity.RESULT_OK);
                activity.isBack = false;
                activity.finish();
            }

            @Override
            public void failed(BaseResult<EvaluationInfo> baseResult) {
                dismissProgressDialog();
                if (baseResult != null && baseResult.getMeta() != null && !TextUtils.isEmpty(baseResult.getMeta()
                        .getMessage())) {
                    ToastUtils.show(baseResult.getMeta()
                            .getMessage());
                }
            }
        });
    }

    /**
     * Pager positions start at 0 and keys at 1. The result is null for a question whose page has
     * not loaded.
     */
    private Topic getCurrentTopic(int position) {
        return topicHashMap.get(position + 1);
    }

    /**
     * Registering here pairs with onDestroy and delivers the two onEventMainThread events.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault()
                .register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops pending ticks so the countdown cannot open a dialog after the fragment is gone.
        if (null != countDown) {
            countDown.removeMessages(100);
            countDown = null;
        }
        faceUtils = null;
        EventBus.getDefault()
                .unregister(this);
        // Clears the background callback installed in findViewById.
        application.setAppBackgroundCall(null);
        if (broadcastReceiver != null) {
            requireActivity().unregisterReceiver(broadcastReceiver);
        }
    }

    /**
     * Any String event sets the pager's scroll duration back to 500 ms.
     */
    public void onEventMainThread(String event) {
        scroller.setScrollDuration(500);
    }

    /**
     * An Integer event jumps the pager to that item and saves progress itself for topics index
     * event - 1. The flag makes the resulting onPageSelected skip its save.
     */
    public void onEventMainThread(Integer event) {
        isNeedSaveContinuedAnswerTemp = false;
        binding.vpQuestionText.setCurrentItem(event);
        scroller.setScrollDuration(200);
        saveContinuedAnswer(event - 1);
    }

    /**
     * Flips the sheet between expanded and collapsed; any other state expands it.
     */
    private void switchBottom() {
        if (mBottomSheetBehavior.getState() == BottomSheetBehavior.STATE_EXPANDED) {
            mBottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
        } else {
            mBottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        }
    }

    /**
     * Counts done topics. A right topic adds its type's score, and a wrong topic counts as wrong
     * only for the three choice types. Fill-in points come only from the makePaperType "2" check
     * below.
     */
    private CalculateEntity calculateScore() {
        CalculateEntity mCalculateEntity = new CalculateEntity();
        //循环遍历answer 进行比较;
        for (int i = 0; i < topics.size(); i++) {
            if (topics.get(i).getIsDone() == 1) {
                mCalculateEntity.total++;
                if (topics.get(i).getIsRight() == 1) {
                    //回答正确
                    switch (topics.get(i).getIntQuestionsType()) {
                        case "单选":
                            // The score goes through its string form so the sum stays in exact
                            // decimal: two right single-choice questions at 2.0 plus one
                            // multiple-choice at 3.0 give exactly 7.0.
                            mCalculateEntity.sum = mCalculateEntity.sum.add(new BigDecimal(scores[0] + ""));
                            break;
                        case "多选":
                            mCalculateEntity.sum = mCalculateEntity.sum.add(new BigDecimal(scores[1] + ""));
                            break;
                        case "判断":
                            mCalculateEntity.sum = mCalculateEntity.sum.add(new BigDecimal(scores[2] + ""));
                            break;
                        default:
                            break;
                    }
                    mCalculateEntity.right++;
                } else {
                    if ("单选".equals(topics.get(i).getIntQuestionsType()) || "多选".equals(topics.get(i).getIntQuestionsType()) || "判断".equals(topics.get(i).getIntQuestionsType())) {
                        mCalculateEntity.wrong++;
                    }
                }

                //判断为填空题
                if ("2".equals(makePaperType) && "填空".equals(topics.get(i).getIntQuestionsType())) {
                    JSONArray jsonArray = JSON.parseArray(topics.get(i).getAnswer());
                    if (jsonArray == null || topics.get(i).getAnswer_desc().size() != jsonArray.size()) {
                        continue;
                    }
                    boolean tianRight = true;
                    for (int j = 0; j < topics.get(i).getAnswer_desc().size(); j++) {
                        String c = topics.get(i).getAnswer_desc().get(j).getContent();
                        // A "|" in the expected text lists accepted alternatives; for example,
                        // "a|b" accepts "a" or "b". Every blank must match for the fill-in score
                        // to be added.
                        if (c.contains("|")) {
                            List list = Arrays.asList(c.split("[|]"));
                            if (!list.contains(jsonArray.get(j).toString())) {
                                tianRight = false;
                                break;
                            }
                        } else {
                            if (!c.equals(jsonArray.get(j).toString())) {
                                tianRight = false;
                                break;
                            }
                        }
                    }
                    if (tianRight) {
                        mCalculateEntity.sum = mCalculateEntity.sum.add(new BigDecimal(scores[3] + ""));
                    }
                }
            }
        }

        return mCalculateEntity;
    }

    /**
     * Request 1000 comes back from the face capture. The photo is uploaded for comparison, and a
     * result of 1 counts as a match.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        //人脸拍照返回后上传比对
        if (resultCode == Activity.RESULT_OK && requestCode == 1000 && faceUtils != null) {
            showProgressDialog("请等待");
            FaceUtils.uploadFace(mContext, faceUtils.getCurPath(), true, new Action1<Integer>() {
                @Override
                public void call(Integer integer) {
                    if (integer == 1) {
                        ToastUtils.show("比对成功！");
                        // Success restores five attempts. A pre-submit check clears needFace so
                        // showDialog goes on to the submit dialog; a mid-exam check drops the
                        // checkpoint just passed.
                        faceUtils.setFailCount(5);
                        faceUtils.getFaceResult().getDialog().dismiss();

                        if (formCommit) {//交卷前的验证，通过后继续交卷
                            needFace = 0;
                            showDialog(faceCommitNoCancel);
                        } else {
                            if (faceTimes != null && faceTimes.size() > 0) {
                                faceTimes.remove(0);
                            }
                        }
                    } else {
                        ToastUtils.show("比对失败，请重试！");
                        // Each failure takes one attempt. At zero, a pre-submit check closes the
                        // activity without submitting, and a mid-exam check submits at once.
                        faceUtils.setFailCount(faceUtils.getFailCount() - 1);
                        faceUtils.updateSureText();
                        if (faceUtils.getFailCount() <= 0) {
                            if (formCommit) {//交卷前验证次数用完则退出
                                if (activity != null) {
                                    activity.isBack = false;
                                    activity.finish();
                                }
                            } else {
                                needFace = 0;
                                autoCommit();
                            }
                        }
                    }
                    dismissProgressDialog();
                }
            });
        }

        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Submits the current answers with no confirmation dialog.
     */
    private void autoCommit() {
        commitSign(calculateScore());
    }

    /**
     * Submit dialog with no face time-up wording.
     */
    private void showDialog(boolean faceCommitNoCancel) {
        showDialog(faceCommitNoCancel, false);
    }

    /**
     * Defaults formCommit to true: the check guards a submission.
     */
    private void showDialog(boolean faceCommitNoCancel, boolean faceTimeUp) {
        showDialog(faceCommitNoCancel, faceTimeUp, true);
    }

    /**
     * A face check comes first when BaseInfo.needVerifyFace() holds and either needFace is 1 (for
     * a submission) or checkpoints remain (mid-exam). Otherwise it shows or updates the submit
     * dialog.
     */
    public void showDialog(boolean faceCommitNoCancel, boolean faceTimeUp, boolean formCommit) {
        this.formCommit = formCommit;
        if (BaseInfo.needVerifyFace() && (formCommit ? needFace == 1 : faceTimes != null && faceTimes.size() > 0)) {
            this.faceCommitNoCancel = faceCommitNoCancel;
            // Time-up prompts use the short message with no middle or cancel text, and only
            // submissions get cancel text. raceTrain picks the race variants of the strings. A
            // click reported with value 3 closes the activity.
            faceUtils = new FaceUtils(this, faceTimeUp ? "请进行人脸验证" : getResources().getString(raceTrain ? R.string.face_after_exam_message_race : R.string.face_after_exam_message), faceTimeUp || !formCommit ? "" : getResources().getString(raceTrain ? R.string.face_after_exam_cancel_text_race : R.string.face_after_exam_cancel_text), faceTimeUp ? "" : getResources().getString(raceTrain ? R.string.face_after_exam_middle_text_race : R.string.face_after_exam_middle_text), getResources().getString(R.string.face_after_exam_sure_text), new FaceUtils.DialogClick() {
                @Override
                public void click(int with) {
                    if (with == 3) {
                        activity.isBack = false;
                        activity.finish();
                    }
                }
            });
            faceUtils.setFailCount(5);
            faceUtils.showFaceCount(true);
            faceUtils.showFaceDialog();
            return;
        }
        final CalculateEntity mCalculateEntity = calculateScore();
        // An open dialog is not rebuilt. A forced submit only switches it to the ended wording and
        // hides cancel.
        if (dialog != null && dialog.isShowing()) {
            if (faceCommitNoCancel) {
                dialogBinding.title.setText(raceTrain ? "答题结束" : "考试结束");
                dialogBinding.message.setText(String.format("您已经回答了%d题（共%d题），请交卷", mCalculateEntity.total, topics.size()));
                dialogBinding.cancle.setVisibility(View.GONE);
            }
            return;
        }
        dialog = new Dialog(mContext, R.style.Dialog);
        LinearLayout inflate = (LinearLayout) View.inflate(mContext, R.layout.commit_dialog, null);
        dialogBinding = DataBindingUtil.bind(inflate);
        dialog.setContentView(inflate);
        dialog.setCancelable(false);

        // When a timed session has run out, the dialog cannot be cancelled and progress is saved
        // once more.
        if (isTimeCount() && curTime <= 0) {
            dialogBinding.title.setText(raceTrain ? "答题结束" : "考试结束");
            dialogBinding.message.setText(String.format("您已经回答了%d题（共%d题），请交卷", mCalculateEntity.total, total));
            dialogBinding.cancle.setVisibility(View.GONE);
            saveContinuedAnswer(-1);
        } else {
            dialogBinding.message.setText(String.format("您已经回答了%d题（共%d题），确认交卷？", mCalculateEntity.total, total));
            if (faceCommitNoCancel) {
                dialogBinding.cancle.setVisibility(View.GONE);
            }
        }
        dialogBinding.cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        dialogBinding.sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialogBinding.cancle.setVisibility(View.GONE);
                // Uses the score computed when the dialog was built.
                commitSign(mCalculateEntity);
            }
        });
        // The dialog is sized from the display, for example 918 × 576 px on a 1080 × 1920 screen
        // (85% width, 30% height).
        WindowManager wm = mContext.getWindowManager();

        Window window = dialog.getWindow();
        if (null != window) {
            WindowManager.LayoutParams params = window.getAttributes();
            DisplayMetrics dm = new DisplayMetrics();
            wm.getDefaultDisplay()
                    .getMetrics(dm);
            int width = dm.widthPixels;
            params.height = (int) (dm.heightPixels * 0.3);
            params.width = (int) (width * 0.85);
            window.setAttributes(params);
        }
        dialog.show();

    }

    /**
     * Without a signFid the answers go straight to commit. Otherwise the signature is posted first
     * and commit runs only on success; on failure nothing is submitted.
     */
    public void commitSign(CalculateEntity mCalculateEntity) {
        if (TextUtils.isEmpty(signFid)) {
            commit(mCalculateEntity);
        } else {
            HttpApiImpl api = new HttpApiImpl(mContext);
            showProgressDialog();
            api.commitSign(mExamPaperResult.getExamNo(), signFid, "centerExam/writeName", new RequestClientCallBack<BaseResult<Object>>() {
                @Override
                public void callBack(BaseResult<Object> result, int statusCode) {
                    dismissProgressDialog();
                    commit(mCalculateEntity);
                }

                @Override
                public void failed(BaseResult<Object> result) {
                    dismissProgressDialog();

                }
            });
        }
    }

    /**
     * @param type cancel add
     */
    private void collect(final String type) {
        HttpApiImpl httpApi = new HttpApiImpl(mContext);
        showProgressDialog();
        httpApi.AddCollectOrDeleteErrorAndCollect(getCurrentTopic(binding.vpQuestionText.getCurrentItem()).getVarId(), projectId, type, "question/collect", new RequestClientCallBack<BaseResult<Object>>() {
            @Override
            public void callBack(BaseResult<Object> result, int statusCode) {

                getCurrentTopic(binding.vpQuestionText.getCurrentItem()).setChrIsCollect("add".equals(type) ? 1 : 2);
                binding.leftImage.setImageDrawable("add".equals(type) ? getResources().getDrawable(R.mipmap.collect_true) : getResources().getDrawable(R.mipmap.collect_false));
                binding.leftText.setText("add".equals(type) ? "已收藏" : "收藏");
                ToastUtils.show("add".equals(type) ? "收藏成功" : "已取消");
                dismissProgressDialog();
                if (ElectricApplication.getIsFirstCollectState(mContext)) {
                    showCollectDialog();
                    ElectricApplication.updateCollect(mContext);
                }
            }

            @Override
            public void failed(BaseResult<Object> result) {
                dismissProgressDialog();
            }
        });
    }

    /**
     * Builds one answer entry per done topic. In error-redo mode the earlier right answers go
     * first, so the server receives the full set.
     */
    private void commit(final CalculateEntity mCalculateEntity) {
        showProgressDialog();

        ArrayList<AnswerEntity> answers = new ArrayList<>();
        ArrayList<Topic> collectTopics = new ArrayList<>();
        if (errorExam) {
            collectTopics.addAll(rightAnswer);
            collectTopics.addAll(topics);
        } else {
            collectTopics.addAll(topics);
        }

        for (int i = 0; i < collectTopics.size(); i++) {
            Topic topic = collectTopics.get(i);
            if (topic.getIsDone() == 1) {
                AnswerEntity answerEntity = new AnswerEntity();
                answerEntity.setQuestionId(topic.getVarId());
                // Choice and true/false answers carry a correctness flag, "1" or "2". Every other
                // type is sent as "2" and gets "&&" plus the first photo key when a photo exists.
                if ("单选".equals(topic.getIntQuestionsType()) || "多选".equals(topic.getIntQuestionsType()) || "判断".equals(topic.getIntQuestionsType())) {
                    answerEntity.setAnswer(topic.getAnswer());
                    answerEntity.setIsCorrect(topic.getIsRight() == 1 ? "1" : "2");
                } else {

                    if (topic.getPhotos().size() > 0) {
                        answerEntity.setAnswer(topic.getAnswer() + "&&" + topic.getPhotos().get(0).getPickey());
                    } else {
                        answerEntity.setAnswer(topic.getAnswer());
                    }
                    answerEntity.setIsCorrect("2");
                }

                answerEntity.setCourseId(topic.getVarCourseId());
                // A right choice or true/false answer carries its type's score and a wrong one
                // "0". A right answer of any other type gets no score set here.
                if (topic.getIsRight() == 1) {
                    if ("单选".equals(topic.getIntQuestionsType())) {
                        answerEntity.setQuestion_score(mExamPaperResult.getQuestionScore_dan());
                    } else if ("多选".equals(topic.getIntQuestionsType())) {
                        answerEntity.setQuestion_score(mExamPaperResult.getQuestionScore_duo());
                    } else if ("判断".equals(topic.getIntQuestionsType())) {
                        answerEntity.setQuestion_score(mExamPaperResult.getQuestionScore_pan());
                    }
                } else {
                    answerEntity.setQuestion_score("0");
                }
                answers.add(answerEntity);
            }
        }

        HttpApiImpl httpApi = new HttpApiImpl(mContext);
        float totalScore;
        // Error redo adds the earlier score from the "totalScore" extra, which must be present.
        // The total is then capped at the paper's full score; for example, 6 + 98 on a 100-point
        // paper becomes 100.
        if (errorExam) {
            String scoreTemp = mContext.getIntent()
                    .getStringExtra("totalScore");
            totalScore = mCalculateEntity.sum.floatValue() + Float.parseFloat(scoreTemp);
        } else {
            totalScore = mCalculateEntity.sum.floatValue();
        }

        if (totalScore > mExamPaperResult.getExamTotalScore()) {
            totalScore = mExamPaperResult.getExamTotalScore();
        }

        if (faceUtils != null && !TextUtils.isEmpty(faceUtils.getFid())) {
            fid = faceUtils.getFid();
        }

        // Seconds used: paper time minus remaining time. An untimed paper gives 0 - 0 = 0.
        int time = mExamPaperResult.getTime() - curTime;

        // A copy for the anonymous callback, which can only read effectively final locals.
        float finalTotalScore = totalScore;
        httpApi.CommitExamAnswer(projectId, mExamPaperResult.getExamNo(), examTime, examType + "", totalScore, time + "", "exam/submit", answers, fid, new RequestClientCallBack<ErrorExamResult>() {
            @Override
            public void callBack(ErrorExamResult result, int statusCode) {
                //保存考试回来的数据到本地
                DataBase liteInstance = DatabaseUtils.getInstances(getContext())
                        .getDataBase();
                // Puts the earlier right answers back at the front of topics and counts them as
                // right before the paper is saved locally.
                if (errorExam) {
                    topics.addAll(0, rightAnswer);
                    mExamPaperResult.setTotalRight(mCalculateEntity.right + rightAnswer.size());
                } else {
                    mExamPaperResult.setTotalRight(mCalculateEntity.right);
                }
                mExamPaperResult.setTotalWrong(mCalculateEntity.wrong);
                liteInstance.save(mExamPaperResult);
                boolean isQualified = true;
                // Passing needs a score at least equal to the pass score.
                if (finalTotalScore >= mExamPaperResult.getPassScore()) {
                    isQualified = true;
                } else {
                    isQualified = false;
                }
                Intent intent = new Intent(mContext, CommonFragmentActivity.class);
                intent.putExtra("totalScore", finalTotalScore + "");
                intent.putExtra("isQualified", isQualified);
                intent.putExtra("examTotalScore", mExamPaperResult.getExamTotalScore());
                // NoError is added only when no choice or true/false question was wrong.
                if (mCalculateEntity.wrong == 0) {
                    intent.putExtra("NoError", true);
                }
                intent.putExtra("time", time);
                intent.putExtra("title", getString(raceTrain ? R.string.posttest_title_race : R.string.posttest_title));
                intent.putExtra("type", CommonFragmentActivityType.ExamGradeFragment.ordinal());
                intent.putExtra("examType", examType);
                intent.putExtra(GlobalCons.KEY_RACE_TRAIN, raceTrain);
                intent.putExtra("isNeedHeader", false);
                // The grade screen's error-redo flag comes from the server's makeUp result, not
                // from this session's mode.
                intent.putExtra(ExamGradeFragment.INTENT_KEY_ERROR_EXAM, result != null && result.isMakeUp());
                intent.putExtra("intent_scan_project_id", projectId);
                intent.putExtra(ExamGradeFragment.INTENT_KEY_EXAM_NO, mExamPaperResult.getExamNo());
                intent.putExtra("intent_scan_project_id", projectId);
                intent.putExtra("intent_scan_project_id", projectId);
                intent.putExtra("intent_exam_from_dk", mContext.getIntent().getBooleanExtra("intent_exam_from_dk", false));
                intent.putExtra(INTENT_NEED_FACE, needFace);
                intent.putExtra("isShowAnswer", isShowAnswer);
                intent.putExtra("showScore", mContext.getIntent().getBooleanExtra("showScore", true));
                startActivity(intent);

                // The exam activity closes right after starting the grade screen, and the submit
                // dialog is dismissed.
                activity.isBack = false;
                activity.finish();
                if (dialog != null) {
                    dialog.dismiss();
                }
                dismissProgressDialog();
            }

            @Override
            public void failed(ErrorExamResult result) {
                dismissProgressDialog();

            }
        });
    }

    /**
     * One-time tip after the first collect, sized like the submit dialog. It has a single button
     * that closes it.
     */
    public void showCollectDialog() {
        final Dialog dialog = new Dialog(mContext, R.style.Dialog);
        LinearLayout inflate = (LinearLayout) View.inflate(mContext, R.layout.collect_dialog, null);
        CollectDialogBinding binding = DataBindingUtil.bind(inflate);
        dialog.setContentView(inflate);
        dialog.setCancelable(false);
        if (binding == null) {
            return;
        }
        binding.sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        WindowManager wm = mContext.getWindowManager();

        Window window = dialog.getWindow();
        if (null != window) {
            WindowManager.LayoutParams params = window.getAttributes();
            DisplayMetrics dm = new DisplayMetrics();
            wm.getDefaultDisplay()
                    .getMetrics(dm);
            int width = dm.widthPixels;
            params.height = (int) (dm.heightPixels * 0.3);
            params.width = (int) (width * 0.85);
            window.setAttributes(params);
        }
        dialog.show();
    }

    /**
     * Marks the page as loaded and appends it to hasInitPage between two splitChar delimiters. The
     * delimiters keep page 1 from matching page 12 when initPageMap searches. Only review mode
     * writes this to the database.
     */
    public void updatePageMap(int pageNumber) {
        pageMap.put(pageNumber, true);
        mExamPaperResult.setHasInitPage(mExamPaperResult.getHasInitPage() + BaseInfo.splitChar + pageNumber + BaseInfo.splitChar);
        if ("查看试卷".equals(intent)) {
            DataBase liteInstance = DatabaseUtils.getInstances(getContext()).getDataBase();
            liteInstance.save(mExamPaperResult);
        }
    }

    /**
     * Rounds up the page count. For example, 45 questions at 20 per page give 3 pages, each marked
     * loaded only if hasInitPage holds its delimited number.
     */
    private void initPageMap(int total) {
        int pages;
        if (total % ExamGetTopics.pageSize > 0) {
            pages = total / ExamGetTopics.pageSize + 1;
        } else {
            pages = total / ExamGetTopics.pageSize;
        }

        for (int i = 1; i <= pages; i++) {
            if (!TextUtils.isEmpty(mExamPaperResult.getHasInitPage()) && mExamPaperResult.getHasInitPage().contains(BaseInfo.splitChar + i + BaseInfo.splitChar)) {
                pageMap.put(i, true);
            } else {
                pageMap.put(i, false);
            }
        }
    }

    /**
     * Maps a 1-based question number to its 1-based page. At 20 per page, 20 is page 1 and 21 is
     * page 2.
     */
    private int countPage(int position) {
        int pageNo;
        if (position % ExamGetTopics.pageSize > 0) {
            pageNo = position / ExamGetTopics.pageSize + 1;
        } else {
            pageNo = position / ExamGetTopics.pageSize;
        }
        return pageNo;
    }

    /**
     * Fetches the page holding position + 1 behind the progress overlay. It then hands the loaded
     * topic to the callback, which may receive null if the page lacks that number.
     */
    public void getData(final int position, final TopicCallBack topicCallBack) {
        binding.llProgress.setVisibility(View.VISIBLE);
        ExamGetTopics mExamGetTopics = new ExamGetTopics(application);
        mExamGetTopics.GetTopics(projectId, countPage(position + 1), mContext, examType + "", mExamPaperResult.getExamNo(), mContext.getIntent()
                .getBooleanExtra("intent_exam_from_dk", false) ? "0" : "1", new ExamGetTopics.CallBack() {
            @Override
            public void callBack(boolean isSuccess, ArrayList<Topic> topics, int pageNumber) {
                // A response that arrives after the fragment leaves its activity is ignored.
                if (getActivity() == null) {
                    return;
                }
                if (!isSuccess) {
                    if (getActivity() == null) {
                        return;
                    }
                    // On failure the overlay stays up with a reload button that retries the same
                    // position and callback.
                    binding.pb.setVisibility(View.GONE);
                    binding.reload.setVisibility(View.VISIBLE);
                    binding.reload.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                            binding.reload.setVisibility(View.GONE);
                            binding.pb.setVisibility(View.VISIBLE);
                            getData(position, topicCallBack);
                        }
                    });
                } else {
                    mExamPaperResult.getDatas()
                            .addAll(topics);
                    for (Topic topic : topics) {
                        // New topics are keyed by serial number, the same scheme the pager adapter
                        // reads.
                        topicHashMap.put(topic.getSerialNumber(), topic);
                    }
                    updatePageMap(pageNumber);
                    binding.llProgress.setVisibility(View.GONE);
                    topicCallBack.returnTopic(topicHashMap.get(position + 1));
                    if ("查看试卷".equals(intent) || "查看错题".equals(intent)) {
                        updateCollectIcon(topicHashMap.get(position + 1)
                                .getChrIsCollect());
                    }
                }
            }
        });
    }

    /**
     * Only resumable papers ("2") or exam type 2 save progress. A non-negative index replaces
     * lastIndex; -1 keeps the last one, or uses 0 if none was set.
     */
    private void saveContinuedAnswer(int index) {
        if (!"2".equals(mExamPaperResult.getIsContinuedAnswer()) && examType != 2) {
            return;
        }
        if (index >= 0) {
            lastIndex = index;
        } else {
            if (lastIndex == -1) {
                lastIndex = 0;
            }
        }

        // Remaining minutes go through Utils.double2Str with 2 decimals, for example 750 seconds
        // as 12.5 minutes. Negative time is clamped to 0.
        double time = curTime / 60d;

        if (time < 0) {
            time = 0;
        }

        String remainTime = Utils.double2Str(time, 2);

        HttpApiImpl api = new HttpApiImpl(mContext);

        // Clamped into topics so an index past the end saves the last question.
        if (lastIndex < 0) {
            lastIndex = 0;
        } else if (lastIndex >= topics.size()) {
            lastIndex = topics.size() - 1;
        }
        // Sends the saved question's id and answer with no callback, so the result is ignored.
        api.saveContinuedAnswer(projectId, mExamPaperResult.getExamNo(), topics.get(lastIndex).getInt_id(), topics.get(lastIndex).getAnswer(), remainTime, null);
    }

    /**
     * Receives the topic at the requested position once its page has loaded. It can be null.
     */
    public interface TopicCallBack {
        void returnTopic(Topic topic);
    }

    /**
     * Scoring result: sum of earned points, total done topics, right answers, and wrong answers
     * counted for the three choice types only.
     */
    private class CalculateEntity {
        BigDecimal sum = new BigDecimal(0);
        public int total, right;
        int wrong;
    }
}
