/*
 * Hosts the app's main tabbed screen and the background work tied to it. findViewById builds the
 * tab fragments and icons, then uploads a score, drains stored watch-time records and may start
 * face registration. Each resume fetches unread-notice counts, which can trigger a one-time dialog
 * about training projects that end soon. Dialogs here handle exiting, password reset and
 * department transfer; the last two end the session and go back to LoginActivity. The database
 * helper and the EventBus registration are set up in setContentView and released in onDestroy.
 */
package com.peldevio.slwkt.activity;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.core.content.res.ResourcesCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import cn.jpush.android.api.JPushInterface;

import com.peldevio.slwkt.R;
import com.peldevio.slwkt.adapter.FragmentTabAdapter;
import com.peldevio.slwkt.base.BaseInfo;
import com.peldevio.slwkt.base.ElectricApplication;
import com.peldevio.slwkt.base.ElectricBaseActivity;
import com.peldevio.slwkt.databinding.DialogResetPasswrodBinding;
import com.peldevio.slwkt.event.MainBackEvent;
import com.peldevio.slwkt.fragment.PeopleFragment;
import com.peldevio.slwkt.fragment.newhome.NewHomeFragment;
import com.peldevio.slwkt.fragment.oneself.AnswerFragment;
import com.peldevio.slwkt.fragment.study.StudyFragment;
import com.peldevio.slwkt.interfaces.HttpApiImpl;
import com.peldevio.slwkt.interfaces.RequestClientCallBack;
import com.peldevio.slwkt.model.entity.NoticeUnreadResult;
import com.peldevio.slwkt.model.entity.SaveStudyTimeResult;
import com.peldevio.slwkt.model.entity.VideoCourse;
import com.peldevio.slwkt.model.request.WatchTimeRequest;
import com.peldevio.slwkt.utils.DatabaseUtils;
import com.peldevio.slwkt.utils.DialogUtils;
import com.peldevio.slwkt.utils.FaceUtils;
import com.peldevio.slwkt.utils.MD5Util;
import com.peldevio.slwkt.utils.StatusBarCompat;
import com.peldevio.slwkt.utils.Tools;
import com.peldevio.slwkt.widget.AlertDialogBuilder;
import com.hjq.toast.ToastUtils;
import com.litesuits.orm.db.assit.QueryBuilder;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.UUID;

import kotlin.jvm.functions.Function1;

import rx.functions.Action1;

public class MainActivity extends ElectricBaseActivity {
    /**
     * When true, back presses are posted as MainBackEvent for other subscribers instead of opening
     * the exit prompt; this class only reads it.
     */
    public boolean needMonitorBack;
    /**
     * Created in findViewById; onNewIntent checks for null because an intent can arrive before the
     * tabs exist.
     */
    public FragmentTabAdapter adapter;
    /**
     * Set only when face registration is needed; onActivityResult uses a null value to skip the
     * face upload branch.
     */
    private FaceUtils faceUtils;
    /**
     * Cleared after the first due-project dialog, so each activity instance shows it at most once,
     * however many resumes report a count.
     */
    private boolean firstShowProjectDueDialog = true;
    DatabaseUtils databaseUtils;
    /**
     * Time in milliseconds of the last watch-time upload; 0 means no upload is in its five-second
     * window, so the next one may go ahead.
     */
    private long lastApiCallTime = 0;

    @Override
    protected void init() {

    }

    @Override
    protected void setContentView() {
        StatusBarCompat.compat(this, getResources().getColor(R.color.head_bg), R.layout.activity_main);
        // databaseUtils is needed later by sendWatchLog and is released in onDestroy.
        databaseUtils = DatabaseUtils.getInstances(this);

        if (BaseInfo.getUserInfo() == null) {
            databaseUtils.setUserInfoForKill();
        }
        // Paired with the unregister in onDestroy; both onEventMainThread methods below belong to
        // this registration.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // Runs after super.onDestroy and the EventBus unregister, so no event can reach a handler
        // once the helper is gone.
        databaseUtils.destroy();
    }

    /**
     * Asks the server to add score; both callbacks are empty, so neither success nor failure
     * changes any state here.
     */
    private void addIntegral() {
        new HttpApiImpl(this).AddScore(new RequestClientCallBack<Object>() {
            @Override
            public void callBack(Object result, int pageCount) {

            }

            @Override
            public void failed(Object result) {

            }
        });
    }

