/*
 * Shows the logged-in user's company and department, read from BaseInfo when the views are bound.
 * Tapping the phone row opens the dialer with the number currently shown.
 */
package com.peldevio.slwkt.fragment;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.peldevio.slwkt.R;
import com.peldevio.slwkt.base.BaseInfo;
import com.peldevio.slwkt.base.ElectricBaseFragment;
import com.peldevio.slwkt.databinding.ContactFragmentBinding;

/**
 * 联系我们：所属单位与部门、客服电话（点击拨号）
 */
public class ContactFragment extends ElectricBaseFragment {

    private ContactFragmentBinding mBinding;

    @Override
    public View setContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.contact_fragment, container, false);
        return mBinding.getRoot();
    }

    @Override
    public void findViewById(View view) {
        // BaseInfo.getUserInfo() must already hold the logged-in user, because it is dereferenced
        // directly here.
        mBinding.tvCompany.setText(BaseInfo.getUserInfo().getCompanyName());
        mBinding.tvDept.setText(BaseInfo.getUserInfo().getDeptname());
        mBinding.llTel.setOnClickListener(this);
    }

    /**
     * Only llTel registers this listener, so every click is a dial request.
     */
    @Override
    public void onClick(View v) {
        // ACTION_DIAL only fills in the dialer, so no call permission is needed. The number is
        // whatever text tvTel holds, which this class never sets.
        startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + mBinding.tvTel.getText())));
    }
}
