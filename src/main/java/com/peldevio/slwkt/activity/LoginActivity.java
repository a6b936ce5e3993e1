/*
 * Runs the login screen: it prefills the last saved account from the local database, offers a
 * dropdown of saved accounts, asks for an enterprise code when no server address is stored, and
 * checks the phone-state permission. Logging in is a chain of network calls: skLogin either goes
 * to getHngsToken, which opens a web page, or to getToken and then login. login builds a UserInfo
 * from the server reply, works out its menu labels, and stores it in BaseInfo. On a background
 * thread it then sets the push alias and saves the user to the database, and back on the main
 * thread it opens one of three screens. EventBus links the steps: a LoginFailed event refills the
 * input fields, and a posted UserInfo starts the login chain again.
 */
package com.peldevio.slwkt.activity;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.Settings;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.api.TagAliasCallback;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.peldevio.peldevio_lib.base.AppManager;
import com.peldevio.slwkt.R;
import com.peldevio.slwkt.base.BaseInfo;
import com.peldevio.slwkt.base.ElectricApplication;
import com.peldevio.slwkt.base.ElectricBaseActivity;
import com.peldevio.slwkt.databinding.ActivityLoginBinding;
import com.peldevio.slwkt.enums.CommonFragmentActivityType;
import com.peldevio.slwkt.http.JavaRequestClient;
import com.peldevio.slwkt.interfaces.HttpApiImpl;
import com.peldevio.slwkt.interfaces.RequestClientCallBack;
import com.peldevio.slwkt.model.entity.LoginFailed;
import com.peldevio.slwkt.model.entity.RegisterEntity;
import com.peldevio.slwkt.model.request.UserInfo;
import com.peldevio.slwkt.model.result.BaseResult;
import com.peldevio.slwkt.model.result.LoginResult;
import com.peldevio.slwkt.utils.DatabaseUtils;
import com.peldevio.slwkt.utils.WebJumpUtils;
import com.peldevio.slwkt.widget.AlertDialogBuilder;
import com.peldevio.slwkt.widget.CommonInputDialog;
import com.hjq.toast.ToastUtils;
import com.litesuits.orm.db.DataBase;
import com.litesuits.orm.db.assit.QueryBuilder;
import com.mob.MobSDK;
import com.mob.OperationCallback;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

import kotlin.Unit;

/**
 * @描述: 登陆Activity
 */
public class LoginActivity extends ElectricBaseActivity implements View.OnClickListener {

    /**
     * Request code for the phone-state permission request; onRequestPermissionsResult matches on
     * it.
     */
    private static final int REQ_PERMISSION = 0x00;
    /**
     * Request code for the web page opened by getHngsToken; when that page returns RESULT_OK,
     * onActivityResult clears the password field.
     */
    private static final int REQ_UPDATE_PASSWORD_CALLBACK = 0x2020;//修改密码回调
    private ActivityLoginBinding mBinding;
    /**
     * Saved accounts, shared by the adapter, the popup height calculation and deleteuser.
     * deleteuser replaces the reference, and the adapter reads this field on every call, so it
     * always sees the current list.
     */
    private ArrayList<UserInfo> userInfos = new ArrayList<>();
    /**
     * Assigned in onCreate, used by saveUserToDb and released in onDestroy.
     */
    private DatabaseUtils databaseUtils;
    /**
     * Account dropdown, rebuilt on each selectPhoneNumber call; deleteuser resizes or dismisses
     * it, so it expects a popup to have been shown.
     */
    private PopupWindow pw;

