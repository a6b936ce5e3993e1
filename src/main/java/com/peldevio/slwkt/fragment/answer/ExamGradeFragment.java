/*
 * Shows the result screen after an exam. It reads the elapsed time, score and flags from the host
 * activity's intent and colours the score banner by percentage band. It also wires buttons to
 * reopen the paper or the wrong answers, retake the exam, close, or share the banner. For a
 * wrong-question retake, the first click loads the stored paper and builds pageMap. getData and
 * getTopic then call each other page by page until every page is fetched, after which getExamNo
 * gets a new exam number, saves the paper and opens the countdown exam screen. Every exit path
 * here sets activity.isBack to false before finishing.
 */
package com.peldevio.slwkt.fragment.answer;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.onekeyshare.OnekeyShare;
import cn.sharesdk.onekeyshare.ShareContentCustomizeCallback;

import com.peldevio.slwkt.R;
import com.peldevio.slwkt.activity.CommonFragmentActivity;
import com.peldevio.slwkt.base.BaseInfo;
import com.peldevio.slwkt.base.GlobalCons;
import com.peldevio.slwkt.base.ElectricBaseFragment;
import com.peldevio.slwkt.databinding.FragmentExamGradeBinding;
import com.peldevio.slwkt.enums.CommonFragmentActivityType;
import com.peldevio.slwkt.http.ExamGetTopics;
import com.peldevio.slwkt.interfaces.HttpApiImpl;
import com.peldevio.slwkt.interfaces.RequestClientCallBack;
import com.peldevio.slwkt.model.request.UserInfo;
import com.peldevio.slwkt.model.result.ExamNoResult;
import com.peldevio.slwkt.model.result.ExamPaperResult;
import com.peldevio.slwkt.model.result.Topic;
import com.peldevio.slwkt.utils.BitmapUtils;
import com.peldevio.slwkt.utils.DatabaseUtils;
import com.peldevio.slwkt.widget.AlertDialogBuilder;
import com.hjq.toast.ToastUtils;
import com.mob.MobSDK;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;

public class ExamGradeFragment extends ElectricBaseFragment {
    private FragmentExamGradeBinding binding;
    private CommonFragmentActivity activity;
    /**
     * True when the intent marks this result as allowing a wrong-question retake; back and close
     * presses then ask for confirmation, and the again button loads pages instead of opening the
     * exam info screen.
     */
    private boolean errorExam;
    public static String INTENT_KEY_ERROR_EXAM = "intent_key_error_exam";
    public static String INTENT_KEY_EXAM_NO = "intent_key_exam_no";

    /**
     * Loaded from the local database on the first retake click; fetched topics are appended to its
     * data list and its page record and exam number are updated before it is saved back.
     */
    private ExamPaperResult paperResult;
    /**
     * Stays null until the first retake click, so a null value means the paper and page map still
     * need to be loaded.
     */
    private SparseBooleanArray pageMap;  //保存总页数，key=页码  vlaue=是否获取当前页数据
    private DatabaseUtils databaseUtils;
    /**
     * Raw score string from the intent; it is shown on screen and forwarded unchanged to the
     * retake screen.
     */
    private String totalScore;
    /**
     * Defaults to 0 when absent; only the value 2 changes the again button's label and visibility
     * in initClick.
     */
    private int examType;

