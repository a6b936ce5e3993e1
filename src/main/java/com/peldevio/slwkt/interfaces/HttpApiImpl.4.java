package com.peldevio.slwkt.interfaces;

import androidx.fragment.app.FragmentActivity;
import com.alibaba.fastjson.TypeReference;
import com.peldevio.slwkt.base.BaseInfo;
import com.peldevio.slwkt.http.JavaRequestClient;
import com.peldevio.slwkt.model.entity.AdminOfflineTaskBaseInfo;
import com.peldevio.slwkt.model.entity.AdminProjectRole;
import com.peldevio.slwkt.model.entity.CourseEntity;
import com.peldevio.slwkt.model.entity.CourseResult;
import com.peldevio.slwkt.model.entity.DayIntegral;
import com.peldevio.slwkt.model.entity.Dept;
import com.peldevio.slwkt.model.entity.HistoryIntegral;
import com.peldevio.slwkt.model.entity.Integral;
import com.peldevio.slwkt.model.entity.IntegralExplain;
import com.peldevio.slwkt.model.entity.IntegralRank;
import com.peldevio.slwkt.model.entity.Notification;
import com.peldevio.slwkt.model.entity.PageInfo;
import com.peldevio.slwkt.model.entity.StudyTask;
import com.peldevio.slwkt.model.entity.UploadPhotoResult;
import com.peldevio.slwkt.model.entity.WaitDone;
import com.peldevio.slwkt.model.result.BaseResult;
import com.peldevio.slwkt.model.result.CommonPageResult;
import com.peldevio.slwkt.model.result.GetNotificationResult;
import com.peldevio.slwkt.model.result.GetRegisterDeptResult;
import com.peldevio.slwkt.model.result.HomeProjectResult;
import com.hjq.toast.ToastUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * HTTP API methods that load and submit data for tasks, notifications,
 * integrals, courses and projects.
 */
public class HttpApiImpl implements HttpApiInterface{
	
	    private FragmentActivity mContext;
    /**
     * Every method adds its keys to this one shared map and none of them removes any. A request
     * therefore also carries the keys that earlier calls left in it. A key with the same name,
     * such as page_index or company_id, holds the value from the latest call.
     */
    public HashMap<String, Object> request;
	
	/**
	 * Enrols the given user in an offline project and returns the resulting StudyTask. A single
	 * object comes back, so the total passed on is always 0.
	 */
	@Override
    public void addUserToProjectEnterTask(String userId, String projectType,
                                          String projectID,
                                          String teacherID, final RequestClientCallBack<StudyTask> callBack) {
        JavaRequestClient httpClient = new JavaRequestClient(mContext);
        request.put("user_id",userId);
        request.put("project_id",projectID);
        request.put("create_user",teacherID);
        request.put("train_type",projectType);
        request.put("sign_type",1);
        httpClient.httpPostByJsonNewPlatform(2, "projectOffline/enterProject", request,
                new TypeReference<BaseResult<StudyTask>>(){}, new JavaRequestClient.RequestClient4NewCallBack<StudyTask>(){
                    @Override
                    public void callBack(BaseResult<StudyTask> result) {
                        callBack.callBack(result.getData(),0);
                    }

                    @Override
                    public void failed(BaseResult<StudyTask> result) {
                        // The caller is told of the failure before any toast. result can be null,
                        // so only the toast is guarded, and getMeta() is assumed present whenever
                        // result is not null.
                        callBack.failed(null);
                        if(result != null){
                            ToastUtils.show(result.getMeta().getMessage());
                        }
                    }

                    @Override
                    public void loading(long total, long current){}
                });
    }

    /**
     * Loads offline project detail for the logged-in user; the user id comes from BaseInfo, not
     * from the caller.
     */
    @Override
    public void GetOfflineTaskDetailInfo(String projectID, final RequestClientCallBack<AdminOfflineTaskBaseInfo> callBack) {
        JavaRequestClient httpClient = new JavaRequestClient(mContext);
        request.put("project_id",projectID);
        request.put("user_id", BaseInfo.getUserInfo().getUserId());
        httpClient.httpPostByJsonNewPlatform(2, "projectOffline/userViewProInfo", request,
                new TypeReference<BaseResult<AdminOfflineTaskBaseInfo>>(){}, new JavaRequestClient.RequestClient4NewCallBack<AdminOfflineTaskBaseInfo>(){
                    @Override
                    public void callBack(BaseResult<AdminOfflineTaskBaseInfo> result) {
                        callBack.callBack(result.getData(),0);
                    }

                    @Override
                    public void failed(BaseResult<AdminOfflineTaskBaseInfo> result) {
                        callBack.failed(null);
                        if(result != null){
                            ToastUtils.show(result.getMeta().getMessage());
                        }
                    }

                    @Override
                    public void loading(long total, long current){}
                });
    }

