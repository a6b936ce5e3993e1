/*
 * Builds a tab bar and a swipeable pager for one course, choosing pages by whether the course has
 * videos and documents. The course from the arguments is passed unchanged to every page fragment.
 * findViewById fills two parallel lists, titles and fragments, in the same order. The inner
 * adapter serves pages from one and titles from the other. The TabLayout is linked to the
 * ViewPager so that selecting a tab or swiping a page keeps the two in step.
 */
package com.peldevio.slwkt.fragment.vedio;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.peldevio.slwkt.R;
import com.peldevio.slwkt.base.ElectricBaseFragment;
import com.peldevio.slwkt.databinding.FragmentVideoTabBinding;
import com.peldevio.slwkt.model.entity.VideoCourse;
import com.google.android.material.tabs.TabLayout;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * TabFragment
 */
public class VideoTabFragment extends ElectricBaseFragment {
    private static final String ARG_DATA = "data";

    /**
     * Parallel lists: entry i of mListTitle is the title of fragment i in mListFragment.
     */
    List<String> mListTitle = new ArrayList<>();
    List<Fragment> mListFragment = new ArrayList<>();

    private Serializable mData;
    private FragmentVideoTabBinding mBinding;

    public static VideoTabFragment newInstance(Serializable resourceData) {
        Bundle args = new Bundle();
        args.putSerializable(ARG_DATA, resourceData);
        VideoTabFragment fragment = new VideoTabFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View setContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Kept as Serializable; findViewById casts it to VideoCourse, and the same object goes to
        // each page's newInstance.
        mData = getArguments().getSerializable(ARG_DATA);
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_video_tab, container, false);
        return mBinding.getRoot();

    }

    @Override
    public void findViewById(View rootView) {

        VideoCourse videoCourse = (VideoCourse) mData;
        // Cleared first so a repeated call rebuilds the pages instead of appending duplicates.
        mListTitle.clear();
        mListFragment.clear();

        // Four layouts: both lists null gives info only; no videos gives documents plus info;
        // videos without documents gives videos plus info; both give videos, documents, info. A
        // course whose video list is empty but not null takes the document branch even when its
        // file list is null.
        if (videoCourse.getFileInfo() == null && videoCourse.getVideoInfo() == null) {//全部为空
            mListTitle.add("课程信息");
            mListFragment.add(VideoDetailInfoFragment.newInstance(mData));
        } else {//不为空
            if (videoCourse.getVideoInfo() == null || videoCourse.getVideoInfo().size() == 0) {
                mListTitle.add("文档列表");
                mListTitle.add("课程信息");
                mListFragment.add(FileTabListFragment.newInstance(mData));
                mListFragment.add(VideoDetailInfoFragment.newInstance(mData));
            } else {
                if (videoCourse.getFileInfo() == null || videoCourse.getFileInfo().size() == 0) {//只有视频列表
                    mListTitle.add("视频列表");
                    mListTitle.add("课程信息");
                    mListFragment.add(VideoListFragment.newInstance(mData));
                    mListFragment.add(VideoDetailInfoFragment.newInstance(mData));
                } else {//影音文档课程介绍
                    mListTitle.add("视频列表");
                    mListTitle.add("文档列表");
                    mListTitle.add("课程信息");
                    mListFragment.add(VideoListFragment.newInstance(mData));
                    mListFragment.add(FileTabListFragment.newInstance(mData));
                    mListFragment.add(VideoDetailInfoFragment.newInstance(mData));
                }
            }
        }

        //设置tabLayout模式
        mBinding.tabTitle.setTabMode(TabLayout.MODE_FIXED);
        // Fixed mode with fill gravity spreads the one to three tabs evenly across the width.
        mBinding.tabTitle.setTabGravity(TabLayout.GRAVITY_FILL);

        for (int i = 0; i < mListTitle.size(); i++) {
            mBinding.tabTitle.addTab(mBinding.tabTitle.newTab().setText(mListTitle.get(i)));
        }

        // Uses this fragment's child fragment manager.
        mBinding.vpFragment.setAdapter(new TabAdapter(getChildFragmentManager()));// FragmentPagerAdapter与ViewPager绑定
        mBinding.tabTitle.setupWithViewPager(mBinding.vpFragment);//TabLayout与ViewPager绑定
        mBinding.tabTitle.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Works because the tab order is the same as the fragment list order.
                mBinding.vpFragment.setCurrentItem(tab.getPosition());
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }
        });
    }

    @Override
    public void onClick(View view) {

    }

    /**
     * The lists are filled before this adapter is set, so getCount stays between 1 and 3 for the
     * life of the view.
     */
    class TabAdapter extends FragmentPagerAdapter {

        TabAdapter(FragmentManager fm) {
            super(fm);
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
            // The modulo keeps the index inside the title list; since both lists have the same
            // size it equals position.
            return mListTitle.get(position % mListTitle.size());
        }

        /**
         * Without the super call, pages that leave the offscreen range are not detached, so their
         * views and state, such as the video list's highlighted row, stay as they were.
         */
        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            // 保留页面，不销毁
        }
    }
}
