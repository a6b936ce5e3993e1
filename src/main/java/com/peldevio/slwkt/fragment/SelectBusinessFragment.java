/*
 * Lists businesses in a pull-to-refresh view and returns the tapped one to the calling activity. A
 * pull from the start reloads the whole list from the server into the businesses list that the
 * adapter displays. Tapping a row sets that Business as the activity result under intent_key_data
 * with RESULT_OK and finishes the activity.
 */
package com.peldevio.slwkt.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.peldevio.peldevio_lib.modle.PullEntity;
import com.peldevio.slwkt.R;
import com.peldevio.slwkt.base.CommonRecyclerAdapter;
import com.peldevio.slwkt.base.CommonRecyclerOneAdapter;
import com.peldevio.slwkt.base.ElectricPullView;
import com.peldevio.slwkt.databinding.CommonReclyerviewBinding;
import com.peldevio.slwkt.databinding.CompanyListItemBinding;
import com.peldevio.slwkt.interfaces.HttpApiImpl;
import com.peldevio.slwkt.interfaces.RequestClientCallBack;
import com.peldevio.slwkt.model.entity.Business;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 选择专业
 */
public class SelectBusinessFragment extends ElectricPullView {

    private CommonReclyerviewBinding mBinding;
    /**
     * Backing list shared with the adapter; it is changed in place so the adapter sees new rows
     * after notifyDataSetChanged.
     */
    private ArrayList<Business> businesses = new ArrayList<>();
    private CommonRecyclerAdapter adapter;

    @Override
    public void onClick(View v) {

    }

    @Override
    public void pullFromStart() {

        getData();
    }

    /**
     * Does nothing, since getData always replaces the whole list.
     */
    @Override
    public void pullFromBottom() {

    }

    private void getData() {

        HttpApiImpl httpApi = new HttpApiImpl(mContext);
        httpApi.getBusinesses(new RequestClientCallBack<ArrayList<Business>>() {
            @Override
            public void callBack(ArrayList<Business> data, int requestCode) {

                // A null reply keeps the current rows. Otherwise the list is replaced rather than
                // appended, so repeated refreshes do not duplicate entries.
                if (data != null) {
                    businesses.clear();
                    businesses.addAll(data);
                    adapter.notifyDataSetChanged();
                }
                // The refresh is ended in both callbacks so the pull indicator stops whether or
                // not loading succeeded.
                mBinding.rc.onRefreshComplete();
            }

            @Override
            public void failed(ArrayList<Business> data) {
                mBinding.rc.onRefreshComplete();
            }
        });
    }

    @Override
    public PullEntity findViewByid(View view) {
        mBinding.rc.getRefreshableView().setLayoutManager(new LinearLayoutManager(getActivity()));
        // The adapter is assigned to the field inline so getData can notify it later.
        mBinding.rc.getRefreshableView().setAdapter(adapter = new CommonRecyclerOneAdapter<Business, CompanyListItemBinding>(mContext,
                businesses, R.layout.company_list_item) {
            @Override
            public void initContentView(CompanyListItemBinding binding, int position, Business business) {
                binding.title.setText(business.getVarName());
            }
        });
        adapter.setOnItemClickListener(new CommonRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position, int viewType) {
                Intent intent = new Intent();
                // Business is cast to Serializable so it can travel as an Intent extra.
                intent.putExtra("intent_key_data", (Serializable) businesses.get(position));
                mContext.setResult(Activity.RESULT_OK, intent);
                mContext.finish();
            }
        });
        return new PullEntity(mBinding.rc, true);
    }

    @Override
    public View setContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // findViewByid uses mBinding, so this inflation must happen before that method runs.
        mBinding = DataBindingUtil.inflate(inflater, R.layout.common_reclyerview, null, false);
        return mBinding.getRoot();
    }
}