    /**
     * Paged notification list for the logged-in user. The caller receives the records and the
     * server's total for paging.
     */
    @Override
    public void getNotifications(int pageIndex, int pageSize,final RequestClientCallBack<ArrayList<Notification>> clientCallBack) {
        JavaRequestClient httpClient = new JavaRequestClient(mContext);
        request.put("user_id", BaseInfo.getUserInfo().getUserId());
        request.put("page_index", pageIndex);
        request.put("page_size", pageSize);
        httpClient.httpPostByJsonNewPlatform(2, "message/noticList", request,
                new TypeReference<BaseResult<GetNotificationResult>>() {},
                new JavaRequestClient.RequestClient4NewCallBack<GetNotificationResult>() {
                    @Override
                    public void callBack(BaseResult<GetNotificationResult> result) {
                        // Records and total are both read from getData() as it arrives, with no
                        // check for null.
                        clientCallBack.callBack(result.getData().getRecords(), result.getData().getTotal());
                    }
                    @Override
                    public void failed(BaseResult<GetNotificationResult> result) {
                        clientCallBack.failed(null);
                        if (result != null) {
                            ToastUtils.show(result.getMeta().getMessage());
                        }
                    }
                    @Override
                    public void loading(long total, long current) {}
                });
    }

    /**
     * Only msgId is added here, so any other keys already in the shared map are sent with it.
     */
    @Override
    public void getNotificationDetail(String msgId, final RequestClientCallBack<Notification> clientCallBack) {
        JavaRequestClient httpClient = new JavaRequestClient(mContext);
        request.put("msgId", msgId);
        httpClient.httpPostByJsonNewPlatform(2, "message/noticDetail", request,
                new TypeReference<BaseResult<Notification>>() {},
                new JavaRequestClient.RequestClient4NewCallBack<Notification>() {
                    @Override
                    public void callBack(BaseResult<Notification> result) {
                        clientCallBack.callBack(result.getData(), 0);
                    }

                    @Override
                    public void failed(BaseResult<Notification> result) {
                        clientCallBack.failed(null);
                        if (result != null) {
                            ToastUtils.show(result.getMeta().getMessage());
                        }
                    }

                    @Override
                    public void loading(long total, long current) {
                    }
                });
    }
	
	/**
	 * Uploads the files in param along with the company id and user name taken from BaseInfo. Both
	 * also stay in the shared map for later requests.
	 */
	@Override
    public void CommitAnswerPhoto(Map<String, File> param, final RequestClientCallBack<UploadPhotoResult> clientCallBack) {
        JavaRequestClient httpClient = new JavaRequestClient(mContext);
        request.put("company_id", BaseInfo.getUserInfo().getCompanyId());
        request.put("user_name", BaseInfo.getUserInfo().getUsername());
        httpClient.httpPostWithFile(1,
                param, "popup/file_upload", request, new TypeReference<BaseResult<UploadPhotoResult>>() {},
                new JavaRequestClient.RequestClient4NewCallBack<UploadPhotoResult>() {
                    @Override
                    public void callBack(BaseResult<UploadPhotoResult> uploadPhotoResultBaseResult) {
                        clientCallBack.callBack(uploadPhotoResultBaseResult.getData(),0);
                    }

                    @Override
                    public void failed(BaseResult<UploadPhotoResult> uploadPhotoResultBaseResult) {
                        clientCallBack.failed(null);
                        if(uploadPhotoResultBaseResult != null){
                            ToastUtils.show(uploadPhotoResultBaseResult.getMeta().getMessage());
                        }
                    }

                    @Override
                    public void loading(long total, long current) {

                    }
                });
    }

