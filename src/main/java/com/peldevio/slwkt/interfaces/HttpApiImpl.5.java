package com.peldevio.slwkt.interfaces;

import android.text.TextUtils;

import androidx.fragment.app.FragmentActivity;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.peldevio.slwkt.base.BaseInfo;
import com.peldevio.slwkt.http.JavaRequestClient;
import com.peldevio.slwkt.model.entity.Break;
import com.peldevio.slwkt.model.entity.BreakPerson;
import com.peldevio.slwkt.model.entity.NoticeUnreadResult;
import com.peldevio.slwkt.model.entity.PageInfo;
import com.peldevio.slwkt.model.entity.PersonRecordDetail;
import com.peldevio.slwkt.model.entity.RegisterEntity;
import com.peldevio.slwkt.model.entity.StudyTask;
import com.peldevio.slwkt.model.entity.UserCenter;
import com.peldevio.slwkt.model.entity.WaitDone;
import com.peldevio.slwkt.model.result.BaseResult;
import com.peldevio.slwkt.model.result.BreakCategory;
import com.peldevio.slwkt.model.result.BreakRule;
import com.hjq.toast.ToastUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * Implements each API call the same way: fill the shared request map, post it through a new
 * JavaRequestClient, then turn the BaseResult into a RequestClientCallBack result. Each list call
 * reports either its records or an empty list with count 0.
 */
public class HttpApiImpl implements HttpApiInterface {

    /**
     * Passed to every JavaRequestClient built here. It is not assigned in this class body, so it
     * must be set before any call is made.
     */
    private FragmentActivity mContext;

    /**
     * Shared by every method as the request body. The methods here only add or overwrite keys and
     * never remove them, so one call's keys can sit beside another's in the same map.
     */
    public HashMap<String, Object> request;

    @Override
    public void getGoOnProjectList(int page, final int projectStatus, int source, String violateNumber, final RequestClientCallBack<ArrayList<StudyTask>> callBack) {
        JavaRequestClient client = new JavaRequestClient(mContext);
        request.put("page_index", page);
        request.put("page_size", 20);
        request.put("project_type", source);
        request.put("project_satatus", projectStatus);
        String url;
        // Source 4 switches to a different endpoint. That endpoint also takes either a number
        // filter or a fixed train_status of 3.
        if (source == 4) {
            url = "violateTrain/selectList";
            // A null or empty violateNumber sends train_status. Any other value sends
            // violate_number instead, so only one of the two is set by this call.
            if(TextUtils.isEmpty(violateNumber)) request.put("train_status", 3);
            else request.put("violate_number", violateNumber);
        } else url = "StudentProject/list";
        // The leading int is handed to the client as is; each method here passes its own fixed
        // value.
        client.httpPostByJsonNewPlatform(1, url, request,
                new TypeReference<BaseResult<PageInfo<StudyTask>>>() {
                }, new JavaRequestClient.RequestClient4NewCallBack<PageInfo<StudyTask>>() {
                    @Override
                    public void callBack(BaseResult<PageInfo<StudyTask>> result) {
                        // A missing page, missing records or an empty records list all become an
                        // empty list with count 0. A success therefore never passes null to the
                        // caller.
                        if (result.getData() != null
                                && result.getData().getRecords() != null && result.getData().getRecords().size() > 0) {
                            callBack.callBack(result.getData().getRecords(), result.getData().getCount());
                        } else {
                            callBack.callBack(new ArrayList<StudyTask>(), 0);
                        }
                    }

                    @Override
                    public void failed(BaseResult<PageInfo<StudyTask>> result) {
                        // The exact message 暂无数据 is treated as an empty page, not an error, and
                        // shows no toast. Any other message is toasted and reported as a failure.
                        // getMeta() is assumed non-null whenever result is non-null.
                        if (result != null && !"暂无数据".equals(result.getMeta().getMessage())) {
                            ToastUtils.show(result.getMeta().getMessage());
                            callBack.failed(null);
                        } else if (result != null && "暂无数据".equals(result.getMeta().getMessage())) {
                            callBack.callBack(new ArrayList<StudyTask>(), 0);
                        } else {
                            // A null result, with no server reply to read, fails without a toast.
                            callBack.failed(null);
                        }
                    }

                    // Progress is not forwarded for these JSON posts.
                    @Override
                    public void loading(long total, long progress) {

                    }
                });
    }

