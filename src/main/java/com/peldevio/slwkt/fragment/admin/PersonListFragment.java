/*
 * Paged people directory for the administrator's company, filtered by department and by a name
 * typed in etSearch. Choosing a department opens the department picker for a result and stores the
 * returned id in deptId. The search icon, any editor action and a newly picked department all call
 * refresh, which forces a first-page reload through pullFromStart and getData. getData hands the
 * page and the name to load and merges each page into the list; tapping a person opens their
 * training task screen with personId. createAdapter and load are protected, as are the binding,
 * the list and deptId.
 */
package com.peldevio.slwkt.fragment.admin;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import androidx.databinding.DataBindingUtil;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.peldevio.peldevio_lib.modle.PullEntity;
import com.peldevio.slwkt.R;
import com.peldevio.slwkt.activity.CommonFragmentActivity;
import com.peldevio.slwkt.adapter.CommonDataBindingBaseAdapter;
import com.peldevio.slwkt.base.BaseInfo;
import com.peldevio.slwkt.base.ElectricPullView;
import com.peldevio.slwkt.base.GlobalCons;
import com.peldevio.slwkt.databinding.AdminStudentItemBinding;
import com.peldevio.slwkt.databinding.FragmentPersonListBinding;
import com.peldevio.slwkt.enums.CommonFragmentActivityType;
import com.peldevio.slwkt.interfaces.HttpApiImpl;
import com.peldevio.slwkt.interfaces.RequestClientCallBack;
import com.peldevio.slwkt.model.entity.AdminStudent;

import java.util.ArrayList;

/**
 * 人员档案：按部门与姓名分页查找本单位人员，点人员进入其培训档案
 */
public class PersonListFragment extends ElectricPullView {
    protected FragmentPersonListBinding mBinding;
    protected final ArrayList<AdminStudent> list = new ArrayList<>();
    private BaseAdapter adapter;
    private int index = 1;
    /**
     * Empty until a department is picked; it is sent as-is in every request.
     */
    protected String deptId = "";

    @Override
    public View setContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_person_list, container, false);
        return mBinding.getRoot();
    }

    @Override
    public PullEntity findViewByid(View view) {
        mBinding.lv.getRefreshableView().setAdapter(adapter = createAdapter());
        mBinding.lv.getRefreshableView().setOnItemClickListener((parent, v, position, id) -> {
            // getItemAtPosition goes through the list's own adapter, which accounts for any header
            // rows; a null item is ignored.
            AdminStudent s = (AdminStudent) parent.getItemAtPosition(position);
            if (s == null) return;
            Intent intent = new Intent(mContext, CommonFragmentActivity.class);
            intent.putExtra("type", CommonFragmentActivityType.AdminUserStudyTaskManagerFragment.ordinal());
            intent.putExtra("title", s.getUserName());
            intent.putExtra("personId", s.getUserId());
            startActivity(intent);
        });
        mBinding.tvDept.setOnClickListener(v -> {
            Intent intent = new Intent(mContext, CommonFragmentActivity.class);
            intent.putExtra("type", CommonFragmentActivityType.AdminDeptFragment.ordinal());
            intent.putExtra("title", "选择部门");
            // Expects GlobalCons.KEY_ID and KEY_NAME in the result, as the department picker sets
            // them. A cancelled pick leaves the filter unchanged.
            launchActivityForResult(intent, result -> {
                if (result.getResultCode() == Activity.RESULT_OK && result.getData() != null) {
                    deptId = result.getData().getStringExtra(GlobalCons.KEY_ID);
                    mBinding.tvDept.setText(result.getData().getStringExtra(GlobalCons.KEY_NAME));
                    refresh();
                }
            });
        });
        mBinding.ivSearch.setOnClickListener(v -> refresh());
        // Every editor action triggers a reload, not only search, and returning true consumes the
        // action.
        mBinding.etSearch.setOnEditorActionListener((v, actionId, event) -> {
            refresh();
            return true;
        });
        return new PullEntity(mBinding.lv, 1, true);
    }

    private void refresh() {
        mBinding.lv.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        mBinding.lv.setRefreshing();
    }

    protected BaseAdapter createAdapter() {
        return new CommonDataBindingBaseAdapter<AdminStudent, AdminStudentItemBinding>(R.layout.admin_student_item, mContext, list) {
            @Override
            public void initContentView(AdminStudentItemBinding b, int position, AdminStudent s) {
                b.tvName.setText(s.getUserName());
                b.tvDept.setText(s.getDeptName());
                b.tvRight.setText(s.getUserAccount());
            }
        };
    }

    /**
     * Requests 20 rows of the given page for the company, the current deptId and the name; the
     * other fixed arguments are passed unchanged.
     */
    protected void load(int page, String name, RequestClientCallBack<ArrayList<AdminStudent>> callBack) {
        new HttpApiImpl(mContext).GetAdminPeopleList("", BaseInfo.getUserInfo().getCompanyId(), deptId,
                1, name, page, 20, "admin/userList", callBack);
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
        // A fresh load asks for page 1. Loading more uses index, which is 2 after the first
        // successful page.
        final int page = first ? 1 : index;
        load(page, mBinding.etSearch.getText().toString().trim(), new RequestClientCallBack<ArrayList<AdminStudent>>() {
            @Override
            public void callBack(ArrayList<AdminStudent> result, int count) {
                if (!activityAvailable()) return;
                if (first) {
                    list.clear();
                    index = 1;
                }
                // An empty page leaves index unchanged, so the next pull from the bottom asks for
                // the same page again.
                if (result != null && result.size() > 0) {
                    list.addAll(result);
                    index++;
                }
                adapter.notifyDataSetChanged();
                mBinding.lv.onRefreshComplete();
                // count is the total reported with the page. Pulling up stays enabled only while
                // fewer rows than that are held.
                mBinding.lv.setMode(list.size() < count ? PullToRefreshBase.Mode.BOTH : PullToRefreshBase.Mode.PULL_FROM_START);
            }

            @Override
            public void failed(ArrayList<AdminStudent> result) {
                if (activityAvailable()) mBinding.lv.onRefreshComplete();
            }
        });
    }

    @Override
    public void onClick(View v) {
    }
}
