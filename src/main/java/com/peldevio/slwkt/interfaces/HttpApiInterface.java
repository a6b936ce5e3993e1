/*
 * Declares the request operations the app's screens use for login and registration, exams and
 * exercises, course and training lists, scores and ranks, admin statistics, Break reports and
 * personnel. No method returns a value. Every method except Logout takes a RequestClientCallBack
 * typed with the expected response, such as LoginResult, an ArrayList of entities, or Object where
 * no payload is typed, and the implementing class delivers the outcome through it. Paging is
 * passed as separate index and size arguments, and the index is sometimes an int and sometimes a
 * String.
 */
package com.peldevio.slwkt.interfaces;

import com.peldevio.slwkt.model.entity.AdminCommonStatisticsEntity;
import com.peldevio.slwkt.model.entity.AdminOfflineTaskBaseInfo;
import com.peldevio.slwkt.model.entity.AdminProjectCourseEntity;
import com.peldevio.slwkt.model.entity.AdminStatisticsEntity;
import com.peldevio.slwkt.model.entity.AdminStudent;
import com.peldevio.slwkt.model.entity.AnswerEntity;
import com.peldevio.slwkt.model.entity.Category;
import com.peldevio.slwkt.model.entity.CourseEntity;
import com.peldevio.slwkt.model.entity.DayIntegral;
import com.peldevio.slwkt.model.entity.Dept;
import com.peldevio.slwkt.model.entity.ExamEntity;
import com.peldevio.slwkt.model.entity.ExamHistoryEntity;
import com.peldevio.slwkt.model.entity.ExerciseHistoryEntity;
import com.peldevio.slwkt.model.entity.HistoryIntegral;
import com.peldevio.slwkt.model.entity.Integral;
import com.peldevio.slwkt.model.entity.IntegralExplain;
import com.peldevio.slwkt.model.entity.IntegralRank;
import com.peldevio.slwkt.model.entity.Notification;
import com.peldevio.slwkt.model.entity.RankEntity;
import com.peldevio.slwkt.model.entity.RegisterResult;
import com.peldevio.slwkt.model.entity.RequestParameters;
import com.peldevio.slwkt.model.entity.Role;
import com.peldevio.slwkt.model.entity.SaveStudyTimeResult;
import com.peldevio.slwkt.model.entity.SignInAndScore;
import com.peldevio.slwkt.model.entity.SpecialEntity;
import com.peldevio.slwkt.model.entity.StudentArchive;
import com.peldevio.slwkt.model.entity.StudyTask;
import com.peldevio.slwkt.model.entity.TrainThemeList;
import com.peldevio.slwkt.model.entity.UploadPhotoResult;
import com.peldevio.slwkt.model.entity.VideoCourse;
import com.peldevio.slwkt.model.entity.VideoCourseEntity;
import com.peldevio.slwkt.model.entity.VideoPosition;
import com.peldevio.slwkt.model.result.BaseResult;
import com.peldevio.slwkt.model.result.DeptRank;
import com.peldevio.slwkt.model.result.ErrorExamResult;
import com.peldevio.slwkt.model.result.ExamInfoResult;
import com.peldevio.slwkt.model.result.ExamPaperResult;
import com.peldevio.slwkt.model.result.ExerciseResult;
import com.peldevio.slwkt.model.result.GetPersonDepAscResult;
import com.peldevio.slwkt.model.result.LoginResult;
import com.peldevio.slwkt.model.result.Topic;

import java.io.File;
import java.util.ArrayList;
import java.util.Map;
import com.peldevio.slwkt.model.entity.AddTrain;
import com.peldevio.slwkt.model.entity.AddUser;
import com.peldevio.slwkt.model.entity.BoxCourse;
import com.peldevio.slwkt.model.entity.Break;
import com.peldevio.slwkt.model.result.BreakCategory;
import com.peldevio.slwkt.model.entity.BreakPerson;
import com.peldevio.slwkt.model.result.BreakRule;
import com.peldevio.slwkt.model.entity.Business;
import com.peldevio.slwkt.model.result.CardUrl;
import com.peldevio.slwkt.model.entity.Certificate;
import com.peldevio.slwkt.model.entity.ChangeInfo;
import com.peldevio.slwkt.model.result.ExamNoResult;
import com.peldevio.slwkt.model.entity.NoticeUnreadResult;
import com.peldevio.slwkt.model.entity.OnLineTrain;
import com.peldevio.slwkt.model.entity.PeopleManagerDept;
import com.peldevio.slwkt.model.entity.PeopleManagerPerson;
import com.peldevio.slwkt.model.entity.PersonBaseInfo;
import com.peldevio.slwkt.model.entity.PersonRecordDetail;
import com.peldevio.slwkt.model.entity.PracticalUserInfo;
import com.peldevio.slwkt.model.entity.RegisterEntity;
import com.peldevio.slwkt.fragment.createtrain.TrainType;
import com.peldevio.slwkt.model.entity.UserCenter;
import com.peldevio.slwkt.model.entity.WaitDone;

