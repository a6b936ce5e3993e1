/*
 * Serves two modes from one layout, chosen by whether the hosting intent carries a message id.
 * Without an id it pages through the to-do message list; tapping a message opens this fragment
 * again in a new activity with that id, and the list refreshes on return. With an id it fetches
 * that one message, fills the header views and lists its related study tasks, each opening a
 * course list or task detail. The pull view drives loading through pullFromStart and
 * pullFromBottom, and messageId, read once in findViewByid, picks the path each one takes.
 */
package com.peldevio.slwkt.fragment.newhome.waitdone;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.peldevio.peldevio_lib.modle.PullEntity;
import com.peldevio.slwkt.R;
import com.peldevio.slwkt.activity.CommonFragmentActivity;
import com.peldevio.slwkt.base.CommonRecyclerOneAdapter;
import com.peldevio.slwkt.base.ElectricPullView;
import com.peldevio.slwkt.databinding.FragmentWaitDoneDetailBinding;
import com.peldevio.slwkt.databinding.ItemWaitDoneBinding;
import com.peldevio.slwkt.databinding.ItemWaitDoneDetailBinding;
import com.peldevio.slwkt.enums.CommonFragmentActivityType;
import com.peldevio.slwkt.interfaces.HttpApiImpl;
import com.peldevio.slwkt.interfaces.RequestClientCallBack;
import com.peldevio.slwkt.model.entity.StudyTask;
import com.peldevio.slwkt.model.entity.WaitDone;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.hjq.toast.ToastUtils;

import java.util.ArrayList;

/**
 * 系统待办消息。页面intent带INTENT_MESSAGE_ID时为消息详情（正文与相关项目，点项目进入学习），
 * 否则为分页的消息列表（点消息打开详情，返回后刷新已读状态）
 */
public class WaitDoneDetailFragment extends ElectricPullView {

    public static final String INTENT_MESSAGE_ID = "intent_message_id";

    private FragmentWaitDoneDetailBinding mBinding;
    private String messageId;
    /**
     * messages backs list mode and tasks backs detail mode; only one of them is bound to the
     * adapter.
     */
    private final ArrayList<WaitDone> messages = new ArrayList<>();
    private final ArrayList<StudyTask> tasks = new ArrayList<>();
    /**
     * Declared with wildcards because its item type depends on the mode chosen in findViewByid.
     */
    private CommonRecyclerOneAdapter<?, ?> adapter;
    /**
     * Page to request on the next bottom pull; reset to 1 on a fresh load and raised after each
     * successful page.
     */
    private int pageIndex = 1;

    public static Fragment newInstance() {
        return new WaitDoneDetailFragment();
    }