    @Override
    protected void findViewById() {

        // Fragments are added in the same order as the radio buttons, so tab index n shows
        // fragment n.
        ArrayList<Fragment> list = new ArrayList<>();

        RadioButton rbStudy = (RadioButton) findViewById(R.id.tabs_one);
        Drawable drawableStudy = ResourcesCompat.getDrawable(getResources(), R.drawable.home_study_drawable, null);
        if (drawableStudy != null) {
            // Bounds left 0, top 6dp, right 20dp, bottom 26dp give a 20 by 20 dp icon moved down
            // by 6dp; setCompoundDrawables uses these bounds as set, not the drawable's intrinsic
            // size.
            drawableStudy.setBounds(0, Tools.dip2px(this, 6), Tools.dip2px(this, 20),
                    Tools.dip2px(this, 26));
        }
        rbStudy.setCompoundDrawables(null, drawableStudy, null, null);
        RadioButton rbManager = (RadioButton) findViewById(R.id.tabs_two);
        Drawable drawableManager = ResourcesCompat.getDrawable(getResources(), R.drawable.home_wait_done_drawable,
                null);
        if (drawableManager != null) {
            drawableManager.setBounds(0, Tools.dip2px(this, 6), Tools.dip2px(this, 20),
                    Tools.dip2px(this, 26));
        }
        rbManager.setCompoundDrawables(null, drawableManager, null, null);
        RadioButton rbGame = (RadioButton) findViewById(R.id.tabs_three);
        Drawable drawableGame = ResourcesCompat.getDrawable(getResources(), R.drawable.home_game_drawable, null);
        if (drawableGame != null) {
            drawableGame.setBounds(0, Tools.dip2px(this, 6), Tools.dip2px(this, 20),
                    Tools.dip2px(this, 26));
        }
        rbGame.setCompoundDrawables(null, drawableGame, null, null);
        RadioButton rbMe = (RadioButton) findViewById(R.id.tabs_four);
        Drawable drawableMe = ResourcesCompat.getDrawable(getResources(), R.drawable.home_me_drawable, null);
        if (drawableMe != null) {
            drawableMe.setBounds(0, Tools.dip2px(this, 6), Tools.dip2px(this, 20),
                    Tools.dip2px(this, 26));
        }
        rbMe.setCompoundDrawables(null, drawableMe, null, null);
        RadioGroup radioGroup = (RadioGroup) findViewById(R.id.rg);

        list.add(new StudyFragment());
        list.add(new NewHomeFragment());
        // With the student role there are four fragments and four buttons; without it the third
        // button is removed so the three remaining buttons still match the three fragments.
        if (BaseInfo.hasStudentRole()) {
            list.add(new AnswerFragment());
            rbManager.setText("任务/管理");
        } else {
            radioGroup.removeView(rbGame);
            rbManager.setText("管理");
        }
        list.add(new PeopleFragment());
        // The trailing 0 and the layout id R.id.fm go to FragmentTabAdapter together with the
        // button group and fragment list.
        adapter = new FragmentTabAdapter(this, list, R.id.fm, radioGroup, 0);
        addIntegral();

        sendWatchLog();
        // The face dialog is shown only when BaseInfo says registration is needed; its result
        // comes back through onActivityResult with request code 1000.
        boolean need = BaseInfo.needRegisterFace();
        if (need) {
            String message = getResources().getString(R.string.face_register_message);
            String cacel = getResources().getString(R.string.face_register_cancel_text);
            String sure = getResources().getString(R.string.face_register_sure_text);
            faceUtils = new FaceUtils(this, message, cacel, sure);
            faceUtils.showFaceDialog();
        }

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so notice counts are refreshed each time the screen returns to the
        // front.
        getUnReadNoticeCount();
    }

    private void getUnReadNoticeCount() {
        new HttpApiImpl(this).getUnReadNoticeCount(new RequestClientCallBack<NoticeUnreadResult>() {
            @Override
            public void callBack(NoticeUnreadResult result, int pageCount) {
                if (result != null) {
                    // Rebroadcasts the whole result so other EventBus subscribers can update their
                    // unread badges; this activity also receives it through its own empty handler.
                    EventBus.getDefault().post(result);
                    showProjectDueDialog(result.getProjectDueCount());
                }
            }

            @Override
            public void failed(NoticeUnreadResult result) {

            }
        });
    }

