package com.peldevio.slwkt.interfaces;

import android.text.TextUtils;

import androidx.fragment.app.FragmentActivity;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.TypeReference;
import com.peldevio.slwkt.base.BaseInfo;
import com.peldevio.slwkt.http.JavaRequestClient;
import com.peldevio.slwkt.model.entity.Area;
import com.peldevio.slwkt.model.entity.Break;
import com.peldevio.slwkt.model.entity.BroadcastingRoom;
import com.peldevio.slwkt.model.entity.Company;
import com.peldevio.slwkt.model.entity.CourseCategory;
import com.peldevio.slwkt.model.entity.Dept;
import com.peldevio.slwkt.model.entity.DictTypeEntity;
import com.peldevio.slwkt.model.entity.PageInfo;
import com.peldevio.slwkt.model.entity.Permission;
import com.peldevio.slwkt.model.entity.PersonInfo;
import com.peldevio.slwkt.model.entity.Statistics;
import com.peldevio.slwkt.model.entity.StudyMenu;
import com.peldevio.slwkt.model.entity.StudyTask;
import com.peldevio.slwkt.model.entity.SuperviseTaskStatistics;
import com.peldevio.slwkt.model.entity.ValidCode;
import com.peldevio.slwkt.model.result.BaseResult;
import com.peldevio.slwkt.model.result.GetStudyTaskResult;
import com.hjq.toast.ToastUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Each method here sends one POST through a new JavaRequestClient built on mContext, writes its
 * parameters into the shared request map first, and then turns the BaseResult into exactly one
 * callBack or failed call on the caller's RequestClientCallBack.
 */
public class HttpApiImpl implements HttpApiInterface {

    private FragmentActivity mContext;
    public HashMap<String, Object> request;

    /**
     * Loads one page of a user's exposure records. The page size is fixed at 20, so pageIndex
     * advances in steps of 20 records.
     */
    public void getPersonBreakList(int pageIndex, String userId, final RequestClientCallBack<ArrayList<Break>> callBack) {
        JavaRequestClient httpClient = new JavaRequestClient(mContext);
        request.put("page_index", pageIndex);
        request.put("page_size", 20);
        request.put("user_id", userId);
        // The anonymous TypeReference subclass keeps the full generic type at runtime, so fastjson
        // can parse data as PageInfo<Break> rather than a raw map.
        httpClient.httpPostByJsonNewPlatform(1, "violate/admin/userViolateExposureList", request, new TypeReference<BaseResult<PageInfo<Break>>>() {
        }, new JavaRequestClient.RequestClient4NewCallBack<PageInfo<Break>>() {
            @Override
            public void callBack(BaseResult<PageInfo<Break>> t) {
                // A null page, null records or zero records all end as an empty list with count 0.
                // Callers therefore never get a null list on success.
                if (t.getData() != null && t.getData().getRecords() != null && t.getData().getRecords().size() > 0) {
                    // The count passed on comes from getCount, the page's overall count, not from
                    // the size of this page.
                    callBack.callBack(t.getData().getRecords(), t.getData().getCount());
                } else {
                    callBack.callBack(new ArrayList<>(), 0);
                }
            }

            @Override
            public void failed(BaseResult<PageInfo<Break>> t) {
                // A failure with a message other than 暂无数据 is shown as a toast and reported as
                // failed. This check assumes getMeta() is non-null whenever t is.
                if (t != null && !"暂无数据".equals(t.getMeta().getMessage())) {
                    ToastUtils.show(t.getMeta().getMessage());
                    callBack.failed(null);
                } else if (t != null && "暂无数据".equals(t.getMeta().getMessage())) {
                    callBack.callBack(new ArrayList<Break>(), 0);
                } else {
                    callBack.failed(null);
                }
            }

            // Progress is not tracked for these JSON posts, so this is left empty.
            @Override
            public void loading(long count, long current) {

            }
        });
    }