    /**
     * Searches companies by name, one page at a time; records and total go to the caller.
     */
    @Override
    public void GetRegisterDeptList(String companyName, int pageIndex, int pageSize, final RequestClientCallBack<ArrayList<Dept>> callBack) {
        JavaRequestClient httpClient = new JavaRequestClient(mContext);
        request.put("company_name", companyName);
        request.put("page_index", pageIndex);
        request.put("page_size", pageSize);
        httpClient.httpPostByJsonNewPlatform(1, "company/selectCompanyByName", request,
                new TypeReference<BaseResult<GetRegisterDeptResult>>() {},
                new JavaRequestClient.RequestClient4NewCallBack<GetRegisterDeptResult>() {
                    @Override
                    public void callBack(BaseResult<GetRegisterDeptResult> getDeptListBaseResult) {

                        callBack.callBack(getDeptListBaseResult.getData().getRecords(),getDeptListBaseResult.getData().getTotal());
                    }

                    @Override
                    public void failed(BaseResult<GetRegisterDeptResult> getDeptListBaseResult) {
                        callBack.failed(null);
                        if(getDeptListBaseResult != null){
                            ToastUtils.show(getDeptListBaseResult.getMeta().getMessage());
                        }
                    }

                    @Override
                    public void loading(long total, long current) {}
                });
    }

    /**
     * Loads the integral summary for the user's company; no paging, so total is 0.
     */
    @Override
    public void getScore(final RequestClientCallBack<Integral> callBack) {
        JavaRequestClient httpClient = new JavaRequestClient(mContext);
        request.put("company_id", BaseInfo.getUserInfo().getCompanyId());
        httpClient.httpPostByJsonNewPlatform(1, "Integral/index", request,
                new TypeReference<BaseResult<Integral>>() {},
                new JavaRequestClient.RequestClient4NewCallBack<Integral>() {
                    @Override
                    public void callBack(BaseResult<Integral> integral) {
                        callBack.callBack(integral.getData(), 0);
                    }

                    @Override
                    public void failed(BaseResult<Integral> integral) {
                        callBack.failed(null);
                        if(integral!=null){
                            ToastUtils.show(integral.getMeta().getMessage());
                        }
                    }

                    @Override
                    public void loading(long total, long current) {

                    }
                });
    }

    /**
     * Loads the integral description text for the user's company; total is always 0.
     */
    @Override
    public void getScoreExplain(final RequestClientCallBack<IntegralExplain> callBack) {
        JavaRequestClient httpClient = new JavaRequestClient(mContext);
        request.put("company_id", BaseInfo.getUserInfo().getCompanyId());
        httpClient.httpPostByJsonNewPlatform(1, "Integral/integralDescription", request,
                new TypeReference<BaseResult<IntegralExplain>>() {},
                new JavaRequestClient.RequestClient4NewCallBack<IntegralExplain>() {
                    @Override
                    public void callBack(BaseResult<IntegralExplain> integral) {
                        callBack.callBack(integral.getData(), 0);
                    }

                    @Override
                    public void failed(BaseResult<IntegralExplain> integral) {
                        callBack.failed(null);
                        if(integral!=null){
                            ToastUtils.show(integral.getMeta().getMessage());
                        }
                    }

                    @Override
                    public void loading(long total, long current) {

                    }
                });
    }

    /**
     * type is sent as search_type. The ranking is limited to the logged-in user's company and
     * department.
     */
    @Override
    public void getIntegralRankList(int type, int page, int pageSize, final RequestClientCallBack<ArrayList<IntegralRank>> callBack) {
        JavaRequestClient httpClient = new JavaRequestClient(mContext);
        request.put("company_id",BaseInfo.getUserInfo().getCompanyId());
        request.put("dept_id",BaseInfo.getUserInfo().getDeptId());
        request.put("page_index", page);
        request.put("page_size", pageSize);
        request.put("search_type",type);
        httpClient.httpPostByJsonNewPlatform(1, "Integral/rankList", request,
                new TypeReference<BaseResult<CommonPageResult<IntegralRank>>>() {},
                new JavaRequestClient.RequestClient4NewCallBack<CommonPageResult<IntegralRank>>() {
                    @Override
                    public void callBack(BaseResult<CommonPageResult<IntegralRank>> response) {
                        callBack.callBack(response.getData().getRecords(), response.getData().getTotal());
                    }

                    @Override
                    public void failed(BaseResult<CommonPageResult<IntegralRank>> response) {
                        callBack.failed(null);
                        if(response!=null){
                            ToastUtils.show(response.getMeta().getMessage());
                        }
                    }

                    @Override
                    public void loading(long total, long current) {

                    }
                });
    }

