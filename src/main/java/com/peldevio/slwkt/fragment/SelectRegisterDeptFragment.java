/*
 * Searches companies by keyword a page of 20 at a time and returns the tapped company's code and
 * name. The search button stores the keyword and starts a refresh. Pulling from the start reloads
 * page 1, and pulling from the bottom appends the next page. The reported total decides whether
 * load-more stays enabled.
 */
package com.peldevio.slwkt.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.peldevio.peldevio_lib.modle.PullEntity;
import com.peldevio.slwkt.R;
import com.peldevio.slwkt.activity.CommonScanActivity;
import com.peldevio.slwkt.base.CommonRecyclerOneAdapter;
import com.peldevio.slwkt.base.ElectricPullView;
import com.peldevio.slwkt.databinding.FragmentRegisterDeptBinding;
import com.peldevio.slwkt.databinding.RegisterDeptItemBinding;
import com.peldevio.slwkt.interfaces.HttpApiImpl;
import com.peldevio.slwkt.interfaces.RequestClientCallBack;
import com.peldevio.slwkt.model.entity.Dept;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.hjq.toast.ToastUtils;

import java.util.ArrayList;

/**
 * 注册时按名称查找单位，点选后返回单位编码（intent_p_code_key）与名称（intent_pdn_key）
 */
public class SelectRegisterDeptFragment extends ElectricPullView {

    private FragmentRegisterDeptBinding mBinding;
    private final ArrayList<Dept> depts = new ArrayList<>();
    private CommonRecyclerOneAdapter<Dept, RegisterDeptItemBinding> adapter;
    /**
     * Next page for a bottom pull. A pull from the start always asks for page 1 and resets this
     * counter.
     */
    private int pageIndex = 1;
    /**
     * The last keyword confirmed with the search button. It starts empty and is sent with every
     * page request.
     */
    private String keyword = "";

    @Override
    public View setContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_register_dept, container, false);
        return mBinding.getRoot();
    }

    @Override
    public PullEntity findViewByid(View view) {
        adapter = new CommonRecyclerOneAdapter<Dept, RegisterDeptItemBinding>(mContext, depts, R.layout.register_dept_item) {
            @Override
            public void initContentView(RegisterDeptItemBinding binding, int position, Dept dept) {
                binding.tvName.setText(dept.getName());
                binding.tvCode.setText("单位编码：" + dept.getValidCode());
            }
        };
        adapter.setOnItemClickListener((v, position, viewType) -> {
            Intent intent = new Intent();
            // The code and name go back under CommonScanActivity's keys, so the caller reads them
            // with those constants.
            intent.putExtra(CommonScanActivity.INTENT_P_CODE_KEY, depts.get(position).getValidCode());
            intent.putExtra(CommonScanActivity.INTENT_PDN_KEY, depts.get(position).getName());
            mContext.setResult(Activity.RESULT_OK, intent);
            mContext.finish();
        });
        mBinding.rc.getView().setLayoutManager(new LinearLayoutManager(mContext));
        mBinding.rc.getView().setAdapter(adapter);
        mBinding.search.setOnClickListener(this);
        return new PullEntity(mBinding.rc, true);
    }

    @Override
    public void onClick(View v) {
        // Stored before the refresh starts so the next request sends the new keyword.
        keyword = mBinding.etSearch.getText().toString().trim();
        mBinding.rc.setRefreshing();
    }

    @Override
    public void pullFromStart() {
        getData(true);
    }

    @Override
    public void pullFromBottom() {
        getData(false);
    }

    private void getData(boolean isFirst) {
        // Example: a first load asks for page 1, then pageIndex becomes 2. The next bottom pull
        // asks for 2 and leaves 3.
        final int page = isFirst ? 1 : pageIndex;
        new HttpApiImpl(mContext).GetRegisterDeptList(keyword, page, 20, new RequestClientCallBack<ArrayList<Dept>>() {
            @Override
            public void callBack(ArrayList<Dept> list, int total) {
                // Old rows are cleared in the callback rather than before the request, so they
                // stay visible while loading.
                if (isFirst) {
                    depts.clear();
                    pageIndex = 1;
                }
                if (list != null) {
                    depts.addAll(list);
                }
                // Incremented even when the page came back null or empty.
                pageIndex++;
                // Checked after merging, so an empty later page after earlier results shows no
                // toast.
                if (depts.isEmpty()) {
                    ToastUtils.show("暂无数据");
                }
                adapter.notifyDataSetChanged();
                mBinding.rc.onRefreshComplete();
                // Example: with total 45 and 20 per page, two pages give 40 rows, which is under
                // 45, so both directions stay enabled. After the third page 45 reaches 45 and
                // load-more turns off.
                mBinding.rc.setMode(depts.size() >= total ? PullToRefreshBase.Mode.PULL_FROM_START : PullToRefreshBase.Mode.BOTH);
            }

            @Override
            public void failed(ArrayList<Dept> list) {
                // A failure changes neither depts nor pageIndex, so the next bottom pull asks for
                // the same page.
                mBinding.rc.onRefreshComplete();
            }
        });
    }
}