    @Override
    public void getUserCenterData(final RequestClientCallBack<UserCenter> callBack) {
        JavaRequestClient client = new JavaRequestClient(mContext);
        // Reads the stored user info on every call, so the user must be logged in before this
        // runs.
        request.put("dept_id", BaseInfo.getUserInfo().getDeptId());
        request.put("company_id", BaseInfo.getUserInfo().getCompanyId());
        client.httpPostByJsonNewPlatform(1, "user/tjInfo", request,
                new TypeReference<BaseResult<UserCenter>>() {
                }, new JavaRequestClient.RequestClient4NewCallBack<UserCenter>() {
                    @Override
                    public void callBack(BaseResult<UserCenter> result) {
                        // Data is passed through as is and may be null. Count is always 0 for
                        // single-object replies.
                        callBack.callBack(result.getData(), 0);
                    }

                    @Override
                    public void failed(BaseResult<UserCenter> result) {
                        // Unlike the list calls, the message 暂du数据 here only suppresses the toast;
                        // the caller still gets failed(null) on every failure path.
                        if (result != null && !"暂无数据".equals(result.getMeta().getMessage())) {
                            ToastUtils.show(result.getMeta().getMessage());
                            callBack.failed(null);
                        } else {
                            callBack.failed(null);
                        }
                    }

                    @Override
                    public void loading(long total, long progress) {

                    }
                });
    }

    @Override
    public void getUserCenterData(String messageId, final RequestClientCallBack<WaitDone> callBack) {
        JavaRequestClient client = new JavaRequestClient(mContext);
        request.put("id", messageId);
        // The message id goes both into the path and into the body under "id".
        client.httpPostByJsonNewPlatform(2, "message/messageInfo/" + messageId, request,
                new TypeReference<BaseResult<WaitDone>>() {
                }, new JavaRequestClient.RequestClient4NewCallBack<WaitDone>() {
                    @Override
                    public void callBack(BaseResult<WaitDone> result) {
                        callBack.callBack(result.getData(), 0);
                    }

                    @Override
                    public void failed(BaseResult<WaitDone> result) {
                        if (result != null && !"暂无数据".equals(result.getMeta().getMessage())) {
                            ToastUtils.show(result.getMeta().getMessage());
                            callBack.failed(null);
                        } else {
                            callBack.failed(null);
                        }
                    }

                    @Override
                    public void loading(long total, long progress) {

                    }
                });
    }

    @Override
    public void scanLogin(String projectId, final RequestClientCallBack<Object> callBack) {
        JavaRequestClient client = new JavaRequestClient(mContext);
        // The projectId argument is sent as the QR id.
        request.put("qr_id", projectId);
        // The bound user is always the logged-in user, not a parameter.
        request.put("user_id", BaseInfo.getUserInfo().getUserId());
        client.httpPostByJsonNewPlatform(4, "bindQR", request,
                new TypeReference<BaseResult<Object>>() {
                }, new JavaRequestClient.RequestClient4NewCallBack<Object>() {
                    @Override
                    public void callBack(BaseResult<Object> result) {
                        callBack.callBack(result.getData(), 0);
                    }

                    @Override
                    public void failed(BaseResult<Object> result) {
                        if (result != null && !"暂无数据".equals(result.getMeta().getMessage())) {
                            ToastUtils.show(result.getMeta().getMessage());
                            callBack.failed(null);
                        } else {
                            callBack.failed(null);
                        }
                    }

                    @Override
                    public void loading(long total, long progress) {

                    }
                });
    }

