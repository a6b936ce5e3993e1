/*
 * Drives the personal registration form. It validates the phone, the six-digit SMS code, the
 * password, the name and the person type, requests an SMS code with a countdown on the send
 * button, and submits the registration. Department codes come back from a picker screen or a
 * scanner through onActivityResult into etDeptCode. A registration reply of type 0 logs in by
 * posting a UserInfo on EventBus. Any other type offers to change the existing account through
 * changePeopleDept, which also posts a UserInfo on success. The fragment stays registered with
 * EventBus from onCreate to onDestroy so a LoginFailed event can close the host activity.
 */
package com.peldevio.slwkt.fragment;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.peldevio.slwkt.R;
import com.peldevio.slwkt.activity.CommonFragmentActivity;
import com.peldevio.slwkt.activity.CommonScanActivity;
import com.peldevio.slwkt.activity.MainActivity;
import com.peldevio.slwkt.base.ElectricBaseFragment;
import com.peldevio.slwkt.databinding.FragmentRegisterBinding;
import com.peldevio.slwkt.enums.CommonFragmentActivityType;
import com.peldevio.slwkt.http.JavaRequestClient;
import com.peldevio.slwkt.interfaces.CommonSingleItemSelectInter;
import com.peldevio.slwkt.interfaces.HttpApiImpl;
import com.peldevio.slwkt.interfaces.RequestClientCallBack;
import com.peldevio.slwkt.interfaces.SelectModelInter;
import com.peldevio.slwkt.interfaces.SelectModelInterImpl;
import com.peldevio.slwkt.model.entity.LoginFailed;
import com.peldevio.slwkt.model.entity.RegisterResult;
import com.peldevio.slwkt.model.request.UserInfo;
import com.peldevio.slwkt.utils.Tools;
import com.peldevio.slwkt.widget.AlertDialogBuilder;
import com.peldevio.slwkt.widget.ShowBottomDialogFragment;
import com.hjq.toast.ToastUtils;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.Locale;

/**
 * 注册
 */
public class RegisterFragment extends ElectricBaseFragment {

