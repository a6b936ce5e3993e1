/*
 * Lets an administrator pick a department of their company from a tree. The department list is
 * fetched once when the view is set up. setAdapter binds each level to a ListView and gives every
 * department that has children a nested ListView bound the same way. Tapping the arrow row toggles
 * that department's open flag and redraws the level; tapping the name returns its id and name
 * under GlobalCons.KEY_ID and KEY_NAME with RESULT_OK and finishes.
 */
package com.peldevio.slwkt.fragment.admin;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.databinding.DataBindingUtil;

import com.hjq.toast.ToastUtils;
import com.peldevio.slwkt.R;
import com.peldevio.slwkt.adapter.CommonDataBindingBaseAdapter;
import com.peldevio.slwkt.base.BaseInfo;
import com.peldevio.slwkt.base.ElectricBaseFragment;
import com.peldevio.slwkt.base.GlobalCons;
import com.peldevio.slwkt.databinding.DeptItemBinding;
import com.peldevio.slwkt.databinding.FragmentAdminDeptBinding;
import com.peldevio.slwkt.interfaces.HttpApiImpl;
import com.peldevio.slwkt.interfaces.RequestClientCallBack;
import com.peldevio.slwkt.model.entity.Dept;

import java.util.ArrayList;

/**
 * 管理员选择本单位的部门：箭头展开下级，点名称返回部门 id 与名称
 */
public class AdminDeptFragment extends ElectricBaseFragment {
    private FragmentAdminDeptBinding binding;

    @Override
    public View setContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_admin_dept, container, false);
        return binding.getRoot();
    }

    @Override
    public void findViewById(View view) {
        showProgressDialog();
        new HttpApiImpl(mContext).GetAdminDeptList(BaseInfo.getUserInfo().getCompanyId(), new RequestClientCallBack<ArrayList<Dept>>() {
            @Override
            public void callBack(ArrayList<Dept> list, int count) {
                dismissProgressDialog();
                // An empty or missing list only shows a toast, and the list view stays unbound.
                if (list == null || list.isEmpty()) {
                    ToastUtils.show("暂无数据");
                } else if (activityAvailable()) {
                    setAdapter(binding.lv, list);
                }
            }

            @Override
            public void failed(ArrayList<Dept> list) {
                dismissProgressDialog();
            }
        });
    }

    /**
     * Recursive: it is called for the top level and again for each child list, so any depth can be
     * shown.
     */
    private void setAdapter(ListView listView, ArrayList<Dept> list) {
        listView.setAdapter(new CommonDataBindingBaseAdapter<Dept, DeptItemBinding>(R.layout.dept_item, mContext, list) {
            @Override
            public void initContentView(DeptItemBinding b, int position, final Dept dept) {
                // The arrow and the child container are hidden for departments without children.
                // The child adapter is rebuilt on every bind.
                boolean hasChildren = dept.getChildren() != null && !dept.getChildren().isEmpty();
                b.tvTitle.setText(dept.getName());
                b.row.setVisibility(hasChildren ? View.VISIBLE : View.GONE);
                b.row.setImageResource(dept.isOpen() ? R.mipmap.dept_arrow : R.mipmap.right_arrow);
                b.llLv.setVisibility(hasChildren && dept.isOpen() ? View.VISIBLE : View.GONE);
                if (hasChildren) setAdapter(b.lv, dept.getChildren());
                b.llRow.setOnClickListener(v -> {
                    // The open state lives on the Dept object, so it survives rebinding.
                    // notifyDataSetChanged re-runs initContentView for this level, which shows or
                    // hides llLv.
                    dept.setOpen(!dept.isOpen());
                    notifyDataSetChanged();
                });
                b.tvTitle.setOnClickListener(v -> {
                    requireActivity().setResult(Activity.RESULT_OK, new Intent().putExtra(GlobalCons.KEY_ID, dept.getId())
                            .putExtra(GlobalCons.KEY_NAME, dept.getName()));
                    requireActivity().finish();
                });
            }
        });
    }

    @Override
    public void onClick(View v) {
    }
}