    /**
     * Single-object requests always pass 0 as the count, because the count is only meaningful for
     * pages.
     */
    public void getPersonInfo(String userId, final RequestClientCallBack<PersonInfo> clientCallBack) {
        JavaRequestClient httpClient = new JavaRequestClient(mContext);
        request.put("user_id", userId);
        httpClient.httpPostByJsonNewPlatform(1, "admin/userInfo", request, new TypeReference<BaseResult<PersonInfo>>() {
        }, new JavaRequestClient.RequestClient4NewCallBack<PersonInfo>() {
            @Override
            public void callBack(BaseResult<PersonInfo> t) {
                clientCallBack.callBack((PersonInfo) t.getData(), 0);
            }

            @Override
            public void failed(BaseResult<PersonInfo> t) {
                // failed is called before the toast, so the caller's failure handling runs even if
                // showing the message fails.
                clientCallBack.failed(null);
                if (t != null) {
                    ToastUtils.show(t.getMeta().getMessage());
                }
            }

            @Override
            public void loading(long count, long current) {

            }
        });
    }

    /**
     * Sends the files as a multipart post, with the upload flag as a form value. Every failure is
     * reported without a toast.
     */
    public void faceToFace(Map<String, File> files, boolean isNeedUpload, final RequestClientCallBack<JSONObject> clientCallBack) {
        JavaRequestClient httpClient = new JavaRequestClient(mContext);
        request.put("upload", isNeedUpload);
        httpClient.httpPostWithFile(1, files,"face/baidu/faceToAccess", request, new TypeReference<BaseResult<JSONObject>>() {
        }, new JavaRequestClient.RequestClient4NewCallBack<JSONObject>() {
            @Override
            public void callBack(BaseResult<JSONObject> t) {
                clientCallBack.callBack((JSONObject) t.getData(), 0);
            }

            @Override
            public void failed(BaseResult<JSONObject> t) {
                clientCallBack.failed(null);
            }

            @Override
            public void loading(long count, long current) {

            }
        });
    }

    /**
     * Unlike the paged lists, 暂无数据 still ends in failed here. The only difference it makes is that
     * no toast is shown.
     */
    public void getAreaById(String companyId, String regionId, String regionType, final RequestClientCallBack<Area> callBack) {
        JavaRequestClient httpClient = new JavaRequestClient(mContext);
        request.put("company_id", companyId);
        request.put("region_id", regionId);
        request.put("region_type", regionType);
        httpClient.httpPostByJsonNewPlatform(1, "region/tree", request, new TypeReference<BaseResult<Area>>() {
        }, new JavaRequestClient.RequestClient4NewCallBack<Area>() {
            @Override
            public void callBack(BaseResult<Area> t) {
                callBack.callBack((Area) t.getData(), 0);
            }

            @Override
            public void failed(BaseResult<Area> t) {
                if (t != null && !"暂无数据".equals(t.getMeta().getMessage())) {
                    ToastUtils.show(t.getMeta().getMessage());
                    callBack.failed(null);
                } else {
                    callBack.failed(null);
                }
            }

            @Override
            public void loading(long count, long current) {

            }
        });
    }

    public void getCompanyById(String companyId, final RequestClientCallBack<Company> callBack) {
        JavaRequestClient httpClient = new JavaRequestClient(mContext);
        request.put("company_id", companyId);
        httpClient.httpPostByJsonNewPlatform(1, "supervise/companyTree", request, new TypeReference<BaseResult<Company>>() {
        }, new JavaRequestClient.RequestClient4NewCallBack<Company>() {

            @Override
            public void callBack(BaseResult<Company> t) {
                callBack.callBack((Company) t.getData(), 0);
            }

            @Override
            public void failed(BaseResult<Company> t) {
                ToastUtils.show(t.getMeta().getMessage());
                callBack.failed(null);
            }

            @Override
            public void loading(long count, long current) {

            }
        });
    }

    /**
     * Failure handling matches getAreaById: failed is always called, and the toast is skipped for
     * 暂无数据 or a null result.
     */
    public void getStatistics(String companyId, String regionId, final RequestClientCallBack<Statistics> callBack) {
        JavaRequestClient httpClient = new JavaRequestClient(mContext);
        request.put("company_id", companyId);
        request.put("region_id", regionId);
        httpClient.httpPostByJsonNewPlatform(1, "supervise/companyTj", request, new TypeReference<BaseResult<Statistics>>() {
        }, new JavaRequestClient.RequestClient4NewCallBack<Statistics>() {
            @Override
            public void callBack(BaseResult<Statistics> entityNewPlatformResult) {
                callBack.callBack((Statistics) entityNewPlatformResult.getData(), 0);
            }

            @Override
            public void failed(BaseResult<Statistics> entityNewPlatformResult) {
                if (entityNewPlatformResult != null && !"暂无数据".equals(entityNewPlatformResult.getMeta().getMessage())) {
                    ToastUtils.show(entityNewPlatformResult.getMeta().getMessage());
                    callBack.failed(null);
                } else {
                    callBack.failed(null);
                }
            }

            @Override
            public void loading(long count, long current) {

            }
        });
    }

