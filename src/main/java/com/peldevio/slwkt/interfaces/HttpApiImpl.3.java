package com.peldevio.slwkt.interfaces;

import android.text.TextUtils;

import androidx.fragment.app.FragmentActivity;
import com.alibaba.fastjson.TypeReference;
import com.peldevio.slwkt.base.BaseInfo;
import com.peldevio.slwkt.http.JavaRequestClient;
import com.peldevio.slwkt.model.entity.AdminOfflineTaskBaseInfo;
import com.peldevio.slwkt.model.entity.Banner;
import com.peldevio.slwkt.model.entity.Category;
import com.peldevio.slwkt.model.entity.RequestParameters;
import com.peldevio.slwkt.model.entity.Role;
import com.peldevio.slwkt.model.entity.SignInAndScore;
import com.peldevio.slwkt.model.entity.StudyTask;
import com.peldevio.slwkt.model.entity.TrainThemeList;
import com.peldevio.slwkt.model.entity.VideoCourseEntity;
import com.peldevio.slwkt.model.result.BaseResult;
import com.peldevio.slwkt.model.result.GetRoleListResult;
import com.peldevio.slwkt.model.result.GetSearchResult;
import com.peldevio.slwkt.model.result.GetSignInAndScoreResult;
import com.peldevio.slwkt.model.result.GetStudyTaskResult;
import com.peldevio.slwkt.model.result.GetTrainRoleCourseResult;
import com.peldevio.slwkt.model.result.GetTrainThemeResult;
import com.peldevio.slwkt.model.result.VideoCourseResult;
import com.hjq.toast.ToastUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * Wraps each endpoint in one JavaRequestClient call and adapts the result to
 * RequestClientCallBack. On success the callback gets the payload and a total count, which is 0
 * for results that are not paged. On failure it always gets failed(null), and any toast follows
 * afterwards.
 */
public class HttpApiImpl implements HttpApiInterface {

    /**
     * Only GetStudyTaskList reads this flag. Every other method decides on its own whether to
     * toast.
     */
    private boolean showErrorMsg = true; // 当请求接请求结果时，true,显示错误信息，false , 不显示错误信息。

    /**
     * Handed to every JavaRequestClient created in this class.
     */
    private FragmentActivity mContext;

    /**
     * Shared request body for most methods here. Each method puts its own keys into this map and
     * posts the whole map. No method in this class removes entries, so a call also sends any keys
     * an earlier call on the same instance left behind. GetTrainRoleCourse,
     * GetCourseTreeCourseList and GetCourseByTheme post a RequestParameters map instead.
     */
    public HashMap<String, Object> request;

    @Override
    public void signUp(String project_id, String user_id, String role_id, String role_name, RequestClientCallBack<Object> callBack){
        JavaRequestClient requestClient1 = new JavaRequestClient(mContext);
        request.put("project_id",project_id);
        request.put("user_id",user_id);
        request.put("role_id",role_id);
        request.put("role_name",role_name);
        // Failures reach the caller as failed(null), never as errorResult itself, and the toast is
        // shown only after that. The toast reads getMeta() without a null check, so an error
        // result must carry a meta.
        requestClient1.httpPostByJsonNewPlatform(1, "project/signUp", request, new TypeReference<BaseResult<Object>>() {}, new JavaRequestClient.RequestClient4NewCallBack<Object>() {
            // Progress is ignored for these posts. The same holds in every callback below.
            @Override
            public void loading(long total, long progress) {

            }

            @Override
            public void callBack(BaseResult<Object> data) {

                callBack.callBack(data.getData(),0);
            }

            @Override
            public void failed(BaseResult<Object> errorResult) {
                callBack.failed(null);
                if(errorResult!=null) {
                    ToastUtils.show(errorResult.getMeta().getMessage());
                }            }
        });
    }
    /**
     * userIds goes out as a single string, so how several ids are joined is up to the caller. This
     * is the only call here that passes 4 as the first argument.
     */
    public void signCenterExam(String projectId, String userIds, RequestClientCallBack<Object> callBack) {
        JavaRequestClient requestClient = new JavaRequestClient(mContext);
        request.put("project_id", projectId);
        request.put("userIds", userIds);
        requestClient.httpPostByJsonNewPlatform(4, "centerExam/addKaoQin", request, new TypeReference<BaseResult<Object>>() {
        }, new JavaRequestClient.RequestClient4NewCallBack<Object>() {
            @Override
            public void loading(long l, long l1) {

            }

            @Override
            public void failed(BaseResult<Object> errorResult) {
                callBack.failed(null);
                if (errorResult != null) {
                    ToastUtils.show(errorResult.getMeta().getMessage());
                }
            }

            @Override
            public void callBack(BaseResult<Object> data) {
                callBack.callBack(data.getData(),0);
            }
        });
    }

