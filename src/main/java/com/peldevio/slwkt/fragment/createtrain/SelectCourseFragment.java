/*
 * Multi-selects company courses in a paged, searchable pull-to-refresh list. The selection lives
 * in an ordered id-to-name map that is filled from the caller's extras, toggled by row taps and
 * kept across reloads. Top pulls reload page 1 with the search text, and bottom pulls load the
 * next page. Confirming returns the ids joined by "," and the names joined by "、" in the same
 * order.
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
import androidx.recyclerview.widget.LinearLayoutManager;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.hjq.toast.ToastUtils;
import com.peldevio.peldevio_lib.modle.PullEntity;
import com.peldevio.slwkt.R;
import com.peldevio.slwkt.base.BaseInfo;
import com.peldevio.slwkt.base.CommonRecyclerOneAdapter;
import com.peldevio.slwkt.base.ElectricPullView;
import com.peldevio.slwkt.base.GlobalCons;
import com.peldevio.slwkt.databinding.BoxCourseItemBinding;
import com.peldevio.slwkt.databinding.CommonReclyerviewWithButtonBinding;
import com.peldevio.slwkt.interfaces.HttpApiImpl;
import com.peldevio.slwkt.interfaces.RequestClientCallBack;
import com.peldevio.slwkt.model.entity.BoxCourse;

import java.util.ArrayList;
import java.util.LinkedHashMap;

/**
 * 多选本单位课程（可按名称搜索、分页）；返回 ids（逗号分隔的课程 id）与 names（以“、”连接的名称）。
 * 传入的 ids、names 为已选课程
 */
public class SelectCourseFragment extends ElectricPullView {
    private CommonReclyerviewWithButtonBinding mBinding;
    private final ArrayList<BoxCourse> list = new ArrayList<>();
    /**
     * The map is keyed by course id and keeps insertion order, so the joined ids and names in the
     * result stay paired.
     */
    private final LinkedHashMap<String, String> selected = new LinkedHashMap<>();
    private CommonRecyclerOneAdapter<BoxCourse, BoxCourseItemBinding> adapter;
    /**
     * Next page to load for a bottom pull; it goes back to 1 when a page-1 reload arrives.
     */
    private int index = 1;

    @Override
    public View setContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.common_reclyerview_with_button, container, false);
        return mBinding.getRoot();
    }

    @Override
    public PullEntity findViewByid(View view) {
        String ids = mContext.getIntent().getStringExtra(GlobalCons.KEY_IDS);
        String names = mContext.getIntent().getStringExtra(GlobalCons.KEY_NAMES);
        // Ids are paired with names by position, up to the shorter array, e.g. ids "a,b,c" with
        // names "X、Y" preselects only a→X and b→Y; a name that itself contains "、" shifts the
        // pairing.
        if (!TextUtils.isEmpty(ids) && names != null) {
            String[] n = names.split("、");
            String[] i = ids.split(",");
            for (int k = 0; k < i.length && k < n.length; k++) selected.put(i[k], n[k]);
        }
        mBinding.rc.getView().setLayoutManager(new LinearLayoutManager(mContext));
        adapter = new CommonRecyclerOneAdapter<BoxCourse, BoxCourseItemBinding>(mContext, list, R.layout.box_course_item) {
            @Override
            public void initContentView(BoxCourseItemBinding b, int position, BoxCourse item) {
                // The checkbox is drawn from the selected map, not from row state, so a choice
                // survives search and paging.
                b.cb.setChecked(selected.containsKey(item.getCourseId()));
                b.tvName.setText(item.getCourseName());
                b.tvHour.setText(item.getClassHour() + "学时");
                BaseInfo.setImageByUrl(b.ivCover, item.getCoverUrl(), R.mipmap.common_course_failed);
            }
        };
        adapter.setOnItemClickListener((v, position, viewType) -> {
            BoxCourse c = list.get(position);
            // remove returns null when the id was not selected, so a tap on an unselected row adds
            // it and a tap on a selected row removes it.
            if (selected.remove(c.getCourseId()) == null) selected.put(c.getCourseId(), c.getCourseName());
            adapter.notifyDataSetChanged();
            updateButton();
        });
        mBinding.rc.getView().setAdapter(adapter);
        // The search button switches to top-only mode and starts a top refresh, so the reload
        // begins again from page 1.
        mBinding.ivSearch.setOnClickListener(v -> {
            mBinding.rc.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
            mBinding.rc.setRefreshing();
        });
        mBinding.btnSure.setOnClickListener(this);
        updateButton();
        return new PullEntity(mBinding.rc, 1, true);
    }

    private void updateButton() {
        mBinding.btnSure.setText(String.format("确定（已选%d门）", selected.size()));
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
        // A top pull always asks for page 1; a bottom pull asks for index.
        final int page = first ? 1 : index;
        new HttpApiImpl(mContext).getCourseList(page, mBinding.etSearch.getText().toString().trim(), new RequestClientCallBack<ArrayList<BoxCourse>>() {
            @Override
            public void callBack(ArrayList<BoxCourse> result, int count) {
                if (!activityAvailable()) return;
                // The old rows are cleared only when the page-1 response arrives, so they stay on
                // screen while it loads.
                if (first) {
                    list.clear();
                    index = 1;
                }
                // index advances only when a page returns items, e.g. after the first full page it
                // becomes 2.
                if (result != null && result.size() > 0) {
                    list.addAll(result);
                    index++;
                }
                adapter.notifyDataSetChanged();
                mBinding.rc.onRefreshComplete();
                // Bottom pulling stays enabled only while fewer rows are loaded than the total
                // count the server reports.
                mBinding.rc.setMode(list.size() < count ? PullToRefreshBase.Mode.BOTH : PullToRefreshBase.Mode.PULL_FROM_START);
            }

            @Override
            public void failed(ArrayList<BoxCourse> result) {
                // A failed load only ends the refresh animation; the rows and index do not change.
                if (activityAvailable()) mBinding.rc.onRefreshComplete();
            }
        });
    }

    @Override
    public void onClick(View v) {
        // At least one course must be chosen before confirming.
        if (selected.isEmpty()) {
            ToastUtils.show("请选择课程");
            return;
        }
        // keySet and values come from the same LinkedHashMap, so the i-th id matches the i-th
        // name.
        mContext.setResult(Activity.RESULT_OK, new Intent().putExtra(GlobalCons.KEY_IDS, TextUtils.join(",", selected.keySet()))
                .putExtra(GlobalCons.KEY_NAMES, TextUtils.join("、", selected.values())));
        mContext.finish();
    }
}
