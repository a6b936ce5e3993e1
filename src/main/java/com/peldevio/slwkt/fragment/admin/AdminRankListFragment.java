/*
 * Paged ranking list for the administrator's company that switches between people and departments
 * and between two sort directions. Tab and order changes update rankType or orderType and call
 * refresh, which forces a pull from the start. pullFromStart and pullFromBottom both go through
 * getData, which requests 20 rows per page and merges them into the list behind the adapter. The
 * pull mode is then set so that loading more is offered only while fewer rows than the reported
 * count are held.
 */
package com.peldevio.slwkt.fragment.admin;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.google.android.material.tabs.TabLayout;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.peldevio.peldevio_lib.modle.PullEntity;
import com.peldevio.slwkt.R;
import com.peldevio.slwkt.adapter.CommonDataBindingBaseAdapter;
import com.peldevio.slwkt.base.BaseInfo;
import com.peldevio.slwkt.base.ElectricPullView;
import com.peldevio.slwkt.databinding.AdminrankItemBinding;
import com.peldevio.slwkt.databinding.FragmentAdminRankListBinding;
import com.peldevio.slwkt.interfaces.HttpApiImpl;
import com.peldevio.slwkt.interfaces.RequestClientCallBack;
import com.peldevio.slwkt.model.result.DeptRank;
import com.peldevio.slwkt.utils.Tools;

import java.util.ArrayList;

/**
 * 本单位学习排行：人员排行（rankType 1）与部门排行（2），按累计学时降序（orderType 1）或升序（2）
 */
public class AdminRankListFragment extends ElectricPullView {
    private FragmentAdminRankListBinding mBinding;
    private final ArrayList<DeptRank> list = new ArrayList<>();
    private CommonDataBindingBaseAdapter<DeptRank, AdminrankItemBinding> adapter;
    /**
     * Next page to request when loading more. It is reset to 1 on a fresh load and advanced after
     * each non-empty page.
     */
    private int index = 1;
    private int rankType = 1;
    private int orderType = 1;

    @Override
    public View setContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_admin_rank_list, container, false);
        return mBinding.getRoot();
    }

    @Override
    public PullEntity findViewByid(View view) {
        mBinding.tabTitle.addTab(mBinding.tabTitle.newTab().setText("人员排行"));
        mBinding.tabTitle.addTab(mBinding.tabTitle.newTab().setText("部门排行"));
        mBinding.tabTitle.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Tab position 0 maps to rankType 1 (people) and position 1 maps to 2
                // (departments).
                rankType = tab.getPosition() + 1;
                mBinding.tvNameHead.setText(rankType == 1 ? "姓名" : "部门");
                refresh();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
        mBinding.tvOrder.setOnClickListener(v -> {
            // Toggles between 1 and 2: 3 - 1 = 2 and 3 - 2 = 1.
            orderType = 3 - orderType;
            mBinding.tvOrder.setText(orderType == 1 ? "学时由高到低" : "学时由低到高");
            refresh();
        });
        adapter = new CommonDataBindingBaseAdapter<DeptRank, AdminrankItemBinding>(R.layout.adminrank_item, mContext, list) {
            @Override
            public void initContentView(AdminrankItemBinding b, int position, DeptRank item) {
                b.tvRank.setText(String.valueOf(item.getRank()));
                b.tvName.setText(item.getName());
                // The third column shows the department in people rankings and the member count in
                // department rankings. rankType is read at bind time, so rows take on the new
                // meaning after a switch.
                b.tvDept.setText(rankType == 1 ? item.getDeptName() : item.getUserCount() + "人");
                b.tvTime.setText(Tools.changePeriodBySecond(item.getStudyTime()));
            }
        };
        mBinding.lv.getRefreshableView().setAdapter(adapter);
        return new PullEntity(mBinding.lv, 1, true);
    }

    private void refresh() {
        // The mode is limited to pull-from-start before setRefreshing so that the refresh it
        // starts is a first-page load.
        mBinding.lv.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        mBinding.lv.setRefreshing();
    }

    @Override
    public void pullFromStart() {
        getData(true);
    }

    @Override
    public void pullFromBottom() {
        getData(false);
    }

    private void getData(final boolean first) {
        // For example, a fresh load requests page 1, and if rows come back index becomes 2, so the
        // next pull from the bottom requests page 2.
        final int page = first ? 1 : index;
        new HttpApiImpl(mContext).GetAdminRankList(BaseInfo.getUserInfo().getCompanyId(), 20, page, rankType, orderType,
                new RequestClientCallBack<ArrayList<DeptRank>>() {
                    @Override
                    public void callBack(ArrayList<DeptRank> result, int count) {
                        if (!activityAvailable()) return;
                        if (first) {
                            list.clear();
                            index = 1;
                        }
                        if (result != null && result.size() > 0) {
                            list.addAll(result);
                            index++;
                        }
                        adapter.notifyDataSetChanged();
                        mBinding.lv.onRefreshComplete();
                        // With 20 rows held and a count of 35, the mode is BOTH; once all 35 are
                        // held, only pull-from-start remains.
                        mBinding.lv.setMode(list.size() < count ? PullToRefreshBase.Mode.BOTH : PullToRefreshBase.Mode.PULL_FROM_START);
                    }

                    @Override
                    public void failed(ArrayList<DeptRank> result) {
                        if (activityAvailable()) mBinding.lv.onRefreshComplete();
                    }
                });
    }

    @Override
    public void onClick(View v) {
    }
}