    /**
     * loadType is used as the endpoint path, so the caller picks the URL. The body carries
     * company_id, subject_name and the current user_id.
     */
    @Override
    public void GetTrainThemes(boolean isFromHome, String loadType, String trainSubjectName, int pageIndex, int pageSize,String roleName, String company_id, RequestClientCallBack<ArrayList<TrainThemeList>> callBack) {
        JavaRequestClient requestClient = new JavaRequestClient(mContext);
        request.put("company_id", company_id);
        request.put("subject_name",trainSubjectName);
        request.put("user_id",BaseInfo.getUserInfo().getUserId());
        requestClient.httpPostByJsonNewPlatform(2, loadType, request, new TypeReference<BaseResult<GetTrainThemeResult>>() {
        }, new JavaRequestClient.RequestClient4NewCallBack<GetTrainThemeResult>() {
            @Override
            public void loading(long l, long l1) {

            }

            @Override
            public void failed(BaseResult<GetTrainThemeResult> errorResult) {
                callBack.failed(null);
                // Only this method also checks getMeta() for null before toasting. isFromHome
                // suppresses the toast, so loads started from the home screen fail without a
                // message.
                if (errorResult != null && errorResult.getMeta() != null && !isFromHome) {
                    ToastUtils.show(errorResult.getMeta().getMessage());
                }
            }

            @Override
            public void callBack(BaseResult<GetTrainThemeResult> data) {

                // Reads getData().getResult() directly, so a success result without data throws
                // here. The count handed back comes from getCount().
                callBack.callBack(data.getData().getResult(),data.getData().getCount());
            }
        });
    }

    /**
     * Posts params.getParameters() as the body, not the shared map. isFromHome suppresses the
     * failure toast in the same way as GetTrainThemes.
     */
    @Override
    public void GetTrainRoleCourse(boolean isFromHome, String url, RequestParameters params, RequestClientCallBack<ArrayList<VideoCourseEntity>> callBack) {
        JavaRequestClient requestClient = new JavaRequestClient(mContext);
        requestClient.httpPostByJsonNewPlatform(2, url, params.getParameters(), new TypeReference<BaseResult<GetTrainRoleCourseResult>>() {
        }, new JavaRequestClient.RequestClient4NewCallBack<GetTrainRoleCourseResult>() {
            @Override
            public void loading(long l, long l1) {

            }

            @Override
            public void failed(BaseResult<GetTrainRoleCourseResult> errorResult) {
                callBack.failed(null);
                if (errorResult != null) {
                    if (!isFromHome) {
                        ToastUtils.show(errorResult.getMeta().getMessage());
                    }
                }
            }

            @Override
            public void callBack(BaseResult<GetTrainRoleCourseResult> data) {
                callBack.callBack(data.getData().getRecords(), data.getData().getTotal());
            }
        });
    }

