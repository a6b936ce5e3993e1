/*
 * Shows a paged ranking list for the project id in the host intent, and also serves as a template.
 * Subclasses override layoutId, itemLayoutId, load and scoreText to change the screens, the
 * request and the score label, while paging and row binding stay here. Both pull directions go
 * through getData, which asks for page 1 on refresh or pageIndex on pull-up. It clears the shared
 * ranks list only when the first page's response arrives. Every response ends in complete, which
 * refreshes the adapter, optionally sets the pull mode and stops the refresh indicator.
 */
package com.peldevio.slwkt.fragment.answer;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.hjq.toast.ToastUtils;
import com.peldevio.peldevio_lib.modle.PullEntity;
import com.peldevio.slwkt.R;
import com.peldevio.slwkt.adapter.CommonDataBindingBaseAdapter;
import com.peldevio.slwkt.base.BaseInfo;
import com.peldevio.slwkt.base.ElectricPullView;
import com.peldevio.slwkt.interfaces.HttpApiImpl;
import com.peldevio.slwkt.interfaces.RequestClientCallBack;
import com.peldevio.slwkt.model.entity.RankEntity;
import com.peldevio.slwkt.utils.Tools;

import java.util.ArrayList;

/**
 * 项目答题排行榜（按答对题数），项目id取自页面的intent_scan_project_id；第一页首行是自己的排名。
 * 进度、成绩排行榜继承本类，只换布局、接口与分数文字
 */
public class ProjectRankFragment extends ElectricPullView {
    private PullToRefreshListView lv;
    private final ArrayList<RankEntity> ranks = new ArrayList<>();
    private CommonDataBindingBaseAdapter<RankEntity, ViewDataBinding> adapter;
    /**
     * Next page to request on pull-up. It is reset to 1 on refresh and goes up by one after each
     * non-empty page.
     */
    private int pageIndex = 1;

    public static ProjectRankFragment newInstance() {
        return new ProjectRankFragment();
    }

    /**
     * Hook for the screen layout. Its root must be a PullToRefreshListView, because setContentView
     * casts the root to that type.
     */
    protected int layoutId() {
        return R.layout.fragment_projectrank;
    }

    /**
     * Hook for the row layout. It must hold TextViews with the ids no, name, score and dept_name,
     * because initContentView looks them up by id.
     */
    protected int itemLayoutId() {
        return R.layout.project_rank_item;
    }

    /**
     * The default answer-count ranking. Overrides should keep 20 per page, since getData treats
     * any page shorter than 20 as the last one.
     */
    protected void load(HttpApiImpl api, String projectId, int page, RequestClientCallBack<ArrayList<RankEntity>> callBack) {
        api.GetRankList(projectId, page, 20, "rank/answerRank", callBack);
    }

    protected String scoreText(String score) {
        return "答对" + Tools.Removezero(score) + "题";
    }

    @Override
    public View setContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ViewDataBinding binding = DataBindingUtil.inflate(inflater, layoutId(), container, false);
        lv = (PullToRefreshListView) binding.getRoot();
        return lv;
    }

    @Override
    public PullEntity findViewByid(View view) {
        adapter = new CommonDataBindingBaseAdapter<RankEntity, ViewDataBinding>(itemLayoutId(), mContext, ranks) {
            @Override
            public void initContentView(ViewDataBinding binding, int position, RankEntity item) {
                View root = binding.getRoot();
                TextView no = root.findViewById(R.id.no);
                TextView name = root.findViewById(R.id.name);
                TextView score = root.findViewById(R.id.score);
                // A null item is treated as rank 0 and falls through to the placeholder branch
                // below.
                int rank = item == null ? 0 : item.getRank();
                // Marks the logged-in user's own row; this is false when no user info is
                // available.
                boolean mine = item != null && BaseInfo.getUserInfo() != null
                        && TextUtils.equals(item.getUserId(), BaseInfo.getUserInfo().getUserId());
                // Ranks 1 to 3 show no number, because a medal background stands in for it; higher
                // ranks show the number; 0 or below shows "-". For example, rank 2 gives "" on
                // score_two, rank 7 gives "7" on no_other, and rank 0 gives a gray "-" with the
                // background cleared by resource 0.
                no.setText(rank > 3 ? String.valueOf(rank) : rank > 0 ? "" : "-");
                no.setTextColor(ContextCompat.getColor(mContext, rank > 0 ? R.color.white : R.color.text_color_gray));
                no.setBackgroundResource(rank == 1 ? R.mipmap.score_one : rank == 2 ? R.mipmap.score_two
                        : rank == 3 ? R.mipmap.score_three : rank > 3 ? R.mipmap.no_other : 0);
                // A row without a user id shows the not-yet-ranked text, and its score and
                // department texts are explicitly emptied.
                if (item == null || TextUtils.isEmpty(item.getUserId())) {
                    name.setText("暂未上榜");
                    score.setText("");
                    ((TextView) root.findViewById(R.id.dept_name)).setText("");
                    return;
                }
                // The user's own row gets the （我） suffix after the name.
                name.setText(mine ? item.getUserName() + "（我）" : item.getUserName());
                ((TextView) root.findViewById(R.id.dept_name)).setText(item.getDeptName());
                score.setText(scoreText(item.getScore()));
            }
        };
        lv.getRefreshableView().setAdapter(adapter);
        return new PullEntity(lv, true);
    }

    @Override
    public void pullFromStart() {
        getData(true);
    }

    @Override
    public void pullFromBottom() {
        getData(false);
    }

    private void getData(final boolean isFirst) {
        // A refresh always asks for page 1, whatever pageIndex currently holds.
        final int page = isFirst ? 1 : pageIndex;
        load(new HttpApiImpl(mContext), mContext.getIntent().getStringExtra("intent_scan_project_id"), page,
                new RequestClientCallBack<ArrayList<RankEntity>>() {
                    @Override
                    public void callBack(ArrayList<RankEntity> list, int count) {
                        if (!activityAvailable()) {
                            return;
                        }
                        // Clearing here rather than before the request keeps the old rows on
                        // screen until the reply arrives.
                        if (isFirst) {
                            ranks.clear();
                            pageIndex = 1;
                        }
                        // An empty page shows a toast and disables pull-up. pageIndex is left
                        // unchanged, so a later pull-up would ask for the same page.
                        if (list == null || list.isEmpty()) {
                            ToastUtils.show("暂无数据");
                            complete(PullToRefreshBase.Mode.PULL_FROM_START);
                            return;
                        }
                        // For example, if page 1 returns 21 rows and count is 45, neither stop
                        // test holds and pull-up stays enabled; a later page of 5 rows is shorter
                        // than 20 and turns it off.
                        pageIndex++;
                        ranks.addAll(list);
                        // 第一页首行多插了自己的排名；不足一页或已超过总数即停止上拉
                        complete(list.size() < 20 || ranks.size() > count ? PullToRefreshBase.Mode.PULL_FROM_START : PullToRefreshBase.Mode.BOTH);
                    }

                    @Override
                    public void failed(ArrayList<RankEntity> list) {
                        if (activityAvailable()) {
                            // Passing null keeps the current pull mode after a failure, so the
                            // user can try the same direction again.
                            complete(null);
                        }
                    }
                });
    }

    /**
     * Shared ending for every response: the adapter is notified, the mode is set only when given,
     * and the refresh indicator is stopped.
     */
    private void complete(PullToRefreshBase.Mode mode) {
        adapter.notifyDataSetChanged();
        if (mode != null) {
            lv.setMode(mode);
        }
        lv.onRefreshComplete();
    }

    @Override
    public void onClick(View v) {
    }
}
