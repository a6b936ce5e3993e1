/*
 * Prefills the name from the stored user, then checks the name and the ID number format locally
 * before calling realIdCard. The local user's name and ID number change only after the server
 * accepts them, so a failed request leaves BaseInfo untouched.
 */
package com.peldevio.slwkt.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.peldevio.slwkt.R;
import com.peldevio.slwkt.base.BaseInfo;
import com.peldevio.slwkt.base.ElectricBaseFragment;
import com.peldevio.slwkt.databinding.IdRealFragmentBinding;
import com.peldevio.slwkt.interfaces.HttpApiImpl;
import com.peldevio.slwkt.interfaces.RequestClientCallBack;
import com.hjq.toast.ToastUtils;

/**
 * 身份证认证：提交姓名与身份证号，成功后更新本地用户信息并返回RESULT_OK
 */
public class IdRealFragment extends ElectricBaseFragment {

    private IdRealFragmentBinding mBinding;

    @Override
    public View setContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.id_real_fragment, container, false);
        return mBinding.getRoot();
    }

    @Override
    public void findViewById(View view) {
        // Only the name is prefilled; the ID number field starts as the layout defines it.
        mBinding.etName.setText(BaseInfo.getUserInfo().getUsername());
        mBinding.commit.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        String name = mBinding.etName.getText().toString().trim();
        // Upper-cased so a lowercase final x passes the pattern and is stored as X.
        String idNumber = mBinding.etIdNumber.getText().toString().trim().toUpperCase();
        if (TextUtils.isEmpty(name)) {
            ToastUtils.show("请输入姓名");
            return;
        }
        // The pattern needs seventeen digits, then a digit or X. For example 123456789012345678
        // and 12345678901234567X pass, while seventeen digits alone fail.
        if (!idNumber.matches("\\d{17}[\\dX]")) {
            ToastUtils.show("请输入正确的身份证号");
            return;
        }
        showProgressDialog();
        // The values sent are the trimmed name and the upper-cased ID number, the same ones later
        // saved locally.
        new HttpApiImpl(mContext).realIdCard(idNumber, name, new RequestClientCallBack<Object>() {
            @Override
            public void callBack(Object result, int count) {
                dismissProgressDialog();
                // Local fields are updated only inside the success callback.
                BaseInfo.getUserInfo().setUsername(name);
                BaseInfo.getUserInfo().setIdNumber(idNumber);
                ToastUtils.show("认证成功！");
                // RESULT_OK lets the caller know the user data changed.
                mContext.setResult(Activity.RESULT_OK);
                mContext.finish();
            }

            @Override
            public void failed(Object result) {
                dismissProgressDialog();
            }
        });
    }
}
