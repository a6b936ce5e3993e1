/*
 * Shows the dictionary entries for the requested type and marks the one matching the user's stored
 * person type. A tap either returns the entry at once or, in the default mode, saves it with
 * changeUserType first. The list loads in one request on pull-from-start. Each load replaces dicts
 * and then notifies the adapter, which reads the same list.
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
import com.peldevio.slwkt.base.BaseInfo;
import com.peldevio.slwkt.base.CommonRecyclerOneAdapter;
import com.peldevio.slwkt.base.ElectricPullView;
import com.peldevio.slwkt.databinding.CommonReclyerviewBinding;
import com.peldevio.slwkt.databinding.SinglelineItemBinding;
import com.peldevio.slwkt.interfaces.HttpApiImpl;
import com.peldevio.slwkt.interfaces.RequestClientCallBack;
import com.peldevio.slwkt.model.entity.DictTypeEntity;
import com.handmark.pulltorefresh.library.PullToRefreshBase;

import java.util.ArrayList;

/**
 * 字典项选择（extra intent_string_dict_type）。intent_string_select_single为true时只返回所选项
 * （intent_key_data值、intent_key_string名称）；否则为人员类型：保存到服务器并更新本地用户信息
 */
public class SelectDictTypeFragment extends ElectricPullView {

    private CommonReclyerviewBinding mBinding;
    /**
     * Shared with the adapter, so it must only change together with notifyDataSetChanged.
     */
    private final ArrayList<DictTypeEntity> dicts = new ArrayList<>();
    private CommonRecyclerOneAdapter<DictTypeEntity, SinglelineItemBinding> adapter;

    @Override
    public View setContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.common_reclyerview, container, false);
        return mBinding.getRoot();
    }

    @Override
    public PullEntity findViewByid(View view) {
        // Captured once, so the "current" mark reflects the type held when the view was built, not
        // later changes.
        String current = BaseInfo.getUserInfo().getPersonType();
        adapter = new CommonRecyclerOneAdapter<DictTypeEntity, SinglelineItemBinding>(mContext, dicts, R.layout.singleline_item) {
            @Override
            public void initContentView(SinglelineItemBinding binding, int position, DictTypeEntity dict) {
                binding.redFlag.setVisibility(View.GONE);
                binding.tvLeft.setText(dict.getDictLabel());
                // A row counts as current if either its label or its value equals the stored type.
                // select stores the label, but a stored value also matches.
                boolean selected = dict.getDictLabel().equals(current) || dict.getDictValue().equals(current);
                binding.tvRight.setText(selected ? "当前" : "");
            }
        };
        // Position indexes dicts directly, which holds only while dicts matches what the adapter
        // last displayed.
        adapter.setOnItemClickListener((v, position, viewType) -> select(dicts.get(position)));
        mBinding.rc.getView().setLayoutManager(new LinearLayoutManager(mContext));
        mBinding.rc.getView().setAdapter(adapter);
        // Only pull-from-start is enabled because the whole list comes in one request and
        // pullFromBottom does nothing.
        mBinding.rc.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        return new PullEntity(mBinding.rc, true);
    }

    private void select(DictTypeEntity dict) {
        // Built first so both paths return the same value and label pair.
        Intent data = new Intent().putExtra("intent_key_data", dict.getDictValue()).putExtra("intent_key_string", dict.getDictLabel());
        // Defaults to false, so without the extra the choice is saved to the server.
        if (mContext.getIntent().getBooleanExtra("intent_string_select_single", false)) {
            mContext.setResult(Activity.RESULT_OK, data);
            mContext.finish();
            return;
        }
        showProgressDialog();
        // The server receives the dict value.
        new HttpApiImpl(mContext).changeUserType(dict.getDictValue(), new RequestClientCallBack<Object>() {
            @Override
            public void callBack(Object result, int count) {
                dismissProgressDialog();
                // Stores the label, not the value sent to the server. The adapter's label-or-value
                // check covers both forms.
                BaseInfo.getUserInfo().setPersonType(dict.getDictLabel());
                mContext.setResult(Activity.RESULT_OK, data);
                mContext.finish();
            }

            @Override
            public void failed(Object result) {
                dismissProgressDialog();
            }
        });
    }

    @Override
    public void pullFromStart() {
        // The dict type comes from the launching intent, and each pull reloads the full list.
        new HttpApiImpl(mContext).getDictTypes(mContext.getIntent().getStringExtra("intent_string_dict_type"), new RequestClientCallBack<ArrayList<DictTypeEntity>>() {
            @Override
            public void callBack(ArrayList<DictTypeEntity> list, int count) {
                // Clearing first keeps repeated pulls from duplicating rows. A null list simply
                // leaves the list empty.
                dicts.clear();
                if (list != null) {
                    dicts.addAll(list);
                }
                adapter.notifyDataSetChanged();
                mBinding.rc.onRefreshComplete();
            }

            @Override
            public void failed(ArrayList<DictTypeEntity> list) {
                // On failure the previous rows stay; only the refresh indicator stops.
                mBinding.rc.onRefreshComplete();
            }
        });
    }

    @Override
    public void pullFromBottom() {
    }

    @Override
    public void onClick(View v) {
    }
}
