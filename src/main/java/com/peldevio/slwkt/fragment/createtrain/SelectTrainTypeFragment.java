/*
 * Shows a single-choice list of training types fetched from the server and returns the tapped type
 * to the caller. It reuses the department picker's layouts, hiding the confirm button and each
 * row's checkbox because a single tap both selects and finishes. The list field backs the adapter
 * and is filled only by the network callback.
 */
package com.peldevio.slwkt.fragment.createtrain;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.hjq.toast.ToastUtils;
import com.peldevio.slwkt.R;
import com.peldevio.slwkt.adapter.CommonDataBindingBaseAdapter;
import com.peldevio.slwkt.base.ElectricBaseFragment;
import com.peldevio.slwkt.base.GlobalCons;
import com.peldevio.slwkt.databinding.SelectTrainDeptFragmentBinding;
import com.peldevio.slwkt.databinding.SelectTrainDeptItemBinding;
import com.peldevio.slwkt.interfaces.HttpApiImpl;
import com.peldevio.slwkt.interfaces.RequestClientCallBack;

import java.util.ArrayList;

/**
 * 选择培训类型：点选即返回类型 id 与名称
 */
public class SelectTrainTypeFragment extends ElectricBaseFragment {
    private SelectTrainDeptFragmentBinding mBinding;
    private final ArrayList<TrainType> list = new ArrayList<>();

    @Override
    public View setContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.select_train_dept_fragment, container, false);
        return mBinding.getRoot();
    }

    @Override
    public void findViewById(View view) {
        // There is no confirm step here; the item click below returns the result directly.
        mBinding.btnSure.setVisibility(View.GONE);
        final CommonDataBindingBaseAdapter<TrainType, SelectTrainDeptItemBinding> adapter =
                new CommonDataBindingBaseAdapter<TrainType, SelectTrainDeptItemBinding>(R.layout.select_train_dept_item, mContext, list) {
                    @Override
                    public void initContentView(SelectTrainDeptItemBinding b, int position, TrainType item) {
                        // Hidden on every bind because choosing is a single tap, not a toggle.
                        b.cb.setVisibility(View.GONE);
                        b.tvName.setText(item.getName());
                    }
                };
        mBinding.lv.setAdapter(adapter);
        mBinding.lv.setOnItemClickListener((parent, v, position, id) -> {
            // Both id and name are returned, so the caller can keep the id and display the name
            // without another lookup.
            mContext.setResult(Activity.RESULT_OK, new Intent().putExtra(GlobalCons.KEY_ID, list.get(position).getId())
                    .putExtra(GlobalCons.KEY_NAME, list.get(position).getName()));
            mContext.finish();
        });
        showProgressDialog();
        new HttpApiImpl(mContext).getTrainType(new RequestClientCallBack<ArrayList<TrainType>>() {
            @Override
            public void callBack(ArrayList<TrainType> result, int count) {
                dismissProgressDialog();
                if (result == null || result.isEmpty()) {
                    ToastUtils.show("暂无数据");
                    return;
                }
                // Appends to the adapter's backing list and then refreshes so the new rows appear.
                list.addAll(result);
                adapter.notifyDataSetChanged();
            }

            @Override
            public void failed(ArrayList<TrainType> result) {
                // On failure only the dialog is closed; the list stays empty and no message is
                // shown.
                dismissProgressDialog();
            }
        });
    }

    /**
     * No view in this fragment registers it as a click listener, so the body is empty.
     */
    @Override
    public void onClick(View v) {
    }
}
