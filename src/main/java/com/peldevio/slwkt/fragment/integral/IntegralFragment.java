/*
 * Shows the user's points page. When the view is set up, all nine progress rows are hidden and the
 * score is requested. On success the score is kept in mIntegral and fills the done/to-do buttons
 * and totals; only then is the rules text requested, and its JSON strings set each task's title
 * and progress row. The rules callback reads mIntegral, so the two requests must run in this
 * order. The progress dialog opened before the score request closes when the rules call returns or
 * fails, or when the score call fails, which also finishes the activity.
 */
package com.peldevio.slwkt.fragment.integral;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.peldevio.slwkt.R;
import com.peldevio.slwkt.activity.CommonFragmentActivity;
import com.peldevio.slwkt.activity.MainActivity;
import com.peldevio.slwkt.base.BaseInfo;
import com.peldevio.slwkt.base.ElectricBaseFragment;
import com.peldevio.slwkt.databinding.FragmentIntegralBinding;
import com.peldevio.slwkt.enums.CommonFragmentActivityType;
import com.peldevio.slwkt.interfaces.HttpApiImpl;
import com.peldevio.slwkt.interfaces.RequestClientCallBack;
import com.peldevio.slwkt.model.entity.Integral;
import com.peldevio.slwkt.model.entity.IntegralExplain;
import com.peldevio.slwkt.utils.Utils;

public class IntegralFragment extends ElectricBaseFragment {

    private FragmentIntegralBinding mBinding;


    /**
     * Score snapshot from the last successful score request. It is set before getExplainData runs,
     * and that method reads every gain score from it.
     */
    private Integral mIntegral;
    /**
     * Total passed to the history page. It stays empty until the score request succeeds, so a tap
     * on history before then sends "".
     */
    private String totalScore = "";

