package com.peldevio.slwkt.interfaces;

import android.text.TextUtils;

import androidx.fragment.app.FragmentActivity;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.TypeReference;
import com.peldevio.slwkt.activity.entity.M3u8Response;
import com.peldevio.slwkt.activity.entity.PreCourseEntity;
import com.peldevio.slwkt.base.BaseInfo;
import com.peldevio.slwkt.fragment.certificatedetail.CertTempInfo;
import com.peldevio.slwkt.fragment.newhome.waitdonenew.WaitDoneNew;
import com.peldevio.slwkt.fragment.studytaskdetail.entity.EvaluationInfo;
import com.peldevio.slwkt.fragment.studytaskdetail.entity.EvaluationQuestion;
import com.peldevio.slwkt.fragment.studytaskdetail.entity.ExamRemindInfo;
import com.peldevio.slwkt.fragment.studytaskdetail.entity.ForcePracticeInfo;
import com.peldevio.slwkt.http.JavaRequestClient;
import com.peldevio.slwkt.http.JavaRequestClient.RequestClient4NewCallBack;
import com.peldevio.slwkt.http.JavaRequestClient.RequestClientForHNGSCallBack;
import com.peldevio.slwkt.http.JavaRequestClient.RequestClientNoMetaCallBack;
import com.peldevio.slwkt.model.entity.OneselfCategory;
import com.peldevio.slwkt.model.entity.RankEntity;
import com.peldevio.slwkt.model.entity.RegisterResult;
import com.peldevio.slwkt.model.entity.UploadPhotoResult;
import com.peldevio.slwkt.model.entity.ValidCode;
import com.peldevio.slwkt.model.result.BaseNoMetaResult;
import com.peldevio.slwkt.model.result.BaseResult;
import com.peldevio.slwkt.model.result.HNGSResult;
import com.peldevio.slwkt.model.result.LoginResult;
import com.peldevio.slwkt.model.result.RankResult;
import com.peldevio.slwkt.model.result.Topic;
import com.peldevio.slwkt.utils.MD5Util;
import com.hjq.toast.ToastUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class HttpApiImpl implements HttpApiInterface {
    // 请求体对象
    public HashMap<String, Object> request;
    private FragmentActivity mContext;

    public void getSelfStudyCategory(int tag, final RequestClientCallBack<OneselfCategory> callBack) {
        JavaRequestClient client = new JavaRequestClient(mContext);
        request.put("type", tag);
        request.put("companyId", BaseInfo.getUserInfo().getCompanyId());
        client.httpPostByJsonNewPlatform(
                1,
                "exercise/answer/practiseTypeTree",
                request,
                new TypeReference<BaseResult<OneselfCategory>>() {
                },
                new RequestClient4NewCallBack<OneselfCategory>() {

                    @Override
                    public void callBack(BaseResult<OneselfCategory> result) {
                        callBack.callBack(result.getData(), 0);
                    }

                    @Override
                    public void loading(long totalSize, long currentSize) {
                    }

                    @Override
                    public void failed(BaseResult<OneselfCategory> result) {
                        callBack.failed(null);
                        if (result != null) {
                            ToastUtils.show(result.getMeta().getMessage());
                        }
                    }
                });
    }

    @Override
    public void resetPwd(
            String phone,
            String validCode,
            String pwd,
            String oldPwd,
            String type,
            RequestClientCallBack<RegisterResult> callBack) {
        JavaRequestClient client = new JavaRequestClient(mContext);
        if ("忘记密码".equals(type)) {
            request.put("user_passwd", MD5Util.getMD5(pwd).toLowerCase());
            request.put("mobile_no", phone);
            request.put("mobile_valid_code", validCode);
            request.put("upd_type", "2");
        } else if ("修改密码".equals(type)) {
            request.put("user_passwd", MD5Util.getMD5(pwd).toLowerCase());
            request.put("old_password", MD5Util.getMD5(oldPwd).toLowerCase());
            request.put("user_account", BaseInfo.getUserInfo().getUserAccount());
            request.put("mobile_valid_code", validCode);
            request.put("upd_type", "1");
        }
        client.httpPostByJsonNewPlatform(
                2,
                "register/resetPwd",
                request,
                new TypeReference<BaseResult<RegisterResult>>() {
                },
                new RequestClient4NewCallBack<RegisterResult>() {

                    @Override
                    public void callBack(BaseResult<RegisterResult> result) {
                        callBack.callBack(result.getData(), 0);
                    }

                    @Override
                    public void loading(long totalSize, long currentSize) {
                    }

                    @Override
                    public void failed(BaseResult<RegisterResult> result) {
                        callBack.failed(null);
                        if (result != null) {
                            ToastUtils.show(result.getMeta().getMessage());
                        }
                    }
                });
    }

    public void uploadOneFile(HashMap<String, File> file, final RequestClient4NewCallBack<UploadPhotoResult> callBack) {
        JavaRequestClient client = new JavaRequestClient(mContext);
        request.put("company_id", BaseInfo.getUserInfo().getCompanyId());
        request.put("user_name", BaseInfo.getUserInfo().getUsername());
        client.httpPostWithFile(
                1,
                file,
                "popup/file_upload",
                request,
                new TypeReference<BaseResult<UploadPhotoResult>>() {
                },
                callBack);
    }

    public void skLogin(String account, String pwd, final RequestClientCallBack<String> callBack) {
        JavaRequestClient client = new JavaRequestClient(mContext);
        HashMap<String, Object> dataMap = new HashMap<>();
        dataMap.put("userName", account);
        dataMap.put("password", pwd);
        request.put("accessKey", "YOUR_ACCESS_KEY");
        request.put("data", dataMap);
        String thisSign = MD5Util.getMD5(JSON.toJSONString(dataMap) + "YOUR_SIGN_SECRET");
        request.put("sign", thisSign);
        client.httpPostByJsonHNGS(
                7,
                "verifyLogin",
                request,
                new TypeReference<HNGSResult<String>>() {
                },
                new RequestClientForHNGSCallBack<String>() {

                    @Override
                    public void callBack(HNGSResult<String> result) {
                        callBack.callBack(result.getData(), 0);
                    }

                    @Override
                    public void loading(long totalSize, long currentSize) {
                    }

                    @Override
                    public void failed(HNGSResult<String> result) {
                        callBack.failed(null);
                        if (result != null && !TextUtils.isEmpty(result.getMsg())) {
                            ToastUtils.show(result.getMsg());
                        }
                    }
                });
    }

    public void getHngsToken(String userName, final RequestClientCallBack<String> callBack) {
        JavaRequestClient client = new JavaRequestClient(mContext);
        HashMap<String, Object> dataMap = new HashMap<>();
        dataMap.put("userName", userName);
        request.put("accessKey", "YOUR_ACCESS_KEY");
        request.put("data", dataMap);
        String thisSign = MD5Util.getMD5(JSON.toJSONString(dataMap) + "YOUR_SIGN_SECRET");
        request.put("sign", thisSign);
        client.httpPostByJsonHNGS(
                7,
                "getToken",
                request,
                new TypeReference<HNGSResult<String>>() {
                },
                new RequestClientForHNGSCallBack<String>() {

                    @Override
                    public void callBack(HNGSResult<String> result) {
                        callBack.callBack(result.getData(), 0);
                    }

                    @Override
                    public void loading(long totalSize, long currentSize) {
                    }

                    @Override
                    public void failed(HNGSResult<String> result) {
                        callBack.failed(null);
                        if (result != null && !TextUtils.isEmpty(result.getMsg())) {
                            ToastUtils.show(result.getMsg());
                        }
                    }
                });
    }

    public void getToken(String userAccount, final RequestClientCallBack<JSONObject> callBack) {
        JavaRequestClient client = new JavaRequestClient(mContext);
        request.put("appId", "YOUR_APP_ID");
        request.put("appSecret", "YOUR_APP_SECRET");
        request.put("userAccount", userAccount);
        client.httpPostByJsonNewPlatformNoMeta(
                0,
                "facade/facade/token/getToken",
                request,
                new TypeReference<BaseNoMetaResult<JSONObject>>() {
                },
                new RequestClientNoMetaCallBack<JSONObject>() {

                    @Override
                    public void callBack(BaseNoMetaResult<JSONObject> result) {
                        callBack.callBack(result.getData(), 0);
                    }

                    @Override
                    public void loading(long totalSize, long currentSize) {
                    }

                    @Override
                    public void failed(BaseNoMetaResult<JSONObject> result) {
                        callBack.failed(null);
                        if (result != null) {
                            ToastUtils.show(result.getMsg());
                        }
                    }
                });
    }

    public void getTokenNew(String userAccount, final RequestClient4NewCallBack<JSONObject> callBack) {
        JavaRequestClient client = new JavaRequestClient(mContext);
        request.put("appId", "YOUR_APP_ID");
        request.put("appSecret", "YOUR_APP_SECRET");
        request.put("userAccount", userAccount);
        client.httpPostByJsonNewPlatform(0, "facade/facade/token/getToken", request, callBack);
    }

    public void secondLogin(String token, final RequestClientCallBack<LoginResult> callBack) {
        JavaRequestClient client = new JavaRequestClient(mContext);
        request.put("tpToken", token);
        request.put("type", "xlq");
        client.httpPostByJsonNewPlatform(
                1,
                "loginSecond",
                request,
                new TypeReference<BaseResult<LoginResult>>() {
                },
                new RequestClient4NewCallBack<LoginResult>() {

                    @Override
                    public void callBack(BaseResult<LoginResult> result) {
                        callBack.callBack(result.getData(), 0);
                    }

                    @Override
                    public void loading(long totalSize, long currentSize) {
                    }

                    @Override
                    public void failed(BaseResult<LoginResult> result) {
                        callBack.failed(null);
                        if (result != null) {
                            ToastUtils.show(result.getMeta().getMessage());
                        }
                    }
                });
    }

    public void getWaitDoneNewList(int pageIndex, final RequestClientCallBack<ArrayList<WaitDoneNew>> callBack) {
        JavaRequestClient client = new JavaRequestClient(mContext);
        HashMap<String, Object> dataMap = new HashMap<>();
        dataMap.put("userName", BaseInfo.getUserInfo().getUserAccount());
        dataMap.put("systemType", "2");
        request.put("accessKey", "YOUR_ACCESS_KEY");
        request.put("data", dataMap);
        String thisSign = MD5Util.getMD5(JSON.toJSONString(dataMap) + "YOUR_SIGN_SECRET");
        request.put("sign", thisSign);
        request.put("pageIndex", pageIndex);
        client.httpPostByJsonHNGS(
                7,
                "getTodoList",
                request,
                new TypeReference<HNGSResult<ArrayList<WaitDoneNew>>>() {
                },
                new RequestClientForHNGSCallBack<ArrayList<WaitDoneNew>>() {

                    @Override
                    public void callBack(HNGSResult<ArrayList<WaitDoneNew>> result) {
                        callBack.callBack(result.getData(), 0);
                    }

                    @Override
                    public void loading(long totalSize, long currentSize) {
                    }

                    @Override
                    public void failed(HNGSResult<ArrayList<WaitDoneNew>> result) {
                        callBack.failed(null);
                    }
                });
    }

    public void getEnterpriseCode(final RequestClient4NewCallBack<ValidCode> callBack) {
        JavaRequestClient client = new JavaRequestClient(mContext);
        client.httpPostByJsonNewPlatform(1, "company/selectValidCode", request, callBack);
    }

    public void getPreCourseInfo(String courseId, String chrSource,
                                 final RequestClient4NewCallBack<List<PreCourseEntity>> callBack) {
        JavaRequestClient client = new JavaRequestClient(mContext);
        request.put("courseId", courseId);
        request.put("chrSource", chrSource);
        client.httpPostByJsonNewPlatform(
                1,
                "popup/getAttachment",
                request,
                callBack);
    }

    public void m3u8(String projectId, String videoId, String courseId, String fId,
                     RequestClient4NewCallBack<M3u8Response> back) {
        JavaRequestClient client = new JavaRequestClient(mContext);
        request.put("videoId", videoId);
        request.put("course_id", courseId);
        request.put("fId", fId);
        request.put("projectId", projectId);
        client.httpPostByJsonNewPlatform(
                1,
                "popup/m3u8",
                request,
                back);

    }

    public void commitEvaluation(String totalId, List<Map<String, String>> optionList, String score,
                                 RequestClient4NewCallBack<EvaluationInfo> callBack) {
        JavaRequestClient client = new JavaRequestClient(mContext);
        request.put("projectId", totalId);
        request.put("companyId", BaseInfo.getUserInfo().getCompanyId());
        request.put("company_id", BaseInfo.getUserInfo().getCompanyId());
        request.put("userId", BaseInfo.getUserInfo().getUserId());
        request.put("user_id", BaseInfo.getUserInfo().getUserId());
        request.put("answers", optionList);
        request.put("estimateScore", score);
        client.httpPostByJsonNewPlatform(
                2, "estimate/save_estimate_exam", request,
                callBack);
    }

    public void commitSign(String subjectId, String writeFileId, String url,
                           final RequestClientCallBack<BaseResult<Object>> callBack) {
        JavaRequestClient client = new JavaRequestClient(mContext);
        request.put("exam_no", subjectId);
        request.put("write_file_id", writeFileId);
        client.httpPostByJsonNewPlatform(4,
                url,
                request,
                new TypeReference<BaseResult<Object>>() {
                },
                new RequestClient4NewCallBack<Object>() {

                    @Override
                    public void callBack(BaseResult<Object> result) {
                        callBack.callBack(result, 0);
                    }

                    @Override
                    public void loading(long totalSize, long currentSize) {
                    }

                    @Override
                    public void failed(BaseResult<Object> result) {
                        callBack.failed(null);
                        if (result != null) {
                            ToastUtils.show(result.getMeta().getMessage());
                        }
                    }
                });
    }

    /**
     * 保存继续考试的答案
     *
     * @param projectId  主项目ID
     * @param examNo     考试编号
     * @param questionId 题目编号
     * @param answer     答案
     * @param remainTime 剩余时间
     */
    public void saveContinuedAnswer(String projectId, String examNo, String questionId,
                                    String answer, String remainTime, RequestClientCallBack<BaseResult<Object>> back) {
        JavaRequestClient client = new JavaRequestClient(mContext);
        request.put("projectId", projectId);
        request.put("examNo", examNo);
        request.put("questionId", questionId);
        request.put("answer", answer);
        request.put("remainTime", remainTime);
        client.httpPostByJsonNewPlatform(3,
                "exam/cacheAnswers",
                request,
                new RequestClient4NewCallBack<Object>() {
                    @Override
                    public void callBack(BaseResult<Object> result) {
                    }

                    @Override
                    public void failed(BaseResult<Object> result) {
                    }
                });
    }

    public void getPreQuestion(String courseId, String chrSource, String questionIds, RequestClient4NewCallBack<ArrayList<Topic>> back) {
        JavaRequestClient client = new JavaRequestClient(mContext);
        request.put("courseId", courseId);
        request.put("chrSource", chrSource);
        request.put("questionIds", questionIds);
        client.httpPostByJsonNewPlatform(
                1,
                "exercise/getQuestionByIds",
                request,
                back);
    }

    public void signOut(String projectId, String formId, String url, RequestClient4NewCallBack<String> back) {
        JavaRequestClient client = new JavaRequestClient(mContext);
        request.put("project_id", projectId);
        request.put("signOutFid", formId);
        client.httpPostByJsonNewPlatform(
                1,
                url,
                request,
                back);
    }

    /**
     * 检测项目中有没有未完成的培训
     */
    public void checkUnDoneTrain(String projectId,
                                 RequestClient4NewCallBack<ArrayList<String>> callBack) {
        JavaRequestClient client = new JavaRequestClient(mContext);
        request.put("projectId", projectId);
        request.put("userId", BaseInfo.getUserInfo().getUserId());
        client.httpPostByJsonNewPlatform("api/api/v1.0/student/pu/enterProjectJudge",
                request,
                callBack);
    }

    public void checkExamStartStatus(
            String taskId,
            String examId,
            RequestClient4NewCallBack<ExamRemindInfo> callBack) {
        JavaRequestClient client = new JavaRequestClient(mContext);
        request.put("projectId", taskId);
        request.put("roleId", examId);
        client.httpPostByJsonNewPlatform(3,
                "exam/checkExamStartStatus",
                request,
                callBack);
    }

    public void cancelProjectSign(String projectId, RequestClient4NewCallBack<String> callBack) {
        JavaRequestClient client = new JavaRequestClient(mContext);
        request.put("project_id", projectId);
        request.put("user_id", BaseInfo.getUserInfo().getUserId());
        client.httpPostByJsonNewPlatform(
                "api/api/v1.0/project/cancelSign",
                request,
                callBack);
    }

    public void lookEvaluation(String projectId, RequestClient4NewCallBack<ArrayList<EvaluationQuestion>> callBack) {
        JavaRequestClient client = new JavaRequestClient(mContext);
        request.put("projectId", projectId);
        request.put("companyId", BaseInfo.getUserInfo().getCompanyId());
        request.put("company_id", BaseInfo.getUserInfo().getCompanyId());
        request.put("userId", BaseInfo.getUserInfo().getUserId());
        request.put("user_id", BaseInfo.getUserInfo().getUserId());
        client.httpPostByJsonNewPlatform(2,
                "estimate/estimate_exam_record",
                request,
                callBack);

    }

    public void getEvaluation(String totalId, RequestClient4NewCallBack<EvaluationInfo> callBack) {
        JavaRequestClient client = new JavaRequestClient(mContext);
        request.put("projectId", totalId);
        request.put("companyId", BaseInfo.getUserInfo().getCompanyId());
        request.put("company_id", BaseInfo.getUserInfo().getCompanyId());
        request.put("userId", BaseInfo.getUserInfo().getUserId());
        request.put("user_id", BaseInfo.getUserInfo().getUserId());
        client.httpPostByJsonNewPlatform(2,
                "estimate/estimate_exam",
                request,
                callBack);
    }

    public void getForcePracticeConfig(String proID, String courseId, RequestClient4NewCallBack<ForcePracticeInfo> callBack) {
        JavaRequestClient client = new JavaRequestClient(mContext);
        request.put("projectId", proID);
        request.put("companyId", BaseInfo.getUserInfo().getCompanyId());
        request.put("company_id", BaseInfo.getUserInfo().getCompanyId());
        request.put("userId", BaseInfo.getUserInfo().getUserId());
        request.put("user_id", BaseInfo.getUserInfo().getUserId());
        request.put("courseId", courseId);
        client.httpPostByJsonNewPlatform(1,
                "exercise/selectExerciseStatus",
                request,
                callBack);
    }

    public void getTrainProgressRankList(
            String projectId, int pageIndex, int pageSize, String url,
            final RequestClientCallBack<ArrayList<RankEntity>> callBack) {
        JavaRequestClient client = new JavaRequestClient(mContext);
        request.put("projectId", projectId);
        request.put("pageNum", pageIndex);
        request.put("pageSize", pageSize);
        request.put("userId", BaseInfo.getUserInfo().getUserId());
        request.put("user_id", BaseInfo.getUserInfo().getUserId());
        request.put("companyId", BaseInfo.getUserInfo().getCompanyId());
        client.httpPostByJsonNewPlatform(
                2,
                url,
                request,
                new TypeReference<BaseResult<RankResult>>() {
                },
                new RequestClient4NewCallBack<RankResult>() {

                    @Override
                    public void callBack(BaseResult<RankResult> result) {
                        if (pageIndex == 1 && result.getData() != null
                                && result.getData().getRank() != null
                                && !TextUtils.isEmpty(result.getData().getRank().getUserId())) {
                            result.getData().getResult().add(0, result.getData().getRank());
                        }
                        callBack.callBack(result.getData().getResult(), result.getData().getCount());
                    }

                    @Override
                    public void loading(long totalSize, long currentSize) {
                    }

                    @Override
                    public void failed(BaseResult<RankResult> result) {
                        callBack.failed(null);
                        if (result != null && result.getMeta() != null) {
                            ToastUtils.show(result.getMeta().getMessage());
                        }
                    }
                });
    }

    public void getExamScoreRankList(
            String projectId, int pageIndex, int pageSize, String url,
            final RequestClientCallBack<ArrayList<RankEntity>> callBack) {
        JavaRequestClient client = new JavaRequestClient(mContext);
        request.put("projectId", projectId);
        request.put("pageNum", pageIndex);
        request.put("pageSize", pageSize);
        request.put("userId", BaseInfo.getUserInfo().getUserId());
        request.put("companyId", BaseInfo.getUserInfo().getCompanyId());
        client.httpPostByJsonNewPlatform(
                2,
                url,
                request,
                new TypeReference<BaseResult<RankResult>>() {
                },
                new RequestClient4NewCallBack<RankResult>() {

                    @Override
                    public void callBack(BaseResult<RankResult> result) {
                        if (pageIndex == 1 && result.getData() != null
                                && result.getData().getRank() != null
                                && !TextUtils.isEmpty(result.getData().getRank().getUserId())) {
                            result.getData().getResult().add(0, result.getData().getRank());
                        }
                        callBack.callBack(result.getData().getResult(), result.getData().getCount());
                    }

                    @Override
                    public void loading(long totalSize, long currentSize) {
                    }

                    @Override
                    public void failed(BaseResult<RankResult> result) {
                        callBack.failed(null);
                        if (result != null && result.getMeta() != null) {
                            ToastUtils.show(result.getMeta().getMessage());
                        }
                    }
                });
    }

    public void getCertTempInfo(RequestClient4NewCallBack<CertTempInfo> callBack) {
        JavaRequestClient client = new JavaRequestClient(mContext);
        request.put("companyId", BaseInfo.getUserInfo().getCompanyId());
        request.put("userId", BaseInfo.getUserInfo().getUserId());
        client.httpGetByJsonNewPlatform("api/api/v1.0/companySetting/getSettingInfo", request, callBack);
    }
}
