/*
 * Loads, once on open, the per-company statistics for the company and region ids in the launching
 * intent. Each company's name, user count, project count and study time is listed as a row. There
 * is no paging or refresh; the list is filled by a single getStatistics() call.
 */
package com.peldevio.slwkt.fragment.statistics;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.hjq.toast.ToastUtils;
import com.peldevio.slwkt.R;
import com.peldevio.slwkt.adapter.CommonDataBindingBaseAdapter;
import com.peldevio.slwkt.base.ElectricBaseFragment;
import com.peldevio.slwkt.databinding.FragmentCompanyStatisticsBinding;
import com.peldevio.slwkt.databinding.SuperviseTaskStatisticsItemBinding;
import com.peldevio.slwkt.interfaces.HttpApiImpl;
import com.peldevio.slwkt.interfaces.RequestClientCallBack;
import com.peldevio.slwkt.model.entity.Company;
import com.peldevio.slwkt.model.entity.Statistics;
import com.peldevio.slwkt.utils.Tools;

import java.util.ArrayList;

/**
 * 单位统计明细：StatisticsManagerFragment所选单位、区域下各单位的人数、项目数、学时表
 */
public class CompanyStatisticsFragment extends ElectricBaseFragment {

    private FragmentCompanyStatisticsBinding mBinding;
    private final ArrayList<Company> companies = new ArrayList<>();
    private CommonDataBindingBaseAdapter<Company, SuperviseTaskStatisticsItemBinding> adapter;

    @Override
    public View setContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_company_statistics, container, false);
        return mBinding.getRoot();
    }

    @Override
    public void findViewById(View view) {
        // tvOne to tvFour are the table's four columns in that order; study time is formatted with
        // Tools.changePeriodBySecond.
        adapter = new CommonDataBindingBaseAdapter<Company, SuperviseTaskStatisticsItemBinding>(R.layout.supervise_task_statistics_item, mContext, companies) {
            @Override
            public void initContentView(SuperviseTaskStatisticsItemBinding binding, int position, Company item) {
                binding.tvOne.setText(item.getCompanyName());
                binding.tvTwo.setText(String.valueOf(item.getUserCount()));
                binding.tvThree.setText(String.valueOf(item.getProjectCount()));
                binding.tvFour.setText(Tools.changePeriodBySecond(item.getStudyTime()));
            }
        };
        mBinding.lv.setAdapter(adapter);
        showProgressDialog();
        // Both extras come from StatisticsManagerFragment. The company id is null while that
        // screen still shows "全部", and the null is passed on to getStatistics.
        new HttpApiImpl(mContext).getStatistics(mContext.getIntent().getStringExtra(StatisticsManagerFragment.INTENT_COMPANY_ID),
                mContext.getIntent().getStringExtra(StatisticsManagerFragment.INTENT_REGION_ID), new RequestClientCallBack<Statistics>() {
                    @Override
                    public void callBack(Statistics result, int count) {
                        // The dialog closes even if the screen is gone; rows are added only when
                        // the activity is available and the result carries a company list.
                        dismissProgressDialog();
                        if (activityAvailable() && result != null && result.getCompanies() != null) {
                            companies.addAll(result.getCompanies());
                            adapter.notifyDataSetChanged();
                        }
                        // Also reached when the result or its company list is null, so those cases
                        // show the "no data" toast too.
                        if (companies.isEmpty()) {
                            ToastUtils.show("暂无数据");
                        }
                    }

                    @Override
                    public void failed(Statistics result) {
                        dismissProgressDialog();
                    }
                });
    }

    /**
     * No view registers this fragment as its click listener.
     */
    @Override
    public void onClick(View v) {
    }
}
