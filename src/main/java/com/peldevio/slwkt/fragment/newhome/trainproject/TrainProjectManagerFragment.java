/*
 * Hosts three TrainProjectFragment pages for status codes 2, 3 and 4 (not started, in progress,
 * ended) in a ViewPager linked to a tab bar. findViewById builds matching fragment and title
 * lists, adds the tabs, sets the adapter, links the tab bar to the pager, and opens on the middle
 * page.
 */
package com.peldevio.slwkt.fragment.newhome.trainproject;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.peldevio.slwkt.R;
import com.peldevio.slwkt.adapter.TabLayoutAdapter;
import com.peldevio.slwkt.base.ElectricBaseFragment;
import com.peldevio.slwkt.databinding.TrainProjectManagerFragmentBinding;

import java.util.ArrayList;

/**
 * 培训项目管理类
 */
public class TrainProjectManagerFragment extends ElectricBaseFragment {

    private TrainProjectManagerFragmentBinding mBinding;

    public static Fragment newInstance() {
        return new TrainProjectManagerFragment();
    }

    @Override
    public View setContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        mBinding = DataBindingUtil.inflate(inflater, R.layout.train_project_manager_fragment, null, false);
        return mBinding.getRoot();
    }

    @Override
    public void findViewById(View view) {

        // These are parallel lists: index i in each describes the same tab, so their order must
        // match.
        ArrayList<Fragment> mFragments = new ArrayList<>();
        ArrayList<String> mTitle = new ArrayList<>();

        //未开始
        mFragments.add(TrainProjectFragment.newInstance(2));
        //进行中
        mFragments.add(TrainProjectFragment.newInstance(3));
        //已结束
        mFragments.add(TrainProjectFragment.newInstance(4));

        mTitle.add("未开始");
        mTitle.add("进行中");
        mTitle.add("已结束");
        //设置标题
        for (int i = 0; i < mTitle.size(); i++) {
            // Adds one tab per title before the pager is linked below.
            mBinding.tabTitle.addTab(mBinding.tabTitle.newTab().setText(mTitle.get(i)));
        }

        //设置适配器
        mBinding.vpFragment.setAdapter(new TabLayoutAdapter(getChildFragmentManager(), mFragments, mTitle));
        mBinding.tabTitle.setupWithViewPager(mBinding.vpFragment);

        // Index 1 is the status-3 "in progress" page. This has to run after the adapter is set.
        mBinding.vpFragment.setCurrentItem(1);

    }

    @Override
    public void onClick(View view) {

    }

}