    /**
     * type is put as the char '1', not as an int or a String. A failure calls failed(null) with no
     * toast.
     */
    public void GetBanners( RequestClientCallBack<ArrayList<Banner>> callBack) {
        JavaRequestClient requestClient = new JavaRequestClient(mContext);
        request.put("type",'1');
        requestClient.httpPostByJsonNewPlatform(1, "banner/get_default_banner", request, new TypeReference<BaseResult<ArrayList<Banner>>>() {
        }, new JavaRequestClient.RequestClient4NewCallBack<ArrayList<Banner>>() {
            @Override
            public void loading(long l, long l1) {

            }

            @Override
            public void failed(BaseResult<ArrayList<Banner>> errorResult) {
                callBack.failed(null);
            }

            @Override
            public void callBack(BaseResult<ArrayList<Banner>> data) {
                callBack.callBack(data.getData(),0);
            }
        });
    }


    /**
     * integralType is fixed at 7 for this call. A failure is silent: the caller gets failed(null)
     * and no toast is shown.
     */
    @Override
    public void AddScore(RequestClientCallBack<Object> callBack) {
        JavaRequestClient requestClient = new JavaRequestClient(mContext);
        request.put("company_id", BaseInfo.getUserInfo().getCompanyId());
        request.put("integralType",7);
        request.put("user_id", BaseInfo.getUserInfo().getUserId());

        requestClient.httpPostByJsonNewPlatform(1, "Integral/addIntegral", request, new TypeReference<BaseResult<Object>>() {}, new JavaRequestClient.RequestClient4NewCallBack<Object>() {
            @Override
            public void loading(long l, long l1) {

            }

            @Override
            public void failed(BaseResult<Object> errorResult) {
                callBack.failed(null);

            }

            @Override
            public void callBack(BaseResult<Object> data) {
                callBack.callBack(data.getData(), 0);

            }
        });
    }

    /**
     * A filter key is added only when its string is non-empty, so null or empty filters are left
     * out of the body. Paging goes through page_index and page_size.
     */
    @Override
    public void GetStudyTaskList(int taskType, String trainType, String projectType, String projectName, String projectStatus, int pageIndex, int pageSize, RequestClientCallBack<ArrayList<StudyTask>> callBack) {
        JavaRequestClient requestClient = new JavaRequestClient(mContext);
        request.put("company_id", BaseInfo.getUserInfo().getCompanyId());
        request.put("page_index", pageIndex);
        request.put("page_size", pageSize);
        request.put("user_id", BaseInfo.getUserInfo().getUserId());
        if (!TextUtils.isEmpty(projectName)) request.put("projectName", projectName);
        if (!TextUtils.isEmpty(projectStatus)) request.put("projectStatus", projectStatus);
        if (!TextUtils.isEmpty(trainType)) request.put("trainType", trainType);
        if (!TextUtils.isEmpty(projectType)) request.put("projectType", projectType);
        // taskType selects the endpoint: 1 is the online task page, 0 the sign-up project list and
        // 2 the offline task page. Any other value falls through to the center student list.
        String url = (taskType == 1
                ? "StudentTask/OnlineTask/page" : (taskType == 0 ? "StudentTask/OnlineTask/signUpProjectList" : (taskType == 2 ? "StudentTask/OfflineTask/page" : "projectCenter/studentCenterList")));
        requestClient.httpPostByJsonNewPlatform(2, url, request, new TypeReference<BaseResult<GetStudyTaskResult>>() {
        }, new JavaRequestClient.RequestClient4NewCallBack<GetStudyTaskResult>() {
            @Override
            public void loading(long l, long l1) {

            }

            @Override
            public void failed(BaseResult<GetStudyTaskResult> errorResult) {
                callBack.failed(null);
                if (errorResult != null) {
                    if (showErrorMsg) {
                        ToastUtils.show(errorResult.getMeta().getMessage());
                    }
                }
            }

            @Override
            public void callBack(BaseResult<GetStudyTaskResult> data) {
                callBack.callBack(data.getData().getRecords(), data.getData().getTotal());

            }
        });
    }