    private FragmentRegisterBinding binding;
    /**
     * Id of the chosen person type, "3" or "4", set only when the bottom dialog reports a
     * selection; commit refuses to submit while it is empty.
     */
    private String personType;//人员类型
    /**
     * Seconds left on the SMS countdown; getSms resets it to 120 before each run and the handler
     * below counts it down.
     */
    private int time = 120;//发送验证码时间
    /**
     * Each message with what 100 ticks the countdown once. Starting from 120, the ticks show 119s
     * down to 0s and each one reschedules itself a second later. The tick that finds time at 0
     * re-enables the button with the retry text and stops, so the button unlocks about 121 seconds
     * after the code was sent.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {

            if (time == 0) {
                binding.tvSms.setText("重新获取");
                binding.tvSms.setEnabled(true);
                binding.tvSms.setClickable(true);
            } else {
                time--;
                binding.tvSms.setText(String.format(Locale.CHINA, "%ds", time));
                binding.tvSms.setEnabled(false);
                binding.tvSms.setClickable(false);
                // Reusing what 100 for every tick lets onDestroy cancel whichever tick is pending
                // with a single removeMessages(100).
                mHandler.sendEmptyMessageDelayed(100, 1000);
            }
        }
    };

    public RegisterFragment() {

    }

    public static Fragment newInstance() {
        Fragment fragment = new RegisterFragment();
        return fragment;
    }

    @Override
    public View setContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Kept in a field because the click, text-watcher, handler and network callbacks all reach
        // the views through it.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_register, null, false);
        return binding.getRoot();
    }

    @Override
    public void findViewById(View view) {
        // All of these views route to this fragment's onClick, which branches on the view id.
        binding.tvSms.setOnClickListener(this);
        binding.commit.setOnClickListener(this);
        binding.userAgreement.setOnClickListener(this);
        binding.privacyAgreement.setOnClickListener(this);
        binding.scan.setOnClickListener(this);
        binding.tvDept.setOnClickListener(this);
        binding.etPassword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

                // Maps the password to a strength level: empty is 0, rejected by
                // MainActivity.checkPwd is 1, accepted with 8 or fewer characters is 2, and
                // accepted with more than 8 is 3. For example, a 9-character password that
                // checkPwd accepts lights the high-strength bar.
                if (s.toString().length() == 0) {
                    changeMessage(0);
                } else if (MainActivity.checkPwd(s.toString())) {
                    if (s.toString().length() > 8) {
                        changeMessage(3);
                    } else {
                        changeMessage(2);
                    }
                } else {
                    changeMessage(1);
                }
            }

            // Lights exactly one of the three strength bars for levels 1 to 2 and for any higher
            // level, and clears all three bars and the message for level 0.
            private void changeMessage(int state) {

                if (state == 0) {
                    binding.passwordSmall.setBackgroundResource(R.drawable.password_none);
                    binding.passwordMiddle.setBackgroundResource(R.drawable.password_none);
                    binding.passwordBig.setBackgroundResource(R.drawable.password_none);
                    binding.message.setText("");
                } else if (state == 1) {
                    binding.passwordSmall.setBackgroundResource(R.drawable.password_small);
                    binding.passwordMiddle.setBackgroundResource(R.drawable.password_none);
                    binding.passwordBig.setBackgroundResource(R.drawable.password_none);
                    binding.message.setText("密码强度低");
                } else if (state == 2) {
                    binding.passwordSmall.setBackgroundResource(R.drawable.password_none);
                    binding.passwordMiddle.setBackgroundResource(R.drawable.password_middle);
                    binding.passwordBig.setBackgroundResource(R.drawable.password_none);
                    binding.message.setText("密码强度中");
                } else {
                    binding.passwordSmall.setBackgroundResource(R.drawable.password_none);
                    binding.passwordMiddle.setBackgroundResource(R.drawable.password_none);
                    binding.passwordBig.setBackgroundResource(R.drawable.password_big);
                    binding.message.setText("密码强度高");
                }
            }
        });
        //选择人员类型
        binding.personType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Offers two fixed person types. Only itemSelected changes personType and the
                // field's text, so closing the dialog without a choice keeps the previous
                // selection.
                ShowBottomDialogFragment dialogFragment = new ShowBottomDialogFragment();
                ArrayList<SelectModelInter> types = new ArrayList<>();
                types.add(new SelectModelInterImpl("3", "安全管理人员"));
                types.add(new SelectModelInterImpl("4", "一般人员"));
                dialogFragment.setDataList(types);
                dialogFragment.setTitle("人员类型");
                dialogFragment.setSingleItemSelectInter(new CommonSingleItemSelectInter() {
                    @Override
                    public void itemSelected(SelectModelInter data, int position) {

                        personType = data.get_id();
                        binding.personType.setText(data.get_label());
                    }
                });
                dialogFragment.show(mContext.getSupportFragmentManager(), "");
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registering here and unregistering in onDestroy keeps the onEventMainThread handlers
        // active for the fragment's whole lifetime.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops a pending countdown tick so the handler does not keep rescheduling and writing to
        // the binding after the fragment is destroyed.
        mHandler.removeMessages(100);
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onClick(View v) {

        if (v.getId() == R.id.tv_sms) {
            // The button is disabled before anything else so repeated taps cannot fire more
            // requests; the invalid-phone exit below and the getSms failure callback must enable
            // it again.
            binding.tvSms.setEnabled(false);
            binding.tvSms.setClickable(false);
            // Only the length is checked, so any 11-character entry passes whether or not it is
            // all digits.
            if (TextUtils.isEmpty(binding.phone.getText().toString()) || binding.phone.getText().toString().length() != 11) {
                ToastUtils.show("请输入合法的手机号");
                binding.tvSms.setEnabled(true);
                binding.tvSms.setClickable(true);
                return;
            }
            getSms(binding.phone.getText().toString());
        } else if (v.getId() == R.id.commit) {
            // Checks run in form order and stop at the first failure, so only one toast shows. The
            // password is trimmed before checking, and the confirmation must equal the trimmed
            // value.
            if (TextUtils.isEmpty(binding.phone.getText().toString()) || binding.phone.getText().toString().length() != 11) {
                ToastUtils.show("请输入合法的手机号");
                return;
            }
            if (TextUtils.isEmpty(binding.etSms.getText().toString()) || binding.etSms.getText().toString().length() != 6) {
                ToastUtils.show("请输入6位数验证码");
                return;
            }
            String pwd = binding.etPassword.getText().toString().trim();
            if (TextUtils.isEmpty(pwd)) {
                ToastUtils.show("密码不能为空");
                return;
            }
            if (!MainActivity.checkPwd(pwd)) {
                ToastUtils.show("密码强度低");
                return;
            }
            String pwd2 = binding.etSurePassword.getText().toString().trim();
            if (!pwd.equals(pwd2)) {
                ToastUtils.show("两次密码不一致");
                return;
            }
            if (TextUtils.isEmpty(binding.etName.getText().toString().trim())) {
                ToastUtils.show("请输入姓名");
                return;
            }
            if (TextUtils.isEmpty(personType)) {
                ToastUtils.show("请选择人员类型");
                return;
            }
            commit();
        } else if (R.id.tv_dept == v.getId()) {
            //选择单位
            Intent intent = new Intent(mContext, CommonFragmentActivity.class);
            intent.putExtra("title", "选择单位");
            // The screen type travels as the enum's ordinal rather than as the constant itself.
            intent.putExtra("type", CommonFragmentActivityType.SelectRegisterDeptFragment.ordinal());
            // Shares request code 1000 with the scanner below, so onActivityResult handles both
            // results the same way.
            startActivityForResult(intent, 1000);
        } else if (R.id.user_agreement == v.getId()) {
            Intent intent = new Intent(mContext, CommonFragmentActivity.class);
            intent.putExtra("intent_web_url", JavaRequestClient.getUserAgreementUrl());
            intent.putExtra("type", CommonFragmentActivityType.CommonWebViewFragment.ordinal());
            intent.putExtra("title", "用户协议");
            startActivity(intent);
        } else if (R.id.privacy_agreement == v.getId()) {
            Intent intent = new Intent(mContext, CommonFragmentActivity.class);
            intent.putExtra("intent_web_url", JavaRequestClient.getPrivacyAgreementUrl());
            intent.putExtra("type", CommonFragmentActivityType.CommonWebViewFragment.ordinal());
            intent.putExtra("title", "隐私协议");
            startActivity(intent);
        } else if (R.id.scan == v.getId()) {
            //扫码
            Intent intent = new Intent(mContext, CommonScanActivity.class);
            intent.putExtra("intent_permission_change_dept", true);
            startActivityForResult(intent, 1000);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both the department picker and the scanner return the code under intent_p_code_key; a
        // cancelled screen leaves etDeptCode unchanged.
        if (requestCode == 1000 && resultCode == Activity.RESULT_OK) {
            String deptCode = data.getStringExtra("intent_p_code_key");
            binding.etDeptCode.setText(deptCode);
        }
    }

    private void commit() {
        HttpApiImpl httpApi = new HttpApiImpl(mContext);
        // The failure callback and the existing-account branch close this dialog. On success it
        // stays open after the UserInfo is posted, and onEventMainThread(LoginFailed) closes it if
        // that login fails.
        showProgressDialog();
        String code = binding.etSms.getText().toString();
        String phone = binding.phone.getText().toString();
        String name = binding.etName.getText().toString();
        String pwd = binding.etPassword.getText().toString().trim();
        // The department code is not validated, so it is trimmed and sent even when empty.
        httpApi.register(phone, code, name, pwd, binding.etDeptCode.getText().toString().trim(), personType, new RequestClientCallBack<RegisterResult>() {
            @Override
            public void callBack(RegisterResult data, int requestCode) {

                // Type 0 means a new account was created. Any other type is treated as the phone
                // already belonging to an account, described by the old-account fields of the
                // result.
                if (data.getType() == 0) {
                    //注册成功，进行登录
                    ToastUtils.show("注册成功，正在登录...");
                    UserInfo userInfo = new UserInfo();
                    userInfo.setUsername(phone);
                    userInfo.setPassword(pwd);
                    // This fragment's own UserInfo handler is empty, so it does nothing further
                    // with this event.
                    EventBus.getDefault().post(userInfo);
                } else {
                    //已经存在，提示是否变更
                    showDialog(data, phone, name, pwd, binding.etDeptCode.getText().toString().trim());
                    dismissProgressDialog();
                }
            }

            @Override
            public void failed(RegisterResult data) {

                dismissProgressDialog();
            }
        });
    }

    /**
     * Shows the existing account and name highlighted in the message. Confirming applies the new
     * phone, name, password and department code to the old user id; cancelling does nothing.
     */
    private void showDialog(RegisterResult data, String phone, String name, String pwd, String deptCode) {
        Spanned content = Tools.fromHtml("您提交的手机号已注册(账号：<font color='#0079d6' background-color: 'green'>" + data.getOldUserAccount() +
                "</font>   姓名：<font color='#0079d6' background-color: 'green'>" + data.getOldUserName() + "</font> )，请确认是否变更账号信息？");
        AlertDialogBuilder builder = new AlertDialogBuilder(mContext, content, "变更", "取消", new AlertDialogBuilder.OnDialogClickListener() {
            @Override
            public void onPositiveClick(Dialog dialog, View view) {

                changePeopleDept(data.getOldUserId(), phone, name, pwd, deptCode);
            }

            @Override
            public void onNegativeClick(Dialog dialog, View view) {
            }
        });
        builder.setWindowRatio(0.3f,0.8f).build().show();
    }

