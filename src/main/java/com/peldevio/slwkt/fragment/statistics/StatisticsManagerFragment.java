/*
 * Shows the supervision dashboard: totals for one region and an optional company, reloaded
 * whenever either filter changes. The filters start as the user's own region and no company
 * ("全部"). The area and company rows open SelectAreaFragment and SelectCompanyFragment in
 * CommonFragmentActivity for a result; each result replaces one filter and calls load() again. The
 * detail row passes both current filters to CompanyStatisticsFragment, and the title bar's right
 * button logs out.
 */
package com.peldevio.slwkt.fragment.statistics;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.peldevio.slwkt.R;
import com.peldevio.slwkt.activity.CommonFragmentActivity;
import com.peldevio.slwkt.activity.SuperviseActivity;
import com.peldevio.slwkt.base.BaseInfo;
import com.peldevio.slwkt.base.ElectricBaseFragment;
import com.peldevio.slwkt.databinding.FragmentManagerStatisticsBinding;
import com.peldevio.slwkt.enums.CommonFragmentActivityType;
import com.peldevio.slwkt.interfaces.HttpApiImpl;
import com.peldevio.slwkt.interfaces.RequestClientCallBack;
import com.peldevio.slwkt.model.entity.Area;
import com.peldevio.slwkt.model.entity.Company;
import com.peldevio.slwkt.model.entity.Statistics;
import com.peldevio.slwkt.utils.Tools;

/**
 * 数据监管（监管用户的首页）：按所选区域、单位汇总单位数、人数、项目、学时、考试和违章，可进入单位统计明细
 */
public class StatisticsManagerFragment extends ElectricBaseFragment {

    /**
     * Extra keys that CompanyStatisticsFragment reads back to get the current filters.
     */
    public static final String INTENT_COMPANY_ID = "intent_company_id";
    public static final String INTENT_REGION_ID = "intent_region_id";
    private FragmentManagerStatisticsBinding mBinding;
    /**
     * Region filter: starts as the user's region and is replaced by any area picked.
     */
    private String regionId;
    /**
     * Company filter: null means all companies until one is picked, and load() and the detail
     * screen receive it as null until then.
     */
    private String companyId;

    @Override
    public View setContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_manager_statistics, container, false);
        return mBinding.getRoot();
    }

    @Override
    public void findViewById(View view) {
        regionId = BaseInfo.getUserInfo().getRegionId();
        mBinding.itemArea.setrightText(BaseInfo.getUserInfo().getRegionName());
        mBinding.itemCompany.setrightText("全部");
        mBinding.itemArea.setOnClickListener(this);
        mBinding.itemCompany.setOnClickListener(this);
        mBinding.itemDetail.setOnClickListener(this);
        CommonFragmentActivity activity = (CommonFragmentActivity) mContext;
        if (activity.llRight != null) {
            activity.llRight.setVisibility(View.VISIBLE);
            ((TextView) activity.llRight.findViewById(R.id.tv_right)).setText("退出");
            activity.llRight.setOnClickListener(v -> SuperviseActivity.logout(mContext));
        }
        load();
    }

    private void load() {
        showProgressDialog();
        // Both filters are sent together, so picking an area keeps any company already chosen, and
        // the other way round. Each success overwrites all seven figures; a failure keeps the
        // previous ones.
        new HttpApiImpl(mContext).getStatistics(companyId, regionId, new RequestClientCallBack<Statistics>() {
            @Override
            public void callBack(Statistics result, int count) {
                dismissProgressDialog();
                if (activityAvailable() && result != null) {
                    mBinding.itemCompanyCount.setrightText(String.valueOf(result.getCompanyCount()));
                    mBinding.itemUserCount.setrightText(String.valueOf(result.getUserCount()));
                    mBinding.itemProjectCount.setrightText(String.valueOf(result.getProjectCount()));
                    mBinding.itemStudyTime.setrightText(Tools.changePeriodS(result.getStudyTime()));
                    mBinding.itemExamCount.setrightText(String.valueOf(result.getExamCount()));
                    mBinding.itemPassRate.setrightText(result.getPassRate());
                    mBinding.itemViolateCount.setrightText(String.valueOf(result.getViolateCount()));
                }
            }

            @Override
            public void failed(Statistics result) {
                dismissProgressDialog();
            }
        });
    }

    @Override
    public void onClick(View v) {
        // All three branches share this intent, which carries a CommonFragmentActivityType ordinal
        // in "type"; a click on any other view builds it and starts nothing.
        Intent intent = new Intent(mContext, CommonFragmentActivity.class);
        if (v.getId() == R.id.item_area) {
            intent.putExtra("type", CommonFragmentActivityType.SelectAreaFragment.ordinal());
            intent.putExtra("title", "选择区域");
            launchActivityForResult(intent, result -> {
                // Only RESULT_OK with data is applied; backing out leaves the filter and the
                // figures unchanged.
                if (result.getResultCode() == Activity.RESULT_OK && result.getData() != null) {
                    Area area = (Area) result.getData().getSerializableExtra(SelectAreaFragment.INTENT_AREA_KEY);
                    regionId = area.getId();
                    mBinding.itemArea.setrightText(area.getName());
                    load();
                }
            });
        } else if (v.getId() == R.id.item_company) {
            intent.putExtra("type", CommonFragmentActivityType.SelectCompanyFragment.ordinal());
            intent.putExtra("title", "选择单位");
            launchActivityForResult(intent, result -> {
                if (result.getResultCode() == Activity.RESULT_OK && result.getData() != null) {
                    // The returned Company supplies both the id used as the filter and the label
                    // shown.
                    Company company = (Company) result.getData().getSerializableExtra(SelectCompanyFragment.INTENT_COMPANY_KEY);
                    companyId = company.getCompanyId();
                    mBinding.itemCompany.setrightText(company.getCompanyName());
                    load();
                }
            });
        } else if (v.getId() == R.id.item_detail) {
            intent.putExtra("type", CommonFragmentActivityType.CompanyStatisticsFragment.ordinal());
            intent.putExtra("title", "单位统计明细");
            // companyId is still null here if no company has been picked.
            intent.putExtra(INTENT_COMPANY_ID, companyId);
            intent.putExtra(INTENT_REGION_ID, regionId);
            startActivity(intent);
        }
    }
}
