/*
 * Hosts a person's detail screen as three tabs: basic information, certificates and personnel
 * changes. Each tab is a fragment built for the same person id, taken from the activity intent's
 * intent_key_string extra. Titles and fragments are paired by index, handed to TabLayoutAdapter,
 * and the tab bar is then linked to the pager.
 */
package com.peldevio.slwkt.fragment.admin.peoplemanager;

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

public class PersonInfoManageFragment extends ElectricBaseFragment{
    private CommonTablayoutFragmentBinding mBinding;

    @Override
    public View setContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater,R.layout.common_tablayout_fragment,null,false);
        return mBinding.getRoot();
    }

    @Override
    public void findViewById(View view) {
        // titles and fragments must keep the same length and order, because title i labels
        // fragment i in the adapter.
        final ArrayList<Fragment> fragments = new ArrayList<>();
        final ArrayList<String> titles = new ArrayList<>();
        titles.add("基本信息");
        titles.add("持证信息");
        titles.add("人员变动信息");

        // The id is the intent_key_string extra that PeopleManagerFragment sets when a person row
        // is tapped.
        fragments.add(PersonBaseInfoFragment.newInstance(mContext.getIntent().getStringExtra("intent_key_string")));
        fragments.add(PersonCertificateFragment.newInstance(mContext.getIntent().getStringExtra("intent_key_string")));
        fragments.add(PersonChangeInfoFragment.newInstance(mContext.getIntent().getStringExtra("intent_key_string")));
        if (fragments.size() == 1) mBinding.tabTitle.setVisibility(View.GONE);
        for (int i = 0; i < titles.size(); i++) {
            mBinding.tabTitle.addTab(mBinding.tabTitle.newTab().setText(titles.get(i)));
        }
        mBinding.vpFragment.setAdapter(new TabLayoutAdapter(getChildFragmentManager(), fragments, titles));
        // Links the TabLayout to the ViewPager, so selecting a tab changes the page and swiping a
        // page selects its tab.
        mBinding.tabTitle.setupWithViewPager(mBinding.vpFragment);
    }

    @Override
    public void onClick(View view) {

    }
}
