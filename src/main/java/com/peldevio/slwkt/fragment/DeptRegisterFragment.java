/*
 * Collects a new company registration. The user requests an SMS code through SmsCodeTimer, picks
 * an industry in a CommonFragmentActivity that returns a Business, and fills in the form. commit
 * then checks each field in turn before calling deptRegister. On success the host activity
 * finishes; on failure only the progress dialog closes, so the form stays for another try. The
 * timer is created in findViewById and stopped in onDestroy.
 */
package com.peldevio.slwkt.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.peldevio.slwkt.R;
import com.peldevio.slwkt.activity.CommonFragmentActivity;
import com.peldevio.slwkt.activity.MainActivity;
import com.peldevio.slwkt.base.ElectricBaseFragment;
import com.peldevio.slwkt.databinding.FragmentDeptRegisterBinding;
import com.peldevio.slwkt.enums.CommonFragmentActivityType;
import com.peldevio.slwkt.interfaces.HttpApiImpl;
import com.peldevio.slwkt.interfaces.RequestClientCallBack;
import com.peldevio.slwkt.model.entity.Business;
import com.peldevio.slwkt.model.entity.RegisterResult;
import com.hjq.toast.ToastUtils;

/**
 * 单位注册：单位信息、所属行业、管理员手机号验证与密码，提交后等待审核
 */
public class DeptRegisterFragment extends ElectricBaseFragment {

    private FragmentDeptRegisterBinding mBinding;
    private SmsCodeTimer smsCodeTimer;
    /**
     * The industry chosen in the picker. It stays null until a RESULT_OK with data arrives, and
     * commit refuses to submit while it is null.
     */
    private Business business;

    public static Fragment newInstance() {
        return new DeptRegisterFragment();
    }

    @Override
    public View setContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_dept_register, container, false);
        return mBinding.getRoot();
    }

    @Override
    public void findViewById(View view) {
        // The timer drives tvSms and lives as long as this fragment.
        smsCodeTimer = new SmsCodeTimer(mBinding.tvSms);
        mBinding.tvSms.setOnClickListener(this);
        mBinding.tvBusiness.setOnClickListener(this);
        mBinding.commit.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // The phone is read on every click because both the SMS request and commit need it.
        String phone = mBinding.phone.getText().toString().trim();
        if (v.getId() == R.id.tv_sms) {
            // Validating the phone and cooling down the button are left to SmsCodeTimer.
            smsCodeTimer.send(mContext, phone);
        } else if (v.getId() == R.id.tv_business) {
            Intent intent = new Intent(mContext, CommonFragmentActivity.class);
            // The picker screen is chosen by ordinal, which is 81 for SelectBusinessFragment.
            intent.putExtra("type", CommonFragmentActivityType.SelectBusinessFragment.ordinal());
            intent.putExtra("title", "选择行业");
            launchActivityForResult(intent, result -> {
                if (result.getResultCode() == Activity.RESULT_OK && result.getData() != null) {
                    // Expects a Business under intent_key_data. A cancelled result, or one without
                    // data, keeps the previous choice.
                    business = (Business) result.getData().getSerializableExtra("intent_key_data");
                    mBinding.tvBusiness.setText(business.getVarName());
                }
            });
        } else {
            // Every click other than the SMS and industry views is treated as a submit, which in
            // practice is the commit button.
            commit(phone);
        }
    }

    /**
     * Phone is passed in because onClick has already read it.
     */
    private void commit(String phone) {
        String companyName = mBinding.etCompanyName.getText().toString().trim();
        String companyCode = mBinding.etCompanyCode.getText().toString().trim();
        String name = mBinding.etName.getText().toString().trim();
        String code = mBinding.etSms.getText().toString().trim();
        String pwd = mBinding.etPassword.getText().toString().trim();
        // Checks run in form order and only the first failure is shown. For example, an empty
        // company name hides every later error.
        if (TextUtils.isEmpty(companyName)) {
            ToastUtils.show("请输入单位名称");
        } else if (TextUtils.isEmpty(companyCode)) {
            ToastUtils.show("请设置单位编码");
        } else if (business == null) {
            ToastUtils.show("请选择所属行业");
        } else if (TextUtils.isEmpty(name)) {
            ToastUtils.show("请输入姓名");
        } else if (phone.length() != 11) {
            ToastUtils.show("请输入合法的手机号");
        } else if (code.length() != 6) {
            ToastUtils.show("请输入6位数验证码");
        } else if (!MainActivity.checkPwd(pwd)) {
            ToastUtils.show("密码强度低");
        } else if (!pwd.equals(mBinding.etSurePassword.getText().toString().trim())) {
            ToastUtils.show("两次密码不一致");
        } else {
            // The dialog stays up until one of the two callbacks closes it.
            showProgressDialog();
            new HttpApiImpl(mContext).deptRegister(phone, code, name, pwd, companyName, companyCode, business.getId(), new RequestClientCallBack<RegisterResult>() {
                @Override
                public void callBack(RegisterResult result, int count) {
                    dismissProgressDialog();
                    ToastUtils.show("注册申请已提交，请等待审核");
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
        // The timer is only built in findViewById, so it can be null if that never ran.
        if (smsCodeTimer != null) {
            smsCodeTimer.stop();
        }
    }
}