/**
 * In every method that takes a callback, the callback is the last parameter, and results can reach
 * the caller only through it.
 */
public interface HttpApiInterface {
    /**
     * Sends the device identifier together with the user name and password, and answers with a
     * LoginResult.
     */
    void Login(final String userName, final String password, final String deviceId, final RequestClientCallBack<LoginResult> callback);

    /**
     * Takes only the phone number, and the response is typed as a plain String.
     */
    void getSms(final String phone, final RequestClientCallBack<String> callback);

    void getRoleList(final RequestClientCallBack<ArrayList<Role>> callback);

    /**
     * Pages with int index and size, and answers with that page's list of Notification entries.
     */
    void getNotifications(final int pageIndex, final int pageSize, final RequestClientCallBack<ArrayList<Notification>> callback);

    void getNotificationDetail(final String infonotificationid, final RequestClientCallBack<Notification> callback);

    /**
     * The last parameter is the callback even though it is named categoryList; the list arrives
     * through it, not as a return value.
     */
    void GetCategoryList(final String type, final String categoryid, final RequestClientCallBack<ArrayList<Category>> categoryList);

    void GetSpecialList(final String categoryid, final String specialtype, final RequestClientCallBack<ArrayList<SpecialEntity>> specialList);

    /**
     * Pagesize is an int but pageindex is a String, so callers must convert the page number before
     * calling. The response is the same ExamPaperResult type that GetExamPaper delivers.
     */
    void GetExamWithPaper(final int type, final int Pagesize, final String pageindex, final String PersonId,
                          final String key, final String status, final RequestClientCallBack<ExamPaperResult> request);

    void GetExamInfo(final String examid, final String personId, final RequestClientCallBack<ExamInfoResult> requestClientCallBack);

    void GetExamRecord(final String personId, final String examid, final RequestClientCallBack<ArrayList<Topic>> requestClientCallBack);

    void GetExamPaper(final String examId, final String recordId, final String userId, final RequestClientCallBack<ExamPaperResult> requestClientCallBack);

    /**
     * Carries the answers twice, as the answers String and as answersList. score is a float, while
     * beginTime, endTime and totalTime are Strings. The callback receives an ErrorExamResult.
     */
    void CommitExamAnswer(final String answers, final String examId, final String paperId, final String traineeId, final float score,
                          final String beginTime, final String endTime, ArrayList<AnswerEntity> answersList, String totalTime,
                          final RequestClientCallBack<ErrorExamResult> requestClientCallBack);

    void GetExamHistory(final String personId, final String recordId, final RequestClientCallBack<ExamHistoryEntity> requestClientCallBack);

    void GetStudentExamDetial(final String PaperId, final String TraineeId, final String Examid, final RequestClientCallBack<ExamEntity> requestClientCallBack);

    void GetRankList(final String schoolId, final int pageindex, final int pageSize, final String personId, final RequestClientCallBack<ArrayList<RankEntity>> requestClientCallBack);

    void GetMyRank(String personId, RequestClientCallBack<GetPersonDepAscResult> requestClientCallBack);

    void GetExerciseList(final String key, final String categoryId, final int pageIndex, final int pageSize,
                         final RequestClientCallBack<ExerciseResult> callback);

    void GetExerciseHistory(final String personId, final String examid, final RequestClientCallBack<ExerciseHistoryEntity> callback);

    /**
     * Answers with a raw BaseResult, whereas AddCollectOrDeleteErrorAndCollect uses the
     * parameterized BaseResult<Object>.
     */
    void CommitExerciseAnswer(final String answers, final String exerciesId,
                              final ArrayList<AnswerEntity> entities, final RequestClientCallBack<BaseResult> callback);

