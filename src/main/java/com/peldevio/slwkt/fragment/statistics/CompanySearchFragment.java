/*
 * Searches companies by the typed keyword, 20 per page, under the logged-in user's company, and
 * returns the tapped one to the caller. The list's pull callbacks drive getData(): pulling from
 * the start reloads page 1, and pulling from the bottom asks for pageIndex. Tapping a row clears
 * the company's children, sets RESULT_OK with the company under
 * SelectCompanyFragment.INTENT_COMPANY_KEY and finishes.
 */
package com.peldevio.slwkt.fragment.statistics;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.hjq.toast.ToastUtils;
import com.peldevio.peldevio_lib.modle.PullEntity;
import com.peldevio.slwkt.R;
import com.peldevio.slwkt.adapter.CommonDataBindingBaseAdapter;
import com.peldevio.slwkt.base.BaseInfo;
import com.peldevio.slwkt.base.ElectricPullView;
import com.peldevio.slwkt.databinding.CompanySerachListItemBinding;
import com.peldevio.slwkt.databinding.FragmentCompanySearchBinding;
import com.peldevio.slwkt.interfaces.HttpApiImpl;
import com.peldevio.slwkt.interfaces.RequestClientCallBack;
import com.peldevio.slwkt.model.entity.Company;

import java.util.ArrayList;

/**
 * 单位搜索（SelectCompanyFragment的搜索栏进入）：按名称分页搜索本单位及下级单位，点击一行与SelectCompanyFragment一样以INTENT_COMPANY_KEY返回
 */
public class CompanySearchFragment extends ElectricPullView {

    private FragmentCompanySearchBinding mBinding;
    private final ArrayList<Company> companies = new ArrayList<>();
    private CommonDataBindingBaseAdapter<Company, CompanySerachListItemBinding> adapter;
    /**
     * Next page for pull-up. It goes back to 1 only when a first load answers and is advanced by
     * each non-empty page.
     */
    private int pageIndex = 1;

    @Override
    public View setContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_company_search, container, false);
        return mBinding.getRoot();
    }

    @Override
    public PullEntity findViewByid(View view) {
        adapter = new CommonDataBindingBaseAdapter<Company, CompanySerachListItemBinding>(R.layout.company_serach_list_item, mContext, companies) {
            @Override
            public void initContentView(CompanySerachListItemBinding binding, int position, Company item) {
                binding.tvName.setText(item.getCompanyName());
            }
        };
        mBinding.lv.getRefreshableView().setAdapter(adapter);
        mBinding.lv.getRefreshableView().setOnItemClickListener((parent, v, position, id) -> {
            // Items that are not a Company are ignored. Children are cleared so the nested child
            // list is not packed into the result extra.
            if (parent.getItemAtPosition(position) instanceof Company) {
                Company company = (Company) parent.getItemAtPosition(position);
                company.setChildren(null);
                mContext.setResult(Activity.RESULT_OK, new Intent().putExtra(SelectCompanyFragment.INTENT_COMPANY_KEY, company));
                mContext.finish();
            }
        });
        mBinding.tvSearch.setOnClickListener(this);
        return new PullEntity(mBinding.lv, 1, true);
    }

    @Override
    public void pullFromStart() {
        getData(true);
    }

    @Override
    public void pullFromBottom() {
        getData(false);
    }

    private void getData(final boolean isFirst) {
        // A first load always asks for page 1 and leaves pageIndex alone until the answer arrives.
        // The keyword is read from etKey and trimmed at request time.
        final int page = isFirst ? 1 : pageIndex;
        new HttpApiImpl(mContext).getCompany(page, mBinding.etKey.getText().toString().trim(), BaseInfo.getUserInfo().getCompanyId(), 20,
                new RequestClientCallBack<ArrayList<Company>>() {
                    @Override
                    public void callBack(ArrayList<Company> data, int count) {
                        // The answer may come after the screen is gone; in that case nothing is
                        // touched.
                        if (!activityAvailable()) {
                            return;
                        }
                        if (isFirst) {
                            companies.clear();
                            pageIndex = 1;
                        }
                        // Expects data to be non-null. An empty page leaves pageIndex unchanged,
                        // so the next pull-up asks for the same page.
                        if (data.isEmpty()) {
                            ToastUtils.show("暂无数据");
                        } else {
                            pageIndex++;
                            companies.addAll(data);
                        }
                        adapter.notifyDataSetChanged();
                        // count is the total number of matches. Example: 30 matches give 20 rows
                        // with BOTH, then 30 rows with PULL_FROM_START only.
                        mBinding.lv.setMode(companies.size() >= count ? PullToRefreshBase.Mode.PULL_FROM_START : PullToRefreshBase.Mode.BOTH);
                        mBinding.lv.onRefreshComplete();
                    }

                    @Override
                    public void failed(ArrayList<Company> data) {
                        if (activityAvailable()) {
                            mBinding.lv.onRefreshComplete();
                        }
                    }
                });
    }

    @Override
    public void onClick(View v) {
        // The search button only starts the list's refresh; no request is sent from here directly.
        mBinding.lv.setRefreshing();
    }
}
