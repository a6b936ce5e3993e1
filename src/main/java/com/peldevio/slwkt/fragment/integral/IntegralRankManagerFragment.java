/*
 * Hosts four ranking tabs in a view pager, each an IntegralRankFragment with its own type: 4, 3
 * and 2 for the first three titles, and 5 or 1 for the fourth, depending on whether the user has
 * the student role. Titles and fragments sit in two parallel lists that the pager adapter reads by
 * position, and the tab bar is then bound to the pager.
 */
package com.peldevio.slwkt.fragment.integral;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.peldevio.slwkt.R;
import com.peldevio.slwkt.base.BaseInfo;
import com.peldevio.slwkt.base.ElectricBaseFragment;
import com.peldevio.slwkt.databinding.FragmentIntegralRankManagerBinding;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

public class IntegralRankManagerFragment extends ElectricBaseFragment {
    private FragmentIntegralRankManagerBinding mBinding;
    List<String> mListTitle = new ArrayList<>();
    List<Fragment> mListFragment = new ArrayList<>();

    @Override
    public View setContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_integral_rank_manager, container, false);
        return mBinding.getRoot();
    }

    @Override
    public void onClick(View view) {
    }

    @Override
    public void findViewById(View view) {
        // Both lists are cleared first so that running this again does not add a second set of
        // tabs.
        mListTitle.clear();
        mListFragment.clear();
        mListTitle.add("当月排行");
        mListTitle.add("年度排行");
        mListTitle.add("部门排行");
        mListTitle.add("单位排行");
        mListFragment.add(IntegralRankFragment.newInstance(4));
        mListFragment.add(IntegralRankFragment.newInstance(3));
        mListFragment.add(IntegralRankFragment.newInstance(2));
        // Users without the student role get type 5 in the last tab and others get type 1; the tab
        // title is the same either way.
        if (!BaseInfo.hasStudentRole()) {
            mListFragment.add(IntegralRankFragment.newInstance(5));
        } else {
            mListFragment.add(IntegralRankFragment.newInstance(1));
        }
        mBinding.tabTitle.setTabMode(TabLayout.MODE_FIXED);
        mBinding.tabTitle.setTabGravity(TabLayout.GRAVITY_FILL);
        for (int i = 0; i < mListTitle.size(); i++) {
            mBinding.tabTitle.addTab(mBinding.tabTitle.newTab().setText(mListTitle.get(i)));
        }
        mBinding.vpFragment.setAdapter(new TabAdapter(getChildFragmentManager()));
        // Binding the tab bar to the pager rebuilds the tabs from the adapter's page titles.
        mBinding.tabTitle.setupWithViewPager(mBinding.vpFragment);
    }

    class TabAdapter extends FragmentPagerAdapter {
        TabAdapter(FragmentManager fragmentManager) {
            super(fragmentManager);
        }

        @Override
        public Fragment getItem(int position) {
            return mListFragment.get(position);
        }

        @Override
        public int getCount() {
            return mListFragment.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return mListTitle.get(position % mListTitle.size());
        }

        /**
         * Leaving this empty keeps each page's fragment alive after it scrolls off screen, so each
         * ranking keeps the rows it has loaded.
         */
        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            //不调用父类实现，页面不被销毁
        }
    }
}