    /**
     * startDate and endDate go to the server as the strings given, under beginDate and endDate.
     * Records and total come back for paging.
     */
    @Override
    public void getHistoryIntegralList(String startDate, String endDate, int page, int pageSize,
                                       final RequestClientCallBack<ArrayList<HistoryIntegral>> callBack) {
        JavaRequestClient httpClient = new JavaRequestClient(mContext);
        request.put("page_index", page);
        request.put("page_size", pageSize);
        request.put("beginDate",startDate);
        request.put("endDate",endDate);
        request.put("company_id", BaseInfo.getUserInfo().getCompanyId());
        httpClient.httpPostByJsonNewPlatform(1, "Integral/integralDetailList", request,
                new TypeReference<BaseResult<CommonPageResult<HistoryIntegral>>>() {},
                new JavaRequestClient.RequestClient4NewCallBack<CommonPageResult<HistoryIntegral>>() {
                    @Override
                    public void callBack(BaseResult<CommonPageResult<HistoryIntegral>> response) {
                        callBack.callBack(response.getData().getRecords(), response.getData().getTotal());
                    }

                    @Override
                    public void failed(BaseResult<CommonPageResult<HistoryIntegral>> response) {
                        callBack.failed(null);
                        if(response!=null){
                            ToastUtils.show(response.getMeta().getMessage());
                        }
                    }

                    @Override
                    public void loading(long total, long current) {

                    }
                });
    }

    /**
     * The server returns a plain list with no page wrapper, so the callback always gets 0 as
     * total.
     */
    @Override
    public void getDayIntegralList(String date,int page, int pageSize, final RequestClientCallBack<ArrayList<DayIntegral>> callBack) {
        JavaRequestClient httpClient = new JavaRequestClient(mContext);
        request.put("page_index", page);
        request.put("page_size", pageSize);
        request.put("day",date);
        request.put("company_id", BaseInfo.getUserInfo().getCompanyId());
        httpClient.httpPostByJsonNewPlatform(1, "Integral/dayIntegralDetailList", request,
                new TypeReference<BaseResult<ArrayList<DayIntegral>>>() {},
                new JavaRequestClient.RequestClient4NewCallBack<ArrayList<DayIntegral>>() {
                    @Override
                    public void callBack(BaseResult<ArrayList<DayIntegral>> response) {
                        callBack.callBack(response.getData(), 0);
                    }

                    @Override
                    public void failed(BaseResult<ArrayList<DayIntegral>> response) {
                        callBack.failed(null);
                        if(response!=null){
                            ToastUtils.show(response.getMeta().getMessage());
                        }
                    }

                    @Override
                    public void loading(long total, long current) {

                    }
                });
    }

    /**
     * Records attendance for the logged-in user in the given training. userIds carries only this
     * one user's id.
     */
    @Override
    public void addBoxTrainSign(String boxTrainID, final RequestClientCallBack<Object> callBack) {
        JavaRequestClient httpClient = new JavaRequestClient(mContext);
        request.put("project_id",boxTrainID);
        request.put("userIds", BaseInfo.getUserInfo().getUserId());
        httpClient.httpPostByJsonNewPlatform(4, "centerTrain/addKaoqin",
                request,new TypeReference<BaseResult<Object>>(){},
                new JavaRequestClient.RequestClient4NewCallBack<Object>() {
                    @Override
                    public void callBack(BaseResult<Object> response) {
                        callBack.callBack(response.getData(),0);
                    }

                    @Override
                    public void failed(BaseResult<Object> response) {
                        callBack.failed(null);
                        if(response!=null){
                            ToastUtils.show(response.getMeta().getMessage());
                        }
                    }

                    @Override
                    public void loading(long total, long current) {

                    }
                });
    }

    /**
     * Records attendance for the logged-in user against id, sent as key, together with the user's
     * company id.
     */
    public void addDebrisStudySign(String id, final RequestClientCallBack<Object> callBack) {
        JavaRequestClient httpClient = new JavaRequestClient(mContext);
        request.put("key",id);
        request.put("userId", BaseInfo.getUserInfo().getUserId());
        request.put("companyId",BaseInfo.getUserInfo().getCompanyId());
        httpClient.httpPostByJsonNewPlatform(4, "video/kaoqin",
                request,new TypeReference<BaseResult<Object>>(){},
                new JavaRequestClient.RequestClient4NewCallBack<Object>() {
                    @Override
                    public void callBack(BaseResult<Object> response) {
                        callBack.callBack(response.getData(),0);
                    }

                    @Override
                    public void failed(BaseResult<Object> response) {
                        callBack.failed(null);
                        if(response!=null){
                            ToastUtils.show(response.getMeta().getMessage());
                        }
                    }

                    @Override
                    public void loading(long total, long current) {

                    }
                });
    }
	
