/*
 * Shows notices in a pull-to-refresh list, fetched 20 per page. Pulling from the start requests
 * page 1 and replaces the rows; pulling from the bottom requests pageIndex and appends. The
 * notifications list backs the adapter, and after each successful response pageIndex holds the
 * next page to ask for. Tapping a row opens CommonFragmentActivity in NotificationDetailFragment
 * mode with that notice's id.
 */
package com.peldevio.slwkt.fragment.vedio;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.peldevio.peldevio_lib.modle.PullEntity;
import com.peldevio.slwkt.R;
import com.peldevio.slwkt.activity.CommonFragmentActivity;
import com.peldevio.slwkt.adapter.NotificationAdapter;
import com.peldevio.slwkt.base.ElectricPullView;
import com.peldevio.slwkt.databinding.ActivityMessageBinding;
import com.peldevio.slwkt.enums.CommonFragmentActivityType;
import com.peldevio.slwkt.interfaces.HttpApiImpl;
import com.peldevio.slwkt.interfaces.RequestClientCallBack;
import com.peldevio.slwkt.model.entity.Notification;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.hjq.toast.ToastUtils;

import java.util.ArrayList;

/**
 * 通知公告列表（分页），点击打开公告详情
 */
public class NotificationListFragment extends ElectricPullView {

    private ActivityMessageBinding mBinding;
    /**
     * The adapter keeps this same instance, so the list is changed in place and followed by
     * notifyDataSetChanged, never replaced.
     */
    private final ArrayList<Notification> notifications = new ArrayList<>();
    private NotificationAdapter adapter;
    /**
     * Next page for a bottom pull; a refresh resets it to 1, and the increment in the callback
     * then makes it 2.
     */
    private int pageIndex = 1;

    @Override
    public View setContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.activity_message, container, false);
        return mBinding.getRoot();
    }

    @Override
    public PullEntity findViewByid(View view) {
        adapter = new NotificationAdapter(R.layout.singleline_item, mContext, notifications);
        mBinding.lv.setAdapter(adapter);
        mBinding.lv.setOnItemClickListener((parent, v, position, id) -> {
            // 列表带下拉头，位置需减去头部数
            int index = position - mBinding.lv.getRefreshableView().getHeaderViewsCount();
            // Drops taps on header rows, which give a negative index, and any position at or past
            // the data size.
            if (index < 0 || index >= notifications.size()) {
                return;
            }
            Intent intent = new Intent(mContext, CommonFragmentActivity.class);
            intent.putExtra("type", CommonFragmentActivityType.NotificationDetailFragment.ordinal());
            intent.putExtra("title", "公告详情");
            intent.putExtra(NotificationDetailFragment.INTENT_MSG_ID, notifications.get(index).getId());
            startActivity(intent);
        });
        return new PullEntity(mBinding.lv, 1, true);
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
        // A refresh always asks for page 1, whatever pageIndex holds.
        final int page = isFirst ? 1 : pageIndex;
        new HttpApiImpl(mContext).getNotifications(page, 20, new RequestClientCallBack<ArrayList<Notification>>() {
            @Override
            public void callBack(ArrayList<Notification> list, int total) {
                // Clearing waits for the response, so old rows stay on screen until new ones
                // arrive, and a failed refresh keeps them.
                if (isFirst) {
                    notifications.clear();
                    pageIndex = 1;
                }
                if (list != null) {
                    notifications.addAll(list);
                }
                // Runs after every success, even for a null or empty page.
                pageIndex++;
                if (notifications.isEmpty()) {
                    ToastUtils.show("暂无数据");
                }
                adapter.notifyDataSetChanged();
                mBinding.lv.onRefreshComplete();
                // For example, with total 45 a refresh loads 20 and keeps both pull modes. Page 2
                // brings the count to 40 and page 3 to 45. Since 45 >= 45, only pull-from-start is
                // left and bottom loading ends.
                mBinding.lv.setMode(notifications.size() >= total ? PullToRefreshBase.Mode.PULL_FROM_START : PullToRefreshBase.Mode.BOTH);
            }

            @Override
            public void failed(ArrayList<Notification> list) {
                // On failure only the indicator stops; pageIndex and the rows stay, so the next
                // bottom pull asks for the same page again.
                mBinding.lv.onRefreshComplete();
            }
        });
    }

    @Override
    public void onClick(View v) {
    }
}
