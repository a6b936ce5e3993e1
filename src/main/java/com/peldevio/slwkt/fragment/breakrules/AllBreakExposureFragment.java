/*
 * Shows a paged, pull-to-refresh list of violation records and opens a detail screen for a tapped
 * row. ElectricPullView drives the flow: setContentView inflates layoutId(), findViewByid binds
 * the adapter to the shared breaks list and returns the list wrapped in a PullEntity, and
 * pullFromStart and pullFromBottom both go through getData. getData asks load() for one page and
 * merges the result into breaks. Subclasses override layoutId and load to change the screen and
 * the data source while keeping the paging and row rendering, and pageIndex tracks the next page
 * to request across calls.
 */
package com.peldevio.slwkt.fragment.breakrules;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.hjq.toast.ToastUtils;
import com.peldevio.peldevio_lib.modle.PullEntity;
import com.peldevio.slwkt.R;
import com.peldevio.slwkt.activity.CommonFragmentActivity;
import com.peldevio.slwkt.adapter.CommonDataBindingBaseAdapter;
import com.peldevio.slwkt.base.BaseInfo;
import com.peldevio.slwkt.base.ElectricPullView;
import com.peldevio.slwkt.databinding.BreakListItemBinding;
import com.peldevio.slwkt.enums.CommonFragmentActivityType;
import com.peldevio.slwkt.interfaces.HttpApiImpl;
import com.peldevio.slwkt.interfaces.RequestClientCallBack;
import com.peldevio.slwkt.model.entity.Break;
import com.peldevio.slwkt.model.result.BreakRule;

import java.util.ArrayList;

/**
 * 违章曝光列表。SelfBreakFragment、AddBreakManagerFragment和PersonInfoManagerFragment沿用这里的分页和行显示，
 * 只换布局(layoutId)和数据来源(load)；点击一行打开违章详情
 */
public class AllBreakExposureFragment extends ElectricPullView {

    /**
     * Extra key that carries the record id to the detail screen; BreakDetailFragment reads the
     * same constant, so both sides must keep using it.
     */
    public static final String INTENT_BREAK_ID = "intent_break_id";
    protected ViewDataBinding mBinding;
    protected PullToRefreshListView lv;
    /**
     * Backing list handed to the adapter; it is final so the adapter's reference never goes stale,
     * and only getData changes its contents.
     */
    protected final ArrayList<Break> breaks = new ArrayList<>();
    protected CommonDataBindingBaseAdapter<Break, BreakListItemBinding> adapter;
    /**
     * Next page to request on pull-up; it starts at 1, is set back to 1 by a refresh and goes up
     * by one after each non-empty page.
     */
    private int pageIndex = 1;

    /**
     * The layout must contain a pull-to-refresh list with id lv, because findViewByid looks it up
     * by that id.
     */
    protected int layoutId() {
        return R.layout.fragment_break_exposure_list;
    }

    /**
     * Requests one 1-based page and reports to callBack; subclasses override this to list other
     * records through the same paging.
     */
    protected void load(int page, RequestClientCallBack<ArrayList<Break>> callBack) {
        new HttpApiImpl(mContext).getBreakExposureList(page, callBack);
    }