    @Override
    public void getPersonRecordDetail(String userId, String projectType, String projectId, final RequestClientCallBack<PersonRecordDetail> callBack) {
        JavaRequestClient client = new JavaRequestClient(mContext);
        request.put("project_id", projectId);
        request.put("user_id", userId);
        // projectType is sent as a string here, while getGoOnProjectList sends project_type as an
        // int.
        request.put("project_type", projectType);
        client.httpPostByJsonNewPlatform(1, "project/userDossierProjectInfo", request,
                new TypeReference<BaseResult<PersonRecordDetail>>() {
                }, new JavaRequestClient.RequestClient4NewCallBack<PersonRecordDetail>() {
                    @Override
                    public void callBack(BaseResult<PersonRecordDetail> result) {
                        callBack.callBack(result.getData(), 0);
                    }

                    @Override
                    public void failed(BaseResult<PersonRecordDetail> result) {
                        if (result != null && !"暂无数据".equals(result.getMeta().getMessage())) {
                            ToastUtils.show(result.getMeta().getMessage());
                            callBack.failed(null);
                        } else {
                            callBack.failed(null);
                        }
                    }

                    @Override
                    public void loading(long total, long progress) {

                    }
                });
    }

    @Override
    public void getUnReadNoticeCount(final RequestClientCallBack<NoticeUnreadResult> callBack) {
        JavaRequestClient client = new JavaRequestClient(mContext);
        // Adds no keys of its own, so the body is whatever the shared map already holds.
        client.httpPostByJsonNewPlatform(2, "Article/readStatusTj", request,
                new TypeReference<BaseResult<NoticeUnreadResult>>() {
                }, new JavaRequestClient.RequestClient4NewCallBack<NoticeUnreadResult>() {
                    @Override
                    public void callBack(BaseResult<NoticeUnreadResult> result) {
                        callBack.callBack(result.getData(), 0);
                    }

                    @Override
                    public void failed(BaseResult<NoticeUnreadResult> result) {
                        if (result != null && !"暂无数据".equals(result.getMeta().getMessage())) {
                            ToastUtils.show(result.getMeta().getMessage());
                            callBack.failed(null);
                        } else {
                            callBack.failed(null);
                        }
                    }

                    @Override
                    public void loading(long total, long progress) {

                    }
                });
    }

    @Override
    public void getRegisterUrl(String code, RequestClientCallBack<RegisterEntity> callBack) {
        JavaRequestClient client = new JavaRequestClient(mContext);
        request.put("register_code", code);
        client.httpPostByJsonNewPlatform(5, "appDomain/selectOne", request,
                new TypeReference<BaseResult<RegisterEntity>>() {
                }, new JavaRequestClient.RequestClient4NewCallBack<RegisterEntity>() {
                    @Override
                    public void callBack(BaseResult<RegisterEntity> result) {
                        callBack.callBack(result.getData(), 0);
                    }

                    @Override
                    public void failed(BaseResult<RegisterEntity> result) {
                        if (result != null && !"暂无数据".equals(result.getMeta().getMessage())) {
                            ToastUtils.show(result.getMeta().getMessage());
                            callBack.failed(null);
                        } else {
                            callBack.failed(null);
                        }
                    }

                    @Override
                    public void loading(long total, long progress) {

                    }
                });
    }

    @Override
    public void getBreakCategories(int source, final RequestClientCallBack<ArrayList<BreakCategory>> callBack) {
        JavaRequestClient client = new JavaRequestClient(mContext);
        request.put("company_id", BaseInfo.getUserInfo().getCompanyId());
        request.put("source", source);
        client.httpPostByJsonNewPlatform(1, "violate/admin/getViolateTypeTree", request,
                new TypeReference<BaseResult<ArrayList<BreakCategory>>>() {
                }, new JavaRequestClient.RequestClient4NewCallBack<ArrayList<BreakCategory>>() {
                    @Override
                    public void callBack(BaseResult<ArrayList<BreakCategory>> result) {
                        // Null or empty data becomes a fresh empty list, so the caller never
                        // receives null on success.
                        if (result.getData() != null && result.getData() != null && result.getData().size() > 0) {
                            callBack.callBack(result.getData(), 0);
                        } else {
                            callBack.callBack(new ArrayList<>(), 0);
                        }
                    }

                    @Override
                    public void failed(BaseResult<ArrayList<BreakCategory>> result) {
                        if (result != null && !"暂无数据".equals(result.getMeta().getMessage())) {
                            ToastUtils.show(result.getMeta().getMessage());
                            callBack.failed(null);
                        } else if (result != null && "暂无数据".equals(result.getMeta().getMessage())) {
                            // The no-data message becomes an empty successful result, the same as
                            // an empty reply.
                            callBack.callBack(new ArrayList<>(), 0);
                        } else {
                            callBack.failed(null);
                        }
                    }

                    @Override
                    public void loading(long total, long progress) {

                    }
                });
    }