    @Override
    public View setContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_integral, null, false);
        return mBinding.getRoot();
    }

    @Override
    public void findViewById(View view) {
        mBinding.llLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The left header area finishes the whole host activity, not just this fragment.
                mContext.finish();
            }
        });
        mBinding.llRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //积分说明
                Intent intent = new Intent(mContext, CommonFragmentActivity.class);
                // The page type is sent as the enum's ordinal, an int that shifts if the enum
                // constants are reordered.
                intent.putExtra("type", CommonFragmentActivityType.IntegralExplainFragment.ordinal());
                intent.putExtra("title", "积分说明");
                startActivity(intent);
            }
        });

        mBinding.history.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //历史积分
                Intent intent = new Intent(mContext, CommonFragmentActivity.class);
                intent.putExtra("type", CommonFragmentActivityType.IntegralHistoryFragment.ordinal());
                intent.putExtra("title", "历史积分");
                // Sends the total as the string taken from getAllScore, not a number.
                intent.putExtra("Score", totalScore);
                startActivity(intent);
            }
        });

        mBinding.rank.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //积分排行
                Intent intent = new Intent(mContext, CommonFragmentActivity.class);
                intent.putExtra("type", CommonFragmentActivityType.IntegralRankManagerFragment.ordinal());
                intent.putExtra("title", "积分排行");
                startActivity(intent);
            }
        });
        mBinding.loginScore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        mBinding.realAuthenticationScore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The verification page opens only for users with the student role; for other
                // users the tap does nothing. fillContent shows this button as selected for them.
                if(BaseInfo.hasStudentRole()){
                    //个人实名认证
                    Intent intent = new Intent(mContext, CommonFragmentActivity.class);
                    intent.putExtra("type", CommonFragmentActivityType.RealAuthenticationFragment.ordinal());
                    intent.putExtra("title", "个人实名认证");
                    startActivity(intent);
                }
            }
        });
        mBinding.examScore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, MainActivity.class);
                // Each task button opens MainActivity with a homeTab index: exam and training
                // study use 0, self-study uses 1, and the four answering tasks use 2.
                intent.putExtra("homeTab", 0);
                startActivity(intent);
            }
        });
        mBinding.studyScore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, MainActivity.class);
                intent.putExtra("homeTab", 0);
                startActivity(intent);
            }
        });
        mBinding.selfStudyScore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, MainActivity.class);
                intent.putExtra("homeTab", 1);
                startActivity(intent);
            }
        });
        mBinding.btnEveryStudy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, MainActivity.class);
                intent.putExtra("homeTab", 2);
                startActivity(intent);
            }
        });
        mBinding.btnSelfStudy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, MainActivity.class);
                intent.putExtra("homeTab", 2);
                startActivity(intent);
            }
        });
        mBinding.btnSpecialStudy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, MainActivity.class);
                intent.putExtra("homeTab", 2);
                startActivity(intent);
            }
        });
        mBinding.btnChallengeStudy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, MainActivity.class);
                intent.putExtra("homeTab", 2);
                startActivity(intent);
            }
        });

        // Every progress row starts hidden. setIntegralProgress later shows a row only when its
        // rule gives a nonzero daily limit, and a row whose rule text is empty never leaves this
        // state.
        mBinding.llLoginProgress.setVisibility(View.GONE);
        mBinding.llStudyProgress.setVisibility(View.GONE);
        mBinding.llExamProgress.setVisibility(View.GONE);
        mBinding.llSelfProgress.setVisibility(View.GONE);
        mBinding.llRealAuthenticationProgress.setVisibility(View.GONE);
        mBinding.llEveryStudyProgress.setVisibility(View.GONE);
        mBinding.llSelfStudyProgress.setVisibility(View.GONE);
        mBinding.llSpecialStudyProgress.setVisibility(View.GONE);
        mBinding.llChallengeStudyProgress.setVisibility(View.GONE);
        // Called last, so the listeners and hidden rows are in place before a response touches the
        // view.
        getScoreData();
    }

    @Override
    public void onClick(View v) {


    }

    /**
     * Requests the point rules. For each non-empty rule string it parses JSON, writes the task
     * title and updates the matching progress row, using the gain score from mIntegral. A null
     * result only closes the dialog.
     */
    private void getExplainData() {
        HttpApiImpl httpApi = new HttpApiImpl(mContext);
        httpApi.getScoreExplain(new RequestClientCallBack<IntegralExplain>() {
            @Override
            public void callBack(IntegralExplain explain, int position) {
                // Closes the dialog opened in getScoreData; this callback is the last step of the
                // two-request chain.
                dismissProgressDialog();
                if(explain!=null) {
                    String loginExplain = explain.getLoginExplain();
                    if (!TextUtils.isEmpty(loginExplain)) {
                        // Single quotes become double quotes so the rule text parses as standard
                        // JSON.
                        loginExplain = loginExplain.replace("'", "\"");
                        JSONObject jo = JSON.parseObject(loginExplain);
                        JSONArray array = (JSONArray) jo.get("loginRule");
                        // Only the first login rule is read. Its score is both the per-login
                        // points in the title and the row's daily limit; for example, score "2"
                        // gives a title with 2 and a row capped at 2.
                        JSONObject jsonObject = (JSONObject) array.get(0);
                        String score = jsonObject.getString("score");
                        //每日登录，首次登录获得的积分
                        mBinding.loginTitle.setText(String.format("每日首次登录积%s分", score));
                        setIntegralProgress(mBinding.llLoginProgress,mBinding.pbLoginProgress,mBinding.tvLoginProgress, mIntegral.getLoginGainScore(), score);
                    }
                    String studyExplain = explain.getStudyExplain();
                    if (!TextUtils.isEmpty(studyExplain)) {
                        studyExplain = studyExplain.replace("'", "\"");
                        JSONObject jo = JSON.parseObject(studyExplain);
                        String studytime = jo.getString("studytime");
                        String score = jo.getString("score");
                        mBinding.studyTitle.setText(String.format("每培训学习%s学时积%s分", studytime, score));
                        // The row's limit comes from dayLimitScore, not from the per-hours score
                        // shown in the title.
                        setIntegralProgress(mBinding.llStudyProgress,mBinding.pbStudyProgress,mBinding.tvStudyProgress, mIntegral.getStudyGainScore(), jo.getString("dayLimitScore"));
                    }
                    String examExplain = explain.getExamExplain();
                    if (!TextUtils.isEmpty(examExplain)) {
                        examExplain = examExplain.replace("'", "\"");
                        JSONObject jo = JSON.parseObject(examExplain);
                        String score = jo.getString("score");
                        mBinding.examTitle.setText(String.format("考试正确率*%s分", score));
                        // The title shows the multiplier score; the exam row is capped separately
                        // by dayLimitScore.
                        setIntegralProgress(mBinding.llExamProgress,mBinding.pbExamProgress,mBinding.tvExamProgress, mIntegral.getExamGainScore(), jo.getString("dayLimitScore"));
                    }

                    String selfExplain = explain.getSelfExplain();
                    if (!TextUtils.isEmpty(selfExplain)) {
                        selfExplain = selfExplain.replace("'", "\"");
                        JSONObject jo = JSON.parseObject(selfExplain);
                        String studytime = jo.getString("studytime");
                        String score = jo.getString("score");
                        mBinding.selfTitle.setText(String.format("自学时，每%s个学时积%s分", studytime, score));
                        setIntegralProgress(mBinding.llSelfProgress,mBinding.pbSelfProgress,mBinding.tvSelfProgress, mIntegral.getSelfGainScore(), jo.getString("dayLimitScore"));
                    }

                    String authentication = explain.getAuthentication();
                    if (!TextUtils.isEmpty(authentication)) {
                        authentication = authentication.replace("'", "\"");
                        JSONObject jo = JSON.parseObject(authentication);
                        String faceScore = jo.getString("faceScore");
                        String idCardScore = jo.getString("idCardScore");
                        mBinding.realAuthentication.setText(String.format("人脸认证%s分，身份证认证%s分", faceScore, idCardScore));
                        // The limit is the sum of both verification scores; for example, faceScore
                        // "10" and idCardScore "5" give a cap of 15, passed on as "15".
                        int score = Utils.str2int(faceScore) + Utils.str2int(idCardScore);
                        setIntegralProgress(mBinding.llRealAuthenticationProgress,mBinding.pbRealAuthenticationProgress,mBinding.tvRealAuthenticationProgress, mIntegral.getAuthenticationGainScore(), String.valueOf(score));
                    }

                    String everyStudy = explain.getEveryStudy();
                    if (!TextUtils.isEmpty(everyStudy)) {
                        everyStudy = everyStudy.replace("'", "\"");
                        JSONObject jo = JSON.parseObject(everyStudy);
                        String studytime = jo.getString("studytime");
                        String score = jo.getString("score");
                        String dayLimit = jo.getString("dayLimit");
                        String dayLimitScore = jo.getString("dayLimitScore");
                        // A dayLimit of "2" adds the daily cap to the text. Any other value,
                        // including a missing one, shows only the per-answer rate, and the row
                        // still uses dayLimitScore either way.
                        if ("2".equals(dayLimit)) {
                            mBinding.everyStudy.setText(String.format("答题每答对%s道积%s分/每日上限%s分", studytime, score, dayLimitScore));
                        } else {
                            mBinding.everyStudy.setText(String.format("答题每答对%s道积%s分", studytime, score));
                        }
                        setIntegralProgress(mBinding.llEveryStudyProgress,mBinding.pbEveryStudyProgress,mBinding.tvEveryStudyProgress, mIntegral.getEveryStudyGainScore(), dayLimitScore);
                    }

                    // Same parsing as everyStudy, feeding the self-exercise title and row.
                    String selfExercise = explain.getSelfExercise();
                    if (!TextUtils.isEmpty(selfExercise)) {
                        selfExercise = selfExercise.replace("'", "\"");
                        JSONObject jo = JSON.parseObject(selfExercise);
                        String studytime = jo.getString("studytime");
                        String score = jo.getString("score");
                        String dayLimit = jo.getString("dayLimit");
                        String dayLimitScore = jo.getString("dayLimitScore");
                        if ("2".equals(dayLimit)) {
                            mBinding.selfStudy.setText(String.format("答题每答对%s道积%s分/每日上限%s分", studytime, score, dayLimitScore));
                        } else {
                            mBinding.selfStudy.setText(String.format("答题每答对%s道积%s分", studytime, score));
                        }
                        setIntegralProgress(mBinding.llSelfStudyProgress,mBinding.pbSelfStudyProgress,mBinding.tvSelfStudyProgress, mIntegral.getSelfExerciseGainScore(), dayLimitScore);
                    }

                    // Same parsing as everyStudy, feeding the special-study title and row.
                    String specialStudy = explain.getSpecialStudy();
                    if (!TextUtils.isEmpty(specialStudy)) {
                        specialStudy = specialStudy.replace("'", "\"");
                        JSONObject jo = JSON.parseObject(specialStudy);
                        String studytime = jo.getString("studytime");
                        String score = jo.getString("score");
                        String dayLimit = jo.getString("dayLimit");
                        String dayLimitScore = jo.getString("dayLimitScore");
                        if ("2".equals(dayLimit)) {
                            mBinding.specialStudy.setText(String.format("答题每答对%s道积%s分/每日上限%s分", studytime, score, dayLimitScore));
                        } else {
                            mBinding.specialStudy.setText(String.format("答题每答对%s道积%s分", studytime, score));
                        }
                        setIntegralProgress(mBinding.llSpecialStudyProgress,mBinding.pbSpecialStudyProgress,mBinding.tvSpecialStudyProgress, mIntegral.getSpecialStudyGainScore(), dayLimitScore);
                    }

                    // Same parsing as everyStudy, feeding the challenge title and row.
                    String challengeStudy = explain.getChallengeStudy();
                    if (!TextUtils.isEmpty(challengeStudy)) {
                        challengeStudy = challengeStudy.replace("'", "\"");
                        JSONObject jo = JSON.parseObject(challengeStudy);
                        String studytime = jo.getString("studytime");
                        String score = jo.getString("score");
                        String dayLimit = jo.getString("dayLimit");
                        String dayLimitScore = jo.getString("dayLimitScore");
                        if ("2".equals(dayLimit)) {
                            mBinding.challengeStudy.setText(String.format("答题每答对%s道积%s分/每日上限%s分", studytime, score, dayLimitScore));
                        } else {
                            mBinding.challengeStudy.setText(String.format("答题每答对%s道积%s分", studytime, score));
                        }
                        setIntegralProgress(mBinding.llChallengeStudyProgress,mBinding.pbChallengeStudyProgress,mBinding.tvChallengeStudyProgress, mIntegral.getChallengeStudyGainScore(), dayLimitScore);
                    }
                }
            }

            @Override
            public void failed(IntegralExplain errorObject) {
                // On failure only the dialog is closed: titles keep their layout text and every
                // progress row stays hidden.
                dismissProgressDialog();
            }
        });
    }

    /**
     * Shows one task's daily progress, with the limit converted from dayLimitScore by
     * Utils.str2int. A limit of 0 hides the row. For example, gainScore 8 with "20" gives a
     * visible row, a bar with max 20 and progress 8, and text showing 8 of a 20-point cap.
     */
    private void setIntegralProgress(LinearLayout ll,ProgressBar pb,TextView tv, int gainScore, String dayLimitScore) {
        int limit = Utils.str2int(dayLimitScore);
        ll.setVisibility(limit == 0 ? View.GONE : View.VISIBLE);
        pb.setProgress(gainScore);
        pb.setMax(limit);
        tv.setText(String.format("已获得%s分/每日上限%s分", gainScore, limit));
    }

    /**
     * Opens the progress dialog and requests the score. On success it stores the score, fills the
     * buttons and then requests the rules, which depend on mIntegral being set.
     */
    private void getScoreData() {
        showProgressDialog();
        HttpApiImpl httpApi = new HttpApiImpl(mContext);
        httpApi.getScore(new RequestClientCallBack<Integral>() {
            @Override
            public void callBack(Integral integral, int position) {
                // Stored before getExplainData is called so its callback can read the gain scores.
                mIntegral = integral;
                fillContent(integral);
                getExplainData();
            }

            @Override
            public void failed(Integral errorObject) {
                // A failed score request finishes the host activity and closes the dialog, and the
                // rules request is never made.
                mContext.finish();
                dismissProgressDialog();
            }
        });
    }

    /**
     * Maps each boolean task flag to a button's text and selected state: true gives the done label
     * and selected, false the to-do label and unselected. It also records the total for the
     * history page.
     */
    private void fillContent(Integral integral) {
        totalScore = integral.getAllScore();
        // For users without the student role, the login button always shows the to-do label in the
        // selected state, whatever the flag says.
        if(!BaseInfo.hasStudentRole()){
            mBinding.loginScore.setText("去完成");
            mBinding.loginScore.setSelected(true);
        }else{
            mBinding.loginScore.setText(integral.getLoginScore() ? "已完成" : "去完成");
            mBinding.loginScore.setSelected(integral.getLoginScore());
        }

        mBinding.studyScore.setText(integral.getStudyScore() ? "已完成" : "去完成");
        mBinding.studyScore.setSelected(integral.getStudyScore());
        mBinding.selfStudyScore.setText(integral.getSelfStudyScore() ? "已完成" : "去完成");
        mBinding.selfStudyScore.setSelected(integral.getSelfStudyScore());
        mBinding.examScore.setText(integral.getExamScore() ? "已完成" : "去完成");
        mBinding.examScore.setSelected(integral.getExamScore());
        mBinding.realAuthenticationScore.setText(integral.getAuthenticationScore() ? "已完成" : "去完成");
        // The verification button is also forced selected for non-students, though its text still
        // follows the flag.
        if(!BaseInfo.hasStudentRole()){
            mBinding.realAuthenticationScore.setSelected(true);
        }else {
            mBinding.realAuthenticationScore.setSelected(integral.getAuthenticationScore());
        }
        mBinding.btnEveryStudy.setText(integral.getEveryStudy() ? "已完成" : "去完成");
        mBinding.btnEveryStudy.setSelected(integral.getEveryStudy());
        mBinding.btnSelfStudy.setText(integral.getSelfExercise() ? "已完成" : "去完成");
        mBinding.btnSelfStudy.setSelected(integral.getSelfExercise());
        mBinding.btnSpecialStudy.setText(integral.getSpecialStudy() ? "已完成" : "去完成");
        mBinding.btnSpecialStudy.setSelected(integral.getSpecialStudy());
        mBinding.btnChallengeStudy.setText(integral.getChallengeStudy() ? "已完成" : "去完成");
        mBinding.btnChallengeStudy.setSelected(integral.getChallengeStudy());
        // Today's and total scores go straight from the score object into their text views, with
        // no formatting.
        mBinding.todayScore.setText(integral.getTodayScore());
        mBinding.totalScore.setText(integral.getAllScore());
    }
}