    /**
     * Loads the roles for a project. A no-data reply is returned through failed as an empty list
     * rather than null.
     */
    public void getRoles(String projectId, final String type, final RequestClientCallBack<ArrayList<AdminProjectRole>> callBack) {
        JavaRequestClient httpClient = new JavaRequestClient(mContext);
        request.put("project_id", projectId);
        httpClient.httpPostByJsonNewPlatform(1, "project/selectRoleListByProjectId", request,
                new TypeReference<BaseResult<ArrayList<AdminProjectRole>>>() {},
                new JavaRequestClient.RequestClient4NewCallBack<ArrayList<AdminProjectRole>>() {
            @Override
            public void callBack(BaseResult<ArrayList<AdminProjectRole>> result) {
                callBack.callBack(result.getData(),0);
            }

            @Override
            public void failed(BaseResult<ArrayList<AdminProjectRole>> result) {
                // A failure whose message equals this fixed text counts as an empty result. No
                // toast is shown, and failed receives an empty list instead of null, so the caller
                // can tell "nothing found" from an error by checking for null.
                if(result!=null && !"暂无数据".equals(result.getMeta().getMessage())) {
                    ToastUtils.show(result.getMeta().getMessage());
                    callBack.failed(null);
                }else if(result!=null && "暂无数据".equals(result.getMeta().getMessage())){
                    callBack.failed(new ArrayList<AdminProjectRole>());
                }else{
                    callBack.failed(null);
                }
            }

            @Override
            public void loading(long total, long current) {

            }
        });
    }
	
    /**
     * Loads one page of courses of the given type for the user's department and company. The
     * caller can receive list and counts in separate callbacks.
     */
    public void getNewCourseList(int index, String typeID, final CourseRequestClientCallBack<ArrayList<CourseEntity>> callBack) {
        JavaRequestClient httpClient = new JavaRequestClient(mContext);
        request.put("dept_id", BaseInfo.getUserInfo().getDeptId());
        request.put("company_id", BaseInfo.getUserInfo().getCompanyId());
        request.put("page_index", index);
        // Page size is fixed at 20 whatever the caller wants. index is the page number, and index
        // 1 also triggers the course counts callback.
        request.put("page_size", 20);
        request.put("course_type_id", typeID);
        httpClient.httpPostByJsonNewPlatform(1, "user/courseList", request,
                new TypeReference<BaseResult<CourseResult<CourseEntity>>>() {},
                new JavaRequestClient.RequestClient4NewCallBack<CourseResult<CourseEntity>>() {
            @Override
            public void callBack(BaseResult<CourseResult<CourseEntity>> course) {
                // Courses are reported in up to two callbacks. The first carries the page of
                // courses with the total count. On page 1 only, a second call passes the system
                // and self course counts.
                if(course.getData()!=null && course.getData().getDatas()!=null && course.getData().getDatas().size()>0) {
                    callBack.callBack(course.getData().getDatas(), course.getData().getCount());
                    if(index == 1){
                        callBack.callBack(course.getData().getSystemCourseCount(),course.getData().getSelfCourseCount());
                    }
                }else{
                    // With no records the caller gets an empty list and count 0. The system and
                    // self counts are still sent whenever data is present, on any page index.
                    callBack.callBack(new ArrayList<CourseEntity>(),0);
                    if(course.getData()!=null){
                        callBack.callBack(course.getData().getSystemCourseCount(),course.getData().getSelfCourseCount());
                    }
                }
            }

            @Override
            public void failed(BaseResult<CourseResult<CourseEntity>> course) {
                // The fixed no-data message here goes to callBack with an empty list and count 0
                // rather than to failed, and the two course counts are not sent.
                if(course!=null && !"暂无数据".equals(course.getMeta().getMessage())) {
                    ToastUtils.show(course.getMeta().getMessage());
                    callBack.failed(null);
                }else if(course!=null && "暂无数据".equals(course.getMeta().getMessage())){
                    callBack.callBack(new ArrayList<CourseEntity>(),0);
                }else{
                    callBack.failed(null);
                }
            }

            @Override
            public void loading(long total, long current) {

            }
        });
    }