    @Override
    public View setContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_wait_done_detail, container, false);
        return mBinding.getRoot();
    }

    @Override
    public PullEntity findViewByid(View view) {
        messageId = mContext.getIntent().getStringExtra(INTENT_MESSAGE_ID);
        // A missing extra and an empty one both select list mode.
        if (TextUtils.isEmpty(messageId)) {
            adapter = new CommonRecyclerOneAdapter<WaitDone, ItemWaitDoneBinding>(mContext, messages, R.layout.item_wait_done) {
                @Override
                public void initContentView(ItemWaitDoneBinding binding, int position, WaitDone message) {
                    binding.tvTitle.setText(message.getTitle());
                    binding.tvContent.setText(message.getContent());
                    binding.tvTime.setText(message.getCreateTime());
                    // Status 0 shows the unread marker; any other value hides it.
                    binding.tvUnread.setVisibility(message.getStatus() == 0 ? View.VISIBLE : View.GONE);
                }
            };
            adapter.setOnItemClickListener((v, position, viewType) -> {
                Intent intent = new Intent(mContext, CommonFragmentActivity.class);
                intent.putExtra("type", CommonFragmentActivityType.WaitDoneDetailFragment.ordinal());
                intent.putExtra("title", "消息详情");
                intent.putExtra(INTENT_MESSAGE_ID, messages.get(position).getId());
                // The returned result is ignored and the list always refreshes, so read state
                // changed on the detail page shows up here.
                launchActivityForResult(intent, result -> mBinding.rc.setRefreshing());
            });
        } else {
            // The detail header area is shown only in detail mode.
            mBinding.llDetail.setVisibility(View.VISIBLE);
            adapter = new CommonRecyclerOneAdapter<StudyTask, ItemWaitDoneDetailBinding>(mContext, tasks, R.layout.item_wait_done_detail) {
                @Override
                public void initContentView(ItemWaitDoneDetailBinding binding, int position, StudyTask task) {
                    binding.tvName.setText(task.getProjectName());
                    binding.tvTime.setText(task.getProjectStartTime() + " 至 " + task.getProjectEndTime());
                }
            };
            adapter.setOnItemClickListener((v, position, viewType) -> openTask(tasks.get(position)));
        }
        mBinding.rc.getView().setLayoutManager(new LinearLayoutManager(mContext));
        mBinding.rc.getView().setAdapter(adapter);
        return new PullEntity(mBinding.rc, true);
    }

    /** 与首页培训项目相同：纯培训项目进课程列表，其他进项目详情 */
    private void openTask(StudyTask task) {
        Intent intent = new Intent(mContext, CommonFragmentActivity.class);
        // projectType 1 opens the course list; every other value opens the task detail, titled
        // with the project name.
        if (task.getProjectType() == 1) {
            intent.putExtra("type", CommonFragmentActivityType.TrainCourseListFragment.ordinal());
            intent.putExtra("title", "课程列表");
        } else {
            intent.putExtra("type", CommonFragmentActivityType.StudyTaskDetailFragment.ordinal());
            intent.putExtra("title", task.getProjectName());
        }
        intent.putExtra("intent_study_task", task);
        startActivity(intent);
    }

    @Override
    public void pullFromStart() {
        // List mode reloads page 1; detail mode fetches the single message again.
        if (TextUtils.isEmpty(messageId)) {
            getList(true);
            return;
        }
        new HttpApiImpl(mContext).getUserCenterData(messageId, new RequestClientCallBack<WaitDone>() {
            @Override
            public void callBack(WaitDone message, int count) {
                mBinding.tvTitle.setText(message.getTitle());
                mBinding.tvTime.setText(message.getCreateTime());
                mBinding.tvContent.setText(message.getContent());
                // Tasks are replaced rather than appended, so repeated refreshes never duplicate
                // rows; a null list leaves it empty.
                tasks.clear();
                if (message.getList() != null) {
                    tasks.addAll(message.getList());
                }
                adapter.notifyDataSetChanged();
                // The refresh indicator ends on both success and failure, so the pull view can
                // start another load.
                mBinding.rc.onRefreshComplete();
            }

            @Override
            public void failed(WaitDone message) {
                mBinding.rc.onRefreshComplete();
            }
        });
    }

    @Override
    public void pullFromBottom() {
        getList(false);
    }

    private void getList(boolean isFirst) {
        // A first load always asks for page 1; later loads ask for pageIndex, which is 3 after two
        // pages have loaded.
        final int page = isFirst ? 1 : pageIndex;
        new HttpApiImpl(mContext).getWaitDoneList(page, new RequestClientCallBack<ArrayList<WaitDone>>() {
            @Override
            public void callBack(ArrayList<WaitDone> list, int total) {
                // Clearing inside the callback keeps the old items on screen until the new first
                // page arrives.
                if (isFirst) {
                    messages.clear();
                    pageIndex = 1;
                }
                messages.addAll(list);
                // The counter goes up after every successful response, so the next bottom pull
                // asks for the following page.
                pageIndex++;
                if (messages.isEmpty()) {
                    ToastUtils.show("暂无数据");
                }
                adapter.notifyDataSetChanged();
                mBinding.rc.onRefreshComplete();
                // Once the loaded count reaches the server's total, only pull-down stays enabled:
                // with total 25, 20 loaded gives BOTH and 25 loaded gives PULL_FROM_START.
                mBinding.rc.setMode(messages.size() >= total ? PullToRefreshBase.Mode.PULL_FROM_START : PullToRefreshBase.Mode.BOTH);
            }

            @Override
            public void failed(ArrayList<WaitDone> list) {
                mBinding.rc.onRefreshComplete();
            }
        });
    }

    @Override
    public void onClick(View v) {
    }
}
