/*
 * Shows a paged list of the points earned on one day. The day is the "Date" intent extra, which
 * the history list sets when a row is tapped. The pull view base class drives getData through
 * pullFromStart and pullFromBottom. The callback replaces or extends dayIntegrals and notifies the
 * adapter, and pullComplete keeps loading more enabled until the server total is reached. Each row
 * shows the item's date, its title and its score with a plus sign in front.
 */
package com.peldevio.slwkt.fragment.integral;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.peldevio.peldevio_lib.modle.PullEntity;
import com.peldevio.slwkt.R;
import com.peldevio.slwkt.adapter.CommonDataBindingBaseAdapter;
import com.peldevio.slwkt.base.ElectricPullView;
import com.peldevio.slwkt.databinding.FragmentToadyIntegralBinding;
import com.peldevio.slwkt.databinding.TodayIntegralItemBinding;
import com.peldevio.slwkt.interfaces.HttpApiImpl;
import com.peldevio.slwkt.interfaces.RequestClientCallBack;
import com.peldevio.slwkt.model.entity.DayIntegral;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.hjq.toast.ToastUtils;

import java.util.ArrayList;

public class TodayIntegralFragment extends ElectricPullView {

    private FragmentToadyIntegralBinding mBinding;
    private ArrayList<DayIntegral> dayIntegrals = new ArrayList<>();
    private CommonDataBindingBaseAdapter adapter;
    private int pageIndex = 1;

    @Override
    public void pullFromStart() {
        getData(true);
    }

    @Override
    public void pullFromBottom() {
        getData(false);
    }

    /**
     * isFirst true restarts from page 1 and replaces the list; false appends the page held in
     * pageIndex.
     */
    private void getData(final boolean isFirst) {
        if (isFirst)
            pageIndex = 1;

        // The date is read from the hosting activity's intent on every request, which asks for 20
        // rows per page.
        new HttpApiImpl(mContext).getDayIntegralList(mContext.getIntent().getStringExtra("Date"), pageIndex, 20, new RequestClientCallBack<ArrayList<DayIntegral>>() {
            @Override
            public void callBack(ArrayList<DayIntegral> inData, int totalSize) {
                if (isFirst) {
                    dayIntegrals.clear();
                }

                // Advanced on each successful response, empty or not, so the next append asks for
                // the following page.
                pageIndex++;

                //加载没数据，提示并停止加载
                if (inData == null || inData.size() == 0) {
                    ToastUtils.show("暂无数据");
                    adapter.notifyDataSetChanged();
                    pullComplete(null);
                } else {
                    if (isFirst) {
                        dayIntegrals.clear();
                    }
                    dayIntegrals.addAll(inData);
                    adapter.notifyDataSetChanged();
                    // Example: with totalSize 25, the first 20 rows leave BOTH, and
                    // PULL_FROM_START is set once all 25 rows are held.
                    if (dayIntegrals.size() >= totalSize) {
                        pullComplete(PullToRefreshBase.Mode.PULL_FROM_START);
                    } else {
                        pullComplete(PullToRefreshBase.Mode.BOTH);
                    }
                }
            }

            @Override
            public void failed(ArrayList<DayIntegral> inData) {
                // A failed refresh empties the list; a failed append keeps the rows already
                // loaded.
                if (isFirst) {
                    dayIntegrals.clear();
                    adapter.notifyDataSetChanged();
                }
                pullComplete(null);
            }
        });
    }

    private void pullComplete(PullToRefreshBase.Mode mode) {
        if (mode != null) {
            mBinding.lv.setMode(mode); //设置刷新模式
        }
        mBinding.lv.onRefreshComplete();
    }

    @Override
    public PullEntity findViewByid(View view) {
        adapter = new CommonDataBindingBaseAdapter<DayIntegral, TodayIntegralItemBinding>(R.layout.today_integral_item, mContext, dayIntegrals) {
            @Override
            public void initContentView(TodayIntegralItemBinding binding, int position, DayIntegral item) {
                binding.date.setText(item.getDate());
                binding.name.setText(item.getTitle());
                // A score of "5" is shown as "+ 5".
                binding.score.setText(String.format("+ %s", item.getScore()));
            }
        };
        mBinding.lv.setAdapter(adapter);
        return new PullEntity(mBinding.lv, 1, true);
    }

    @Override
    public View setContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_toady_integral, null, false);
        return mBinding.getRoot();
    }

    @Override
    public void onClick(View view) {

    }
}