    /**
     * taskType is sent to the server as course_source. The tree is forwarded with count 0.
     */
    @Override
    public void GetCourseTree( int taskType, RequestClientCallBack<ArrayList<Category>> callBack) {
        JavaRequestClient requestClient = new JavaRequestClient(mContext);
        request.put("company_id", BaseInfo.getUserInfo().getCompanyId());
        request.put("course_source", taskType);
        requestClient.httpPostByJsonNewPlatform(2, "courseType/courseTypeTree", request, new TypeReference<BaseResult<ArrayList<Category>>>() {
        }, new JavaRequestClient.RequestClient4NewCallBack<ArrayList<Category>>() {
            @Override
            public void loading(long l, long l1) {


            }

            @Override
            public void failed(BaseResult<ArrayList<Category>> errorResult) {
                callBack.failed(null);
                if(errorResult!=null) {
                    ToastUtils.show(errorResult.getMeta().getMessage());
                }

            }

            @Override
            public void callBack(BaseResult<ArrayList<Category>> data) {
                callBack.callBack(data.getData(), 0);

            }
        });
    }

    @Override
    public void GetCourseTreeCourseList(RequestParameters parameters, RequestClientCallBack<ArrayList<VideoCourseEntity>> callBack) {
        JavaRequestClient requestClient = new JavaRequestClient(mContext);
        // Adds company_id and user_id to the map returned by getParameters(). Any values it
        // already holds under those keys are overwritten.
        HashMap<String,Object> parameter = parameters.getParameters();
        parameter.put("company_id", BaseInfo.getUserInfo().getCompanyId());
        parameter.put("user_id",BaseInfo.getUserInfo().getUserId());
        requestClient.httpPostByJsonNewPlatform(2, "courseType/courseList", parameter, new TypeReference<BaseResult<VideoCourseResult>>() {
        }, new JavaRequestClient.RequestClient4NewCallBack<VideoCourseResult>() {
            @Override
            public void loading(long l, long l1) {


            }

            @Override
            public void failed(BaseResult<VideoCourseResult> errorResult) {
                callBack.failed(null);
                if(errorResult!=null) {
                    ToastUtils.show(errorResult.getMeta().getMessage());
                }
            }

            @Override
            public void callBack(BaseResult<VideoCourseResult> data) {
                callBack.callBack(data.getData().getDatas(), data.getData().getCount());
            }
        });
    }
    /**
     * Posts the caller's parameters unchanged. The result has the same records and total shape as
     * GetTrainRoleCourse.
     */
    @Override
    public void GetCourseByTheme(RequestParameters parameters, RequestClientCallBack<ArrayList<VideoCourseEntity>> callBack) {
        JavaRequestClient requestClient = new JavaRequestClient(mContext);
        HashMap<String,Object> parameter = parameters.getParameters();
        requestClient.httpPostByJsonNewPlatform(2, "trainSubject/course/list",  parameter, new TypeReference<BaseResult<GetTrainRoleCourseResult>>() {
        }, new JavaRequestClient.RequestClient4NewCallBack<GetTrainRoleCourseResult>() {
            @Override
            public void loading(long l, long l1) {

            }

            @Override
            public void failed(BaseResult<GetTrainRoleCourseResult> errorResult) {
                callBack.failed(null);
                if(errorResult!=null) {
                    ToastUtils.show(errorResult.getMeta().getMessage());
                }

            }

            @Override
            public void callBack(BaseResult<GetTrainRoleCourseResult> data) {
                callBack.callBack(data.getData().getRecords(), data.getData().getTotal());
            }
        });
    }
    /**
     * Sends role_id, subject_id and course_id together with the current user's id and name.
     * is_role goes out as the string passed in.
     */
    @Override
    public void sendThemeOrRoleLog(String role_id,String course_id, String subjectId, String isRole, String courseId, RequestClientCallBack<Object> callBack) {
        JavaRequestClient requestClient = new JavaRequestClient(mContext);
        request.put("user_id", BaseInfo.getUserInfo().getUserId());
        request.put("is_role", isRole);
        request.put("course_id", course_id);
        request.put("subject_id",subjectId);
        request.put("role_id",role_id);
        request.put("user_name",BaseInfo.getUserInfo().getUsername());
        requestClient.httpPostByJsonNewPlatform(2, "lateTrainRecord/saveLateTrainRecord", request, new TypeReference<BaseResult<Object>>() {
        }, new JavaRequestClient.RequestClient4NewCallBack<Object>() {
            @Override
            public void loading(long l, long l1) {

            }

            @Override
            public void failed(BaseResult<Object> errorResult) {
                callBack.failed(null);
                if(errorResult!=null) {
                    ToastUtils.show(errorResult.getMeta().getMessage());
                }

            }

            @Override
            public void callBack(BaseResult<Object> data) {
                // Unlike the other methods, the success path hands over the whole BaseResult
                // rather than getData().
                callBack.callBack(data, 0);
            }
        });
    }

