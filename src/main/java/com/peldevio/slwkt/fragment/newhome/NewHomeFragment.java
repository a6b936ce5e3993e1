/*
 * Builds a pager with linked tabs holding work and management pages, and puts a task page first
 * only when the user has the student role. The change button steps to the next page and wraps from
 * the last page back to the first.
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
import com.peldevio.slwkt.base.BaseInfo;
import com.peldevio.slwkt.base.ElectricBaseFragment;
import com.peldevio.slwkt.databinding.FrgamentNewHomeManagerBinding;
import com.peldevio.slwkt.fragment.newhome.mymanage.MyManageFragment;
import com.peldevio.slwkt.fragment.newhome.trainproject.TrainProjectManagerFragment;
import com.peldevio.slwkt.fragment.work.WorkFragment;

import java.util.ArrayList;

/**
 * 首页第二个标签“任务/管理”：参训人有“任务”（我的培训项目）、“管理”与“工作”三页，其他角色只有“管理”与“工作”；
 * 右上角按钮在各页间轮换
 */
public class NewHomeFragment extends ElectricBaseFragment {

    private FrgamentNewHomeManagerBinding mBinding;

    @Override
    public View setContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.frgament_new_home_manager, container, false);
        return mBinding.getRoot();
    }

    @Override
    public void findViewById(View view) {
        ArrayList<Fragment> fragments = new ArrayList<>();
        ArrayList<String> titles = new ArrayList<>();
        // The role sets the page count: three pages with the student role and two without, so
        // every page index shifts by one between roles.
        if (BaseInfo.hasStudentRole()) {
            fragments.add(TrainProjectManagerFragment.newInstance());
            titles.add("任务");
        }
        fragments.add(new MyManageFragment());
        titles.add("管理");
        fragments.add(new WorkFragment());
        titles.add("工作");
        mBinding.vpFragment.setAdapter(new TabLayoutAdapter(getChildFragmentManager(), fragments, titles));
        mBinding.tabTitle.setupWithViewPager(mBinding.vpFragment);
        // fragments always holds at least the two pages added above, so the button is visible for
        // every role.
        mBinding.change.setVisibility(fragments.size() > 1 ? View.VISIBLE : View.GONE);
        mBinding.change.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // The modulo by the adapter's count wraps the last page to 0: with three pages 2 goes to
        // 0, with two pages 1 goes to 0.
        mBinding.vpFragment.setCurrentItem((mBinding.vpFragment.getCurrentItem() + 1) % mBinding.vpFragment.getAdapter().getCount());
    }
}
