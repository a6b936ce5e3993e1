package com.peldevio.slwkt.interfaces;

import android.text.TextUtils;

import androidx.fragment.app.FragmentActivity;
import com.alibaba.fastjson.TypeReference;
import com.peldevio.slwkt.base.BaseInfo;
import com.peldevio.slwkt.http.JavaRequestClient;
import com.peldevio.slwkt.model.entity.AdminProjectEntity;
import com.peldevio.slwkt.model.entity.AdminStatisticsEntity;
import com.peldevio.slwkt.model.entity.AnswerEntity;
import com.peldevio.slwkt.model.entity.CourseEntity;
import com.peldevio.slwkt.model.entity.ExamHistoryEntity;
import com.peldevio.slwkt.model.entity.ExerciseHistoryEntity;
import com.peldevio.slwkt.model.entity.PageInfo;
import com.peldevio.slwkt.model.entity.RankEntity;
import com.peldevio.slwkt.model.entity.SpecialEntity;
import com.peldevio.slwkt.model.entity.VideoCourseEntity;
import com.peldevio.slwkt.model.result.BaseResult;
import com.peldevio.slwkt.model.result.ErrorExamResult;
import com.peldevio.slwkt.model.result.ExamInfoResult;
import com.peldevio.slwkt.model.result.ExamPaperResult;
import com.peldevio.slwkt.model.result.ExerciseResult;
import com.peldevio.slwkt.model.result.GetVideoCourseListResult;
import com.peldevio.slwkt.model.result.LoginResult;
import com.peldevio.slwkt.model.result.RankResult;
import com.peldevio.slwkt.model.result.Topic;
import com.hjq.toast.ToastUtils;
import java.util.ArrayList;
import java.util.HashMap;

/**
 * Each call puts its parameters into the shared request map, posts it as JSON through a new
 * JavaRequestClient and hands the unwrapped data to the caller's callback. Unless noted otherwise,
 * a failure passes null to the caller and shows the server message as a toast only when a body
 * came back. Progress callbacks are ignored.
 */
public class HttpApiImpl implements HttpApiInterface {
    /**
     * Request body shared by every call on this instance. Calls only ever put keys and nothing
     * here removes them, so a later call on the same instance also sends whatever keys earlier
     * calls left, e.g. page_size from a list call going out with a later submit.
     */
    public HashMap<String, Object> request;
    private FragmentActivity mContext;
    private boolean showErrorMsg = true;

    /**
     * The activity is handed to every JavaRequestClient the calls create.
     */
    public HttpApiImpl(FragmentActivity context) {
        this.mContext = context;
        request = new HashMap<>();
    }

    /**
     * 是否需要自动显示错误消息
     *
     * @param showErrorMsg
     */
    public HttpApiImpl(FragmentActivity context, boolean showErrorMsg) {
        this.mContext = context;
        request = new HashMap<>();
        this.showErrorMsg = showErrorMsg;
    }

    /**
     * Shows the server message only when both the result and its meta are present. Otherwise
     * nothing happens.
     */
    public void showError(BaseResult result) {
        if (result != null && result.getMeta() != null) {
            ToastUtils.show(result.getMeta().getMessage());
        }
    }

    /**
     * The caller gets only the data part on success, with count 0. On failure the caller gets
     * null, never the server result.
     */
    @Override
    public void Login(String password, String loginName, String userType, final RequestClientCallBack<LoginResult> callBack) {
        final JavaRequestClient client = new JavaRequestClient(mContext);
        request.put("user_passwd", password);
        request.put("user_account", loginName);
        request.put("user_type", userType);
        client.httpPostByJsonNewPlatform(1, "login", request, new TypeReference<BaseResult<LoginResult>>() {
                },
                new JavaRequestClient.RequestClient4NewCallBack<LoginResult>() {
                    @Override
                    public void callBack(BaseResult<LoginResult> data) {
                        callBack.callBack(data.getData(), 0);
                    }

                    @Override
                    public void loading(long count, long current) {

                    }

                    @Override
                    public void failed(BaseResult<LoginResult> data) {
                        callBack.failed(null);
                        if (data != null) {
                            ToastUtils.show(data.getMeta().getMessage());
                        }
                    }
                });
    }