    @Override
    public void getBreakRules(String typeId, final RequestClientCallBack<ArrayList<BreakRule>> callBack) {
        JavaRequestClient client = new JavaRequestClient(mContext);
        request.put("violate_type_id", typeId);
        request.put("company_id", BaseInfo.getUserInfo().getCompanyId());
        // The reply is paged but no page_index or page_size is set by this call, so paging is left
        // to the server's defaults.
        client.httpPostByJsonNewPlatform(1, "violate/admin/selectViolateList", request,
                new TypeReference<BaseResult<PageInfo<BreakRule>>>() {
                }, new JavaRequestClient.RequestClient4NewCallBack<PageInfo<BreakRule>>() {
                    @Override
                    public void callBack(BaseResult<PageInfo<BreakRule>> result) {
                        if (result.getData() != null && result.getData().getRecords() != null && result.getData().getRecords().size() > 0) {
                            // Count comes from the server's total, not from the size of the
                            // returned list.
                            callBack.callBack(result.getData().getRecords(), result.getData().getCount());
                        } else {
                            callBack.callBack(new ArrayList<>(), 0);
                        }
                    }

                    @Override
                    public void failed(BaseResult<PageInfo<BreakRule>> result) {
                        if (result != null && !"暂无数据".equals(result.getMeta().getMessage())) {
                            ToastUtils.show(result.getMeta().getMessage());
                            callBack.failed(null);
                        } else if (result != null && "暂无数据".equals(result.getMeta().getMessage())) {
                            callBack.callBack(new ArrayList<>(), 0);
                        } else {
                            callBack.failed(null);
                        }
                    }

                    @Override
                    public void loading(long total, long progress) {

                    }
                });
    }

    @Override
    public void searchBreakPeople(String peopleId, String deptCode, int type, String key, final RequestClientCallBack<ArrayList<BreakPerson>> callBack) {
        JavaRequestClient client = new JavaRequestClient(mContext);
        request.put("company_id", BaseInfo.getUserInfo().getCompanyId());
        // A null or empty peopleId is sent as an empty string rather than null. deptCode and key
        // are sent exactly as given, null included.
        if (TextUtils.isEmpty(peopleId)) peopleId = "";
        request.put("type", type);
        request.put("user_id", peopleId);
        request.put("department_id", deptCode);
        request.put("search_text", key);
        client.httpPostByJsonNewPlatform(1, "admin/selectUserList", request,
                new TypeReference<BaseResult<ArrayList<BreakPerson>>>() {
                }, new JavaRequestClient.RequestClient4NewCallBack<ArrayList<BreakPerson>>() {
                    @Override
                    public void callBack(BaseResult<ArrayList<BreakPerson>> result) {
                        if (result.getData() != null && result.getData() != null && result.getData().size() > 0) {
                            callBack.callBack(result.getData(), 0);
                        } else {
                            callBack.callBack(new ArrayList<>(), 0);
                        }
                    }

                    @Override
                    public void failed(BaseResult<ArrayList<BreakPerson>> result) {
                        if (result != null && !"暂无数据".equals(result.getMeta().getMessage())) {
                            ToastUtils.show(result.getMeta().getMessage());
                            callBack.failed(null);
                        } else if (result != null && "暂无数据".equals(result.getMeta().getMessage())) {
                            callBack.callBack(new ArrayList<>(), 0);
                        } else {
                            callBack.failed(null);
                        }
                    }

                    @Override
                    public void loading(long total, long progress) {

                    }
                });
    }

