/*
 * Multi-select department picker. Incoming comma-separated ids seed selected, then the department
 * tree for the signed-in user's company is loaded and flattened with parallel indent levels.
 * Tapping a row toggles its id. Confirming collects the checked departments in tree order, refuses
 * an empty choice, and returns their ids and names as an activity result.
 */
package com.peldevio.slwkt.fragment.breakrules;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.hjq.toast.ToastUtils;
import com.peldevio.slwkt.R;
import com.peldevio.slwkt.adapter.CommonDataBindingBaseAdapter;
import com.peldevio.slwkt.base.BaseInfo;
import com.peldevio.slwkt.base.ElectricBaseFragment;
import com.peldevio.slwkt.databinding.FragmentSelectDeptBinding;
import com.peldevio.slwkt.databinding.SelectedDeptItemBinding;
import com.peldevio.slwkt.interfaces.HttpApiImpl;
import com.peldevio.slwkt.interfaces.RequestClientCallBack;
import com.peldevio.slwkt.model.entity.Dept;
import com.peldevio.slwkt.utils.Tools;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;

/**
 * 多选部门：部门树按层级缩进列出，点击一行勾选/取消，确定后返回逗号分隔的intent_dept_ids和顿号分隔的intent_dept_names
 */
public class SelectDeptFragment extends ElectricBaseFragment {

    public static final String INTENT_DEPT_IDS = "intent_dept_ids";
    public static final String INTENT_DEPT_NAMES = "intent_dept_names";
    private FragmentSelectDeptBinding mBinding;
    private final ArrayList<Dept> depts = new ArrayList<>();
    private final ArrayList<Integer> levels = new ArrayList<>();
    /**
     * Holds department ids as strings, including any passed in that the loaded tree may not
     * contain.
     */
    private final HashSet<String> selected = new HashSet<>();
    private CommonDataBindingBaseAdapter<Dept, SelectedDeptItemBinding> adapter;

    @Override
    public View setContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_select_dept, container, false);
        return mBinding.getRoot();
    }

    @Override
    public void findViewById(View view) {
        // Earlier choice, for example "3,7", which becomes {"3","7"}; a null or empty extra leaves
        // nothing selected.
        String ids = mContext.getIntent().getStringExtra(INTENT_DEPT_IDS);
        if (!TextUtils.isEmpty(ids)) {
            selected.addAll(Arrays.asList(ids.split(",")));
        }
        adapter = new CommonDataBindingBaseAdapter<Dept, SelectedDeptItemBinding>(R.layout.selected_dept_item, mContext, depts) {
            @Override
            public void initContentView(SelectedDeptItemBinding binding, int position, Dept item) {
                // The indent grows by 20dp per level, starting from 8dp at the top level.
                binding.getRoot().setPadding(Tools.dip2px(mContext, 8 + 20 * levels.get(position)), 0, Tools.dip2px(mContext, 16), 0);
                binding.tvName.setText(item.getName());
                binding.cb.setChecked(selected.contains(item.getId()));
            }
        };
        mBinding.lv.setAdapter(adapter);
        mBinding.lv.setOnItemClickListener((parent, v, position, id) -> {
            String deptId = depts.get(position).getId();
            // Toggles the id: if remove finds nothing to remove, the id is added.
            if (!selected.remove(deptId)) {
                selected.add(deptId);
            }
            adapter.notifyDataSetChanged();
        });
        mBinding.tvSure.setOnClickListener(this);
        showProgressDialog();
        new HttpApiImpl(mContext).GetAdminDeptList(BaseInfo.getUserInfo().getCompanyId(), new RequestClientCallBack<ArrayList<Dept>>() {
            @Override
            public void callBack(ArrayList<Dept> result, int count) {
                dismissProgressDialog();
                if (activityAvailable()) {
                    add(result, 0);
                    adapter.notifyDataSetChanged();
                }
            }

            @Override
            public void failed(ArrayList<Dept> result) {
                dismissProgressDialog();
            }
        });
    }

    /**
     * Pre-order walk that keeps depts and levels index-aligned, like the category tree walk.
     */
    private void add(ArrayList<Dept> list, int level) {
        if (list == null) {
            return;
        }
        for (Dept dept : list) {
            depts.add(dept);
            levels.add(level);
            add(dept.getChildren(), level + 1);
        }
    }

    @Override
    public void onClick(View v) {
        ArrayList<String> ids = new ArrayList<>();
        ArrayList<String> names = new ArrayList<>();
        // Ids come out in tree order rather than tap order, and selected ids missing from the
        // loaded tree are left out; if the load failed, nothing is collected.
        for (Dept dept : depts) {
            if (selected.contains(dept.getId())) {
                ids.add(dept.getId());
                names.add(dept.getName());
            }
        }
        // At least one department is required; on an empty choice the screen stays open.
        if (ids.isEmpty()) {
            ToastUtils.show("请选择部门");
            return;
        }
        Intent data = new Intent();
        // Both strings follow the same order, for example ids "3,7" with names "A、B".
        data.putExtra(INTENT_DEPT_IDS, TextUtils.join(",", ids));
        data.putExtra(INTENT_DEPT_NAMES, TextUtils.join("、", names));
        mContext.setResult(Activity.RESULT_OK, data);
        mContext.finish();
    }
}
