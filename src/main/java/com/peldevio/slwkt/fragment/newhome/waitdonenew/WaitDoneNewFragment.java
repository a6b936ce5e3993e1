/*
 * Shows a paged, pull-to-refresh list of to-do entries loaded from the server. Pulling from the
 * top reloads page 1 and pulling from the bottom loads the next page; both go through getData,
 * which updates the shared list that the adapter reads. Tapping a row fetches a token, builds a
 * web page URL from the entry and opens it in the common fragment activity. When that page returns
 * RESULT_OK, the list is refreshed again.
 */
package com.peldevio.slwkt.fragment.newhome.waitdonenew;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.peldevio.peldevio_lib.modle.PullEntity;
import com.peldevio.slwkt.R;
import com.peldevio.slwkt.activity.CommonFragmentActivity;
import com.peldevio.slwkt.base.BaseInfo;
import com.peldevio.slwkt.base.CommonRecyclerAdapter;
import com.peldevio.slwkt.base.ElectricPullView;
import com.peldevio.slwkt.databinding.FragmentWaitDoneBinding;
import com.peldevio.slwkt.enums.CommonFragmentActivityType;
import com.peldevio.slwkt.interfaces.HttpApiImpl;
import com.peldevio.slwkt.interfaces.RequestClientCallBack;
import com.peldevio.slwkt.utils.WebJumpUtils;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.hjq.toast.ToastUtils;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class WaitDoneNewFragment extends ElectricPullView {

    private FragmentWaitDoneBinding mBinding;
    /**
     * Request code that ties the web page launch in jump to the check in onActivityResult.
     */
    private static final int REQ_H5_CALLBACK = 0x1001;
    /**
     * The adapter is given this same list instance, so getData changes it in place and then calls
     * notifyDataSetChanged.
     */
    private ArrayList<WaitDoneNew> waitDoneNewList = new ArrayList<>();
    private WaitDoneNewAdapter waitDoneNewAdapter;
    private int index;
    /**
     * Next page to request when loading more; starts at 1 and grows by one on each non-empty
     * result.
     */
    private int pageIndex = 1;

    @Override
    public View setContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_wait_done, null, false);
        return mBinding.getRoot();
    }


    @Override
    public void pullFromStart() {
        getData(true);
    }

    @Override
    public void pullFromBottom() {
        getData(false);
    }

    private void getData(boolean isShuaxin) {
        // A refresh always asks for page 1; loading more uses pageIndex. For example, after a
        // refresh succeeds pageIndex becomes 2, so the next bottom pull requests page 2.
        final int page = isShuaxin ? 1 : pageIndex;
        new HttpApiImpl(mContext).getWaitDoneNewList(page, new RequestClientCallBack<ArrayList<WaitDoneNew>>() {
            @Override
            public void callBack(ArrayList<WaitDoneNew> o, int pagecount) {
                // On an empty page a refresh empties the list, while a load-more keeps the rows
                // already shown; in both cases the pull indicator is stopped before returning.
                if (o.size() == 0) {
                    ToastUtils.show("暂无数据");
                    if (isShuaxin) {
                        waitDoneNewList.clear();
                        pageIndex = 1;
                        waitDoneNewAdapter.notifyDataSetChanged();
                    }
                    mBinding.rc.onRefreshComplete();
                    return;
                }
                // The list is cleared only after a non-empty refresh arrives, so old rows stay
                // visible until new data replaces them.
                if (isShuaxin) {
                    waitDoneNewList.clear();
                    pageIndex = 1;
                }
                pageIndex++;
                waitDoneNewList.addAll(o);
                waitDoneNewAdapter.notifyDataSetChanged();
                mBinding.rc.onRefreshComplete();
                // pagecount is compared with the number of rows held, not with a page number. For
                // example, with pagecount 25 and 10 rows per page, the third load makes 30 ≥ 25,
                // so only pull-from-start stays enabled.
                if (waitDoneNewList.size() >= pagecount) {
                    mBinding.rc.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
                } else {
                    mBinding.rc.setMode(PullToRefreshBase.Mode.BOTH);
                }
            }

            @Override
            public void failed(ArrayList<WaitDoneNew> o) {
                mBinding.rc.onRefreshComplete();
            }
        });
    }


    @Override
    public void onClick(View view) {
    }

    @Override
    public PullEntity findViewByid(View view) {
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        DividerItemDecoration decoration = new DividerItemDecoration(mContext, DividerItemDecoration.VERTICAL);
        decoration.setDrawable(ContextCompat.getDrawable(mContext, R.drawable.common_recycler_item_decoration_line));
        mBinding.rc.getView().addItemDecoration(decoration);
        mBinding.rc.getView().setLayoutManager(layoutManager);
        waitDoneNewAdapter = new WaitDoneNewAdapter(mContext, waitDoneNewList);
        mBinding.rc.getView().setAdapter(waitDoneNewAdapter);
        waitDoneNewAdapter.setOnItemClickListener(new CommonRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position,int id) {
                // The position is looked up in the same list the adapter shows, so it matches the
                // tapped row.
                jump(waitDoneNewList.get(position));
            }
        });
        return new PullEntity(mBinding.rc, true);
    }

    private void jump(WaitDoneNew entity) {
        // The URL is built only inside the token callback, because it needs the token string s.
        WebJumpUtils.getHngsToken(requireActivity(), new Function1<String, Unit>() {
            @Override
            public Unit invoke(String s) {
                String account = BaseInfo.getUserInfo().getUserAccount();
                Intent intent = new Intent(mContext, CommonFragmentActivity.class);
                intent.putExtra("type", CommonFragmentActivityType.CommonWebViewFragment.ordinal());
                // Entries of source type TEU_WORK_DELAY also get a memberId parameter; every other
                // type gets only handlerStatus added to the base URL.
                if("TEU_WORK_DELAY".equals(entity.getSourceType())) {
                    intent.putExtra("intent_web_url",
                            WebJumpUtils.getHngsH5Url(
                                    s,
                                    account,
                                    "2",
                                    "",
                                    entity.getSourceId(),
                                    entity.getSourceType(),
                                    entity.getProcessNode())
                                    + "&memberId=" + entity.getMemberId()
                                    + "&handlerStatus=" + entity.getHandlerStatus()
                    );
                }else{
                    intent.putExtra("intent_web_url",
                            WebJumpUtils.getHngsH5Url(s, account, "2", "", entity.getSourceId(), entity.getSourceType(), entity.getProcessNode())
                                    + "&handlerStatus=" + entity.getHandlerStatus()
                    );
                }
                intent.putExtra("isNeedHeader", false);
                // Started for a result so that a RESULT_OK from the web page can trigger a list
                // reload.
                startActivityForResult(intent, REQ_H5_CALLBACK);

                dismissProgressDialog();
                return null;
            }
        });
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both the result code and the request code must match; any other result leaves the list
        // as it is.
        if (resultCode == Activity.RESULT_OK && requestCode == REQ_H5_CALLBACK)
            mBinding.rc.setRefreshing();
    }


    public static WaitDoneNewFragment newInstance() {
        WaitDoneNewFragment fragment = new WaitDoneNewFragment();
        return fragment;

    }
}