    /**
     * The single-argument form always shows the error toast.
     */
    public void getProjectDetail(String projectId, final RequestClientCallBack<StudyTask> back) {
        getProjectDetail(projectId, true, back);
    }

    /**
     * isShowErrorToastInBll only controls the toast. failed(null) is called either way, so the
     * caller can show its own message when it passes false.
     */
    public void getProjectDetail(String projectId, final boolean isShowErrorToastInBll, final RequestClientCallBack<StudyTask> callBack) {
        JavaRequestClient httpClient = new JavaRequestClient(mContext);
        request.put("project_id", projectId);
        httpClient.httpPostByJsonNewPlatform(1, "StudentProject/projectInfo", request, new TypeReference<BaseResult<StudyTask>>() {
        }, new JavaRequestClient.RequestClient4NewCallBack<StudyTask>() {

            @Override
            public void callBack(BaseResult<StudyTask> t) {
                callBack.callBack((StudyTask) t.getData(), 0);
            }

            @Override
            public void failed(BaseResult<StudyTask> t) {
                if (t != null && !"暂无数据".equals(t.getMeta().getMessage())) {
                    if (isShowErrorToastInBll) ToastUtils.show(t.getMeta().getMessage());
                    callBack.failed(null);
                } else {
                    callBack.failed(null);
                }
            }

            @Override
            public void loading(long count, long current) {

            }
        });
    }

    /**
     * Failures are reported silently, with no toast on any path.
     */
    public void getPermission(String companyId, final RequestClientCallBack<Permission> callBack) {
        JavaRequestClient httpClient = new JavaRequestClient(mContext);
        request.put("company_id", companyId);
        httpClient.httpPostByJsonNewPlatform(1, "company/getPermission", request, new TypeReference<BaseResult<Permission>>() {
        }, new JavaRequestClient.RequestClient4NewCallBack<Permission>() {
            @Override
            public void callBack(BaseResult<Permission> t) {
                callBack.callBack((Permission) t.getData(), 0);
            }

            @Override
            public void failed(BaseResult<Permission> t) {
                callBack.failed(null);
            }

            @Override
            public void loading(long count, long current) {

            }
        });
    }

    /**
     * Same empty-result rules as getPersonBreakList, but the caller chooses the page size.
     * companyName and companyId are both sent as given, even when null.
     */
    public void getCompany(int pageIndex, String companyName, String companyId, int pageSize, final RequestClientCallBack<ArrayList<Company>> callBack) {
        JavaRequestClient httpClient = new JavaRequestClient(mContext);
        request.put("page_index", pageIndex);
        request.put("page_size", pageSize);
        request.put("company_name", companyName);
        request.put("company_id", companyId);
        httpClient.httpPostByJsonNewPlatform(1, "supervise/companySearch", request, new TypeReference<BaseResult<PageInfo<Company>>>() {
        }, new JavaRequestClient.RequestClient4NewCallBack<PageInfo<Company>>() {
            @Override
            public void callBack(BaseResult<PageInfo<Company>> t) {
                if (t.getData() != null && t.getData().getRecords() != null && t.getData().getRecords().size() > 0) {
                    callBack.callBack(t.getData().getRecords(), t.getData().getCount());
                } else {
                    callBack.callBack(new ArrayList<Company>(), 0);
                }
            }

            @Override
            public void failed(BaseResult<PageInfo<Company>> t) {
                if (t != null && !"暂无数据".equals(t.getMeta().getMessage())) {
                    ToastUtils.show(t.getMeta().getMessage());
                    callBack.failed(null);
                } else if (t != null && "暂无数据".equals(t.getMeta().getMessage())) {
                    callBack.callBack(new ArrayList<Company>(), 0);
                } else {
                    callBack.failed(null);
                }
            }

            @Override
            public void loading(long count, long current) {

            }
        });
    }

