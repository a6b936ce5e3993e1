/*
 * Searches people by keyword and shows the matches in a pull-to-refresh list, opening a
 * person-info screen when a row is tapped. findViewByid wires up the RecyclerView, the adapter and
 * the search button. A pull from the top calls getPerson(true), which restarts at page 1 and
 * replaces the rows. A pull from the bottom calls getPerson(false), which appends the next page.
 * The people list and the page counter index are shared by the adapter, the item click handler and
 * the request callbacks.
 */
package com.peldevio.slwkt.fragment.admin.peoplemanager;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.peldevio.peldevio_lib.modle.PullEntity;
import com.peldevio.slwkt.R;
import com.peldevio.slwkt.activity.CommonFragmentActivity;
import com.peldevio.slwkt.base.CommonRecyclerAdapter;
import com.peldevio.slwkt.base.CommonRecyclerOneAdapter;
import com.peldevio.slwkt.base.ElectricPullView;
import com.peldevio.slwkt.databinding.PeopleManagerPersonItemBinding;
import com.peldevio.slwkt.databinding.SearchPersonFragmentBinding;
import com.peldevio.slwkt.enums.CommonFragmentActivityType;
import com.peldevio.slwkt.interfaces.HttpApiImpl;
import com.peldevio.slwkt.interfaces.RequestClientCallBack;
import com.peldevio.slwkt.model.entity.PeopleManagerPerson;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.hjq.toast.ToastUtils;

import java.util.ArrayList;

public class SearchPersonFragment extends ElectricPullView {
    private SearchPersonFragmentBinding mBinding;
    private CommonRecyclerOneAdapter adapter;
    /**
     * Rows from each response are added here, and the adapter is notified after each change; item
     * clicks index into this same list.
     */
    private ArrayList<PeopleManagerPerson> people = new ArrayList<>();
    /**
     * Next page to request, starting at 1. A fresh search resets it to 1 and each non-empty
     * response adds one, so once the first page arrives a bottom pull asks for page 2.
     */
    private int index = 1;

    @Override
    public View setContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater,R.layout.search_person_fragment,null,false);
        return mBinding.getRoot();
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void pullFromStart() {
        getPerson(true);
    }

    @Override
    public void pullFromBottom() {
        getPerson(false);
    }

    /**
     * one is true for a fresh search, which goes back to page 1 and replaces the list, and false
     * for loading the next page, which appends.
     */
    private void getPerson(boolean one){
        // A blank or whitespace-only keyword sends no request. The toast asks the user to enter a
        // keyword, and the refresh is completed so the list leaves its refreshing state.
        if(TextUtils.isEmpty(mBinding.etSearch.getText().toString().trim())){
            ToastUtils.show("请输入关键字进行搜索");
            mBinding.rc.onRefreshComplete();
            return;
        }
        if(one){
            index = 1;
        }
        new HttpApiImpl(mContext).selectUsers(mBinding.etSearch.getText().toString().trim(),
                index, new RequestClientCallBack<ArrayList<PeopleManagerPerson>>() {
            @Override
            public void callBack(ArrayList<PeopleManagerPerson> peopleManagerPeople, int totalCount) {
                // A null or empty page clears the list only on a fresh search. During a bottom
                // pull the rows already shown stay, only the no-data toast appears, and index does
                // not advance.
                if(peopleManagerPeople == null || peopleManagerPeople.size() == 0){
                    if(one){
                        people.clear();
                        adapter.notifyDataSetChanged();
                    }
                    ToastUtils.show("暂无数据");
                } else {
                    if(one){
                        people.clear();
                    }
                    index++;
                    people.addAll(peopleManagerPeople);
                    adapter.notifyDataSetChanged();
                    // Once the loaded rows reach the server's total, only pull-from-start is
                    // allowed. For example, with totalCount 25 and 20 rows loaded the mode stays
                    // BOTH; when the next page brings the list to 25 it switches to start-only.
                    if (people.size() >= totalCount) {
                        mBinding.rc.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
                    } else {
                        mBinding.rc.setMode(PullToRefreshBase.Mode.BOTH);
                    }
                }
                mBinding.rc.onRefreshComplete();
            }

            @Override
            public void failed(ArrayList<PeopleManagerPerson> peopleManagerPeople) {
                // On failure a fresh search empties the list, while a failed next-page load keeps
                // the existing rows and index.
                if(one){
                    people.clear();
                    adapter.notifyDataSetChanged();
                }
                mBinding.rc.onRefreshComplete();
            }
        });
    }

    @Override
    public PullEntity findViewByid(View view) {
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        manager.setOrientation(RecyclerView.VERTICAL);
        mBinding.rc.getView().setLayoutManager(manager);
        adapter = new CommonRecyclerOneAdapter<PeopleManagerPerson, PeopleManagerPersonItemBinding>(mContext, people, R.layout.people_manager_person_item) {

            @Override
            public void initContentView(PeopleManagerPersonItemBinding binding, int position, PeopleManagerPerson item) {
                binding.name.setText(item.get_label());
                binding.account.setText(item.getUserAccount());
                binding.divider.setVisibility(View.GONE);
            }
        };
        mBinding.rc.getView().setAdapter(adapter);
        mBinding.ivSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Switches to start-only mode before triggering the refresh, so the refresh that
                // follows runs from the top.
                mBinding.rc.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
                mBinding.rc.setRefreshing();
            }
        });
        adapter.setOnItemClickListener(new CommonRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position, int type) {
                Intent intent = new Intent(mContext, CommonFragmentActivity.class);
                intent.putExtra("type", CommonFragmentActivityType.PersonInfoManageFragment.ordinal());
                intent.putExtra("title", "人员信息");
                // position indexes people directly, the same list the adapter was built with, and
                // the person's id is passed to the info screen.
                intent.putExtra("intent_key_string", people.get(position).get_id());
                startActivity(intent);
            }
        });
        return new PullEntity(mBinding.rc,false);
    }
}