    @Override
    public View setContentView(LayoutInflater inflater, ViewGroup container,
                               Bundle savedInstanceState) {
        // The sharing SDK is initialized each time the view is created, before the share button
        // can be pressed.
        MobSDK.init(getActivity(),"YOUR_MOB_APP_KEY","YOUR_MOB_APP_SECRET");
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_exam_grade, null, false);
        return binding.getRoot();
    }

    @Override
    public void findViewById(View view) {
        errorExam = mContext.getIntent().getBooleanExtra(INTENT_KEY_ERROR_EXAM, false);

        examType = mContext.getIntent().getIntExtra("examType", 0);

        // The time extra is in seconds; minutes and seconds are each formatted to width 2 with
        // spaces turned into zeros, so 125 seconds gives 02:05, and 6000 seconds widens to 100:00.
        int second = mContext.getIntent().getIntExtra("time", 0);
        String minutes = String.format(Locale.CHINA, "%2d", (second / 60)).replace(" ", "0");
        String secondStr = String.format(Locale.CHINA, "%2d", (second % 60)).replace(" ", "0");
        binding.tvExamTime.setText(String.format("用时 %s:%s", minutes, secondStr));
        totalScore = mContext.getIntent().getStringExtra("totalScore");
        float examTotalScore = mContext.getIntent().getFloatExtra("examTotalScore", 0f);

        UserInfo userInfo = BaseInfo.getUserInfo();
        if (userInfo != null) {
            binding.tvUserName.setText(userInfo.getUsername());
            binding.tvCompanyName.setText(userInfo.getCompanyName());
        }

        // When the score is missing or the exam maximum is zero or less, none of the banner
        // styling runs, which also keeps the division below from using a zero divisor; the layout
        // defaults stay.
        if(!TextUtils.isEmpty(totalScore) && examTotalScore > 0){
            // The score becomes a percentage of the exam maximum, for example 45 out of 50 gives
            // 90. This value only picks the styling; the raw score is what is shown ("-" when scores are hidden).
            float score = Float.parseFloat(totalScore) / examTotalScore * 100f;
            binding.tvExamScore.setText(mContext.getIntent().getBooleanExtra("showScore", true) ? totalScore : "-");

            // Bands are below 60, 60 up to 80, 80 up to 90, and 90 or more; a negative percentage
            // matches none and keeps the default look.
            if(score >=0 && score < 60){
                binding.ivScoreBk.setImageResource(R.mipmap.exam_grade_img_bad);
                binding.rlTopScore.setBackground(getResources().getDrawable(R.mipmap.exam_grade_bad));
                binding.btnShare.setBackground(getResources().getDrawable(R.drawable.share_btn_bg_bad));
            } else if(score >=60 && score < 80) {
                binding.ivScoreBk.setImageResource(R.mipmap.exam_grade_img_middle);
                binding.rlTopScore.setBackground(getResources().getDrawable(R.mipmap.exam_grade_middle));
                binding.btnShare.setBackground(getResources().getDrawable(R.drawable.share_btn_bg_middle));
            } else if(score >= 80 && score < 90) {
                binding.ivScoreBk.setImageResource(R.mipmap.exam_grade_img_better);
                binding.rlTopScore.setBackground(getResources().getDrawable(R.mipmap.exam_grade_better));
                binding.btnShare.setBackground(getResources().getDrawable(R.drawable.share_btn_bg_better));
            } else if(score >= 90) {
                binding.ivScoreBk.setImageResource(R.mipmap.exam_grade_img_most_better);
                binding.rlTopScore.setBackground(getResources().getDrawable(R.mipmap.exam_grade_most_better));
                binding.btnShare.setBackground(getResources().getDrawable(R.drawable.share_btn_bg_most_better));
            }

            // Only an exact 100 swaps in the perfect picture; the banner and share button keep the
            // backgrounds of the 90-and-above band.
            if(score == 100){
                binding.ivScoreBk.setImageResource(R.mipmap.exam_grade_img_perfect);
            }
        }

        // The host must be a CommonFragmentActivity, as the cast throws otherwise; the callback
        // makes the activity's back handling follow the same rule as the close button.
        activity = (CommonFragmentActivity) getActivity();
        activity.setmCallBack(new CommonFragmentActivity.CallBack() {
            @Override
            public void goBack() {
                if (errorExam) {
                    showMessageDialog();
                } else {
                    activity.isBack = false;
                    mContext.finish();
                }
            }
        });
        initClick();
    }

    @Override
    public void onClick(View v) {

    }

    /**
     * Only the exit button finishes the screen; the cancel handler does nothing, so the user stays
     * on this result.
     */
    private void showMessageDialog() {
        new AlertDialogBuilder(mContext, "您本次考试可以进行错题补考，是否放弃此次机会并退出？",
                "退出", "取消",
                new AlertDialogBuilder.OnDialogClickListener() {
                    @Override
                    public void onPositiveClick(Dialog dialog, View ecivew) {

                        activity.isBack = false;
                        mContext.finish();
                    }

                    @Override
                    public void onNegativeClick(Dialog dialog, View view) {

                    }
                }).build().show();

    }

    private void initClick() {
        binding.llLookPaper.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both review buttons open the same paged exam screen, told apart by the title and
                // intent strings, and carry over the answer-visibility flag (default true), exam
                // type and project id.
                Intent intent = new Intent(application, CommonFragmentActivity.class);
                intent.putExtra("title", "查看试卷");
                intent.putExtra("intent", "查看试卷");
                intent.putExtra("isShowAnswer", mContext.getIntent().getBooleanExtra("isShowAnswer", true));

                intent.putExtra("examType", examType);
                intent.putExtra("intent_scan_project_id", mContext.getIntent().getStringExtra("intent_scan_project_id"));
                intent.putExtra("type", CommonFragmentActivityType.ExamFragmentWithPage.ordinal());
                startActivity(intent);
            }
        });
        binding.llLookError.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The NoError flag from the intent shows a toast instead of opening an empty
                // wrong-answer list.
                if (mContext.getIntent().getBooleanExtra("NoError", false)) {
                    ToastUtils.show("本次考试没有错误题目");
                } else {
                    Intent intent = new Intent(application, CommonFragmentActivity.class);
                    intent.putExtra("title", "查看错题");
                    intent.putExtra("intent", "查看错题");
                    intent.putExtra("isShowAnswer", mContext.getIntent().getBooleanExtra("isShowAnswer", true));

                    intent.putExtra("examType", examType);
                    intent.putExtra("intent_scan_project_id", mContext.getIntent().getStringExtra("intent_scan_project_id"));
                    intent.putExtra("type", CommonFragmentActivityType.ExamFragmentWithPage.ordinal());
                    startActivity(intent);
                }
            }
        });


        // Any exam type other than 2 only relabels the button; for type 2 the button is hidden
        // after a pass, and otherwise labelled as a wrong-question retake or a full retake.
        if (examType != 2) {
            binding.againTitle.setText("再做一次");
        } else {

            boolean isQualified = mContext.getIntent().getBooleanExtra("isQualified", false);//是否合格
            if (isQualified) {
                // INVISIBLE keeps the button's space in the layout, so the row does not shift.
                binding.llAgain.setVisibility(View.INVISIBLE);
            } else {//不合格都能补考
                binding.llAgain.setVisibility(View.VISIBLE);
                if (errorExam) {
                    binding.againTitle.setText("错题补考");
                } else {
                    binding.againTitle.setText("补考");
                }
                binding.message.setText("进入补考");
            }
        }
        binding.llAgain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (errorExam) {
                    // Later clicks reuse the existing pageMap and paper, so pages fetched before a
                    // failure are not requested again.
                    if(pageMap == null){
                        databaseUtils = DatabaseUtils.getInstances(getContext());
                        // The database must hold a paper here, since getCount is called on the
                        // result directly.
                        paperResult = databaseUtils.getPracticeGetimitateResult();
                        initPageMap(paperResult.getCount());
                    }
                    getData();


                } else {
                    // A normal retake opens the exam info screen and finishes this one, so back
                    // does not return to this result.
                    Intent intent = new Intent(mContext, CommonFragmentActivity.class);
                    intent.putExtra("title", BaseInfo.examTitle);
                    intent.putExtra("type", CommonFragmentActivityType.ExamInfoFragment.ordinal());

                    intent.putExtra("examType", examType);
                    intent.putExtra("intent_scan_project_id", mContext.getIntent().getStringExtra("intent_scan_project_id"));
                    intent.putExtra(GlobalCons.KEY_RACE_TRAIN, mContext.getIntent().getBooleanExtra(GlobalCons.KEY_RACE_TRAIN, false));
                    intent.putExtra("intent_exam_from_dk", mContext.getIntent().getBooleanExtra("intent_exam_from_dk", false));
                    startActivity(intent);

                    activity.isBack = false;
                    mContext.finish();
                }
            }
        });
        binding.ivClose.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (errorExam) {
                    showMessageDialog();
                } else {
                    activity.isBack = false;
                    mContext.finish();
                }
            }
        });

        binding.btnShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The score banner view is captured as a bitmap and combined with the bundled QR
                // image by mergeBitmap_TB; if the merge or the file save returns null, the click
                // does nothing.
                Bitmap scoreBitmap = BitmapUtils.loadBitmapFromView(getActivity().findViewById(R.id.rl_top_score));
                Bitmap qrBitmap = BitmapFactory.decodeResource(getActivity().getResources(), R.mipmap.share_bottom_qrcode);
                Bitmap shareBitmap = BitmapUtils.mergeBitmap_TB(scoreBitmap, qrBitmap, true);
                if(shareBitmap != null){
                    String fileSrc = BitmapUtils.saveBitmap(getContext(), shareBitmap, "slwkt_share_temp");
                    if(fileSrc != null){
                        share(fileSrc);
                    }
                }
            }
        });
    }

    /**
     * Requests only the lowest page still marked false and returns; that request's callback calls
     * getData again, so pages load one at a time in ascending order. When none remain, the dialog
     * is dismissed and getExamNo runs.
     */
    private void getData() {
        showProgressDialog();
        // Keys run from 1 to the page count with no gaps, so size() equals the last page number;
        // with zero pages the loop is skipped and getExamNo runs at once.
        for (int i = 1; i <= pageMap.size(); i++) {
            if (pageMap.get(i) == false) {
                getTopic(i);
                return;
            }
        }
        dismissProgressDialog();
        getExamNo();
    }

    private void getTopic(final int page) {
        // The last text argument is 0 when the exam came through the intent_exam_from_dk path and
        // 1 otherwise; the paper's current exam number is sent with each page request.
        new ExamGetTopics(application).GetTopics(mContext.getIntent().getStringExtra("intent_scan_project_id"), page, mContext, "" + examType,
                paperResult.getExamNo(), mContext.getIntent().getBooleanExtra("intent_exam_from_dk", false) ? "0" : "1", new ExamGetTopics.CallBack() {
                    @Override
                    public void callBack(boolean isSuccess, ArrayList<Topic> topics, int pageNo) {
                        // A result arriving after the fragment is detached is dropped, so no views
                        // or dialogs are touched.
                        if (getActivity() == null)
                            return;
                        if (isSuccess) {
                            paperResult.getDatas().addAll(topics);
                            pageMap.put(page, true);
                            // Appends the page number wrapped in splitChar on both sides, the same
                            // form initPageMap searches for.
                            paperResult.setHasInitPage(paperResult.getHasInitPage() + BaseInfo.splitChar + pageNo + BaseInfo.splitChar);
                            getData();
                        } else {
                            // On failure the page stays false, so the next click on the again
                            // button resumes from this page.
                            dismissProgressDialog();
                            ToastUtils.show("获取题目失败，请重试!");
                        }

                    }
                });
    }

    private void initPageMap(int count) {
        pageMap = new SparseBooleanArray();
        // Ceiling division of topics by page size; with a page size of 10, 25 topics give 2 pages
        // plus a remainder, so 3 pages, and 20 topics give exactly 2.
        int pageCount = count % ExamGetTopics.pageSize > 0 ? count / ExamGetTopics.pageSize + 1 : count / ExamGetTopics.pageSize;//总页数
        for (int i = 1; i <= pageCount; i++) {
            // Matching the number with splitChar on both sides keeps page 1 from matching inside
            // 11 or 21.
            if (!TextUtils.isEmpty(paperResult.getHasInitPage()) && paperResult.getHasInitPage().contains(BaseInfo.splitChar + i + BaseInfo.splitChar)) {
                pageMap.put(i, true);
            } else {
                pageMap.put(i, false);
            }
        }
    }

    private void getExamNo() {
        new HttpApiImpl(mContext).getErrorExamNo(mContext.getIntent().getStringExtra(INTENT_KEY_EXAM_NO), new RequestClientCallBack<ExamNoResult>() {
            @Override
            public void callBack(ExamNoResult data, int status) {
                // Null data or an empty exam number ends the flow silently with no toast; the
                // progress dialog has already been dismissed in getData.
                if (data == null)
                    return;
                if (TextUtils.isEmpty(data.getExamNo())) {
                    return;
                }
                // The new exam number is stored on the paper and saved before the countdown screen
                // starts.
                paperResult.setExamNo(data.getExamNo());
                databaseUtils.getDataBase().save(paperResult);


                Intent intent = new Intent(application, CommonFragmentActivity.class);
                intent.putExtra("title", "倒计时");
                intent.putExtra("intent_scan_project_id", mContext.getIntent().getStringExtra("intent_scan_project_id"));
                intent.putExtra("intent_scan_project_id", mContext.getIntent().getStringExtra("intent_scan_project_id"));
                intent.putExtra("intent_exam_from_dk", mContext.getIntent().getBooleanExtra("intent_exam_from_dk", false));
                intent.putExtra("intent_need_face", mContext.getIntent().getIntExtra("intent_need_face", 0));
                intent.putExtra("type", CommonFragmentActivityType.ExamFragmentWithPage.ordinal());
                intent.putExtra("examType", examType);
                intent.putExtra("totalScore", totalScore);
                // The exam screen is opened with the error-exam flag set, the original score and
                // the face-check setting, and this screen is then finished.
                intent.putExtra(INTENT_KEY_ERROR_EXAM, true);
                startActivity(intent);

                activity.isBack = false;
                mContext.finish();
            }

            @Override
            public void failed(ExamNoResult data) {
                // Only a failed request shows this toast; pageMap keeps every page marked loaded,
                // so the next click goes straight back to requesting the exam number.
                ToastUtils.show("获取考试编号失败，请重试!");
            }
        });



    }

    private void share(String fileSrc){
        OnekeyShare oks = new OnekeyShare();
        oks.setShareContentCustomizeCallback(new ShareContentCustomizeCallback() {
            @Override
            public void onShare(Platform platform, Platform.ShareParams shareParams) {
                // For every platform the share is forced to an image pointing at the saved file.
                shareParams.setShareType(Platform.SHARE_IMAGE);
                shareParams.setImagePath(fileSrc);
            }
        });
        // The completion, error and cancel callbacks are empty, so the outcome of sharing is not
        // reported to the user.
        oks.setCallback(new PlatformActionListener() {
            @Override
            public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
                //分享结束
            }

            @Override
            public void onError(Platform platform, int i, Throwable throwable) {
                //分享失败
            }

            @Override
            public void onCancel(Platform platform, int i) {
                //分享取消
            }
        });
        oks.show(getContext());
    }
}