    private void showProjectDueDialog(int projectDueCount) {
        // Needs both a positive count and the first-time flag; a count of 0 neither shows the
        // dialog nor uses up the flag.
        if (projectDueCount > 0 && firstShowProjectDueDialog) {
            firstShowProjectDueDialog = false;
            // The count is put into the message with %s, so 3 due projects shows as 3 in the text.
            String message = String.format("根据系统记录,您参加 %s 个培训项目的结束时间不及5天,请您及时学习完成培训任务,祝您使用愉快！", projectDueCount);
            DialogUtils.getInstance().showTipDialog(this, message);
        }
    }

    /**
     * Uploads stored watch-time records for the current user one at a time: a course page request
     * first, then the watch-time save, then deleting the saved row and calling itself for the next
     * one.
     */
    private void sendWatchLog() {
        QueryBuilder queryBuilder = new QueryBuilder(WatchTimeRequest.class);
        // With no logged-in user there is no user id to filter by, so nothing is sent.
        if (BaseInfo.getUserInfo() == null) return;
        queryBuilder.where("userId=?", new String[]{BaseInfo.getUserInfo().getUserId()});
        final ArrayList arrayList = (ArrayList) databaseUtils.getDataBase().query(queryBuilder);
        if (arrayList != null && arrayList.size() > 0) {
            // Only the first matching row is handled per call; the rest are reached through the
            // recursion after a successful save.
            final WatchTimeRequest request = (WatchTimeRequest) arrayList.get(0);
            videoPage(request, new Function1<String, String>() {
                @Override
                public String invoke(String uuid) {
                    long currentTime = System.currentTimeMillis();
                    // Skips the upload when the last one started under 5000 ms ago; a call at
                    // 12000 ms after one at 9000 ms returns here without sending.
                    if (currentTime - lastApiCallTime < 5000) {
                        return null;
                    }
                    lastApiCallTime = currentTime;
                    // uuid is the id videoPage sent with its page request, or null if that request
                    // failed; the save is sent in both cases.
                    new HttpApiImpl(MainActivity.this).AddWatchTime(true, request.getOperDate(), "video/saveUserVideoInfo", request.getCourseId(),
                            request.getProjectId(), request.getVideoTime() + "", request.getWatchPositions(), uuid,
                            new RequestClientCallBack<SaveStudyTimeResult>() {
                                @Override
                                public void callBack(SaveStudyTimeResult result, int pageCount) {
                                    QueryBuilder queryBuilder = new QueryBuilder(WatchTimeRequest.class);
                                    // Deletes by both the row id and the current user id, so a
                                    // record that belongs to another user is never removed here.
                                    queryBuilder.where("Id=? and userId=?", new String[]{request.getId(), BaseInfo.getUserInfo().getUserId()});
                                    ArrayList list = (ArrayList) databaseUtils.getDataBase().query(queryBuilder);
                                    if (list != null && list.size() > 0) {
                                        databaseUtils.getDataBase().delete(list.get(0));
                                    }
                                    // Resetting to 0 lets the recursive call below pass the
                                    // five-second check at once, so queued rows are sent back to
                                    // back.
                                    lastApiCallTime = 0;
                                    sendWatchLog();
                                }

                                // On failure the row stays in the database and the chain stops; it
                                // is tried again the next time sendWatchLog runs.
                                @Override
                                public void failed(SaveStudyTimeResult result) {

                                }
                            });
                    return null;
                }
            });
        }
    }