    /**
     * Loads one page of pending items. A no-data reply or empty data both reach the caller as an
     * empty list.
     */
    public void getWaitDoneList(int index,final RequestClientCallBack<ArrayList<WaitDone>> callBack) {
        JavaRequestClient httpClient = new JavaRequestClient(mContext);
        request.put("page_index", index);
        // Page size is fixed at 20; index is the page number.
        request.put("page_size", 20);
        httpClient.httpPostByJsonNewPlatform(2, "message/messageList", request,
                new TypeReference<BaseResult<PageInfo<WaitDone>>>() {},
                new JavaRequestClient.RequestClient4NewCallBack<PageInfo<WaitDone>>() {
                    @Override
                    public void callBack(BaseResult<PageInfo<WaitDone>> pageInfoBaseResult) {
                        // Null data, null records and an empty record list all become an empty
                        // list with total 0, so a successful call never hands null to the caller.
                        if(pageInfoBaseResult.getData() != null&&pageInfoBaseResult.getData().getRecords()!=null&&pageInfoBaseResult.getData().getRecords().size()>0){
                            callBack.callBack(pageInfoBaseResult.getData().getRecords(),pageInfoBaseResult.getData().getTotal());
                        }else{
                            callBack.callBack(new ArrayList<WaitDone>(),0);
                        }
                    }

                    @Override
                    public void failed(BaseResult<PageInfo<WaitDone>> pageInfoBaseResult) {
                        // The fixed no-data message becomes a successful empty page with total 0.
                        // Any other failure with a result shows a toast and passes null.
                        if(pageInfoBaseResult!=null && !"暂无数据".equals(pageInfoBaseResult.getMeta().getMessage())) {
                            ToastUtils.show(pageInfoBaseResult.getMeta().getMessage());
                            callBack.failed(null);
                        }else if(pageInfoBaseResult!=null && "暂无数据".equals(pageInfoBaseResult.getMeta().getMessage())){
                            callBack.callBack(new ArrayList<WaitDone>(),0);
                        }else{
                            callBack.failed(null);
                        }
                    }

                    @Override
                    public void loading(long total, long current) {

                    }
                });
    }

    /**
     * Asks for page 1 with a single record and hands the caller's callback straight to the client.
     * No toast, null check or unwrapping of data happens here, so the caller must handle all of
     * it.
     */
    public void getWaitDoneListInfo(final JavaRequestClient.RequestClient4NewCallBack<PageInfo<WaitDone>> back) {
        JavaRequestClient httpClient = new JavaRequestClient(mContext);
        request.put("page_index", 1);
        request.put("page_size", 1);
        httpClient.httpPostByJsonNewPlatform(2, "message/messageList", request,back);
    }
	
    /**
     * flag is sent as project_satatus and filters the home project list.
     */
    public void getHomeProjectList(int flag, final RequestClientCallBack<HomeProjectResult> callBack) {
        JavaRequestClient httpClient = new JavaRequestClient(mContext);
        request.put("project_satatus",flag);
        httpClient.httpPostByJsonNewPlatform(1, "StudentProject/projectList", request,
                new TypeReference<BaseResult<HomeProjectResult>>() {},
                new JavaRequestClient.RequestClient4NewCallBack<HomeProjectResult>() {
            @Override
            public void callBack(BaseResult<HomeProjectResult> result) {
                // Success never passes null. An empty HomeProjectResult takes the place of missing
                // data, and the fixed no-data failure below maps to the same empty result.
                if(result.getData()!=null){
                    callBack.callBack(result.getData(),0);
                }else{
                    callBack.callBack(new HomeProjectResult(),0);
                }
            }

            @Override
            public void failed(BaseResult<HomeProjectResult> result) {
                // Only failures other than the fixed no-data message show a toast and pass null.
                if(result != null && !"暂无数据".equals(result.getMeta().getMessage())){
                    ToastUtils.show(result.getMeta().getMessage());
                    callBack.failed(null);
                }else if(result!=null && "暂无数据".equals(result.getMeta().getMessage())){
                    callBack.callBack(new HomeProjectResult(),0);
                }else{
                    callBack.failed(null);
                }
            }

            @Override
            public void loading(long total, long current) {

            }
        });
    }
}
