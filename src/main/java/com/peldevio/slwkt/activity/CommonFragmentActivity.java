/*
 * Hosts one of many screens in a single activity: an int "type" extra picks which fragment fills
 * the R.id.fm container, and optional extras set up a shared header with a title, a back area and
 * a right area. setContentView builds the header (or hides it), then hands the type to updateUi,
 * which compares it with CommonFragmentActivityType ordinals and commits the matching fragment.
 * Leaving the screen can follow three paths: a plain finish, a CallBack that takes over finish()
 * while isBack is true, or, when needMonitorBack is set, a CommonBackEvent posted on EventBus
 * instead of any default back handling. The activity registers on EventBus in onCreate and
 * unregisters in onDestroy.
 */
package com.peldevio.slwkt.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.peldevio.slwkt.InputEditTextFragment;
import com.peldevio.slwkt.R;
import com.peldevio.slwkt.base.ElectricBaseActivity;
import com.peldevio.slwkt.enums.CommonFragmentActivityType;
import com.peldevio.slwkt.event.CommonBackEvent;
import com.peldevio.slwkt.fragment.AboutFragment;
import com.peldevio.slwkt.fragment.AppDownloadImageFragment;
import com.peldevio.slwkt.fragment.ChangeDeptFragment;
import com.peldevio.slwkt.fragment.CommonWebViewFragment;
import com.peldevio.slwkt.fragment.ContactFragment;
import com.peldevio.slwkt.fragment.IdRealFragment;
import com.peldevio.slwkt.fragment.ModifyPasswordFragment;
import com.peldevio.slwkt.fragment.PeopleRankFragment;
import com.peldevio.slwkt.fragment.RealAuthenticationFragment;
import com.peldevio.slwkt.fragment.RegisterManagerFragment;
import com.peldevio.slwkt.fragment.SelectBusinessFragment;
import com.peldevio.slwkt.fragment.SelectDictTypeFragment;
import com.peldevio.slwkt.fragment.SelectRegisterDeptFragment;
import com.peldevio.slwkt.fragment.admin.AddOfflineStudyTaskFragment;
import com.peldevio.slwkt.fragment.admin.AdminDeptFragment;
import com.peldevio.slwkt.fragment.admin.AdminRankListFragment;
import com.peldevio.slwkt.fragment.admin.AdminStatisticsFragment;
import com.peldevio.slwkt.fragment.admin.PersonListFragment;
import com.peldevio.slwkt.fragment.admin.PersonRecordDetailFragment;
import com.peldevio.slwkt.fragment.admin.ProjectDetailFragment;
import com.peldevio.slwkt.fragment.admin.StudyPersonListFragment;
import com.peldevio.slwkt.fragment.admin.adminofflinestudytask.AdminOfflineStudyTaskManageFragment;
import com.peldevio.slwkt.fragment.admin.adminonlinestudytask.AdminStudyTaskManagerFragment;
import com.peldevio.slwkt.fragment.admin.peoplemanager.AddPeopleFragment;
import com.peldevio.slwkt.fragment.admin.peoplemanager.PeopleManagerFragment;
import com.peldevio.slwkt.fragment.admin.peoplemanager.PersonInfoManageFragment;
import com.peldevio.slwkt.fragment.admin.peoplemanager.SearchPersonFragment;
import com.peldevio.slwkt.fragment.admin.userproject.AdminUserStudyTaskManagerFragment;
import com.peldevio.slwkt.fragment.answer.CollectFragment;
import com.peldevio.slwkt.fragment.answer.CurriculumFragment;
import com.peldevio.slwkt.fragment.answer.ErrorFeedbackFragment;
import com.peldevio.slwkt.fragment.answer.ExamFragment;
import com.peldevio.slwkt.fragment.answer.ExamFragmentWithPage;
import com.peldevio.slwkt.fragment.answer.ExamGradeFragment;
import com.peldevio.slwkt.fragment.answer.ExamInfoFragment;
import com.peldevio.slwkt.fragment.answer.MessageFeedbackFragment;
import com.peldevio.slwkt.fragment.answer.OfflineTaskDetailFragment;
import com.peldevio.slwkt.fragment.answer.PlatformExamWithPageFragment;
import com.peldevio.slwkt.fragment.answer.ProjectGradeFragment;
import com.peldevio.slwkt.fragment.answer.ProjectRankFragment;
import com.peldevio.slwkt.fragment.answer.SpecialExerciseFragment;
import com.peldevio.slwkt.fragment.breakrules.AddBreakManagerFragment;
import com.peldevio.slwkt.fragment.breakrules.AddBreakRuleFragment;
import com.peldevio.slwkt.fragment.breakrules.AllBreakExposureFragment;
import com.peldevio.slwkt.fragment.breakrules.BreakDetailFragment;
import com.peldevio.slwkt.fragment.breakrules.PersonInfoManagerFragment;
import com.peldevio.slwkt.fragment.breakrules.SelectBreakCategoryFragment;
import com.peldevio.slwkt.fragment.breakrules.SelectBreakRuleFragment;
import com.peldevio.slwkt.fragment.breakrules.SelectDeptFragment;
import com.peldevio.slwkt.fragment.breakrules.SelectLookScopeFragment;
import com.peldevio.slwkt.fragment.breakrules.SelectPeopleFragment;
import com.peldevio.slwkt.fragment.breakrules.SelfBreakFragment;
import com.peldevio.slwkt.fragment.certificatedetail.CertificateDetailFragment;
import com.peldevio.slwkt.fragment.createtrain.AddOnlineTrainFragment;
import com.peldevio.slwkt.fragment.createtrain.CreateTrainFragment;
import com.peldevio.slwkt.fragment.createtrain.SelectCourseFragment;
import com.peldevio.slwkt.fragment.createtrain.SelectTrainDeptFragment;
import com.peldevio.slwkt.fragment.createtrain.SelectTrainTypeFragment;
import com.peldevio.slwkt.fragment.integral.IntegralExplainFragment;
import com.peldevio.slwkt.fragment.integral.IntegralFragment;
import com.peldevio.slwkt.fragment.integral.IntegralHistoryFragment;
import com.peldevio.slwkt.fragment.integral.IntegralRankManagerFragment;
import com.peldevio.slwkt.fragment.integral.TodayIntegralFragment;
import com.peldevio.slwkt.fragment.newhome.NoticeFragment;
import com.peldevio.slwkt.fragment.newhome.trainproject.HomeProjectMoreFragment;
import com.peldevio.slwkt.fragment.newhome.trainproject.StudentWorkFragment;
import com.peldevio.slwkt.fragment.newhome.waitdone.WaitDoneDetailFragment;
import com.peldevio.slwkt.fragment.oneself.ChallengeFragment;
import com.peldevio.slwkt.fragment.oneself.OneselfGradeFragment;
import com.peldevio.slwkt.fragment.oneself.SelfStudyFragment;
import com.peldevio.slwkt.fragment.oneself.SpecialFragment;
import com.peldevio.slwkt.fragment.rolelist.RoleCourseListFragment;
import com.peldevio.slwkt.fragment.selfvideocourselist.SelfVideoCourseListFragment;
import com.peldevio.slwkt.fragment.serach.SearchFragment;
import com.peldevio.slwkt.fragment.sign.SignFragment;
import com.peldevio.slwkt.fragment.statistics.CompanySearchFragment;
import com.peldevio.slwkt.fragment.statistics.CompanyStatisticsFragment;
import com.peldevio.slwkt.fragment.statistics.SelectAreaFragment;
import com.peldevio.slwkt.fragment.statistics.SelectCompanyFragment;
import com.peldevio.slwkt.fragment.statistics.StatisticsManagerFragment;
import com.peldevio.slwkt.fragment.study.CategoryCourseListFragment;
import com.peldevio.slwkt.fragment.study.CourseCategoryFragment;
import com.peldevio.slwkt.fragment.study.CourseListFragment;
import com.peldevio.slwkt.fragment.studytask.StudyListFragment;
import com.peldevio.slwkt.fragment.studytask.StudyTaskManagerFragment;
import com.peldevio.slwkt.fragment.studytaskdetail.StudyTaskDetailFragment;
import com.peldevio.slwkt.fragment.supervise.SuperviseTaskDetailFragment;
import com.peldevio.slwkt.fragment.threeleveltrain.ThreeTrainManagerFragment;
import com.peldevio.slwkt.fragment.traincourselist.TrainCourseListFragment;
import com.peldevio.slwkt.fragment.trainthemelist.TrainThemeListFragment;
import com.peldevio.slwkt.fragment.vedio.AccessoryWebViewFragment;
import com.peldevio.slwkt.fragment.vedio.NotificationDetailFragment;
import com.peldevio.slwkt.fragment.vedio.NotificationListFragment;
import com.peldevio.slwkt.fragment.work.InvitationCodeFragment;
import com.peldevio.slwkt.utils.StatusBarCompat;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;