    @Override
    public void GetExamInfo(String projectId, String examType, final RequestClientCallBack<ExamInfoResult> callBack) {
        final JavaRequestClient client = new JavaRequestClient(mContext);
        request.put("project_id", projectId);
        request.put("exam_type", examType);
        client.httpPostByJsonNewPlatform(1, "exam/result", request, new TypeReference<BaseResult<ExamInfoResult>>() {
                },
                new JavaRequestClient.RequestClient4NewCallBack<ExamInfoResult>() {
                    @Override
                    public void callBack(BaseResult<ExamInfoResult> data) {
                        callBack.callBack(data.getData(), 0);
                    }

                    @Override
                    public void loading(long count, long current) {

                    }

                    @Override
                    public void failed(BaseResult<ExamInfoResult> data) {
                        callBack.failed(null);
                        if (data != null) {
                            ToastUtils.show(data.getMeta().getMessage());
                        }
                    }
                });
    }

    @Override
    public void GetExamPaper(String uid, String projectID, String examType, final RequestClientCallBack<ExamPaperResult> callBack) {
        final JavaRequestClient client = new JavaRequestClient(mContext);
        request.put("project_id", projectID);
        request.put("exam_type", examType);
        client.httpPostByJsonNewPlatform(2, "exam/page", request, new TypeReference<BaseResult<ExamPaperResult>>() {
                },
                new JavaRequestClient.RequestClient4NewCallBack<ExamPaperResult>() {
                    @Override
                    public void callBack(BaseResult<ExamPaperResult> data) {
                        callBack.callBack(data.getData(), 0);
                    }

                    @Override
                    public void loading(long count, long current) {

                    }

                    @Override
                    public void failed(BaseResult<ExamPaperResult> data) {
                        callBack.failed(null);
                        if (data != null) {
                            ToastUtils.show(data.getMeta().getMessage());
                        }
                    }
                });
    }

    @Override
    public void GetExamWithPaper(int pageSize, int pageIndex, String projectID, String examType, String examNo, String examTime, final RequestClientCallBack<ExamPaperResult> callBack) {
        final JavaRequestClient client = new JavaRequestClient(mContext);
        request.put("project_id", projectID);
        request.put("exam_type", examType);
        request.put("page_size", pageSize);
        request.put("page_index", pageIndex);
        request.put("exam_no", examNo);
        request.put("check_exam_time", examTime);
        // Same path as GetExamPaper but with a different first argument to the request call. This
        // call also sends paging, the exam number and check_exam_time.
        client.httpPostByJsonNewPlatform(3, "exam/page", request, new TypeReference<BaseResult<ExamPaperResult>>() {
                },
                new JavaRequestClient.RequestClient4NewCallBack<ExamPaperResult>() {
                    @Override
                    public void callBack(BaseResult<ExamPaperResult> data) {
                        callBack.callBack(data.getData(), 0);
                    }

                    @Override
                    public void loading(long count, long current) {

                    }

                    @Override
                    public void failed(BaseResult<ExamPaperResult> data) {
                        callBack.failed(null);
                        if (data != null) {
                            ToastUtils.show(data.getMeta().getMessage());
                        }
                    }
                });
    }

    @Override
    public void GetExerciseList(String projectId, String path, int index, int pageSize, final RequestClientCallBack<ExerciseResult> callBack) {
        final JavaRequestClient client = new JavaRequestClient(mContext);
        request.put("page_size", pageSize);
        request.put("page_index", index);
        request.put("project_id", projectId);
        int method = 1;
        // Only the "exercise/practise" path uses 2 as the first argument of the request call.
        // Every other path uses 1.
        if ("exercise/practise".equals(path)) {
            method = 2;
        }

        client.httpPostByJsonNewPlatform(method, path, request, new TypeReference<BaseResult<ExerciseResult>>() {
                },
                new JavaRequestClient.RequestClient4NewCallBack<ExerciseResult>() {
                    @Override
                    public void callBack(BaseResult<ExerciseResult> data) {
                        // The second argument carries the total count from the response, where
                        // most other calls here pass 0.
                        callBack.callBack(data.getData(), data.getData().getCount());
                    }

                    @Override
                    public void loading(long count, long current) {

                    }

                    @Override
                    public void failed(BaseResult<ExerciseResult> data) {
                        callBack.failed(null);
                        if (data != null && data.getMeta() != null) {
                            ToastUtils.show(data.getMeta().getMessage());
                        }
                    }
                });
    }

