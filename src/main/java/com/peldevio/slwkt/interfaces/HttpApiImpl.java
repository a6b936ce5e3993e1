/*
 * Wraps the server's HTTP endpoints for a training and exam app. Each public method puts the
 * fields one endpoint expects into the shared request map and hands it to a new JavaRequestClient,
 * along with a fastjson TypeReference that fixes the response type. It then turns the typed reply
 * into a callback for the caller. Most methods unwrap BaseResult into a RequestClientCallBack,
 * giving the payload plus a total or 0 on success, and failed(null) plus a toast of the server's
 * meta message on failure. The request map is created once per instance and no method here removes
 * entries, so keys from earlier calls on the same instance go out again. User, company and
 * department ids are read from BaseInfo.getUserInfo() when each call runs.
 */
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
import com.peldevio.peldevio_lib.utils.AESUtils;
import com.peldevio.slwkt.model.entity.AdminCommonStatisticsEntity;
import com.peldevio.slwkt.model.entity.AdminProjectCourseEntity;
import com.peldevio.slwkt.model.entity.AdminStudent;
import com.peldevio.slwkt.model.entity.AdminStudyPerson;
import com.peldevio.slwkt.model.entity.Category;
import com.peldevio.slwkt.model.entity.Dept;
import com.peldevio.slwkt.model.entity.ExamEntity;
import com.peldevio.slwkt.model.entity.GetAdminPeopleListResult;
import com.peldevio.slwkt.model.entity.ProjectDetail;
import com.peldevio.slwkt.model.entity.RegisterResult;
import com.peldevio.slwkt.model.entity.SaveStudyTimeResult;
import com.peldevio.slwkt.model.entity.StudentArchive;
import com.peldevio.slwkt.model.entity.VideoCourse;
import com.peldevio.slwkt.model.entity.VideoPosition;
import com.peldevio.slwkt.model.result.AdminRankResult;
import com.peldevio.slwkt.model.result.DeptRank;
import com.peldevio.slwkt.model.result.GetAdminCommonStatisticsListResult;
import com.peldevio.slwkt.model.result.GetAdminProjectCourseListResult;
import com.peldevio.slwkt.model.result.GetPersonDepAscResult;
import com.peldevio.slwkt.model.result.GetStudentDetialResult;
import com.peldevio.slwkt.utils.MD5Util;
import java.io.File;
import java.util.Map;
import com.peldevio.slwkt.model.entity.AdminOfflineTaskBaseInfo;
import com.peldevio.slwkt.model.entity.Banner;
import com.peldevio.slwkt.model.entity.RequestParameters;
import com.peldevio.slwkt.model.entity.Role;
import com.peldevio.slwkt.model.entity.SignInAndScore;
import com.peldevio.slwkt.model.entity.StudyTask;
import com.peldevio.slwkt.model.entity.TrainThemeList;
import com.peldevio.slwkt.model.result.GetRoleListResult;
import com.peldevio.slwkt.model.result.GetSearchResult;
import com.peldevio.slwkt.model.result.GetSignInAndScoreResult;
import com.peldevio.slwkt.model.result.GetStudyTaskResult;
import com.peldevio.slwkt.model.result.GetTrainRoleCourseResult;
import com.peldevio.slwkt.model.result.GetTrainThemeResult;
import com.peldevio.slwkt.model.result.VideoCourseResult;
import com.peldevio.slwkt.model.entity.AdminProjectRole;
import com.peldevio.slwkt.model.entity.CourseResult;
import com.peldevio.slwkt.model.entity.DayIntegral;
import com.peldevio.slwkt.model.entity.HistoryIntegral;
import com.peldevio.slwkt.model.entity.Integral;
import com.peldevio.slwkt.model.entity.IntegralExplain;
import com.peldevio.slwkt.model.entity.IntegralRank;
import com.peldevio.slwkt.model.entity.Notification;
import com.peldevio.slwkt.model.entity.UploadPhotoResult;
import com.peldevio.slwkt.model.entity.WaitDone;
import com.peldevio.slwkt.model.result.CommonPageResult;
import com.peldevio.slwkt.model.result.GetNotificationResult;
import com.peldevio.slwkt.model.result.GetRegisterDeptResult;
import com.peldevio.slwkt.model.result.HomeProjectResult;
import com.alibaba.fastjson.JSON;
import com.peldevio.slwkt.model.entity.Break;
import com.peldevio.slwkt.model.entity.BreakPerson;
import com.peldevio.slwkt.model.entity.NoticeUnreadResult;
import com.peldevio.slwkt.model.entity.PersonRecordDetail;
import com.peldevio.slwkt.model.entity.RegisterEntity;
import com.peldevio.slwkt.model.entity.UserCenter;
import com.peldevio.slwkt.model.result.BreakCategory;
import com.peldevio.slwkt.model.result.BreakRule;
import com.alibaba.fastjson.JSONObject;
import com.peldevio.slwkt.model.entity.Area;
import com.peldevio.slwkt.model.entity.BroadcastingRoom;
import com.peldevio.slwkt.model.entity.Company;
import com.peldevio.slwkt.model.entity.CourseCategory;
import com.peldevio.slwkt.model.entity.DictTypeEntity;
import com.peldevio.slwkt.model.entity.Permission;
import com.peldevio.slwkt.model.entity.PersonInfo;
import com.peldevio.slwkt.model.entity.Statistics;
import com.peldevio.slwkt.model.entity.StudyMenu;
import com.peldevio.slwkt.model.entity.SuperviseTaskStatistics;
import com.peldevio.slwkt.model.entity.ValidCode;
import java.util.List;
import com.peldevio.slwkt.fragment.createtrain.TrainType;
import com.peldevio.slwkt.model.entity.AddTrain;
import com.peldevio.slwkt.model.entity.AddUser;
import com.peldevio.slwkt.model.entity.BoxCourse;
import com.peldevio.slwkt.model.entity.Business;
import com.peldevio.slwkt.model.entity.Certificate;
import com.peldevio.slwkt.model.entity.ChangeInfo;
import com.peldevio.slwkt.model.entity.OnLineTrain;
import com.peldevio.slwkt.model.entity.PeopleManagerDept;
import com.peldevio.slwkt.model.entity.PeopleManagerPerson;
import com.peldevio.slwkt.model.entity.PersonBaseInfo;
import com.peldevio.slwkt.model.entity.PracticalUserInfo;
import com.peldevio.slwkt.model.result.CardUrl;
import com.peldevio.slwkt.model.result.ExamNoResult;
import com.peldevio.slwkt.activity.entity.M3u8Response;
import com.peldevio.slwkt.activity.entity.PreCourseEntity;
import com.peldevio.slwkt.fragment.certificatedetail.CertTempInfo;
import com.peldevio.slwkt.fragment.newhome.waitdonenew.WaitDoneNew;
import com.peldevio.slwkt.fragment.studytaskdetail.entity.EvaluationInfo;
import com.peldevio.slwkt.fragment.studytaskdetail.entity.EvaluationQuestion;
import com.peldevio.slwkt.fragment.studytaskdetail.entity.ExamRemindInfo;
import com.peldevio.slwkt.fragment.studytaskdetail.entity.ForcePracticeInfo;
import com.peldevio.slwkt.http.JavaRequestClient.RequestClient4NewCallBack;
import com.peldevio.slwkt.http.JavaRequestClient.RequestClientForHNGSCallBack;
import com.peldevio.slwkt.http.JavaRequestClient.RequestClientNoMetaCallBack;
import com.peldevio.slwkt.model.entity.OneselfCategory;
import com.peldevio.slwkt.model.result.BaseNoMetaResult;
import com.peldevio.slwkt.model.result.HNGSResult;

public class HttpApiImpl implements HttpApiInterface {
    /**
     * JSON body shared by every call made through this instance. It is public, so callers can also
     * add to it. No method here removes entries, so a second call on the same instance sends the
     * first call's keys as well, unless it overwrites them with its own values.
     */
    public HashMap<String, Object> request;
    /**
     * Activity given to each JavaRequestClient built here. Every method creates its own client, so
     * no client object is kept between calls.
     */
    private FragmentActivity mContext;
    /**
     * Defaults to true. Only GetStudyTaskList reads it, to decide whether its failure toast is
     * shown; failed(null) still reaches the caller either way.
     */
    private boolean showErrorMsg = true;

    /**
     * Starts with an empty request map, and error toasts stay enabled because showErrorMsg keeps
     * its default of true.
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
     * Shows the server's meta message as a toast. It does nothing when either the result or its
     * meta is null, so it can safely be given a failure result that never arrived.
     */
    public void showError(BaseResult result) {
        if (result != null && result.getMeta() != null) {
            ToastUtils.show(result.getMeta().getMessage());
        }
    }

    /**
     * Posts the account, password and user type to the login endpoint in request mode 1. The
     * password is sent exactly as passed in; register and resetPwd hash theirs with MD5 first. On
     * success the caller gets the LoginResult payload with count 0.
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
                        // Only the payload is passed on; the meta block of a successful reply does
                        // not reach the caller.
                        callBack.callBack(data.getData(), 0);
                    }

                    @Override
                    public void loading(long count, long current) {

                    }

                    @Override
                    public void failed(BaseResult<LoginResult> data) {
                        // failed(null) runs before the toast, so the caller's failure handler
                        // never receives the server response. The message is only visible through
                        // the toast.
                        callBack.failed(null);
                        if (data != null) {
                            ToastUtils.show(data.getMeta().getMessage());
                        }
                    }
                });
    }

    /**
     * Reads exam results for one project and exam type from exam/result in mode 1. Only the
     * payload is returned on success. On failure the caller gets failed(null), and the server
     * message is toasted when a response exists.
     */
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

    /**
     * Requests an exam paper from exam/page in mode 2, placing project_id and exam_type in the
     * body. Reply handling is the same as GetExamInfo: payload with count 0, or failed(null)
     * followed by a toast.
     */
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

