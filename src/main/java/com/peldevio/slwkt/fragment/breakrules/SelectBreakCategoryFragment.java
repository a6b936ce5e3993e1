/*
 * Lets the user pick violation rules category by category and returns the whole selection at once.
 * The category tree is flattened depth-first into categories, with a matching entry in levels for
 * the indent. Tapping a leaf opens SelectBreakRuleFragment for a result and stores the returned
 * rules in ruleMap under that category's id. Confirming posts a BreakCategorySelect event carrying
 * ruleMap and finishes, without setting an activity result.
 */
package com.peldevio.slwkt.fragment.breakrules;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.peldevio.slwkt.R;
import com.peldevio.slwkt.activity.CommonFragmentActivity;
import com.peldevio.slwkt.adapter.CommonDataBindingBaseAdapter;
import com.peldevio.slwkt.base.ElectricBaseFragment;
import com.peldevio.slwkt.databinding.FragmentSelectBreakCategoryBinding;
import com.peldevio.slwkt.databinding.SelectBreakCategoryItemBinding;
import com.peldevio.slwkt.enums.CommonFragmentActivityType;
import com.peldevio.slwkt.event.BreakCategorySelect;
import com.peldevio.slwkt.interfaces.HttpApiImpl;
import com.peldevio.slwkt.interfaces.RequestClientCallBack;
import com.peldevio.slwkt.model.result.BreakCategory;
import com.peldevio.slwkt.model.result.BreakRule;
import com.peldevio.slwkt.utils.Tools;

import java.util.ArrayList;
import java.util.HashMap;

import de.greenrobot.event.EventBus;

/**
 * 违章类别树：末级类别点开SelectBreakRuleFragment勾选条款，按类别id记下所选；确定时以BreakCategorySelect事件交给录入页。
 * 录入页已选的条款经INTENT_RULE_MAP带入
 */
public class SelectBreakCategoryFragment extends ElectricBaseFragment {

    /**
     * Extra key for the incoming map of category id to chosen rules.
     */
    public static final String INTENT_RULE_MAP = "intent_rule_map";
    private FragmentSelectBreakCategoryBinding mBinding;
    private final ArrayList<BreakCategory> categories = new ArrayList<>();
    /**
     * Runs parallel to categories: the same index describes the same row, and add() appends to
     * both lists together.
     */
    private final ArrayList<Integer> levels = new ArrayList<>();
    /**
     * Keyed by category id; a category may map to an empty list once every rule in it has been
     * unchecked.
     */
    private HashMap<String, ArrayList<BreakRule>> ruleMap;
    private CommonDataBindingBaseAdapter<BreakCategory, SelectBreakCategoryItemBinding> adapter;

    @Override
    public View setContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_select_break_category, container, false);
        return mBinding.getRoot();
    }

    @Override
    @SuppressWarnings("unchecked")
    public void findViewById(View view) {
        // A missing extra becomes an empty map, so the later get and put calls always have a map
        // to work on.
        ruleMap = (HashMap<String, ArrayList<BreakRule>>) mContext.getIntent().getSerializableExtra(INTENT_RULE_MAP);
        if (ruleMap == null) {
            ruleMap = new HashMap<>();
        }
        adapter = new CommonDataBindingBaseAdapter<BreakCategory, SelectBreakCategoryItemBinding>(R.layout.select_break_category_item, mContext, categories) {
            @Override
            public void initContentView(SelectBreakCategoryItemBinding binding, int position, BreakCategory item) {
                boolean leaf = isLeaf(item);
                // The indent grows by 20dp per level: level 0 gets 16dp and level 2 gets 56dp.
                binding.getRoot().setPadding(Tools.dip2px(mContext, 16 + 20 * levels.get(position)), 0, Tools.dip2px(mContext, 16), 0);
                binding.tvName.setText(item.getName());
                binding.tvName.setTypeface(leaf ? Typeface.DEFAULT : Typeface.DEFAULT_BOLD);
                ArrayList<BreakRule> rules = ruleMap.get(item.getId());
                // The count shows only when the category has at least one chosen rule.
                binding.tvCount.setText(rules == null || rules.isEmpty() ? "" : "已选" + rules.size() + "条");
                binding.tvArrow.setVisibility(leaf ? View.VISIBLE : View.GONE);
            }
        };
        mBinding.lv.setAdapter(adapter);
        mBinding.lv.setOnItemClickListener((parent, v, position, id) -> {
            // Only leaves open the rule picker; taps on parent rows do nothing, and the whole tree
            // is always shown.
            if (isLeaf(categories.get(position))) {
                selectRules(categories.get(position));
            }
        });
        mBinding.tvSure.setOnClickListener(this);
        showProgressDialog();
        new HttpApiImpl(mContext).getBreakCategories(AddBreakRuleFragment.BREAK_SOURCE, new RequestClientCallBack<ArrayList<BreakCategory>>() {
            @Override
            public void callBack(ArrayList<BreakCategory> result, int count) {
                dismissProgressDialog();
                if (activityAvailable()) {
                    add(result, 0);
                    adapter.notifyDataSetChanged();
                }
            }

            @Override
            public void failed(ArrayList<BreakCategory> result) {
                dismissProgressDialog();
            }
        });
    }

    /**
     * A category with null or empty children is a leaf.
     */
    private static boolean isLeaf(BreakCategory category) {
        return category.getChildren() == null || category.getChildren().isEmpty();
    }

    /**
     * Pre-order walk. A with children A1 and A2, followed by B, gives rows A, A1, A2, B at levels
     * 0, 1, 1, 0.
     */
    private void add(ArrayList<BreakCategory> list, int level) {
        if (list == null) {
            return;
        }
        for (BreakCategory category : list) {
            categories.add(category);
            levels.add(level);
            add(category.getChildren(), level + 1);
        }
    }

    private void selectRules(final BreakCategory category) {
        Intent intent = new Intent(mContext, CommonFragmentActivity.class);
        intent.putExtra("type", CommonFragmentActivityType.SelectBreakRuleFragment.ordinal());
        intent.putExtra("title", category.getName());
        intent.putExtra(SelectBreakRuleFragment.INTENT_TYPE_ID, category.getId());
        // Passes this category's current picks, or null when there are none, so the picker opens
        // with them checked.
        intent.putExtra(SelectBreakRuleFragment.INTENT_RULES, ruleMap.get(category.getId()));
        launchActivityForResult(intent, result -> {
            // Only an OK result that carries data replaces the stored rules; backing out keeps the
            // earlier selection.
            if (result.getResultCode() == Activity.RESULT_OK && result.getData() != null) {
                @SuppressWarnings("unchecked")
                ArrayList<BreakRule> rules = (ArrayList<BreakRule>) result.getData().getSerializableExtra(SelectBreakRuleFragment.INTENT_RULES);
                ruleMap.put(category.getId(), rules);
                adapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    public void onClick(View v) {
        // Posts the map as it is, including any categories left with empty lists.
        EventBus.getDefault().post(new BreakCategorySelect(ruleMap));
        mContext.finish();
    }
}