    @Override
    public void GetErrorOrCollectList(String projectId, String path, final RequestClientCallBack<ArrayList<Topic>> callBack) {
        final JavaRequestClient client = new JavaRequestClient(mContext);
        request.put("project_id", projectId);
        // Everything comes back in one request, page 1 with page_size 1000, so at most 1000 items
        // arrive and nothing pages past that.
        request.put("page_index", 1);
        request.put("page_size", 1000);
        client.httpPostByJsonNewPlatform(1, path, request, new TypeReference<BaseResult<ExerciseResult>>() {
                },
                new JavaRequestClient.RequestClient4NewCallBack<ExerciseResult>() {
                    @Override
                    public void callBack(BaseResult<ExerciseResult> data) {
                        // An empty list goes to failed(null) with a "暂无题目" toast rather than to
                        // callBack, so callers see "no items" as a failure.
                        if (data.getData().getCount() == 0) {
                            callBack.failed(null);
                            if (data != null) {
                                ToastUtils.show("暂无题目");
                            }
                        } else {
                            callBack.callBack(data.getData().getDatas(), data.getData().getCount());
                        }
                    }

                    @Override
                    public void loading(long count, long current) {

                    }

                    @Override
                    public void failed(BaseResult<ExerciseResult> data) {
                        callBack.failed(null);
                        if (data != null) {
                            ToastUtils.show(data.getMeta().getMessage());
                        }
                    }
                });
    }

    @Override
    public void GetSpecialList(String projectId, String path, final RequestClientCallBack<ArrayList<SpecialEntity>> callBack) {
        final JavaRequestClient client = new JavaRequestClient(mContext);
        request.put("project_id", projectId);

        client.httpPostByJsonNewPlatform(1, path, request, new TypeReference<BaseResult<ArrayList<SpecialEntity>>>() {
                },
                new JavaRequestClient.RequestClient4NewCallBack<ArrayList<SpecialEntity>>() {
                    @Override
                    public void callBack(BaseResult<ArrayList<SpecialEntity>> data) {
                        callBack.callBack(data.getData(), 0);
                    }

                    @Override
                    public void loading(long count, long current) {

                    }

                    @Override
                    public void failed(BaseResult<ArrayList<SpecialEntity>> data) {
                        callBack.failed(null);
                        if (data != null) {
                            ToastUtils.show(data.getMeta().getMessage());
                        }
                    }
                });
    }

    @Override
    public void CommitExerciseAnswer(String projectId, String path, ArrayList<AnswerEntity> answers, final RequestClientCallBack<BaseResult> callBack) {
        final JavaRequestClient client = new JavaRequestClient(mContext);
        request.put("project_id", projectId);
        request.put("answers", answers);

        // Unlike the other calls, success and failure both pass the whole BaseResult on and no
        // toast is shown, so the caller has to read and show the server message itself.
        client.httpPostByJsonNewPlatform(1, path, request, new TypeReference<BaseResult<Object>>() {
                },
                new JavaRequestClient.RequestClient4NewCallBack<Object>() {
                    @Override
                    public void callBack(BaseResult<Object> data) {
                        callBack.callBack(data, 0);

                    }

                    @Override
                    public void loading(long count, long current) {

                    }

                    @Override
                    public void failed(BaseResult<Object> data) {
                        callBack.failed(data);
                    }
                });
    }

    @Override
    public void CommitExamAnswer(String project_id, String exam_no, String exam_time, String exam_type, float exam_score, String exam_duration, String path, ArrayList<AnswerEntity> answerList, String fileId, final RequestClientCallBack<ErrorExamResult> callBack) {
        final JavaRequestClient client = new JavaRequestClient(mContext);
        request.put("project_id", project_id);
        request.put("exam_no", exam_no);
        request.put("exam_time", exam_time);
        request.put("exam_type", exam_type);
        request.put("exam_score", exam_score);
        request.put("exam_duration", exam_duration);
        request.put("answers", answerList);
        request.put("file_id", fileId);

        client.httpPostByJsonNewPlatform(1, path, request, new TypeReference<BaseResult<ErrorExamResult>>() {
                },
                new JavaRequestClient.RequestClient4NewCallBack<ErrorExamResult>() {
                    @Override
                    public void callBack(BaseResult<ErrorExamResult> data) {
                        callBack.callBack(data.getData(), 0);

                    }

                    @Override
                    public void loading(long count, long current) {

                    }

                    @Override
                    public void failed(BaseResult<ErrorExamResult> data) {
                        callBack.failed(null);
                        if (data != null) {
                            ToastUtils.show(data.getMeta().getMessage());
                        }
                    }
                });
    }

