/*
 * Hosts two StudyListFragment pages in a ViewPager, with a tab strip titled in progress and ended.
 * It posts a StudyTabChangeEvent on the default EventBus each time the selected page changes.
 */
package com.peldevio.slwkt.fragment.studytask;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.peldevio.slwkt.R;
import com.peldevio.slwkt.adapter.TabLayoutAdapter;
import com.peldevio.slwkt.base.ElectricBaseFragment;
import com.peldevio.slwkt.databinding.StudyUserTaskManagerFragmentBinding;
import com.peldevio.slwkt.event.StudyTabChangeEvent;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;

/**
 * 学习任务管理
 */

public class StudyTaskManagerFragment extends ElectricBaseFragment {

    private StudyUserTaskManagerFragmentBinding mBinding;

    /**
     * Returns true so ElectricBaseFragment treats this fragment as an event bus user, with
     * onEventMainThread as its handler.
     */
    @Override
    public boolean useEventBus() {
        return true;
    }

    @Override
    public View setContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.study_user_task_manager_fragment, null, false);
        return mBinding.getRoot();
    }

    @Override
    public void findViewById(View v) {
        ArrayList<Fragment> fragmentList = new ArrayList<>();
        ArrayList<String> tab = new ArrayList<>();
        // Both pages are built with the same first two arguments and differ only in the third, "3"
        // and "4". These match the status codes the list adapter labels in progress and ended.
        fragmentList.add(StudyListFragment.newInstance(1, -1, "3"));
        fragmentList.add(StudyListFragment.newInstance(1, -1, "4"));

        tab.add("进行中");
        tab.add("已结束");
        // setupWithViewPager below rebuilds the tabs from the pager adapter, so the tab strings
        // also go to TabLayoutAdapter in the same order as fragmentList.
        for (int i = 0; i < tab.size(); i++) {
            mBinding.tabTitle.addTab(mBinding.tabTitle.newTab().setText(tab.get(i)));
        }
        mBinding.vpFragment.setAdapter(new TabLayoutAdapter(getChildFragmentManager(), fragmentList, tab));
        mBinding.tabTitle.setupWithViewPager(mBinding.vpFragment);
        mBinding.vpFragment.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Posted on every page selection, including a return to a page already loaded. The
                // event is built with no arguments.
                EventBus.getDefault().post(new StudyTabChangeEvent());
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    public void onClick(View v) {

    }

    /**
     * EventBus delivers StudyTabChangeEvent here on the main thread because of the
     * onEventMainThread name, including the event this fragment posts itself. The body does
     * nothing with it.
     */
    public void onEventMainThread(StudyTabChangeEvent event) {

    }


}