    /**
     * Uses the same exam/page path as GetExamPaper but in mode 3, with paging, an exam number and
     * a check_exam_time value added. page_size and page_index are sent as integers here, whereas
     * GetVideoCourseList sends its page numbers as strings.
     */
    @Override
    public void GetExamWithPaper(int pageSize, int pageIndex, String projectID, String examType, String examNo, String examTime, final RequestClientCallBack<ExamPaperResult> callBack) {
        final JavaRequestClient client = new JavaRequestClient(mContext);
        request.put("project_id", projectID);
        request.put("exam_type", examType);
        // These paging keys stay in the shared map, so a later GetExamPaper call on this instance
        // would also send them.
        request.put("page_size", pageSize);
        request.put("page_index", pageIndex);
        request.put("exam_no", examNo);
        request.put("check_exam_time", examTime);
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

    /**
     * Loads one page of exercise questions from the path the caller gives. The request mode
     * depends on that path, and the whole ExerciseResult wrapper, not just its list, reaches the
     * caller along with its count. This failure handler checks meta for null before toasting; most
     * of the others here do not.
     */
    @Override
    public void GetExerciseList(String projectId, String path, int index, int pageSize, final RequestClientCallBack<ExerciseResult> callBack) {
        final JavaRequestClient client = new JavaRequestClient(mContext);
        request.put("page_size", pageSize);
        request.put("page_index", index);
        request.put("project_id", projectId);
        // Worked case: path "exercise/practise" sets method to 2, while "exercise/list", a null
        // path or any other spelling keeps 1. Calling equals on the literal means a null path does
        // not throw here.
        int method = 1;
        if ("exercise/practise".equals(path)) {
            method = 2;
        }

        client.httpPostByJsonNewPlatform(method, path, request, new TypeReference<BaseResult<ExerciseResult>>() {
                },
                new JavaRequestClient.RequestClient4NewCallBack<ExerciseResult>() {
                    @Override
                    public void callBack(BaseResult<ExerciseResult> data) {
                        // The second callback argument is the server's total count, not the size
                        // of this page. Paging adapters can compare it with the number of rows
                        // loaded so far.
                        callBack.callBack(data.getData(), data.getData().getCount());
                    }

                    @Override
                    public void loading(long count, long current) {

                    }

                    @Override
                    public void failed(BaseResult<ExerciseResult> data) {
                        // The toast needs both a response and a meta block; if either is missing,
                        // the caller only gets failed(null).
                        callBack.failed(null);
                        if (data != null && data.getMeta() != null) {
                            ToastUtils.show(data.getMeta().getMessage());
                        }
                    }
                });
    }

    /**
     * Fetches the error or favourite questions for a project from the given path, asking for
     * everything in one large page. A reply whose count is 0 is turned into a failure with a fixed
     * toast text. As a result the success callback only ever carries a non-zero count.
     */
    @Override
    public void GetErrorOrCollectList(String projectId, String path, final RequestClientCallBack<ArrayList<Topic>> callBack) {
        final JavaRequestClient client = new JavaRequestClient(mContext);
        request.put("project_id", projectId);
        // Page 1 with size 1000 means one request is meant to cover the whole list. No later pages
        // are requested, so any entries past the first thousand are not fetched.
        request.put("page_index", 1);
        request.put("page_size", 1000);
        client.httpPostByJsonNewPlatform(1, path, request, new TypeReference<BaseResult<ExerciseResult>>() {
                },
                new JavaRequestClient.RequestClient4NewCallBack<ExerciseResult>() {
                    @Override
                    public void callBack(BaseResult<ExerciseResult> data) {
                        // Example: a count of 0 goes to failed(null) plus the fixed toast, while a
                        // count of 12 passes the topic list with 12 to callBack.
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

    /**
     * Returns the special-topic list for a project from the caller's path in mode 1. The payload
     * is a bare ArrayList with no paging wrapper, so the count passed to the caller is 0.
     */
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

    /**
     * Submits practice answers to the caller's path. Unlike most methods here, it hands back the
     * whole BaseResult on success. On failure it forwards the failure result itself (which may be
     * null) without any toast, so the caller decides how to report the error.
     */
    @Override
    public void CommitExerciseAnswer(String projectId, String path, ArrayList<AnswerEntity> answers, final RequestClientCallBack<BaseResult> callBack) {
        final JavaRequestClient client = new JavaRequestClient(mContext);
        request.put("project_id", projectId);
        request.put("answers", answers);

        client.httpPostByJsonNewPlatform(1, path, request, new TypeReference<BaseResult<Object>>() {
                },
                new JavaRequestClient.RequestClient4NewCallBack<Object>() {
                    @Override
                    public void callBack(BaseResult<Object> data) {
                        // The caller gets the full result, meta included, and can read the server
                        // message even on success.
                        callBack.callBack(data, 0);

                    }

                    @Override
                    public void loading(long count, long current) {

                    }

                    @Override
                    public void failed(BaseResult<Object> data) {
                        // No toast here; the caller's failed handler receives the response object,
                        // or null when none arrived.
                        callBack.failed(data);
                    }
                });
    }

    /**
     * Submits a finished exam. Project, exam number, time, type, a float score, the duration, the
     * answer list and an optional file id all go into one JSON body in mode 1. The ErrorExamResult
     * payload is returned with count 0 on success.
     */
    @Override
    public void CommitExamAnswer(String project_id, String exam_no, String exam_time, String exam_type, float exam_score, String exam_duration, String path, ArrayList<AnswerEntity> answerList, String fileId, final RequestClientCallBack<ErrorExamResult> callBack) {
        final JavaRequestClient client = new JavaRequestClient(mContext);
        request.put("project_id", project_id);
        request.put("exam_no", exam_no);
        request.put("exam_time", exam_time);
        request.put("exam_type", exam_type);
        // The score is put as a float, so it is serialised as a number rather than text.
        request.put("exam_score", exam_score);
        request.put("exam_duration", exam_duration);
        request.put("answers", answerList);
        request.put("file_id", fileId);

        // path comes from the caller, so the same body layout can be posted to different exam
        // submission endpoints.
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

    /**
     * Lists courses for a project from the caller's path in mode 1. The payload is a plain list,
     * so the count is 0. On failure the caller gets failed(null) and the server message is toasted
     * when a response exists.
     */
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

    /**
     * Fetches the exercise history entity for a project from the caller's path. On success the
     * payload is returned with count 0; on failure the usual failed(null) and toast apply.
     */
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

    /**
     * Fetches the exam history entity for a project from the caller's path. Handling matches
     * GetExerciseHistory: payload with count 0, or failed(null) and a toast.
     */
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

    /**
     * Posts question_id and project_id to the caller's path in mode 1 and returns the whole
     * BaseResult on success. The failure side returns null and toasts, unlike
     * CommitExerciseAnswer, which forwards the failure result without a toast.
     */
    @Override
    public void AddCollectOrDeleteErrorAndCollect(String questionGuid, String projectId, String action, String path, final com.peldevio.slwkt.interfaces.RequestClientCallBack<BaseResult<Object>> callBack) {
        final JavaRequestClient client = new JavaRequestClient(mContext);
        request.put("question_id", questionGuid);
        request.put("project_id", projectId);
        // action is added only when path is non-empty. An empty action string is still sent in
        // that case.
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

    /**
     * Loads one page of a ranking list in mode 2. The project and paging values are sent together
     * with the session user id and company id. On the first page the reply is changed before it
     * reaches the caller.
     */
    @Override
    public void GetRankList(String projectId, int pageIndex, int pageSize, String path, final RequestClientCallBack<ArrayList<RankEntity>> callBack) {
        final JavaRequestClient client = new JavaRequestClient(mContext);
        request.put("project_id", projectId);
        request.put("page_index", pageIndex);
        request.put("page_size", pageSize);
        // getUserInfo() is called when this method runs. A session that has not been set up yet
        // would fail here, before any request is sent.
        request.put("user_id", BaseInfo.getUserInfo().getUserId());
        request.put("company_id", BaseInfo.getUserInfo().getCompanyId());
        client.httpPostByJsonNewPlatform(2, path, request, new TypeReference<BaseResult<RankResult>>() {
                },
                new JavaRequestClient.RequestClient4NewCallBack<RankResult>() {
                    @Override
                    public void callBack(BaseResult<RankResult> data) {
                        // On page 1, the caller's own entry from getRank() is put at index 0 of
                        // the result list. Example: the server returns 20 rows and count 57, so
                        // the caller gets 21 rows with count 57. On page 2 and later, rows pass
                        // through unchanged. pageIndex is never reassigned, which lets the
                        // anonymous class read it.
                        if (pageIndex == 1) {
                            data.getData().getResult().add(0, data.getData().getRank());
                        }
                        // The count is the server's total and does not include the inserted own
                        // row.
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
        // sortWord is sent as company_id. Worked cases: coursetype 6 with searchWord "safety"
        // sends company_id, course_name "safety" and course_type 6; coursetype 3 sends company_id
        // and course_type 3 but no course_name; coursetype 0 adds none of the three. Values left
        // in the shared map by an earlier call would still go out.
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
        // The page numbers are turned into strings by concatenation, so pageIndex 2 is sent as "2"
        // and pageSize 20 as "20".
        request.put("page_index", "" + pageIndex);
        request.put("page_size", "" + pageSize);
        client.httpPostByJsonNewPlatform(1, path, request, new TypeReference<BaseResult<GetVideoCourseListResult>>() {
                }, new JavaRequestClient.RequestClient4NewCallBack<GetVideoCourseListResult>() {
                    @Override
                    public void loading(long count, long current) {

                    }

                    @Override
                    public void callBack(BaseResult<GetVideoCourseListResult> data) {
                        // Records and total come from the page wrapper. The total lets the list
                        // know when the last page has been reached.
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
     * Fetches videos of one category in mode 1. The coursetype string is sent as company_id, and
     * the int method as course_type. As in GetVideoCourseList, the page numbers are sent as
     * strings.
     */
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
        // The userId argument is sent under the company_id key. The statistics entity is returned
        // with count 0; on failure the caller gets failed(null), with a toast when a response
        // exists.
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
        // Page index and size arrive as strings and are sent unchanged. The user id goes along so
        // the server can scope the list.
        request.put("company_id", companyId);
        // 项目状态
        request.put("project_status", projectStatus);
        request.put("page_index", pageIndex);
        request.put("page_size", pageSize);
        request.put("user_id", userId);

        // 项目类型 线下，线上，混合
        String projectType;
        // typeCode is mapped to project_type: 1 gives "online", 2 gives "offline", and any other
        // value, such as 0, 3 or -1, gives "centerLine".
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
                        // A missing page, a missing record list or an empty one all become a new
                        // empty ArrayList with total 0. The success handler therefore always
                        // receives a non-null list.
                        if (data.getData() != null && data.getData().getRecords() != null
                                && data.getData().getRecords().size() > 0) {
                            callBack.callBack(data.getData().getRecords(), data.getData().getTotal());
                        } else {
                            callBack.callBack(new ArrayList<AdminProjectEntity>(), 0);
                        }
                    }

                    @Override
                    public void failed(BaseResult<PageInfo<AdminProjectEntity>> data) {
                        // Failures split three ways. If the message equals the fixed no-data text,
                        // the caller gets an empty success. Any other message is toasted and
                        // reported as failed(null). No response at all means failed(null) without
                        // a toast.
                        if (data != null && !"暂无数据".equals(data.getMeta().getMessage())) {
                            ToastUtils.show(data.getMeta().getMessage());
                            callBack.failed(null);
                        } else if (data != null && "暂无数据".equals(data.getMeta().getMessage())) {
                            // Treating the no-data reply as an empty success lets a list screen
                            // show an empty state instead of an error.
                            callBack.callBack(new ArrayList<AdminProjectEntity>(), 0);
                        } else {
                            callBack.failed(null);
                        }
                    }
                });
    }


    // ==================================== 分割线 管理者  project end ===============================================//



    // 获取项目详情
    public void GetProjectBaseInfo(String projectId, String url, RequestClientCallBack<ProjectDetail> callBack) {
        // Fetches project details for projectId from url. url must not be null, because contains()
        // is called on it before the request is built.
        JavaRequestClient requestClient = new JavaRequestClient(mContext);

        request.put("project_id", projectId);

        // 地址含 viewProjectCenter 时使用请求模式 2
        int requestMode = 1;
        if(url.contains("viewProjectCenter")){
            requestMode = 2;
        }

        // The mode chosen above is the only part of the request that changes between the two url
        // forms; the body and response type stay the same.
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

        // Lists courseware attached to a project. courseType is sent under project_type, and the
        // page numbers are sent as integers. Records and total are read from
        // GetAdminProjectCourseListResult.
        JavaRequestClient requestClient = new JavaRequestClient(mContext);

        request.put("project_id", projectId);
        // The key is project_type even though the argument is named courseType; the server reads
        // it by this key.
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

        // Lists per-person course study statistics for an admin. The department and user name
        // filters are added only when they are non-empty. On failure the caller gets failed(null)
        // with no toast, unlike the neighbouring admin methods.
        JavaRequestClient requestClient = new JavaRequestClient(mContext);

        request.put("project_id", projectId);

        request.put("company_id", companyId);
        request.put("role_id", roleId);
        request.put("project_type", courseType);

        request.put("page_index", pageIndex);
        request.put("page_size", pageSize);
        // Leaving out an empty filter means a blank search box sends no dept_name key at all,
        // unless an earlier call on this instance already left one in the map.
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

                    // This failure handler is silent, so the caller has to show any message
                    // itself.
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

        // Lists the subordinate organisations, departments or people for an admin, depending on
        // type. code is sent as person_id, and every filter, including an empty userName, is sent
        // as given.
        JavaRequestClient requestClient = new JavaRequestClient(mContext);

        request.put("company_id", companyId);
        request.put("user_name", userName);
        request.put("dept_id", deptId);
        request.put("page_index", pageIndex);
        request.put("page_size", pageSize);
        request.put("type", type);
        // person_id holds the code argument.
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

        // Takes the same inputs as GetAdminPeopleList but writes camelCase keys (companyId,
        // userName, deptId, pageIndex, personId). Because both methods write into the same map,
        // calling one after the other on one instance sends both spellings.
        JavaRequestClient requestClient = new JavaRequestClient(mContext);

        // These keys differ from the snake_case keys used elsewhere in this class; the server
        // reads each endpoint's fields by their exact names.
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

        // Fetches the detail of a live session or courseware when the user taps an item. The reply
        // comes back as a single VideoCourse with count 0.
        JavaRequestClient requestClient = new JavaRequestClient(mContext);

        request.put("course_id", courseId);
        // An empty or null projectId is replaced by the literal "-9" before sending. Example: ""
        // becomes "-9", while "123" is kept. The key here is camelCase projectId, but course_id is
        // snake_case.
        request.put("projectId", TextUtils.isEmpty(projectId) ? "-9" : projectId);
        // type goes out under the one-letter key t.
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

        // Saves viewing progress for a course. noToast only suppresses the failure toast;
        // failed(null) is still delivered, so the caller can retry or ignore it.
        JavaRequestClient requestClient = new JavaRequestClient(mContext);

        request.put("course_id", courseId);
        // The empty-project fallback "-9" is the same one GetCourseDetail uses. A course watched
        // outside any project is therefore reported with that value in both calls.
        request.put("project_id", TextUtils.isEmpty(projectId) ? "-9" : projectId);
        request.put("study_time", studyTime); // 观看 时长
        // studyTime、uniqueKey 经 AES 加密后上传
        request.put("studyTime", AESUtils.INSTANCE.encrypt(studyTime));
        // Watch positions are passed as a list of VideoPosition objects and are serialised by the
        // client together with the rest of the map.
        request.put("watch_positions", watchPosition);
        request.put("oper_date", operDate);
        // taskId is sent only in encrypted form, as uniqueKey. studyTime goes out twice: plain
        // under study_time and encrypted under studyTime.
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
                        // The toast needs a response, a meta block and noToast set to false.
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

        // Lists one trainee's learning archive. personId is sent as user_id and roleId as
        // train_role_id. showType is passed through as show_type, the same field
        // GetStudentExamDetial fixes to 3.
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
        // Adds nothing to the body. The request therefore carries only whatever the shared map
        // already holds, and the path comes from the caller.
        JavaRequestClient requestClient = new JavaRequestClient(mContext);

        // Because nothing is put first, the reply depends on the keys left by earlier calls on
        // this instance, or on the server using session data.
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

        // Fixed to the project/everyProjectInfo path and show_type 3. A single ExamEntity is
        // returned with count 0.
        JavaRequestClient requestClient = new JavaRequestClient(mContext);

        final int showType = 3; // 3. 考试
        request.put("show_type", showType);
        request.put("project_id", projectId);
        request.put("user_id", personId);
        request.put("train_role_id", roleId);

        // The path is fixed here, whereas GetStudentDetial takes it from the caller.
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

        // examRecordId is sent as exam_no and personId as user_id. The answered topics come back
        // as a plain list with count 0.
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
        // Lists the organisation's ranking page. rankType and orderType are passed through as
        // integers. In this signature pageSize comes before pageIndex, the reverse of GetRankList,
        // so argument order matters at each call site.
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
        // Loads the department tree of the given company from tree/groupTree. The tree list is
        // returned with count 0.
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

        // Uploads an error report for a question, with the attached files, through
        // httpPostWithFile. The company id and user name come from the session; the rest comes
        // from the arguments.
        JavaRequestClient requestClient = new JavaRequestClient(mContext);

        request.put("company_id", BaseInfo.getUserInfo().getCompanyId());
        request.put("feed_content", content);  //  反馈内容描述
        request.put("error_type", errorType); //错误类型
        request.put("question_id", questionId); // 题目id
        request.put("user_name", BaseInfo.getUserInfo().getUsername());

        // The multipart upload sends the files map next to the same request map used by the JSON
        // methods.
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

        // Sends the session token to logout and ignores the outcome. Both handlers are empty, so
        // the caller gets no callback, and this method does not change any local session data.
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

                    // Empty on purpose in effect: logging out does not wait for or report the
                    // server reply.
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
        // Loads the course category tree for a course type and company. The tree is returned with
        // count 0; on failure the caller gets failed(null) and a toast when a response exists.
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

        // Asks the server to send an SMS verification code to phone. The String payload of the
        // reply is handed to the caller.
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

        // Registers a trainee. The phone number is used both as the account and as the mobile
        // number. groupCode is sent as company_valid_code and addType as person_type.
        JavaRequestClient requestClient = new JavaRequestClient(mContext);

        request.put("user_account", phone);
        request.put("user_name", userName);
        // The password is MD5-hashed and then lower-cased, so the server always receives a
        // lowercase hex digest whatever letter case MD5Util produces. A null psw would fail here,
        // before any request is sent.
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

    /**
     * Registers an organisation together with its first user, in mode 2. processType is sent as
     * business_id. Password hashing is the same as in register.
     */
    public void deptRegister(String phone, String smsCode, String userName, String psw,
                             String groupName, String groupCode, String processType, RequestClientCallBack<RegisterResult> callBack) {

        JavaRequestClient requestClient = new JavaRequestClient(mContext);

        request.put("user_name", userName);
        request.put("company_name", groupName);
        request.put("company_code", groupCode);
        request.put("user_passwd", MD5Util.getMD5(psw).toLowerCase());
        request.put("mobile_no", phone);
        request.put("mobile_valid_code", smsCode);
        // business_id values can be listed with getBusinesses, which reads
        // register/businessSelectList.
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






    /**
     * Signs a user up to a project under a training role. Both the role id and the role name are
     * sent, and the reply payload is passed on with count 0.
     */
    @Override
    public void signUp(String project_id, String user_id, String role_id, String role_name, RequestClientCallBack<Object> callBack){
        JavaRequestClient requestClient1 = new JavaRequestClient(mContext);
        request.put("project_id",project_id);
        request.put("user_id",user_id);
        request.put("role_id",role_id);
        request.put("role_name",role_name);
        requestClient1.httpPostByJsonNewPlatform(1, "project/signUp", request, new TypeReference<BaseResult<Object>>() {}, new JavaRequestClient.RequestClient4NewCallBack<Object>() {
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
     * Records attendance for a centre exam in mode 4. userIds is a single string sent under the
     * camelCase key, so any separator between several ids is the caller's choice.
     */
    public void signCenterExam(String projectId, String userIds, RequestClientCallBack<Object> callBack) {
        JavaRequestClient requestClient = new JavaRequestClient(mContext);
        request.put("project_id", projectId);
        request.put("userIds", userIds);
        // addBoxTrainSign uses the same body shape with the session user as userIds.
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
     * Posts the company id, subject name and session user id to the loadType path in mode 2.
     * Success passes getResult() with getCount().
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
                // isFromHome set to true hides the failure toast; the caller still receives
                // failed(null).
                if (errorResult != null && errorResult.getMeta() != null && !isFromHome) {
                    ToastUtils.show(errorResult.getMeta().getMessage());
                }
            }

            @Override
            public void callBack(BaseResult<GetTrainThemeResult> data) {

                callBack.callBack(data.getData().getResult(),data.getData().getCount());
            }
        });
    }

    /**
     * Posts params.getParameters() instead of the shared map, so leftover keys from other calls on
     * this instance are not added to this request.
     */
    @Override
    public void GetTrainRoleCourse(boolean isFromHome, String url, RequestParameters params, RequestClientCallBack<ArrayList<VideoCourseEntity>> callBack) {
        JavaRequestClient requestClient = new JavaRequestClient(mContext);
        // isFromHome controls only the toast below, not the request.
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
     * Loads the default banners in mode 1. A failure is reported as failed(null) with no toast.
     */
    public void GetBanners( RequestClientCallBack<ArrayList<Banner>> callBack) {
        JavaRequestClient requestClient = new JavaRequestClient(mContext);
        // type is put as the char '1', which is a different Java type from the String "1" and the
        // int 1. fastjson serialises it from that type.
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
     * Posts an integral award for the session user and company. Failure is passed on as
     * failed(null) without a toast.
     */
    @Override
    public void AddScore(RequestClientCallBack<Object> callBack) {
        JavaRequestClient requestClient = new JavaRequestClient(mContext);
        request.put("company_id", BaseInfo.getUserInfo().getCompanyId());
        // integralType is fixed at 7 for this call, with the camelCase key inside an otherwise
        // snake_case body.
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
     * Lists study tasks of several kinds in mode 2. The company, user and paging values are always
     * sent. The text filters are added only when they are non-empty, under camelCase keys.
     */
    @Override
    public void GetStudyTaskList(int taskType, String trainType, String projectType, String projectName, String projectStatus, int pageIndex, int pageSize, RequestClientCallBack<ArrayList<StudyTask>> callBack) {
        JavaRequestClient requestClient = new JavaRequestClient(mContext);
        request.put("company_id", BaseInfo.getUserInfo().getCompanyId());
        request.put("page_index", pageIndex);
        request.put("page_size", pageSize);
        request.put("user_id", BaseInfo.getUserInfo().getUserId());
        // An empty filter is left out rather than sent as "". A filter set by an earlier call on
        // the same instance still stays in the map.
        if (!TextUtils.isEmpty(projectName)) request.put("projectName", projectName);
        if (!TextUtils.isEmpty(projectStatus)) request.put("projectStatus", projectStatus);
        if (!TextUtils.isEmpty(trainType)) request.put("trainType", trainType);
        if (!TextUtils.isEmpty(projectType)) request.put("projectType", projectType);
        // taskType picks the path: 1 gives StudentTask/OnlineTask/page, 0 gives the sign-up
        // project list, 2 gives StudentTask/OfflineTask/page, and any other value, such as 3,
        // gives projectCenter/studentCenterList.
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
                    // This is the one place showErrorMsg is read. An instance built with false
                    // stays silent here.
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
     * Loads the course type tree for the session company in mode 2. taskType is sent as
     * course_source, and the tree is returned with count 0.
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

    /**
     * Adds the session company and user ids into the map from parameters.getParameters() and posts
     * that map, not the shared one. Success passes getDatas() with getCount().
     */
    @Override
    public void GetCourseTreeCourseList(RequestParameters parameters, RequestClientCallBack<ArrayList<VideoCourseEntity>> callBack) {
        JavaRequestClient requestClient = new JavaRequestClient(mContext);
        // Because the ids are put into the map returned here, the values set by the caller under
        // company_id or user_id are replaced by the session ones.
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
     * Posts the caller's parameter map as is to trainSubject/course/list in mode 2. Records and
     * total come from GetTrainRoleCourseResult.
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
     * Saves a training record with the session user id and user name. The role, subject and course
     * ids come from the arguments, and isRole is sent as is_role.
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
                // The whole BaseResult is passed on, so the caller can read the server message on
                // success.
                callBack.callBack(data, 0);
            }
        });
    }

    /**
     * Lists the training roles of the session user in mode 2.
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
                // Only the roles list is passed on, with count 0.
                callBack.callBack(data.getData().getRoles(),0);
            }
        });
    }
    /**
     * Searches tagged content for any element type. The caller passes the TypeReference for
     * GetSearchResult<T>, because type erasure hides T at run time and fastjson needs the concrete
     * type to build the records.
     */
    public  <T> void GetSearch(int pageIndex, int pageSize,String searchText, int tagType, TypeReference<BaseResult<GetSearchResult<T>>> type, RequestClientCallBack<ArrayList<T>> callBack) {
        JavaRequestClient requestClient = new JavaRequestClient(mContext);
        request.put("company_id", BaseInfo.getUserInfo().getCompanyId());
        request.put("page_index", pageIndex);
        request.put("page_size", pageSize);
        request.put("tag_type", tagType);
        request.put("user_id", BaseInfo.getUserInfo().getUserId());
        request.put("search_text",searchText);

        // tagType chooses what kind of item is searched; the records are decoded as T through the
        // TypeReference the caller supplied.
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
     * Uploads platform feedback with files in mode 2. The content_way argument is sent under the
     * key contact_way. Company id and user name come from the session.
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
        // This uses mode 2, while CommitFeedInfo uses mode 1 for its upload.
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
     * Lists an admin's projects of one kind in mode 2, using the session company and the given
     * paging.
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
        // Worked case for the url above: taskType 1 gives the online list, 2 the offline list, and
        // 0 or 3 the centre list. The reply is decoded as GetStudyTaskResult, the same type
        // GetStudyTaskList uses.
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
     * Fetches the base information of one offline project for the admin view, from
     * projectOffline/viewProInfo. The entity is returned with count 0.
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
     * Lists sign-in records or scores for an offline project, with paging.
     */
    @Override
    public void GetSignInOrScoreList(int taskType, String projectID, int pageIndex, int pageSize, RequestClientCallBack<ArrayList<SignInAndScore>> callBack) {
        JavaRequestClient requestClient = new JavaRequestClient(mContext);
        request.put("project_id", projectID);
        request.put("page_index", pageIndex);
        request.put("page_size", pageSize);
        // taskType 1 gives the sign-in list; any other value, such as 0 or 2, gives the score
        // list.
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
     * Creates an offline project by copying fields from baseInfo into the body, in mode 2. The
     * reply payload is passed on with count 0.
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
        // The start and end times are sent under the keys spelled exactly as written here.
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
     * Enrols a user in an offline project with sign_type fixed to 1. The reply payload is passed
     * on with count 0.
     */
    @Override
    public void AddUserToOfflineTask(String user_id, String train_type, String project_id, String create_user,  RequestClientCallBack<Object> callBack) {
        JavaRequestClient requestClient = new JavaRequestClient(mContext);
        request.put("user_id", user_id);
        request.put("project_id", project_id);
        request.put("create_user", create_user);
        request.put("train_type", train_type);
        // addUserToProjectEnterTask sends the same fixed sign_type to the same endpoint.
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


	
	
	/**
	 * Uses the same endpoint and body fields as AddUserToOfflineTask but decodes the reply as a
	 * StudyTask. The caller gets the enrolled task back.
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
     * Fetches the trainee's own view of an offline project, sending the session user id with the
     * project id.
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
     * Pages through the session user's notices in mode 2. Records and total come from
     * GetNotificationResult.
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
     * Fetches a single notice by msgId, sent under the camelCase key. The notice is returned with
     * count 0.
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
	 * Uploads an answer photo to popup/file_upload in mode 1, with the session company and user
	 * name in the body. The decoded UploadPhotoResult is returned with count 0.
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
     * Searches organisations by name for the registration screen. Records and total come from
     * GetRegisterDeptResult.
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
     * Reads the session company's integral summary from Integral/index.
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
     * Reads the integral rules description for the session company.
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
     * Pages the integral ranking. The session company and department are always sent.
     */
    @Override
    public void getIntegralRankList(int type, int page, int pageSize, final RequestClientCallBack<ArrayList<IntegralRank>> callBack) {
        JavaRequestClient httpClient = new JavaRequestClient(mContext);
        request.put("company_id",BaseInfo.getUserInfo().getCompanyId());
        request.put("dept_id",BaseInfo.getUserInfo().getDeptId());
        request.put("page_index", page);
        request.put("page_size", pageSize);
        // type is passed through as search_type.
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
     * Pages integral history between two dates. The date keys are camelCase (beginDate, endDate),
     * while the paging keys are snake_case.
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
     * Lists one day's integral details. The date string is sent as day, and the plain list comes
     * back with count 0.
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
     * Records attendance for a box training in mode 4, sending the session user id as userIds.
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
     * Records attendance for a short study video in mode 4. id is sent under key, with the session
     * user and company ids in camelCase.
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
     * Lists the roles defined for a project. Its failure handling passes an empty list rather than
     * null in one case, which is unusual in this class.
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
                // A message other than the fixed no-data text is toasted and reported as
                // failed(null).
                if(result!=null && !"暂无数据".equals(result.getMeta().getMessage())) {
                    ToastUtils.show(result.getMeta().getMessage());
                    callBack.failed(null);
                }else if(result!=null && "暂无数据".equals(result.getMeta().getMessage())){
                    // The fixed no-data message is reported as failed with an empty ArrayList
                    // instead of null. The caller's failed handler can tell "no roles" (empty
                    // list) apart from an error or a missing response (null).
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
     * Pages the session department's course list. The page size is fixed at 20, and typeID filters
     * by category. The result goes to a CourseRequestClientCallBack, which can receive more than
     * one success call per reply.
     */
    public void getNewCourseList(int index, String typeID, final CourseRequestClientCallBack<ArrayList<CourseEntity>> callBack) {
        JavaRequestClient httpClient = new JavaRequestClient(mContext);
        request.put("dept_id", BaseInfo.getUserInfo().getDeptId());
        request.put("company_id", BaseInfo.getUserInfo().getCompanyId());
        request.put("page_index", index);
        // The page size is fixed at 20, so callers cannot change it.
        request.put("page_size", 20);
        request.put("course_type_id", typeID);
        httpClient.httpPostByJsonNewPlatform(1, "user/courseList", request,
                new TypeReference<BaseResult<CourseResult<CourseEntity>>>() {},
                new JavaRequestClient.RequestClient4NewCallBack<CourseResult<CourseEntity>>() {
            @Override
            public void callBack(BaseResult<CourseResult<CourseEntity>> course) {
                // When records exist, the caller gets the course page and count first. On page 1
                // only, a second callBack overload then receives the system and self course
                // counts.
                if(course.getData()!=null && course.getData().getDatas()!=null && course.getData().getDatas().size()>0) {
                    callBack.callBack(course.getData().getDatas(), course.getData().getCount());
                    // index is never reassigned, which lets the anonymous class read it to spot
                    // the first page.
                    if(index == 1){
                        callBack.callBack(course.getData().getSystemCourseCount(),course.getData().getSelfCourseCount());
                    }
                }else{
                    // With no records, an empty list and 0 are sent, followed by the two counts
                    // when a payload exists. This happens on any page, not only page 1.
                    callBack.callBack(new ArrayList<CourseEntity>(),0);
                    if(course.getData()!=null){
                        callBack.callBack(course.getData().getSystemCourseCount(),course.getData().getSelfCourseCount());
                    }
                }
            }

            @Override
            public void failed(BaseResult<CourseResult<CourseEntity>> course) {
                // As in getAdminProjectList, the fixed no-data message becomes an empty success,
                // and other messages are toasted as failures.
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
     * Pages the user's to-do messages, 20 at a time, in mode 2. An empty or missing page becomes
     * an empty list with total 0.
     */
    public void getWaitDoneList(int index,final RequestClientCallBack<ArrayList<WaitDone>> callBack) {
        JavaRequestClient httpClient = new JavaRequestClient(mContext);
        request.put("page_index", index);
        request.put("page_size", 20);
        httpClient.httpPostByJsonNewPlatform(2, "message/messageList", request,
                new TypeReference<BaseResult<PageInfo<WaitDone>>>() {},
                new JavaRequestClient.RequestClient4NewCallBack<PageInfo<WaitDone>>() {
                    @Override
                    public void callBack(BaseResult<PageInfo<WaitDone>> pageInfoBaseResult) {
                        // Success with no records still calls callBack, so the list can leave its
                        // loading state.
                        if(pageInfoBaseResult.getData() != null&&pageInfoBaseResult.getData().getRecords()!=null&&pageInfoBaseResult.getData().getRecords().size()>0){
                            callBack.callBack(pageInfoBaseResult.getData().getRecords(),pageInfoBaseResult.getData().getTotal());
                        }else{
                            callBack.callBack(new ArrayList<WaitDone>(),0);
                        }
                    }

                    @Override
                    public void failed(BaseResult<PageInfo<WaitDone>> pageInfoBaseResult) {
                        // As in getAdminProjectList, the fixed no-data message becomes an empty
                        // success; other messages are toasted and reported as failed(null).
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
     * Asks message/messageList for page 1 with a page size of 1 and hands the caller's raw
     * callback the full PageInfo, including its total.
     */
    public void getWaitDoneListInfo(final JavaRequestClient.RequestClient4NewCallBack<PageInfo<WaitDone>> back) {
        JavaRequestClient httpClient = new JavaRequestClient(mContext);
        request.put("page_index", 1);
        request.put("page_size", 1);
        // This overload takes no TypeReference; the caller's RequestClient4NewCallBack receives
        // the reply directly.
        httpClient.httpPostByJsonNewPlatform(2, "message/messageList", request,back);
    }
	
    /**
     * Loads home-page projects filtered by flag, sent under the key project_satatus.
     */
    public void getHomeProjectList(int flag, final RequestClientCallBack<HomeProjectResult> callBack) {
        JavaRequestClient httpClient = new JavaRequestClient(mContext);
        request.put("project_satatus",flag);
        httpClient.httpPostByJsonNewPlatform(1, "StudentProject/projectList", request,
                new TypeReference<BaseResult<HomeProjectResult>>() {},
                new JavaRequestClient.RequestClient4NewCallBack<HomeProjectResult>() {
            @Override
            public void callBack(BaseResult<HomeProjectResult> result) {
                // A null payload is replaced by a new HomeProjectResult, so the caller never gets
                // null on success.
                if(result.getData()!=null){
                    callBack.callBack(result.getData(),0);
                }else{
                    callBack.callBack(new HomeProjectResult(),0);
                }
            }

            @Override
            public void failed(BaseResult<HomeProjectResult> result) {
                // The fixed no-data message also turns into a new empty HomeProjectResult; other
                // failures become failed(null).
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





    /**
     * Pages projects to continue, 20 at a time. Records and count come from PageInfo.getCount(),
     * not getTotal().
     */
    @Override
    public void getGoOnProjectList(int page, final int projectStatus, int source, String violateNumber, final RequestClientCallBack<ArrayList<StudyTask>> callBack) {
        JavaRequestClient client = new JavaRequestClient(mContext);
        request.put("page_index", page);
        request.put("page_size", 20);
        request.put("project_type", source);
        request.put("project_satatus", projectStatus);
        String url;
        // Source 4 switches to violateTrain/selectList. With an empty violateNumber it sends
        // train_status 3; otherwise it sends violate_number. Example: source 4 with "" sends
        // train_status 3, and source 4 with "A1" sends violate_number "A1". Any other source goes
        // to StudentProject/list.
        if (source == 4) {
            url = "violateTrain/selectList";
            if(TextUtils.isEmpty(violateNumber)) request.put("train_status", 3);
            else request.put("violate_number", violateNumber);
        } else url = "StudentProject/list";
        client.httpPostByJsonNewPlatform(1, url, request,
                new TypeReference<BaseResult<PageInfo<StudyTask>>>() {
                }, new JavaRequestClient.RequestClient4NewCallBack<PageInfo<StudyTask>>() {
                    @Override
                    public void callBack(BaseResult<PageInfo<StudyTask>> result) {
                        if (result.getData() != null
                                && result.getData().getRecords() != null && result.getData().getRecords().size() > 0) {
                            // Paging here uses getCount(), while several other methods read
                            // getTotal() from the same PageInfo type.
                            callBack.callBack(result.getData().getRecords(), result.getData().getCount());
                        } else {
                            callBack.callBack(new ArrayList<StudyTask>(), 0);
                        }
                    }

                    @Override
                    public void failed(BaseResult<PageInfo<StudyTask>> result) {
                        if (result != null && !"暂无数据".equals(result.getMeta().getMessage())) {
                            ToastUtils.show(result.getMeta().getMessage());
                            callBack.failed(null);
                        } else if (result != null && "暂无数据".equals(result.getMeta().getMessage())) {
                            callBack.callBack(new ArrayList<StudyTask>(), 0);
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
     * Fetches the user-centre statistics for the session department and company.
     */
    @Override
    public void getUserCenterData(final RequestClientCallBack<UserCenter> callBack) {
        JavaRequestClient client = new JavaRequestClient(mContext);
        request.put("dept_id", BaseInfo.getUserInfo().getDeptId());
        request.put("company_id", BaseInfo.getUserInfo().getCompanyId());
        client.httpPostByJsonNewPlatform(1, "user/tjInfo", request,
                new TypeReference<BaseResult<UserCenter>>() {
                }, new JavaRequestClient.RequestClient4NewCallBack<UserCenter>() {
                    @Override
                    public void callBack(BaseResult<UserCenter> result) {
                        callBack.callBack(result.getData(), 0);
                    }

                    @Override
                    public void failed(BaseResult<UserCenter> result) {
                        // Both branches report failed(null). The only difference is that the toast
                        // is skipped for the fixed no-data message.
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

    /**
     * Overloads getUserCenterData to fetch one to-do message. The id is sent both in the path and
     * in the body as id.
     */
    @Override
    public void getUserCenterData(String messageId, final RequestClientCallBack<WaitDone> callBack) {
        JavaRequestClient client = new JavaRequestClient(mContext);
        request.put("id", messageId);
        // Example: messageId "42" gives the path message/messageInfo/42.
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

    /**
     * Binds a scanned QR code to the session user in mode 4. The projectId argument is sent as
     * qr_id.
     */
    @Override
    public void scanLogin(String projectId, final RequestClientCallBack<Object> callBack) {
        JavaRequestClient client = new JavaRequestClient(mContext);
        request.put("qr_id", projectId);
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

    /**
     * Fetches one person's record for a project. userId, projectType and projectId go out in
     * snake_case.
     */
    @Override
    public void getPersonRecordDetail(String userId, String projectType, String projectId, final RequestClientCallBack<PersonRecordDetail> callBack) {
        JavaRequestClient client = new JavaRequestClient(mContext);
        request.put("project_id", projectId);
        request.put("user_id", userId);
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

    /**
     * Reads unread notice counts. Nothing is added to the body, so it carries only keys left in
     * the shared map.
     */
    @Override
    public void getUnReadNoticeCount(final RequestClientCallBack<NoticeUnreadResult> callBack) {
        JavaRequestClient client = new JavaRequestClient(mContext);
        // This request sends the map as it stands, with whatever earlier calls on this instance
        // put in it.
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

    /**
     * Looks up registration details for a code in mode 5. code is sent as register_code.
     */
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

    /**
     * Loads the violation type tree for the session company and a source value.
     */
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
     * Lists the violation rules under one type. A missing or empty page becomes an empty list with
     * count 0.
     */
    @Override
    public void getBreakRules(String typeId, final RequestClientCallBack<ArrayList<BreakRule>> callBack) {
        JavaRequestClient client = new JavaRequestClient(mContext);
        request.put("violate_type_id", typeId);
        request.put("company_id", BaseInfo.getUserInfo().getCompanyId());
        client.httpPostByJsonNewPlatform(1, "violate/admin/selectViolateList", request,
                new TypeReference<BaseResult<PageInfo<BreakRule>>>() {
                }, new JavaRequestClient.RequestClient4NewCallBack<PageInfo<BreakRule>>() {
                    @Override
                    public void callBack(BaseResult<PageInfo<BreakRule>> result) {
                        if (result.getData() != null && result.getData().getRecords() != null && result.getData().getRecords().size() > 0) {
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

    /**
     * Searches people to attach to a violation record. type, department code and search text are
     * passed through.
     */
    @Override
    public void searchBreakPeople(String peopleId, String deptCode, int type, String key, final RequestClientCallBack<ArrayList<BreakPerson>> callBack) {
        JavaRequestClient client = new JavaRequestClient(mContext);
        request.put("company_id", BaseInfo.getUserInfo().getCompanyId());
        // A null or empty peopleId is normalised to "", so user_id is always present as a string.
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
     * Saves a violation record with evidence files through httpPostWithFile.
     */
    @Override
    public void addBreak(Map<String, File> files, Break entity, final RequestClientCallBack<Object> clientCallBack) {
        JavaRequestClient client = new JavaRequestClient(mContext);
        // A non-empty break id adds the existing record's id and number to the body. Without them,
        // the same call is sent with no record id.
        if (!TextUtils.isEmpty(entity.getBreakId())) {
            request.put("user_violate_id", entity.getBreakId());
            request.put("user_violate_number", entity.getBreakNum());
        }
        request.put("user_id", entity.getBreakPeopleId());
        request.put("user_name", entity.getBreakPeople());
        if (!TextUtils.isEmpty(entity.getDescribe()))
            request.put("violate_desc", entity.getDescribe());
        if (!TextUtils.isEmpty(entity.getBreakAddress()))
            request.put("violate_address", entity.getBreakAddress());
        request.put("violate_time", entity.getBreakDate());
        request.put("is_open", entity.getLookScope());
        request.put("open_scope", entity.getLookDeptIds());
        request.put("u_id", BaseInfo.getUserInfo().getUserId());
        // The violation list is serialised to a JSON string first, so the server receives a string
        // field containing JSON, not a nested array.
        request.put("violates", JSON.toJSONString(entity.getViolates()));
        request.put("source", entity.getSource());
        // Optional description and address are added only when non-empty.
        client.httpPostWithFile(1, files, "violate/admin/saveUserViolate", request,
                new TypeReference<BaseResult<Object>>() {
                }, new JavaRequestClient.RequestClient4NewCallBack<Object>() {
                    @Override
                    public void callBack(BaseResult<Object> result) {
                        clientCallBack.callBack(result.getData(), 0);
                    }

                    @Override
                    public void failed(BaseResult<Object> result) {
                        clientCallBack.failed(null);
                        if (result != null)
                            ToastUtils.show(result.getMeta().getMessage());
                    }

                    @Override
                    public void loading(long total, long progress) {

                    }
                });
    }

    /**
     * Pages the public violation exposure list for the session user and company, 20 at a time.
     */
    @Override
    public void getBreakExposureList(int page, final RequestClientCallBack<ArrayList<Break>> callBack) {
        JavaRequestClient client = new JavaRequestClient(mContext);
        request.put("page_index", page);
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

    /**
     * Pages the session user's own violation records, 20 at a time.
     */
    @Override
    public void getSelfBreakList(int page, final RequestClientCallBack<ArrayList<Break>> callBack) {
        JavaRequestClient client = new JavaRequestClient(mContext);
        request.put("page_index", page);
        request.put("page_size", 20);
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

    /**
     * Pages the violation records an admin has added for the session department, filtered by
     * source.
     */
    @Override
    public void getAddBreakList(int page, int source, final RequestClientCallBack<ArrayList<Break>> callBack) {
        JavaRequestClient client = new JavaRequestClient(mContext);
        request.put("page_index", page);
        request.put("page_size", 20);
        request.put("source", source);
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

    /**
     * Fetches one violation record. messageId is sent too, as message_id.
     */
    @Override
    public void getBreakDetail(String id, String messageId, final RequestClientCallBack<Break> clientCallBack) {
        JavaRequestClient client = new JavaRequestClient(mContext);
        request.put("user_violate_id", id);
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
                        clientCallBack.failed(null);
                        if (result != null)
                            ToastUtils.show(result.getMeta().getMessage());
                    }

                    @Override
                    public void loading(long total, long progress) {

                    }
                });
    }




    /**
     * Pages the violation exposures of one given user for the admin view, 20 at a time.
     */
    public void getPersonBreakList(int pageIndex, String userId, final RequestClientCallBack<ArrayList<Break>> callBack) {
        JavaRequestClient httpClient = new JavaRequestClient(mContext);
        request.put("page_index", pageIndex);
        request.put("page_size", 20);
        request.put("user_id", userId);
        httpClient.httpPostByJsonNewPlatform(1, "violate/admin/userViolateExposureList", request, new TypeReference<BaseResult<PageInfo<Break>>>() {
        }, new JavaRequestClient.RequestClient4NewCallBack<PageInfo<Break>>() {
            @Override
            public void callBack(BaseResult<PageInfo<Break>> t) {
                if (t.getData() != null && t.getData().getRecords() != null && t.getData().getRecords().size() > 0) {
                    callBack.callBack(t.getData().getRecords(), t.getData().getCount());
                } else {
                    callBack.callBack(new ArrayList<>(), 0);
                }
            }

            @Override
            public void failed(BaseResult<PageInfo<Break>> t) {
                if (t != null && !"暂无数据".equals(t.getMeta().getMessage())) {
                    ToastUtils.show(t.getMeta().getMessage());
                    callBack.failed(null);
                } else if (t != null && "暂无数据".equals(t.getMeta().getMessage())) {
                    callBack.callBack(new ArrayList<Break>(), 0);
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
     * Fetches one person's info by user id from admin/userInfo.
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
     * Uploads face images for a face-match check. isNeedUpload is sent as a boolean under upload,
     * and the reply payload is a raw JSONObject. On failure the caller gets failed(null) with no
     * toast.
     */
    public void faceToFace(Map<String, File> files, boolean isNeedUpload, final RequestClientCallBack<JSONObject> clientCallBack) {
        JavaRequestClient httpClient = new JavaRequestClient(mContext);
        // The boolean is placed in the multipart request map next to the files.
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
     * Loads a region tree for a company, region id and region type. The fixed no-data failure is
     * silent.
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

    /**
     * Loads the supervised company tree from a company id.
     */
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
                // This handler toasts whenever meta is present, including the fixed no-data
                // message, and then always reports failed(null).
                if (t != null && t.getMeta() != null) {
                    ToastUtils.show(t.getMeta().getMessage());
                }
                callBack.failed(null);
            }

            @Override
            public void loading(long count, long current) {

            }
        });
    }

    /**
     * Fetches supervision statistics for a company and region.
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
     * Shortcut that fetches project details with the failure toast turned on.
     */
    public void getProjectDetail(String projectId, final RequestClientCallBack<StudyTask> back) {
        getProjectDetail(projectId, true, back);
    }

    /**
     * Fetches a trainee project's details; the flag controls only the toast.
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
                    // With isShowErrorToastInBll false, the caller is expected to show its own
                    // message.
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
     * Reads the company's permission settings. Failure is silent and reports failed(null).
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
     * Searches supervised companies by name with paging. As in getAdminProjectList, the fixed
     * no-data message becomes an empty success.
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
     * Moves a person to another organisation. The password is sent as given, without the MD5 step
     * register uses.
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
                if (t != null && t.getMeta() != null)
                    ToastUtils.show(t.getMeta().getMessage());
                callBack.failed(null);
            }

            @Override
            public void loading(long count, long current) {

            }
        });
    }

    /**
     * Loads the study column menu tree for the session company. Failure is silent.
     */
    public void getStudyMenuList(final RequestClientCallBack<List<StudyMenu>> callBack) {
        JavaRequestClient httpClient = new JavaRequestClient(mContext);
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
     * Lists the child categories of a course type for the session company.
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
     * Reads dictionary entries of one dict type, in mode 6.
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

    /**
     * Saves a new person type for the current user, sent as person_type.
     */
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

    /**
     * Fetches the company's validation code.
     */
    public void getValidCode(String defaultCompanyId, String companyId, final RequestClientCallBack<ValidCode> callBack) {
        JavaRequestClient httpClient = new JavaRequestClient(mContext);
        // An empty or null companyId falls back to defaultCompanyId. Example: ("d1", "") sends
        // "d1", and ("d1", "c9") sends "c9".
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
     * Loads a company's department tree in mode 4.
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
     * Pages the supervised online projects for the session company and user.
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
     * Pages live rooms for the session company, in mode 6.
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
     * Fetches the session company's live plan info, in mode 6.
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
     * Pages progress statistics for one supervised project. type is passed through unchanged.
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
     * Switches a live room's live status. live is sent as isLive and liveNum as studioNumber.
     */
    @Override
    public void changeLiveState(int live, String liveNum, RequestClientCallBack<Object> callBack) {
        JavaRequestClient requestClient = new JavaRequestClient(mContext);
        request.put("isLive", live);
        request.put("studioNumber", liveNum);
        requestClient.httpPostByJsonNewPlatform(6, "hd/planInfo/setLiveStatusInfo", request, new TypeReference<BaseResult<Object>>() {}, new JavaRequestClient.RequestClient4NewCallBack<Object>() {
            @Override
            public void callBack(BaseResult<Object> result) {
                callBack.callBack(result.getData(), 0);
            }

            @Override
            public void failed(BaseResult<Object> result) {
                callBack.failed(null);
                if (result != null) {
                    ToastUtils.show(result.getMeta().getMessage());
                }
            }

            @Override
            public void loading(long totalSize, long current) {

            }
        });
    }

    /**
     * Changes the password to pass exactly as given. No MD5 is applied here, while resetPwd hashes
     * its input.
     */
    @Override
    public void changePassWord(String pass, RequestClientCallBack<Object> callBack) {
        JavaRequestClient requestClient = new JavaRequestClient(mContext);
        request.put("user_passwd", pass);
        requestClient.httpPostByJsonNewPlatform(1, "modifyPassword", request, new TypeReference<BaseResult<Object>>() {}, new JavaRequestClient.RequestClient4NewCallBack<Object>() {
            @Override
            public void callBack(BaseResult<Object> result) {
                callBack.callBack(result.getData(), 0);
            }

            @Override
            public void failed(BaseResult<Object> result) {
                callBack.failed(null);
                if (result != null) {
                    ToastUtils.show(result.getMeta().getMessage());
                }
            }

            @Override
            public void loading(long totalSize, long current) {

            }
        });
    }

    /**
     * Deletes a violation record by its id.
     */
    @Override
    public void deleteBreak(String id, RequestClientCallBack<Object> callBack) {
        JavaRequestClient requestClient = new JavaRequestClient(mContext);
        request.put("user_violate_id", id);
        requestClient.httpPostByJsonNewPlatform(1, "violate/admin/deleteUserViolate", request, new TypeReference<BaseResult<Object>>() {}, new JavaRequestClient.RequestClient4NewCallBack<Object>() {
            @Override
            public void callBack(BaseResult<Object> result) {
                callBack.callBack(result.getData(), 0);
            }

            @Override
            public void failed(BaseResult<Object> result) {
                callBack.failed(null);
                if (result != null) {
                    ToastUtils.show(result.getMeta().getMessage());
                }
            }

            @Override
            public void loading(long totalSize, long current) {

            }
        });
    }

    /**
     * Pages the company's courses by name, 20 at a time. The path ends in a slash.
     */
    @Override
    public void getCourseList(int index, String key, RequestClientCallBack<ArrayList<BoxCourse>> callBack) {
        JavaRequestClient requestClient = new JavaRequestClient(mContext);
        request.put("company_id", BaseInfo.getUserInfo().getCompanyId());
        request.put("course_name", key);
        request.put("page_index", index);
        request.put("page_size", 20);
        // The trailing slash is part of the path string handed to the client.
        requestClient.httpPostByJsonNewPlatform(1, "course/companyCoursePage/", request, new TypeReference<BaseResult<PageInfo<BoxCourse>>>() {
        }, new JavaRequestClient.RequestClient4NewCallBack<PageInfo<BoxCourse>>() {
            @Override
            public void callBack(BaseResult<PageInfo<BoxCourse>> result) {
                callBack.callBack(result.getData().getRecords(), result.getData().getTotal());
            }

            @Override
            public void failed(BaseResult<PageInfo<BoxCourse>> result) {
                callBack.failed(null);
                if (result != null) {
                    ToastUtils.show(result.getMeta().getMessage());
                }
            }

            @Override
            public void loading(long totalSize, long current) {

            }
        });
    }

    /**
     * Creates a centre training in mode 2 from the AddTrain fields, with the session company and
     * department.
     */
    @Override
    public void addTrain(AddTrain train, RequestClientCallBack<Object> callBack) {
        JavaRequestClient requestClient = new JavaRequestClient(mContext);
        request.put("company_id", BaseInfo.getUserInfo().getCompanyId());
        request.put("department_id", BaseInfo.getUserInfo().getDeptId());
        request.put("project_name", train.getProjectName());
        request.put("project_type", train.getProjectType());
        request.put("train_type", train.getTrainType());
        request.put("course_ids", train.getCourseIds());
        // Any project type other than 1 adds a nested examStrategy map of scores and question
        // counts. Example: type 2 sends the exam rules, while type 1 sends none.
        if (train.getProjectType() != 1) {
            Map<String, Object> strategy = new HashMap<>();
            strategy.put("total_score", train.getTotalScore());
            strategy.put("exam_duration", train.getExamTime());
            strategy.put("pass_score", train.getPassScore());
            strategy.put("single_count", train.getSingleCount());
            strategy.put("single_score", train.getSingleScore());
            strategy.put("single_all_count", train.getSingleTotal());
            strategy.put("many_count", train.getMultipleCount());
            strategy.put("many_score", train.getMultipleScore());
            strategy.put("many_all_count", train.getMultipleTotal());
            strategy.put("judge_count", train.getJudgeCount());
            strategy.put("judge_score", train.getJudgeScore());
            strategy.put("judge_all_count", train.getJudgeTotal());
            // The strategy is put as a nested Map, unlike addBreak, which sends its list as a
            // string.
            request.put("examStrategy", strategy);
        }
        requestClient.httpPostByJsonNewPlatform(2, "projectCenter/save", request, new TypeReference<BaseResult<Object>>() {
        }, new JavaRequestClient.RequestClient4NewCallBack<Object>() {
            @Override
            public void callBack(BaseResult<Object> result) {
                callBack.callBack(result.getData(), 0);
            }

            @Override
            public void failed(BaseResult<Object> result) {
                callBack.failed(null);
                if (result != null) {
                    ToastUtils.show(result.getMeta().getMessage());
                }
            }

            @Override
            public void loading(long totalSize, long current) {

            }
        });
    }

    /**
     * Reads the user's data info; nothing is added to the body.
     */
    @Override
    public void getUserPracticalInfo(RequestClientCallBack<PracticalUserInfo> callBack) {
        JavaRequestClient requestClient = new JavaRequestClient(mContext);
        requestClient.httpPostByJsonNewPlatform(1, "user/dataInfo", request, new TypeReference<BaseResult<PracticalUserInfo>>() {
        }, new JavaRequestClient.RequestClient4NewCallBack<PracticalUserInfo>() {
            @Override
            public void callBack(BaseResult<PracticalUserInfo> result) {
                callBack.callBack(result.getData(), 0);
            }

            @Override
            public void failed(BaseResult<PracticalUserInfo> result) {
                callBack.failed(null);
                if (result != null) {
                    ToastUtils.show(result.getMeta().getMessage());
                }
            }

            @Override
            public void loading(long totalSize, long current) {

            }
        });
    }

    /**
     * Lists training types for the session company.
     */
    @Override
    public void getTrainType(RequestClientCallBack<ArrayList<TrainType>> callBack) {
        JavaRequestClient requestClient = new JavaRequestClient(mContext);
        request.put("company_id", BaseInfo.getUserInfo().getCompanyId());
        requestClient.httpPostByJsonNewPlatform(1, "trainType/selectList", request, new TypeReference<BaseResult<ArrayList<TrainType>>>() {
        }, new JavaRequestClient.RequestClient4NewCallBack<ArrayList<TrainType>>() {
            @Override
            public void callBack(BaseResult<ArrayList<TrainType>> result) {
                callBack.callBack(result.getData(), 0);
            }

            @Override
            public void failed(BaseResult<ArrayList<TrainType>> result) {
                callBack.failed(null);
                if (result != null) {
                    ToastUtils.show(result.getMeta().getMessage());
                }
            }

            @Override
            public void loading(long totalSize, long current) {

            }
        });
    }

    /**
     * Fetches a card view for a user id and card number.
     */
    @Override
    public void getEducationCard(String id, String no, RequestClientCallBack<CardUrl> callBack) {
        JavaRequestClient requestClient = new JavaRequestClient(mContext);
        request.put("userId", id);
        request.put("cardId", no);
        requestClient.httpPostByJsonNewPlatform(1, "teachCard/view", request, new TypeReference<BaseResult<CardUrl>>() {
        }, new JavaRequestClient.RequestClient4NewCallBack<CardUrl>() {
            @Override
            public void callBack(BaseResult<CardUrl> result) {
                callBack.callBack(result.getData(), 0);
            }

            @Override
            public void failed(BaseResult<CardUrl> result) {
                callBack.failed(null);
                if (result != null) {
                    ToastUtils.show(result.getMeta().getMessage());
                }
            }

            @Override
            public void loading(long totalSize, long current) {

            }
        });
    }

    /**
     * Fetches a make-up exam page for an exam number and the session user, in mode 3.
     */
    @Override
    public void getErrorExamNo(String no, RequestClientCallBack<ExamNoResult> callBack) {
        JavaRequestClient requestClient = new JavaRequestClient(mContext);
        request.put("examNo", no);
        request.put("userId", BaseInfo.getUserInfo().getUserId());
        requestClient.httpPostByJsonNewPlatform(3, "exam/makeUpPage", request, new TypeReference<BaseResult<ExamNoResult>>() {
        }, new JavaRequestClient.RequestClient4NewCallBack<ExamNoResult>() {
            @Override
            public void callBack(BaseResult<ExamNoResult> result) {
                callBack.callBack(result.getData(), 0);
            }

            @Override
            public void failed(BaseResult<ExamNoResult> result) {
                callBack.failed(null);
                if (result != null) {
                    ToastUtils.show(result.getMeta().getMessage());
                }
            }

            @Override
            public void loading(long totalSize, long current) {

            }
        });
    }

    /**
     * Sends the user's real name and id number to user/update for the session user.
     */
    @Override
    public void realIdCard(String idcard, String name, RequestClientCallBack<Object> callBack) {
        JavaRequestClient requestClient = new JavaRequestClient(mContext);
        request.put("userId", BaseInfo.getUserInfo().getUserId());
        request.put("userName", name);
        request.put("idNumber", idcard);
        requestClient.httpPostByJsonNewPlatform(1, "user/update", request, new TypeReference<BaseResult<Object>>() {
        }, new JavaRequestClient.RequestClient4NewCallBack<Object>() {
            @Override
            public void callBack(BaseResult<Object> result) {
                callBack.callBack(result.getData(), 0);
            }

            @Override
            public void failed(BaseResult<Object> result) {
                callBack.failed(null);
                if (result != null) {
                    ToastUtils.show(result.getMeta().getMessage());
                }
            }

            @Override
            public void loading(long totalSize, long current) {

            }
        });
    }

    /**
     * Loads the department and people tree for the people-management screen. isNeedUser is passed
     * through.
     */
    @Override
    public void getPeopleManagerData(int isNeedUser, RequestClientCallBack<ArrayList<PeopleManagerDept>> callBack) {
        JavaRequestClient requestClient = new JavaRequestClient(mContext);
        request.put("companyId", BaseInfo.getUserInfo().getCompanyId());
        request.put("departmentId", BaseInfo.getUserInfo().getDeptId());
        request.put("departmentId", BaseInfo.getUserInfo().getDeptId());
        request.put("isNeedUser", isNeedUser);
        requestClient.httpPostByJsonNewPlatform(1, "user/list", request, new TypeReference<BaseResult<ArrayList<PeopleManagerDept>>>() {
        }, new JavaRequestClient.RequestClient4NewCallBack<ArrayList<PeopleManagerDept>>() {
            @Override
            public void callBack(BaseResult<ArrayList<PeopleManagerDept>> result) {
                callBack.callBack(result.getData(), 0);
            }

            @Override
            public void failed(BaseResult<ArrayList<PeopleManagerDept>> result) {
                callBack.failed(null);
                if (result != null) {
                    ToastUtils.show(result.getMeta().getMessage());
                }
            }

            @Override
            public void loading(long totalSize, long current) {

            }
        });
    }

    /**
     * Creates a user in a company and department. Which fields are sent depends on whether an id
     * number is given.
     */
    @Override
    public void addPerson(AddUser addUser, RequestClientCallBack<PeopleManagerPerson> callBack) {
        JavaRequestClient requestClient = new JavaRequestClient(mContext);
        request.put("companyId", addUser.getCompanyId());
        request.put("departmentId", addUser.getDepartmentId());
        request.put("userName", addUser.getUserName());
        // Without an id number, the account, mobile and MD5 password are sent. With one, nation,
        // address and id number are sent instead.
        if (TextUtils.isEmpty(addUser.getIdNumber())) {
            request.put("userAccount", addUser.getUserAccount());
            request.put("mobileNo", addUser.getMobileNo());
            request.put("password", MD5Util.getMD5(addUser.getPassword()).toLowerCase());
        } else {
            request.put("nation", addUser.getNation());
            request.put("address", addUser.getAddress());
            request.put("idNumber", addUser.getIdNumber());
        }
        requestClient.httpPostByJsonNewPlatform(1, "user/userRegister", request, new TypeReference<BaseResult<PeopleManagerPerson>>() {
        }, new JavaRequestClient.RequestClient4NewCallBack<PeopleManagerPerson>() {
            @Override
            public void callBack(BaseResult<PeopleManagerPerson> result) {
                callBack.callBack(result.getData(), 0);
            }

            @Override
            public void failed(BaseResult<PeopleManagerPerson> result) {
                callBack.failed(null);
                if (result != null) {
                    ToastUtils.show(result.getMeta().getMessage());
                }
            }

            @Override
            public void loading(long totalSize, long current) {

            }
        });
    }

    /**
     * Searches users by name, 20 per page, in the session company.
     */
    @Override
    public void selectUsers(String key, int index, RequestClientCallBack<ArrayList<PeopleManagerPerson>> callBack) {
        JavaRequestClient requestClient = new JavaRequestClient(mContext);
        // Only department admins have the search narrowed to their own department.
        if (BaseInfo.isDeptAdmin()) {
            request.put("departmentId", BaseInfo.getUserInfo().getDeptId());
        }
        request.put("companyId", BaseInfo.getUserInfo().getCompanyId());
        request.put("pageIndex", index);
        request.put("pageSize", 20);
        request.put("searchName", key);
        requestClient.httpPostByJsonNewPlatform(1, "user/selectUsers", request, new TypeReference<BaseResult<PageInfo<PeopleManagerPerson>>>() {
        }, new JavaRequestClient.RequestClient4NewCallBack<PageInfo<PeopleManagerPerson>>() {
            @Override
            public void callBack(BaseResult<PageInfo<PeopleManagerPerson>> result) {
                callBack.callBack(result.getData().getRecords(), result.getData().getTotal());
            }

            @Override
            public void failed(BaseResult<PageInfo<PeopleManagerPerson>> result) {
                callBack.failed(null);
                if (result != null) {
                    ToastUtils.show(result.getMeta().getMessage());
                }
            }

            @Override
            public void loading(long totalSize, long current) {

            }
        });
    }

    /**
     * Pages a user's certificates, 20 at a time.
     */
    @Override
    public void getUserCertificates(String uId, int index, RequestClientCallBack<ArrayList<Certificate>> callBack) {
        JavaRequestClient requestClient = new JavaRequestClient(mContext);
        request.put("userId", uId);
        request.put("pageIndex", index);
        request.put("pageSize", 20);
        requestClient.httpPostByJsonNewPlatform(1, "user/userCertificateList", request, new TypeReference<BaseResult<PageInfo<Certificate>>>() {
        }, new JavaRequestClient.RequestClient4NewCallBack<PageInfo<Certificate>>() {
            @Override
            public void callBack(BaseResult<PageInfo<Certificate>> result) {
                callBack.callBack(result.getData().getRecords(), result.getData().getTotal());
            }

            @Override
            public void failed(BaseResult<PageInfo<Certificate>> result) {
                callBack.failed(null);
                if (result != null) {
                    ToastUtils.show(result.getMeta().getMessage());
                }
            }

            @Override
            public void loading(long totalSize, long current) {

            }
        });
    }

    /**
     * Pages a user's work change history, 20 at a time.
     */
    @Override
    public void getUserChangeInfo(String uId, int index, RequestClientCallBack<ArrayList<ChangeInfo>> callBack) {
        JavaRequestClient requestClient = new JavaRequestClient(mContext);
        request.put("userId", uId);
        request.put("pageIndex", index);
        request.put("pageSize", 20);
        requestClient.httpPostByJsonNewPlatform(1, "user/userWorkList", request, new TypeReference<BaseResult<PageInfo<ChangeInfo>>>() {
        }, new JavaRequestClient.RequestClient4NewCallBack<PageInfo<ChangeInfo>>() {
            @Override
            public void callBack(BaseResult<PageInfo<ChangeInfo>> result) {
                callBack.callBack(result.getData().getRecords(), result.getData().getTotal());
            }

            @Override
            public void failed(BaseResult<PageInfo<ChangeInfo>> result) {
                callBack.failed(null);
                if (result != null) {
                    ToastUtils.show(result.getMeta().getMessage());
                }
            }

            @Override
            public void loading(long totalSize, long current) {

            }
        });
    }

    /**
     * Fetches a person's base info by id.
     */
    @Override
    public void getPersonBaseInfo(String id, RequestClientCallBack<PersonBaseInfo> callBack) {
        JavaRequestClient requestClient = new JavaRequestClient(mContext);
        request.put("userId", id);
        requestClient.httpPostByJsonNewPlatform(1, "user/userInfo", request, new TypeReference<BaseResult<PersonBaseInfo>>() {
        }, new JavaRequestClient.RequestClient4NewCallBack<PersonBaseInfo>() {
            @Override
            public void callBack(BaseResult<PersonBaseInfo> result) {
                callBack.callBack(result.getData(), 0);
            }

            @Override
            public void failed(BaseResult<PersonBaseInfo> result) {
                callBack.failed(null);
                if (result != null) {
                    ToastUtils.show(result.getMeta().getMessage());
                }
            }

            @Override
            public void loading(long totalSize, long current) {

            }
        });
    }

    /**
     * Lists the business types used when registering an organisation, in mode 2.
     */
    @Override
    public void getBusinesses(RequestClientCallBack<ArrayList<Business>> callBack) {
        JavaRequestClient requestClient = new JavaRequestClient(mContext);
        requestClient.httpPostByJsonNewPlatform(2, "register/businessSelectList", request, new TypeReference<BaseResult<ArrayList<Business>>>() {
        }, new JavaRequestClient.RequestClient4NewCallBack<ArrayList<Business>>() {
            @Override
            public void callBack(BaseResult<ArrayList<Business>> result) {
                callBack.callBack(result.getData(), 0);
            }

            @Override
            public void failed(BaseResult<ArrayList<Business>> result) {
                callBack.failed(null);
                if (result != null) {
                    ToastUtils.show(result.getMeta().getMessage());
                }
            }

            @Override
            public void loading(long totalSize, long current) {

            }
        });
    }

    /**
     * Creates an online training with dates, exam and make-up rules, and the chosen departments,
     * in mode 2.
     */
    @Override
    public void addOnLineTrain(int state, OnLineTrain train, ArrayList<String> peopleIds, RequestClientCallBack<Object> callBack) {
        JavaRequestClient requestClient = new JavaRequestClient(mContext);
        request.put("userId", BaseInfo.getUserInfo().getUserId());
        request.put("projectStatus", state);
        request.put("projectName", train.getProjectName());
        request.put("subjectId", train.getSubjectId());
        request.put("subjectName", train.getSubjectName());
        request.put("projectType", train.getProjectType());
        request.put("trainType", train.getTrainType());
        request.put("trainBeginTime", train.getTrainBeginTime());
        request.put("trainEndTime", train.getTrainEndTime());
        request.put("exerciseBeginTime", train.getTrainBeginTime());
        request.put("exerciseEndTime", train.getTrainEndTime());
        request.put("examBeginTime", train.getExamBeginTime());
        request.put("examEndTime", train.getExamEndTime());
        request.put("intRetestTime", train.getIntRetestTime());
        request.put("isSimulated", train.getIsSimulated());
        request.put("isMakeUp", train.getIsMakeUp());
        request.put("makeUpTime", train.getMakeUpTime());
        request.put("makeUpStrategy", train.getMakeUpStrategy());
        request.put("isRegistration", train.getIsRegistration());
        request.put("autoMatch", train.getAutoMatch());
        request.put("content", train.getContent());
        List<Object> list = new ArrayList<>();
        Map<String, Object> peoples;
        // each entry has the form "id&text"
        for (String people : peopleIds) {
            // A new map is built for each entry, so the list holds separate objects.
            peoples = new HashMap<>();
            // Each entry is split on "&". Example: "12&Sales" gives id "12" and text "Sales". An
            // entry with no "&" makes index 1 throw ArrayIndexOutOfBoundsException, and "a&b&c"
            // gives text "b".
            peoples.put("id", people.split("&")[0]);
            peoples.put("text", people.split("&")[1]);
            peoples.put("type", BaseInfo.getUserInfo().getCompanyId());
            list.add(peoples);
        }
        // The departments list is sent as a JSON string, not as a nested array.
        request.put("departments", JSON.toJSONString(list));
        requestClient.httpPostByJsonNewPlatform(2, "projectOnline/save", request, new TypeReference<BaseResult<Object>>() {
        }, new JavaRequestClient.RequestClient4NewCallBack<Object>() {
            @Override
            public void callBack(BaseResult<Object> result) {
                callBack.callBack(result.getData(), 0);
            }

            @Override
            public void failed(BaseResult<Object> result) {
                callBack.failed(null);
                if (result != null) {
                    ToastUtils.show(result.getMeta().getMessage());
                }
            }

            @Override
            public void loading(long totalSize, long current) {

            }
        });
    }


    // 请求体对象

    public void getSelfStudyCategory(int tag, final RequestClientCallBack<OneselfCategory> callBack) {
        // Loads the self-practice category tree for the session company. tag is sent as type.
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

    /**
     * Resets or changes the password. type chooses which fields are sent.
     */
    @Override
    public void resetPwd(
            String phone,
            String validCode,
            String pwd,
            String oldPwd,
            String type,
            RequestClientCallBack<RegisterResult> callBack) {
        JavaRequestClient client = new JavaRequestClient(mContext);
        // The first literal label sends the new hashed password, mobile and code with upd_type
        // "2". Any type that matches neither label adds no fields.
        if ("忘记密码".equals(type)) {
            request.put("user_passwd", MD5Util.getMD5(pwd).toLowerCase());
            request.put("mobile_no", phone);
            request.put("mobile_valid_code", validCode);
            request.put("upd_type", "2");
        } else if ("修改密码".equals(type)) {
            // The second label also sends the hashed old password and the session account, with
            // upd_type "1".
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

    /**
     * Uploads one file to the same endpoint as CommitAnswerPhoto but hands the caller's raw
     * callback the BaseResult.
     */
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

    /**
     * Verifies a login against a separate service in mode 7 through httpPostByJsonHNGS.
     */
    public void skLogin(String account, String pwd, final RequestClientCallBack<String> callBack) {
        JavaRequestClient client = new JavaRequestClient(mContext);
        // The credentials are nested under data so the signature can cover just that part.
        HashMap<String, Object> dataMap = new HashMap<>();
        dataMap.put("userName", account);
        dataMap.put("password", pwd);
        request.put("accessKey", "YOUR_ACCESS_KEY");
        request.put("data", dataMap);
        // The sign is MD5 of the data map's JSON text followed by a fixed suffix. Changing the
        // keys or their values changes the sign.
        String thisSign = MD5Util.getMD5(JSON.toJSONString(dataMap) + "YOUR_SIGN_SECRET");
        request.put("sign", thisSign);
        // The HNGS client returns HNGSResult, whose message is read with getMsg().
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
                        // The toast is skipped when the message is empty.
                        if (result != null && !TextUtils.isEmpty(result.getMsg())) {
                            ToastUtils.show(result.getMsg());
                        }
                    }
                });
    }

    /**
     * Gets a token from the same service for userName, using the same signed-data scheme as
     * skLogin.
     */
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

    /**
     * Gets a token in mode 0 from a reply without a meta block, through the NoMeta client.
     */
    public void getToken(String userAccount, final RequestClientCallBack<JSONObject> callBack) {
        JavaRequestClient client = new JavaRequestClient(mContext);
        request.put("appId", "YOUR_APP_ID");
        request.put("appSecret", "YOUR_APP_SECRET");
        request.put("userAccount", userAccount);
        // Failures are toasted with result.getMsg(), because this reply type has no meta.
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

    /**
     * Same request as getToken, but the caller's RequestClient4NewCallBack gets the reply
     * directly.
     */
    public void getTokenNew(String userAccount, final RequestClient4NewCallBack<JSONObject> callBack) {
        JavaRequestClient client = new JavaRequestClient(mContext);
        request.put("appId", "YOUR_APP_ID");
        request.put("appSecret", "YOUR_APP_SECRET");
        request.put("userAccount", userAccount);
        // No TypeReference is passed; the callback's own type decides the result.
        client.httpPostByJsonNewPlatform(0, "facade/facade/token/getToken", request, callBack);
    }

    /**
     * Logs in a second time with a token from another system, in mode 1.
     */
    public void secondLogin(String token, final RequestClientCallBack<LoginResult> callBack) {
        JavaRequestClient client = new JavaRequestClient(mContext);
        request.put("tpToken", token);
        // type is fixed to "xlq".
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

    /**
     * Fetches to-do items from the signed service in mode 7. Failure is silent.
     */
    public void getWaitDoneNewList(int pageIndex, final RequestClientCallBack<ArrayList<WaitDoneNew>> callBack) {
        JavaRequestClient client = new JavaRequestClient(mContext);
        HashMap<String, Object> dataMap = new HashMap<>();
        dataMap.put("userName", BaseInfo.getUserInfo().getUserAccount());
        dataMap.put("systemType", "2");
        request.put("accessKey", "YOUR_ACCESS_KEY");
        request.put("data", dataMap);
        String thisSign = MD5Util.getMD5(JSON.toJSONString(dataMap) + "YOUR_SIGN_SECRET");
        request.put("sign", thisSign);
        // pageIndex sits outside data, so it is not covered by the signature.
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

    /**
     * Fetches the enterprise code with whatever the shared map holds.
     */
    public void getEnterpriseCode(final RequestClient4NewCallBack<ValidCode> callBack) {
        JavaRequestClient client = new JavaRequestClient(mContext);
        client.httpPostByJsonNewPlatform(1, "company/selectValidCode", request, callBack);
    }

    /**
     * Fetches a course's attachments in mode 1.
     */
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

    /**
     * Requests the m3u8 details for a video in mode 1.
     */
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

    /**
     * Saves an evaluation with answers and a score, in mode 2.
     */
    public void commitEvaluation(String totalId, List<Map<String, String>> optionList, String score,
                                 RequestClient4NewCallBack<EvaluationInfo> callBack) {
        JavaRequestClient client = new JavaRequestClient(mContext);
        request.put("projectId", totalId);
        // Company and user ids are sent in both camelCase and snake_case.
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

    /**
     * Submits a signature file for an exam in mode 4 and returns the whole BaseResult.
     */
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
                        // The full result is passed on so the caller can read its meta.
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
        // Stores one answer and the remaining time so an exam can be resumed.
        JavaRequestClient client = new JavaRequestClient(mContext);
        request.put("projectId", projectId);
        request.put("examNo", examNo);
        request.put("questionId", questionId);
        request.put("answer", answer);
        request.put("remainTime", remainTime);
        // Both handlers are empty, so the response is dropped and nothing is reported to the
        // caller.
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

    /**
     * Fetches questions by id list for a course.
     */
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

    /**
     * Signs out of a project. formId is sent as signOutFid.
     */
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
        // Checks for unfinished training before entering a project.
        JavaRequestClient client = new JavaRequestClient(mContext);
        request.put("projectId", projectId);
        request.put("userId", BaseInfo.getUserInfo().getUserId());
        // This overload takes the full api path and no mode number.
        client.httpPostByJsonNewPlatform("api/api/v1.0/student/pu/enterProjectJudge",
                request,
                callBack);
    }

    /**
     * Checks whether an exam can start. examId is sent as roleId.
     */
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

    /**
     * Cancels the session user's sign-up for a project.
     */
    public void cancelProjectSign(String projectId, RequestClient4NewCallBack<String> callBack) {
        JavaRequestClient client = new JavaRequestClient(mContext);
        request.put("project_id", projectId);
        request.put("user_id", BaseInfo.getUserInfo().getUserId());
        client.httpPostByJsonNewPlatform(
                "api/api/v1.0/project/cancelSign",
                request,
                callBack);
    }

    /**
     * Reads the saved evaluation record.
     */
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

    /**
     * Fetches the evaluation questions.
     */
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

    /**
     * Reads the forced practice settings for a course.
     */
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

    /**
     * Pages the training progress ranking, sending pageNum.
     */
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
                        // Unlike GetRankList, the own row is added only when it exists and has a
                        // user id.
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

    /**
     * Same as the progress ranking but for exam scores, without the snake_case user_id key.
     */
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
                        // The same guard applies.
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

    /**
     * Reads certificate template settings for the session company and user.
     */
    public void getCertTempInfo(RequestClient4NewCallBack<CertTempInfo> callBack) {
        JavaRequestClient client = new JavaRequestClient(mContext);
        request.put("companyId", BaseInfo.getUserInfo().getCompanyId());
        request.put("userId", BaseInfo.getUserInfo().getUserId());
        // This call uses GET instead of POST.
        client.httpGetByJsonNewPlatform("api/api/v1.0/companySetting/getSettingInfo", request, callBack);
    }
}