    private void videoPage(WatchTimeRequest request, Function1 call) {
        // A random UUID with its four hyphens removed, giving 32 hex characters, used for this
        // page request and handed on to the callback.
        final String uuid = UUID.randomUUID().toString().replaceAll("-", "");
        new HttpApiImpl(this).GetCourseDetail(request.getProjectId(),
                request.getCourseId(), uuid, "course/video/page", new RequestClientCallBack<VideoCourse>() {
                    @Override
                    public void callBack(VideoCourse s, int resultType) {
                        // The callback gets the uuid on success and null on failure, so the caller
                        // goes ahead either way and only the id differs.
                        if (call != null) {
                            call.invoke(uuid);
                        }
                    }

                    @Override
                    public void failed(VideoCourse s) {
                        if (call != null) {
                            call.invoke(null);
                        }
                    }
                });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is always consumed here (true is returned), so the activity is never closed by the
        // default back handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (needMonitorBack) {
                EventBus.getDefault().post(new MainBackEvent());
            } else {
                showExitSystem();
            }
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }

    }

    /**
     * Empty handler; MainActivity posts MainBackEvent itself in onKeyDown, so it receives its own
     * posts here without acting on them.
     */
    public void onEventMainThread(MainBackEvent event) {

    }

    /**
     * Empty handler for the results posted in getUnReadNoticeCount; the due-project dialog is
     * driven from the HTTP callback instead.
     */
    public void onEventMainThread(NoticeUnreadResult event) {

    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        if (intent != null) {
            // The "homeTab" extra picks a tab to show; -1 is the default when the extra is missing
            // and means no change.
            int tabIndex = intent.getIntExtra("homeTab", -1);
            if (tabIndex != -1 && adapter != null) {
                adapter.showTabByIndex(tabIndex);
            }
        }
    }

    /**
     * 密码验证
     */
    public static boolean checkPwd(String pwd) {
        // Accepts 8 to 30 characters; the lookaheads reject any string made only of letters, or
        // only of two of the groups uppercase, lowercase, digits and symbols, so three groups are
        // required. "Abc12345" passes; "abcd1234" fails. pwd must not be null.
        String regex = "^(?![a-zA-Z]+$)(?![A-Z0-9]+$)(?![A-Z\\W_!@#$%^&*`~()-+=]+$)(?![a-z0-9]+$)(?![a-z\\W_!@#$%^&*`~()-+=]+$)(?![0-9\\W_!@#$%^&*`~()-+=]+$)[a-zA-Z0-9\\W_!@#$%^&*`~()-+=]{8,30}$";
        if (pwd.matches(regex))
            return true;
        else
            return false;

    }



    /**
     * 显示弹窗
     */
    public void showResetDialog() {
        // The dialog is not cancelable, so it closes only when a later step ends the activity,
        // such as a successful reset.
        Dialog dialog = new Dialog(this, R.style.Dialog);
        View view = View.inflate(getApplicationContext(), R.layout.dialog_reset_passwrod, null);
        // The binding gives typed access to the two password fields, the three strength bars, the
        // message text and the confirm button.
        final DialogResetPasswrodBinding dialogBinding = DataBindingUtil.bind(view);

        dialogBinding.password.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Strength levels: empty is 0; failing checkPwd is 1; passing with length over 8
                // is 3; passing at exactly 8 is 2. "Abc12345" shows medium and "Abc123456" shows
                // high.
                if (s.toString().length() == 0) {
                    changeMessage(0);
                } else {
                    if (checkPwd(s.toString())) {
                        if (s.toString().length() > 8) {
                            changeMessage(3);
                        } else {
                            changeMessage(2);
                        }
                    } else {
                        changeMessage(1);
                    }
                }
            }

            /**
             * 更改显示的密码强度
             * @param level 0为空，1为低强度 ，2 为 中强度，3为高强度
             */
            private void changeMessage(int level) {
                // Exactly one bar is given a filled background for levels 1 to 3; level 0 clears
                // all three bars and the message.
                if (level == 0) {
                    dialogBinding.passwordSmall.setBackgroundResource(R.drawable.password_none);
                    dialogBinding.passwordMiddle.setBackgroundResource(R.drawable.password_none);
                    dialogBinding.passwordBig.setBackgroundResource(R.drawable.password_none);
                    dialogBinding.message.setText("");
                } else if (level == 1) {
                    dialogBinding.passwordSmall.setBackgroundResource(R.drawable.password_small);
                    dialogBinding.passwordMiddle.setBackgroundResource(R.drawable.password_none);
                    dialogBinding.passwordBig.setBackgroundResource(R.drawable.password_none);
                    dialogBinding.message.setText("密码强度低");
                } else if (level == 2) {
                    dialogBinding.passwordSmall.setBackgroundResource(R.drawable.password_none);
                    dialogBinding.passwordMiddle.setBackgroundResource(R.drawable.password_middle);
                    dialogBinding.passwordBig.setBackgroundResource(R.drawable.password_none);
                    dialogBinding.message.setText("密码强度中");
                } else {
                    dialogBinding.passwordSmall.setBackgroundResource(R.drawable.password_none);
                    dialogBinding.passwordMiddle.setBackgroundResource(R.drawable.password_none);
                    dialogBinding.passwordBig.setBackgroundResource(R.drawable.password_big);
                    dialogBinding.message.setText("密码强度高");
                }
            }

        });
        dialogBinding.passwordTwo.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Hides the hint under the second field once it has any non-blank text and shows
                // it again when the field is emptied or holds only spaces.
                if (!TextUtils.isEmpty(s.toString().trim())) {
                    dialogBinding.msgTwo.setVisibility(View.GONE);
                } else {
                    dialogBinding.msgTwo.setVisibility(View.VISIBLE);
                }
            }
        });

        dialogBinding.passwordTwo.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // Also shows the hint when the field loses focus while still blank, covering the
                // case where nothing was ever typed.
                if (!hasFocus && TextUtils.isEmpty(dialogBinding.passwordTwo.getText().toString().trim())) {
                    dialogBinding.msgTwo.setVisibility(View.VISIBLE);
                }
            }
        });
        dialogBinding.sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checks run in this order: empty, then strength by checkPwd, then match with the
                // trimmed second field; only when all pass is resetPassword called.
                String password = dialogBinding.password.getText().toString().trim();
                if (TextUtils.isEmpty(password)) {
                    ToastUtils.show("密码不能为空");
                    return;
                }
                if (checkPwd(password)) {
                    if (password.equals(dialogBinding.passwordTwo.getText().toString().trim())) {
                        resetPassword(password);
                    } else {
                        ToastUtils.show("两次密码不一致");
                    }
                } else {
                    ToastUtils.show("密码强度低");
                }
            }
        });
        dialog.setContentView(view);
        dialog.setCancelable(false);
        WindowManager wm = getWindowManager();
        Window dialogWindow = dialog.getWindow();
        if (dialogWindow != null) {
            WindowManager.LayoutParams lp = dialogWindow.getAttributes();
            DisplayMetrics d = new DisplayMetrics();
            wm.getDefaultDisplay().getMetrics(d);
            int width = d.widthPixels;
            // The window is 85 percent of the display width and 80 percent of its height; on a
            // 1080 by 1920 display that is 918 by 1536 pixels.
            lp.height = (int) (d.heightPixels * 0.8);
            lp.width = (int) (width * 0.85);
            dialogWindow.setAttributes(lp);
        }

        dialog.show();

    }

    private void resetPassword(String password) {
        showProgressDialog("请等待...");
        // Sends the lowercase MD5 hex of the new password rather than the plain text.
        new HttpApiImpl(this).changePassWord(MD5Util.getMD5(password).toLowerCase(),
                new RequestClientCallBack<Object>() {
                    @Override
                    public void callBack(Object result, int pageCount) {
                        ToastUtils.show("重置成功，请重新登录！");
                        // After a successful change the local session is ended: login state
                        // cleared, logout sent, user info set to null, then LoginActivity started
                        // with isHaveUser and push stopped before finish.
                        ElectricApplication.updateLoginExit(getApplicationContext(), false);
                        loginOut();
                        BaseInfo.setUserInfo(null);
                        Intent intent = new Intent(getApplicationContext(), LoginActivity.class);
                        intent.putExtra("isHaveUser", true);
                        startActivity(intent);
                        JPushInterface.stopPush(getApplicationContext());
                        finish();
                        dismissProgressDialog();
                    }

                    @Override
                    public void failed(Object result) {
                        dismissProgressDialog();
                    }
                });
    }

    private void loginOut() {
        HttpApiImpl httpApi = new HttpApiImpl(this);
        httpApi.Logout();
    }

    /**
     * 修改用户的所在部门和公司
     *
     * @param deptCode
     */
    private void changePeopleDept(String deptCode) {
        showProgressDialog("");
        // Sends the new department code together with the current account, id, name and stored
        // password from BaseInfo, so user info must be set when this runs.
        new HttpApiImpl(this).changePeopleInfo(deptCode,
                BaseInfo.getUserInfo().getUserAccount(),
                BaseInfo.getUserInfo().getUserId(),
                BaseInfo.getUserInfo().getUsername(),
                BaseInfo.getUserInfo().getPassword(),
                0,
                new RequestClientCallBack<Object>() {
                    @Override
                    public void callBack(Object result, int pageCount) {
                        // Success ends the session in the same way as resetPassword, so the new
                        // department is in effect after signing in again.
                        ToastUtils.show("变更成功，请重新登录！");
                        ElectricApplication.updateLoginExit(getApplicationContext(), false);
                        loginOut();
                        BaseInfo.setUserInfo(null);
                        Intent intent = new Intent(getApplicationContext(), LoginActivity.class);
                        intent.putExtra("isHaveUser", true);
                        startActivity(intent);
                        JPushInterface.stopPush(getApplicationContext());
                        finish();
                        dismissProgressDialog();
                    }

                    @Override
                    public void failed(Object result) {
                        dismissProgressDialog();
                    }
                });
    }

    private void showChangeDialog(String pnm, String pdn, final String deptCode) {
        // Builds HTML text with the company and department names shown in blue; Tools.fromHtml
        // turns it into styled text for the dialog.
        Spanned changePdmStr = Tools.fromHtml("您即将转移到 " + "公司：" + "<font color='#0079d6' background-color: 'green'>" +
                pnm + "</font>" + "  部门：" + "<font color='#0079d6' background-color: 'green'>" +
                pdn + "</font>" + "   为保持各自部门数据统计准确，请不要随意转换部门，请确认是否转移？");
        AlertDialogBuilder builder = new AlertDialogBuilder(this,
                changePdmStr, "转移", "取消", new AlertDialogBuilder.OnDialogClickListener() {
            @Override
            public void onPositiveClick(Dialog dialog, View v) {
                // Only the positive button starts the transfer; the negative button does nothing.
                changePeopleDept(deptCode);
            }

            @Override
            public void onNegativeClick(Dialog dialog, View v) {

            }
        }, 10 * 1000L);
        builder.setWindowRatio(0.3f, 0.8f);
        builder.build().show();
    }

    public void showExitSystem() {
        AlertDialogBuilder builder = new AlertDialogBuilder(this,
                "是否退出应用？", "确定", "取消", new AlertDialogBuilder.OnDialogClickListener() {
            @Override
            public void onPositiveClick(Dialog dialog, View v) {
                // Push is stopped on exit only when getLoginState returns false, the state that
                // resetPassword and changePeopleDept set through updateLoginExit.
                boolean loginExit = ElectricApplication.getLoginState(getApplicationContext());
                if (!loginExit) {
                    JPushInterface.stopPush(getApplicationContext());
                }
                Tools.exitApplication(MainActivity.this);
            }

            @Override
            public void onNegativeClick(Dialog dialog, View v) {

            }
        });
        builder.setAutoDismiss(true);
        builder.build().show();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Request 1000 is the face capture; it is handled only when the result is RESULT_OK and a
        // face dialog was set up in findViewById.
        if (resultCode == RESULT_OK && requestCode == 1000 && faceUtils != null) {
            showProgressDialog("请等待");
            FaceUtils.uploadFace(this, faceUtils.getCurPath(), new Action1<Integer>() {
                @Override
                public void call(Integer ret) {
                    // An upload result of 1 means success and closes the face dialog; any other
                    // value leaves it open so the user can try again.
                    if (ret == 1) {
                        ToastUtils.show("认证成功！");
                        faceUtils.getFaceResult().getDialog().dismiss();
                    } else {
                        ToastUtils.show("认证失败，请重试！");
                    }
                    dismissProgressDialog();
                }
            });
        } else if (requestCode == 2000 && data != null) {
            String deptCode = data.getStringExtra("intent_p_code_key");
            String pdn = data.getStringExtra("intent_pdn_key");
            String pnm = data.getStringExtra("intent_pnm_key");
            showChangeDialog(pnm, pdn, deptCode);
        }
        // super is called for every request code, including the two handled above.
        super.onActivityResult(requestCode, resultCode, data);
    }

}
