/*
 * Fetches the user's rank once, when the views are bound, from admin/rank/myRank. It fills four
 * labels: company rank, company size, department rank and accumulated study time. There is no
 * refresh, so the values stay until the view is rebuilt, and a failed request leaves the layout's
 * defaults in place.
 */
package com.peldevio.slwkt.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.peldevio.slwkt.R;
import com.peldevio.slwkt.base.ElectricBaseFragment;
import com.peldevio.slwkt.databinding.PeopleRanlFragmentBinding;
import com.peldevio.slwkt.interfaces.HttpApiImpl;
import com.peldevio.slwkt.interfaces.RequestClientCallBack;
import com.peldevio.slwkt.model.result.GetPersonDepAscResult;
import com.peldevio.slwkt.utils.Tools;

/**
 * 参训人的我的排名：按累计学时在公司与部门中的名次
 */
public class PeopleRankFragment extends ElectricBaseFragment {

    private PeopleRanlFragmentBinding mBinding;

    @Override
    public View setContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.people_ranl_fragment, container, false);
        return mBinding.getRoot();
    }

    @Override
    public void findViewById(View view) {
        // The progress dialog covers the single request and closes in either callback.
        showProgressDialog();
        new HttpApiImpl(mContext).GetMyRank("admin/rank/myRank", new RequestClientCallBack<GetPersonDepAscResult>() {
            @Override
            public void callBack(GetPersonDepAscResult r, int count) {
                dismissProgressDialog();
                // String.valueOf accepts any rank type, unlike the %d formats below.
                mBinding.tvRank.setText(String.valueOf(r.getRank()));
                // %d requires an integer count. For example, a count of 120 gives 公司排名（共120人）.
                mBinding.tvRankTotal.setText(String.format("公司排名（共%d人）", r.getUserCount()));
                mBinding.tvDeptRank.setText(String.format("%s排名：第%d名（共%d人）", r.getDeptName(), r.getDeptRank(), r.getDeptUserCount()));
                // The raw study time goes through Tools.changePeriodBySecond before it is placed
                // in the hours label.
                mBinding.tvStudyTime.setText(String.format("累计学时：%s学时", Tools.changePeriodBySecond(r.getStudyTime())));
            }

            @Override
            public void failed(GetPersonDepAscResult r) {
                dismissProgressDialog();
            }
        });
    }

    @Override
    public void onClick(View v) {
    }
}