    /**
     * Empty handler: the UserInfo events this fragment posts are delivered back here on the main
     * thread and ignored.
     */
    public void onEventMainThread(UserInfo data) {
    }

    //变更人员信息
    private void changePeopleDept(String userId, String phone, String name, String pwd, String deptCode) {
        showProgressDialog();
        HttpApiImpl httpApi = new HttpApiImpl(mContext);
        httpApi.changePeopleInfo(deptCode, phone, userId, name, pwd, 0, new RequestClientCallBack<Object>() {
            @Override
            public void callBack(Object data, int requestCode) {

                ToastUtils.show("变更成功，正在登录...");
                //成功后发送登录信息
                UserInfo userInfo = new UserInfo();
                userInfo.setUsername(phone);
                userInfo.setPassword(pwd);
                EventBus.getDefault().post(userInfo);
                dismissProgressDialog();
            }

            @Override
            public void failed(Object data) {
                dismissProgressDialog();
            }
        });
    }

    /**
     * EventBus calls this on the main thread. A failed login after registration or an account
     * change closes the progress dialog, shows a toast and finishes the host activity.
     */
    public void onEventMainThread(LoginFailed result) {
        dismissProgressDialog();
        ToastUtils.show("登录失败，请重新登录");
        mContext.finish();
    }

    //获取验证码
    private void getSms(String phone) {

        HttpApiImpl httpApi = new HttpApiImpl(mContext);
        showProgressDialog();
        httpApi.getSms(phone, new RequestClientCallBack<String>() {
            @Override
            public void callBack(String data, int requestCode) {

                // The text and the counter are set together, so the first tick one second later
                // shows 119s.
                binding.tvSms.setText("120s");
                time = 120;
                mHandler.sendEmptyMessageDelayed(100, 1000);
                dismissProgressDialog();
            }

            @Override
            public void failed(String data) {
                binding.tvSms.setEnabled(true);
                binding.tvSms.setClickable(true);
                dismissProgressDialog();
            }
        });
    }
}