/**
 * Its public fields are the surface that other code can change at run time: the header views,
 * isBack, needMonitorBack and rememberMode. Back handling is steered only through these fields and
 * setmCallBack.
 */
public class CommonFragmentActivity extends ElectricBaseActivity {
    /**
     * Assigned only when the header is shown; otherwise it stays null. Its click listener calls
     * finish(), so a header tap follows the same callback rules as any other finish().
     */
    public LinearLayout llBack;
    /**
     * Assigned only when the header is shown. This class sets no listener or content on it; the
     * only change here is the text colour of its child tv_right.
     */
    public LinearLayout llRight;
    /**
     * Null when the intent sets isNeedHeader to false, so code that sets the title later must
     * check for null first.
     */
    public TextView tvTitle;
    /**
     * Gates mCallBack in finish(): while this is true and a callback is set, finish() calls goBack
     * and the activity stays open. Setting it to false makes the next finish() close the activity
     * even with a callback in place.
     */
    public boolean isBack = true;
    /**
     * A single slot. Each setmCallBack call replaces the previous callback, and setting it to null
     * restores the normal finish().
     */
    private CallBack mCallBack;
    public boolean rememberMode;
    /**
     * The value must be CommonFragmentActivityType.X.ordinal(), because updateUi compares ints,
     * not names. A missing extra reads as -1, which matches no ordinal, so the container stays
     * empty.
     */
    public static final String INTENT_KEY_TYPE = "type";
    /**
     * Read as a String. If the extra is missing, the title view receives null, which a TextView
     * shows as empty text.
     */
    public static final String INTENT_KEY_TITLE = "title";
    /**
     * Expects a colour resource id (R.color.*), not an ARGB value, because it is resolved through
     * ContextCompat.getColor. A raw colour int there would make that lookup throw
     * Resources.NotFoundException.
     */
    public static final String INTENT_KEY_RIGHT_TEXT_COLOR = "right_text_color";
    // 是否拦截返回键并发送 CommonBackEvent
    public boolean needMonitorBack;