    @Override
    public void GetCourseList(String projectId, String path, final RequestClientCallBack<ArrayList<CourseEntity>> callBack) {
        final JavaRequestClient client = new JavaRequestClient(mContext);
        request.put("project_id", projectId);
        client.httpPostByJsonNewPlatform(1, path, request, new TypeReference<BaseResult<ArrayList<CourseEntity>>>() {
                },
                new JavaRequestClient.RequestClient4NewCallBack<ArrayList<CourseEntity>>() {
                    @Override
                    public void callBack(BaseResult<ArrayList<CourseEntity>> data) {
                        callBack.callBack(data.getData(), 0);
                    }

                    @Override
                    public void loading(long count, long current) {

                    }

                    @Override
                    public void failed(BaseResult<ArrayList<CourseEntity>> data) {
                        callBack.failed(null);
                        if (data != null) {
                            ToastUtils.show(data.getMeta().getMessage());
                        }
                    }
                });
    }

    @Override
    public void GetExerciseHistory(String projectId, String path, final RequestClientCallBack<ExerciseHistoryEntity> callBack) {
        final JavaRequestClient client = new JavaRequestClient(mContext);
        request.put("project_id", projectId);
        client.httpPostByJsonNewPlatform(1, path, request, new TypeReference<BaseResult<ExerciseHistoryEntity>>() {
                },
                new JavaRequestClient.RequestClient4NewCallBack<ExerciseHistoryEntity>() {
                    @Override
                    public void callBack(BaseResult<ExerciseHistoryEntity> data) {
                        callBack.callBack(data.getData(), 0);
                    }

                    @Override
                    public void loading(long count, long current) {

                    }

                    @Override
                    public void failed(BaseResult<ExerciseHistoryEntity> data) {
                        callBack.failed(null);
                        if (data != null) {
                            ToastUtils.show(data.getMeta().getMessage());
                        }
                    }
                });
    }

    @Override
    public void GetExamHistory(String projectId, String path, final RequestClientCallBack<ExamHistoryEntity> callBack) {
        final JavaRequestClient client = new JavaRequestClient(mContext);
        request.put("project_id", projectId);
        client.httpPostByJsonNewPlatform(1, path, request, new TypeReference<BaseResult<ExamHistoryEntity>>() {
                },
                new JavaRequestClient.RequestClient4NewCallBack<ExamHistoryEntity>() {
                    @Override
                    public void callBack(BaseResult<ExamHistoryEntity> data) {
                        callBack.callBack(data.getData(), 0);
                    }

                    @Override
                    public void loading(long count, long current) {

                    }

                    @Override
                    public void failed(BaseResult<ExamHistoryEntity> data) {
                        callBack.failed(null);
                        if (data != null) {
                            ToastUtils.show(data.getMeta().getMessage());
                        }
                    }
                });
    }

    @Override
    public void AddCollectOrDeleteErrorAndCollect(String questionGuid, String projectId, String action, String path, final com.peldevio.slwkt.interfaces.RequestClientCallBack<BaseResult<Object>> callBack) {
        final JavaRequestClient client = new JavaRequestClient(mContext);
        request.put("question_id", questionGuid);
        request.put("project_id", projectId);
        // The guard tests path, not action, so action is sent whenever path is non-empty, even if
        // action itself is null or empty. When path is empty, an action left in the shared map by
        // an earlier call on this instance still goes out.
        if (!TextUtils.isEmpty(path)) {
            request.put("action", action);
        }
        client.httpPostByJsonNewPlatform(1, path, request, new TypeReference<BaseResult<Object>>() {
                }
                , new JavaRequestClient.RequestClient4NewCallBack<Object>() {
                    @Override
                    public void callBack(BaseResult<Object> data) {
                        callBack.callBack(data, 0);
                    }

                    @Override
                    public void loading(long count, long current) {

                    }

                    @Override
                    public void failed(BaseResult<Object> data) {
                        callBack.failed(null);
                        if (data != null) {
                            ToastUtils.show(data.getMeta().getMessage());
                        }
                    }
                });
    }

