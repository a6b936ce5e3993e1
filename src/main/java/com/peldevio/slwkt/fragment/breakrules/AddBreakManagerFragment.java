/*
 * Extends AllBreakExposureFragment's paged violation list to show the records entered with source
 * BREAK_SOURCE. It adds an entry button and long-press deletion on top of that list. findViewByid
 * lets the parent build the list first, then attaches a click listener to tvAdd and a long-press
 * listener to the list view. A confirmed delete calls the server and removes the row from the
 * shared breaks list only on success. The add button opens the entry screen, and a RESULT_OK
 * return starts a pull-to-refresh so the list reloads.
 */
package com.peldevio.slwkt.fragment.breakrules;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.hjq.toast.ToastUtils;
import com.peldevio.peldevio_lib.modle.PullEntity;
import com.peldevio.slwkt.R;
import com.peldevio.slwkt.activity.CommonFragmentActivity;
import com.peldevio.slwkt.databinding.FragmentAddBreakManagerBinding;
import com.peldevio.slwkt.enums.CommonFragmentActivityType;
import com.peldevio.slwkt.interfaces.HttpApiImpl;
import com.peldevio.slwkt.interfaces.RequestClientCallBack;
import com.peldevio.slwkt.model.entity.Break;
import com.peldevio.slwkt.widget.AlertDialogBuilder;

import java.util.ArrayList;

/**
 * 违章管理（类型AddBreakListFragment）：管理员录入过的违章记录，底部按钮录入新违章，长按一行删除
 */
public class AddBreakManagerFragment extends AllBreakExposureFragment {

    @Override
    protected int layoutId() {
        return R.layout.fragment_add_break_manager;
    }

    @Override
    protected void load(int page, RequestClientCallBack<ArrayList<Break>> callBack) {
        // Shares AddBreakRuleFragment.BREAK_SOURCE, so the list shows records entered with the
        // same source value that the entry screen writes.
        new HttpApiImpl(mContext).getAddBreakList(page, AddBreakRuleFragment.BREAK_SOURCE, callBack);
    }

    @Override
    public PullEntity findViewByid(View view) {
        // The parent's setup runs first; the listeners below are then attached to the binding and
        // list view it has prepared.
        PullEntity entity = super.findViewByid(view);
        ((FragmentAddBreakManagerBinding) mBinding).tvAdd.setOnClickListener(this);
        lv.getRefreshableView().setOnItemLongClickListener((parent, v, position, id) -> {
            // Positions whose item is not a Break, such as the list's own header or footer rows,
            // are ignored.
            if (parent.getItemAtPosition(position) instanceof Break) {
                confirmDelete((Break) parent.getItemAtPosition(position));
            }
            // Returning true consumes the long press, so a normal item click does not also fire.
            return true;
        });
        return entity;
    }

    private void confirmDelete(final Break item) {
        new AlertDialogBuilder(mContext, "确定删除违章记录" + item.getBreakNum() + "吗？", "删除", "取消",
                new AlertDialogBuilder.OnDialogClickListener() {
                    @Override
                    public void onPositiveClick(Dialog dialog, View button) {
                        showProgressDialog();
                        new HttpApiImpl(mContext).deleteBreak(item.getBreakId(), new RequestClientCallBack<Object>() {
                            @Override
                            public void callBack(Object result, int count) {
                                dismissProgressDialog();
                                ToastUtils.show("删除成功");
                                // The row is removed locally only after the server confirms, so no
                                // reload is needed.
                                breaks.remove(item);
                                adapter.notifyDataSetChanged();
                            }

                            @Override
                            public void failed(Object result) {
                                // On failure the record stays in the list.
                                dismissProgressDialog();
                            }
                        });
                    }

                    @Override
                    public void onNegativeClick(Dialog dialog, View button) {
                    }
                }).build().show();
    }

    @Override
    public void onClick(View v) {
        // tvAdd is the only view registered with this listener, so any click here opens the entry
        // screen.
        Intent intent = new Intent(mContext, CommonFragmentActivity.class);
        intent.putExtra("type", CommonFragmentActivityType.AddBreakRuleFragment.ordinal());
        intent.putExtra("title", "违章录入");
        launchActivityForResult(intent, result -> {
            if (result.getResultCode() == Activity.RESULT_OK) {
                lv.setRefreshing();
            }
        });
    }
}