    @Override
    public View setContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, layoutId(), container, false);
        return mBinding.getRoot();
    }

    @Override
    public PullEntity findViewByid(View view) {
        lv = view.findViewById(R.id.lv);
        adapter = new CommonDataBindingBaseAdapter<Break, BreakListItemBinding>(R.layout.break_list_item, mContext, breaks) {
            @Override
            public void initContentView(BreakListItemBinding binding, int position, Break item) {
                binding.number.setText("编号：" + item.getBreakNum());
                // Only a lookScope of "1" counts as exposed; any other value, null included, shows
                // as not exposed.
                binding.state.setText("1".equals(item.getLookScope()) ? "已曝光" : "未曝光");
                binding.score.setText("扣" + item.getScore() + "分");
                // A null department name becomes an empty string so the title never reads "null".
                binding.title.setText(item.getBreakPeople() + "  " + (item.getDeptName() == null ? "" : item.getDeptName()));
                binding.rule.setText(ruleNames(item, "、"));
                binding.ruleTime.setText(item.getBreakDate());
                // Visibility is set on every bind, so a row always matches its current item; only
                // the first picture is shown as the thumbnail.
                boolean hasPic = item.getPics() != null && !item.getPics().isEmpty();
                binding.image.setVisibility(hasPic ? View.VISIBLE : View.GONE);
                if (hasPic) {
                    BaseInfo.setImageByUrl(binding.image, item.getPics().get(0).getUrl(), R.mipmap.common_theme_failed);
                }
            }
        };
        lv.getRefreshableView().setAdapter(adapter);
        // 按位置取数据，列表头(人员档案)不会错位
        lv.getRefreshableView().setOnItemClickListener((parent, v, position, id) -> {
            if (parent.getItemAtPosition(position) instanceof Break) {
                openDetail((Break) parent.getItemAtPosition(position));
            }
        });
        return new PullEntity(lv, 1, true);
    }

    /**
     * Opens the detail through CommonFragmentActivity, which picks the fragment from the enum
     * ordinal passed as "type".
     */
    protected void openDetail(Break item) {
        Intent intent = new Intent(mContext, CommonFragmentActivity.class);
        intent.putExtra("type", CommonFragmentActivityType.BreakDetailFragment.ordinal());
        intent.putExtra("title", "违章详情");
        intent.putExtra(INTENT_BREAK_ID, item.getBreakId());
        startActivity(intent);
    }

    /**
     * Joins the names of all violated rules; a null rule list gives an empty string. For example,
     * rules named A and B with separator "、" give "A、B".
     */
    static String ruleNames(Break item, String separator) {
        ArrayList<String> names = new ArrayList<>();
        if (item.getViolates() != null) {
            for (BreakRule rule : item.getViolates()) {
                names.add(rule.getViolateName());
            }
        }
        return TextUtils.join(separator, names);
    }

    @Override
    public void pullFromStart() {
        getData(true);
    }

    @Override
    public void pullFromBottom() {
        getData(false);
    }

    /**
     * A refresh always asks for page 1; a pull-up asks for pageIndex. After page 1 comes back
     * non-empty pageIndex is 2, so the next pull-up asks for page 2.
     */
    private void getData(final boolean isFirst) {
        final int page = isFirst ? 1 : pageIndex;
        load(page, new RequestClientCallBack<ArrayList<Break>>() {
            @Override
            public void callBack(ArrayList<Break> data, int count) {
                // Drops the response if the hosting activity is no longer usable.
                if (!activityAvailable()) {
                    return;
                }
                // The old rows are cleared only when the first page arrives, so they stay visible
                // while the refresh is running.
                if (isFirst) {
                    breaks.clear();
                    pageIndex = 1;
                }
                // An empty page leaves pageIndex unchanged, so the next pull-up asks for the same
                // page again.
                if (data.isEmpty()) {
                    ToastUtils.show("暂无数据");
                } else {
                    pageIndex++;
                    breaks.addAll(data);
                }
                adapter.notifyDataSetChanged();
                // count is the server's total. With count 25, loading the 25th row leaves only
                // pull-down enabled; with 20 rows loaded both directions stay enabled.
                lv.setMode(breaks.size() >= count ? PullToRefreshBase.Mode.PULL_FROM_START : PullToRefreshBase.Mode.BOTH);
                lv.onRefreshComplete();
            }

            @Override
            public void failed(ArrayList<Break> data) {
                // On failure the rows and pageIndex are kept, and only the refresh indicator is
                // stopped.
                if (activityAvailable()) {
                    lv.onRefreshComplete();
                }
            }
        });
    }

    /**
     * No views are wired to this listener here, so it does nothing.
     */
    @Override
    public void onClick(View v) {
    }
}
