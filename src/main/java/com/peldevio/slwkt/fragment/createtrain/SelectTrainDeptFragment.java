/*
 * Lets the user tick any number of departments from the company's department tree and passes the
 * choice back to the calling activity. Incoming "id&name" strings seed the selection map, and the
 * fetched tree is flattened depth-first into rows plus a matching list of levels. The adapter
 * reads both to indent and check each row, and row taps toggle entries in the map. The confirm
 * button turns the map back into result extras; the rows stay empty until the network callback
 * fills them.
 */
package com.peldevio.slwkt.fragment.createtrain;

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
import com.peldevio.slwkt.base.GlobalCons;
import com.peldevio.slwkt.databinding.SelectTrainDeptFragmentBinding;
import com.peldevio.slwkt.databinding.SelectTrainDeptItemBinding;
import com.peldevio.slwkt.interfaces.HttpApiImpl;
import com.peldevio.slwkt.interfaces.RequestClientCallBack;
import com.peldevio.slwkt.model.entity.Dept;
import com.peldevio.slwkt.utils.Tools;

import java.util.ArrayList;
import java.util.LinkedHashMap;

/**
 * 多选参训部门：部门树按层级缩进列出；返回 key_list（“id&名称”列表）与 names（以“、”连接的名称）。
 * 传入的 key_list 为已选部门
 */
public class SelectTrainDeptFragment extends ElectricBaseFragment {
    private SelectTrainDeptFragmentBinding mBinding;
    /**
     * rows and levels are parallel lists: levels.get(i) is the tree depth of rows.get(i), and add
     * appends to both together.
     */
    private final ArrayList<Dept> rows = new ArrayList<>();
    private final ArrayList<Integer> levels = new ArrayList<>();
    /**
     * Keyed by department id with the name as value. Insertion order is kept, so the returned ids
     * and joined names list the pre-selected departments first, then the ones tapped later.
     */
    private final LinkedHashMap<String, String> selected = new LinkedHashMap<>();
    private CommonDataBindingBaseAdapter<Dept, SelectTrainDeptItemBinding> adapter;

    @Override
    public View setContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.select_train_dept_fragment, container, false);
        return mBinding.getRoot();
    }

    @Override
    public void findViewById(View view) {
        ArrayList<String> old = mContext.getIntent().getStringArrayListExtra(GlobalCons.KEY_LIST);
        if (old != null) {
            // Each entry is split at its first '&', so "12&Sales" gives key "12" and name "Sales";
            // with no '&', indexOf returns -1 and the whole string becomes both key and name.
            for (String s : old) selected.put(s.split("&")[0], s.substring(s.indexOf('&') + 1));
        }
        final int pad = Tools.dip2px(mContext, 12);
        adapter = new CommonDataBindingBaseAdapter<Dept, SelectTrainDeptItemBinding>(R.layout.select_train_dept_item, mContext, rows) {
            @Override
            public void initContentView(SelectTrainDeptItemBinding b, int position, Dept item) {
                // Left padding grows two units per level, with one unit being 12dp in pixels:
                // level 0 gets 12dp, level 1 gets 36dp and level 2 gets 60dp.
                b.getRoot().setPadding(pad * (1 + 2 * levels.get(position)), 0, pad, 0);
                b.cb.setChecked(selected.containsKey(item.getId()));
                b.tvName.setText(item.getName());
            }
        };
        mBinding.lv.setAdapter(adapter);
        mBinding.lv.setOnItemClickListener((parent, v, position, id) -> {
            Dept d = rows.get(position);
            // remove returns null only when the id was not selected, so one map call both unticks
            // a selected row and detects an unselected one, which is then added.
            if (selected.remove(d.getId()) == null) selected.put(d.getId(), d.getName());
            adapter.notifyDataSetChanged();
        });
        mBinding.btnSure.setOnClickListener(this);
        showProgressDialog();
        new HttpApiImpl(mContext).GetAdminDeptList(BaseInfo.getUserInfo().getCompanyId(), new RequestClientCallBack<ArrayList<Dept>>() {
            @Override
            public void callBack(ArrayList<Dept> result, int count) {
                dismissProgressDialog();
                if (result == null || result.isEmpty()) {
                    ToastUtils.show("暂无数据");
                    return;
                }
                // Flattening starts at depth 0; the refresh is needed because rows is the
                // adapter's own backing list and is changed in place.
                add(result, 0);
                adapter.notifyDataSetChanged();
            }

            @Override
            public void failed(ArrayList<Dept> result) {
                dismissProgressDialog();
            }
        });
    }

    /**
     * Pre-order walk that puts each department directly above all its descendants, e.g. A{B, C{D}}
     * gives rows A, B, C, D with levels 0, 1, 1, 2.
     */
    private void add(ArrayList<Dept> depts, int level) {
        for (Dept d : depts) {
            rows.add(d);
            levels.add(level);
            if (d.getChildren() != null) add(d.getChildren(), level + 1);
        }
    }

    @Override
    public void onClick(View v) {
        // The result is returned only when at least one department is chosen.
        if (selected.isEmpty()) {
            ToastUtils.show("请选择部门");
            return;
        }
        ArrayList<String> out = new ArrayList<>();
        // Rebuilds the same "id&name" form that findViewById parses, so the result can be passed
        // back in as KEY_LIST to preselect the same rows.
        for (String id : selected.keySet()) out.add(id + "&" + selected.get(id));
        mContext.setResult(Activity.RESULT_OK, new Intent().putStringArrayListExtra(GlobalCons.KEY_LIST, out)
                .putExtra(GlobalCons.KEY_NAMES, TextUtils.join("、", selected.values())));
        mContext.finish();
    }
}