    @Override
    public void GetRankList(String projectId, int pageIndex, int pageSize, String path, final RequestClientCallBack<ArrayList<RankEntity>> callBack) {
        final JavaRequestClient client = new JavaRequestClient(mContext);
        request.put("project_id", projectId);
        request.put("page_index", pageIndex);
        request.put("page_size", pageSize);
        // user_id and company_id come from BaseInfo's user info at call time, not from the
        // parameters.
        request.put("user_id", BaseInfo.getUserInfo().getUserId());
        request.put("company_id", BaseInfo.getUserInfo().getCompanyId());
        client.httpPostByJsonNewPlatform(2, path, request, new TypeReference<BaseResult<RankResult>>() {
                },
                new JavaRequestClient.RequestClient4NewCallBack<RankResult>() {
                    @Override
                    public void callBack(BaseResult<RankResult> data) {
                        // On the first page the caller's own rank entry is inserted at index 0, so
                        // that page holds one more item than the server returned, while the count
                        // passed on stays the server's total. pageIndex is read inside the
                        // anonymous callback, so it has to stay effectively final.
                        if (pageIndex == 1) {
                            data.getData().getResult().add(0, data.getData().getRank());
                        }
                        callBack.callBack(data.getData().getResult(), data.getData().getCount());
                    }

                    @Override
                    public void loading(long count, long current) {

                    }

                    @Override
                    public void failed(BaseResult<RankResult> data) {
                        callBack.failed(null);
                        if (data != null) {
                            ToastUtils.show(data.getMeta().getMessage());
                        }
                    }
                });
    }


    /**
     * 获取视频课程列表，coursetype 为 0 时不传公司和课程类型参数，为 6 时额外传课程名称
     *
     * @param searchWord
     * @param pageIndex
     * @param pageSize
     * @param sortWord
     * @param coursetype   {int} - 课程类型
     * @param userId
     * @param projectId
     * @param path         {string} - 接口地址
     * @param callBack
     */

    @Override
    public void GetVideoCourseList(String searchWord, int pageIndex, int pageSize, String sortWord, int coursetype, String userId, String projectId, String path, final RequestClientCallBack<ArrayList<VideoCourseEntity>> callBack) {
        //这里按需添加参数
        final JavaRequestClient client = new JavaRequestClient(mContext);
        // sortWord is the value sent as company_id. course_type is sent only for non-zero types,
        // and course_name only for type 6.
        if (coursetype != 0) {
            if (coursetype == 6) {
                request.put("company_id", sortWord);
                request.put("course_name", searchWord);
                request.put("course_type", coursetype);
            } else {
                request.put("company_id", sortWord);
                request.put("course_type", coursetype);
            }
        }
        request.put("project_id", projectId);
        // Page index and size go out as strings, e.g. pageIndex 3 and pageSize 20 become "3" and
        // "20", while the other list calls put the ints directly.
        request.put("page_index", "" + pageIndex);
        request.put("page_size", "" + pageSize);
        client.httpPostByJsonNewPlatform(1, path, request, new TypeReference<BaseResult<GetVideoCourseListResult>>() {
                }, new JavaRequestClient.RequestClient4NewCallBack<GetVideoCourseListResult>() {
                    @Override
                    public void loading(long count, long current) {

                    }

                    @Override
                    public void callBack(BaseResult<GetVideoCourseListResult> data) {
                        // The records list is passed as the data and getTotal as the count.
                        callBack.callBack(data.getData().getRecords(), data.getData().getTotal());
                    }

                    @Override
                    public void failed(BaseResult<GetVideoCourseListResult> data) {
                        callBack.failed(null);
                        if (data != null) {
                            ToastUtils.show(data.getMeta().getMessage());
                        }
                    }
                }
        );
    }

    @Override
    public void GetVideoCourseByCategoryList(String coursetypeid, int pageIndex, int pageSize, String coursetype, int method, String path, final RequestClientCallBack<ArrayList<VideoCourseEntity>> callBack) {
        final JavaRequestClient client = new JavaRequestClient(mContext);
        //这里按需添加参数
        request.put("company_id", coursetype);
        request.put("course_type_id", coursetypeid);
        request.put("course_type", method);
        request.put("page_index", "" + pageIndex);
        request.put("page_size", "" + pageSize);
        client.httpPostByJsonNewPlatform(1, path, request, new TypeReference<BaseResult<GetVideoCourseListResult>>() {
                }, new JavaRequestClient.RequestClient4NewCallBack<GetVideoCourseListResult>() {
                    @Override
                    public void loading(long count, long current) {

                    }

                    @Override
                    public void callBack(BaseResult<GetVideoCourseListResult> data) {
                        callBack.callBack(data.getData().getRecords(), data.getData().getTotal());
                    }

                    @Override
                    public void failed(BaseResult<GetVideoCourseListResult> data) {
                        callBack.failed(null);
                        if (data != null) {
                            ToastUtils.show(data.getMeta().getMessage());
                        }
                    }
                }
        );
    }

