/*
 * Shows one person's basic details, fetched by id inside a pull-to-refresh container. newInstance
 * stores the id in the fragment arguments, and each pull from the top calls getPersonBaseInfo with
 * it, binds the result to the layout and ends the refresh. A pull from the bottom does nothing.
 */
package com.peldevio.slwkt.fragment.admin.peoplemanager;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.peldevio.peldevio_lib.modle.PullEntity;
import com.peldevio.slwkt.R;
import com.peldevio.slwkt.base.ElectricPullView;
import com.peldevio.slwkt.databinding.PersonBaseInfoFragmentBinding;
import com.peldevio.slwkt.interfaces.HttpApiImpl;
import com.peldevio.slwkt.interfaces.RequestClientCallBack;
import com.peldevio.slwkt.model.entity.PersonBaseInfo;

public class PersonBaseInfoFragment extends ElectricPullView {
    private PersonBaseInfoFragmentBinding mBinding;

    /**
     * getData reads the id from these arguments, so a fragment created without this factory has
     * null arguments when it first refreshes.
     */
    public static Fragment newInstance(String id) {
        PersonBaseInfoFragment fragment = new PersonBaseInfoFragment();
        Bundle bundle = new Bundle();
        bundle.putString("intent_key_string",id);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View setContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.person_base_info_fragment, null, false);
        return mBinding.getRoot();
    }

    @Override
    public PullEntity findViewByid(View view) {
        return new PullEntity(mBinding.nc,true);
    }

    @Override
    public void pullFromBottom() {

    }

    @Override
    public void pullFromStart() {
        // Every pull fetches the person again. Nothing is cached between refreshes.
        getData();
    }

    private void getData(){
        new HttpApiImpl(mContext).getPersonBaseInfo(getArguments().getString("intent_key_string"),new RequestClientCallBack<PersonBaseInfo>() {
            @Override
            public void callBack(PersonBaseInfo response, int count) {
                // Data binding fills the views from the response through the layout's info
                // variable.
                mBinding.setInfo(response);
                mBinding.nc.onRefreshComplete();
            }

            @Override
            public void failed(PersonBaseInfo data) {
                // A failure only stops the refresh indicator, and whatever was bound earlier stays
                // on screen.
                mBinding.nc.onRefreshComplete();
            }
        });
    }

    @Override
    public void onClick(View view) {

    }
}