    /**
     * Sends a multipart post: the files map goes alongside the fields in the shared request map.
     */
    @Override
    public void addBreak(Map<String, File> files, Break entity, final RequestClientCallBack<Object> clientCallBack) {
        JavaRequestClient client = new JavaRequestClient(mContext);
        // The break id and number are sent only when the entity already carries a break id.
        // Otherwise this call sets neither key.
        if (!TextUtils.isEmpty(entity.getBreakId())) {
            request.put("user_violate_id", entity.getBreakId());
            request.put("user_violate_number", entity.getBreakNum());
        }
        request.put("user_id", entity.getBreakPeopleId());
        request.put("user_name", entity.getBreakPeople());
        // Description and address are sent only when non-empty. Empty or null values leave those
        // keys unset by this call.
        if (!TextUtils.isEmpty(entity.getDescribe()))
            request.put("violate_desc", entity.getDescribe());
        if (!TextUtils.isEmpty(entity.getBreakAddress()))
            request.put("violate_address", entity.getBreakAddress());
        request.put("violate_time", entity.getBreakDate());
        request.put("is_open", entity.getLookScope());
        // Scope values are sent as the entity returns them, with no check that the ids match
        // is_open.
        request.put("open_scope", entity.getLookDeptIds());
        // u_id is always the logged-in user, separate from user_id, which is the person in the
        // record.
        request.put("u_id", BaseInfo.getUserInfo().getUserId());
        // The violation list is serialized to one JSON string with fastjson, so the server
        // receives text, not a nested array.
        request.put("violates", JSON.toJSONString(entity.getViolates()));
        request.put("source", entity.getSource());
        client.httpPostWithFile(1, files, "violate/admin/saveUserViolate", request,
                new TypeReference<BaseResult<Object>>() {
                }, new JavaRequestClient.RequestClient4NewCallBack<Object>() {
                    @Override
                    public void callBack(BaseResult<Object> result) {
                        clientCallBack.callBack(result.getData(), 0);
                    }

                    @Override
                    public void failed(BaseResult<Object> result) {
                        // The caller is told of the failure before the toast is shown. Here every
                        // server message, 暂无数据 included, is toasted.
                        clientCallBack.failed(null);
                        if (result != null)
                            ToastUtils.show(result.getMeta().getMessage());
                    }

                    // Upload progress from the file post is not passed on to clientCallBack.
                    @Override
                    public void loading(long total, long progress) {

                    }
                });
    }

    @Override
    public void getBreakExposureList(int page, final RequestClientCallBack<ArrayList<Break>> callBack) {
        JavaRequestClient client = new JavaRequestClient(mContext);
        // Page size is fixed at 20. page is sent unchanged, so its base, 0 or 1, is whatever the
        // server expects.
        request.put("page_index", page);
        // The exposure list is filtered by both the logged-in user and their company.
        request.put("user_id", BaseInfo.getUserInfo().getUserId());
        request.put("page_size", 20);
        request.put("company_id", BaseInfo.getUserInfo().getCompanyId());
        client.httpPostByJsonNewPlatform(1, "violate/user/selectExposureList", request,
                new TypeReference<BaseResult<PageInfo<Break>>>() {
                }, new JavaRequestClient.RequestClient4NewCallBack<PageInfo<Break>>() {
                    @Override
                    public void callBack(BaseResult<PageInfo<Break>> baseResult) {
                        if (baseResult.getData() != null && baseResult.getData().getRecords() != null && baseResult.getData().getRecords().size() > 0) {
                            callBack.callBack(baseResult.getData().getRecords(), baseResult.getData().getCount());
                        } else {
                            callBack.callBack(new ArrayList<>(), 0);
                        }
                    }

                    @Override
                    public void failed(BaseResult<PageInfo<Break>> baseResult) {
                        if (baseResult != null && !"暂无数据".equals(baseResult.getMeta().getMessage())) {
                            ToastUtils.show(baseResult.getMeta().getMessage());
                            callBack.failed(null);
                        } else if (baseResult != null && "暂无数据".equals(baseResult.getMeta().getMessage())) {
                            callBack.callBack(new ArrayList<>(), 0);
                        } else {
                            callBack.failed(null);
                        }
                    }

                    @Override
                    public void loading(long total, long progress) {

                    }
                });
    }

