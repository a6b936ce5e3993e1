/*
 * Shows the rules of one category with checkboxes and returns the checked ones. Rule ids passed in
 * are copied into selected and the rule objects into preset. Taps toggle ids in selected. On
 * confirm, the result is built from the loaded rules if the request succeeded, otherwise from
 * preset, so a failed load returns the earlier selection unchanged.
 */
package com.peldevio.slwkt.fragment.breakrules;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.peldevio.slwkt.R;
import com.peldevio.slwkt.adapter.CommonDataBindingBaseAdapter;
import com.peldevio.slwkt.base.ElectricBaseFragment;
import com.peldevio.slwkt.databinding.FragmentSelectBreakRuleBinding;
import com.peldevio.slwkt.databinding.SelectBreakRuleItemBinding;
import com.peldevio.slwkt.interfaces.HttpApiImpl;
import com.peldevio.slwkt.interfaces.RequestClientCallBack;
import com.peldevio.slwkt.model.result.BreakRule;

import java.util.ArrayList;
import java.util.HashSet;

/**
 * 勾选一个违章类别(INTENT_TYPE_ID)下的条款，已选的经INTENT_RULES带入；确定后以INTENT_RULES返回所选条款
 */
public class SelectBreakRuleFragment extends ElectricBaseFragment {

    public static final String INTENT_TYPE_ID = "intent_type_id";
    public static final String INTENT_RULES = "intent_rules";
    private FragmentSelectBreakRuleBinding mBinding;
    private final ArrayList<BreakRule> rules = new ArrayList<>();
    /**
     * Rules are matched by id, so those arriving in the intent line up with those returned by the
     * server.
     */
    private final HashSet<String> selected = new HashSet<>();
    private final ArrayList<BreakRule> preset = new ArrayList<>();
    /**
     * Set only after a successful response and decides which list onClick filters.
     */
    private boolean loaded;
    private CommonDataBindingBaseAdapter<BreakRule, SelectBreakRuleItemBinding> adapter;

    @Override
    public View setContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_select_break_rule, container, false);
        return mBinding.getRoot();
    }

    @Override
    @SuppressWarnings("unchecked")
    public void findViewById(View view) {
        // The earlier picks for this category; null when nothing was chosen.
        ArrayList<BreakRule> old = (ArrayList<BreakRule>) mContext.getIntent().getSerializableExtra(INTENT_RULES);
        if (old != null) {
            preset.addAll(old);
            for (BreakRule rule : old) {
                selected.add(rule.getId());
            }
        }
        adapter = new CommonDataBindingBaseAdapter<BreakRule, SelectBreakRuleItemBinding>(R.layout.select_break_rule_item, mContext, rules) {
            @Override
            public void initContentView(SelectBreakRuleItemBinding binding, int position, BreakRule item) {
                binding.cb.setChecked(selected.contains(item.getId()));
                binding.tvName.setText(item.getViolateName());
                binding.tvContent.setText(item.getContent());
                binding.tvScore.setText("扣" + item.getScore() + "分");
            }
        };
        mBinding.lv.setAdapter(adapter);
        mBinding.lv.setOnItemClickListener((parent, v, position, id) -> {
            String ruleId = rules.get(position).getId();
            // Toggles the id: if remove finds nothing to remove, the id is added.
            if (!selected.remove(ruleId)) {
                selected.add(ruleId);
            }
            adapter.notifyDataSetChanged();
        });
        mBinding.tvSure.setOnClickListener(this);
        showProgressDialog();
        new HttpApiImpl(mContext).getBreakRules(mContext.getIntent().getStringExtra(INTENT_TYPE_ID), new RequestClientCallBack<ArrayList<BreakRule>>() {
            @Override
            public void callBack(ArrayList<BreakRule> result, int count) {
                dismissProgressDialog();
                if (activityAvailable()) {
                    rules.addAll(result);
                    loaded = true;
                    adapter.notifyDataSetChanged();
                }
            }

            @Override
            public void failed(ArrayList<BreakRule> result) {
                dismissProgressDialog();
            }
        });
    }

    @Override
    public void onClick(View v) {
        ArrayList<BreakRule> chosen = new ArrayList<>();
        // Keeps list order. With preset ids {1,2} and loaded rules 1, 2, 3, unchecking 2 and
        // checking 3 returns [1,3]. Preset rules missing from the loaded list are dropped.
        for (BreakRule rule : loaded ? rules : preset) {
            if (selected.contains(rule.getId())) {
                chosen.add(rule);
            }
        }
        // The result goes back to the caller's launcher under the same INTENT_RULES key.
        mContext.setResult(Activity.RESULT_OK, new Intent().putExtra(INTENT_RULES, chosen));
        mContext.finish();
    }
}