    /**
     * 获取管理者首页统计信息，如果接口访问失败回调的第一个参数为null
     *
     * @param path     {string} - 接口地址
     * @param userId
     * @param callBack
     */

    @Override
    public void GetAdminHomePageInfo(String userId, String path, final RequestClientCallBack<AdminStatisticsEntity> callBack) {
        final JavaRequestClient client = new JavaRequestClient(mContext);
        //这里按需添加参数
        request.put("company_id", userId);
        client.httpPostByJsonNewPlatform(1, path, request, new TypeReference<BaseResult<AdminStatisticsEntity>>() {
                },
                new JavaRequestClient.RequestClient4NewCallBack<AdminStatisticsEntity>() {
                    @Override
                    public void loading(long count, long current) {

                    }

                    @Override
                    public void callBack(BaseResult<AdminStatisticsEntity> data) {
                        callBack.callBack(data.getData(), 0);
                    }

                    @Override
                    public void failed(BaseResult<AdminStatisticsEntity> data) {
                        callBack.failed(null);
                        if (data != null) {
                            ToastUtils.show(data.getMeta().getMessage());
                        }
                    }
                }
        );
    }

    // ==================================== 分割线 管理者  project start ===============================================//

    public void getAdminProjectList(final int typeCode, String companyId, String userId, String path, String projectStatus, String pageIndex,
                                    String pageSize, final RequestClientCallBack<ArrayList<AdminProjectEntity>> callBack) {
        //这里按需添加参数
        final JavaRequestClient client = new JavaRequestClient(mContext);
        request.put("company_id", companyId);
        // 项目状态
        request.put("project_status", projectStatus);
        request.put("page_index", pageIndex);
        request.put("page_size", pageSize);
        request.put("user_id", userId);

        // 项目类型 线下，线上，混合
        String projectType;
        // 1 maps to "online" and 2 to "offline". Every other value, e.g. 0 or 3, falls through to
        // "centerLine".
        if (typeCode == 1) {
            projectType = "online";
        } else if (typeCode == 2) {
            projectType = "offline";
        } else {
            projectType = "centerLine";
        }
        request.put("project_type", projectType);

        client.httpPostByJsonNewPlatform(1, path, request,
                new TypeReference<BaseResult<PageInfo<AdminProjectEntity>>>() {
                },
                new JavaRequestClient.RequestClient4NewCallBack<PageInfo<AdminProjectEntity>>() {
                    @Override
                    public void loading(long count, long current) {
                    }

                    @Override
                    public void callBack(BaseResult<PageInfo<AdminProjectEntity>> data) {
                        // A missing body, missing records or an empty page all reach the caller
                        // the same way, as a new empty list with count 0, so the caller never
                        // receives null from this branch.
                        if (data.getData() != null && data.getData().getRecords() != null
                                && data.getData().getRecords().size() > 0) {
                            callBack.callBack(data.getData().getRecords(), data.getData().getTotal());
                        } else {
                            callBack.callBack(new ArrayList<AdminProjectEntity>(), 0);
                        }
                    }

                    @Override
                    public void failed(BaseResult<PageInfo<AdminProjectEntity>> data) {
                        // The message "暂无数据" counts as an empty result rather than an error: the
                        // caller gets an empty list with count 0 and no toast. Any other failure
                        // with a body toasts first and then reports failure. A null body reports
                        // failure with no toast.
                        if (data != null && !"暂无数据".equals(data.getMeta().getMessage())) {
                            ToastUtils.show(data.getMeta().getMessage());
                            callBack.failed(null);
                        } else if (data != null && "暂无数据".equals(data.getMeta().getMessage())) {
                            callBack.callBack(new ArrayList<AdminProjectEntity>(), 0);
                        } else {
                            callBack.failed(null);
                        }
                    }
                });
    }


    // ==================================== 分割线 管理者  project end ===============================================//
}
