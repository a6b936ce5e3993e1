/*
 * Shows a mixed list of departments and people in a RecyclerView, choosing each row's layout by
 * element type. PeopleManagerDept rows show their label and user count, and every other element is
 * bound as a PeopleManagerPerson. The list is held by reference, so its owner changes it and then
 * notifies the adapter. setFirstSelectModelInter marks which element gets the extra gap above it.
 */
package com.peldevio.slwkt.fragment.admin.peoplemanager;

import android.content.Context;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.peldevio.slwkt.R;
import com.peldevio.slwkt.base.CommonRecyclerAdapter;
import com.peldevio.slwkt.databinding.PeopleManagerDeptItemBinding;
import com.peldevio.slwkt.databinding.PeopleManagerPersonItemBinding;
import com.peldevio.slwkt.interfaces.SelectModelInter;
import com.peldevio.slwkt.model.entity.PeopleManagerDept;
import com.peldevio.slwkt.model.entity.PeopleManagerPerson;

import java.util.ArrayList;

/**
 * 人员管理列表：下级部门在前，本级人员在后；人员区第一行上方留出间隔
 */
public class PeopleManagerAdapter extends CommonRecyclerAdapter {
    private final ArrayList<SelectModelInter> list;
    private SelectModelInter firstSelectModelInter;

    public PeopleManagerAdapter(Context c, ArrayList<SelectModelInter> list) {
        super(c);
        this.list = list;
    }

    public void setFirstSelectModelInter(SelectModelInter first) {
        firstSelectModelInter = first;
    }

    @Override
    public int getItemViewType(int position) {
        // View type 0 means a department and 1 anything else; getContentResId maps these two
        // values to layouts.
        return list.get(position) instanceof PeopleManagerDept ? 0 : 1;
    }

    @Override
    protected int getContentResId(int viewType) {
        return viewType == 0 ? R.layout.people_manager_dept_item : R.layout.people_manager_person_item;
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ContentHolder<ViewDataBinding> h = getContentHolder(getItemViewType(position), holder);
        SelectModelInter item = list.get(position);
        if (item instanceof PeopleManagerDept) {
            PeopleManagerDeptItemBinding b = (PeopleManagerDeptItemBinding) h.dataBinding;
            b.name.setText(item.get_label());
            // For example, a user count of 12 shows as "12人".
            b.count.setText(((PeopleManagerDept) item).getUserCount() + "人");
        } else {
            PeopleManagerPersonItemBinding b = (PeopleManagerPersonItemBinding) h.dataBinding;
            b.name.setText(item.get_label());
            // Any non-department element must be a PeopleManagerPerson, or this cast throws.
            b.account.setText(((PeopleManagerPerson) item).getUserAccount());
            // Only the marked element gets a gap, and not when it is at position 0; at density 3
            // the gap is 30 px. All other rows are set to 0 so a recycled view does not keep the
            // gap.
            int top = item == firstSelectModelInter && position > 0 ? (int) (10 * mContext.getResources().getDisplayMetrics().density) : 0;
            b.getRoot().setPadding(0, top, 0, 0);
            // The divider is hidden only on the last row of the whole list.
            b.divider.setVisibility(position == list.size() - 1 ? View.GONE : View.VISIBLE);
        }
        // Click handlers are attached again on every bind, since holders are reused for different
        // positions.
        initItemClicks(h);
    }
}