    private MyBaseAdapter adapter;
    /**
     * Any message opens the account dropdown; onClick sends one with a 100 ms delay after asking
     * the keyboard to hide, so the popup is not shown in the same step.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            selectPhoneNumber();
        }
    };
    private boolean isCommonVersion = true;

    @Override
    protected void init() {
        // Clears the in-memory user before anything else, so the screen starts with no logged-in
        // user.
        BaseInfo.setUserInfo(null);
        // A logout launch turns the application's login-exit flag off and stops push;
        // setPushTagAndAlias resumes push on the next successful login.
        if (getIntent().getBooleanExtra("logout", false)) {
            ElectricApplication.updateLoginExit(getApplicationContext(), false);
            JPushInterface.stopPush(this);
        }
        mBinding.btLogin.setOnClickListener(this);
        mBinding.llRemember.setOnClickListener(this);
        mBinding.select.setOnClickListener(this);
        mBinding.userDelete.setOnClickListener(this);
        mBinding.register.setOnClickListener(this);
        mBinding.userAgreement.setOnClickListener(this);
        mBinding.privacyAgreement.setOnClickListener(this);
        mBinding.forgetPassword.setOnClickListener(this);

        mBinding.etUsername.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            // The clear button shows only while the account field has text; INVISIBLE rather than
            // GONE keeps its place in the layout.
            @Override
            public void afterTextChanged(Editable s) {
                String un = s.toString();
                if (un.length() > 0) {
                    mBinding.userDelete.setVisibility(View.VISIBLE);
                } else {
                    mBinding.userDelete.setVisibility(View.INVISIBLE);
                }
            }
        });
        // Only the account of the first saved entry is prefilled, not its password; with no saved
        // accounts the dropdown arrow is hidden.
        userInfos = DatabaseUtils.getInstances(getApplicationContext()).getUserList();
        if (null != userInfos && userInfos.size() > 0) {
            UserInfo info = userInfos.get(0);
            mBinding.etUsername.setText(info.getUserAccount());
            // Puts the cursor after the prefilled account text.
            mBinding.etUsername.setSelection(info.getUserAccount().length());
        } else {
            mBinding.select.setVisibility(View.GONE);
        }
        // The permission check runs on every init; the enterprise-code dialog appears only while
        // BaseInfo reports no stored base URL.
        checkPermission();
        if (!BaseInfo.getHasBaseUrl()) {
            inputEnterpriseCode();
        }
    }

    /**
     * 未选择企业时输入企业号，取得企业的服务地址和登录页配置
     */
    private void inputEnterpriseCode() {
        // Auto-dismiss is off, so the dialog closes only when a lookup succeeds; a failed lookup
        // leaves it open for another code.
        CommonInputDialog dialog = new CommonInputDialog().setTitle("请输入企业号").setHint("企业号").setAutoDismiss(false);
        // For each entered code the server returns the enterprise entity. Its URL, the code, the
        // login images and the app name are stored first, and only then is the base URL marked as
        // present.
        dialog.setResultListener(code -> {
            new HttpApiImpl(this).getRegisterUrl(code, new RequestClientCallBack<RegisterEntity>() {
                @Override
                public void callBack(RegisterEntity entity, int count) {
                    BaseInfo.putBaseUrl(entity.getUrl());
                    BaseInfo.putBaseCode(code);
                    BaseInfo.putSpValue(BaseInfo.SP_LOGIN_BG, entity.getLoginBg());
                    BaseInfo.putSpValue(BaseInfo.SP_LOGIN_LEFT_IG, entity.getLoginBottomLeft());
                    BaseInfo.putSpValue(BaseInfo.SP_LOGIN_RIGHT_IG, entity.getLoginBottomRight());
                    BaseInfo.putSpValue(BaseInfo.SP_LOGIN_APP_NAME, entity.getCustomName());
                    BaseInfo.changeHasBaseUrl(true);
                    dialog.dismiss();
                }

                @Override
                public void failed(RegisterEntity entity) {
                }
            });
            // The listener is a Kotlin lambda that returns Unit, so the Java side must return
            // Unit.INSTANCE.
            return Unit.INSTANCE;
        });
        dialog.showDialog(getSupportFragmentManager(), "CommonInputDialog");
    }