    /**
     * Forwards getRoles() from the result with count 0.
     */
    @Override
    public void getRoleList(RequestClientCallBack<ArrayList<Role>> callBack) {
        JavaRequestClient requestClient = new JavaRequestClient(mContext);
        request.put("user_id",BaseInfo.getUserInfo().getUserId());
        requestClient.httpPostByJsonNewPlatform(2, "trainRole/byUser",  request, new TypeReference<BaseResult<GetRoleListResult>>() {
        }, new JavaRequestClient.RequestClient4NewCallBack<GetRoleListResult>() {
            @Override
            public void loading(long l, long l1) {

            }

            @Override
            public void failed(BaseResult<GetRoleListResult> errorResult) {
                callBack.failed(null);
                if(errorResult!=null) {
                    ToastUtils.show(errorResult.getMeta().getMessage());
                }            }

            @Override
            public void callBack(BaseResult<GetRoleListResult> data) {
                callBack.callBack(data.getData().getRoles(),0);
            }
        });
    }
    /**
     * The caller supplies the TypeReference because T is erased at run time. fastjson can only
     * bind the records to T when that anonymous TypeReference is created where T is a concrete
     * type.
     */
    public  <T> void GetSearch(int pageIndex, int pageSize,String searchText, int tagType, TypeReference<BaseResult<GetSearchResult<T>>> type, RequestClientCallBack<ArrayList<T>> callBack) {
        JavaRequestClient requestClient = new JavaRequestClient(mContext);
        request.put("company_id", BaseInfo.getUserInfo().getCompanyId());
        request.put("page_index", pageIndex);
        request.put("page_size", pageSize);
        request.put("tag_type", tagType);
        request.put("user_id", BaseInfo.getUserInfo().getUserId());
        request.put("search_text",searchText);

        requestClient.httpPostByJsonNewPlatform(2, "tagSearch/list", request, type, new JavaRequestClient.RequestClient4NewCallBack<GetSearchResult<T>>() {
            @Override
            public void loading(long l, long l1) {

            }

            @Override
            public void failed(BaseResult<GetSearchResult<T>> errorResult) {
                callBack.failed(null);
                if(errorResult!=null) {
                    ToastUtils.show(errorResult.getMeta().getMessage());
                }            }

            @Override
            public void callBack(BaseResult<GetSearchResult<T>> data) {
                callBack.callBack(data.getData().getRecords(), data.getData().getTotal());

            }
        });
    }


