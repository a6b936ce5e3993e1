/*
 * Shows a fixed list of work menu entries taken from WorkUtils.getWorks(true), each drawn as an
 * icon and a name. Pull-to-refresh is disabled, so the list never reloads. Tapping an entry opens
 * CommonFragmentActivity with that entry's name, type and resource id.
 */
package com.peldevio.slwkt.fragment.newhome.trainproject;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.peldevio.slwkt.R;
import com.peldevio.slwkt.activity.CommonFragmentActivity;
import com.peldevio.slwkt.base.CommonRecyclerAdapter;
import com.peldevio.slwkt.base.CommonRecyclerOneAdapter;
import com.peldevio.slwkt.base.ElectricBaseFragment;
import com.peldevio.slwkt.databinding.CommonReclyerviewBinding;
import com.peldevio.slwkt.databinding.StudentWorkItemBinding;
import com.peldevio.slwkt.fragment.work.WorkUtils;
import com.peldevio.slwkt.model.entity.Menu;
import com.handmark.pulltorefresh.library.PullToRefreshBase;

import java.util.ArrayList;

public class StudentWorkFragment extends ElectricBaseFragment {

    CommonReclyerviewBinding mBinding;

    private CommonRecyclerOneAdapter adapter;

    @Override
    public View setContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.common_reclyerview, null, false);
        return mBinding.getRoot();
    }

    @Override
    public void findViewById(View contentView) {
        // This list is built once and captured by the click listener, which indexes it by the
        // clicked position, so it must stay in the same order as the adapter's data.
        ArrayList<Menu> menuArrayList=WorkUtils.getWorks(true);
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        manager.setOrientation(RecyclerView.VERTICAL);
        mBinding.rc.getView().setLayoutManager(manager);
        // Refresh is turned off because the menu comes from local code and has nothing to reload.
        mBinding.rc.setMode(PullToRefreshBase.Mode.DISABLED);
        mBinding.rc.getView().setAdapter(adapter = new CommonRecyclerOneAdapter<Menu,StudentWorkItemBinding>(mContext,menuArrayList,R.layout.student_work_item) {
            @Override
            public void initContentView(StudentWorkItemBinding binding, int position, Menu item)
            {
                    binding.iv.setImageResource(item.getRes());
                    binding.tvName.setText(item.getMenuName());
            }
        });
        adapter.setOnItemClickListener(new CommonRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View itemView, int position, int id) {
                Intent intent = new Intent(mContext, CommonFragmentActivity.class);
                intent.putExtra("title",menuArrayList.get(position).getMenuName());
                intent.putExtra("type",menuArrayList.get(position).getType());
                // The entry's icon resource id is sent again under the key "webType", alongside
                // "type" and "title".
                intent.putExtra("webType",menuArrayList.get(position).getRes());
                startActivity(intent);
            }
        });
    }

    @Override
    public void onClick(View v) {

    }
}
