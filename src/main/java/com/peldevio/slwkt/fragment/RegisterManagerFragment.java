/*
 * Hosts a two-tab pager that pairs person registration with department registration. The fragment
 * list and the title list are matched by index, so they must stay in the same order.
 */
package com.peldevio.slwkt.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.peldevio.slwkt.R;
import com.peldevio.slwkt.adapter.TabLayoutAdapter;
import com.peldevio.slwkt.base.ElectricBaseFragment;
import com.peldevio.slwkt.databinding.CommonTablayoutFragmentBinding;

import java.util.ArrayList;

/**
 * 注册页
 */
public class RegisterManagerFragment extends ElectricBaseFragment {

    private CommonTablayoutFragmentBinding mBinding;

    @Override
    public View setContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.common_tablayout_fragment, null, false);
        return mBinding.getRoot();
    }

    @Override
    public void findViewById(View view) {
        ArrayList<Fragment> fragments = new ArrayList<>();
        ArrayList<String> titles = new ArrayList<>();

        fragments.add(RegisterFragment.newInstance());
        fragments.add(DeptRegisterFragment.newInstance());

        titles.add("人员注册");
        titles.add("单位注册");

        // setupWithViewPager below rebuilds the tabs from the pager adapter, so these manually
        // added tabs are replaced once it runs.
        for (int i = 0; i < titles.size(); i++) {
            mBinding.tabTitle.addTab(mBinding.tabTitle.newTab().setText(titles.get(i)));
        }
        // The child fragment manager is used because the pages are nested inside this fragment.
        mBinding.vpFragment.setAdapter(new TabLayoutAdapter(getChildFragmentManager(), fragments, titles));
        mBinding.tabTitle.setupWithViewPager(mBinding.vpFragment);
    }

    @Override
    public void onClick(View v) {

    }
}