    /**
     * Uploads fileMap together with the form fields through httpPostWithFile rather than a JSON
     * post. content_way is sent under the key "contact_way".
     */
    @Override
    public void CommitMessageInfo(Map<String, File> fileMap,String problem_type, String feed_content, String content_way, String remark, RequestClientCallBack<Object> callBack) {
        JavaRequestClient requestClient = new JavaRequestClient(mContext);
        request.put("company_id", BaseInfo.getUserInfo().getCompanyId());
        request.put("feed_content", feed_content);
        request.put("problem_type",problem_type);
        request.put("contact_way",content_way);
        request.put("remark",remark);
        request.put("user_name",BaseInfo.getUserInfo().getUsername());
        requestClient.httpPostWithFile(2, fileMap, "feedback/platformFeedback", request,
                new TypeReference<BaseResult<Object>>() {
                }, new JavaRequestClient.RequestClient4NewCallBack<Object>() {
                    @Override
                    public void loading(long l, long l1) {

                    }

                    @Override
                    public void failed(BaseResult<Object> errorResult) {
                        callBack.failed(null);
                        if(errorResult!=null) {
                            ToastUtils.show(errorResult.getMeta().getMessage());
                        }
                    }

                    @Override
                    public void callBack(BaseResult<Object> data) {
                        callBack.callBack(data.getData(), 0);
                    }
                });
    }
    /**
     * Any taskType other than the 1 and 2 listed below loads the center project list.
     */
    @Override
    public void GetAdminTaskList(int taskType,  int pageIndex, int pageSize, RequestClientCallBack<ArrayList<StudyTask>> callBack) {
        JavaRequestClient requestClient = new JavaRequestClient(mContext);
        request.put("company_id", BaseInfo.getUserInfo().getCompanyId());
        request.put("page_index", pageIndex);
        request.put("page_size", pageSize);
        /**
         * 1 在线项目
         * 2 线下项目
         */
        String url = (taskType == 1 ? "projectOnline/onlineProjectList" : taskType == 2 ? "projectOffline/offlineProjectList" : "projectCenter/centerProjectList");
        requestClient.httpPostByJsonNewPlatform(2, url, request, new TypeReference<BaseResult<GetStudyTaskResult>>() {
        }, new JavaRequestClient.RequestClient4NewCallBack<GetStudyTaskResult>() {
            @Override
            public void loading(long l, long l1) {

            }

            @Override
            public void failed(BaseResult<GetStudyTaskResult> errorResult) {
                callBack.failed(null);
                if(errorResult!=null) {
                    ToastUtils.show(errorResult.getMeta().getMessage());
                }
            }
            @Override
            public void callBack(BaseResult<GetStudyTaskResult> data) {
                callBack.callBack(data.getData().getRecords(), data.getData().getTotal());
            }
        });

    }

    /**
     * Fetches one offline project by project_id and forwards the object with count 0.
     */
    @Override
    public void GetAdminOfflineTaskBaseInfo(String projectID, RequestClientCallBack<AdminOfflineTaskBaseInfo> callBack) {

        JavaRequestClient requestClient = new JavaRequestClient(mContext);
        request.put("project_id", projectID);
        String url = "projectOffline/viewProInfo";
        requestClient.httpPostByJsonNewPlatform(2, url, request, new TypeReference<BaseResult<AdminOfflineTaskBaseInfo>>() {
        }, new JavaRequestClient.RequestClient4NewCallBack<AdminOfflineTaskBaseInfo>() {
            @Override
            public void loading(long l, long l1) {

            }

            @Override
            public void failed(BaseResult<AdminOfflineTaskBaseInfo> errorResult) {
                callBack.failed(null);
                if(errorResult!=null) {
                    ToastUtils.show(errorResult.getMeta().getMessage());
                }
            }
            @Override
            public void callBack(BaseResult<AdminOfflineTaskBaseInfo> data) {
                callBack.callBack(data.getData(), 0);
            }
        });
    }