    /**
     * The password is sent as given in user_passwd. Nothing here hashes or checks it.
     */
    public void changePeopleInfo(String companyValidCode, String mobileNo, String oldUserId, String userName, String userPasswd, int type, final RequestClientCallBack<Object> callBack) {
        JavaRequestClient httpClient = new JavaRequestClient(mContext);
        request.put("company_valid_code", companyValidCode);
        request.put("mobile_no", mobileNo);
        request.put("old_user_id", oldUserId);
        request.put("user_name", userName);
        request.put("user_passwd", userPasswd);
        request.put("type", type);
        httpClient.httpPostByJsonNewPlatform(1, "user/moveUser", request, new TypeReference<BaseResult<Object>>() {
        }, new JavaRequestClient.RequestClient4NewCallBack<Object>() {
            @Override
            public void callBack(BaseResult<Object> t) {
                callBack.callBack(t.getData(), 0);
            }

            @Override
            public void failed(BaseResult<Object> t) {
                // The toast needs both t and its meta to be non-null. failed is called on every
                // path.
                if (t != null && t.getMeta() != null)
                    ToastUtils.show(t.getMeta().getMessage());
                callBack.failed(null);
            }

            @Override
            public void loading(long count, long current) {

            }
        });
    }

    public void getStudyMenuList(final RequestClientCallBack<List<StudyMenu>> callBack) {
        JavaRequestClient httpClient = new JavaRequestClient(mContext);
        // This request uses the camelCase key companyId, while the other requests use company_id.
        // The id comes from the current user in BaseInfo, not from the caller.
        request.put("companyId", BaseInfo.getUserInfo().getCompanyId());
        httpClient.httpPostByJsonNewPlatform(2, "studycolumn/studyColumnTree", request, new TypeReference<BaseResult<List<StudyMenu>>>() {
        }, new JavaRequestClient.RequestClient4NewCallBack<List<StudyMenu>>() {
            @Override
            public void callBack(BaseResult<List<StudyMenu>> t) {

                callBack.callBack(t.getData(), 0);
            }

            @Override
            public void failed(BaseResult<List<StudyMenu>> t) {
                callBack.failed(null);
            }

            @Override
            public void loading(long count, long current) {

            }
        });
    }

    /**
     * The company is taken from the current user, while the course type and type id come from the
     * caller.
     */
    public void getCourseCategory(String courseType, String courseTypeId, final RequestClientCallBack<ArrayList<CourseCategory>> callBack) {
        JavaRequestClient httpClient = new JavaRequestClient(mContext);
        request.put("company_id", BaseInfo.getUserInfo().getCompanyId());
        request.put("course_type", courseType);
        request.put("course_type_id", courseTypeId);
        httpClient.httpPostByJsonNewPlatform(1, "course/courseChildList", request, new TypeReference<BaseResult<ArrayList<CourseCategory>>>() {
        }, new JavaRequestClient.RequestClient4NewCallBack<ArrayList<CourseCategory>>() {
            @Override
            public void callBack(BaseResult<ArrayList<CourseCategory>> t) {
                callBack.callBack(t.getData(), 0);
            }

            @Override
            public void failed(BaseResult<ArrayList<CourseCategory>> t) {
                if (t != null && t.getMeta() != null) {
                    ToastUtils.show(t.getMeta().getMessage());
                    callBack.failed(null);
                } else {
                    callBack.failed(null);
                }
            }

            @Override
            public void loading(long count, long current) {

            }
        });
    }

    /**
     * Dictionary entries are read through the client's mode 6 route, the same one the live-room
     * calls use.
     */
    public void getDictTypes(String dictType, final RequestClientCallBack<ArrayList<DictTypeEntity>> callBack) {
        JavaRequestClient httpClient = new JavaRequestClient(mContext);
        request.put("dict_type", dictType);
        httpClient.httpPostByJsonNewPlatform(6, "sysDictData/getByType", request, new TypeReference<BaseResult<ArrayList<DictTypeEntity>>>() {
        }, new JavaRequestClient.RequestClient4NewCallBack<ArrayList<DictTypeEntity>>() {
            @Override
            public void callBack(BaseResult<ArrayList<DictTypeEntity>> t) {
                callBack.callBack(t.getData(), 0);
            }

            @Override
            public void failed(BaseResult<ArrayList<DictTypeEntity>> t) {
                callBack.failed(null);
                if (t != null) {
                    ToastUtils.show(t.getMeta().getMessage());
                }
            }

            @Override
            public void loading(long count, long current) {

            }
        });
    }

