/*
 * Finds a violation person by typed name or account, or by scanning a personal QR code, and
 * returns the chosen BreakPerson to the caller. Both paths go through search(): a typed search
 * fills the list for the user to tap, while a scan search passes the scanned id and returns the
 * first match at once. The people list is shared with the adapter and refilled in place after each
 * response. A search runs as soon as the views are set up.
 */
package com.peldevio.slwkt.fragment.breakrules;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.hjq.toast.ToastUtils;
import com.peldevio.slwkt.R;
import com.peldevio.slwkt.activity.CommonScanActivity;
import com.peldevio.slwkt.adapter.CommonDataBindingBaseAdapter;
import com.peldevio.slwkt.base.ElectricBaseFragment;
import com.peldevio.slwkt.databinding.FragmentSelectBreakPeopleBinding;
import com.peldevio.slwkt.databinding.SelectBreakPersonItemBinding;
import com.peldevio.slwkt.interfaces.HttpApiImpl;
import com.peldevio.slwkt.interfaces.RequestClientCallBack;
import com.peldevio.slwkt.model.entity.BreakPerson;

import java.util.ArrayList;

/**
 * 按姓名或账号搜索违章人员，点击一人以INTENT_PERSON返回；也可扫此人的个人二维码（apkj_uid），按扫得的id查到此人后直接返回
 */
public class SelectPeopleFragment extends ElectricBaseFragment {

    public static final String INTENT_PERSON = "intent_person";
    private FragmentSelectBreakPeopleBinding mBinding;
    /**
     * The adapter keeps this exact list, so it is cleared and refilled rather than replaced.
     */
    private final ArrayList<BreakPerson> people = new ArrayList<>();
    private CommonDataBindingBaseAdapter<BreakPerson, SelectBreakPersonItemBinding> adapter;

    @Override
    public View setContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_select_break_people, container, false);
        return mBinding.getRoot();
    }

    @Override
    public void findViewById(View view) {
        adapter = new CommonDataBindingBaseAdapter<BreakPerson, SelectBreakPersonItemBinding>(R.layout.select_break_person_item, mContext, people) {
            @Override
            public void initContentView(SelectBreakPersonItemBinding binding, int position, BreakPerson item) {
                binding.tvName.setText(item.getUserName());
                binding.tvDept.setText(item.getDeptName());
            }
        };
        mBinding.lv.setAdapter(adapter);
        // The click position indexes people directly, since the adapter shows that list in order.
        mBinding.lv.setOnItemClickListener((parent, v, position, id) -> choose(people.get(position)));
        mBinding.tvSearch.setOnClickListener(this);
        // A scanned person id is searched with an empty key; only a RESULT_OK with data triggers
        // the lookup.
        mBinding.ivScan.setOnClickListener(v -> launchActivityForResult(new Intent(mContext, CommonScanActivity.class), result -> {
            if (result.getResultCode() == Activity.RESULT_OK && result.getData() != null) {
                search(result.getData().getStringExtra(CommonScanActivity.INTENT_STRING_PERSON_ID), "");
            }
        }));
        // Calls the search handler directly, so the list loads with whatever is in the key field
        // when the screen opens.
        onClick(mBinding.tvSearch);
    }

    /**
     * Puts the person under INTENT_PERSON as RESULT_OK and closes the host activity.
     */
    private void choose(BreakPerson person) {
        mContext.setResult(Activity.RESULT_OK, new Intent().putExtra(INTENT_PERSON, person));
        mContext.finish();
    }

    @Override
    public void onClick(View v) {
        // Every click bound here is a typed search: empty person id, trimmed key text.
        search("", mBinding.etKey.getText().toString().trim());
    }

    /**
     * A non-empty personId marks a scan lookup; only page 1 is requested.
     */
    private void search(final String personId, String key) {
        showProgressDialog();
        new HttpApiImpl(mContext).searchBreakPeople(personId, null, 1, key, new RequestClientCallBack<ArrayList<BreakPerson>>() {
            @Override
            public void callBack(ArrayList<BreakPerson> result, int count) {
                dismissProgressDialog();
                // The response can arrive after the screen has gone, so the list and adapter are
                // updated only while the activity is still usable.
                if (activityAvailable()) {
                    people.clear();
                    people.addAll(result);
                    adapter.notifyDataSetChanged();
                    if (people.isEmpty()) {
                        ToastUtils.show("暂无数据");
                    } else if (!personId.isEmpty()) {
                        choose(people.get(0));
                    }
                }
            }

            @Override
            public void failed(ArrayList<BreakPerson> result) {
                // On failure the previous list stays as it was.
                dismissProgressDialog();
            }
        });
    }
}