    @Override
    protected void setContentView() {
        Window window = getWindow();
        // Translucent status and navigation bars let the login layout draw behind the system bars.
        window.setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS, WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION, WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        // Every other method uses mBinding, so the layout has to be bound before any of them runs.
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_login);
    }

    @Override
    protected void onDestroy() {
        // Undoes the EventBus registration and the database helper set up in onCreate.
        EventBus.getDefault().unregister(this);
        databaseUtils.destroy();
        super.onDestroy();
    }

    @Override
    protected void findViewById() {

    }

    /**
     * 设置Tag and Alias
     *
     * @param alias
     * @param mContext
     */
    public static void setPushTagAndAlias(String alias, final Context mContext) {
        // Push may have been stopped by the logout path in init, so it is resumed before the alias
        // is set.
        if (JPushInterface.isPushStopped(mContext)) {
            JPushInterface.resumePush(mContext);
        }

        // The alias is the account passed in, and the tag set holds the single value "tag". A
        // result code of 0 logs success and any other code logs failure; nothing is retried.
        Set<String> tags = new HashSet<String>();
        tags.add("tag");
        JPushInterface.setAliasAndTags(mContext, alias, tags, new TagAliasCallback() {
            @Override
            public void gotResult(int code, String alias, Set<String> tags) {
                switch (code) {
                    case 0:
                        Log.d("JPush", "success");
                        break;
                    default:
                        Log.d("JPush", "fail");
                }
            }
        });
    }

    private void submitPrivacyGrantResult(boolean agree) {
        // Reports privacy consent to MobSDK; both callbacks are empty, so the outcome is ignored.
        // login calls this with true after a successful login.
        MobSDK.submitPolicyGrantResult(agree, new OperationCallback<Void>() {
            @Override
            public void onComplete(Void aVoid) {
            }

            @Override
            public void onFailure(Throwable throwable) {
            }
        });
    }

    /**
     * Serves rows straight from the userInfos field, so notifyDataSetChanged after a deletion
     * shows the reloaded list.
     */
    private class MyBaseAdapter extends BaseAdapter {

        /**
         * Overwritten for every row built, so it only ever refers to the most recent row.
         */
        private TextView tv;

        @Override
        public int getCount() {
            return userInfos.size();
        }

        @Override
        public Object getItem(int position) {
            return userInfos.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(final int position, View arg1, ViewGroup parent) {
            // Inflates a new row on each call and ignores the recycled arg1 view.
            LinearLayout layout = (LinearLayout) View.inflate(getApplicationContext(), R.layout.pop_phone_item, null);
            ImageView imageView = layout.findViewById(R.id.img);
            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The position is captured when the row is built; deleteuser calls
                    // notifyDataSetChanged, which rebuilds the rows so positions match the
                    // reloaded list.
                    deleteuser(userInfos.get(position));
                }
            });
            tv = (TextView) layout.findViewById(R.id.tv_phone);
            tv.setText(userInfos.get(position).getUserAccount());
            return layout;
        }

    }

    /**
     * 选择批量手机号,展示popwindow  下拉框
     */
    private void selectPhoneNumber() {
        // Builds a new list and popup each time and anchors it under the popwindow view, matching
        // that view's width.
        ListView view = (ListView) View.inflate(getApplicationContext(), R.layout.select_user, null);
        adapter = new MyBaseAdapter();
        view.setAdapter(adapter);
        // One row is 40 dp in pixels, rounded by adding 0.5 and truncating. Up to four accounts
        // get one row each; longer lists are capped at four rows and scroll. At density 2.0 a row
        // is 80 px, so 3 accounts give 240 px and 7 accounts give 320 px.
        pw = new PopupWindow(view, mBinding.popwindow.getWidth(), userInfos.size() <= 4 ? userInfos.size() * (int) (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 40, getResources().getDisplayMetrics()) + 0.5) : (int) (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 40, getResources().getDisplayMetrics()) + 0.5) * 4);
        Drawable drawable = ContextCompat.getDrawable(this, R.drawable.pop_bg);
        pw.setBackgroundDrawable(drawable);
        // The background and focus together let the popup take input and close when the user
        // touches outside it.
        pw.setFocusable(true);
        pw.showAsDropDown(mBinding.popwindow);
        view.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View itemView, int position,
                                    long id) {
                // Choosing an account fills the password only when that record has isRememberPw
                // set to 1; otherwise the field is cleared so another account's password does not
                // stay.
                mBinding.etUsername.setText(userInfos.get(position).getUserAccount());
                mBinding.etUsername.setSelection(userInfos.get(position).getUserAccount().length());
                if (userInfos.get(position).getIsRememberPw() == 1) {
                    mBinding.etPassword.setText(userInfos.get(position).getPassword());
                    mBinding.etPassword.setSelection(userInfos.get(position).getPassword().length());
                } else {
                    mBinding.etPassword.setText("");
                }
                pw.dismiss();
            }
        });
        // Every dismissal restores the pulldown icon, undoing the pulldown_top icon set in
        // onClick.
        pw.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                BitmapDrawable drawable = (BitmapDrawable) ContextCompat.getDrawable(LoginActivity.this, R.mipmap.pulldown_button);
                mBinding.select.setImageBitmap(drawable.getBitmap());
            }
        });
    }

    /**
     * 当数据库还有账户 的时候,删除用户
     */
    private void deleteuser(UserInfo userInfo) {
        // Deletes the record and then rereads the list, so the adapter and the popup height both
        // match the database.
        DataBase dataBase = DatabaseUtils.getInstances(LoginActivity.this).getDataBase();
        dataBase.delete(userInfo);
        userInfos = DatabaseUtils.getInstances(getApplicationContext()).getUserList();
        // Removing the last account hides the arrow and closes the popup; the early return skips
        // the resize below.
        if (userInfos.size() == 0) {
            mBinding.select.setVisibility(View.GONE);
            pw.dismiss();
            return;
        }
        // Uses the same height rule as selectPhoneNumber, so the popup shrinks once fewer than
        // four accounts remain.
        pw.update(mBinding.popwindow.getWidth(), userInfos.size() <= 4 ? userInfos.size() * (int) (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 40, getResources().getDisplayMetrics()) + 0.5) : (int) (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 40, getResources().getDisplayMetrics()) + 0.5) * 4);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onClick(final View view) {
        switch (view.getId()) {
            case R.id.bt_login:
                // Both fields are trimmed, so input of only spaces counts as empty. An empty
                // account shows a toast and reaches the break, an empty password shows a toast and
                // returns, and only when both are filled does skLogin run.
                final String username = mBinding.etUsername.getText().toString().trim();
                final String password = mBinding.etPassword.getText().toString().trim();
                if (TextUtils.isEmpty(username)) {
                    ToastUtils.show("请输入账号");
                } else if (TextUtils.isEmpty(password)) {
                    ToastUtils.show("请输入密码");
                    return;
                } else {
                    skLogin(username, password);
                }
                break;

            case R.id.forget_password:
                Intent toModifyFrag = new Intent(getApplicationContext(), CommonFragmentActivity.class);
                // The target fragment is chosen by enum ordinal, so reordering
                // CommonFragmentActivityType changes which screen these intents open.
                toModifyFrag.putExtra("type", CommonFragmentActivityType.ModifyPasswordFragment.ordinal());
                toModifyFrag.putExtra("title", "忘记密码");
                toModifyFrag.putExtra("right_text_color", R.color.red);
                startActivity(toModifyFrag);
                break;
            case R.id.ll_remember:
                // The whole remember row toggles the checkbox; login reads its state to decide
                // whether the password is stored.
                mBinding.cbAutologin.setChecked(!mBinding.cbAutologin.isChecked());
                break;
            case R.id.privacy_agreement:
                Intent toPrivacy = new Intent(getApplicationContext(), CommonFragmentActivity.class);
                toPrivacy.putExtra("intent_web_url", JavaRequestClient.getPrivacyAgreementUrl());
                toPrivacy.putExtra("type", CommonFragmentActivityType.CommonWebViewFragment.ordinal());
                toPrivacy.putExtra("title", "隐私协议");
                startActivity(toPrivacy);
                break;
            case R.id.register:
                Intent toRegisterFrag = new Intent(getApplicationContext(), CommonFragmentActivity.class);
                toRegisterFrag.putExtra("title", "注册");
                toRegisterFrag.putExtra("type", CommonFragmentActivityType.RegisterFragment.ordinal());
                startActivity(toRegisterFrag);
                break;
            case R.id.select:
                // Guards against an empty list, since both the popup and its sizing read
                // userInfos.
                if (null == userInfos || userInfos.size() == 0) {
                    return;
                }
                // The keyboard is asked to hide first; the popup itself is opened by mHandler
                // after the delay.
                InputMethodManager service = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                if (service != null && getCurrentFocus() != null) {
                    service.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                }
                mHandler.sendEmptyMessageDelayed(100, 100);
                // The arrow shows the pulldown_top icon while the popup is open; the popup's
                // dismiss listener switches it back.
                BitmapDrawable drawable = (BitmapDrawable) getResources().getDrawable(R.mipmap.pulldown_top);
                mBinding.select.setImageBitmap(drawable.getBitmap());
                break;
            case R.id.user_agreement:
                Intent toUserAgreement = new Intent(getApplicationContext(), CommonFragmentActivity.class);
                toUserAgreement.putExtra("intent_web_url", JavaRequestClient.getUserAgreementUrl());
                toUserAgreement.putExtra("type", CommonFragmentActivityType.CommonWebViewFragment.ordinal());
                toUserAgreement.putExtra("title", "用户协议");
                startActivity(toUserAgreement);
                break;
            case R.id.user_delete:
                // Clearing the account also clears the password, so no password is left beside a
                // different account.
                mBinding.etUsername.setText("");
                mBinding.etPassword.setText("");
                break;
        }
    }

    private void skLogin(final String userName, final String password) {
        // First step of the login chain. A result of "0" goes to getHngsToken; any other result
        // goes to getToken and then login. A failure only closes the progress dialog and shows
        // nothing.
        HttpApiImpl httpApi = new HttpApiImpl(this);
        showProgressDialog("请等待");
        httpApi.skLogin(userName, password, new RequestClientCallBack<String>() {

            @Override
            public void failed(String message) {
                dismissProgressDialog();
            }

            @Override
            public void callBack(String result, int returnCode) {
                if ("0".equals(result)) {
                    getHngsToken(userName);
                } else {
                    getToken(userName,password);
                }
                // Runs after the next step has been started, so the progress dialog is shown and
                // closed by each step in turn.
                dismissProgressDialog();
            }
        });
    }

    /**
     * 获取Hngs token
     */
    private void getHngsToken(final String userName) {
        // The returned token and the account build the web page URL, which opens without a header.
        // It is started for a result so that a RESULT_OK return clears the password.
        HttpApiImpl httpApi = new HttpApiImpl(this);
        showProgressDialog("请等待");
        httpApi.getHngsToken(userName, new RequestClientCallBack<String>() {
            @Override
            public void failed(String message) {
                dismissProgressDialog();
            }

            @Override
            public void callBack(String result, int returnCode) {
                Intent intent = new Intent(LoginActivity.this, CommonFragmentActivity.class);
                intent.putExtra("type", CommonFragmentActivityType.CommonWebViewFragment.ordinal());
                intent.putExtra("intent_web_url", WebJumpUtils.getHngsH5Url(result, userName, "3", "4"));
                intent.putExtra("isNeedHeader", false);
                startActivityForResult(intent, REQ_UPDATE_PASSWORD_CALLBACK);
                dismissProgressDialog();
            }
        });
    }

    /**
     * 获取token
     */
    private void getToken(String userNumber, final String password) {
        final String userName = userNumber;
        HttpApiImpl httpApi = new HttpApiImpl(this);
        showProgressDialog("请等待");
        // The token is read from the result data and passed to login; an empty token ends the
        // chain with no message. On failure, the server's meta message is shown only if it has
        // one.
        httpApi.getTokenNew(userNumber, new JavaRequestClient.RequestClient4NewCallBack<JSONObject>() {
            @Override
            public void callBack(BaseResult<JSONObject> result) {
                dismissProgressDialog();
                if (null != result) {
                    String token = result.getData().getString("token");
                    if (!TextUtils.isEmpty(token)) {
                        login(token, userName, password);
                    }
                }
            }

            @Override
            public void failed(BaseResult<JSONObject> result) {
                dismissProgressDialog();
                if (null != result && null != result.getMeta() && !TextUtils.isEmpty(result.getMeta().getMessage()))
                    ToastUtils.show(result.getMeta().getMessage());
            }
        });
    }

    private void login(String token, final String userName, final String password) {
        // A failed secondLogin posts LoginFailed, which onEventMainThread receives to put the
        // account and password back into the fields.
        HttpApiImpl httpApi = new HttpApiImpl(LoginActivity.this);
        showProgressDialog("请等待");
        httpApi.secondLogin(token, new RequestClientCallBack<LoginResult>() {
            @Override
            public void failed(LoginResult loginResult) {
                EventBus.getDefault().post(new LoginFailed(userName, password));
                dismissProgressDialog();
            }

            @Override
            public void callBack(final LoginResult result, int returnCode) {
                dismissProgressDialog();
                // A reply without a user type stops here with a toast, and the screen stays open.
                if (null != result && null != result.getUser() && !TextUtils.isEmpty(result.getUser().getUserType())) {
                    final UserInfo userInfo = new UserInfo();
                    // The password is marked remembered only when the checkbox is checked and the
                    // user type is not "2". Only the remembered case turns the login-exit flag on,
                    // the reverse of what the logout path in init does.
                    if ("2".equals(result.getUser().getUserType()) || !mBinding.cbAutologin.isChecked()) {
                        userInfo.setIsRememberPw(0);
                    } else {
                        userInfo.setIsRememberPw(1);
                        ElectricApplication.updateLoginExit(getApplicationContext(), true);
                    }
                    userInfo.setAppLogo(result.getAppLogo());
                    userInfo.setDepartmentDetailInfo(result.getDepartmentDetailInfo());
                    userInfo.setPermission(result.getPermission());
                    userInfo.setTokenId(result.getToken());
                    userInfo.setUserId(result.getUser().getUserId());
                    userInfo.setUserAccount(result.getUser().getUserAccount());
                    userInfo.setUsername(result.getUser().getUserName());
                    userInfo.setIsLogin(1);
                    userInfo.setRoleId(result.getUser().getTrain_role_id());
                    userInfo.setCompanyName(result.getUser().getCompanyName());
                    userInfo.setCompanyId(result.getUser().getCompanyId());
                    userInfo.setPassword(password);
                    // The login time is stored as a string of epoch milliseconds.
                    userInfo.setLoginTime(System.currentTimeMillis() + "");
                    userInfo.setUserType(result.getUser().getUserType());
                    userInfo.setDeptId(result.getUser().getDepartment_id());
                    userInfo.setDeptname(result.getUser().getDepartment_name());
                    userInfo.setValidCode(result.getValidCode());
                    userInfo.setFace(result.getFace());
                    userInfo.setRegionId(result.getRegionId());
                    userInfo.setRegionName(result.getRegionName());
                    userInfo.setRegionType(result.getRegionType());
                    userInfo.setAppName(result.getAppName());
                    userInfo.setPersonType(result.getPersonType());
                    userInfo.setIdNumber(result.getUser().getIdNumber());
                    userInfo.setUserPhone(result.getUser().getUserPhone());
                    userInfo.setCompanyParentId(result.getCompanyParentId());
                    try {
                        // The menu source depends on the permission string. When it is empty,
                        // labels come from the menu tree and that tree is cached. When it is set,
                        // labels come from the appMenu JSON string and the cache is cleared.
                        if (TextUtils.isEmpty(result.getPermission())) {
                            if (result.getMenu() != null && result.getMenu().getAppMenu() != null) {
                                // Each known menu code fills one of five label slots; unknown
                                // codes are skipped and a repeated code overwrites the earlier
                                // label. For example, codes DB and WD fill only menuOne and
                                // menuFive.
                                for (int i = 0; i < result.getMenu().getAppMenu().size(); i++) {
                                    LoginResult.Children menu = result.getMenu().getAppMenu().get(i);
                                    String menuCode = menu.getMenuCode();
                                    String menuNm = menu.getMenuNm();
                                    if ("DB".equals(menuCode)) {
                                        userInfo.setMenuOne(menuNm);
                                    } else if ("GLPX".equals(menuCode)) {
                                        userInfo.setMenuTwo(menuNm);
                                    } else if ("XX".equals(menuCode)) {
                                        userInfo.setMenuThree(menuNm);
                                    } else if ("YX".equals(menuCode)) {
                                        userInfo.setMenuFour(menuNm);
                                    } else if ("WD".equals(menuCode)) {
                                        userInfo.setMenuFive(menuNm);
                                    }
                                }
                                // An empty menu list means no access: the account and password are
                                // sent back to the fields and login stops, with no screen change.
                                if (result.getMenu().getAppMenu().size() == 0) {
                                    ToastUtils.show("您无权限访问");
                                    EventBus.getDefault().post(new LoginFailed(userName, password));//将用户名与密码带到登陆页面
                                    dismissProgressDialog();
                                    return;
                                }
                                // The menu tree is cached in BaseInfo only after it has passed the
                                // empty check.
                                BaseInfo.setMenu4Server(result.getMenu());
                            } else {
                                // A missing menu or missing app menu list is handled the same way
                                // as an empty one.
                                ToastUtils.show("您无权限访问");
                                EventBus.getDefault().post(new LoginFailed(userName, password));//将用户名与密码带到登陆页面
                                dismissProgressDialog();
                                return;
                            }
                        } else {
                            // 不带菜单的登录也换掉缓存的菜单，不留上一个用户的
                            BaseInfo.setMenu4Server(null);
                            // Keys menu1 to menu5 are each copied only when non-empty, so absent
                            // keys leave those slots unset.
                            if (!TextUtils.isEmpty(result.getAppMenu())) {
                                JSONObject jsonObj = JSON.parseObject(result.getAppMenu());
                                if (!TextUtils.isEmpty(jsonObj.getString("menu1"))) {
                                    userInfo.setMenuOne(jsonObj.getString("menu1"));
                                }
                                if (!TextUtils.isEmpty(jsonObj.getString("menu2"))) {
                                    userInfo.setMenuTwo(jsonObj.getString("menu2"));
                                }
                                if (!TextUtils.isEmpty(jsonObj.getString("menu3"))) {
                                    userInfo.setMenuThree(jsonObj.getString("menu3"));
                                }
                                if (!TextUtils.isEmpty(jsonObj.getString("menu4"))) {
                                    userInfo.setMenuFour(jsonObj.getString("menu4"));
                                }
                                if (!TextUtils.isEmpty(jsonObj.getString("menu5"))) {
                                    userInfo.setMenuFive(jsonObj.getString("menu5"));
                                }
                            }
                        }
                    } catch (Exception e) {
                        // Any exception while resolving menus, such as JSON that cannot be parsed,
                        // is handled as no access, and the credentials are sent back to the
                        // fields.
                        ToastUtils.show("您无权限访问");
                        EventBus.getDefault().post(new LoginFailed(userName, password));
                        dismissProgressDialog();
                        return;
                    }
                    // The session user is stored before the background step, so the routing checks
                    // below read the new user from BaseInfo.
                    BaseInfo.setUserInfo(userInfo);
                    // Setting the push alias and saving to the database run on the io scheduler;
                    // routing then runs on the main thread once that work is done.
                    Observable.just(1).map(new Func1<Integer, Object>() {
                        @Override
                        public Object call(Integer integer) {
                            setPushTagAndAlias(result.getUser().getUserAccount(), LoginActivity.this);
                            saveUserToDb(userInfo, getApplicationContext());
                            return 1;
                        }
                    }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<Object>() {
                        @Override
                        public void call(Object o) {
                            submitPrivacyGrantResult(true);//隐私同意
                            // Routing order is fixed: a supervise user goes first, then user type
                            // "2", and everyone else goes to the main screen.
                            if (BaseInfo.isSuperviseUser()) {
                                Intent toSupervise = new Intent(getApplicationContext(), SuperviseActivity.class);
                                startActivity(toSupervise);
                            } else if ("2".equals(userInfo.getUserType())) {
                                Intent toStatics = new Intent(getApplicationContext(), CommonFragmentActivity.class);
                                toStatics.putExtra("type", CommonFragmentActivityType.StatisticsManagerFragment.ordinal());
                                toStatics.putExtra("title", "数据监管");
                                startActivity(toStatics);
                            } else {
                                Intent toMain = new Intent(getApplicationContext(), MainActivity.class);
                                startActivity(toMain);
                            }

                            // After routing, the first-login state for this version is updated,
                            // the dialog is closed, and the login screen finishes.
                            BaseInfo.updateCurrentVersionFirstLogin();
                            dismissProgressDialog();
                            finish();
                        }
                    });
                } else {
                    ToastUtils.show("用户角色不能为空！");
                }
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The password is cleared only when the web page started by getHngsToken returns
        // RESULT_OK.
        if (resultCode == RESULT_OK && requestCode == REQ_UPDATE_PASSWORD_CALLBACK) {
            mBinding.etPassword.setText("");
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back exits the whole app through AppManager instead of returning to an earlier screen,
        // and the event is consumed.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            AppManager.getInstance().AppExit();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * 保存用户信息到db中
     *
     * @param info
     */
    public void saveUserToDb(UserInfo info, Context context) {
        // Every stored user is first marked as logged out, so the record saved here is the one
        // carrying isLogin 1.
        DataBase dataBase = databaseUtils.getDataBase();
        ArrayList<UserInfo> list = dataBase.queryAll(UserInfo.class);
        if (null != list && list.size() > 0) {// 将数据库中所有用户的登录状态置0
            for (UserInfo userinfo : list) {
                userinfo.setIsLogin(0);
                dataBase.update(userinfo);
            }
        }
        QueryBuilder loginqb = new QueryBuilder(UserInfo.class);
        loginqb.where("userAccount=?", new String[]{info.getUserAccount()});
        // Looks up an existing record for this account, so saving replaces that record instead of
        // adding a second one.
        ArrayList<UserInfo> lists = dataBase.query(loginqb);
        // The password stays in memory for this session; it is stored only when remembered.
        String password = info.getPassword();
        // Runs on the io thread. A password that is not remembered is removed only for the save
        // and restored afterwards, so the UserInfo held by BaseInfo still has it.
        if (info.getIsRememberPw() != 1) info.setPassword(null);
        // 这语句是判断原来数据库里面是否有本用户
        if (lists != null && lists.size() > 0) {
            // Only the first matching record is deleted before the new one is saved.
            dataBase.delete(lists.get(0));
            dataBase.save(info);
        } else {
            dataBase.save(info);
        }
        info.setPassword(password);

    }

    private void checkPermission() {
        // When the permission is missing, the explanation dialog appears if a rationale should be
        // shown; otherwise the system prompt is used, and its answer arrives in
        // onRequestPermissionsResult.
        if (ContextCompat.checkSelfPermission(this,
                Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {//未授予读取手机状态权限
            if (ActivityCompat.shouldShowRequestPermissionRationale(this,
                    Manifest.permission.READ_PHONE_STATE)) {
                showExplainDialog();
            } else {
                ActivityCompat.requestPermissions(this, new String[]{
                                Manifest.permission.READ_PHONE_STATE},
                        REQ_PERMISSION);
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case REQ_PERMISSION:
                // An empty result array, as happens when the request is interrupted, counts as a
                // denial and brings up the explanation dialog.
                if (grantResults.length <= 0 || grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                    showExplainDialog();
                }
                break;
        }
    }

    private void showExplainDialog() {
        // Neither button closes the dialog by itself. The positive button opens this app's details
        // in system settings and finishes the activity; the negative button closes the activity
        // and ends the process.
        AlertDialogBuilder dialogBuilder = new AlertDialogBuilder(this, "应用需要读取手机状态权限，是否立即设置？", "去设置", "退出", new AlertDialogBuilder.OnDialogClickListener() {
            @Override
            public void onPositiveClick(Dialog dialog, View view) {
                Intent intent = new Intent();
                intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                intent.setData(Uri.fromParts("package", getPackageName(), null));
                // NEW_TASK starts the settings screen in its own task, since this activity
                // finishes right after starting it.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
                ToastUtils.show("请允许电话权限");
                finish();
            }

            @Override
            public void onNegativeClick(Dialog dialog, View view) {
                AppManager.getInstance().killActivity(LoginActivity.this);
                System.exit(0);
            }
        });
        dialogBuilder.setAutoDismiss(false);
        dialogBuilder.build().show();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The database helper and the EventBus registration are set up here and released in
        // onDestroy.
        databaseUtils = DatabaseUtils.getInstances(this);
        EventBus.getDefault().register(this);
    }

    public void onEventMainThread(UserInfo userInfo) {
        // A posted UserInfo restarts the whole login chain with its username field and password.
        skLogin(userInfo.getUsername(), userInfo.getPassword());
    }

    public void onEventMainThread(LoginFailed loginFailed) {//登录失败时将用户名和密码填回登陆界面
        // Receives LoginFailed from login and puts the account and password back into the fields
        // for another attempt.
        mBinding.etUsername.setText(loginFailed.getPhone());
        mBinding.etPassword.setText(loginFailed.getPassword());
    }

}