    @Override
    public void getSelfBreakList(int page, final RequestClientCallBack<ArrayList<Break>> callBack) {
        JavaRequestClient client = new JavaRequestClient(mContext);
        request.put("page_index", page);
        request.put("page_size", 20);
        // Unlike the exposure list, only user_id filters this list; no company_id is set by this
        // call.
        request.put("user_id", BaseInfo.getUserInfo().getUserId());
        client.httpPostByJsonNewPlatform(1, "violate/user/selectViolateList", request,
                new TypeReference<BaseResult<PageInfo<Break>>>() {
                }, new JavaRequestClient.RequestClient4NewCallBack<PageInfo<Break>>() {
                    @Override
                    public void callBack(BaseResult<PageInfo<Break>> baseResult) {
                        if (baseResult.getData() != null && baseResult.getData().getRecords() != null && baseResult.getData().getRecords().size() > 0) {
                            callBack.callBack(baseResult.getData().getRecords(), baseResult.getData().getCount());
                        } else {
                            callBack.callBack(new ArrayList<>(), 0);
                        }
                    }

                    @Override
                    public void failed(BaseResult<PageInfo<Break>> baseResult) {
                        if (baseResult != null && !"暂无数据".equals(baseResult.getMeta().getMessage())) {
                            ToastUtils.show(baseResult.getMeta().getMessage());
                            callBack.failed(null);
                        } else if (baseResult != null && "暂无数据".equals(baseResult.getMeta().getMessage())) {
                            callBack.callBack(new ArrayList<>(), 0);
                        } else {
                            callBack.failed(null);
                        }
                    }

                    @Override
                    public void loading(long total, long progress) {

                    }
                });
    }

    @Override
    public void getAddBreakList(int page, int source, final RequestClientCallBack<ArrayList<Break>> callBack) {
        JavaRequestClient client = new JavaRequestClient(mContext);
        request.put("page_index", page);
        request.put("page_size", 20);
        request.put("source", source);
        // Filtered by the logged-in user's department and company, plus the source passed in.
        request.put("department_id", BaseInfo.getUserInfo().getDeptId());
        request.put("company_id", BaseInfo.getUserInfo().getCompanyId());
        client.httpPostByJsonNewPlatform(1, "violate/admin/selectUserViolateList", request,
                new TypeReference<BaseResult<PageInfo<Break>>>() {
                }, new JavaRequestClient.RequestClient4NewCallBack<PageInfo<Break>>() {
                    @Override
                    public void callBack(BaseResult<PageInfo<Break>> baseResult) {
                        if (baseResult.getData() != null && baseResult.getData().getRecords() != null && baseResult.getData().getRecords().size() > 0) {
                            callBack.callBack(baseResult.getData().getRecords(), baseResult.getData().getCount());
                        } else {
                            callBack.callBack(new ArrayList<>(), 0);
                        }
                    }

                    @Override
                    public void failed(BaseResult<PageInfo<Break>> baseResult) {
                        if (baseResult != null && !"暂无数据".equals(baseResult.getMeta().getMessage())) {
                            ToastUtils.show(baseResult.getMeta().getMessage());
                            callBack.failed(null);
                        } else if (baseResult != null && "暂无数据".equals(baseResult.getMeta().getMessage())) {
                            callBack.callBack(new ArrayList<>(), 0);
                        } else {
                            callBack.failed(null);
                        }
                    }

                    @Override
                    public void loading(long total, long progress) {

                    }
                });
    }

    @Override
    public void getBreakDetail(String id, String messageId, final RequestClientCallBack<Break> clientCallBack) {
        JavaRequestClient client = new JavaRequestClient(mContext);
        request.put("user_violate_id", id);
        // messageId is sent beside the break id and may be null if the caller has none.
        request.put("message_id", messageId);
        client.httpPostByJsonNewPlatform(1, "violate/admin/selectUserViolateInfo", request,
                new TypeReference<BaseResult<Break>>() {
                }, new JavaRequestClient.RequestClient4NewCallBack<Break>() {
                    @Override
                    public void callBack(BaseResult<Break> result) {
                        clientCallBack.callBack(result.getData(), 0);
                    }

                    @Override
                    public void failed(BaseResult<Break> result) {
                        // Any failure, no-data message included, reaches the caller as
                        // failed(null). A toast follows only when a server result exists.
                        clientCallBack.failed(null);
                        if (result != null)
                            ToastUtils.show(result.getMeta().getMessage());
                    }

                    @Override
                    public void loading(long total, long progress) {

                    }
                });
    }

}
