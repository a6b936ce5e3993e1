/*
 * Shows one paged ranking of points. Its kind is the integer passed to newInstance, which is kept
 * in the fragment arguments under "search_type". pullFromStart and pullFromBottom call getData,
 * whose callback replaces or extends integralRanks, and pullComplete keeps loading more enabled
 * until the server total is reached. Each row shows user name, department name and total score,
 * or, for type 5, the item's name, user count and average score. The top three rows get medal
 * images, chosen by the server's rank string on the common base address and by list position
 * otherwise.
 */
package com.peldevio.slwkt.fragment.integral;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.peldevio.peldevio_lib.modle.PullEntity;
import com.peldevio.slwkt.R;
import com.peldevio.slwkt.adapter.CommonDataBindingBaseAdapter;
import com.peldevio.slwkt.base.BaseInfo;
import com.peldevio.slwkt.base.ElectricPullView;
import com.peldevio.slwkt.databinding.FragmentIntegralRankBinding;
import com.peldevio.slwkt.databinding.IntegralRankItemBinding;
import com.peldevio.slwkt.interfaces.HttpApiImpl;
import com.peldevio.slwkt.interfaces.RequestClientCallBack;
import com.peldevio.slwkt.model.entity.IntegralRank;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.hjq.toast.ToastUtils;

import java.util.ArrayList;
import java.util.Locale;

public class IntegralRankFragment extends ElectricPullView {
    private FragmentIntegralRankBinding mBinding;
    private ArrayList<IntegralRank> integralRanks = new ArrayList<>();
    private CommonDataBindingBaseAdapter adapter;
    private int searchType;
    private int pageIndex = 1;

    /**
     * Arguments are restored when the fragment is re-created, so the type is read back from them
     * and not only held in a field.
     */
    public static IntegralRankFragment newInstance(int searchType) {
        IntegralRankFragment rankFragment = new IntegralRankFragment();
        Bundle mBundle = new Bundle();
        mBundle.putInt("search_type", searchType);
        rankFragment.setArguments(mBundle);
        return rankFragment;
    }

    @Override
    public void pullFromStart() {
        getData(true);
    }

    @Override
    public void pullFromBottom() {
        getData(false);
    }

    private void getData(final boolean isFirsr) {
        // A refresh always asks for page 1 without touching pageIndex until a response arrives; an
        // append asks for the stored page.
        final int page = isFirsr ? 1 : pageIndex;
        new HttpApiImpl(mContext).getIntegralRankList(getArguments().getInt("search_type"), page, 20, new RequestClientCallBack<ArrayList<IntegralRank>>() {
            @Override
            public void callBack(ArrayList<IntegralRank> inData, int WholeCount) {
                if (isFirsr) {
                    integralRanks.clear();
                    // pageIndex is reset here and then incremented below, so after a refresh the
                    // next append requests page 2.
                    pageIndex = 1;
                }

                pageIndex++;

                //加载没数据，提示并停止加载
                if (inData == null || inData.size() == 0) {
                    ToastUtils.show("暂无数据");
                    adapter.notifyDataSetChanged();
                    pullComplete(null);
                } else {
                    if (isFirsr) {
                        integralRanks.clear();
                    }
                    integralRanks.addAll(inData);
                    adapter.notifyDataSetChanged();
                    // Example: with WholeCount 30 and 20 per page, the first page leaves BOTH, and
                    // PULL_FROM_START is set once all 30 rows are held.
                    if (integralRanks.size() >= WholeCount){
                        pullComplete(PullToRefreshBase.Mode.PULL_FROM_START);
                    }else {
                        pullComplete(PullToRefreshBase.Mode.BOTH);
                    }
                }
            }

            @Override
            public void failed(ArrayList<IntegralRank> inData) {
                // A failure only ends the pull indicator; the rows on screen and pageIndex stay as
                // they were.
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
        // Kept in a field so the row binder can read it for each row.
        searchType = getArguments().getInt("search_type");
        adapter = new CommonDataBindingBaseAdapter<IntegralRank, IntegralRankItemBinding>(R.layout.integral_rank_item, mContext, integralRanks) {
            @Override
            public void initContentView(IntegralRankItemBinding binding, int position, IntegralRank item) {
                binding.name.setText(item.getUserName());
                binding.deptName.setText(item.getDeptName());
                binding.score.setText(item.getAllIntegral());
                // Type 5 overwrites the three texts set just above with the item's name, user
                // count and average score.
                if (searchType == 5){
                    binding.name.setText(item.getName());
                    binding.deptName.setText("总人数：" + item.getUserCount());
                    binding.score.setText("人均积分：" + item.getAvgScore());
                }
                // On the common base address the medal follows the server's rank string ("1" to
                // "3"). Otherwise it follows list position, so row index 0 gets the first medal
                // and row index 3 shows "4".
                if (BaseInfo.isCommonAddress(BaseInfo.getBaseUrl())) {
                    if ("1".equals(item.getRank())) {
                        binding.score.setTextColor(ContextCompat.getColor(application, R.color.grade_order_orange));
                        // Each branch sets the color, the text and the background together,
                        // because a reused row view would otherwise keep the previous row's number
                        // or medal.
                        binding.no.setText("");
                        binding.no.setBackgroundResource(R.mipmap.score_one);
                    } else if ("2".equals(item.getRank())) {
                        binding.score.setTextColor(ContextCompat.getColor(application, R.color.header_bg));
                        binding.no.setText("");
                        binding.no.setBackgroundResource(R.mipmap.score_two);
                    } else if ("3".equals(item.getRank())) {
                        binding.score.setTextColor(ContextCompat.getColor(application, R.color.header_bg));
                        binding.no.setBackgroundResource(R.mipmap.score_three);
                        binding.no.setText("");
                    } else {
                        binding.score.setTextColor(ContextCompat.getColor(application, R.color.textColorBlack));
                        binding.no.setText(item.getRank());
                        binding.no.setBackgroundResource(R.mipmap.no_other);
                    }
                } else {
                    if (position == 0) {
                        binding.score.setTextColor(ContextCompat.getColor(application, R.color.grade_order_orange));
                        binding.no.setText("");
                        binding.no.setBackgroundResource(R.mipmap.score_one);
                    } else if (position == 1) {
                        binding.score.setTextColor(ContextCompat.getColor(application, R.color.header_bg));
                        binding.no.setText("");
                        binding.no.setBackgroundResource(R.mipmap.score_two);
                    } else if (position == 2) {
                        binding.score.setTextColor(ContextCompat.getColor(application, R.color.header_bg));
                        binding.no.setBackgroundResource(R.mipmap.score_three);
                        binding.no.setText("");
                    } else {
                        binding.score.setTextColor(ContextCompat.getColor(application, R.color.textColorBlack));
                        // Position is zero-based, so the rank shown is position + 1, formatted
                        // with a fixed locale that does not depend on the device setting.
                        binding.no.setText(String.format(Locale.CHINA, "%d", position + 1));
                        binding.no.setBackgroundResource(R.mipmap.no_other);
                    }
                }
            }
        };
        mBinding.lv.setAdapter(adapter);
        return new PullEntity(mBinding.lv, 1, true);
    }

    @Override
    public View setContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_integral_rank, null, false);
        return mBinding.getRoot();
    }

    @Override
    public void onClick(View view) {
    }
}
