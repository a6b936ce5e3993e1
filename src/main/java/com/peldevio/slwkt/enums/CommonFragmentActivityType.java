/*
 * Enumerates the ninety-five screens that the shared fragment host can show. Callers put a
 * constant's ordinal under "type" and usually a "title" extra, as DeptRegisterFragment does for
 * SelectBusinessFragment. Nothing else about a constant is carried in the intent, so its position
 * is its whole identity.
 */
package com.peldevio.slwkt.enums;

/**
 * CommonFragmentActivity显示的页面类型，以ordinal()作为intent的"type"传递，顺序不可改变
 */
public enum CommonFragmentActivityType {
    /**
     * Each constant's position is its value: this row is 0 to 3, and every row of four adds four.
     * So SelectBusinessFragment, second on the row starting at 80, is sent as 81.
     */
    ExamInfoFragment, ExamFragment, ExamGradeFragment, CollectFragment,
    CurriculumFragment, SpecialExerciseFragment, PlatformExamWithPageFragment, ProjectGradeFragment,
    ProjectRankFragment, ProjectDetail, SearchVideoProjectFragment, ContactFragment,
    PeopleRankFragment, AdminDeptFragment, AppDownloadImageFragment, AdminRankListFragment,
    ErrorFeedbackFragment, InputEditText, RegisterFragment, StudyTaskDetailFragment,
    TrainCourseListFragment, SelfVideoCourseListFragment, TrainThemeListFragment, RoleCourseListFragment,
    MessageFeedbackFragment, AdminOfflineStudyTaskManageFragment, AddOfflineStudyTaskFragment, OfflineTaskDetailFragment,
    NotificationListFragment, NotificationDetailFragment, AccessoryWebViewFragment, CertificateDetailFragment,
    AboutFragment, ExamFragmentWithPage, SelectRegisterDeptFragment, IntegralFragment,
    IntegralRankManagerFragment, IntegralHistoryFragment, TodayIntegralFragment, IntegralExplainFragment,
    StudyTaskManagerFragment, AdminStatisticsFragment, PersonListFragment, AdminStudyTaskManagerFragment,
    HomeProjectMoreFragment, AdminUserStudyTaskManagerFragment, CommonWebViewFragment, WaitDoneDetailFragment,
    PersonRecordDetailFragment, AddBreakRuleFragment, SelectBreakCategoryFragment, SelectBreakRuleFragment,
    SelectDeptFragment, SelectPeopleFragment, SelectLookScopeFragment, AllBreakExposureFragment,
    SelfBreakFragment, AddBreakListFragment, BreakDetailFragment, PersonInfoManagerFragment,
    StatisticsManagerFragment, SelectCompanyFragment, SelectAreaFragment, CompanyStatisticsFragment,
    CompanySearchFragment, CourseCategoryFragment, CategoryCourseListFragment, SelectDictTypeFragment,
    ChangeDeptFragment, SuperviseTaskDetailFragment, CreateTrainFragment, SelectCourseFragment,
    SelectTrainTypeFragment, RealAuthenticationFragment, IdRealFragment, PeopleManagerFragment,
    AddPeopleFragment, SearchPersonFragment, PersonInfoManageFragment, ThreeTrainManagerFragment,
    StudyPersonListFragment, SelectBusinessFragment, AddOnlineTrainFragment, SelectTrainDeptFragment,
    SelfStudyFragment, StudentWorkFragment, SpecialFragment, ChallengeFragment,
    OneselfGradeFragment, CourseListFragment, ModifyPasswordFragment, NoticeFragment,
    /**
     * SignFragment is 94. A constant appended after it keeps every earlier value, but inserting
     * one anywhere else shifts all that follow.
     */
    StudyListFragment, InvitationCodeFragment, SignFragment
}
