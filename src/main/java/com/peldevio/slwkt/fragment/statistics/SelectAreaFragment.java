/*
 * Lets the user drill down through regions, starting at the logged-in user's region, and return
 * one of them. path is a stack of fetched Area nodes whose last entry is the current level, and
 * show() fills the list with that entry's children. Tapping a row's llRow fetches that child and
 * pushes it onto the stack. Tapping elsewhere on a row, or "全部" for the current level, calls
 * select(), which returns the area under INTENT_AREA_KEY and finishes. The activity's back
 * callback pops one level and closes only when a single level is left.
 */
package com.peldevio.slwkt.fragment.statistics;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.hjq.toast.ToastUtils;
import com.peldevio.slwkt.R;
import com.peldevio.slwkt.activity.CommonFragmentActivity;
import com.peldevio.slwkt.adapter.CommonDataBindingBaseAdapter;
import com.peldevio.slwkt.base.BaseInfo;
import com.peldevio.slwkt.base.ElectricBaseFragment;
import com.peldevio.slwkt.databinding.CommonListviewBinding;
import com.peldevio.slwkt.databinding.CompanyListItemBinding;
import com.peldevio.slwkt.interfaces.HttpApiImpl;
import com.peldevio.slwkt.interfaces.RequestClientCallBack;
import com.peldevio.slwkt.model.entity.Area;

import java.util.ArrayList;
import java.util.LinkedList;

/**
 * 选择区域：从登录人员所在区域逐级进入下级（返回键退回上一级），点击一行以INTENT_AREA_KEY返回该区域，右上“全部”返回当前这一级
 */
public class SelectAreaFragment extends ElectricBaseFragment {

    public static final String INTENT_AREA_KEY = "intent_area_key";
    private CommonListviewBinding mBinding;
    private final ArrayList<Area> areas = new ArrayList<>();
    /**
     * Stack of visited levels. Once loaded it is never emptied, because back with one level left
     * finishes the activity instead of popping.
     */
    private final LinkedList<Area> path = new LinkedList<>();
    private CommonDataBindingBaseAdapter<Area, CompanyListItemBinding> adapter;

    @Override
    public View setContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.common_listview, container, false);
        return mBinding.getRoot();
    }

    @Override
    public void findViewById(View view) {
        adapter = new CommonDataBindingBaseAdapter<Area, CompanyListItemBinding>(R.layout.company_list_item, mContext, areas) {
            @Override
            public void initContentView(CompanyListItemBinding binding, int position, final Area item) {
                binding.title.setText(item.getName());
                // llRow shows only for areas with children, so leaf areas can be selected but not
                // opened.
                binding.llRow.setVisibility(item.getChildren() == null || item.getChildren().isEmpty() ? View.GONE : View.VISIBLE);
                binding.llRow.setOnClickListener(v -> open(item.getId(), item.getType()));
            }
        };
        mBinding.lv.setMode(PullToRefreshBase.Mode.DISABLED);
        mBinding.lv.getRefreshableView().setAdapter(adapter);
        mBinding.lv.getRefreshableView().setOnItemClickListener((parent, v, position, id) -> {
            if (parent.getItemAtPosition(position) instanceof Area) {
                select((Area) parent.getItemAtPosition(position));
            }
        });
        final CommonFragmentActivity activity = (CommonFragmentActivity) mContext;
        if (activity.llRight != null) {
            activity.llRight.setVisibility(View.VISIBLE);
            ((TextView) activity.llRight.findViewById(R.id.tv_right)).setText("全部");
            activity.llRight.setOnClickListener(v -> {
                // Does nothing until the first level has loaded.
                if (!path.isEmpty()) {
                    select(path.getLast());
                }
            });
        }
        activity.setmCallBack(() -> {
            // Example: path [own region, A, B] shows B's children; back leaves [own region, A] and
            // shows A's children; back with only [own region] finishes.
            if (path.size() > 1) {
                path.removeLast();
                show();
            } else {
                activity.isBack = false;
                activity.finish();
            }
        });
        open(BaseInfo.getUserInfo().getRegionId(), BaseInfo.getUserInfo().getRegionType());
    }

    private void open(String regionId, String regionType) {
        showProgressDialog();
        // The fetched area is pushed only on success with a live screen; a failure keeps the
        // current level shown.
        new HttpApiImpl(mContext).getAreaById(BaseInfo.getUserInfo().getCompanyId(), regionId, regionType, new RequestClientCallBack<Area>() {
            @Override
            public void callBack(Area result, int count) {
                dismissProgressDialog();
                if (activityAvailable() && result != null) {
                    path.add(result);
                    show();
                }
            }

            @Override
            public void failed(Area result) {
                dismissProgressDialog();
            }
        });
    }

    private void show() {
        areas.clear();
        // Needs a non-empty path; show() runs only after a push, or after a pop that leaves at
        // least one level.
        if (path.getLast().getChildren() != null) {
            areas.addAll(path.getLast().getChildren());
        }
        adapter.notifyDataSetChanged();
        if (areas.isEmpty()) {
            ToastUtils.show("暂无下级区域");
        }
    }

    private void select(Area area) {
        Intent data = new Intent();
        // Children are cleared so the subtree is not packed into the result extra.
        area.setChildren(null);
        data.putExtra(INTENT_AREA_KEY, area);
        CommonFragmentActivity activity = (CommonFragmentActivity) mContext;
        activity.setResult(Activity.RESULT_OK, data);
        activity.isBack = false;
        activity.finish();
    }

    @Override
    public void onClick(View v) {
    }
}