    public void changeUserType(String personType, final RequestClientCallBack<Object> callBack) {
        JavaRequestClient httpClient = new JavaRequestClient(mContext);
        request.put("person_type", personType);
        httpClient.httpPostByJsonNewPlatform(1, "user/savePersonType", request, new TypeReference<BaseResult<Object>>() {
        }, new JavaRequestClient.RequestClient4NewCallBack<Object>() {
            @Override
            public void callBack(BaseResult<Object> t) {
                callBack.callBack(t.getData(), 0);
            }

            @Override
            public void failed(BaseResult<Object> t) {
                callBack.failed(null);
                if (t != null) {
                    ToastUtils.show(t.getMeta().getMessage());
                }
            }

            @Override
            public void loading(long count, long current) {

            }
        });
    }

    public void getValidCode(String defaultCompanyId, String companyId, final RequestClientCallBack<ValidCode> callBack) {
        JavaRequestClient httpClient = new JavaRequestClient(mContext);
        // TextUtils.isEmpty is true for both null and "", so either one falls back to
        // defaultCompanyId. For example, ("A", "") sends A, and ("A", "B") sends B.
        if (TextUtils.isEmpty(companyId)) {
            request.put("company_id", defaultCompanyId);
        } else {
            request.put("company_id", companyId);
        }
        httpClient.httpPostByJsonNewPlatform(1, "company/getCompanyValidCode", request, new TypeReference<BaseResult<ValidCode>>() {
        }, new JavaRequestClient.RequestClient4NewCallBack<ValidCode>() {
            @Override
            public void callBack(BaseResult<ValidCode> t) {
                callBack.callBack(t.getData(), 0);
            }

            @Override
            public void failed(BaseResult<ValidCode> t) {
                if (t != null && t.getMeta() != null) {
                    ToastUtils.show(t.getMeta().getMessage());
                    callBack.failed(null);
                } else {
                    callBack.failed(null);
                }
            }

            @Override
            public void loading(long count, long current) {

            }
        });
    }

    /**
     * The department tree is read through mode 4, which is used only here. A failure reports
     * failed and then toasts any message.
     */
    public void changeDeptList(String companyId, final RequestClientCallBack<ArrayList<Dept>> callBack) {
        JavaRequestClient httpClient = new JavaRequestClient(mContext);
        request.put("company_id", companyId);
        httpClient.httpPostByJsonNewPlatform(4, "deptTree", request, new TypeReference<BaseResult<ArrayList<Dept>>>() {
        }, new JavaRequestClient.RequestClient4NewCallBack<ArrayList<Dept>>() {
            @Override
            public void callBack(BaseResult<ArrayList<Dept>> t) {
                callBack.callBack(t.getData(), 0);
            }

            @Override
            public void failed(BaseResult<ArrayList<Dept>> t) {
                callBack.failed(null);
                if (t != null) {
                    ToastUtils.show(t.getMeta().getMessage());
                }
            }

            @Override
            public void loading(long count, long current) {

            }
        });
    }

    /**
     * Both the company and the user come from BaseInfo, so only the paging values come from the
     * caller.
     */
    public void GetSuperviseTaskList(int pageIndex, int pageSize, final RequestClientCallBack<ArrayList<StudyTask>> callBack) {
        JavaRequestClient httpClient = new JavaRequestClient(mContext);
        request.put("company_id", BaseInfo.getUserInfo().getCompanyId());
        request.put("page_index", pageIndex);
        request.put("page_size", pageSize);
        request.put("user_id", BaseInfo.getUserInfo().getUserId());
        httpClient.httpPostByJsonNewPlatform(2, "projectOnline/dkProjectList", request, new TypeReference<BaseResult<GetStudyTaskResult>>() {
        }, new JavaRequestClient.RequestClient4NewCallBack<GetStudyTaskResult>() {
            @Override
            public void callBack(BaseResult<GetStudyTaskResult> t) {
                // The total comes from getTotal, while the break and company lists use getCount.
                // Empty or missing data is not turned into an empty list here.
                callBack.callBack(t.getData().getRecords(), t.getData().getTotal());
            }

            @Override
            public void failed(BaseResult<GetStudyTaskResult> t) {
                callBack.failed(null);
                if (t != null) {
                    ToastUtils.show(t.getMeta().getMessage());
                }
            }

            @Override
            public void loading(long count, long current) {

            }
        });
    }

