/*
 * Maps Android layout resource ids to the binding classes for this package's data-binding layouts,
 * and maps layout tag strings back to resource ids. A static SparseIntArray turns each registered
 * R.layout id into a local number from 1 to 223 with no gaps. getDataBinder looks that number up,
 * requires the root view to carry a tag, and hands off to one of five private helpers. Each helper
 * owns a block of fifty numbers and either builds the matching BindingImpl or throws when the tag
 * does not match. getLayoutId and convertBrIdToString read two further tables held in nested
 * classes that are built on first use, and collectDependencies returns three more mappers from
 * other packages. Every table is filled in a static initializer and is only read after that, so
 * callers need no set-up call.
 */
package com.peldevio.slwkt;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.peldevio.slwkt.databinding.AccessoryItemBindingImpl;
import com.peldevio.slwkt.databinding.ActivityAddBreackRuleBindingImpl;
import com.peldevio.slwkt.databinding.ActivityAdvancedVideoPlayingBindingImpl;
import com.peldevio.slwkt.databinding.ActivityCameraXBindingImpl;
import com.peldevio.slwkt.databinding.ActivityExamSignBindingImpl;
import com.peldevio.slwkt.databinding.ActivityLoginBindingImpl;
import com.peldevio.slwkt.databinding.ActivityMessageBindingImpl;
import com.peldevio.slwkt.databinding.AddBreakCategoryItemBindingImpl;
import com.peldevio.slwkt.databinding.AddBreakRuleItemBindingImpl;
import com.peldevio.slwkt.databinding.AddOnlineTrainFragmentBindingImpl;
import com.peldevio.slwkt.databinding.AddPersonFragmentBindingImpl;
import com.peldevio.slwkt.databinding.AdminOfflineScoreItemBindingImpl;
import com.peldevio.slwkt.databinding.AdminOfflineSigninItemBindingImpl;
import com.peldevio.slwkt.databinding.AdminOfflineStudyTaskListBindingImpl;
import com.peldevio.slwkt.databinding.AdminStudentItemBindingImpl;
import com.peldevio.slwkt.databinding.AdminStudyPersonItemBindingImpl;
import com.peldevio.slwkt.databinding.AdminrankFragmentBindingImpl;
import com.peldevio.slwkt.databinding.AdminrankItemBindingImpl;
import com.peldevio.slwkt.databinding.AnswerFragmentBindingImpl;
import com.peldevio.slwkt.databinding.AnswerPhotoItemBindingImpl;
import com.peldevio.slwkt.databinding.AppDownloadImageBindingImpl;
import com.peldevio.slwkt.databinding.BarAdvancedMediaControllerBindingImpl;
import com.peldevio.slwkt.databinding.BoxCourseDialogBindingImpl;
import com.peldevio.slwkt.databinding.BoxCourseItemBindingImpl;
import com.peldevio.slwkt.databinding.BreakListItemBindingImpl;
import com.peldevio.slwkt.databinding.CategoryListItemBindingImpl;
import com.peldevio.slwkt.databinding.CategoryListviewBindingImpl;
import com.peldevio.slwkt.databinding.CertificateImageItemBindingImpl;
import com.peldevio.slwkt.databinding.CertificateItemBindingImpl;
import com.peldevio.slwkt.databinding.ChallengeEndDialogBindingImpl;
import com.peldevio.slwkt.databinding.ChallengeFragmentBindingImpl;
import com.peldevio.slwkt.databinding.ChangeInfoItemBindingImpl;
import com.peldevio.slwkt.databinding.CollectDialogBindingImpl;
import com.peldevio.slwkt.databinding.CommitDialogBindingImpl;
import com.peldevio.slwkt.databinding.CommonHeaderBindingImpl;
import com.peldevio.slwkt.databinding.CommonInputBindingImpl;
import com.peldevio.slwkt.databinding.CommonItemPopListBindingImpl;
import com.peldevio.slwkt.databinding.CommonListviewBindingImpl;
import com.peldevio.slwkt.databinding.CommonReclyerviewBindingImpl;
import com.peldevio.slwkt.databinding.CommonReclyerviewWithButtonBindingImpl;
import com.peldevio.slwkt.databinding.CommonTablayoutFragmentBindingImpl;
import com.peldevio.slwkt.databinding.CommonTextItemBindingImpl;
import com.peldevio.slwkt.databinding.CommonVideoCourseItemBindingImpl;
import com.peldevio.slwkt.databinding.CompanyListItemBindingImpl;
import com.peldevio.slwkt.databinding.CompanyListTitleItemBindingImpl;
import com.peldevio.slwkt.databinding.CompanySerachListItemBindingImpl;
import com.peldevio.slwkt.databinding.ContactFragmentBindingImpl;
import com.peldevio.slwkt.databinding.CourseItemBindingImpl;
import com.peldevio.slwkt.databinding.CourseItemViewBindingImpl;
import com.peldevio.slwkt.databinding.CurriculumItemBindingImpl;
import com.peldevio.slwkt.databinding.DeptItemBindingImpl;
import com.peldevio.slwkt.databinding.DialogCommonAlertBindingImpl;
import com.peldevio.slwkt.databinding.DialogForcePracticeBindingImpl;
import com.peldevio.slwkt.databinding.DialogResetPasswrodBindingImpl;
import com.peldevio.slwkt.databinding.DirectBroadCastingRoomItemBindingImpl;
import com.peldevio.slwkt.databinding.DownloadDialogBindingImpl;
import com.peldevio.slwkt.databinding.ErrorFeedbackFragmentBindingImpl;
import com.peldevio.slwkt.databinding.FeedbackSelectItemBindingImpl;
import com.peldevio.slwkt.databinding.FiletablistFragmentBindingImpl;
import com.peldevio.slwkt.databinding.FilewebviewFragmentBindingImpl;
import com.peldevio.slwkt.databinding.FragmentAddBreakManagerBindingImpl;
import com.peldevio.slwkt.databinding.FragmentAddOfflineTaskBindingImpl;
import com.peldevio.slwkt.databinding.FragmentAdminDeptBindingImpl;
import com.peldevio.slwkt.databinding.FragmentAdminOfflineStudyTaskBaseinfoBindingImpl;
import com.peldevio.slwkt.databinding.FragmentAdminOfflineStudyTaskDetailManagerBindingImpl;
import com.peldevio.slwkt.databinding.FragmentAdminOfflineStudyTaskExamScoreBindingImpl;
import com.peldevio.slwkt.databinding.FragmentAdminOfflineStudyTaskSigninBindingImpl;
import com.peldevio.slwkt.databinding.FragmentAdminRankListBindingImpl;
import com.peldevio.slwkt.databinding.FragmentAdminStatisticsBindingImpl;
import com.peldevio.slwkt.databinding.FragmentBottomDialogBindingImpl;
import com.peldevio.slwkt.databinding.FragmentBreakDetailBindingImpl;
import com.peldevio.slwkt.databinding.FragmentBreakExposureListBindingImpl;
import com.peldevio.slwkt.databinding.FragmentCategoryCourseBindingImpl;
import com.peldevio.slwkt.databinding.FragmentCertificateDetailBindingImpl;
import com.peldevio.slwkt.databinding.FragmentCollectBindingImpl;
import com.peldevio.slwkt.databinding.FragmentCommonWebviewBindingImpl;
import com.peldevio.slwkt.databinding.FragmentCompanySearchBindingImpl;
import com.peldevio.slwkt.databinding.FragmentCompanyStatisticsBindingImpl;
import com.peldevio.slwkt.databinding.FragmentCourseBindingImpl;
import com.peldevio.slwkt.databinding.FragmentCreateTrainFragmentBindingImpl;
import com.peldevio.slwkt.databinding.FragmentCurriculumBindingImpl;
import com.peldevio.slwkt.databinding.FragmentDeptOrAreaStatisticsBindingImpl;
import com.peldevio.slwkt.databinding.FragmentDeptRegisterBindingImpl;
import com.peldevio.slwkt.databinding.FragmentExamGradeBindingImpl;
import com.peldevio.slwkt.databinding.FragmentExamScoreRankBindingImpl;
import com.peldevio.slwkt.databinding.FragmentGameBindingImpl;
import com.peldevio.slwkt.databinding.FragmentGradehistoryBindingImpl;
import com.peldevio.slwkt.databinding.FragmentHistoryIntegralBindingImpl;
import com.peldevio.slwkt.databinding.FragmentImitateQuestionBindingImpl;
import com.peldevio.slwkt.databinding.FragmentIntegralBindingImpl;
import com.peldevio.slwkt.databinding.FragmentIntegralExplainBindingImpl;
import com.peldevio.slwkt.databinding.FragmentIntegralRankBindingImpl;
import com.peldevio.slwkt.databinding.FragmentIntegralRankManagerBindingImpl;
import com.peldevio.slwkt.databinding.FragmentInvitationCodeBindingImpl;
import com.peldevio.slwkt.databinding.FragmentManagerStatisticsBindingImpl;
import com.peldevio.slwkt.databinding.FragmentModifyPasswordBindingImpl;
import com.peldevio.slwkt.databinding.FragmentMyManageBindingImpl;
import com.peldevio.slwkt.databinding.FragmentNotificationDetailBindingImpl;
import com.peldevio.slwkt.databinding.FragmentOfflineTaskDetailBindingImpl;
import com.peldevio.slwkt.databinding.FragmentPeopleBindingImpl;
import com.peldevio.slwkt.databinding.FragmentPersonInfoBindingImpl;
import com.peldevio.slwkt.databinding.FragmentPersonListBindingImpl;
import com.peldevio.slwkt.databinding.FragmentPersonRecordDetailBindingImpl;
import com.peldevio.slwkt.databinding.FragmentPlatformHomeExerciseBindingImpl;
import com.peldevio.slwkt.databinding.FragmentPlatformImitateQuestionBindingImpl;
import com.peldevio.slwkt.databinding.FragmentPracticeTestBindingImpl;
import com.peldevio.slwkt.databinding.FragmentPracticeTestOverBindingImpl;
import com.peldevio.slwkt.databinding.FragmentProjectBaseInfoBindingImpl;
import com.peldevio.slwkt.databinding.FragmentProjectCourseBindingImpl;
import com.peldevio.slwkt.databinding.FragmentProjectDetailBindingImpl;
import com.peldevio.slwkt.databinding.FragmentProjectGradeBindingImpl;
import com.peldevio.slwkt.databinding.FragmentProjectProcessBindingImpl;
import com.peldevio.slwkt.databinding.FragmentProjectrankBindingImpl;
import com.peldevio.slwkt.databinding.FragmentRegisterBindingImpl;
import com.peldevio.slwkt.databinding.FragmentRegisterDeptBindingImpl;
import com.peldevio.slwkt.databinding.FragmentSearchBindingImpl;
import com.peldevio.slwkt.databinding.FragmentSelectBreakCategoryBindingImpl;
import com.peldevio.slwkt.databinding.FragmentSelectBreakPeopleBindingImpl;
import com.peldevio.slwkt.databinding.FragmentSelectBreakRuleBindingImpl;
import com.peldevio.slwkt.databinding.FragmentSelectCompanyBindingImpl;
import com.peldevio.slwkt.databinding.FragmentSelectCourseCategoryBindingImpl;
import com.peldevio.slwkt.databinding.FragmentSelectDeptBindingImpl;
import com.peldevio.slwkt.databinding.FragmentSelectLookScopeBindingImpl;
import com.peldevio.slwkt.databinding.FragmentSignBindingImpl;
import com.peldevio.slwkt.databinding.FragmentSpecialBindingImpl;
import com.peldevio.slwkt.databinding.FragmentStudyBindingImpl;
import com.peldevio.slwkt.databinding.FragmentStudyManagerBindingImpl;
import com.peldevio.slwkt.databinding.FragmentSuperviseProjectDetailBindingImpl;
import com.peldevio.slwkt.databinding.FragmentSuperviseProjectListItemBindingImpl;
import com.peldevio.slwkt.databinding.FragmentSuperviseTaskCourseBindingImpl;
import com.peldevio.slwkt.databinding.FragmentSuperviseTaskDetailBindingImpl;
import com.peldevio.slwkt.databinding.FragmentTaskRankBindingImpl;
import com.peldevio.slwkt.databinding.FragmentToadyIntegralBindingImpl;
import com.peldevio.slwkt.databinding.FragmentTrainProgressRankBindingImpl;
import com.peldevio.slwkt.databinding.FragmentTrainProjectBindingImpl;
import com.peldevio.slwkt.databinding.FragmentVideoDetailInfoBindingImpl;
import com.peldevio.slwkt.databinding.FragmentVideoListBindingImpl;
import com.peldevio.slwkt.databinding.FragmentVideoTabBindingImpl;
import com.peldevio.slwkt.databinding.FragmentWaitDoneBindingImpl;
import com.peldevio.slwkt.databinding.FragmentWaitDoneDetailBindingImpl;
import com.peldevio.slwkt.databinding.FragmentWorkBindingImpl;
import com.peldevio.slwkt.databinding.FrgamentNewHomeManagerBindingImpl;
import com.peldevio.slwkt.databinding.FrgamentNoticeBindingImpl;
import com.peldevio.slwkt.databinding.GapItemBindingImpl;
import com.peldevio.slwkt.databinding.GradeItemBindingImpl;
import com.peldevio.slwkt.databinding.HistoryIntegralItemBindingImpl;
import com.peldevio.slwkt.databinding.HomeDialogBindingImpl;
import com.peldevio.slwkt.databinding.IdRealFragmentBindingImpl;
import com.peldevio.slwkt.databinding.InputEdittextFragmentBindingImpl;
import com.peldevio.slwkt.databinding.IntegralRankItemBindingImpl;
import com.peldevio.slwkt.databinding.ItemExamScoreRankBindingImpl;
import com.peldevio.slwkt.databinding.ItemGameBindingImpl;
import com.peldevio.slwkt.databinding.ItemHomeTrainTitleBindingImpl;
import com.peldevio.slwkt.databinding.ItemMyManageListBindingImpl;
import com.peldevio.slwkt.databinding.ItemMyManageTitleListBindingImpl;
import com.peldevio.slwkt.databinding.ItemSpecialSubjectListBindingImpl;
import com.peldevio.slwkt.databinding.ItemTrainProgressRankBindingImpl;
import com.peldevio.slwkt.databinding.ItemWaitDoneBindingImpl;
import com.peldevio.slwkt.databinding.ItemWaitDoneDetailBindingImpl;
import com.peldevio.slwkt.databinding.ItemWaitDoneNewBindingImpl;
import com.peldevio.slwkt.databinding.OneselfGradeFragmentBindingImpl;
import com.peldevio.slwkt.databinding.PeopleManagerDeptItemBindingImpl;
import com.peldevio.slwkt.databinding.PeopleManagerFragmentBindingImpl;
import com.peldevio.slwkt.databinding.PeopleManagerPersonItemBindingImpl;
import com.peldevio.slwkt.databinding.PeopleManagerTitleItemBindingImpl;
import com.peldevio.slwkt.databinding.PeopleRanlFragmentBindingImpl;
import com.peldevio.slwkt.databinding.PersonBaseInfoFragmentBindingImpl;
import com.peldevio.slwkt.databinding.PersonCertificateFragmentBindingImpl;
import com.peldevio.slwkt.databinding.PersonChangeInfoFragmentBindingImpl;
import com.peldevio.slwkt.databinding.PersonDeptItemBindingImpl;
import com.peldevio.slwkt.databinding.PopRoleItemBindingImpl;
import com.peldevio.slwkt.databinding.ProjectRankItemBindingImpl;
import com.peldevio.slwkt.databinding.PromptDialogBindingImpl;
import com.peldevio.slwkt.databinding.PromptDialogExShareBindingImpl;
import com.peldevio.slwkt.databinding.RealAuthenticationFragmentBindingImpl;
import com.peldevio.slwkt.databinding.RegisterDeptItemBindingImpl;
import com.peldevio.slwkt.databinding.RegisterFaceDialogBindingImpl;
import com.peldevio.slwkt.databinding.RegisterFaceDialogXBindingImpl;
import com.peldevio.slwkt.databinding.ScanActivityBindingImpl;
import com.peldevio.slwkt.databinding.SearchHeaderBindingImpl;
import com.peldevio.slwkt.databinding.SearchPersonFragmentBindingImpl;
import com.peldevio.slwkt.databinding.SelectBreakCategoryItemBindingImpl;
import com.peldevio.slwkt.databinding.SelectBreakPersonItemBindingImpl;
import com.peldevio.slwkt.databinding.SelectBreakRuleItemBindingImpl;
import com.peldevio.slwkt.databinding.SelectRoleDialogBindingImpl;
import com.peldevio.slwkt.databinding.SelectRoleItemBindingImpl;
import com.peldevio.slwkt.databinding.SelectTrainDeptFragmentBindingImpl;
import com.peldevio.slwkt.databinding.SelectTrainDeptItemBindingImpl;
import com.peldevio.slwkt.databinding.SelectedDeptItemBindingImpl;
import com.peldevio.slwkt.databinding.SelfStudyFragmentBindingImpl;
import com.peldevio.slwkt.databinding.ShowChangeGuideBindingImpl;
import com.peldevio.slwkt.databinding.ShowMeGuideBindingImpl;
import com.peldevio.slwkt.databinding.ShowTrainGuideBindingImpl;
import com.peldevio.slwkt.databinding.ShowWorkGuideBindingImpl;
import com.peldevio.slwkt.databinding.SinglelineItemBindingImpl;
import com.peldevio.slwkt.databinding.SpecialItemBindingImpl;
import com.peldevio.slwkt.databinding.StudentWorkItemBindingImpl;
import com.peldevio.slwkt.databinding.StudyListFragmentBindingImpl;
import com.peldevio.slwkt.databinding.StudyListSearchPopBindingImpl;
import com.peldevio.slwkt.databinding.StudyTaskDetailFragmentBindingImpl;
import com.peldevio.slwkt.databinding.StudyTaskListItemBindingImpl;
import com.peldevio.slwkt.databinding.StudyUserTaskManagerFragmentBindingImpl;
import com.peldevio.slwkt.databinding.SuperviseProjectFragmentBindingImpl;
import com.peldevio.slwkt.databinding.SuperviseStudyTaskListItemBindingImpl;
import com.peldevio.slwkt.databinding.SuperviseTaskBaseInfoBindingImpl;
import com.peldevio.slwkt.databinding.SuperviseTaskStatisticsFragmentBindingImpl;
import com.peldevio.slwkt.databinding.SuperviseTaskStatisticsItemBindingImpl;
import com.peldevio.slwkt.databinding.Table3ItemViewBindingImpl;
import com.peldevio.slwkt.databinding.Table4ItemViewBindingImpl;
import com.peldevio.slwkt.databinding.TableTwoBindingImpl;
import com.peldevio.slwkt.databinding.TaskTrainCourseItemBindingImpl;
import com.peldevio.slwkt.databinding.ThreeTrainManagerFragmentBindingImpl;
import com.peldevio.slwkt.databinding.TodayIntegralItemBindingImpl;
import com.peldevio.slwkt.databinding.TrainProjectManagerFragmentBindingImpl;
import com.peldevio.slwkt.databinding.TrainThemeItemBindingImpl;
import com.peldevio.slwkt.databinding.TrainThemeListItemBindingImpl;
import com.peldevio.slwkt.databinding.UploadPhotoFailDialogBindingImpl;
import com.peldevio.slwkt.databinding.VideoInfoItemBindingImpl;
import com.peldevio.slwkt.databinding.ViewChoiceItemBindingImpl;
import com.peldevio.slwkt.databinding.ViewTestNumItemBindingImpl;
import com.peldevio.slwkt.databinding.WidgetCommonInputDialogBindingImpl;
import com.peldevio.slwkt.databinding.WorkItemBindingImpl;
import com.peldevio.slwkt.databinding.WorkTitleItemBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Overrides five methods of the androidx DataBinderMapper. The class has no instance fields, so
 * every instance behaves the same and all state lives in the static tables. Only the 223 layout
 * ids registered in the static block below are bound by getDataBinder. Any other id gives null,
 * including layouts handled by the mappers that collectDependencies returns.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1 because getDataBinder reads 0 as "not registered": SparseIntArray.get
   * returns 0 for a missing key, so a layout stored under 0 could never be bound. Value 1 goes to
   * internalGetViewDataBinding0, since (1 - 1) / 50 = 0.
   */
  private static final int LAYOUT_ACCESSORYITEM = 1;

  /**
   * Each LAYOUT_ constant is only a private key, used in the lookup table and in one switch case.
   * Its value means nothing outside this class. Value 2 falls in block 0 like every value from 1
   * to 50.
   */
  private static final int LAYOUT_ACTIVITYADDBREACKRULE = 2;

  private static final int LAYOUT_ACTIVITYADVANCEDVIDEOPLAYING = 3;

  private static final int LAYOUT_ACTIVITYCAMERAX = 4;

  /**
   * Values run in the alphabetical order of the layout resource names, but each one is a literal.
   * Adding a layout in the middle of the alphabet renumbers nothing by itself. The new number must
   * be written here, in the lookup table, and as a case in the helper for its block.
   */
  private static final int LAYOUT_ACTIVITYEXAMSIGN = 5;

  private static final int LAYOUT_ACTIVITYLOGIN = 6;

  private static final int LAYOUT_ACTIVITYMESSAGE = 7;

  private static final int LAYOUT_ADDBREAKCATEGORYITEM = 8;

  private static final int LAYOUT_ADDBREAKRULEITEM = 9;

  private static final int LAYOUT_ADDONLINETRAINFRAGMENT = 10;

  private static final int LAYOUT_ADDPERSONFRAGMENT = 11;

  private static final int LAYOUT_ADMINOFFLINESCOREITEM = 12;

  private static final int LAYOUT_ADMINOFFLINESIGNINITEM = 13;

  private static final int LAYOUT_ADMINOFFLINESTUDYTASKLIST = 14;

  private static final int LAYOUT_ADMINSTUDENTITEM = 15;

  private static final int LAYOUT_ADMINSTUDYPERSONITEM = 16;

  private static final int LAYOUT_ADMINRANKFRAGMENT = 17;

  private static final int LAYOUT_ADMINRANKITEM = 18;

  private static final int LAYOUT_ANSWERFRAGMENT = 19;

  private static final int LAYOUT_ANSWERPHOTOITEM = 20;

  private static final int LAYOUT_APPDOWNLOADIMAGE = 21;

  private static final int LAYOUT_BARADVANCEDMEDIACONTROLLER = 22;

  private static final int LAYOUT_BOXCOURSEDIALOG = 23;

  private static final int LAYOUT_BOXCOURSEITEM = 24;

  private static final int LAYOUT_BREAKLISTITEM = 25;

  private static final int LAYOUT_CATEGORYLISTITEM = 26;

  private static final int LAYOUT_CATEGORYLISTVIEW = 27;

  private static final int LAYOUT_CERTIFICATEIMAGEITEM = 28;

  private static final int LAYOUT_CERTIFICATEITEM = 29;

  /**
   * Value 30, routed as (30 - 1) / 50 = 0. Integer division drops the fraction, so every value
   * from 1 to 50 lands in block 0.
   */
  private static final int LAYOUT_CHALLENGEENDDIALOG = 30;

  private static final int LAYOUT_CHALLENGEFRAGMENT = 31;

  private static final int LAYOUT_CHANGEINFOITEM = 32;

  private static final int LAYOUT_COLLECTDIALOG = 33;

  private static final int LAYOUT_COMMITDIALOG = 34;

  private static final int LAYOUT_COMMONHEADER = 35;

  private static final int LAYOUT_COMMONINPUT = 36;

  private static final int LAYOUT_COMMONITEMPOPLIST = 37;

  private static final int LAYOUT_COMMONLISTVIEW = 38;

  private static final int LAYOUT_COMMONRECLYERVIEW = 39;

  private static final int LAYOUT_COMMONRECLYERVIEWWITHBUTTON = 40;

  private static final int LAYOUT_COMMONTABLAYOUTFRAGMENT = 41;

  private static final int LAYOUT_COMMONTEXTITEM = 42;

  private static final int LAYOUT_COMMONVIDEOCOURSEITEM = 43;

  private static final int LAYOUT_COMPANYLISTITEM = 44;

  private static final int LAYOUT_COMPANYLISTTITLEITEM = 45;

  private static final int LAYOUT_COMPANYSERACHLISTITEM = 46;

  private static final int LAYOUT_CONTACTFRAGMENT = 47;

  private static final int LAYOUT_COURSEITEM = 48;

  private static final int LAYOUT_COURSEITEMVIEW = 49;

  /**
   * Value 50 is the last one helper 0 handles: (50 - 1) / 50 = 0. The next value, 51, gives (51 -
   * 1) / 50 = 1.
   */
  private static final int LAYOUT_CURRICULUMITEM = 50;

  /**
   * First value of block 1: (51 - 1) / 50 = 1 sends it to internalGetViewDataBinding1, the only
   * helper with a case for it. If a constant's value moves to another block but its case stays,
   * getDataBinder reaches the wrong helper, finds no case, and returns null.
   */
  private static final int LAYOUT_DEPTITEM = 51;

  private static final int LAYOUT_DIALOGCOMMONALERT = 52;

  private static final int LAYOUT_DIALOGFORCEPRACTICE = 53;

  private static final int LAYOUT_DIALOGRESETPASSWROD = 54;

  private static final int LAYOUT_DIRECTBROADCASTINGROOMITEM = 55;

  private static final int LAYOUT_DOWNLOADDIALOG = 56;

  private static final int LAYOUT_ERRORFEEDBACKFRAGMENT = 57;

  private static final int LAYOUT_FEEDBACKSELECTITEM = 58;

  private static final int LAYOUT_FILETABLISTFRAGMENT = 59;

  private static final int LAYOUT_FILEWEBVIEWFRAGMENT = 60;

  /**
   * Value 61, so (61 - 1) / 50 = 1. The case for it sits in internalGetViewDataBinding1 with the
   * other values from 51 to 100.
   */
  private static final int LAYOUT_FRAGMENTADDBREAKMANAGER = 61;

  private static final int LAYOUT_FRAGMENTADDOFFLINETASK = 62;

  private static final int LAYOUT_FRAGMENTADMINDEPT = 63;

  private static final int LAYOUT_FRAGMENTADMINOFFLINESTUDYTASKBASEINFO = 64;

  private static final int LAYOUT_FRAGMENTADMINOFFLINESTUDYTASKDETAILMANAGER = 65;

  private static final int LAYOUT_FRAGMENTADMINOFFLINESTUDYTASKEXAMSCORE = 66;

  private static final int LAYOUT_FRAGMENTADMINOFFLINESTUDYTASKSIGNIN = 67;

  private static final int LAYOUT_FRAGMENTADMINRANKLIST = 68;

  private static final int LAYOUT_FRAGMENTADMINSTATISTICS = 69;

  private static final int LAYOUT_FRAGMENTBOTTOMDIALOG = 70;

  private static final int LAYOUT_FRAGMENTBREAKDETAIL = 71;

  private static final int LAYOUT_FRAGMENTBREAKEXPOSURELIST = 72;

  private static final int LAYOUT_FRAGMENTCATEGORYCOURSE = 73;

  private static final int LAYOUT_FRAGMENTCERTIFICATEDETAIL = 74;

  private static final int LAYOUT_FRAGMENTCOLLECT = 75;

  private static final int LAYOUT_FRAGMENTCOMMONWEBVIEW = 76;

  private static final int LAYOUT_FRAGMENTCOMPANYSEARCH = 77;

  private static final int LAYOUT_FRAGMENTCOMPANYSTATISTICS = 78;

  private static final int LAYOUT_FRAGMENTCOURSE = 79;

  private static final int LAYOUT_FRAGMENTCREATETRAINFRAGMENT = 80;

  private static final int LAYOUT_FRAGMENTCURRICULUM = 81;

  private static final int LAYOUT_FRAGMENTDEPTORAREASTATISTICS = 82;

  private static final int LAYOUT_FRAGMENTDEPTREGISTER = 83;

  private static final int LAYOUT_FRAGMENTEXAMGRADE = 84;

  private static final int LAYOUT_FRAGMENTEXAMSCORERANK = 85;

  private static final int LAYOUT_FRAGMENTGAME = 86;

  private static final int LAYOUT_FRAGMENTGRADEHISTORY = 87;

  private static final int LAYOUT_FRAGMENTHISTORYINTEGRAL = 88;

  private static final int LAYOUT_FRAGMENTIMITATEQUESTION = 89;

  private static final int LAYOUT_FRAGMENTINTEGRAL = 90;

  private static final int LAYOUT_FRAGMENTINTEGRALEXPLAIN = 91;

  private static final int LAYOUT_FRAGMENTINTEGRALRANK = 92;

  private static final int LAYOUT_FRAGMENTINTEGRALRANKMANAGER = 93;

  private static final int LAYOUT_FRAGMENTINVITATIONCODE = 94;

  private static final int LAYOUT_FRAGMENTMANAGERSTATISTICS = 95;

  private static final int LAYOUT_FRAGMENTMODIFYPASSWORD = 96;

  private static final int LAYOUT_FRAGMENTMYMANAGE = 97;

  private static final int LAYOUT_FRAGMENTNOTIFICATIONDETAIL = 98;

  private static final int LAYOUT_FRAGMENTOFFLINETASKDETAIL = 99;

  /**
   * Upper edge of block 1: (100 - 1) / 50 = 1, so this is the last case of
   * internalGetViewDataBinding1.
   */
  private static final int LAYOUT_FRAGMENTPEOPLE = 100;

  /**
   * (101 - 1) / 50 = 2, so value 101 opens the range of internalGetViewDataBinding2, which runs to
   * 150.
   */
  private static final int LAYOUT_FRAGMENTPERSONINFO = 101;

  private static final int LAYOUT_FRAGMENTPERSONLIST = 102;

  private static final int LAYOUT_FRAGMENTPERSONRECORDDETAIL = 103;

  private static final int LAYOUT_FRAGMENTPLATFORMHOMEEXERCISE = 104;

  private static final int LAYOUT_FRAGMENTPLATFORMIMITATEQUESTION = 105;

  private static final int LAYOUT_FRAGMENTPRACTICETEST = 106;

  private static final int LAYOUT_FRAGMENTPRACTICETESTOVER = 107;

  private static final int LAYOUT_FRAGMENTPROJECTBASEINFO = 108;

  private static final int LAYOUT_FRAGMENTPROJECTCOURSE = 109;

  private static final int LAYOUT_FRAGMENTPROJECTDETAIL = 110;

  private static final int LAYOUT_FRAGMENTPROJECTGRADE = 111;

  private static final int LAYOUT_FRAGMENTPROJECTPROCESS = 112;

  private static final int LAYOUT_FRAGMENTPROJECTRANK = 113;

  private static final int LAYOUT_FRAGMENTREGISTER = 114;

  private static final int LAYOUT_FRAGMENTREGISTERDEPT = 115;

  private static final int LAYOUT_FRAGMENTSEARCH = 116;

  private static final int LAYOUT_FRAGMENTSELECTBREAKCATEGORY = 117;

  private static final int LAYOUT_FRAGMENTSELECTBREAKPEOPLE = 118;

  private static final int LAYOUT_FRAGMENTSELECTBREAKRULE = 119;

  private static final int LAYOUT_FRAGMENTSELECTCOMPANY = 120;

  private static final int LAYOUT_FRAGMENTSELECTCOURSECATEGORY = 121;

  private static final int LAYOUT_FRAGMENTSELECTDEPT = 122;

  private static final int LAYOUT_FRAGMENTSELECTLOOKSCOPE = 123;

  /**
   * Value 124, routed as (124 - 1) / 50 = 2. The value, not where the declaration sits in the
   * file, decides which helper runs.
   */
  private static final int LAYOUT_FRAGMENTSIGN = 124;

  private static final int LAYOUT_FRAGMENTSPECIAL = 125;

  private static final int LAYOUT_FRAGMENTSTUDY = 126;

  private static final int LAYOUT_FRAGMENTSTUDYMANAGER = 127;

  private static final int LAYOUT_FRAGMENTSUPERVISEPROJECTDETAIL = 128;

  private static final int LAYOUT_FRAGMENTSUPERVISEPROJECTLISTITEM = 129;

  private static final int LAYOUT_FRAGMENTSUPERVISETASKCOURSE = 130;

  private static final int LAYOUT_FRAGMENTSUPERVISETASKDETAIL = 131;

  private static final int LAYOUT_FRAGMENTTASKRANK = 132;

  private static final int LAYOUT_FRAGMENTTOADYINTEGRAL = 133;

  private static final int LAYOUT_FRAGMENTTRAINPROGRESSRANK = 134;

  private static final int LAYOUT_FRAGMENTTRAINPROJECT = 135;

  private static final int LAYOUT_FRAGMENTVIDEODETAILINFO = 136;

  private static final int LAYOUT_FRAGMENTVIDEOLIST = 137;

  private static final int LAYOUT_FRAGMENTVIDEOTAB = 138;

  private static final int LAYOUT_FRAGMENTWAITDONE = 139;

  private static final int LAYOUT_FRAGMENTWAITDONEDETAIL = 140;

  private static final int LAYOUT_FRAGMENTWORK = 141;

  private static final int LAYOUT_FRGAMENTNEWHOMEMANAGER = 142;

  private static final int LAYOUT_FRGAMENTNOTICE = 143;

  private static final int LAYOUT_GAPITEM = 144;

  private static final int LAYOUT_GRADEITEM = 145;

  private static final int LAYOUT_HISTORYINTEGRALITEM = 146;

  private static final int LAYOUT_HOMEDIALOG = 147;

  private static final int LAYOUT_IDREALFRAGMENT = 148;

  private static final int LAYOUT_INPUTEDITTEXTFRAGMENT = 149;

  /**
   * (150 - 1) / 50 = 2 keeps 150 in helper 2, where it is the last case.
   */
  private static final int LAYOUT_INTEGRALRANKITEM = 150;

  /**
   * (151 - 1) / 50 = 3, the first value served by internalGetViewDataBinding3.
   */
  private static final int LAYOUT_ITEMEXAMSCORERANK = 151;

  private static final int LAYOUT_ITEMGAME = 152;

  private static final int LAYOUT_ITEMHOMETRAINTITLE = 153;

  private static final int LAYOUT_ITEMMYMANAGELIST = 154;

  private static final int LAYOUT_ITEMMYMANAGETITLELIST = 155;

  private static final int LAYOUT_ITEMSPECIALSUBJECTLIST = 156;

  private static final int LAYOUT_ITEMTRAINPROGRESSRANK = 157;

  private static final int LAYOUT_ITEMWAITDONE = 158;

  private static final int LAYOUT_ITEMWAITDONEDETAIL = 159;

  private static final int LAYOUT_ITEMWAITDONENEW = 160;

  private static final int LAYOUT_ONESELFGRADEFRAGMENT = 161;

  private static final int LAYOUT_PEOPLEMANAGERDEPTITEM = 162;

  private static final int LAYOUT_PEOPLEMANAGERFRAGMENT = 163;

  private static final int LAYOUT_PEOPLEMANAGERPERSONITEM = 164;

  private static final int LAYOUT_PEOPLEMANAGERTITLEITEM = 165;

  private static final int LAYOUT_PEOPLERANLFRAGMENT = 166;

  private static final int LAYOUT_PERSONBASEINFOFRAGMENT = 167;

  private static final int LAYOUT_PERSONCERTIFICATEFRAGMENT = 168;

  private static final int LAYOUT_PERSONCHANGEINFOFRAGMENT = 169;

  private static final int LAYOUT_PERSONDEPTITEM = 170;

  private static final int LAYOUT_POPROLEITEM = 171;

  private static final int LAYOUT_PROJECTRANKITEM = 172;

  private static final int LAYOUT_PROMPTDIALOG = 173;

  private static final int LAYOUT_PROMPTDIALOGEXSHARE = 174;

  private static final int LAYOUT_REALAUTHENTICATIONFRAGMENT = 175;

  private static final int LAYOUT_REGISTERDEPTITEM = 176;

  private static final int LAYOUT_REGISTERFACEDIALOG = 177;

  /**
   * Value 178, a separate layout from the one numbered 177 just above. Each has its own tag string
   * and its own case, so a view tagged for one cannot be bound as the other.
   */
  private static final int LAYOUT_REGISTERFACEDIALOGX = 178;

  private static final int LAYOUT_SCANACTIVITY = 179;

  private static final int LAYOUT_SEARCHHEADER = 180;

  private static final int LAYOUT_SEARCHPERSONFRAGMENT = 181;

  private static final int LAYOUT_SELECTBREAKCATEGORYITEM = 182;

  private static final int LAYOUT_SELECTBREAKPERSONITEM = 183;

  /**
   * The next five values (185 to 189) are not declared in numeric order. The constant declared
   * straight after this one holds 189, and 185 to 188 follow it.
   */
  private static final int LAYOUT_SELECTBREAKRULEITEM = 184;

  /**
   * Declared before 185 to 188 but numbered 189. Only the number decides routing: (189 - 1) / 50 =
   * 3. Its case therefore sits in internalGetViewDataBinding3, after the case for 188.
   */
  private static final int LAYOUT_SELECTEDDEPTITEM = 189;

  /**
   * (185 - 1) / 50 = 3. All of 185 to 189 stay inside block 3, so the order of their declarations
   * does not change which helper handles them.
   */
  private static final int LAYOUT_SELECTROLEDIALOG = 185;

  private static final int LAYOUT_SELECTROLEITEM = 186;

  private static final int LAYOUT_SELECTTRAINDEPTFRAGMENT = 187;

  private static final int LAYOUT_SELECTTRAINDEPTITEM = 188;

  /**
   * Numbering continues at 190. Number 189 is held by the constant declared above, so each value
   * from 1 to 223 is used once.
   */
  private static final int LAYOUT_SELFSTUDYFRAGMENT = 190;

  private static final int LAYOUT_SHOWCHANGEGUIDE = 191;

  private static final int LAYOUT_SHOWMEGUIDE = 192;

  private static final int LAYOUT_SHOWTRAINGUIDE = 193;

  private static final int LAYOUT_SHOWWORKGUIDE = 194;

  private static final int LAYOUT_SINGLELINEITEM = 195;

  private static final int LAYOUT_SPECIALITEM = 196;

  private static final int LAYOUT_STUDENTWORKITEM = 197;

  private static final int LAYOUT_STUDYLISTFRAGMENT = 198;

  private static final int LAYOUT_STUDYLISTSEARCHPOP = 199;

  /**
   * (200 - 1) / 50 = 3, so 200 is the last value helper 3 serves, and 201 starts block 4.
   */
  private static final int LAYOUT_STUDYTASKDETAILFRAGMENT = 200;

  /**
   * (201 - 1) / 50 = 4 routes values 201 to 250 to internalGetViewDataBinding4. Only 201 to 223
   * have cases there, so a value from 224 to 250 reaching that helper would fall through to its
   * return null.
   */
  private static final int LAYOUT_STUDYTASKLISTITEM = 201;

  private static final int LAYOUT_STUDYUSERTASKMANAGERFRAGMENT = 202;

  private static final int LAYOUT_SUPERVISEPROJECTFRAGMENT = 203;

  private static final int LAYOUT_SUPERVISESTUDYTASKLISTITEM = 204;

  private static final int LAYOUT_SUPERVISETASKBASEINFO = 205;

  private static final int LAYOUT_SUPERVISETASKSTATISTICSFRAGMENT = 206;

  private static final int LAYOUT_SUPERVISETASKSTATISTICSITEM = 207;

  /**
   * Value 208. The digit in the name is part of the name, not a count; like every value from 201
   * to 250, it routes to helper 4: (208 - 1) / 50 = 4.
   */
  private static final int LAYOUT_TABLE3ITEMVIEW = 208;

  private static final int LAYOUT_TABLE4ITEMVIEW = 209;

  private static final int LAYOUT_TABLETWO = 210;

  private static final int LAYOUT_TASKTRAINCOURSEITEM = 211;

  private static final int LAYOUT_THREETRAINMANAGERFRAGMENT = 212;

  private static final int LAYOUT_TODAYINTEGRALITEM = 213;

  private static final int LAYOUT_TRAINPROJECTMANAGERFRAGMENT = 214;

  private static final int LAYOUT_TRAINTHEMEITEM = 215;

  private static final int LAYOUT_TRAINTHEMELISTITEM = 216;

  private static final int LAYOUT_UPLOADPHOTOFAILDIALOG = 217;

  private static final int LAYOUT_VIDEOINFOITEM = 218;

  private static final int LAYOUT_VIEWCHOICEITEM = 219;

  private static final int LAYOUT_VIEWTESTNUMITEM = 220;

  private static final int LAYOUT_WIDGETCOMMONINPUTDIALOG = 221;

  private static final int LAYOUT_WORKITEM = 222;

  /**
   * Highest value in use. It equals the 223 passed as starting capacity to both lookup tables and
   * the number of layouts registered. A next layout numbered 224 would still go to helper 4, since
   * (224 - 1) / 50 = 4. A value of 251 would give block 5, which has no case in getDataBinder, so
   * the method would return null.
   */
  private static final int LAYOUT_WORKTITLEITEM = 223;

  /**
   * Maps each R.layout resource id to its local number. SparseIntArray keeps int keys sorted,
   * finds them by binary search and avoids boxed Integer keys. Its get returns 0 for an absent
   * key, which is why no local number is 0. The 223 is only the starting capacity, not a limit.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(223);

  static {
    // Runs once, when the class is initialised, before any method can read the table.
    // SparseIntArray.put replaces the value of a key already present, so each resource id must be
    // registered once. A layout missing from this block makes get return 0, and getDataBinder then
    // returns null even if the layout has a switch case.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.accessory_item, LAYOUT_ACCESSORYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_breack_rule, LAYOUT_ACTIVITYADDBREACKRULE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_advanced_video_playing, LAYOUT_ACTIVITYADVANCEDVIDEOPLAYING);
    // The resource name and the constant name differ only in underscores and letter case, but the
    // pairing is written out per layout. Renaming a layout means changing this line, the tag text
    // and message in its switch case, and its key in InnerLayoutIdLookup together.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_camera_x, LAYOUT_ACTIVITYCAMERAX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_exam_sign, LAYOUT_ACTIVITYEXAMSIGN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_message, LAYOUT_ACTIVITYMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.add_break_category_item, LAYOUT_ADDBREAKCATEGORYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.add_break_rule_item, LAYOUT_ADDBREAKRULEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.add_online_train_fragment, LAYOUT_ADDONLINETRAINFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.add_person_fragment, LAYOUT_ADDPERSONFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.admin_offline_score_item, LAYOUT_ADMINOFFLINESCOREITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.admin_offline_signin_item, LAYOUT_ADMINOFFLINESIGNINITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.admin_offline_study_task_list, LAYOUT_ADMINOFFLINESTUDYTASKLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.admin_student_item, LAYOUT_ADMINSTUDENTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.admin_study_person_item, LAYOUT_ADMINSTUDYPERSONITEM);
    // adminrank_fragment gets 17 and adminrank_item, on the next line, gets 18. A shared name
    // prefix plays no part, since keys are whole resource ids.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adminrank_fragment, LAYOUT_ADMINRANKFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adminrank_item, LAYOUT_ADMINRANKITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.answer_fragment, LAYOUT_ANSWERFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.answer_photo_item, LAYOUT_ANSWERPHOTOITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.app_download_image, LAYOUT_APPDOWNLOADIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bar_advanced_media_controller, LAYOUT_BARADVANCEDMEDIACONTROLLER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.box_course_dialog, LAYOUT_BOXCOURSEDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.box_course_item, LAYOUT_BOXCOURSEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.break_list_item, LAYOUT_BREAKLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.category_list_item, LAYOUT_CATEGORYLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.category_listview, LAYOUT_CATEGORYLISTVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.certificate_image_item, LAYOUT_CERTIFICATEIMAGEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.certificate_item, LAYOUT_CERTIFICATEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.challenge_end_dialog, LAYOUT_CHALLENGEENDDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.challenge_fragment, LAYOUT_CHALLENGEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.change_info_item, LAYOUT_CHANGEINFOITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.collect_dialog, LAYOUT_COLLECTDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.commit_dialog, LAYOUT_COMMITDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_header, LAYOUT_COMMONHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_input, LAYOUT_COMMONINPUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_item_pop_list, LAYOUT_COMMONITEMPOPLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_listview, LAYOUT_COMMONLISTVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_reclyerview, LAYOUT_COMMONRECLYERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_reclyerview_with_button, LAYOUT_COMMONRECLYERVIEWWITHBUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_tablayout_fragment, LAYOUT_COMMONTABLAYOUTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_text_item, LAYOUT_COMMONTEXTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_video_course_item, LAYOUT_COMMONVIDEOCOURSEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.company_list_item, LAYOUT_COMPANYLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.company_list_title_item, LAYOUT_COMPANYLISTTITLEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.company_serach_list_item, LAYOUT_COMPANYSERACHLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.contact_fragment, LAYOUT_CONTACTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.course_item, LAYOUT_COURSEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.course_item_view, LAYOUT_COURSEITEMVIEW);
    // Last registration for block 0. The fifty layouts from accessory_item to curriculum_item hold
    // numbers 1 to 50.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.curriculum_item, LAYOUT_CURRICULUMITEM);
    // dept_item gets 51 and opens block 1.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dept_item, LAYOUT_DEPTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_common_alert, LAYOUT_DIALOGCOMMONALERT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_force_practice, LAYOUT_DIALOGFORCEPRACTICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_reset_passwrod, LAYOUT_DIALOGRESETPASSWROD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.direct_broad_casting_room_item, LAYOUT_DIRECTBROADCASTINGROOMITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.download_dialog, LAYOUT_DOWNLOADDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.error_feedback_fragment, LAYOUT_ERRORFEEDBACKFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.feedback_select_item, LAYOUT_FEEDBACKSELECTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.filetablist_fragment, LAYOUT_FILETABLISTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.filewebview_fragment, LAYOUT_FILEWEBVIEWFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_add_break_manager, LAYOUT_FRAGMENTADDBREAKMANAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_add_offline_task, LAYOUT_FRAGMENTADDOFFLINETASK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_admin_dept, LAYOUT_FRAGMENTADMINDEPT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_admin_offline_study_task_baseinfo, LAYOUT_FRAGMENTADMINOFFLINESTUDYTASKBASEINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_admin_offline_study_task_detail_manager, LAYOUT_FRAGMENTADMINOFFLINESTUDYTASKDETAILMANAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_admin_offline_study_task_exam_score, LAYOUT_FRAGMENTADMINOFFLINESTUDYTASKEXAMSCORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_admin_offline_study_task_signin, LAYOUT_FRAGMENTADMINOFFLINESTUDYTASKSIGNIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_admin_rank_list, LAYOUT_FRAGMENTADMINRANKLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_admin_statistics, LAYOUT_FRAGMENTADMINSTATISTICS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_bottom_dialog, LAYOUT_FRAGMENTBOTTOMDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_break_detail, LAYOUT_FRAGMENTBREAKDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_break_exposure_list, LAYOUT_FRAGMENTBREAKEXPOSURELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_category_course, LAYOUT_FRAGMENTCATEGORYCOURSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_certificate_detail, LAYOUT_FRAGMENTCERTIFICATEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_collect, LAYOUT_FRAGMENTCOLLECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_common_webview, LAYOUT_FRAGMENTCOMMONWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_company_search, LAYOUT_FRAGMENTCOMPANYSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_company_statistics, LAYOUT_FRAGMENTCOMPANYSTATISTICS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_course, LAYOUT_FRAGMENTCOURSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_create_train_fragment, LAYOUT_FRAGMENTCREATETRAINFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_curriculum, LAYOUT_FRAGMENTCURRICULUM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dept_or_area_statistics, LAYOUT_FRAGMENTDEPTORAREASTATISTICS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dept_register, LAYOUT_FRAGMENTDEPTREGISTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_exam_grade, LAYOUT_FRAGMENTEXAMGRADE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_exam_score_rank, LAYOUT_FRAGMENTEXAMSCORERANK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_game, LAYOUT_FRAGMENTGAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_gradehistory, LAYOUT_FRAGMENTGRADEHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_history_integral, LAYOUT_FRAGMENTHISTORYINTEGRAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_imitate_question, LAYOUT_FRAGMENTIMITATEQUESTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_integral, LAYOUT_FRAGMENTINTEGRAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_integral_explain, LAYOUT_FRAGMENTINTEGRALEXPLAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_integral_rank, LAYOUT_FRAGMENTINTEGRALRANK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_integral_rank_manager, LAYOUT_FRAGMENTINTEGRALRANKMANAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_invitation_code, LAYOUT_FRAGMENTINVITATIONCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_manager_statistics, LAYOUT_FRAGMENTMANAGERSTATISTICS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_modify_password, LAYOUT_FRAGMENTMODIFYPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_manage, LAYOUT_FRAGMENTMYMANAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_notification_detail, LAYOUT_FRAGMENTNOTIFICATIONDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_offline_task_detail, LAYOUT_FRAGMENTOFFLINETASKDETAIL);
    // fragment_people, number 100, closes block 1.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_people, LAYOUT_FRAGMENTPEOPLE);
    // fragment_person_info, number 101, opens block 2.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_person_info, LAYOUT_FRAGMENTPERSONINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_person_list, LAYOUT_FRAGMENTPERSONLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_person_record_detail, LAYOUT_FRAGMENTPERSONRECORDDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_platform_home_exercise, LAYOUT_FRAGMENTPLATFORMHOMEEXERCISE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_platform_imitate_question, LAYOUT_FRAGMENTPLATFORMIMITATEQUESTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_practice_test, LAYOUT_FRAGMENTPRACTICETEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_practice_test_over, LAYOUT_FRAGMENTPRACTICETESTOVER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_project_base_info, LAYOUT_FRAGMENTPROJECTBASEINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_project_course, LAYOUT_FRAGMENTPROJECTCOURSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_project_detail, LAYOUT_FRAGMENTPROJECTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_project_grade, LAYOUT_FRAGMENTPROJECTGRADE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_project_process, LAYOUT_FRAGMENTPROJECTPROCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_projectrank, LAYOUT_FRAGMENTPROJECTRANK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_register, LAYOUT_FRAGMENTREGISTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_register_dept, LAYOUT_FRAGMENTREGISTERDEPT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_search, LAYOUT_FRAGMENTSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_select_break_category, LAYOUT_FRAGMENTSELECTBREAKCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_select_break_people, LAYOUT_FRAGMENTSELECTBREAKPEOPLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_select_break_rule, LAYOUT_FRAGMENTSELECTBREAKRULE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_select_company, LAYOUT_FRAGMENTSELECTCOMPANY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_select_course_category, LAYOUT_FRAGMENTSELECTCOURSECATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_select_dept, LAYOUT_FRAGMENTSELECTDEPT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_select_look_scope, LAYOUT_FRAGMENTSELECTLOOKSCOPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sign, LAYOUT_FRAGMENTSIGN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_special, LAYOUT_FRAGMENTSPECIAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_study, LAYOUT_FRAGMENTSTUDY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_study_manager, LAYOUT_FRAGMENTSTUDYMANAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_supervise_project_detail, LAYOUT_FRAGMENTSUPERVISEPROJECTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_supervise_project_list_item, LAYOUT_FRAGMENTSUPERVISEPROJECTLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_supervise_task_course, LAYOUT_FRAGMENTSUPERVISETASKCOURSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_supervise_task_detail, LAYOUT_FRAGMENTSUPERVISETASKDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_task_rank, LAYOUT_FRAGMENTTASKRANK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_toady_integral, LAYOUT_FRAGMENTTOADYINTEGRAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_train_progress_rank, LAYOUT_FRAGMENTTRAINPROGRESSRANK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_train_project, LAYOUT_FRAGMENTTRAINPROJECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_video_detail_info, LAYOUT_FRAGMENTVIDEODETAILINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_video_list, LAYOUT_FRAGMENTVIDEOLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_video_tab, LAYOUT_FRAGMENTVIDEOTAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_wait_done, LAYOUT_FRAGMENTWAITDONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_wait_done_detail, LAYOUT_FRAGMENTWAITDONEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_work, LAYOUT_FRAGMENTWORK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frgament_new_home_manager, LAYOUT_FRGAMENTNEWHOMEMANAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frgament_notice, LAYOUT_FRGAMENTNOTICE);
    // gap_item maps to 144. Traced through getDataBinder, (144 - 1) / 50 = 2 selects
    // internalGetViewDataBinding2.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.gap_item, LAYOUT_GAPITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.grade_item, LAYOUT_GRADEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.history_integral_item, LAYOUT_HISTORYINTEGRALITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_dialog, LAYOUT_HOMEDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.id_real_fragment, LAYOUT_IDREALFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.input_edittext_fragment, LAYOUT_INPUTEDITTEXTFRAGMENT);
    // integral_rank_item, 150, closes block 2.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.integral_rank_item, LAYOUT_INTEGRALRANKITEM);
    // item_exam_score_rank, 151, opens block 3.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_exam_score_rank, LAYOUT_ITEMEXAMSCORERANK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_game, LAYOUT_ITEMGAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_train_title, LAYOUT_ITEMHOMETRAINTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_my_manage_list, LAYOUT_ITEMMYMANAGELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_my_manage_title_list, LAYOUT_ITEMMYMANAGETITLELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_special_subject_list, LAYOUT_ITEMSPECIALSUBJECTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_train_progress_rank, LAYOUT_ITEMTRAINPROGRESSRANK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_wait_done, LAYOUT_ITEMWAITDONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_wait_done_detail, LAYOUT_ITEMWAITDONEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_wait_done_new, LAYOUT_ITEMWAITDONENEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.oneself_grade_fragment, LAYOUT_ONESELFGRADEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.people_manager_dept_item, LAYOUT_PEOPLEMANAGERDEPTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.people_manager_fragment, LAYOUT_PEOPLEMANAGERFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.people_manager_person_item, LAYOUT_PEOPLEMANAGERPERSONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.people_manager_title_item, LAYOUT_PEOPLEMANAGERTITLEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.people_ranl_fragment, LAYOUT_PEOPLERANLFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.person_base_info_fragment, LAYOUT_PERSONBASEINFOFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.person_certificate_fragment, LAYOUT_PERSONCERTIFICATEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.person_change_info_fragment, LAYOUT_PERSONCHANGEINFOFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.person_dept_item, LAYOUT_PERSONDEPTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pop_role_item, LAYOUT_POPROLEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.project_rank_item, LAYOUT_PROJECTRANKITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.prompt_dialog, LAYOUT_PROMPTDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.prompt_dialog_ex_share, LAYOUT_PROMPTDIALOGEXSHARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.real_authentication_fragment, LAYOUT_REALAUTHENTICATIONFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.register_dept_item, LAYOUT_REGISTERDEPTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.register_face_dialog, LAYOUT_REGISTERFACEDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.register_face_dialog_x, LAYOUT_REGISTERFACEDIALOGX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.scan_activity, LAYOUT_SCANACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.search_header, LAYOUT_SEARCHHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.search_person_fragment, LAYOUT_SEARCHPERSONFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.select_break_category_item, LAYOUT_SELECTBREAKCATEGORYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.select_break_person_item, LAYOUT_SELECTBREAKPERSONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.select_break_rule_item, LAYOUT_SELECTBREAKRULEITEM);
    // select_role_dialog receives 185, while selected_dept_item, registered four lines later,
    // holds 189. The order of the put calls does not matter to the table, only each pair does.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.select_role_dialog, LAYOUT_SELECTROLEDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.select_role_item, LAYOUT_SELECTROLEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.select_train_dept_fragment, LAYOUT_SELECTTRAINDEPTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.select_train_dept_item, LAYOUT_SELECTTRAINDEPTITEM);
    // selected_dept_item maps to 189. Its case in internalGetViewDataBinding3 comes after the case
    // for select_train_dept_item, number 188.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.selected_dept_item, LAYOUT_SELECTEDDEPTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.self_study_fragment, LAYOUT_SELFSTUDYFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.show_change_guide, LAYOUT_SHOWCHANGEGUIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.show_me_guide, LAYOUT_SHOWMEGUIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.show_train_guide, LAYOUT_SHOWTRAINGUIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.show_work_guide, LAYOUT_SHOWWORKGUIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.singleline_item, LAYOUT_SINGLELINEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.special_item, LAYOUT_SPECIALITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.student_work_item, LAYOUT_STUDENTWORKITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.study_list_fragment, LAYOUT_STUDYLISTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.study_list_search_pop, LAYOUT_STUDYLISTSEARCHPOP);
    // study_task_detail_fragment, 200, is the last layout of block 3.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.study_task_detail_fragment, LAYOUT_STUDYTASKDETAILFRAGMENT);
    // study_task_list_item, 201, is the first layout of block 4.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.study_task_list_item, LAYOUT_STUDYTASKLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.study_user_task_manager_fragment, LAYOUT_STUDYUSERTASKMANAGERFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.supervise_project_fragment, LAYOUT_SUPERVISEPROJECTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.supervise_study_task_list_item, LAYOUT_SUPERVISESTUDYTASKLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.supervise_task_base_info, LAYOUT_SUPERVISETASKBASEINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.supervise_task_statistics_fragment, LAYOUT_SUPERVISETASKSTATISTICSFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.supervise_task_statistics_item, LAYOUT_SUPERVISETASKSTATISTICSITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.table_3_item_view, LAYOUT_TABLE3ITEMVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.table_4_item_view, LAYOUT_TABLE4ITEMVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.table_two, LAYOUT_TABLETWO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.task_train_course_item, LAYOUT_TASKTRAINCOURSEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.three_train_manager_fragment, LAYOUT_THREETRAINMANAGERFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.today_integral_item, LAYOUT_TODAYINTEGRALITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.train_project_manager_fragment, LAYOUT_TRAINPROJECTMANAGERFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.train_theme_item, LAYOUT_TRAINTHEMEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.train_theme_list_item, LAYOUT_TRAINTHEMELISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.upload_photo_fail_dialog, LAYOUT_UPLOADPHOTOFAILDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.video_info_item, LAYOUT_VIDEOINFOITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_choice_item, LAYOUT_VIEWCHOICEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_test_num_item, LAYOUT_VIEWTESTNUMITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.widget_common_input_dialog, LAYOUT_WIDGETCOMMONINPUTDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.work_item, LAYOUT_WORKITEM);
    // Last of the 223 registrations; each LAYOUT_ constant declared above appears once as a value
    // in this block.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.work_title_item, LAYOUT_WORKTITLEITEM);
  }

  /**
   * Builds the binding for local numbers 1 to 50. getDataBinder has already checked that tag is
   * non-null and calls this helper only for numbers in this block. Each case compares a fixed tag
   * string with the view's tag. On a match it constructs that layout's binding class from the
   * given component and view; otherwise it throws IllegalArgumentException naming the layout and
   * the tag received.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component,
      View view, int localizedLayoutId, Object tag) {
    // The case labels are compile-time constants. Java rejects two labels with the same value in
    // one switch, so a repeated number inside a block fails to compile. The same number in two
    // different helpers would compile, but only the helper chosen by the block arithmetic would
    // run its case.
    switch(localizedLayoutId) {
      // Trace: accessory_item's resource id looks up to 1, (1 - 1) / 50 = 0 selects this helper,
      // and this case matches 1.
      case  LAYOUT_ACCESSORYITEM: {
        // equals is called on the string literal, not on tag. A tag of any type is therefore
        // compared without a cast, and a non-String tag such as an Integer fails the test and
        // reaches the exception below.
        if ("layout/accessory_item_0".equals(tag)) {
          // Passes component and view through unchanged. A new binding object is created and
          // returned on every call; nothing is cached, so binding the same view twice yields two
          // instances.
          return new AccessoryItemBindingImpl(component, view);
        }
        // Reached when the tag is present but differs, even slightly, as with a different suffix
        // or letter case. The concatenation turns the tag into text through its toString. Tag
        // cannot be null here, because getDataBinder throws for a null tag before calling any
        // helper.
        throw new IllegalArgumentException("The tag for accessory_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYADDBREACKRULE: {
        if ("layout/activity_add_breack_rule_0".equals(tag)) {
          return new ActivityAddBreackRuleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_add_breack_rule is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYADVANCEDVIDEOPLAYING: {
        if ("layout/activity_advanced_video_playing_0".equals(tag)) {
          return new ActivityAdvancedVideoPlayingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_advanced_video_playing is invalid. Received: " + tag);
      }
      // The tag uses the resource name activity_camera_x while the class is
      // ActivityCameraXBindingImpl. Matching depends only on the number and the exact tag text;
      // the class name plays no part in choosing the case.
      case  LAYOUT_ACTIVITYCAMERAX: {
        if ("layout/activity_camera_x_0".equals(tag)) {
          return new ActivityCameraXBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_camera_x is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYEXAMSIGN: {
        if ("layout/activity_exam_sign_0".equals(tag)) {
          return new ActivityExamSignBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_exam_sign is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLOGIN: {
        if ("layout/activity_login_0".equals(tag)) {
          return new ActivityLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMESSAGE: {
        if ("layout/activity_message_0".equals(tag)) {
          return new ActivityMessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_message is invalid. Received: " + tag);
      }
      case  LAYOUT_ADDBREAKCATEGORYITEM: {
        if ("layout/add_break_category_item_0".equals(tag)) {
          return new AddBreakCategoryItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for add_break_category_item is invalid. Received: " + tag);
      }
      // Number 9, which sits next to number 8 for a similar layout name. Each case tests only its
      // own full tag, so a view tagged "layout/add_break_category_item_0" fails here with
      // IllegalArgumentException instead of being bound as the wrong layout.
      case  LAYOUT_ADDBREAKRULEITEM: {
        if ("layout/add_break_rule_item_0".equals(tag)) {
          return new AddBreakRuleItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for add_break_rule_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ADDONLINETRAINFRAGMENT: {
        if ("layout/add_online_train_fragment_0".equals(tag)) {
          return new AddOnlineTrainFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for add_online_train_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_ADDPERSONFRAGMENT: {
        if ("layout/add_person_fragment_0".equals(tag)) {
          return new AddPersonFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for add_person_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_ADMINOFFLINESCOREITEM: {
        if ("layout/admin_offline_score_item_0".equals(tag)) {
          return new AdminOfflineScoreItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for admin_offline_score_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ADMINOFFLINESIGNINITEM: {
        if ("layout/admin_offline_signin_item_0".equals(tag)) {
          return new AdminOfflineSigninItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for admin_offline_signin_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ADMINOFFLINESTUDYTASKLIST: {
        if ("layout/admin_offline_study_task_list_0".equals(tag)) {
          return new AdminOfflineStudyTaskListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for admin_offline_study_task_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ADMINSTUDENTITEM: {
        if ("layout/admin_student_item_0".equals(tag)) {
          return new AdminStudentItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for admin_student_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ADMINSTUDYPERSONITEM: {
        if ("layout/admin_study_person_item_0".equals(tag)) {
          return new AdminStudyPersonItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for admin_study_person_item is invalid. Received: " + tag);
      }
      // Number 17. If layoutId names adminrank_fragment but the view's tag is
      // "layout/adminrank_item_0", this case throws. The lookup trusts layoutId to pick the case,
      // and the tag check catches a view from a different layout.
      case  LAYOUT_ADMINRANKFRAGMENT: {
        if ("layout/adminrank_fragment_0".equals(tag)) {
          return new AdminrankFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adminrank_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_ADMINRANKITEM: {
        if ("layout/adminrank_item_0".equals(tag)) {
          return new AdminrankItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adminrank_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ANSWERFRAGMENT: {
        if ("layout/answer_fragment_0".equals(tag)) {
          return new AnswerFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for answer_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_ANSWERPHOTOITEM: {
        if ("layout/answer_photo_item_0".equals(tag)) {
          return new AnswerPhotoItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for answer_photo_item is invalid. Received: " + tag);
      }
      case  LAYOUT_APPDOWNLOADIMAGE: {
        if ("layout/app_download_image_0".equals(tag)) {
          return new AppDownloadImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_download_image is invalid. Received: " + tag);
      }
      case  LAYOUT_BARADVANCEDMEDIACONTROLLER: {
        if ("layout/bar_advanced_media_controller_0".equals(tag)) {
          return new BarAdvancedMediaControllerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bar_advanced_media_controller is invalid. Received: " + tag);
      }
      // Number 23, routed as (23 - 1) / 50 = 0.
      case  LAYOUT_BOXCOURSEDIALOG: {
        if ("layout/box_course_dialog_0".equals(tag)) {
          return new BoxCourseDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for box_course_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_BOXCOURSEITEM: {
        if ("layout/box_course_item_0".equals(tag)) {
          return new BoxCourseItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for box_course_item is invalid. Received: " + tag);
      }
      case  LAYOUT_BREAKLISTITEM: {
        if ("layout/break_list_item_0".equals(tag)) {
          return new BreakListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for break_list_item is invalid. Received: " + tag);
      }
      case  LAYOUT_CATEGORYLISTITEM: {
        if ("layout/category_list_item_0".equals(tag)) {
          return new CategoryListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for category_list_item is invalid. Received: " + tag);
      }
      case  LAYOUT_CATEGORYLISTVIEW: {
        if ("layout/category_listview_0".equals(tag)) {
          return new CategoryListviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for category_listview is invalid. Received: " + tag);
      }
      case  LAYOUT_CERTIFICATEIMAGEITEM: {
        if ("layout/certificate_image_item_0".equals(tag)) {
          return new CertificateImageItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for certificate_image_item is invalid. Received: " + tag);
      }
      case  LAYOUT_CERTIFICATEITEM: {
        if ("layout/certificate_item_0".equals(tag)) {
          return new CertificateItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for certificate_item is invalid. Received: " + tag);
      }
      // Number 30. Like every case in this switch, it either returns or throws, so control never
      // falls through into the next case.
      case  LAYOUT_CHALLENGEENDDIALOG: {
        if ("layout/challenge_end_dialog_0".equals(tag)) {
          return new ChallengeEndDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for challenge_end_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_CHALLENGEFRAGMENT: {
        if ("layout/challenge_fragment_0".equals(tag)) {
          return new ChallengeFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for challenge_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_CHANGEINFOITEM: {
        if ("layout/change_info_item_0".equals(tag)) {
          return new ChangeInfoItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for change_info_item is invalid. Received: " + tag);
      }
      case  LAYOUT_COLLECTDIALOG: {
        if ("layout/collect_dialog_0".equals(tag)) {
          return new CollectDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for collect_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_COMMITDIALOG: {
        if ("layout/commit_dialog_0".equals(tag)) {
          return new CommitDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for commit_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_COMMONHEADER: {
        if ("layout/common_header_0".equals(tag)) {
          return new CommonHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for common_header is invalid. Received: " + tag);
      }
      // Number 36, routed as (36 - 1) / 50 = 0. Once the tag matches, the constructor receives the
      // component argument exactly as the caller passed it, including null if the caller passed
      // null.
      case  LAYOUT_COMMONINPUT: {
        if ("layout/common_input_0".equals(tag)) {
          return new CommonInputBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for common_input is invalid. Received: " + tag);
      }
      case  LAYOUT_COMMONITEMPOPLIST: {
        if ("layout/common_item_pop_list_0".equals(tag)) {
          return new CommonItemPopListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for common_item_pop_list is invalid. Received: " + tag);
      }
      case  LAYOUT_COMMONLISTVIEW: {
        if ("layout/common_listview_0".equals(tag)) {
          return new CommonListviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for common_listview is invalid. Received: " + tag);
      }
      case  LAYOUT_COMMONRECLYERVIEW: {
        if ("layout/common_reclyerview_0".equals(tag)) {
          return new CommonReclyerviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for common_reclyerview is invalid. Received: " + tag);
      }
      case  LAYOUT_COMMONRECLYERVIEWWITHBUTTON: {
        if ("layout/common_reclyerview_with_button_0".equals(tag)) {
          return new CommonReclyerviewWithButtonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for common_reclyerview_with_button is invalid. Received: " + tag);
      }
      case  LAYOUT_COMMONTABLAYOUTFRAGMENT: {
        if ("layout/common_tablayout_fragment_0".equals(tag)) {
          return new CommonTablayoutFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for common_tablayout_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_COMMONTEXTITEM: {
        if ("layout/common_text_item_0".equals(tag)) {
          return new CommonTextItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for common_text_item is invalid. Received: " + tag);
      }
      case  LAYOUT_COMMONVIDEOCOURSEITEM: {
        if ("layout/common_video_course_item_0".equals(tag)) {
          return new CommonVideoCourseItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for common_video_course_item is invalid. Received: " + tag);
      }
      // Numbers 44, 45 and 46 belong to three layouts with similar names. Only the whole tag
      // decides, so "layout/company_list_item_0" passes here and nowhere else.
      case  LAYOUT_COMPANYLISTITEM: {
        if ("layout/company_list_item_0".equals(tag)) {
          return new CompanyListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for company_list_item is invalid. Received: " + tag);
      }
      case  LAYOUT_COMPANYLISTTITLEITEM: {
        if ("layout/company_list_title_item_0".equals(tag)) {
          return new CompanyListTitleItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for company_list_title_item is invalid. Received: " + tag);
      }
      case  LAYOUT_COMPANYSERACHLISTITEM: {
        if ("layout/company_serach_list_item_0".equals(tag)) {
          return new CompanySerachListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for company_serach_list_item is invalid. Received: " + tag);
      }
      case  LAYOUT_CONTACTFRAGMENT: {
        if ("layout/contact_fragment_0".equals(tag)) {
          return new ContactFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for contact_fragment is invalid. Received: " + tag);
      }
      // course_item (48) and course_item_view (49) are different layouts. The tag
      // "layout/course_item_0" does not match the case for 49, because equals compares whole
      // strings, not prefixes.
      case  LAYOUT_COURSEITEM: {
        if ("layout/course_item_0".equals(tag)) {
          return new CourseItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for course_item is invalid. Received: " + tag);
      }
      case  LAYOUT_COURSEITEMVIEW: {
        if ("layout/course_item_view_0".equals(tag)) {
          return new CourseItemViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for course_item_view is invalid. Received: " + tag);
      }
      // Number 50, the final case of block 0.
      case  LAYOUT_CURRICULUMITEM: {
        if ("layout/curriculum_item_0".equals(tag)) {
          return new CurriculumItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for curriculum_item is invalid. Received: " + tag);
      }
    }
    // Reached only when a number routed here has no case. Every number from 1 to 50 has one, so
    // with the present table getDataBinder does not end here. If it did, getDataBinder would pass
    // this null on to its caller.
    return null;
  }

  /**
   * Second block, local numbers 51 to 100, from dept_item to fragment_people. getDataBinder picks
   * this helper when (number - 1) / 50 equals 1. The checks, the exceptions and the construction
   * work the same way as in the other helpers, and each call returns a new binding.
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component,
      View view, int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      // Trace: dept_item's resource id looks up to 51, (51 - 1) / 50 = 1 selects this helper, and
      // this case matches 51.
      case  LAYOUT_DEPTITEM: {
        if ("layout/dept_item_0".equals(tag)) {
          return new DeptItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dept_item is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGCOMMONALERT: {
        if ("layout/dialog_common_alert_0".equals(tag)) {
          return new DialogCommonAlertBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_common_alert is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGFORCEPRACTICE: {
        if ("layout/dialog_force_practice_0".equals(tag)) {
          return new DialogForcePracticeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_force_practice is invalid. Received: " + tag);
      }
      // Number 54. The tag literal, the resource name in the message, and the key in
      // InnerLayoutIdLookup must stay spelled the same, because equals compares exact characters.
      case  LAYOUT_DIALOGRESETPASSWROD: {
        if ("layout/dialog_reset_passwrod_0".equals(tag)) {
          return new DialogResetPasswrodBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_reset_passwrod is invalid. Received: " + tag);
      }
      // Number 55, routed as (55 - 1) / 50 = 1. A tag with any other ending than this literal's
      // fails and throws.
      case  LAYOUT_DIRECTBROADCASTINGROOMITEM: {
        if ("layout/direct_broad_casting_room_item_0".equals(tag)) {
          return new DirectBroadCastingRoomItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for direct_broad_casting_room_item is invalid. Received: " + tag);
      }
      case  LAYOUT_DOWNLOADDIALOG: {
        if ("layout/download_dialog_0".equals(tag)) {
          return new DownloadDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for download_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_ERRORFEEDBACKFRAGMENT: {
        if ("layout/error_feedback_fragment_0".equals(tag)) {
          return new ErrorFeedbackFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for error_feedback_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_FEEDBACKSELECTITEM: {
        if ("layout/feedback_select_item_0".equals(tag)) {
          return new FeedbackSelectItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for feedback_select_item is invalid. Received: " + tag);
      }
      case  LAYOUT_FILETABLISTFRAGMENT: {
        if ("layout/filetablist_fragment_0".equals(tag)) {
          return new FiletablistFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for filetablist_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_FILEWEBVIEWFRAGMENT: {
        if ("layout/filewebview_fragment_0".equals(tag)) {
          return new FilewebviewFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for filewebview_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTADDBREAKMANAGER: {
        if ("layout/fragment_add_break_manager_0".equals(tag)) {
          return new FragmentAddBreakManagerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_add_break_manager is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTADDOFFLINETASK: {
        if ("layout/fragment_add_offline_task_0".equals(tag)) {
          return new FragmentAddOfflineTaskBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_add_offline_task is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTADMINDEPT: {
        if ("layout/fragment_admin_dept_0".equals(tag)) {
          return new FragmentAdminDeptBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_admin_dept is invalid. Received: " + tag);
      }
      // Numbers 64 to 67 cover four layouts sharing one long prefix. Each case tests its complete
      // tag, so a view tagged for the sign-in layout reaches IllegalArgumentException if layoutId
      // names the base-info layout.
      case  LAYOUT_FRAGMENTADMINOFFLINESTUDYTASKBASEINFO: {
        if ("layout/fragment_admin_offline_study_task_baseinfo_0".equals(tag)) {
          return new FragmentAdminOfflineStudyTaskBaseinfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_admin_offline_study_task_baseinfo is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTADMINOFFLINESTUDYTASKDETAILMANAGER: {
        if ("layout/fragment_admin_offline_study_task_detail_manager_0".equals(tag)) {
          return new FragmentAdminOfflineStudyTaskDetailManagerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_admin_offline_study_task_detail_manager is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTADMINOFFLINESTUDYTASKEXAMSCORE: {
        if ("layout/fragment_admin_offline_study_task_exam_score_0".equals(tag)) {
          return new FragmentAdminOfflineStudyTaskExamScoreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_admin_offline_study_task_exam_score is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTADMINOFFLINESTUDYTASKSIGNIN: {
        if ("layout/fragment_admin_offline_study_task_signin_0".equals(tag)) {
          return new FragmentAdminOfflineStudyTaskSigninBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_admin_offline_study_task_signin is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTADMINRANKLIST: {
        if ("layout/fragment_admin_rank_list_0".equals(tag)) {
          return new FragmentAdminRankListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_admin_rank_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTADMINSTATISTICS: {
        if ("layout/fragment_admin_statistics_0".equals(tag)) {
          return new FragmentAdminStatisticsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_admin_statistics is invalid. Received: " + tag);
      }
      // Number 70, routed as (70 - 1) / 50 = 1.
      case  LAYOUT_FRAGMENTBOTTOMDIALOG: {
        if ("layout/fragment_bottom_dialog_0".equals(tag)) {
          return new FragmentBottomDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_bottom_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTBREAKDETAIL: {
        if ("layout/fragment_break_detail_0".equals(tag)) {
          return new FragmentBreakDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_break_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTBREAKEXPOSURELIST: {
        if ("layout/fragment_break_exposure_list_0".equals(tag)) {
          return new FragmentBreakExposureListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_break_exposure_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCATEGORYCOURSE: {
        if ("layout/fragment_category_course_0".equals(tag)) {
          return new FragmentCategoryCourseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_category_course is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCERTIFICATEDETAIL: {
        if ("layout/fragment_certificate_detail_0".equals(tag)) {
          return new FragmentCertificateDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_certificate_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCOLLECT: {
        if ("layout/fragment_collect_0".equals(tag)) {
          return new FragmentCollectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_collect is invalid. Received: " + tag);
      }
      // Number 76. On a tag match, the constructor gets the view as passed in; this class does not
      // look up child views itself.
      case  LAYOUT_FRAGMENTCOMMONWEBVIEW: {
        if ("layout/fragment_common_webview_0".equals(tag)) {
          return new FragmentCommonWebviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_common_webview is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCOMPANYSEARCH: {
        if ("layout/fragment_company_search_0".equals(tag)) {
          return new FragmentCompanySearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_company_search is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCOMPANYSTATISTICS: {
        if ("layout/fragment_company_statistics_0".equals(tag)) {
          return new FragmentCompanyStatisticsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_company_statistics is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCOURSE: {
        if ("layout/fragment_course_0".equals(tag)) {
          return new FragmentCourseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_course is invalid. Received: " + tag);
      }
      // Number 80, whose resource name repeats the word fragment. The case compares the tag
      // exactly as written, so both occurrences must be in the view's tag.
      case  LAYOUT_FRAGMENTCREATETRAINFRAGMENT: {
        if ("layout/fragment_create_train_fragment_0".equals(tag)) {
          return new FragmentCreateTrainFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_create_train_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCURRICULUM: {
        if ("layout/fragment_curriculum_0".equals(tag)) {
          return new FragmentCurriculumBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_curriculum is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDEPTORAREASTATISTICS: {
        if ("layout/fragment_dept_or_area_statistics_0".equals(tag)) {
          return new FragmentDeptOrAreaStatisticsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_dept_or_area_statistics is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDEPTREGISTER: {
        if ("layout/fragment_dept_register_0".equals(tag)) {
          return new FragmentDeptRegisterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_dept_register is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTEXAMGRADE: {
        if ("layout/fragment_exam_grade_0".equals(tag)) {
          return new FragmentExamGradeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_exam_grade is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTEXAMSCORERANK: {
        if ("layout/fragment_exam_score_rank_0".equals(tag)) {
          return new FragmentExamScoreRankBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_exam_score_rank is invalid. Received: " + tag);
      }
      // Number 86, routed as (86 - 1) / 50 = 1.
      case  LAYOUT_FRAGMENTGAME: {
        if ("layout/fragment_game_0".equals(tag)) {
          return new FragmentGameBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_game is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTGRADEHISTORY: {
        if ("layout/fragment_gradehistory_0".equals(tag)) {
          return new FragmentGradehistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_gradehistory is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHISTORYINTEGRAL: {
        if ("layout/fragment_history_integral_0".equals(tag)) {
          return new FragmentHistoryIntegralBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_history_integral is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTIMITATEQUESTION: {
        if ("layout/fragment_imitate_question_0".equals(tag)) {
          return new FragmentImitateQuestionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_imitate_question is invalid. Received: " + tag);
      }
      // Numbers 90 to 93 are four related layouts numbered side by side. The number chosen from
      // layoutId decides which of these cases runs, and the tag must then match that one layout.
      case  LAYOUT_FRAGMENTINTEGRAL: {
        if ("layout/fragment_integral_0".equals(tag)) {
          return new FragmentIntegralBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_integral is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTINTEGRALEXPLAIN: {
        if ("layout/fragment_integral_explain_0".equals(tag)) {
          return new FragmentIntegralExplainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_integral_explain is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTINTEGRALRANK: {
        if ("layout/fragment_integral_rank_0".equals(tag)) {
          return new FragmentIntegralRankBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_integral_rank is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTINTEGRALRANKMANAGER: {
        if ("layout/fragment_integral_rank_manager_0".equals(tag)) {
          return new FragmentIntegralRankManagerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_integral_rank_manager is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTINVITATIONCODE: {
        if ("layout/fragment_invitation_code_0".equals(tag)) {
          return new FragmentInvitationCodeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_invitation_code is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMANAGERSTATISTICS: {
        if ("layout/fragment_manager_statistics_0".equals(tag)) {
          return new FragmentManagerStatisticsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_manager_statistics is invalid. Received: " + tag);
      }
      // Number 96, routed as (96 - 1) / 50 = 1. The exception message embeds the received tag, so
      // a log shows which layout's tag the view actually carried.
      case  LAYOUT_FRAGMENTMODIFYPASSWORD: {
        if ("layout/fragment_modify_password_0".equals(tag)) {
          return new FragmentModifyPasswordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_modify_password is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMYMANAGE: {
        if ("layout/fragment_my_manage_0".equals(tag)) {
          return new FragmentMyManageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my_manage is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTNOTIFICATIONDETAIL: {
        if ("layout/fragment_notification_detail_0".equals(tag)) {
          return new FragmentNotificationDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_notification_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTOFFLINETASKDETAIL: {
        if ("layout/fragment_offline_task_detail_0".equals(tag)) {
          return new FragmentOfflineTaskDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_offline_task_detail is invalid. Received: " + tag);
      }
      // Number 100, the last case of block 1. Its integer division still gives 1, since 99 / 50 =
      // 1.
      case  LAYOUT_FRAGMENTPEOPLE: {
        if ("layout/fragment_people_0".equals(tag)) {
          return new FragmentPeopleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_people is invalid. Received: " + tag);
      }
    }
    // As in the other helpers, reached only when a number routed here lacks a case. Numbers 51 to
    // 100 all have one.
    return null;
  }

  /**
   * Third block, local numbers 101 to 150, from fragment_person_info to integral_rank_item.
   * Selected when (number - 1) / 50 equals 2. Numbers are checked by the switch and tags by string
   * equality, and a mismatch ends in IllegalArgumentException.
   */
  private final ViewDataBinding internalGetViewDataBinding2(DataBindingComponent component,
      View view, int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      // Trace: fragment_person_info's resource id looks up to 101, (101 - 1) / 50 = 2 selects this
      // helper, and this case matches 101.
      case  LAYOUT_FRAGMENTPERSONINFO: {
        if ("layout/fragment_person_info_0".equals(tag)) {
          return new FragmentPersonInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_person_info is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPERSONLIST: {
        if ("layout/fragment_person_list_0".equals(tag)) {
          return new FragmentPersonListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_person_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPERSONRECORDDETAIL: {
        if ("layout/fragment_person_record_detail_0".equals(tag)) {
          return new FragmentPersonRecordDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_person_record_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPLATFORMHOMEEXERCISE: {
        if ("layout/fragment_platform_home_exercise_0".equals(tag)) {
          return new FragmentPlatformHomeExerciseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_platform_home_exercise is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPLATFORMIMITATEQUESTION: {
        if ("layout/fragment_platform_imitate_question_0".equals(tag)) {
          return new FragmentPlatformImitateQuestionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_platform_imitate_question is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPRACTICETEST: {
        if ("layout/fragment_practice_test_0".equals(tag)) {
          return new FragmentPracticeTestBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_practice_test is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPRACTICETESTOVER: {
        if ("layout/fragment_practice_test_over_0".equals(tag)) {
          return new FragmentPracticeTestOverBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_practice_test_over is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPROJECTBASEINFO: {
        if ("layout/fragment_project_base_info_0".equals(tag)) {
          return new FragmentProjectBaseInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_project_base_info is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPROJECTCOURSE: {
        if ("layout/fragment_project_course_0".equals(tag)) {
          return new FragmentProjectCourseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_project_course is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPROJECTDETAIL: {
        if ("layout/fragment_project_detail_0".equals(tag)) {
          return new FragmentProjectDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_project_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPROJECTGRADE: {
        if ("layout/fragment_project_grade_0".equals(tag)) {
          return new FragmentProjectGradeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_project_grade is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPROJECTPROCESS: {
        if ("layout/fragment_project_process_0".equals(tag)) {
          return new FragmentProjectProcessBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_project_process is invalid. Received: " + tag);
      }
      // Number 113. A layout with a similar name, project_rank_item, is 172 in block 3. The two
      // are kept apart by their numbers and their distinct tags.
      case  LAYOUT_FRAGMENTPROJECTRANK: {
        if ("layout/fragment_projectrank_0".equals(tag)) {
          return new FragmentProjectrankBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_projectrank is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTREGISTER: {
        if ("layout/fragment_register_0".equals(tag)) {
          return new FragmentRegisterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_register is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTREGISTERDEPT: {
        if ("layout/fragment_register_dept_0".equals(tag)) {
          return new FragmentRegisterDeptBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_register_dept is invalid. Received: " + tag);
      }
      // Number 116, routed as (116 - 1) / 50 = 2.
      case  LAYOUT_FRAGMENTSEARCH: {
        if ("layout/fragment_search_0".equals(tag)) {
          return new FragmentSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_search is invalid. Received: " + tag);
      }
      // Numbers 117, 118 and 119 are three selection layouts numbered side by side. Their
      // list-item layouts are numbered separately, 182 to 184, in block 3.
      case  LAYOUT_FRAGMENTSELECTBREAKCATEGORY: {
        if ("layout/fragment_select_break_category_0".equals(tag)) {
          return new FragmentSelectBreakCategoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_select_break_category is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSELECTBREAKPEOPLE: {
        if ("layout/fragment_select_break_people_0".equals(tag)) {
          return new FragmentSelectBreakPeopleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_select_break_people is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSELECTBREAKRULE: {
        if ("layout/fragment_select_break_rule_0".equals(tag)) {
          return new FragmentSelectBreakRuleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_select_break_rule is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSELECTCOMPANY: {
        if ("layout/fragment_select_company_0".equals(tag)) {
          return new FragmentSelectCompanyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_select_company is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSELECTCOURSECATEGORY: {
        if ("layout/fragment_select_course_category_0".equals(tag)) {
          return new FragmentSelectCourseCategoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_select_course_category is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSELECTDEPT: {
        if ("layout/fragment_select_dept_0".equals(tag)) {
          return new FragmentSelectDeptBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_select_dept is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSELECTLOOKSCOPE: {
        if ("layout/fragment_select_look_scope_0".equals(tag)) {
          return new FragmentSelectLookScopeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_select_look_scope is invalid. Received: " + tag);
      }
      // Number 124, routed as (124 - 1) / 50 = 2.
      case  LAYOUT_FRAGMENTSIGN: {
        if ("layout/fragment_sign_0".equals(tag)) {
          return new FragmentSignBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_sign is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSPECIAL: {
        if ("layout/fragment_special_0".equals(tag)) {
          return new FragmentSpecialBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_special is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSTUDY: {
        if ("layout/fragment_study_0".equals(tag)) {
          return new FragmentStudyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_study is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSTUDYMANAGER: {
        if ("layout/fragment_study_manager_0".equals(tag)) {
          return new FragmentStudyManagerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_study_manager is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSUPERVISEPROJECTDETAIL: {
        if ("layout/fragment_supervise_project_detail_0".equals(tag)) {
          return new FragmentSuperviseProjectDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_supervise_project_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSUPERVISEPROJECTLISTITEM: {
        if ("layout/fragment_supervise_project_list_item_0".equals(tag)) {
          return new FragmentSuperviseProjectListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_supervise_project_list_item is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSUPERVISETASKCOURSE: {
        if ("layout/fragment_supervise_task_course_0".equals(tag)) {
          return new FragmentSuperviseTaskCourseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_supervise_task_course is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSUPERVISETASKDETAIL: {
        if ("layout/fragment_supervise_task_detail_0".equals(tag)) {
          return new FragmentSuperviseTaskDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_supervise_task_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTASKRANK: {
        if ("layout/fragment_task_rank_0".equals(tag)) {
          return new FragmentTaskRankBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_task_rank is invalid. Received: " + tag);
      }
      // Number 133. As everywhere in this class, the tag text must match the literal exactly as
      // spelled.
      case  LAYOUT_FRAGMENTTOADYINTEGRAL: {
        if ("layout/fragment_toady_integral_0".equals(tag)) {
          return new FragmentToadyIntegralBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_toady_integral is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTRAINPROGRESSRANK: {
        if ("layout/fragment_train_progress_rank_0".equals(tag)) {
          return new FragmentTrainProgressRankBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_train_progress_rank is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTRAINPROJECT: {
        if ("layout/fragment_train_project_0".equals(tag)) {
          return new FragmentTrainProjectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_train_project is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTVIDEODETAILINFO: {
        if ("layout/fragment_video_detail_info_0".equals(tag)) {
          return new FragmentVideoDetailInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_video_detail_info is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTVIDEOLIST: {
        if ("layout/fragment_video_list_0".equals(tag)) {
          return new FragmentVideoListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_video_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTVIDEOTAB: {
        if ("layout/fragment_video_tab_0".equals(tag)) {
          return new FragmentVideoTabBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_video_tab is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTWAITDONE: {
        if ("layout/fragment_wait_done_0".equals(tag)) {
          return new FragmentWaitDoneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_wait_done is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTWAITDONEDETAIL: {
        if ("layout/fragment_wait_done_detail_0".equals(tag)) {
          return new FragmentWaitDoneDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_wait_done_detail is invalid. Received: " + tag);
      }
      // Number 141, routed as (141 - 1) / 50 = 2.
      case  LAYOUT_FRAGMENTWORK: {
        if ("layout/fragment_work_0".equals(tag)) {
          return new FragmentWorkBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_work is invalid. Received: " + tag);
      }
      // Numbers 142 and 143 keep their resource names as they stand. The names in the tag literal
      // and in the message must match the layout file name for the check to pass.
      case  LAYOUT_FRGAMENTNEWHOMEMANAGER: {
        if ("layout/frgament_new_home_manager_0".equals(tag)) {
          return new FrgamentNewHomeManagerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for frgament_new_home_manager is invalid. Received: " + tag);
      }
      case  LAYOUT_FRGAMENTNOTICE: {
        if ("layout/frgament_notice_0".equals(tag)) {
          return new FrgamentNoticeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for frgament_notice is invalid. Received: " + tag);
      }
      // Trace from the tag side: getLayoutId("layout/gap_item_0") gives R.layout.gap_item, which
      // the table maps to 144. Then (144 - 1) / 50 = 2 lands here, and the same tag on the view
      // passes this check.
      case  LAYOUT_GAPITEM: {
        if ("layout/gap_item_0".equals(tag)) {
          return new GapItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for gap_item is invalid. Received: " + tag);
      }
      case  LAYOUT_GRADEITEM: {
        if ("layout/grade_item_0".equals(tag)) {
          return new GradeItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for grade_item is invalid. Received: " + tag);
      }
      case  LAYOUT_HISTORYINTEGRALITEM: {
        if ("layout/history_integral_item_0".equals(tag)) {
          return new HistoryIntegralItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for history_integral_item is invalid. Received: " + tag);
      }
      case  LAYOUT_HOMEDIALOG: {
        if ("layout/home_dialog_0".equals(tag)) {
          return new HomeDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_dialog is invalid. Received: " + tag);
      }
      // Number 148, routed as (148 - 1) / 50 = 2.
      case  LAYOUT_IDREALFRAGMENT: {
        if ("layout/id_real_fragment_0".equals(tag)) {
          return new IdRealFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for id_real_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_INPUTEDITTEXTFRAGMENT: {
        if ("layout/input_edittext_fragment_0".equals(tag)) {
          return new InputEdittextFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for input_edittext_fragment is invalid. Received: " + tag);
      }
      // Number 150, the last case of block 2: 149 / 50 = 2.
      case  LAYOUT_INTEGRALRANKITEM: {
        if ("layout/integral_rank_item_0".equals(tag)) {
          return new IntegralRankItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for integral_rank_item is invalid. Received: " + tag);
      }
    }
    // Reached only when a number routed here lacks a case. Every number from 101 to 150 has one.
    return null;
  }

  /**
   * Fourth block, local numbers 151 to 200, from item_exam_score_rank to
   * study_task_detail_fragment. Selected when (number - 1) / 50 equals 3. This block holds 185 to
   * 189, whose constants are declared out of numeric order but whose cases all live here.
   */
  private final ViewDataBinding internalGetViewDataBinding3(DataBindingComponent component,
      View view, int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      // Trace: item_exam_score_rank's resource id looks up to 151, (151 - 1) / 50 = 3 selects this
      // helper, and this case matches 151.
      case  LAYOUT_ITEMEXAMSCORERANK: {
        if ("layout/item_exam_score_rank_0".equals(tag)) {
          return new ItemExamScoreRankBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_exam_score_rank is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMGAME: {
        if ("layout/item_game_0".equals(tag)) {
          return new ItemGameBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_game is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHOMETRAINTITLE: {
        if ("layout/item_home_train_title_0".equals(tag)) {
          return new ItemHomeTrainTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_train_title is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMYMANAGELIST: {
        if ("layout/item_my_manage_list_0".equals(tag)) {
          return new ItemMyManageListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_my_manage_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMYMANAGETITLELIST: {
        if ("layout/item_my_manage_title_list_0".equals(tag)) {
          return new ItemMyManageTitleListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_my_manage_title_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSPECIALSUBJECTLIST: {
        if ("layout/item_special_subject_list_0".equals(tag)) {
          return new ItemSpecialSubjectListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_special_subject_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTRAINPROGRESSRANK: {
        if ("layout/item_train_progress_rank_0".equals(tag)) {
          return new ItemTrainProgressRankBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_train_progress_rank is invalid. Received: " + tag);
      }
      // Numbers 158, 159 and 160 are three related layouts. A view tagged for one of them throws
      // in the cases of the other two.
      case  LAYOUT_ITEMWAITDONE: {
        if ("layout/item_wait_done_0".equals(tag)) {
          return new ItemWaitDoneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_wait_done is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMWAITDONEDETAIL: {
        if ("layout/item_wait_done_detail_0".equals(tag)) {
          return new ItemWaitDoneDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_wait_done_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMWAITDONENEW: {
        if ("layout/item_wait_done_new_0".equals(tag)) {
          return new ItemWaitDoneNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_wait_done_new is invalid. Received: " + tag);
      }
      case  LAYOUT_ONESELFGRADEFRAGMENT: {
        if ("layout/oneself_grade_fragment_0".equals(tag)) {
          return new OneselfGradeFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for oneself_grade_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_PEOPLEMANAGERDEPTITEM: {
        if ("layout/people_manager_dept_item_0".equals(tag)) {
          return new PeopleManagerDeptItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for people_manager_dept_item is invalid. Received: " + tag);
      }
      // Number 163, routed as (163 - 1) / 50 = 3.
      case  LAYOUT_PEOPLEMANAGERFRAGMENT: {
        if ("layout/people_manager_fragment_0".equals(tag)) {
          return new PeopleManagerFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for people_manager_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_PEOPLEMANAGERPERSONITEM: {
        if ("layout/people_manager_person_item_0".equals(tag)) {
          return new PeopleManagerPersonItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for people_manager_person_item is invalid. Received: " + tag);
      }
      case  LAYOUT_PEOPLEMANAGERTITLEITEM: {
        if ("layout/people_manager_title_item_0".equals(tag)) {
          return new PeopleManagerTitleItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for people_manager_title_item is invalid. Received: " + tag);
      }
      case  LAYOUT_PEOPLERANLFRAGMENT: {
        if ("layout/people_ranl_fragment_0".equals(tag)) {
          return new PeopleRanlFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for people_ranl_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_PERSONBASEINFOFRAGMENT: {
        if ("layout/person_base_info_fragment_0".equals(tag)) {
          return new PersonBaseInfoFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for person_base_info_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_PERSONCERTIFICATEFRAGMENT: {
        if ("layout/person_certificate_fragment_0".equals(tag)) {
          return new PersonCertificateFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for person_certificate_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_PERSONCHANGEINFOFRAGMENT: {
        if ("layout/person_change_info_fragment_0".equals(tag)) {
          return new PersonChangeInfoFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for person_change_info_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_PERSONDEPTITEM: {
        if ("layout/person_dept_item_0".equals(tag)) {
          return new PersonDeptItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for person_dept_item is invalid. Received: " + tag);
      }
      // Number 171, routed as (171 - 1) / 50 = 3.
      case  LAYOUT_POPROLEITEM: {
        if ("layout/pop_role_item_0".equals(tag)) {
          return new PopRoleItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pop_role_item is invalid. Received: " + tag);
      }
      case  LAYOUT_PROJECTRANKITEM: {
        if ("layout/project_rank_item_0".equals(tag)) {
          return new ProjectRankItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for project_rank_item is invalid. Received: " + tag);
      }
      case  LAYOUT_PROMPTDIALOG: {
        if ("layout/prompt_dialog_0".equals(tag)) {
          return new PromptDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for prompt_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_PROMPTDIALOGEXSHARE: {
        if ("layout/prompt_dialog_ex_share_0".equals(tag)) {
          return new PromptDialogExShareBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for prompt_dialog_ex_share is invalid. Received: " + tag);
      }
      case  LAYOUT_REALAUTHENTICATIONFRAGMENT: {
        if ("layout/real_authentication_fragment_0".equals(tag)) {
          return new RealAuthenticationFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for real_authentication_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_REGISTERDEPTITEM: {
        if ("layout/register_dept_item_0".equals(tag)) {
          return new RegisterDeptItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for register_dept_item is invalid. Received: " + tag);
      }
      // Numbers 177 and 178 are two layouts whose names differ only by a trailing _x before the
      // suffix. Their tags differ in the same way, so each view passes only its own case.
      case  LAYOUT_REGISTERFACEDIALOG: {
        if ("layout/register_face_dialog_0".equals(tag)) {
          return new RegisterFaceDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for register_face_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_REGISTERFACEDIALOGX: {
        if ("layout/register_face_dialog_x_0".equals(tag)) {
          return new RegisterFaceDialogXBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for register_face_dialog_x is invalid. Received: " + tag);
      }
      // Number 179, routed as (179 - 1) / 50 = 3.
      case  LAYOUT_SCANACTIVITY: {
        if ("layout/scan_activity_0".equals(tag)) {
          return new ScanActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for scan_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_SEARCHHEADER: {
        if ("layout/search_header_0".equals(tag)) {
          return new SearchHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for search_header is invalid. Received: " + tag);
      }
      case  LAYOUT_SEARCHPERSONFRAGMENT: {
        if ("layout/search_person_fragment_0".equals(tag)) {
          return new SearchPersonFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for search_person_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_SELECTBREAKCATEGORYITEM: {
        if ("layout/select_break_category_item_0".equals(tag)) {
          return new SelectBreakCategoryItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for select_break_category_item is invalid. Received: " + tag);
      }
      case  LAYOUT_SELECTBREAKPERSONITEM: {
        if ("layout/select_break_person_item_0".equals(tag)) {
          return new SelectBreakPersonItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for select_break_person_item is invalid. Received: " + tag);
      }
      // Number 184. The five cases that follow run 185, 186, 187, 188 and then 189, in numeric
      // order, even though the constants are declared in a different order.
      case  LAYOUT_SELECTBREAKRULEITEM: {
        if ("layout/select_break_rule_item_0".equals(tag)) {
          return new SelectBreakRuleItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for select_break_rule_item is invalid. Received: " + tag);
      }
      // Number 185: (185 - 1) / 50 = 3.
      case  LAYOUT_SELECTROLEDIALOG: {
        if ("layout/select_role_dialog_0".equals(tag)) {
          return new SelectRoleDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for select_role_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_SELECTROLEITEM: {
        if ("layout/select_role_item_0".equals(tag)) {
          return new SelectRoleItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for select_role_item is invalid. Received: " + tag);
      }
      case  LAYOUT_SELECTTRAINDEPTFRAGMENT: {
        if ("layout/select_train_dept_fragment_0".equals(tag)) {
          return new SelectTrainDeptFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for select_train_dept_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_SELECTTRAINDEPTITEM: {
        if ("layout/select_train_dept_item_0".equals(tag)) {
          return new SelectTrainDeptItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for select_train_dept_item is invalid. Received: " + tag);
      }
      // Number 189: (189 - 1) / 50 = 3. Its constant is declared earlier in the file, but a switch
      // compares values, so where a case appears makes no difference to matching.
      case  LAYOUT_SELECTEDDEPTITEM: {
        if ("layout/selected_dept_item_0".equals(tag)) {
          return new SelectedDeptItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for selected_dept_item is invalid. Received: " + tag);
      }
      case  LAYOUT_SELFSTUDYFRAGMENT: {
        if ("layout/self_study_fragment_0".equals(tag)) {
          return new SelfStudyFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for self_study_fragment is invalid. Received: " + tag);
      }
      // Numbers 191 to 194 are four layouts with parallel names. Each still needs its own exact
      // tag.
      case  LAYOUT_SHOWCHANGEGUIDE: {
        if ("layout/show_change_guide_0".equals(tag)) {
          return new ShowChangeGuideBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for show_change_guide is invalid. Received: " + tag);
      }
      case  LAYOUT_SHOWMEGUIDE: {
        if ("layout/show_me_guide_0".equals(tag)) {
          return new ShowMeGuideBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for show_me_guide is invalid. Received: " + tag);
      }
      case  LAYOUT_SHOWTRAINGUIDE: {
        if ("layout/show_train_guide_0".equals(tag)) {
          return new ShowTrainGuideBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for show_train_guide is invalid. Received: " + tag);
      }
      case  LAYOUT_SHOWWORKGUIDE: {
        if ("layout/show_work_guide_0".equals(tag)) {
          return new ShowWorkGuideBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for show_work_guide is invalid. Received: " + tag);
      }
      // Number 195, routed as (195 - 1) / 50 = 3.
      case  LAYOUT_SINGLELINEITEM: {
        if ("layout/singleline_item_0".equals(tag)) {
          return new SinglelineItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for singleline_item is invalid. Received: " + tag);
      }
      case  LAYOUT_SPECIALITEM: {
        if ("layout/special_item_0".equals(tag)) {
          return new SpecialItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for special_item is invalid. Received: " + tag);
      }
      case  LAYOUT_STUDENTWORKITEM: {
        if ("layout/student_work_item_0".equals(tag)) {
          return new StudentWorkItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for student_work_item is invalid. Received: " + tag);
      }
      case  LAYOUT_STUDYLISTFRAGMENT: {
        if ("layout/study_list_fragment_0".equals(tag)) {
          return new StudyListFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for study_list_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_STUDYLISTSEARCHPOP: {
        if ("layout/study_list_search_pop_0".equals(tag)) {
          return new StudyListSearchPopBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for study_list_search_pop is invalid. Received: " + tag);
      }
      // Number 200, the last case of block 3: 199 / 50 = 3.
      case  LAYOUT_STUDYTASKDETAILFRAGMENT: {
        if ("layout/study_task_detail_fragment_0".equals(tag)) {
          return new StudyTaskDetailFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for study_task_detail_fragment is invalid. Received: " + tag);
      }
    }
    // Reached only when a number routed here lacks a case. Numbers 151 to 200 all have one.
    return null;
  }

  /**
   * Fifth block, local numbers 201 to 223, from study_task_list_item to work_title_item. Selected
   * when (number - 1) / 50 equals 4. Numbers 224 to 250 would also be routed here, but no constant
   * holds them, so this block has room for 27 more layouts before a sixth helper would be needed.
   */
  private final ViewDataBinding internalGetViewDataBinding4(DataBindingComponent component,
      View view, int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      // Trace: study_task_list_item's resource id looks up to 201, (201 - 1) / 50 = 4 selects this
      // helper, and this case matches 201.
      case  LAYOUT_STUDYTASKLISTITEM: {
        if ("layout/study_task_list_item_0".equals(tag)) {
          return new StudyTaskListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for study_task_list_item is invalid. Received: " + tag);
      }
      case  LAYOUT_STUDYUSERTASKMANAGERFRAGMENT: {
        if ("layout/study_user_task_manager_fragment_0".equals(tag)) {
          return new StudyUserTaskManagerFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for study_user_task_manager_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_SUPERVISEPROJECTFRAGMENT: {
        if ("layout/supervise_project_fragment_0".equals(tag)) {
          return new SuperviseProjectFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for supervise_project_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_SUPERVISESTUDYTASKLISTITEM: {
        if ("layout/supervise_study_task_list_item_0".equals(tag)) {
          return new SuperviseStudyTaskListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for supervise_study_task_list_item is invalid. Received: " + tag);
      }
      case  LAYOUT_SUPERVISETASKBASEINFO: {
        if ("layout/supervise_task_base_info_0".equals(tag)) {
          return new SuperviseTaskBaseInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for supervise_task_base_info is invalid. Received: " + tag);
      }
      case  LAYOUT_SUPERVISETASKSTATISTICSFRAGMENT: {
        if ("layout/supervise_task_statistics_fragment_0".equals(tag)) {
          return new SuperviseTaskStatisticsFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for supervise_task_statistics_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_SUPERVISETASKSTATISTICSITEM: {
        if ("layout/supervise_task_statistics_item_0".equals(tag)) {
          return new SuperviseTaskStatisticsItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for supervise_task_statistics_item is invalid. Received: " + tag);
      }
      // Numbers 208 and 209. The digits in the tag literals are part of the resource names and are
      // matched character by character.
      case  LAYOUT_TABLE3ITEMVIEW: {
        if ("layout/table_3_item_view_0".equals(tag)) {
          return new Table3ItemViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for table_3_item_view is invalid. Received: " + tag);
      }
      case  LAYOUT_TABLE4ITEMVIEW: {
        if ("layout/table_4_item_view_0".equals(tag)) {
          return new Table4ItemViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for table_4_item_view is invalid. Received: " + tag);
      }
      // Number 210, routed as (210 - 1) / 50 = 4.
      case  LAYOUT_TABLETWO: {
        if ("layout/table_two_0".equals(tag)) {
          return new TableTwoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for table_two is invalid. Received: " + tag);
      }
      case  LAYOUT_TASKTRAINCOURSEITEM: {
        if ("layout/task_train_course_item_0".equals(tag)) {
          return new TaskTrainCourseItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for task_train_course_item is invalid. Received: " + tag);
      }
      case  LAYOUT_THREETRAINMANAGERFRAGMENT: {
        if ("layout/three_train_manager_fragment_0".equals(tag)) {
          return new ThreeTrainManagerFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for three_train_manager_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_TODAYINTEGRALITEM: {
        if ("layout/today_integral_item_0".equals(tag)) {
          return new TodayIntegralItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for today_integral_item is invalid. Received: " + tag);
      }
      case  LAYOUT_TRAINPROJECTMANAGERFRAGMENT: {
        if ("layout/train_project_manager_fragment_0".equals(tag)) {
          return new TrainProjectManagerFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for train_project_manager_fragment is invalid. Received: " + tag);
      }
      // Numbers 215 and 216 are two layouts with a shared prefix. The full tag decides which one
      // binds.
      case  LAYOUT_TRAINTHEMEITEM: {
        if ("layout/train_theme_item_0".equals(tag)) {
          return new TrainThemeItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for train_theme_item is invalid. Received: " + tag);
      }
      case  LAYOUT_TRAINTHEMELISTITEM: {
        if ("layout/train_theme_list_item_0".equals(tag)) {
          return new TrainThemeListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for train_theme_list_item is invalid. Received: " + tag);
      }
      case  LAYOUT_UPLOADPHOTOFAILDIALOG: {
        if ("layout/upload_photo_fail_dialog_0".equals(tag)) {
          return new UploadPhotoFailDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for upload_photo_fail_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_VIDEOINFOITEM: {
        if ("layout/video_info_item_0".equals(tag)) {
          return new VideoInfoItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for video_info_item is invalid. Received: " + tag);
      }
      // Number 219, routed as (219 - 1) / 50 = 4.
      case  LAYOUT_VIEWCHOICEITEM: {
        if ("layout/view_choice_item_0".equals(tag)) {
          return new ViewChoiceItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_choice_item is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWTESTNUMITEM: {
        if ("layout/view_test_num_item_0".equals(tag)) {
          return new ViewTestNumItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_test_num_item is invalid. Received: " + tag);
      }
      case  LAYOUT_WIDGETCOMMONINPUTDIALOG: {
        if ("layout/widget_common_input_dialog_0".equals(tag)) {
          return new WidgetCommonInputDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for widget_common_input_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_WORKITEM: {
        if ("layout/work_item_0".equals(tag)) {
          return new WorkItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for work_item is invalid. Received: " + tag);
      }
      // Number 223, the highest in use: (223 - 1) / 50 = 4. A new case for 224 would belong in
      // this switch.
      case  LAYOUT_WORKTITLEITEM: {
        if ("layout/work_title_item_0".equals(tag)) {
          return new WorkTitleItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for work_title_item is invalid. Received: " + tag);
      }
    }
    // Reached for any number from 224 to 250, should one be routed here, since no case covers
    // them.
    return null;
  }

  /**
   * Entry point for a layout with a single root view. It turns layoutId into a local number,
   * requires the view to have a tag, and hands the four values to the helper for that number's
   * block. It returns null for an unregistered layout id and throws RuntimeException when the view
   * has no tag. The helper throws IllegalArgumentException when the tag does not match the layout.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // get returns 0 for any id not registered in the static block, such as a layout handled by one
    // of the dependency mappers.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Zero means the layout is not registered here. Every stored value lies between 1 and 223, so
    // any other number means it is.
    if(localizedLayoutId > 0) {
      // The tag is read once and passed down, so the helper compares against the same object that
      // was checked for null here.
      final Object tag = view.getTag();
      if(tag == null) {
        // Thrown only for registered layouts; with an unregistered id, an untagged view still just
        // gives null.
        throw new RuntimeException("view must have a tag");
      }
      // each helper method covers a block of 50 consecutive layout ids
      switch((localizedLayoutId - 1) / 50) {
        // Numbers 1 to 50; for example, 24 gives (24 - 1) / 50 = 0.
        case 0: {
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        // Numbers 51 to 100; for example, 63 gives 62 / 50 = 1, the remainder being dropped.
        case 1: {
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
        // Numbers 101 to 150; for example, 144 (gap_item) gives 143 / 50 = 2.
        case 2: {
          return internalGetViewDataBinding2(component, view, localizedLayoutId, tag);
        }
        // Numbers 151 to 200; for example, 189 gives 188 / 50 = 3.
        case 3: {
          return internalGetViewDataBinding3(component, view, localizedLayoutId, tag);
        }
        // Numbers 201 to 250, of which 201 to 223 are used; for example, 223 gives 222 / 50 = 4.
        case 4: {
          return internalGetViewDataBinding4(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached for an unregistered layout id. It would also be reached by a registered number whose
    // block has no case above, such as 251, which gives 5.
    return null;
  }

  /**
   * Variant for a binding spread over several root views. A null or empty array gives null at
   * once. For a registered layout it reads only views[0]'s tag and throws RuntimeException when
   * that tag is null. No helper is called, so every path that does not throw returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Checked first so that views[0] below is never read from a null or zero-length array.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same lookup as the single-view method, where 0 again means the id is not registered here.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read; the other elements of views are not looked at.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Every path that does not throw ends here, whether or not the layout is registered.
    return null;
  }

  /**
   * Reverse lookup from a tag string such as "layout/gap_item_0" to the resource id
   * R.layout.gap_item. Returns 0 both for a null tag and for an unknown tag, so callers cannot
   * tell the two apart. The first call initialises InnerLayoutIdLookup; getDataBinder never
   * touches that class.
   */
  @Override
  public int getLayoutId(String tag) {
    // HashMap would accept a null key, but this early return skips the lookup and gives the same 0
    // as an unknown tag.
    if (tag == null) {
      return 0;
    }
    // The values are boxed Integers because HashMap holds objects. A missing key gives null, not
    // 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxing happens only on the non-null branch, so an unknown tag cannot cause a
    // NullPointerException here. Android treats resource id 0 as no resource, which lets 0 mean
    // "not found".
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Maps a numeric binding-variable id to its name using the thirteen entries of InnerBrLookup,
   * ids 0 to 12. Any other id gives null, because SparseArray.get returns null for a missing key.
   * The first call initialises InnerBrLookup.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // The result is not checked; a null from the table is handed straight back to the caller.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Builds a new list on each call, holding a new instance of each of three other mappers in a
   * fixed order. The androidx base-adapters mapper comes first, then the jsbridge one, then the
   * photoselectmoudle one. This class keeps no reference to the list, so changes a caller makes to
   * it do not affect later calls.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 3 matches the three add calls below, so the list never has to grow.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    // All three classes share the simple name DataBinderMapperImpl with this class. Each is
    // therefore written with its full package name, since an import would clash with this class's
    // own name.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.peldevio.lib.jsbridge.DataBinderMapperImpl());
    result.add(new com.peldevio.photoselectmoudle.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the variable-name table. A static nested class is initialised by the JVM on first access
   * to one of its static fields, not when the outer class loads. The table is therefore built only
   * when convertBrIdToString is first called.
   */
  private static class InnerBrLookup {
    /**
     * Keys 0 to 12 are consecutive, and the starting capacity of 13 equals the number of entries.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(13);

    static {
      // Id 0 maps to "_all". The names for 1 to 12 follow in alphabetical order.
      sKeys.put(0, "_all");
      // Names are returned exactly as stored, in their stored letter case; for example,
      // convertBrIdToString(8) gives "personInfo" and convertBrIdToString(10) gives "showExtra".
      sKeys.put(1, "add");
      sKeys.put(2, "click");
      sKeys.put(3, "course");
      sKeys.put(4, "fragment");
      sKeys.put(5, "info");
      sKeys.put(6, "item");
      sKeys.put(7, "person");
      sKeys.put(8, "personInfo");
      sKeys.put(9, "project");
      sKeys.put(10, "showExtra");
      sKeys.put(11, "videoCourse");
      // 12 is the highest id, so convertBrIdToString(13) returns null.
      sKeys.put(12, "videoInfo");
    }
  }

  /**
   * Holds the tag-to-resource-id table used only by getLayoutId. Like InnerBrLookup, it is
   * initialised on first use. Its keys are the same strings the helper switches compare against. A
   * resource id read from here, passed to getDataBinder with a view carrying that tag, therefore
   * reaches the matching case.
   */
  private static class InnerLayoutIdLookup {
    /**
     * 223 keys, one per registered layout, all distinct strings, so no put here overwrites an
     * earlier one.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(223);

    static {
      // Trace: getLayoutId("layout/accessory_item_0") returns R.layout.accessory_item.
      // INTERNAL_LAYOUT_ID_LOOKUP maps that id to 1, and internalGetViewDataBinding0 builds the
      // binding when the view's tag is this same string. The fully qualified R here is the same
      // class as the unqualified R used above, since this file is in that package.
      sKeys.put("layout/accessory_item_0", com.peldevio.slwkt.R.layout.accessory_item);
      sKeys.put("layout/activity_add_breack_rule_0", com.peldevio.slwkt.R.layout.activity_add_breack_rule);
      sKeys.put("layout/activity_advanced_video_playing_0", com.peldevio.slwkt.R.layout.activity_advanced_video_playing);
      sKeys.put("layout/activity_camera_x_0", com.peldevio.slwkt.R.layout.activity_camera_x);
      sKeys.put("layout/activity_exam_sign_0", com.peldevio.slwkt.R.layout.activity_exam_sign);
      sKeys.put("layout/activity_login_0", com.peldevio.slwkt.R.layout.activity_login);
      sKeys.put("layout/activity_message_0", com.peldevio.slwkt.R.layout.activity_message);
      sKeys.put("layout/add_break_category_item_0", com.peldevio.slwkt.R.layout.add_break_category_item);
      sKeys.put("layout/add_break_rule_item_0", com.peldevio.slwkt.R.layout.add_break_rule_item);
      sKeys.put("layout/add_online_train_fragment_0", com.peldevio.slwkt.R.layout.add_online_train_fragment);
      sKeys.put("layout/add_person_fragment_0", com.peldevio.slwkt.R.layout.add_person_fragment);
      sKeys.put("layout/admin_offline_score_item_0", com.peldevio.slwkt.R.layout.admin_offline_score_item);
      sKeys.put("layout/admin_offline_signin_item_0", com.peldevio.slwkt.R.layout.admin_offline_signin_item);
      sKeys.put("layout/admin_offline_study_task_list_0", com.peldevio.slwkt.R.layout.admin_offline_study_task_list);
      sKeys.put("layout/admin_student_item_0", com.peldevio.slwkt.R.layout.admin_student_item);
      sKeys.put("layout/admin_study_person_item_0", com.peldevio.slwkt.R.layout.admin_study_person_item);
      sKeys.put("layout/adminrank_fragment_0", com.peldevio.slwkt.R.layout.adminrank_fragment);
      sKeys.put("layout/adminrank_item_0", com.peldevio.slwkt.R.layout.adminrank_item);
      sKeys.put("layout/answer_fragment_0", com.peldevio.slwkt.R.layout.answer_fragment);
      sKeys.put("layout/answer_photo_item_0", com.peldevio.slwkt.R.layout.answer_photo_item);
      sKeys.put("layout/app_download_image_0", com.peldevio.slwkt.R.layout.app_download_image);
      sKeys.put("layout/bar_advanced_media_controller_0", com.peldevio.slwkt.R.layout.bar_advanced_media_controller);
      sKeys.put("layout/box_course_dialog_0", com.peldevio.slwkt.R.layout.box_course_dialog);
      sKeys.put("layout/box_course_item_0", com.peldevio.slwkt.R.layout.box_course_item);
      sKeys.put("layout/break_list_item_0", com.peldevio.slwkt.R.layout.break_list_item);
      sKeys.put("layout/category_list_item_0", com.peldevio.slwkt.R.layout.category_list_item);
      sKeys.put("layout/category_listview_0", com.peldevio.slwkt.R.layout.category_listview);
      sKeys.put("layout/certificate_image_item_0", com.peldevio.slwkt.R.layout.certificate_image_item);
      sKeys.put("layout/certificate_item_0", com.peldevio.slwkt.R.layout.certificate_item);
      sKeys.put("layout/challenge_end_dialog_0", com.peldevio.slwkt.R.layout.challenge_end_dialog);
      sKeys.put("layout/challenge_fragment_0", com.peldevio.slwkt.R.layout.challenge_fragment);
      sKeys.put("layout/change_info_item_0", com.peldevio.slwkt.R.layout.change_info_item);
      sKeys.put("layout/collect_dialog_0", com.peldevio.slwkt.R.layout.collect_dialog);
      sKeys.put("layout/commit_dialog_0", com.peldevio.slwkt.R.layout.commit_dialog);
      sKeys.put("layout/common_header_0", com.peldevio.slwkt.R.layout.common_header);
      sKeys.put("layout/common_input_0", com.peldevio.slwkt.R.layout.common_input);
      sKeys.put("layout/common_item_pop_list_0", com.peldevio.slwkt.R.layout.common_item_pop_list);
      sKeys.put("layout/common_listview_0", com.peldevio.slwkt.R.layout.common_listview);
      sKeys.put("layout/common_reclyerview_0", com.peldevio.slwkt.R.layout.common_reclyerview);
      sKeys.put("layout/common_reclyerview_with_button_0", com.peldevio.slwkt.R.layout.common_reclyerview_with_button);
      sKeys.put("layout/common_tablayout_fragment_0", com.peldevio.slwkt.R.layout.common_tablayout_fragment);
      sKeys.put("layout/common_text_item_0", com.peldevio.slwkt.R.layout.common_text_item);
      sKeys.put("layout/common_video_course_item_0", com.peldevio.slwkt.R.layout.common_video_course_item);
      sKeys.put("layout/company_list_item_0", com.peldevio.slwkt.R.layout.company_list_item);
      sKeys.put("layout/company_list_title_item_0", com.peldevio.slwkt.R.layout.company_list_title_item);
      sKeys.put("layout/company_serach_list_item_0", com.peldevio.slwkt.R.layout.company_serach_list_item);
      sKeys.put("layout/contact_fragment_0", com.peldevio.slwkt.R.layout.contact_fragment);
      sKeys.put("layout/course_item_0", com.peldevio.slwkt.R.layout.course_item);
      sKeys.put("layout/course_item_view_0", com.peldevio.slwkt.R.layout.course_item_view);
      // Last key of block 0's layouts. The order of puts follows the resource names and has no
      // effect on lookups.
      sKeys.put("layout/curriculum_item_0", com.peldevio.slwkt.R.layout.curriculum_item);
      // First key of block 1's layouts; HashMap lookup by string does not depend on the local
      // numbers at all.
      sKeys.put("layout/dept_item_0", com.peldevio.slwkt.R.layout.dept_item);
      sKeys.put("layout/dialog_common_alert_0", com.peldevio.slwkt.R.layout.dialog_common_alert);
      sKeys.put("layout/dialog_force_practice_0", com.peldevio.slwkt.R.layout.dialog_force_practice);
      sKeys.put("layout/dialog_reset_passwrod_0", com.peldevio.slwkt.R.layout.dialog_reset_passwrod);
      sKeys.put("layout/direct_broad_casting_room_item_0", com.peldevio.slwkt.R.layout.direct_broad_casting_room_item);
      sKeys.put("layout/download_dialog_0", com.peldevio.slwkt.R.layout.download_dialog);
      sKeys.put("layout/error_feedback_fragment_0", com.peldevio.slwkt.R.layout.error_feedback_fragment);
      sKeys.put("layout/feedback_select_item_0", com.peldevio.slwkt.R.layout.feedback_select_item);
      sKeys.put("layout/filetablist_fragment_0", com.peldevio.slwkt.R.layout.filetablist_fragment);
      sKeys.put("layout/filewebview_fragment_0", com.peldevio.slwkt.R.layout.filewebview_fragment);
      sKeys.put("layout/fragment_add_break_manager_0", com.peldevio.slwkt.R.layout.fragment_add_break_manager);
      sKeys.put("layout/fragment_add_offline_task_0", com.peldevio.slwkt.R.layout.fragment_add_offline_task);
      sKeys.put("layout/fragment_admin_dept_0", com.peldevio.slwkt.R.layout.fragment_admin_dept);
      sKeys.put("layout/fragment_admin_offline_study_task_baseinfo_0", com.peldevio.slwkt.R.layout.fragment_admin_offline_study_task_baseinfo);
      sKeys.put("layout/fragment_admin_offline_study_task_detail_manager_0", com.peldevio.slwkt.R.layout.fragment_admin_offline_study_task_detail_manager);
      sKeys.put("layout/fragment_admin_offline_study_task_exam_score_0", com.peldevio.slwkt.R.layout.fragment_admin_offline_study_task_exam_score);
      sKeys.put("layout/fragment_admin_offline_study_task_signin_0", com.peldevio.slwkt.R.layout.fragment_admin_offline_study_task_signin);
      sKeys.put("layout/fragment_admin_rank_list_0", com.peldevio.slwkt.R.layout.fragment_admin_rank_list);
      sKeys.put("layout/fragment_admin_statistics_0", com.peldevio.slwkt.R.layout.fragment_admin_statistics);
      sKeys.put("layout/fragment_bottom_dialog_0", com.peldevio.slwkt.R.layout.fragment_bottom_dialog);
      sKeys.put("layout/fragment_break_detail_0", com.peldevio.slwkt.R.layout.fragment_break_detail);
      sKeys.put("layout/fragment_break_exposure_list_0", com.peldevio.slwkt.R.layout.fragment_break_exposure_list);
      sKeys.put("layout/fragment_category_course_0", com.peldevio.slwkt.R.layout.fragment_category_course);
      sKeys.put("layout/fragment_certificate_detail_0", com.peldevio.slwkt.R.layout.fragment_certificate_detail);
      sKeys.put("layout/fragment_collect_0", com.peldevio.slwkt.R.layout.fragment_collect);
      sKeys.put("layout/fragment_common_webview_0", com.peldevio.slwkt.R.layout.fragment_common_webview);
      sKeys.put("layout/fragment_company_search_0", com.peldevio.slwkt.R.layout.fragment_company_search);
      sKeys.put("layout/fragment_company_statistics_0", com.peldevio.slwkt.R.layout.fragment_company_statistics);
      sKeys.put("layout/fragment_course_0", com.peldevio.slwkt.R.layout.fragment_course);
      sKeys.put("layout/fragment_create_train_fragment_0", com.peldevio.slwkt.R.layout.fragment_create_train_fragment);
      sKeys.put("layout/fragment_curriculum_0", com.peldevio.slwkt.R.layout.fragment_curriculum);
      sKeys.put("layout/fragment_dept_or_area_statistics_0", com.peldevio.slwkt.R.layout.fragment_dept_or_area_statistics);
      sKeys.put("layout/fragment_dept_register_0", com.peldevio.slwkt.R.layout.fragment_dept_register);
      sKeys.put("layout/fragment_exam_grade_0", com.peldevio.slwkt.R.layout.fragment_exam_grade);
      sKeys.put("layout/fragment_exam_score_rank_0", com.peldevio.slwkt.R.layout.fragment_exam_score_rank);
      sKeys.put("layout/fragment_game_0", com.peldevio.slwkt.R.layout.fragment_game);
      sKeys.put("layout/fragment_gradehistory_0", com.peldevio.slwkt.R.layout.fragment_gradehistory);
      sKeys.put("layout/fragment_history_integral_0", com.peldevio.slwkt.R.layout.fragment_history_integral);
      sKeys.put("layout/fragment_imitate_question_0", com.peldevio.slwkt.R.layout.fragment_imitate_question);
      sKeys.put("layout/fragment_integral_0", com.peldevio.slwkt.R.layout.fragment_integral);
      sKeys.put("layout/fragment_integral_explain_0", com.peldevio.slwkt.R.layout.fragment_integral_explain);
      sKeys.put("layout/fragment_integral_rank_0", com.peldevio.slwkt.R.layout.fragment_integral_rank);
      sKeys.put("layout/fragment_integral_rank_manager_0", com.peldevio.slwkt.R.layout.fragment_integral_rank_manager);
      sKeys.put("layout/fragment_invitation_code_0", com.peldevio.slwkt.R.layout.fragment_invitation_code);
      sKeys.put("layout/fragment_manager_statistics_0", com.peldevio.slwkt.R.layout.fragment_manager_statistics);
      sKeys.put("layout/fragment_modify_password_0", com.peldevio.slwkt.R.layout.fragment_modify_password);
      sKeys.put("layout/fragment_my_manage_0", com.peldevio.slwkt.R.layout.fragment_my_manage);
      sKeys.put("layout/fragment_notification_detail_0", com.peldevio.slwkt.R.layout.fragment_notification_detail);
      sKeys.put("layout/fragment_offline_task_detail_0", com.peldevio.slwkt.R.layout.fragment_offline_task_detail);
      sKeys.put("layout/fragment_people_0", com.peldevio.slwkt.R.layout.fragment_people);
      sKeys.put("layout/fragment_person_info_0", com.peldevio.slwkt.R.layout.fragment_person_info);
      sKeys.put("layout/fragment_person_list_0", com.peldevio.slwkt.R.layout.fragment_person_list);
      sKeys.put("layout/fragment_person_record_detail_0", com.peldevio.slwkt.R.layout.fragment_person_record_detail);
      sKeys.put("layout/fragment_platform_home_exercise_0", com.peldevio.slwkt.R.layout.fragment_platform_home_exercise);
      sKeys.put("layout/fragment_platform_imitate_question_0", com.peldevio.slwkt.R.layout.fragment_platform_imitate_question);
      sKeys.put("layout/fragment_practice_test_0", com.peldevio.slwkt.R.layout.fragment_practice_test);
      sKeys.put("layout/fragment_practice_test_over_0", com.peldevio.slwkt.R.layout.fragment_practice_test_over);
      sKeys.put("layout/fragment_project_base_info_0", com.peldevio.slwkt.R.layout.fragment_project_base_info);
      sKeys.put("layout/fragment_project_course_0", com.peldevio.slwkt.R.layout.fragment_project_course);
      sKeys.put("layout/fragment_project_detail_0", com.peldevio.slwkt.R.layout.fragment_project_detail);
      sKeys.put("layout/fragment_project_grade_0", com.peldevio.slwkt.R.layout.fragment_project_grade);
      sKeys.put("layout/fragment_project_process_0", com.peldevio.slwkt.R.layout.fragment_project_process);
      sKeys.put("layout/fragment_projectrank_0", com.peldevio.slwkt.R.layout.fragment_projectrank);
      sKeys.put("layout/fragment_register_0", com.peldevio.slwkt.R.layout.fragment_register);
      sKeys.put("layout/fragment_register_dept_0", com.peldevio.slwkt.R.layout.fragment_register_dept);
      sKeys.put("layout/fragment_search_0", com.peldevio.slwkt.R.layout.fragment_search);
      sKeys.put("layout/fragment_select_break_category_0", com.peldevio.slwkt.R.layout.fragment_select_break_category);
      sKeys.put("layout/fragment_select_break_people_0", com.peldevio.slwkt.R.layout.fragment_select_break_people);
      sKeys.put("layout/fragment_select_break_rule_0", com.peldevio.slwkt.R.layout.fragment_select_break_rule);
      sKeys.put("layout/fragment_select_company_0", com.peldevio.slwkt.R.layout.fragment_select_company);
      sKeys.put("layout/fragment_select_course_category_0", com.peldevio.slwkt.R.layout.fragment_select_course_category);
      sKeys.put("layout/fragment_select_dept_0", com.peldevio.slwkt.R.layout.fragment_select_dept);
      sKeys.put("layout/fragment_select_look_scope_0", com.peldevio.slwkt.R.layout.fragment_select_look_scope);
      sKeys.put("layout/fragment_sign_0", com.peldevio.slwkt.R.layout.fragment_sign);
      sKeys.put("layout/fragment_special_0", com.peldevio.slwkt.R.layout.fragment_special);
      sKeys.put("layout/fragment_study_0", com.peldevio.slwkt.R.layout.fragment_study);
      sKeys.put("layout/fragment_study_manager_0", com.peldevio.slwkt.R.layout.fragment_study_manager);
      sKeys.put("layout/fragment_supervise_project_detail_0", com.peldevio.slwkt.R.layout.fragment_supervise_project_detail);
      sKeys.put("layout/fragment_supervise_project_list_item_0", com.peldevio.slwkt.R.layout.fragment_supervise_project_list_item);
      sKeys.put("layout/fragment_supervise_task_course_0", com.peldevio.slwkt.R.layout.fragment_supervise_task_course);
      sKeys.put("layout/fragment_supervise_task_detail_0", com.peldevio.slwkt.R.layout.fragment_supervise_task_detail);
      sKeys.put("layout/fragment_task_rank_0", com.peldevio.slwkt.R.layout.fragment_task_rank);
      sKeys.put("layout/fragment_toady_integral_0", com.peldevio.slwkt.R.layout.fragment_toady_integral);
      sKeys.put("layout/fragment_train_progress_rank_0", com.peldevio.slwkt.R.layout.fragment_train_progress_rank);
      sKeys.put("layout/fragment_train_project_0", com.peldevio.slwkt.R.layout.fragment_train_project);
      sKeys.put("layout/fragment_video_detail_info_0", com.peldevio.slwkt.R.layout.fragment_video_detail_info);
      sKeys.put("layout/fragment_video_list_0", com.peldevio.slwkt.R.layout.fragment_video_list);
      sKeys.put("layout/fragment_video_tab_0", com.peldevio.slwkt.R.layout.fragment_video_tab);
      sKeys.put("layout/fragment_wait_done_0", com.peldevio.slwkt.R.layout.fragment_wait_done);
      sKeys.put("layout/fragment_wait_done_detail_0", com.peldevio.slwkt.R.layout.fragment_wait_done_detail);
      sKeys.put("layout/fragment_work_0", com.peldevio.slwkt.R.layout.fragment_work);
      sKeys.put("layout/frgament_new_home_manager_0", com.peldevio.slwkt.R.layout.frgament_new_home_manager);
      sKeys.put("layout/frgament_notice_0", com.peldevio.slwkt.R.layout.frgament_notice);
      // Key for gap_item, whose local number is 144. This table skips local numbers entirely and
      // maps tag text straight to the resource id.
      sKeys.put("layout/gap_item_0", com.peldevio.slwkt.R.layout.gap_item);
      sKeys.put("layout/grade_item_0", com.peldevio.slwkt.R.layout.grade_item);
      sKeys.put("layout/history_integral_item_0", com.peldevio.slwkt.R.layout.history_integral_item);
      sKeys.put("layout/home_dialog_0", com.peldevio.slwkt.R.layout.home_dialog);
      sKeys.put("layout/id_real_fragment_0", com.peldevio.slwkt.R.layout.id_real_fragment);
      sKeys.put("layout/input_edittext_fragment_0", com.peldevio.slwkt.R.layout.input_edittext_fragment);
      sKeys.put("layout/integral_rank_item_0", com.peldevio.slwkt.R.layout.integral_rank_item);
      sKeys.put("layout/item_exam_score_rank_0", com.peldevio.slwkt.R.layout.item_exam_score_rank);
      sKeys.put("layout/item_game_0", com.peldevio.slwkt.R.layout.item_game);
      sKeys.put("layout/item_home_train_title_0", com.peldevio.slwkt.R.layout.item_home_train_title);
      sKeys.put("layout/item_my_manage_list_0", com.peldevio.slwkt.R.layout.item_my_manage_list);
      sKeys.put("layout/item_my_manage_title_list_0", com.peldevio.slwkt.R.layout.item_my_manage_title_list);
      sKeys.put("layout/item_special_subject_list_0", com.peldevio.slwkt.R.layout.item_special_subject_list);
      sKeys.put("layout/item_train_progress_rank_0", com.peldevio.slwkt.R.layout.item_train_progress_rank);
      sKeys.put("layout/item_wait_done_0", com.peldevio.slwkt.R.layout.item_wait_done);
      sKeys.put("layout/item_wait_done_detail_0", com.peldevio.slwkt.R.layout.item_wait_done_detail);
      sKeys.put("layout/item_wait_done_new_0", com.peldevio.slwkt.R.layout.item_wait_done_new);
      sKeys.put("layout/oneself_grade_fragment_0", com.peldevio.slwkt.R.layout.oneself_grade_fragment);
      sKeys.put("layout/people_manager_dept_item_0", com.peldevio.slwkt.R.layout.people_manager_dept_item);
      sKeys.put("layout/people_manager_fragment_0", com.peldevio.slwkt.R.layout.people_manager_fragment);
      sKeys.put("layout/people_manager_person_item_0", com.peldevio.slwkt.R.layout.people_manager_person_item);
      sKeys.put("layout/people_manager_title_item_0", com.peldevio.slwkt.R.layout.people_manager_title_item);
      sKeys.put("layout/people_ranl_fragment_0", com.peldevio.slwkt.R.layout.people_ranl_fragment);
      sKeys.put("layout/person_base_info_fragment_0", com.peldevio.slwkt.R.layout.person_base_info_fragment);
      sKeys.put("layout/person_certificate_fragment_0", com.peldevio.slwkt.R.layout.person_certificate_fragment);
      sKeys.put("layout/person_change_info_fragment_0", com.peldevio.slwkt.R.layout.person_change_info_fragment);
      sKeys.put("layout/person_dept_item_0", com.peldevio.slwkt.R.layout.person_dept_item);
      sKeys.put("layout/pop_role_item_0", com.peldevio.slwkt.R.layout.pop_role_item);
      sKeys.put("layout/project_rank_item_0", com.peldevio.slwkt.R.layout.project_rank_item);
      sKeys.put("layout/prompt_dialog_0", com.peldevio.slwkt.R.layout.prompt_dialog);
      sKeys.put("layout/prompt_dialog_ex_share_0", com.peldevio.slwkt.R.layout.prompt_dialog_ex_share);
      sKeys.put("layout/real_authentication_fragment_0", com.peldevio.slwkt.R.layout.real_authentication_fragment);
      sKeys.put("layout/register_dept_item_0", com.peldevio.slwkt.R.layout.register_dept_item);
      sKeys.put("layout/register_face_dialog_0", com.peldevio.slwkt.R.layout.register_face_dialog);
      sKeys.put("layout/register_face_dialog_x_0", com.peldevio.slwkt.R.layout.register_face_dialog_x);
      sKeys.put("layout/scan_activity_0", com.peldevio.slwkt.R.layout.scan_activity);
      sKeys.put("layout/search_header_0", com.peldevio.slwkt.R.layout.search_header);
      sKeys.put("layout/search_person_fragment_0", com.peldevio.slwkt.R.layout.search_person_fragment);
      sKeys.put("layout/select_break_category_item_0", com.peldevio.slwkt.R.layout.select_break_category_item);
      sKeys.put("layout/select_break_person_item_0", com.peldevio.slwkt.R.layout.select_break_person_item);
      sKeys.put("layout/select_break_rule_item_0", com.peldevio.slwkt.R.layout.select_break_rule_item);
      sKeys.put("layout/select_role_dialog_0", com.peldevio.slwkt.R.layout.select_role_dialog);
      sKeys.put("layout/select_role_item_0", com.peldevio.slwkt.R.layout.select_role_item);
      sKeys.put("layout/select_train_dept_fragment_0", com.peldevio.slwkt.R.layout.select_train_dept_fragment);
      sKeys.put("layout/select_train_dept_item_0", com.peldevio.slwkt.R.layout.select_train_dept_item);
      // selected_dept_item stays in alphabetical position here, unlike its constant's declaration.
      // Position has no effect in a HashMap.
      sKeys.put("layout/selected_dept_item_0", com.peldevio.slwkt.R.layout.selected_dept_item);
      sKeys.put("layout/self_study_fragment_0", com.peldevio.slwkt.R.layout.self_study_fragment);
      sKeys.put("layout/show_change_guide_0", com.peldevio.slwkt.R.layout.show_change_guide);
      sKeys.put("layout/show_me_guide_0", com.peldevio.slwkt.R.layout.show_me_guide);
      sKeys.put("layout/show_train_guide_0", com.peldevio.slwkt.R.layout.show_train_guide);
      sKeys.put("layout/show_work_guide_0", com.peldevio.slwkt.R.layout.show_work_guide);
      sKeys.put("layout/singleline_item_0", com.peldevio.slwkt.R.layout.singleline_item);
      sKeys.put("layout/special_item_0", com.peldevio.slwkt.R.layout.special_item);
      sKeys.put("layout/student_work_item_0", com.peldevio.slwkt.R.layout.student_work_item);
      sKeys.put("layout/study_list_fragment_0", com.peldevio.slwkt.R.layout.study_list_fragment);
      sKeys.put("layout/study_list_search_pop_0", com.peldevio.slwkt.R.layout.study_list_search_pop);
      sKeys.put("layout/study_task_detail_fragment_0", com.peldevio.slwkt.R.layout.study_task_detail_fragment);
      sKeys.put("layout/study_task_list_item_0", com.peldevio.slwkt.R.layout.study_task_list_item);
      sKeys.put("layout/study_user_task_manager_fragment_0", com.peldevio.slwkt.R.layout.study_user_task_manager_fragment);
      sKeys.put("layout/supervise_project_fragment_0", com.peldevio.slwkt.R.layout.supervise_project_fragment);
      sKeys.put("layout/supervise_study_task_list_item_0", com.peldevio.slwkt.R.layout.supervise_study_task_list_item);
      sKeys.put("layout/supervise_task_base_info_0", com.peldevio.slwkt.R.layout.supervise_task_base_info);
      sKeys.put("layout/supervise_task_statistics_fragment_0", com.peldevio.slwkt.R.layout.supervise_task_statistics_fragment);
      sKeys.put("layout/supervise_task_statistics_item_0", com.peldevio.slwkt.R.layout.supervise_task_statistics_item);
      sKeys.put("layout/table_3_item_view_0", com.peldevio.slwkt.R.layout.table_3_item_view);
      sKeys.put("layout/table_4_item_view_0", com.peldevio.slwkt.R.layout.table_4_item_view);
      sKeys.put("layout/table_two_0", com.peldevio.slwkt.R.layout.table_two);
      sKeys.put("layout/task_train_course_item_0", com.peldevio.slwkt.R.layout.task_train_course_item);
      sKeys.put("layout/three_train_manager_fragment_0", com.peldevio.slwkt.R.layout.three_train_manager_fragment);
      sKeys.put("layout/today_integral_item_0", com.peldevio.slwkt.R.layout.today_integral_item);
      sKeys.put("layout/train_project_manager_fragment_0", com.peldevio.slwkt.R.layout.train_project_manager_fragment);
      sKeys.put("layout/train_theme_item_0", com.peldevio.slwkt.R.layout.train_theme_item);
      sKeys.put("layout/train_theme_list_item_0", com.peldevio.slwkt.R.layout.train_theme_list_item);
      sKeys.put("layout/upload_photo_fail_dialog_0", com.peldevio.slwkt.R.layout.upload_photo_fail_dialog);
      sKeys.put("layout/video_info_item_0", com.peldevio.slwkt.R.layout.video_info_item);
      sKeys.put("layout/view_choice_item_0", com.peldevio.slwkt.R.layout.view_choice_item);
      sKeys.put("layout/view_test_num_item_0", com.peldevio.slwkt.R.layout.view_test_num_item);
      sKeys.put("layout/widget_common_input_dialog_0", com.peldevio.slwkt.R.layout.widget_common_input_dialog);
      sKeys.put("layout/work_item_0", com.peldevio.slwkt.R.layout.work_item);
      // Last of the 223 keys. Every tag literal tested in the helper switches has a key in this
      // table.
      sKeys.put("layout/work_title_item_0", com.peldevio.slwkt.R.layout.work_title_item);
    }
  }
}
