/*
 * Loads the points-rule settings from the server when the view is set up, turns them into one
 * explanatory text and shows it in the layout's text view. The flow is findViewById, then
 * getScoreData, then the request callback, then fillContent. Each rule arrives as a separate
 * single-quoted JSON string on the entity, and each one is parsed on its own. A busy dialog covers
 * the request. A failed request closes the host activity, and a successful one with data replaces
 * the text.
 */
package com.peldevio.slwkt.fragment.integral;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.peldevio.slwkt.R;
import com.peldevio.slwkt.base.ElectricBaseFragment;
import com.peldevio.slwkt.databinding.FragmentIntegralExplainBinding;
import com.peldevio.slwkt.interfaces.HttpApiImpl;
import com.peldevio.slwkt.interfaces.RequestClientCallBack;
import com.peldevio.slwkt.model.entity.IntegralExplain;

/**
 * 积分规则说明
 */
public class IntegralExplainFragment extends ElectricBaseFragment {

    /**
     * Set once in setContentView. fillContent writes to it from the request callback, so
     * setContentView must have run before any result arrives.
     */
    private FragmentIntegralExplainBinding mBinding;

    @Override
    public View setContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The layout is inflated without a parent, so the returned root is not attached here. It
        // is handed back to the base class as the fragment's content.
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_integral_explain, null, false);
        return mBinding.getRoot();
    }

    @Override
    public void onClick(View v) {
        
    }

    @Override
    public void findViewById(View view) {
        // The rules are requested from this setup hook, so every call to it sends a new request
        // and shows the dialog again.
        getScoreData();
    }

    private void getScoreData() {
        // Both callbacks dismiss this dialog, so it never stays open after a success or a failure.
        showProgressDialog();
        HttpApiImpl httpApi = new HttpApiImpl(mContext);
        httpApi.getScoreExplain(new RequestClientCallBack<IntegralExplain>() {
            @Override
            public void callBack(IntegralExplain data, int statusCode) {
                // When data is null, the text view keeps whatever the layout gave it, but the
                // dialog is still dismissed.
                if (data != null) {
                    fillContent(data);
                }
                dismissProgressDialog();
            }

            @Override
            public void failed(IntegralExplain data) {
                // On failure, the whole host activity is closed instead of showing the default
                // rules.
                mContext.finish();
                dismissProgressDialog();
            }
        });
    }

    /**
     * 设置显示提示信息的内容
     */
    private void fillContent(IntegralExplain entity) {
        String login_score = "0";//登录 积分
        String study_score = "0";//项目学习 积分
        String study_time = "0";//项目学习 学时
        String exam_score = "0";//项目考试 分数
        String selfstudy_score = "0";//自学 积分
        String selfstudy_time = "0";//自学 学时
        String faceIdentity_score = "0";//人脸  实名认证
        String idcardIdentity_socre = "0";//身份证 实名认证
        // Each text defaults to a cap of "0". It is either filled with the cap or replaced outright
        // by the no-cap text, so it is never shown with a raw %s.
        String dayCap = "每日上限积%s分";
        String everyStudy = String.format(dayCap, 0);//每日一练
        String selfStudy = String.format(dayCap, 0);//自主练习
        String specialStudy = String.format(dayCap, 0);//专项练习
        String challengeStudy = String.format(dayCap, 0);// 挑战答题

        String minStudyTime = "0";//最小学习时间

        // The blocks run in a fixed order inside one try. If one block throws, every later block
        // is skipped, and those values keep their defaults.
        try {
            String loginExplain = entity.getLoginExplain();
            if (!TextUtils.isEmpty(loginExplain)) {
                // Single quotes are swapped for double quotes so the server text parses as JSON,
                // e.g. {'loginRule':[{'score':'5'}]} gives login_score "5". Only the first
                // loginRule entry is read. An empty array makes get(0) throw, which ends parsing
                // here.
                JSONArray jsonArray = (JSONArray) JSON.parseObject(loginExplain.replace("'", "\"")).get("loginRule");
                JSONObject jsonObject = (JSONObject) jsonArray.get(0);
                String score = (String) jsonObject.get("score");
                login_score = score;
            }
            String studyExplain = entity.getStudyExplain();
            if (!TextUtils.isEmpty(studyExplain)) {
                JSONObject jsonObject = JSON.parseObject(studyExplain.replace("'", "\""));
                // These casts expect string values. A numeric value throws ClassCastException,
                // which is caught below. A missing key yields null, which String.format later
                // prints as "null".
                String studytime = (String) jsonObject.get("studytime");
                study_time = studytime;

                String score = (String) jsonObject.get("score");
                study_score = score;
            }

            String examExplain = entity.getExamExplain();
            if (!TextUtils.isEmpty(examExplain)) {
                JSONObject jsonObject = JSON.parseObject(examExplain.replace("'", "\""));
                String score = (String) jsonObject.get("score");
                exam_score = score;
            }

            String selfExplain = entity.getSelfExplain();
            if (!TextUtils.isEmpty(selfExplain)) {
                JSONObject jsonObject = JSON.parseObject(selfExplain.replace("'", "\""));
                String studytime = (String) jsonObject.get("studytime");
                selfstudy_time = studytime;
                String score = (String) jsonObject.get("score");
                selfstudy_score = score;

                // studytimeMin comes only from the self-study rule, and it fills the minute
                // threshold in the special note at the end.
                String minStudy = (String) jsonObject.get("studytimeMin");
                minStudyTime = minStudy;
            }

            String everyStudyExplain = entity.getEveryStudy();
            if (!TextUtils.isEmpty(everyStudyExplain)) {
                JSONObject jsonObject = JSON.parseObject(everyStudyExplain.replace("'", "\""));
                String studytime = (String) jsonObject.get("studytime");
                String score = (String) jsonObject.get("score");
                String dayLimit = (String) jsonObject.get("dayLimit");
                String dayLimitScore = (String) jsonObject.get("dayLimitScore");
                // Only a dayLimit of "2" shows a cap. Any other value, including a missing key,
                // shows the no-cap text. For example, dayLimit '2' with dayLimitScore '10' gives
                // "每日上限积10分".
                if ("2".equals(dayLimit)) {
                    everyStudy = String.format(dayCap, dayLimitScore);
                }else{
                    everyStudy ="每日无上限";
                }

            }

            String selfExercise = entity.getSelfExercise();
            if (!TextUtils.isEmpty(selfExercise)) {
                JSONObject jsonObject = JSON.parseObject(selfExercise.replace("'", "\""));
                String studytime = (String) jsonObject.get("studytime");
                String score = (String) jsonObject.get("score");
                String dayLimit = (String) jsonObject.get("dayLimit");
                String dayLimitScore = (String) jsonObject.get("dayLimitScore");
                if ("2".equals(dayLimit)) {
                    selfStudy = String.format(dayCap, dayLimitScore);
                }else{
                    selfStudy ="每日无上限";
                }
            }

            String specialStudyExplain = entity.getSpecialStudy();
            if (!TextUtils.isEmpty(specialStudyExplain)) {
                JSONObject jsonObject = JSON.parseObject(specialStudyExplain.replace("'", "\""));
                String studytime = (String) jsonObject.get("studytime");
                String score = (String) jsonObject.get("score");
                String dayLimit = (String) jsonObject.get("dayLimit");
                String dayLimitScore = (String) jsonObject.get("dayLimitScore");
                if ("2".equals(dayLimit)) {
                    specialStudy = String.format(dayCap, dayLimitScore);
                }else{
                    specialStudy ="每日无上限";
                }
            }

            String challengeStudyExplain = entity.getChallengeStudy();
            if (!TextUtils.isEmpty(challengeStudyExplain)) {
                JSONObject jsonObject = JSON.parseObject(challengeStudyExplain.replace("'", "\""));
                String studytime = (String) jsonObject.get("studytime");
                String score = (String) jsonObject.get("score");
                String dayLimit = (String) jsonObject.get("dayLimit");
                String dayLimitScore = (String) jsonObject.get("dayLimitScore");
                if ("2".equals(dayLimit)) {
                    challengeStudy = String.format(dayCap, dayLimitScore);
                }else{
                    challengeStudy ="每日无上限";
                }
            }

            String authentication = entity.getAuthentication();
            if (!TextUtils.isEmpty(authentication)) {
                JSONObject jsonObject = JSON.parseObject(authentication.replace("'", "\""));
                // getString converts the value to text instead of casting it, so numeric scores
                // also work here. A missing key gives null.
                faceIdentity_score = jsonObject.getString("faceScore");
                idcardIdentity_socre = jsonObject.getString("idCardScore");
            }
        } catch (Exception e) {
            // 解析失败时保留已得到的值，其余使用默认值
        } finally {
            // Because this is in finally, the text is always rebuilt and set, even after a parse
            // error, from whatever values were gathered before the failure.
            StringBuilder builder = new StringBuilder();
            builder.append("1.完成指定的学习行为获得对应的积分，积分规则如下：\n");
            builder.append("登录\n");
            builder.append(String.format("每日首次登录积%s分。登录只计算一次积分。", login_score));
            builder.append("\n\n项目学习\n");
            builder.append(String.format("项目中每培训学习%s个学时积%s分。", study_time, study_score));
            builder.append("\n\n项目考试\n");
            // exam_score is shown as a multiplier applied to the exam's correct rate, not as a
            // fixed number of points.
            builder.append(String.format("考试正确率*%s分。", exam_score));
            builder.append("\n\n自学学时\n");
            builder.append(String.format("自学时，每%s个学时积%s分。", selfstudy_time, selfstudy_score));
            builder.append("\n\n实名认证\n");
            builder.append(String.format("人脸认证%s分。\n身份证认证%s分。", faceIdentity_score, idcardIdentity_socre));
            builder.append("\n\n每日一练\n");
            // The four practice lines are the finished texts from the parse step, either a
            // formatted cap or the no-cap text, so they are appended without further formatting.
            builder.append(everyStudy);
            builder.append("\n\n自主练习\n");
            builder.append(selfStudy);
            builder.append("\n\n专项练习\n");
            builder.append(specialStudy);
            builder.append("\n\n挑战答题\n");
            builder.append(challengeStudy);
            // minStudyTime is shown in minutes. It stays "0" unless the self-study rule supplied
            // studytimeMin.
            builder.append(String.format("\n\n特别说明：单次培训学时低于%s分钟的不纳入积分范围。", minStudyTime));
            builder.append("\n\n2.管理员上传积分，积分规则如下：\n");
            builder.append("按照管理员在平台录入的积分换算");
            // The full text replaces the view's content in one call, so the view never shows a
            // half-built text.
            mBinding.text.setText(builder.toString());
        }
    }

}
