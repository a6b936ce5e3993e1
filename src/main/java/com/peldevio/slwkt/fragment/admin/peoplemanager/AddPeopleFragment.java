/*
 * Collects a new person's details in one of two modes and sends them to the server. When the
 * intent carries an AddUser under "intent_key_data", the identity fields are shown, pre-filled
 * from it, and that same object is edited; otherwise the account fields are shown and a new
 * AddUser is built. onClick validates the form, sets company and department, and calls addPerson.
 * On success it returns the created PeopleManagerPerson as RESULT_OK under "intent_key_data" and
 * closes the activity.
 */
package com.peldevio.slwkt.fragment.admin.peoplemanager;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.hjq.toast.ToastUtils;
import com.peldevio.slwkt.R;
import com.peldevio.slwkt.base.BaseInfo;
import com.peldevio.slwkt.base.ElectricBaseFragment;
import com.peldevio.slwkt.databinding.AddPersonFragmentBinding;
import com.peldevio.slwkt.interfaces.HttpApiImpl;
import com.peldevio.slwkt.interfaces.RequestClientCallBack;
import com.peldevio.slwkt.model.entity.AddUser;
import com.peldevio.slwkt.model.entity.PeopleManagerPerson;

import static com.peldevio.slwkt.fragment.admin.AddOfflineStudyTaskFragment.text;

/**
 * 添加人员：手动填写账号、手机号、密码，或由身份证识别结果（intent_key_data）带入身份信息。
 * 人员加到 intent_key_string 所指部门，成功后以 intent_key_data 返回新人员
 */
public class AddPeopleFragment extends ElectricBaseFragment {
    private AddPersonFragmentBinding mBinding;
    private AddUser user;

    @Override
    public View setContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.add_person_fragment, container, false);
        return mBinding.getRoot();
    }

    @Override
    public void findViewById(View view) {
        // A null result selects manual entry; it decides both which form section is visible and
        // which fields onClick reads.
        user = (AddUser) mContext.getIntent().getSerializableExtra("intent_key_data");
        if (user != null) {
            mBinding.llAccount.setVisibility(View.GONE);
            mBinding.llId.setVisibility(View.VISIBLE);
            mBinding.etName.setText(user.getUserName());
            mBinding.etSex.setText(user.getSex());
            mBinding.etNation.setText(user.getNation());
            mBinding.etIdNumber.setText(user.getIdNumber());
            mBinding.etAddress.setText(user.getAddress());
        }
        mBinding.btnCommit.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // The passed-in object is edited in place, so any of its fields that the form does not
        // cover keep their values.
        AddUser u = user == null ? new AddUser() : user;
        u.setUserName(text(mBinding.etName));
        // The first failed check wins; each later check runs only while error is still null.
        String error = TextUtils.isEmpty(u.getUserName()) ? "请输入姓名" : null;
        if (user != null) {
            u.setSex(text(mBinding.etSex));
            u.setNation(text(mBinding.etNation));
            u.setIdNumber(text(mBinding.etIdNumber));
            u.setAddress(text(mBinding.etAddress));
            if (error == null && TextUtils.isEmpty(u.getIdNumber())) error = "请输入身份证号";
        } else {
            u.setUserAccount(text(mBinding.etAccount));
            u.setMobileNo(text(mBinding.etPhone));
            u.setPassword(text(mBinding.etPassword));
            if (error == null && TextUtils.isEmpty(u.getUserAccount())) error = "请输入账号";
            // The account check comes first, so a blank account reports 请输入账号 even when the
            // password is also too short; a 5-character password gives 密码不能少于6位.
            if (error == null && u.getPassword().length() < 6) error = "密码不能少于6位";
        }
        if (error != null) {
            ToastUtils.show(error);
            return;
        }
        u.setCompanyId(BaseInfo.getUserInfo().getCompanyId());
        // The department id comes from the "intent_key_string" extra and is null if the caller did
        // not set it.
        u.setDepartmentId(mContext.getIntent().getStringExtra("intent_key_string"));
        showProgressDialog();
        new HttpApiImpl(mContext).addPerson(u, new RequestClientCallBack<PeopleManagerPerson>() {
            @Override
            public void callBack(PeopleManagerPerson person, int count) {
                dismissProgressDialog();
                // The dialog is closed before the check so it never stays open after the activity
                // is gone.
                if (!activityAvailable()) return;
                ToastUtils.show("添加成功");
                mContext.setResult(Activity.RESULT_OK, new Intent().putExtra("intent_key_data", person));
                mContext.finish();
            }

            @Override
            public void failed(PeopleManagerPerson person) {
                // On failure only the dialog closes; the form keeps its input so the user can try
                // again.
                dismissProgressDialog();
            }
        });
    }
}