    /**
     * The paging keys are the same as in GetSuperviseTaskList, but the request goes to mode 6 and
     * the result is parsed as PageInfo<BroadcastingRoom>.
     */
    public void GetBroadcastingRoomList(int pageIndex, int pageSize, final RequestClientCallBack<ArrayList<BroadcastingRoom>> callBack) {
        JavaRequestClient httpClient = new JavaRequestClient(mContext);
        request.put("company_id", BaseInfo.getUserInfo().getCompanyId());
        request.put("page_index", pageIndex);
        request.put("page_size", pageSize);
        request.put("user_id", BaseInfo.getUserInfo().getUserId());
        httpClient.httpPostByJsonNewPlatform(6, "hd/live/list", request, new TypeReference<BaseResult<PageInfo<BroadcastingRoom>>>() {
        }, new JavaRequestClient.RequestClient4NewCallBack<PageInfo<BroadcastingRoom>>() {
            @Override
            public void callBack(BaseResult<PageInfo<BroadcastingRoom>> t) {
                // Here PageInfo's getTotal is used as the count, not getCount.
                callBack.callBack(t.getData().getRecords(), t.getData().getTotal());
            }

            @Override
            public void failed(BaseResult<PageInfo<BroadcastingRoom>> t) {
                callBack.failed(null);
                if (t != null) {
                    ToastUtils.show(t.getMeta().getMessage());
                }
            }

            @Override
            public void loading(long count, long current) {

            }
        });
    }

    /**
     * Returns a single room, so the count is 0. Only the user's company id is sent.
     */
    public void GetLiveRoom(final RequestClientCallBack<BroadcastingRoom> callBack) {
        JavaRequestClient httpClient = new JavaRequestClient(mContext);
        request.put("company_id", BaseInfo.getUserInfo().getCompanyId());
        httpClient.httpPostByJsonNewPlatform(6, "hd/planInfo/getPlanInfo", request, new TypeReference<BaseResult<BroadcastingRoom>>() {
        }, new JavaRequestClient.RequestClient4NewCallBack<BroadcastingRoom>() {
            @Override
            public void callBack(BaseResult<BroadcastingRoom> t) {
                callBack.callBack(t.getData(), 0);
            }

            @Override
            public void failed(BaseResult<BroadcastingRoom> t) {
                callBack.failed(null);
                if (t != null) {
                    ToastUtils.show(t.getMeta().getMessage());
                }
            }

            @Override
            public void loading(long count, long current) {

            }
        });
    }

    /**
     * type is sent as given, alongside the project id and paging values. It selects nothing on the
     * client side.
     */
    public void GetSuperviseTaskStatistics(int pageIndex, int pageSize, String projectId, int type, final RequestClientCallBack<ArrayList<SuperviseTaskStatistics>> callBack) {
        JavaRequestClient httpClient = new JavaRequestClient(mContext);
        request.put("project_id", projectId);
        request.put("page_index", pageIndex);
        request.put("page_size", pageSize);
        request.put("type", type);
        httpClient.httpPostByJsonNewPlatform(1, "project/dk/projectProcess", request, new TypeReference<BaseResult<PageInfo<SuperviseTaskStatistics>>>() {
        }, new JavaRequestClient.RequestClient4NewCallBack<PageInfo<SuperviseTaskStatistics>>() {
            @Override
            public void callBack(BaseResult<PageInfo<SuperviseTaskStatistics>> t) {
                callBack.callBack(t.getData().getRecords(), t.getData().getTotal());
            }

            @Override
            public void failed(BaseResult<PageInfo<SuperviseTaskStatistics>> t) {
                // As in the other paged calls that use getTotal, failed runs first and a toast
                // follows only when a result exists.
                callBack.failed(null);
                if (t != null) {
                    ToastUtils.show(t.getMeta().getMessage());
                }
            }

            @Override
            public void loading(long count, long current) {

            }
        });
    }

}
