/*
 * Resets a forgotten password. The SMS button sends a code through SmsCodeTimer, and any other
 * click checks phone, code and password before calling resetPwd. On success the activity finishes
 * with a prompt to log in again; on failure only the progress dialog closes. The timer is stopped
 * in onDestroy.
 */
package com.peldevio.slwkt.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.peldevio.slwkt.R;
import com.peldevio.slwkt.activity.MainActivity;
import com.peldevio.slwkt.base.ElectricBaseFragment;
import com.peldevio.slwkt.databinding.FragmentModifyPasswordBinding;
import com.peldevio.slwkt.interfaces.HttpApiImpl;
import com.peldevio.slwkt.interfaces.RequestClientCallBack;
import com.peldevio.slwkt.model.entity.RegisterResult;
import com.hjq.toast.ToastUtils;

/**
 * 忘记密码：手机号+短信验证码重置密码
 */
public class ModifyPasswordFragment extends ElectricBaseFragment {

    private FragmentModifyPasswordBinding mBinding;
    private SmsCodeTimer smsCodeTimer;

    @Override
    public View setContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_modify_password, container, false);
        return mBinding.getRoot();
    }

    @Override
    public void findViewById(View view) {
        smsCodeTimer = new SmsCodeTimer(mBinding.tvSms);
        mBinding.tvSms.setOnClickListener(this);
        mBinding.commit.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Read before branching because both the SMS request and the submit use it.
        String phone = mBinding.phone.getText().toString().trim();
        if (v.getId() == R.id.tv_sms) {
            smsCodeTimer.send(mContext, phone);
            // Returns early so an SMS request never triggers form checks.
            return;
        }
        String code = mBinding.etSms.getText().toString().trim();
        String pwd = mBinding.etPassword.getText().toString().trim();
        // Checks stop at the first failure, so only one message appears per tap.
        if (phone.length() != 11) {
            ToastUtils.show("请输入合法的手机号");
        } else if (code.length() != 6) {
            ToastUtils.show("请输入6位数验证码");
        } else if (TextUtils.isEmpty(pwd)) {
            ToastUtils.show("密码不能为空");
        } else if (!MainActivity.checkPwd(pwd)) {
            ToastUtils.show("密码强度低");
        } else if (!pwd.equals(mBinding.etSurePassword.getText().toString().trim())) {
            ToastUtils.show("两次密码不一致");
        } else {
            showProgressDialog();
            // Sends the phone, code and new password along with an empty string and the fixed
            // label 忘记密码.
            new HttpApiImpl(mContext).resetPwd(phone, code, pwd, "", "忘记密码", new RequestClientCallBack<RegisterResult>() {
                @Override
                public void callBack(RegisterResult result, int count) {
                    dismissProgressDialog();
                    ToastUtils.show("密码重置成功，请重新登录");
                    // Finishes the host activity without setting a result.
                    mContext.finish();
                }

                @Override
                public void failed(RegisterResult result) {
                    dismissProgressDialog();
                }
            });
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The timer is created only in findViewById, so it is null if that never ran.
        if (smsCodeTimer != null) {
            smsCodeTimer.stop();
        }
    }
}