    /**
     * Overrides a base-class hook with no work, because all setup for this screen happens in
     * setContentView.
     */
    @Override
    protected void init() {

    }

    /**
     * Builds the whole screen from the launching intent: it applies the layout with a status-bar
     * colour, configures or hides the header, and finally picks the content fragment. The header
     * fields are filled only here.
     */
    @Override
    protected void setContentView() {
        // Passes the layout id together with the header colour. The view lookups below expect the
        // views of R.layout.activity_common (tv_title, ll_left, ll_right, tv_right, title_bar, fm)
        // to be in place after this call.
        StatusBarCompat.compat(this,getResources().getColor(R.color.head_bg), R.layout.activity_common);
        // A default of -1 keeps a missing type from colliding with ordinal 0, the first enum
        // constant.
        int type = getIntent().getIntExtra(INTENT_KEY_TYPE, -1);
        // Defaults to R.color.white, so callers that only want a different right-side colour have
        // to pass a resource id.
        int rightColor = getIntent().getIntExtra(INTENT_KEY_RIGHT_TEXT_COLOR, R.color.white);
        // isNeedHeader defaults to true, so only an explicit false hides the title bar; in that
        // case llBack, llRight and tvTitle remain null.
        if (getIntent().getBooleanExtra("isNeedHeader", true)) {
            tvTitle = (TextView) findViewById(R.id.tv_title);
            tvTitle.setText(getIntent().getStringExtra(INTENT_KEY_TITLE));
            llBack = (LinearLayout) findViewById(R.id.ll_left);
            llRight = (LinearLayout) findViewById(R.id.ll_right);
            TextView textView = findViewById(R.id.tv_right);
            // ContextCompat.getColor turns the resource id into an ARGB value; setTextColor needs
            // the resolved colour, not the id.
            textView.setTextColor(ContextCompat.getColor(this,rightColor));
            // Calling finish() here instead of super.finish() routes the header's back tap through
            // the CallBack check.
            llBack.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            });
        } else {
            // Hides the bar completely (GONE rather than INVISIBLE), so the content area takes its
            // space.
            findViewById(R.id.title_bar).setVisibility(View.GONE);
        }
        // Runs after the header is configured, so the committed fragment sees a title bar that is
        // already in its final visible or hidden state.
        updateUi(type);
    }

    /**
     * Overrides a base-class hook with no work; every view lookup for this screen is done inside
     * setContentView.
     */
    @Override
    protected void findViewById() {

    }
    /**
     * Registers after super.onCreate so the activity is fully created before it can receive
     * events; the registration is undone in onDestroy.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // EventBus 2 finds the onEvent* methods by reflection, so this needs onEventMainThread
        // below. Registering the same instance twice throws, so this must stay the only register
        // call for the activity's lifetime.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        // Unregistering here stops the bus from holding a reference to the destroyed activity and
        // delivering later events to it.
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Gives the activity a subscriber method, so the register call can succeed. Because the
     * activity is registered, the CommonBackEvent it posts from onKeyDown also arrives here on the
     * main thread and is ignored; other subscribers of that event decide what back means.
     */
    public void onEventMainThread(CommonBackEvent event) {
    }

    /**
     * Every exit that goes through finish(), including the header back tap, is checked here first.
     * For example, with a callback set and isBack true, goBack runs and the activity stays open;
     * after isBack is set to false, the same call closes it.
     */
    @Override
    public void finish() {
        // Both conditions must hold. A null callback or a false isBack falls through to the real
        // finish.
        if (mCallBack != null && isBack) {
            mCallBack.goBack();
        } else {
            super.finish();
        }
    }

    /**
     * Any object can install itself here (for example, a hosted fragment) to take over finish().
     * Pass null to go back to normal closing.
     */
    public void setmCallBack(CallBack mCallBack) {
        this.mCallBack = mCallBack;
    }

    /**
     * Implementations decide what "back" means, such as stepping back inside the fragment. To
     * actually close, an implementation must clear the callback or set isBack to false and then
     * call finish() again; otherwise it loops back into goBack.
     */
    public interface CallBack {
        void goBack();
    }

    /**
     * Maps the type int to one fragment by comparing it with each CommonFragmentActivityType
     * ordinal in turn. Distinct constants have distinct ordinals, so at most one branch runs, and
     * a value that matches none (for example the default -1) commits nothing.
     */
    private void updateUi(int type) {
        // Most branches build the fragment with its no-arg constructor and pass it no arguments
        // Bundle. Only ProjectDetail, StudyListFragment and SignFragment are built through factory
        // methods with values.
        if (type == CommonFragmentActivityType.ExamInfoFragment.ordinal()) {
            // replace clears whatever fragment sits in R.id.fm before adding this one.
            // commitAllowingStateLoss avoids an IllegalStateException if the commit comes after
            // the activity state was saved, at the cost that this transaction may be missing from
            // a later state restore.
            getSupportFragmentManager().beginTransaction().replace(R.id.fm, new ExamInfoFragment()).commitAllowingStateLoss();
        }else if (type == CommonFragmentActivityType.ExamFragment.ordinal()) {
            getSupportFragmentManager().beginTransaction().replace(R.id.fm, new ExamFragment()).commitAllowingStateLoss();
        }else if (type == CommonFragmentActivityType.ExamGradeFragment.ordinal()) {
            getSupportFragmentManager().beginTransaction().replace(R.id.fm, new ExamGradeFragment()).commitAllowingStateLoss();
        }else if (type == CommonFragmentActivityType.CollectFragment.ordinal()) {
            getSupportFragmentManager().beginTransaction().replace(R.id.fm, new CollectFragment()).commitAllowingStateLoss();
        }else if (type == CommonFragmentActivityType.CurriculumFragment.ordinal()) {
            getSupportFragmentManager().beginTransaction().replace(R.id.fm, new CurriculumFragment()).commitAllowingStateLoss();
        }else if (type == CommonFragmentActivityType.SpecialExerciseFragment.ordinal()) {
            getSupportFragmentManager().beginTransaction().replace(R.id.fm, new SpecialExerciseFragment()).commitAllowingStateLoss();
        }else if (type == CommonFragmentActivityType.PlatformExamWithPageFragment.ordinal()) {
            // This branch and the ExamFragmentWithPage branch are the only ones that commit with a
            // tag, so other code can find them through findFragmentByTag using these exact
            // strings.
            getSupportFragmentManager().beginTransaction().replace(R.id.fm, new PlatformExamWithPageFragment(),"PlatformExamWithPageFragment").commitAllowingStateLoss();
        }else if (type == CommonFragmentActivityType.ProjectGradeFragment.ordinal()) {
            getSupportFragmentManager().beginTransaction().replace(R.id.fm, new ProjectGradeFragment()).commitAllowingStateLoss();
        }else if (type == CommonFragmentActivityType.ProjectRankFragment.ordinal()) {
            getSupportFragmentManager().beginTransaction().replace(R.id.fm, new ProjectRankFragment()).commitAllowingStateLoss();
        }else if (type == CommonFragmentActivityType.ProjectDetail.ordinal()) {
            // All five values come from intent extras, each with a fallback. For example, an
            // intent with only projectId "p1" gives newInstance(null, 0, "p1", null, null).
            // AdminProjectRole is read twice and cast to a raw ArrayList, so a serializable extra
            // of any other type throws ClassCastException.
            getSupportFragmentManager().beginTransaction().replace(R.id.fm, ProjectDetailFragment.newInstance(getIntent().getSerializableExtra("AdminProjectRole") == null ? null : (ArrayList) getIntent().getSerializableExtra("AdminProjectRole"),getIntent().getIntExtra("projectType",0), getIntent().getStringExtra("projectId"),getIntent().getStringExtra("personId"),getIntent().getStringExtra("roleId"))).commitAllowingStateLoss();

        }else if (type == CommonFragmentActivityType.SearchVideoProjectFragment.ordinal()) {
            // The constant name does not match the class: SearchVideoProjectFragment shows
            // SearchFragment from the serach package.
            getSupportFragmentManager().beginTransaction().replace(R.id.fm, new SearchFragment()).commitAllowingStateLoss();
        }else if (type == CommonFragmentActivityType.ContactFragment.ordinal()) {
            getSupportFragmentManager().beginTransaction().replace(R.id.fm, new ContactFragment()).commitAllowingStateLoss();

        }else if (type == CommonFragmentActivityType.PeopleRankFragment.ordinal()) {
            getSupportFragmentManager().beginTransaction().replace(R.id.fm, new PeopleRankFragment()).commitAllowingStateLoss();
        }else if (type == CommonFragmentActivityType.AdminDeptFragment.ordinal()) {
            getSupportFragmentManager().beginTransaction().replace(R.id.fm, new AdminDeptFragment()).commitAllowingStateLoss();
        }else if (type == CommonFragmentActivityType.AppDownloadImageFragment.ordinal()) {
            getSupportFragmentManager().beginTransaction().replace(R.id.fm, new AppDownloadImageFragment()).commitAllowingStateLoss();
        }else if (type == CommonFragmentActivityType.AdminRankListFragment.ordinal()) {
            getSupportFragmentManager().beginTransaction().replace(R.id.fm, new AdminRankListFragment()).commitAllowingStateLoss();
        }else if (type == CommonFragmentActivityType.ErrorFeedbackFragment.ordinal()) {
            getSupportFragmentManager().beginTransaction().replace(R.id.fm, new ErrorFeedbackFragment()).commitAllowingStateLoss();
        }else if (type == CommonFragmentActivityType.InputEditText.ordinal()) {
            // The InputEditText constant shows InputEditTextFragment, which comes from the app's
            // root package, not from a fragment package.
            getSupportFragmentManager().beginTransaction().replace(R.id.fm, new InputEditTextFragment()).commitAllowingStateLoss();
        }else if (type == CommonFragmentActivityType.RegisterFragment.ordinal()) {
            // The RegisterFragment constant shows RegisterManagerFragment.
            getSupportFragmentManager().beginTransaction().replace(R.id.fm, new RegisterManagerFragment()).commitAllowingStateLoss();
        }else if (type == CommonFragmentActivityType.StudyTaskDetailFragment.ordinal()) {
            getSupportFragmentManager().beginTransaction().replace(R.id.fm, new StudyTaskDetailFragment()).commitAllowingStateLoss();
        }else if (type == CommonFragmentActivityType.TrainCourseListFragment.ordinal()) {
            getSupportFragmentManager().beginTransaction().replace(R.id.fm, new TrainCourseListFragment()).commitAllowingStateLoss();
        }else if (type == CommonFragmentActivityType.SelfVideoCourseListFragment.ordinal()) {
            getSupportFragmentManager().beginTransaction().replace(R.id.fm, new SelfVideoCourseListFragment()).commitAllowingStateLoss();
        }else if (type == CommonFragmentActivityType.TrainThemeListFragment.ordinal()) {
            getSupportFragmentManager().beginTransaction().replace(R.id.fm, new TrainThemeListFragment()).commitAllowingStateLoss();
        }else if (type == CommonFragmentActivityType.RoleCourseListFragment.ordinal()) {
            getSupportFragmentManager().beginTransaction().replace(R.id.fm, new RoleCourseListFragment()).commitAllowingStateLoss();
        }else if (type == CommonFragmentActivityType.MessageFeedbackFragment.ordinal()) {
            getSupportFragmentManager().beginTransaction().replace(R.id.fm, new MessageFeedbackFragment()).commitAllowingStateLoss();
        }else if (type == CommonFragmentActivityType.AdminOfflineStudyTaskManageFragment.ordinal()) {
            getSupportFragmentManager().beginTransaction().replace(R.id.fm, new AdminOfflineStudyTaskManageFragment()).commitAllowingStateLoss();
        }else if (type == CommonFragmentActivityType.AddOfflineStudyTaskFragment.ordinal()) {
            getSupportFragmentManager().beginTransaction().replace(R.id.fm, new AddOfflineStudyTaskFragment()).commitAllowingStateLoss();
        }else if (type == CommonFragmentActivityType.OfflineTaskDetailFragment.ordinal()) {
            getSupportFragmentManager().beginTransaction().replace(R.id.fm, new OfflineTaskDetailFragment()).commitAllowingStateLoss();
        }else if (type == CommonFragmentActivityType.NotificationListFragment.ordinal()) {
            getSupportFragmentManager().beginTransaction().replace(R.id.fm, new NotificationListFragment()).commitAllowingStateLoss();
        }else if (type == CommonFragmentActivityType.NotificationDetailFragment.ordinal()) {
            getSupportFragmentManager().beginTransaction().replace(R.id.fm, new NotificationDetailFragment()).commitAllowingStateLoss();
        }else if (type == CommonFragmentActivityType.AccessoryWebViewFragment.ordinal()) {
            getSupportFragmentManager().beginTransaction().replace(R.id.fm, new AccessoryWebViewFragment()).commitAllowingStateLoss();
        }else if (type == CommonFragmentActivityType.CertificateDetailFragment.ordinal()) {
            getSupportFragmentManager().beginTransaction().replace(R.id.fm, new CertificateDetailFragment()).commitAllowingStateLoss();
        }else if (type == CommonFragmentActivityType.AboutFragment.ordinal()) {
            getSupportFragmentManager().beginTransaction().replace(R.id.fm, new AboutFragment()).commitAllowingStateLoss();
        }else if (type == CommonFragmentActivityType.ExamFragmentWithPage.ordinal()) {
            // This is tagged separately from the plain ExamFragment branch, so both fragment
            // classes can be told apart and looked up by tag.
            getSupportFragmentManager().beginTransaction().replace(R.id.fm, new ExamFragmentWithPage(),"ExamFragmentWithPage").commitAllowingStateLoss();
        }else if (type == CommonFragmentActivityType.SelectRegisterDeptFragment.ordinal()) {
            // This is the department picker used for registration; the picker for break rules, for
            // training and for changing department each have their own constants further down.
            getSupportFragmentManager().beginTransaction().replace(R.id.fm, new SelectRegisterDeptFragment()).commitAllowingStateLoss();
        }else if (type == CommonFragmentActivityType.IntegralFragment.ordinal()) {
            getSupportFragmentManager().beginTransaction().replace(R.id.fm, new IntegralFragment()).commitAllowingStateLoss();
        }else if (type == CommonFragmentActivityType.IntegralRankManagerFragment.ordinal()) {
            getSupportFragmentManager().beginTransaction().replace(R.id.fm, new IntegralRankManagerFragment()).commitAllowingStateLoss();
        }else if (type == CommonFragmentActivityType.IntegralHistoryFragment.ordinal()) {
            getSupportFragmentManager().beginTransaction().replace(R.id.fm, new IntegralHistoryFragment()).commitAllowingStateLoss();
        }else if (type == CommonFragmentActivityType.TodayIntegralFragment.ordinal()) {
            getSupportFragmentManager().beginTransaction().replace(R.id.fm, new TodayIntegralFragment()).commitAllowingStateLoss();
        }else if (type == CommonFragmentActivityType.IntegralExplainFragment.ordinal()) {
            getSupportFragmentManager().beginTransaction().replace(R.id.fm, new IntegralExplainFragment()).commitAllowingStateLoss();
        }else if (type == CommonFragmentActivityType.StudyTaskManagerFragment.ordinal()) {
            getSupportFragmentManager().beginTransaction().replace(R.id.fm, new StudyTaskManagerFragment()).commitAllowingStateLoss();
        }else if (type == CommonFragmentActivityType.AdminStatisticsFragment.ordinal()) {
            getSupportFragmentManager().beginTransaction().replace(R.id.fm, new AdminStatisticsFragment()).commitAllowingStateLoss();
        }else if (type == CommonFragmentActivityType.PersonListFragment.ordinal()) {
            getSupportFragmentManager().beginTransaction().replace(R.id.fm, new PersonListFragment()).commitAllowingStateLoss();
        }else if (type == CommonFragmentActivityType.AdminStudyTaskManagerFragment.ordinal()) {
            getSupportFragmentManager().beginTransaction().replace(R.id.fm, new AdminStudyTaskManagerFragment()).commitAllowingStateLoss();
        }else if (type == CommonFragmentActivityType.HomeProjectMoreFragment.ordinal()) {
            getSupportFragmentManager().beginTransaction().replace(R.id.fm, new HomeProjectMoreFragment()).commitAllowingStateLoss();
        }else if (type == CommonFragmentActivityType.AdminUserStudyTaskManagerFragment.ordinal()) {
            getSupportFragmentManager().beginTransaction().replace(R.id.fm, new AdminUserStudyTaskManagerFragment()).commitAllowingStateLoss();
        }else if (type == CommonFragmentActivityType.CommonWebViewFragment.ordinal()) {
            getSupportFragmentManager().beginTransaction().replace(R.id.fm, new CommonWebViewFragment()).commitAllowingStateLoss();
        }else if (type == CommonFragmentActivityType.WaitDoneDetailFragment.ordinal()) {
            getSupportFragmentManager().beginTransaction().replace(R.id.fm, new WaitDoneDetailFragment()).commitAllowingStateLoss();
        }else if (type == CommonFragmentActivityType.PersonRecordDetailFragment.ordinal()) {
            getSupportFragmentManager().beginTransaction().replace(R.id.fm, new PersonRecordDetailFragment()).commitAllowingStateLoss();
        }else if (type == CommonFragmentActivityType.AddBreakRuleFragment.ordinal()) {
            getSupportFragmentManager().beginTransaction().replace(R.id.fm, new AddBreakRuleFragment()).commitAllowingStateLoss();
        }else if (type == CommonFragmentActivityType.SelectBreakCategoryFragment.ordinal()) {
            getSupportFragmentManager().beginTransaction().replace(R.id.fm, new SelectBreakCategoryFragment()).commitAllowingStateLoss();
        }else if (type == CommonFragmentActivityType.SelectBreakRuleFragment.ordinal()) {
            getSupportFragmentManager().beginTransaction().replace(R.id.fm, new SelectBreakRuleFragment()).commitAllowingStateLoss();
        }else if (type == CommonFragmentActivityType.SelectDeptFragment.ordinal()) {
            // This SelectDeptFragment comes from the breakrules package. It is not the same as
            // SelectRegisterDeptFragment, SelectTrainDeptFragment or ChangeDeptFragment.
            getSupportFragmentManager().beginTransaction().replace(R.id.fm, new SelectDeptFragment()).commitAllowingStateLoss();
        }else if (type == CommonFragmentActivityType.SelectPeopleFragment.ordinal()) {
            getSupportFragmentManager().beginTransaction().replace(R.id.fm, new SelectPeopleFragment()).commitAllowingStateLoss();
        }else if (type == CommonFragmentActivityType.SelectLookScopeFragment.ordinal()) {
            getSupportFragmentManager().beginTransaction().replace(R.id.fm, new SelectLookScopeFragment()).commitAllowingStateLoss();
        }else if (type == CommonFragmentActivityType.AllBreakExposureFragment.ordinal()) {
            getSupportFragmentManager().beginTransaction().replace(R.id.fm, new AllBreakExposureFragment()).commitAllowingStateLoss();
        }else if (type == CommonFragmentActivityType.SelfBreakFragment.ordinal()) {
            getSupportFragmentManager().beginTransaction().replace(R.id.fm, new SelfBreakFragment()).commitAllowingStateLoss();
        }else if (type == CommonFragmentActivityType.AddBreakListFragment.ordinal()) {
            // The AddBreakListFragment constant shows AddBreakManagerFragment.
            getSupportFragmentManager().beginTransaction().replace(R.id.fm, new AddBreakManagerFragment()).commitAllowingStateLoss();
        }else if (type == CommonFragmentActivityType.BreakDetailFragment.ordinal()) {
            getSupportFragmentManager().beginTransaction().replace(R.id.fm, new BreakDetailFragment()).commitAllowingStateLoss();
        }else if (type == CommonFragmentActivityType.PersonInfoManagerFragment.ordinal()) {
            // This is the breakrules PersonInfoManagerFragment. The similarly named
            // PersonInfoManageFragment below is a different class from the peoplemanager package.
            getSupportFragmentManager().beginTransaction().replace(R.id.fm, new PersonInfoManagerFragment()).commitAllowingStateLoss();
        }else if (type == CommonFragmentActivityType.StatisticsManagerFragment.ordinal()) {
            getSupportFragmentManager().beginTransaction().replace(R.id.fm, new StatisticsManagerFragment()).commitAllowingStateLoss();
        }else if (type == CommonFragmentActivityType.SelectCompanyFragment.ordinal()) {
            getSupportFragmentManager().beginTransaction().replace(R.id.fm, new SelectCompanyFragment()).commitAllowingStateLoss();
        }else if (type == CommonFragmentActivityType.SelectAreaFragment.ordinal()) {
            getSupportFragmentManager().beginTransaction().replace(R.id.fm, new SelectAreaFragment()).commitAllowingStateLoss();
        }else if (type == CommonFragmentActivityType.CompanyStatisticsFragment.ordinal()) {
            getSupportFragmentManager().beginTransaction().replace(R.id.fm, new CompanyStatisticsFragment()).commitAllowingStateLoss();
        }else if (type == CommonFragmentActivityType.CompanySearchFragment.ordinal()) {
            getSupportFragmentManager().beginTransaction().replace(R.id.fm, new CompanySearchFragment()).commitAllowingStateLoss();
        }else if (type == CommonFragmentActivityType.CourseCategoryFragment.ordinal()) {
            getSupportFragmentManager().beginTransaction().replace(R.id.fm, new CourseCategoryFragment()).commitAllowingStateLoss();
        }else if (type == CommonFragmentActivityType.CategoryCourseListFragment.ordinal()) {
            getSupportFragmentManager().beginTransaction().replace(R.id.fm, new CategoryCourseListFragment()).commitAllowingStateLoss();
        }else if (type == CommonFragmentActivityType.SelectDictTypeFragment.ordinal()) {
            getSupportFragmentManager().beginTransaction().replace(R.id.fm, new SelectDictTypeFragment()).commitAllowingStateLoss();
        }else if (type == CommonFragmentActivityType.ChangeDeptFragment.ordinal()) {
            getSupportFragmentManager().beginTransaction().replace(R.id.fm, new ChangeDeptFragment()).commitAllowingStateLoss();
        }else if (type == CommonFragmentActivityType.SuperviseTaskDetailFragment.ordinal()) {
            getSupportFragmentManager().beginTransaction().replace(R.id.fm, new SuperviseTaskDetailFragment()).commitAllowingStateLoss();
        }else if (type == CommonFragmentActivityType.CreateTrainFragment.ordinal()) {
            getSupportFragmentManager().beginTransaction().replace(R.id.fm, new CreateTrainFragment()).commitAllowingStateLoss();
        }else if (type == CommonFragmentActivityType.SelectCourseFragment.ordinal()) {
            getSupportFragmentManager().beginTransaction().replace(R.id.fm, new SelectCourseFragment()).commitAllowingStateLoss();
        }else if (type == CommonFragmentActivityType.SelectTrainTypeFragment.ordinal()) {
            getSupportFragmentManager().beginTransaction().replace(R.id.fm, new SelectTrainTypeFragment()).commitAllowingStateLoss();
        }else if (type == CommonFragmentActivityType.RealAuthenticationFragment.ordinal()) {
            getSupportFragmentManager().beginTransaction().replace(R.id.fm, new RealAuthenticationFragment()).commitAllowingStateLoss();
        }else if (type == CommonFragmentActivityType.IdRealFragment.ordinal()) {
            getSupportFragmentManager().beginTransaction().replace(R.id.fm, new IdRealFragment()).commitAllowingStateLoss();
        }else if (type == CommonFragmentActivityType.PeopleManagerFragment.ordinal()) {
            getSupportFragmentManager().beginTransaction().replace(R.id.fm, new PeopleManagerFragment()).commitAllowingStateLoss();
        }else if (type == CommonFragmentActivityType.AddPeopleFragment.ordinal()) {
            getSupportFragmentManager().beginTransaction().replace(R.id.fm, new AddPeopleFragment()).commitAllowingStateLoss();
        }else if (type == CommonFragmentActivityType.SearchPersonFragment.ordinal()) {
            getSupportFragmentManager().beginTransaction().replace(R.id.fm, new SearchPersonFragment()).commitAllowingStateLoss();
        }else if (type == CommonFragmentActivityType.PersonInfoManageFragment.ordinal()) {
            // This is the peoplemanager PersonInfoManageFragment, which is different from the
            // breakrules PersonInfoManagerFragment above.
            getSupportFragmentManager().beginTransaction().replace(R.id.fm, new PersonInfoManageFragment()).commitAllowingStateLoss();
        }else if (type == CommonFragmentActivityType.ThreeTrainManagerFragment.ordinal()) {
            getSupportFragmentManager().beginTransaction().replace(R.id.fm, new ThreeTrainManagerFragment()).commitAllowingStateLoss();
        }else if (type == CommonFragmentActivityType.StudyPersonListFragment.ordinal()) {
            getSupportFragmentManager().beginTransaction().replace(R.id.fm, new StudyPersonListFragment()).commitAllowingStateLoss();
        }else if (type == CommonFragmentActivityType.SelectBusinessFragment.ordinal()) {
            getSupportFragmentManager().beginTransaction().replace(R.id.fm, new SelectBusinessFragment()).commitAllowingStateLoss();
        }else if (type == CommonFragmentActivityType.AddOnlineTrainFragment.ordinal()) {
            getSupportFragmentManager().beginTransaction().replace(R.id.fm, new AddOnlineTrainFragment()).commitAllowingStateLoss();
        }else if (type == CommonFragmentActivityType.SelectTrainDeptFragment.ordinal()) {
            getSupportFragmentManager().beginTransaction().replace(R.id.fm, new SelectTrainDeptFragment()).commitAllowingStateLoss();
        }else if (type == CommonFragmentActivityType.SelfStudyFragment.ordinal()) {
            getSupportFragmentManager().beginTransaction().replace(R.id.fm, new SelfStudyFragment()).commitAllowingStateLoss();
        }else if (type == CommonFragmentActivityType.StudentWorkFragment.ordinal()) {
            getSupportFragmentManager().beginTransaction().replace(R.id.fm, new StudentWorkFragment()).commitAllowingStateLoss();
        }else if (type == CommonFragmentActivityType.SpecialFragment.ordinal()) {
            getSupportFragmentManager().beginTransaction().replace(R.id.fm, new SpecialFragment()).commitAllowingStateLoss();
        }else if (type == CommonFragmentActivityType.ChallengeFragment.ordinal()) {
            getSupportFragmentManager().beginTransaction().replace(R.id.fm, new ChallengeFragment()).commitAllowingStateLoss();
        }else if (type == CommonFragmentActivityType.OneselfGradeFragment.ordinal()) {
            getSupportFragmentManager().beginTransaction().replace(R.id.fm, new OneselfGradeFragment()).commitAllowingStateLoss();
        }else if (type == CommonFragmentActivityType.CourseListFragment.ordinal()) {
            getSupportFragmentManager().beginTransaction().replace(R.id.fm, new CourseListFragment()).commitAllowingStateLoss();
        }else if (type == CommonFragmentActivityType.ModifyPasswordFragment.ordinal()) {
            getSupportFragmentManager().beginTransaction().replace(R.id.fm, new ModifyPasswordFragment()).commitAllowingStateLoss();
        }else if (type == CommonFragmentActivityType.NoticeFragment.ordinal()) {
            getSupportFragmentManager().beginTransaction().replace(R.id.fm, new NoticeFragment()).commitAllowingStateLoss();
        }else if (type == CommonFragmentActivityType.StudyListFragment.ordinal()) {
            // The fragment is always built with the fixed arguments 0 and -1; no intent extras are
            // read for this screen here.
            getSupportFragmentManager().beginTransaction().replace(R.id.fm, StudyListFragment.newInstance(0,-1)).commitAllowingStateLoss();
        }else if(type == CommonFragmentActivityType.InvitationCodeFragment.ordinal()){
            getSupportFragmentManager().beginTransaction().replace(R.id.fm,new InvitationCodeFragment()).commitAllowingStateLoss();
        }else if (type == CommonFragmentActivityType.SignFragment.ordinal()) {
            // TextUtils.isEmpty treats a missing extra and an empty string the same way. For
            // example, with no action_key, or with "", the no-arg factory is used; any non-empty
            // value passes the whole intent to the fragment.
            if (TextUtils.isEmpty(getIntent().getStringExtra("action_key"))){
                getSupportFragmentManager().beginTransaction().replace(R.id.fm, SignFragment.newInstance()).commitAllowingStateLoss();
            }else {
                getSupportFragmentManager().beginTransaction().replace(R.id.fm, SignFragment.newInstance(getIntent())).commitAllowingStateLoss();
            }
        }
    }

    /**
     * Runs before the default key handling, so it can take over the back key while needMonitorBack
     * is set.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Both conditions must hold. Other keys, or back while the flag is false, go to super and
        // follow the normal path, which can still reach finish() and the CallBack check.
        if (needMonitorBack && keyCode == KeyEvent.KEYCODE_BACK) {
            EventBus.getDefault().post(new CommonBackEvent());
            // Returning true consumes the key before super.onKeyDown sees it, so the default back
            // handling does not start and the activity stays open; what happens next is up to the
            // subscribers of CommonBackEvent.
            return true;
        }
        // Any case not handled above falls through to the framework's default key handling.
        return super.onKeyDown(keyCode, event);
    }
}
