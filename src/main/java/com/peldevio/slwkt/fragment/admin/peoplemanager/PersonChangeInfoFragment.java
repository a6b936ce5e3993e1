/*
 * Shows a paged list of one person's department changes, for the person id stored in the fragment
 * arguments. newInstance stores the id. findViewByid binds an adapter over the shared list to the
 * pull-to-refresh list. Both pull directions funnel into getData, which either restarts at page 1
 * or asks for the page held in index. Each response appends rows, advances index only when the
 * page was non-empty, and turns pull-up on or off by comparing the loaded rows with the server's
 * total.
 */
package com.peldevio.slwkt.fragment.admin.peoplemanager;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.peldevio.peldevio_lib.modle.PullEntity;
import com.peldevio.slwkt.R;
import com.peldevio.slwkt.adapter.CommonDataBindingBaseAdapter;
import com.peldevio.slwkt.base.ElectricPullView;
import com.peldevio.slwkt.databinding.ChangeInfoItemBinding;
import com.peldevio.slwkt.databinding.PersonChangeInfoFragmentBinding;
import com.peldevio.slwkt.interfaces.HttpApiImpl;
import com.peldevio.slwkt.interfaces.RequestClientCallBack;
import com.peldevio.slwkt.model.entity.ChangeInfo;

import java.util.ArrayList;

/**
 * 人员变动信息：变动类型、时间、原部门与新部门，分页加载
 */
public class PersonChangeInfoFragment extends ElectricPullView {
    private PersonChangeInfoFragmentBinding mBinding;
    private final ArrayList<ChangeInfo> list = new ArrayList<>();
    private CommonDataBindingBaseAdapter<ChangeInfo, ChangeInfoItemBinding> adapter;
    /**
     * Next page to request on pull-up. It is reset to 1 on refresh and goes up by one after each
     * non-empty page, so after pages 1 and 2 have loaded it holds 3.
     */
    private int index = 1;

    public static Fragment newInstance(String personId) {
        PersonChangeInfoFragment fragment = new PersonChangeInfoFragment();
        Bundle bundle = new Bundle();
        // getData reads this same key back from the arguments, so the fragment has to be created
        // through this method.
        bundle.putString("intent_key_string", personId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View setContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.person_change_info_fragment, container, false);
        return mBinding.getRoot();
    }

    @Override
    public PullEntity findViewByid(View view) {
        adapter = new CommonDataBindingBaseAdapter<ChangeInfo, ChangeInfoItemBinding>(R.layout.change_info_item, mContext, list) {
            @Override
            public void initContentView(ChangeInfoItemBinding binding, int position, ChangeInfo item) {
                binding.tvType.setText(item.getChangeType());
                binding.tvTime.setText(item.getChangeTime());
                // Shows the move as old department, arrow, new department.
                binding.tvContent.setText(String.format("%s → %s", item.getOldDept(), item.getNewDept()));
            }
        };
        mBinding.lv.getRefreshableView().setAdapter(adapter);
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

    private void getData(final boolean first) {
        // A refresh always asks for page 1, whatever index currently holds.
        final int page = first ? 1 : index;
        new HttpApiImpl(mContext).getUserChangeInfo(getArguments().getString("intent_key_string"), page, new RequestClientCallBack<ArrayList<ChangeInfo>>() {
            @Override
            public void callBack(ArrayList<ChangeInfo> result, int count) {
                // Drops responses that arrive after the host is no longer usable.
                if (!activityAvailable()) return;
                if (first) {
                    // The list is cleared here rather than before the request, so the old rows
                    // stay visible until the new first page arrives.
                    list.clear();
                    index = 1;
                }
                if (result != null && result.size() > 0) {
                    list.addAll(result);
                    // An empty page does not advance index, so the next pull-up asks for the same
                    // page again.
                    index++;
                }
                adapter.notifyDataSetChanged();
                mBinding.lv.onRefreshComplete();
                // count is the server total. For example, with count 25 and 20 rows loaded, both
                // directions stay enabled; once all 25 are loaded, only pull-from-start remains.
                mBinding.lv.setMode(list.size() < count ? PullToRefreshBase.Mode.BOTH : PullToRefreshBase.Mode.PULL_FROM_START);
            }

            @Override
            public void failed(ArrayList<ChangeInfo> result) {
                // On failure the list and index are left as they were; only the refresh indicator
                // stops.
                if (activityAvailable()) mBinding.lv.onRefreshComplete();
            }
        });
    }

    @Override
    public void onClick(View v) {
    }
}