    /**
     * Images are passed as a map from a String key to a File. CommitMessageInfo takes the same map
     * and fields plus a typeId.
     */
    void CommitFeedInfo(final Map<String, File> imageList, final String content, final String userId, final String phoneNumber, final RequestClientCallBack<Object> callback);

    void CommitMessageInfo(final Map<String, File> imageList, final String content, final String typeId, final String userId, final String phoneNumber, final RequestClientCallBack<Object> callback);

    void AddOfflineTask(final AdminOfflineTaskBaseInfo entity, final RequestClientCallBack<Object> callback);

    /**
     * All four inputs are Strings, so an argument in the wrong position still compiles.
     * addUserToProjectEnterTask takes the same kinds of values in another order: deptId, taskid,
     * flage, personId.
     */
    void AddUserToOfflineTask(final String personId, final String deptId, final String taskId, final String flage, final RequestClientCallBack<Object> callback);

    void GetAdminOfflineTaskBaseInfo(final String userId, final RequestClientCallBack<AdminOfflineTaskBaseInfo> callback);

    void GetOfflineTaskDetailInfo(final String taskId, final RequestClientCallBack<AdminOfflineTaskBaseInfo> callback);

    /**
     * The only operation without a callback, so a caller cannot learn from it when or whether
     * logout finished.
     */
    void Logout();

    void getScore(final RequestClientCallBack<Integral> callback);

    void addUserToProjectEnterTask(final String deptId, final String taskid, final String flage, final String personId, final RequestClientCallBack<StudyTask> callback);

    void GetAdminHomePageInfo(final String year, final String id, RequestClientCallBack<AdminStatisticsEntity> request);

    void GetAdminDeptList(final String deptId, RequestClientCallBack<ArrayList<Dept>> requestClientCallBack);

    void GetAdminTaskList(final int pageindex, final int pageSize, int type, RequestClientCallBack<ArrayList<StudyTask>> requestClientCallBack);

    /**
     * Year and type are ints here, while GetAdminHomePageInfo takes its year as a String. The list
     * holds DeptRank items from the result package.
     */
    void GetAdminRankList(String deptId, int pageindex, int pageSize, final int year, final int type, RequestClientCallBack<ArrayList<DeptRank>> requestClientCallBack);

    /**
     * startTime and endTime are plain Strings whose format this signature does not fix. Paging is
     * the pair of int values just before the callback.
     */
    void GetStudyTaskList(final int type, final String personId, final String key, final String startTime,
                          final String endTime, final int pageindex, final int pageSize, RequestClientCallBack<ArrayList<StudyTask>> requestClientCallBack);

    void GetRegisterDeptList(final String deptId, final int pageindex, final int pageSize, final RequestClientCallBack<ArrayList<Dept>> requestClientCallBack);

    void register(final String userName, final String pwdStr, final String nameStr, final String phoneStr, final String deptId, final String code, final RequestClientCallBack<RegisterResult> requestClientCallBack);

    void resetPwd(final String userName, final String realName, final String pwdStr, final String confirmPwdStr, final String code, final RequestClientCallBack<RegisterResult> requestClientCallBack);

    /**
     * index is a String, while flag, id and size are ints.
     */
    void GetSignInOrScoreList(final int flag, final String index, final int id, final int size, final RequestClientCallBack<ArrayList<SignInAndScore>> callback);

    void GetErrorOrCollectList(String personId, String flage, RequestClientCallBack<ArrayList<Topic>> requestClientCallBack);

    /**
     * flage is a String here, whereas GetAdminPeopleList takes its flage as an int. The response
     * is BaseResult<Object>.
     */
    void AddCollectOrDeleteErrorAndCollect(final String personId, final String topicId, final String flage, final String answer, final RequestClientCallBack<BaseResult<Object>> requestClientCallBack);

    /**
     * Nine positional inputs mix Strings and ints. They include includeChild as a String and the
     * page size named pagesse, which comes after pageIndex and flage.
     */
    void GetAdminPeopleList(final String keyword, final String orderName, final String orderRule, int pageIndex, String includeChild,
                            int flage, int pagesse, String personId, RequestClientCallBack<ArrayList<AdminStudent>> requestClientCallBack);


    /**
     * The leading isnetData boolean is shared with GetTrainThemes. Apart from roleCode, the inputs
     * are bundled into a RequestParameters object, as in GetCourseByTheme and
     * GetCourseTreeCourseList.
     */
    void GetTrainRoleCourse(boolean isnetData, final String roleCode, final RequestParameters requestParameter,
                            RequestClientCallBack<ArrayList<VideoCourseEntity>> requestClientCallBack);

