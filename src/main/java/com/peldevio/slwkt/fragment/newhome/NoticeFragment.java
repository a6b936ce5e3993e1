/*
 * Hosts three child pages (announcements, system messages and to-do items) in a pager with linked
 * tabs. The back area finishes the hosting activity, and the change button moves the pager one
 * page forward, wrapping from the last page to the first.
 */
package com.peldevio.slwkt.fragment.newhome;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.peldevio.slwkt.R;
import com.peldevio.slwkt.adapter.TabLayoutAdapter;
import com.peldevio.slwkt.base.ElectricBaseFragment;
import com.peldevio.slwkt.databinding.FrgamentNoticeBinding;
import com.peldevio.slwkt.fragment.newhome.waitdone.WaitDoneDetailFragment;
import com.peldevio.slwkt.fragment.newhome.waitdonenew.WaitDoneNewFragment;
import com.peldevio.slwkt.fragment.vedio.NotificationListFragment;

import java.util.ArrayList;

/**
 * 消息中心（无标题栏）：公告、系统消息、双控待办三页，右上角按钮切到下一页
 */
public class NoticeFragment extends ElectricBaseFragment {

    private FrgamentNoticeBinding mBinding;

    @Override
    public View setContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.frgament_notice, container, false);
        return mBinding.getRoot();
    }

    @Override
    public void findViewById(View view) {
        ArrayList<Fragment> fragments = new ArrayList<>();
        // fragments and titles are matched by index, so the two lists must be kept in the same
        // order.
        fragments.add(new NotificationListFragment());
        fragments.add(WaitDoneDetailFragment.newInstance());
        fragments.add(WaitDoneNewFragment.newInstance());
        ArrayList<String> titles = new ArrayList<>();
        titles.add("公告");
        titles.add("消息");
        titles.add("待办");
        mBinding.vpFragment.setAdapter(new TabLayoutAdapter(getChildFragmentManager(), fragments, titles));
        mBinding.tabTitle.setupWithViewPager(mBinding.vpFragment);
        mBinding.llBack.setOnClickListener(this);
        mBinding.change.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // One listener serves both views; any view other than the back area is treated as the
        // change button.
        if (v.getId() == R.id.ll_back) {
            mContext.finish();
        } else {
            // The fixed modulus of 3 matches the three pages added above, so index 2 wraps to 0;
            // it must change whenever the page count changes.
            mBinding.vpFragment.setCurrentItem((mBinding.vpFragment.getCurrentItem() + 1) % 3);
        }
    }
}