    /**
     * taskType 1 loads sign-in records, and any other value loads the score list. Both endpoints
     * share the GetSignInAndScoreResult shape.
     */
    @Override
    public void GetSignInOrScoreList(int taskType, String projectID, int pageIndex, int pageSize, RequestClientCallBack<ArrayList<SignInAndScore>> callBack) {
        JavaRequestClient requestClient = new JavaRequestClient(mContext);
        request.put("project_id", projectID);
        request.put("page_index", pageIndex);
        request.put("page_size", pageSize);
        String url = (taskType == 1 ? "projectOffline/userSignIn" :  "projectOffline/userScoreList");
        requestClient.httpPostByJsonNewPlatform(2, url, request, new TypeReference<BaseResult<GetSignInAndScoreResult>>() {
        }, new JavaRequestClient.RequestClient4NewCallBack<GetSignInAndScoreResult>() {
            @Override
            public void loading(long l, long l1) {

            }

            @Override
            public void failed(BaseResult<GetSignInAndScoreResult> errorResult) {
                callBack.failed(null);
                if(errorResult!=null) {
                    ToastUtils.show(errorResult.getMeta().getMessage());
                }
            }

            @Override
            public void callBack(BaseResult<GetSignInAndScoreResult> data) {
                callBack.callBack(data.getData().getRecords(), data.getData().getTotal());
            }
        });
    }

    /**
     * Copies baseInfo's fields into the request, one key per field. The result is forwarded with
     * count 0.
     */
    @Override
    public void AddOfflineTask(AdminOfflineTaskBaseInfo baseInfo, RequestClientCallBack<Object> callBack) {
        JavaRequestClient requestClient = new JavaRequestClient(mContext);
        request.put("project_type",baseInfo.getProjectType());
        request.put("project_name",baseInfo.getProjectName());
        request.put("company_id",baseInfo.getCompanyId());
        request.put("remark",baseInfo.getRemark());
        request.put("train_person",baseInfo.getTrainPerson());
        request.put("train_address",baseInfo.getTrainAddress());
        request.put("require_time",baseInfo.getRequireTime());
        request.put("projrct_start_time",baseInfo.getProjectStartTime());
        request.put("projrct_end_time",baseInfo.getProjectEndTime());
        request.put("create_user",baseInfo.getCreateUser());


        requestClient.httpPostByJsonNewPlatform(2, "projectOffline/insertProject", request, new TypeReference<BaseResult<Object>>() {
        }, new JavaRequestClient.RequestClient4NewCallBack<Object>() {
            @Override
            public void loading(long current, long count) {

            }

            @Override
            public void failed(BaseResult<Object> errorResult) {
                callBack.failed(null);
                if(errorResult!=null) {
                    ToastUtils.show(errorResult.getMeta().getMessage());
                }
            }

            @Override
            public void callBack(BaseResult<Object> data) {
                callBack.callBack(data.getData(), 0);
            }
        });
    }

    /**
     * sign_type is fixed at 1 for every user added through this method.
     */
    @Override
    public void AddUserToOfflineTask(String user_id, String train_type, String project_id, String create_user,  RequestClientCallBack<Object> callBack) {
        JavaRequestClient requestClient = new JavaRequestClient(mContext);
        request.put("user_id", user_id);
        request.put("project_id", project_id);
        request.put("create_user", create_user);
        request.put("train_type", train_type);
        request.put("sign_type", 1);

        requestClient.httpPostByJsonNewPlatform(2, "projectOffline/enterProject", request, new TypeReference<BaseResult<Object>>() {
        }, new JavaRequestClient.RequestClient4NewCallBack<Object>() {
            @Override
            public void loading(long current, long count) {

            }

            @Override
            public void failed(BaseResult<Object> errorResult) {
                callBack.failed(null);
                if(errorResult!=null) {
                    ToastUtils.show(errorResult.getMeta().getMessage());
                }
            }

            @Override
            public void callBack(BaseResult<Object> data) {
                callBack.callBack(data.getData(), 0);
            }
        });
    }

}