    void GetCourseByTheme(RequestParameters requestParameter, RequestClientCallBack<ArrayList<VideoCourseEntity>> requestClientCallBack);

    void GetTrainThemes(boolean isnetData, String keyword, String userId, int pageIndex, int pageSie, String orderName,
                        String orderRule, RequestClientCallBack<ArrayList<TrainThemeList>> requestClientCallBack);

    void GetCourseTree(int types, RequestClientCallBack<ArrayList<Category>> requestClientCallBack);

    void GetCourseTreeCourseList(RequestParameters requestParameter, RequestClientCallBack<ArrayList<VideoCourseEntity>> requestClientCallBack);

    void GetVideoCourseByCategoryList(String key, int pageIndex, int pageSize, final String categoryId, int type,
                                      String sort, RequestClientCallBack<ArrayList<VideoCourseEntity>> requestClientCallBack);

    /**
     * Takes the inputs of GetVideoCourseByCategoryList plus specialId, inserted before sort, and
     * statusType, placed after it, so the two argument lists do not line up position by position.
     */
    void GetVideoCourseList(String key, int pageIndex, int pageSize, final String categoryId, int type, String specialId,
                            String sort, String statusType, RequestClientCallBack<ArrayList<VideoCourseEntity>> requestClientCallBack);

    /**
     * Differs from getCourseList only by the case of its first letter, and Java treats the two as
     * separate methods. This one takes personId and categoryId and answers with CourseEntity items
     * rather than BoxCourse.
     */
    void GetCourseList(String personId, String categoryId, RequestClientCallBack<ArrayList<CourseEntity>> requestClientCallBack);

    void GetCourseDetail(String courseId, String userId, String themeId, String roleCode,
                         RequestClientCallBack<VideoCourse> requestClientCallBack);

    void getIntegralRankList(final int type, final int pageindex, final int pageSize,
                             final RequestClientCallBack<ArrayList<IntegralRank>> rankList);

    void getHistoryIntegralList(final String filterDate, final String personId, final int pageindex,
                                final int pageSize, final RequestClientCallBack<ArrayList<HistoryIntegral>> rankList);

    void getDayIntegralList(final String filterDate, final int pageindex,
                            final int pageSize, final RequestClientCallBack<ArrayList<DayIntegral>> rankList);

    void getScoreExplain(final RequestClientCallBack<IntegralExplain> callBack);

    void AddScore(final RequestClientCallBack<Object> callBack);

    void sendThemeOrRoleLog(final String methodName, final String paramNames, final String roleCode, final String themeId, final String flage, RequestClientCallBack<Object> requestClientCallBack);

    /**
     * Takes eleven positional inputs, nine of them Strings, so a swapped argument compiles
     * silently. Paging and ordering sit in the middle as pageIndex, pageSize, orderName and
     * orderRule.
     */
    void GetAdminCommonStatisticsList(String paramC, String paramB, String paramE, String key,
                                      int pageIndex, int pageSize, String orderName, String orderRule,
                                      String statusType, String paramS, String paramF,
                                      RequestClientCallBack<ArrayList<AdminCommonStatisticsEntity>> requestClientCallBack);

    /**
     * Takes an isSave switch first and the watched positions as a list of VideoPosition. isFinish
     * and breakCount are Strings rather than boolean or int, and the reply is a
     * SaveStudyTimeResult.
     */
    void AddWatchTime(boolean isSave, String videoId, String themeId, String roleCode, String userId,
                      String isFinish, ArrayList<VideoPosition> list, String breakCount,
                      RequestClientCallBack<SaveStudyTimeResult> requestClientCallBack);

    void signUp(String userId, String projectId, String guid, String flag,
                RequestClientCallBack<Object> requestClientCallBack);

    void addBoxTrainSign(String youngId, RequestClientCallBack<Object> requestClientCallBack);

    void GetAdminProjectCourseList(String classIds, int pageIndex, int pageSize, String userId,
                                   String id, String trainName,
                                   RequestClientCallBack<ArrayList<AdminProjectCourseEntity>> requestClientCallBack);

    void GetStudentDetial(final String strData, final String classId,
                          final String keyword, final String sortName, final String sortOrder,
                          final int index, final int size, RequestClientCallBack<ArrayList<StudentArchive>> requestClientCallBack);

