package com.peldevio.slwkt.interfaces;

import android.text.TextUtils;

import androidx.fragment.app.FragmentActivity;
import com.alibaba.fastjson.TypeReference;
import com.peldevio.peldevio_lib.utils.AESUtils;
import com.peldevio.slwkt.base.BaseInfo;
import com.peldevio.slwkt.http.JavaRequestClient;
import com.peldevio.slwkt.model.entity.AdminCommonStatisticsEntity;
import com.peldevio.slwkt.model.entity.AdminProjectCourseEntity;
import com.peldevio.slwkt.model.entity.AdminStudent;
import com.peldevio.slwkt.model.entity.AdminStudyPerson;
import com.peldevio.slwkt.model.entity.Category;
import com.peldevio.slwkt.model.entity.Dept;
import com.peldevio.slwkt.model.entity.ExamEntity;
import com.peldevio.slwkt.model.entity.GetAdminPeopleListResult;
import com.peldevio.slwkt.model.entity.PageInfo;
import com.peldevio.slwkt.model.entity.ProjectDetail;
import com.peldevio.slwkt.model.entity.RegisterResult;
import com.peldevio.slwkt.model.entity.SaveStudyTimeResult;
import com.peldevio.slwkt.model.entity.StudentArchive;
import com.peldevio.slwkt.model.entity.VideoCourse;
import com.peldevio.slwkt.model.entity.VideoPosition;
import com.peldevio.slwkt.model.result.AdminRankResult;
import com.peldevio.slwkt.model.result.BaseResult;
import com.peldevio.slwkt.model.result.DeptRank;
import com.peldevio.slwkt.model.result.GetAdminCommonStatisticsListResult;
import com.peldevio.slwkt.model.result.GetAdminProjectCourseListResult;
import com.peldevio.slwkt.model.result.GetPersonDepAscResult;
import com.peldevio.slwkt.model.result.GetStudentDetialResult;
import com.peldevio.slwkt.model.result.Topic;
import com.peldevio.slwkt.utils.MD5Util;
import com.hjq.toast.ToastUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class HttpApiImpl implements HttpApiInterface {
    private FragmentActivity mContext;
    public HashMap<String, Object> request;

    // 获取项目详情
    public void GetProjectBaseInfo(String projectId, String url, RequestClientCallBack<ProjectDetail> callBack) {
        JavaRequestClient requestClient = new JavaRequestClient(mContext);

        request.put("project_id", projectId);

        // 地址含 viewProjectCenter 时使用请求模式 2
        int requestMode = 1;
        if(url.contains("viewProjectCenter")){
            requestMode = 2;
        }

        requestClient.httpPostByJsonNewPlatform(requestMode, url, request,
                new TypeReference<BaseResult<ProjectDetail>>() {
                },
                new JavaRequestClient.RequestClient4NewCallBack<ProjectDetail>() {

                    @Override
                    public void loading(long count, long current) {

                    }

                    @Override
                    public void callBack(BaseResult<ProjectDetail> data) {
                        callBack.callBack(data.getData(), 0);
                    }

                    @Override
                    public void failed(BaseResult<ProjectDetail> data) {
                        callBack.failed(null);
                        if (data != null)
                            ToastUtils.show(data.getMeta().getMessage());
                    }
                }
        );
    }

    // 获取项目关联的课件 详情
    @Override
    public void GetAdminProjectCourseList(String roleId, int pageIndex, int pageSize,
                                          String courseType, String projectId, String url,
                                          RequestClientCallBack<ArrayList<AdminProjectCourseEntity>> callBack) {

        JavaRequestClient requestClient = new JavaRequestClient(mContext);

        request.put("project_id", projectId);
        request.put("project_type", courseType);

        request.put("page_index", pageIndex);
        request.put("page_size", pageSize);
        request.put("role_id", roleId);

        requestClient.httpPostByJsonNewPlatform(1, url, request,
                new TypeReference<BaseResult<GetAdminProjectCourseListResult>>() {
                },
                new JavaRequestClient.RequestClient4NewCallBack<GetAdminProjectCourseListResult>() {

                    @Override
                    public void loading(long count, long current) {

                    }

                    @Override
                    public void callBack(BaseResult<GetAdminProjectCourseListResult> data) {
                        callBack.callBack(data.getData().getRecords(),
                                data.getData().getTotal());
                    }

                    @Override
                    public void failed(BaseResult<GetAdminProjectCourseListResult> data) {
                        callBack.failed(null);
                        if (data != null)
                            ToastUtils.show(data.getMeta().getMessage());
                    }
                }
        );
    }

    // 管理员 获取课程学习情况列表
    @Override
    public void GetAdminCommonStatisticsList(String roleId, String companyId, String deptName, String userName,
                                             int pageIndex, int pageSize, String courseType, String projectId,
                                             String trainRoleId, String userId, String url,
                                             RequestClientCallBack<ArrayList<AdminCommonStatisticsEntity>> callBack) {

        JavaRequestClient requestClient = new JavaRequestClient(mContext);

        request.put("project_id", projectId);

        request.put("company_id", companyId);
        request.put("role_id", roleId);
        request.put("project_type", courseType);

        request.put("page_index", pageIndex);
        request.put("page_size", pageSize);
        if (!TextUtils.isEmpty(deptName)) {
            request.put("dept_name", deptName);
        }
        if (!TextUtils.isEmpty(userName)) {
            request.put("user_name", userName);
        }

        requestClient.httpPostByJsonNewPlatform(1, url, request,
                new TypeReference<BaseResult<GetAdminCommonStatisticsListResult>>() {
                },
                new JavaRequestClient.RequestClient4NewCallBack<GetAdminCommonStatisticsListResult>() {

                    @Override
                    public void loading(long count, long current) {

                    }

                    @Override
                    public void callBack(BaseResult<GetAdminCommonStatisticsListResult> data) {
                        callBack.callBack(data.getData().getRecords(),
                                data.getData().getTotal());
                    }

                    @Override
                    public void failed(BaseResult<GetAdminCommonStatisticsListResult> data) {
                        callBack.failed(null);
                    }
                }
        );
    }

    // 管理员 获取下级机构、部门等
    @Override
    public void GetAdminPeopleList(String code, String companyId, String deptId, int type,
                                   String userName, int pageIndex, int pageSize, String url,
                                   RequestClientCallBack<ArrayList<AdminStudent>> callBack) {

        JavaRequestClient requestClient = new JavaRequestClient(mContext);

        request.put("company_id", companyId);
        request.put("user_name", userName);
        request.put("dept_id", deptId);
        request.put("page_index", pageIndex);
        request.put("page_size", pageSize);
        request.put("type", type);
        request.put("person_id", code);

        requestClient.httpPostByJsonNewPlatform(1, url, request,
                new TypeReference<BaseResult<GetAdminPeopleListResult>>() {
                },
                new JavaRequestClient.RequestClient4NewCallBack<GetAdminPeopleListResult>() {

                    @Override
                    public void loading(long count, long current) {

                    }

                    @Override
                    public void callBack(BaseResult<GetAdminPeopleListResult> data) {
                        callBack.callBack(data.getData().getRecords(), data.getData().getTotal());
                    }

                    @Override
                    public void failed(BaseResult<GetAdminPeopleListResult> data) {
                        callBack.failed(null);
                        if (data != null)
                            ToastUtils.show(data.getMeta().getMessage());
                    }
                }
        );
    }

    // 学习档案 获取下级机构、部门等
    public void GetStudyDossierList(String code, String companyId, String deptId, int type,
                                    String userName, int pageIndex, int pageSize, String
                                            studyDossierUrl,
                                    RequestClientCallBack<ArrayList<AdminStudyPerson>> callBack) {

        JavaRequestClient requestClient = new JavaRequestClient(mContext);

        request.put("companyId", companyId);
        request.put("userName", userName);
        request.put("deptId", deptId);
        request.put("pageIndex", pageIndex);
        request.put("pageSize", pageSize);
        request.put("type", type);
        request.put("personId", code);

        requestClient.httpPostByJsonNewPlatform(1, studyDossierUrl,
                request,
                new TypeReference<BaseResult<PageInfo<AdminStudyPerson>>>() {
                },
                new JavaRequestClient.RequestClient4NewCallBack<PageInfo<AdminStudyPerson>>() {

                    @Override
                    public void loading(long count, long current) {

                    }

                    @Override
                    public void callBack(BaseResult<PageInfo<AdminStudyPerson>> data) {
                        callBack.callBack(data.getData().getRecords(), data.getData().getTotal());
                    }

                    @Override
                    public void failed(BaseResult<PageInfo<AdminStudyPerson>> data) {
                        callBack.failed(null);
                        if (data != null)
                            ToastUtils.show(data.getMeta().getMessage());
                    }
                }
        );
    }

    //点击直播、课件获取详情
    @Override
    public void GetCourseDetail(String projectId, String courseId, String type, String
            url, RequestClientCallBack<VideoCourse> callBack) {

        JavaRequestClient requestClient = new JavaRequestClient(mContext);

        request.put("course_id", courseId);
        request.put("projectId", TextUtils.isEmpty(projectId) ? "-9" : projectId);
        request.put("t", type);

        requestClient.httpPostByJsonNewPlatform(1, url, request,
                new TypeReference<BaseResult<VideoCourse>>() {
                },
                new JavaRequestClient.RequestClient4NewCallBack<VideoCourse>() {

                    @Override
                    public void loading(long count, long current) {

                    }

                    @Override
                    public void callBack(BaseResult<VideoCourse> data) {
                        callBack.callBack(data.getData(), 0);
                    }

                    @Override
                    public void failed(BaseResult<VideoCourse> data) {
                        callBack.failed(null);
                        if (data != null && data.getMeta() != null) {
                            ToastUtils.show(data.getMeta().getMessage());
                        }
                    }
                }
        );
    }


    //保存观看记录
    @Override
    public void AddWatchTime(boolean noToast, String operDate, String studyArchiveUrl,
                             String courseId, String projectId, String studyTime,
                             ArrayList<VideoPosition> watchPosition, String taskId,
                             RequestClientCallBack<SaveStudyTimeResult> callBack) {

        JavaRequestClient requestClient = new JavaRequestClient(mContext);

        request.put("course_id", courseId);
        request.put("project_id", TextUtils.isEmpty(projectId) ? "-9" : projectId);
        request.put("study_time", studyTime); // 观看 时长
        // studyTime、uniqueKey 经 AES 加密后上传
        request.put("studyTime", AESUtils.INSTANCE.encrypt(studyTime));
        request.put("watch_positions", watchPosition);
        request.put("oper_date", operDate);
        request.put("uniqueKey", AESUtils.INSTANCE.encrypt(taskId));
        requestClient.httpPostByJsonNewPlatform(1, studyArchiveUrl,
                request,
                new TypeReference<BaseResult<SaveStudyTimeResult>>() {
                },
                new JavaRequestClient.RequestClient4NewCallBack<SaveStudyTimeResult>() {

                    @Override
                    public void loading(long count, long current) {

                    }

                    @Override
                    public void callBack(BaseResult<SaveStudyTimeResult> data) {
                        callBack.callBack(data.getData(), 0);
                    }

                    @Override
                    public void failed(BaseResult<SaveStudyTimeResult> data) {
                        callBack.failed(null);
                        if (data != null && data.getMeta() != null && !noToast) {
                            ToastUtils.show(data.getMeta().getMessage());
                        }
                    }
                }
        );
    }

    // 参训人 获取学习档案
    @Override
    public void GetStudentDetial(String url, String projectId, String showType,
                                 String personId, String roleId, int pageIndex, int pageSize,
                                 RequestClientCallBack<ArrayList<StudentArchive>> callBack) {

        JavaRequestClient requestClient = new JavaRequestClient(mContext);

        request.put("show_type", showType);
        request.put("project_id", projectId);
        request.put("user_id", personId);
        request.put("train_role_id", roleId);
        request.put("page_index", pageIndex);
        request.put("page_size", pageSize);

        requestClient.httpPostByJsonNewPlatform(1, url, request,
                new TypeReference<BaseResult<GetStudentDetialResult>>() {
                },
                new JavaRequestClient.RequestClient4NewCallBack<GetStudentDetialResult>() {

                    @Override
                    public void loading(long count, long current) {

                    }

                    @Override
                    public void callBack(BaseResult<GetStudentDetialResult> data) {
                        callBack.callBack(data.getData().getRecords(), data.getData().getTotal());
                    }

                    @Override
                    public void failed(BaseResult<GetStudentDetialResult> data) {
                        callBack.failed(null);
                        if (data != null)
                            ToastUtils.show(data.getMeta().getMessage());
                    }
                }
        );
    }

    // 参训人的 我的排名
    @Override
    public void GetMyRank(String getMyRank,
                          RequestClientCallBack<GetPersonDepAscResult> callBack) {
        JavaRequestClient requestClient = new JavaRequestClient(mContext);

        requestClient.httpPostByJsonNewPlatform(1, getMyRank, request,
                new TypeReference<BaseResult<GetPersonDepAscResult>>() {
                },
                new JavaRequestClient.RequestClient4NewCallBack<GetPersonDepAscResult>() {

                    @Override
                    public void loading(long count, long current) {

                    }

                    @Override
                    public void callBack(BaseResult<GetPersonDepAscResult> data) {
                        callBack.callBack(data.getData(), 0);
                    }

                    @Override
                    public void failed(BaseResult<GetPersonDepAscResult> data) {
                        callBack.failed(null);
                        if (data != null)
                            ToastUtils.show(data.getMeta().getMessage());
                    }
                }
        );
    }

    @Override
    public void GetStudentExamDetial(String projectId, String personId, String roleId,
                                     RequestClientCallBack<ExamEntity> callBack) {

        JavaRequestClient requestClient = new JavaRequestClient(mContext);

        final int showType = 3; // 3. 考试
        request.put("show_type", showType);
        request.put("project_id", projectId);
        request.put("user_id", personId);
        request.put("train_role_id", roleId);

        requestClient.httpPostByJsonNewPlatform(1, "project/everyProjectInfo", request,
                new TypeReference<BaseResult<ExamEntity>>() {
                },
                new JavaRequestClient.RequestClient4NewCallBack<ExamEntity>() {

                    @Override
                    public void loading(long count, long current) {

                    }

                    @Override
                    public void callBack(BaseResult<ExamEntity> data) {
                        callBack.callBack(data.getData(), 0);
                    }

                    @Override
                    public void failed(BaseResult<ExamEntity> data) {
                        callBack.failed(null);
                        if (data != null)
                            ToastUtils.show(data.getMeta().getMessage());
                    }
                }
        );
    }

    @Override
    public void GetExamRecord(String examRecordId, String personId, RequestClientCallBack<ArrayList<Topic>> callBack) {

        JavaRequestClient requestClient = new JavaRequestClient(mContext);
        request.put("exam_no", examRecordId);
        request.put("user_id", personId);

        requestClient.httpPostByJsonNewPlatform(1, "exam/answer/page", request,
                new TypeReference<BaseResult<ArrayList<Topic>>>() {
                },
                new JavaRequestClient.RequestClient4NewCallBack<ArrayList<Topic>>() {

                    @Override
                    public void loading(long count, long current) {

                    }

                    @Override
                    public void callBack(BaseResult<ArrayList<Topic>> data) {
                        callBack.callBack(data.getData(), 0);
                    }

                    @Override
                    public void failed(BaseResult<ArrayList<Topic>> data) {
                        callBack.failed(null);
                        if (data != null)
                            ToastUtils.show(data.getMeta().getMessage());
                    }
                }
        );
    }

    /**
     * description: 管理员 获取本机构排行榜
     **/
    @Override
    public void GetAdminRankList(String companyId, int pageSize, int pageIndex, int rankType,
                                 int orderType, RequestClientCallBack<ArrayList<DeptRank>> callBack) {
        JavaRequestClient requestClient = new JavaRequestClient(mContext);

        request.put("company_id", companyId);
        request.put("page_size", pageSize);
        request.put("page_index", pageIndex);
        request.put("rank_type", rankType);
        request.put("order_type", orderType);

        requestClient.httpPostByJsonNewPlatform(1,"admin/rank/page",
                request,
                new TypeReference<BaseResult<AdminRankResult>>() {
                },
                new JavaRequestClient.RequestClient4NewCallBack<AdminRankResult>() {

                    @Override
                    public void loading(long count, long current) {

                    }

                    @Override
                    public void callBack(BaseResult<AdminRankResult> data) {
                        callBack.callBack(data.getData().getRecords(), data.getData().getTotal());
                    }

                    @Override
                    public void failed(BaseResult<AdminRankResult> data) {
                        callBack.failed(null);
                        if (data != null)
                            ToastUtils.show(data.getMeta().getMessage());
                    }
                }
        );
    }

    /**
     * param: companyId - 当前机构id
     **/
    @Override
    public void GetAdminDeptList(String companyId, RequestClientCallBack<ArrayList<Dept>> callBack) {
        JavaRequestClient requestClient = new JavaRequestClient(mContext);

        request.put("company_id", companyId);

        requestClient.httpPostByJsonNewPlatform(1,"tree/groupTree",
                request,
                new TypeReference<BaseResult<ArrayList<Dept>>>() {
                },
                new JavaRequestClient.RequestClient4NewCallBack<ArrayList<Dept>>() {

                    @Override
                    public void loading(long count, long current) {

                    }

                    @Override
                    public void callBack(BaseResult<ArrayList<Dept>> data) {
                        callBack.callBack(data.getData(), 0);
                    }

                    @Override
                    public void failed(BaseResult<ArrayList<Dept>> data) {
                        callBack.failed(null);
                        if (data != null)
                            ToastUtils.show(data.getMeta().getMessage());
                    }
                }
        );
    }

    /**
     * description:  错漏反馈
     **/

    @Override
    public void CommitFeedInfo(Map<String, File> files, String questionId, String errorType, String
            content,
                               RequestClientCallBack<Object> callBack) {

        JavaRequestClient requestClient = new JavaRequestClient(mContext);

        request.put("company_id", BaseInfo.getUserInfo().getCompanyId());
        request.put("feed_content", content);  //  反馈内容描述
        request.put("error_type", errorType); //错误类型
        request.put("question_id", questionId); // 题目id
        request.put("user_name", BaseInfo.getUserInfo().getUsername());

        requestClient.httpPostWithFile(1,files,"feedback/commitFeedInfo",
                request,
                new TypeReference<BaseResult<Object>>() {
                },
                new JavaRequestClient.RequestClient4NewCallBack<Object>() {

                    @Override
                    public void loading(long count, long current) {

                    }

                    @Override
                    public void callBack(BaseResult<Object> data) {
                        callBack.callBack(data.getData(), 0);
                    }

                    @Override
                    public void failed(BaseResult<Object> data) {
                        callBack.failed(null);
                        if (data != null)
                            ToastUtils.show(data.getMeta().getMessage());
                    }
                }
        );
    }

    @Override
    public void Logout(
    ) {

        JavaRequestClient requestClient = new JavaRequestClient(mContext);

        request.put("token", BaseInfo.getUserInfo().getTokenId());

        requestClient.httpPostByJsonNewPlatform(1,"logout",
                request,
                new TypeReference<BaseResult<Object>>() {
                },
                new JavaRequestClient.RequestClient4NewCallBack<Object>() {

                    @Override
                    public void loading(long count, long current) {

                    }

                    @Override
                    public void callBack(BaseResult<Object> data) {

                    }

                    @Override
                    public void failed(BaseResult<Object> data) {

                    }
                }
        );
    }

    /**
     * description: 获取课程分类列表
     **/
    @Override
    public void GetCategoryList( String courseType, String companyId, RequestClientCallBack<ArrayList<Category>> callBack) {
        JavaRequestClient requestClient = new JavaRequestClient(mContext);

        request.put("course_type", courseType);
        request.put("company_id", companyId);

        requestClient.httpPostByJsonNewPlatform(1,"courseType/queryCourseTypeTree",
                request,
                new TypeReference<BaseResult<ArrayList<Category>>>() {
                },
                new JavaRequestClient.RequestClient4NewCallBack<ArrayList<Category>>() {

                    @Override
                    public void loading(long count, long current) {

                    }

                    @Override
                    public void callBack(BaseResult<ArrayList<Category>> data) {
                        callBack.callBack(data.getData(), 0);
                    }

                    @Override
                    public void failed(BaseResult<ArrayList<Category>> data) {
                        callBack.failed(null);
                        if (data != null)
                            ToastUtils.show(data.getMeta().getMessage());
                    }
                }
        );
    }

    @Override
    public void getSms(String phone, RequestClientCallBack<String> callBack) {

        JavaRequestClient requestClient = new JavaRequestClient(mContext);

        request.put("mobile", phone);

        requestClient.httpPostByJsonNewPlatform(1,"sms/verify_code",
                request,
                new TypeReference<BaseResult<String>>() {
                },
                new JavaRequestClient.RequestClient4NewCallBack<String>() {

                    @Override
                    public void loading(long count, long current) {

                    }

                    @Override
                    public void callBack(BaseResult<String> data) {
                        callBack.callBack(data.getData(), 0);
                    }

                    @Override
                    public void failed(BaseResult<String> data) {
                        callBack.failed(null);
                        if (data != null)
                            ToastUtils.show(data.getMeta().getMessage());
                    }
                }
        );
    }

    // 参训人注册
    @Override
    public void register(String phone, String smsCode,String userName,String psw,String
            groupCode,String addType,
                         RequestClientCallBack<RegisterResult> callBack) {

        JavaRequestClient requestClient = new JavaRequestClient(mContext);

        request.put("user_account", phone);
        request.put("user_name", userName);
        request.put("user_passwd", MD5Util.getMD5(psw).toLowerCase());
        request.put("mobile_no", phone);
        request.put("company_valid_code", groupCode);
        request.put("mobile_valid_code", smsCode);
        request.put("person_type", addType);

        requestClient.httpPostByJsonNewPlatform(2,"register/save",
                request,
                new TypeReference<BaseResult<RegisterResult>>() {
                },
                new JavaRequestClient.RequestClient4NewCallBack<RegisterResult>() {

                    @Override
                    public void loading(long count, long current) {

                    }

                    @Override
                    public void callBack(BaseResult<RegisterResult> data) {
                        callBack.callBack(data.getData(), 0);
                    }

                    @Override
                    public void failed(BaseResult<RegisterResult> data) {
                        callBack.failed(null);
                        if (data != null)
                            ToastUtils.show(data.getMeta().getMessage());
                    }
                }
        );
    }

    public void deptRegister(String phone, String smsCode, String userName, String psw,
                             String groupName, String groupCode, String processType, RequestClientCallBack<RegisterResult> callBack) {

        JavaRequestClient requestClient = new JavaRequestClient(mContext);

        request.put("user_name", userName);
        request.put("company_name", groupName);
        request.put("company_code", groupCode);
        request.put("user_passwd", MD5Util.getMD5(psw).toLowerCase());
        request.put("mobile_no", phone);
        request.put("mobile_valid_code", smsCode);
        request.put("business_id", processType);

        requestClient.httpPostByJsonNewPlatform(2,"register/companyRegister",
                request,
                new TypeReference<BaseResult<RegisterResult>>() {
                },
                new JavaRequestClient.RequestClient4NewCallBack<RegisterResult>() {

                    @Override
                    public void loading(long count, long current) {

                    }

                    @Override
                    public void callBack(BaseResult<RegisterResult> data) {
                        callBack.callBack(data.getData(), 0);
                    }

                    @Override
                    public void failed(BaseResult<RegisterResult> data) {
                        callBack.failed(null);
                        if (data != null)
                            ToastUtils.show(data.getMeta().getMessage());
                    }
                }
        );
    }
}