    /**
     * Uploads only the image map, with no user fields, and answers with an UploadPhotoResult.
     */
    void CommitAnswerPhoto(Map<String, File> imageList, RequestClientCallBack<UploadPhotoResult> requestClientCallBack);

    void getGoOnProjectList(int page, int projectStatus, int source, String violateNumber, RequestClientCallBack<ArrayList<StudyTask>> callBack);

    /**
     * Overloaded with the next method. With no argument the response is a UserCenter, while
     * passing a messageId selects the overload that answers with a WaitDone.
     */
    void getUserCenterData(RequestClientCallBack<UserCenter> callBack);

    void getUserCenterData(String messageId, RequestClientCallBack<WaitDone> callBack);

    void scanLogin(String projectId, RequestClientCallBack<Object> callBack);

    void getPersonRecordDetail(String userId, String projectType, String projectId, RequestClientCallBack<PersonRecordDetail> callBack);

    void getUnReadNoticeCount(RequestClientCallBack<NoticeUnreadResult> callBack);

    void getRegisterUrl(String code, RequestClientCallBack<RegisterEntity> callBack);

    void getBreakCategories(int source, RequestClientCallBack<ArrayList<BreakCategory>> callBack);

    void getBreakRules(String typeId, RequestClientCallBack<ArrayList<BreakRule>> callBack);

    void searchBreakPeople(String peopleId, String deptCode, int type, String key, RequestClientCallBack<ArrayList<BreakPerson>> callBack);

    /**
     * Sends the file map together with the Break entity in one call, and the response payload is
     * typed Object.
     */
    void addBreak(Map<String, File> files, Break entity, RequestClientCallBack<Object> clientCallBack);

    /**
     * Each of the three Break list calls pages with a single int. getAddBreakList also takes a
     * source int, like getBreakCategories and getGoOnProjectList.
     */
    void getBreakExposureList(int page, RequestClientCallBack<ArrayList<Break>> callBack);

    void getSelfBreakList(int page, RequestClientCallBack<ArrayList<Break>> callBack);

    void getAddBreakList(int page, int source, RequestClientCallBack<ArrayList<Break>> callBack);

    void getBreakDetail(String id, String messageId, RequestClientCallBack<Break> clientCallBack);

    void changeLiveState(int live, String liveNum, RequestClientCallBack<Object> callBack);

    void changePassWord(String pass, RequestClientCallBack<Object> callBack);

    void deleteBreak(String id, RequestClientCallBack<Object> callBack);

    /**
     * Takes an int index and a key String and answers with BoxCourse items. It is not the same
     * method as GetCourseList.
     */
    void getCourseList(int index, String key, RequestClientCallBack<ArrayList<BoxCourse>> callBack);

    void addTrain(AddTrain train, RequestClientCallBack<Object> callBack);

    void getUserPracticalInfo(RequestClientCallBack<PracticalUserInfo> callBack);

    void getTrainType(RequestClientCallBack<ArrayList<TrainType>> callBack);

    void getEducationCard(String id, String no, RequestClientCallBack<CardUrl> callBack);

    void getErrorExamNo(String no, RequestClientCallBack<ExamNoResult> callBack);

    void realIdCard(String idcard, String name, RequestClientCallBack<Object> callBack);

    void getPeopleManagerData(int isNeedUser, RequestClientCallBack<ArrayList<PeopleManagerDept>> callBack);

    void addPerson(AddUser addUser, RequestClientCallBack<PeopleManagerPerson> callBack);

    void selectUsers(String key, int index, RequestClientCallBack<ArrayList<PeopleManagerPerson>> callBack);

    void getUserCertificates(String uId, int index, RequestClientCallBack<ArrayList<Certificate>> callBack);

    void getUserChangeInfo(String uId, int index, RequestClientCallBack<ArrayList<ChangeInfo>> callBack);

    void getPersonBaseInfo(String id, RequestClientCallBack<PersonBaseInfo> callBack);

    void getBusinesses(RequestClientCallBack<ArrayList<Business>> callBack);

    /**
     * state is an int, and the chosen people are passed as a list of id Strings next to the
     * OnLineTrain entity.
     */
    void addOnLineTrain(int state, OnLineTrain train, ArrayList<String> peopleIds, RequestClientCallBack<Object> callBack);
}
