/*
 * Summary screen of company statistics. On setup it fetches one AdminStatisticsEntity, and fill
 * turns it into eight GridLayout cells, each showing a large coloured value above its label. The
 * only registered click, on tvRank, opens CommonFragmentActivity with the rank list fragment type.
 */
package com.peldevio.slwkt.fragment.admin;

import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.peldevio.slwkt.R;
import com.peldevio.slwkt.activity.CommonFragmentActivity;
import com.peldevio.slwkt.base.BaseInfo;
import com.peldevio.slwkt.base.ElectricBaseFragment;
import com.peldevio.slwkt.databinding.FragmentAdminStatisticsBinding;
import com.peldevio.slwkt.enums.CommonFragmentActivityType;
import com.peldevio.slwkt.interfaces.HttpApiImpl;
import com.peldevio.slwkt.interfaces.RequestClientCallBack;
import com.peldevio.slwkt.model.entity.AdminStatisticsEntity;
import com.peldevio.slwkt.utils.Tools;

/**
 * 统计查询：本单位人员、项目、课程、学时、考试与违章的汇总，下方进入学习排行榜
 */
public class AdminStatisticsFragment extends ElectricBaseFragment {
    private FragmentAdminStatisticsBinding mBinding;

    @Override
    public View setContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_admin_statistics, container, false);
        return mBinding.getRoot();
    }

    @Override
    public void findViewById(View view) {
        mBinding.tvRank.setOnClickListener(this);
        showProgressDialog();
        new HttpApiImpl(mContext).GetAdminHomePageInfo(BaseInfo.getUserInfo().getCompanyId(), "admin/homePage", new RequestClientCallBack<AdminStatisticsEntity>() {
            @Override
            public void callBack(AdminStatisticsEntity e, int count) {
                dismissProgressDialog();
                if (e != null && activityAvailable()) fill(e);
            }

            @Override
            public void failed(AdminStatisticsEntity e) {
                dismissProgressDialog();
            }
        });
    }

    private void fill(AdminStatisticsEntity e) {
        // labels and values are parallel arrays: index i of each forms one cell, so both must keep
        // the same order and length.
        String[] labels = {"人员总数", "项目总数", "进行中项目", "课程总数", "累计学时", "考试人次", "考试合格率", "违章记录"};
        String[] values = {e.getUserCount() + "", e.getProjectCount() + "", e.getUnderwayProjectCount() + "", e.getCourseCount() + "",
                Tools.changePeriodBySecond(e.getTotalStudyTime()), e.getExamCount() + "", e.getPassRate(), e.getViolateCount() + ""};
        // The pass rate is the only value taken as a raw string, so a missing rate is shown as 0%.
        if (values[6] == null) values[6] = "0%";
        // The grid is cleared first so that a repeated fill replaces the cells instead of
        // appending eight more.
        mBinding.grid.removeAllViews();
        int pad = Tools.dip2px(mContext, 12);
        for (int i = 0; i < labels.length; i++) {
            SpannableString text = new SpannableString(values[i] + "\n" + labels[i]);
            // The spans cover only the value part. For a value of 12, the first 2 characters are
            // enlarged 1.5 times and coloured, while the line break and the label keep the default
            // style.
            text.setSpan(new RelativeSizeSpan(1.5f), 0, values[i].length(), 0);
            text.setSpan(new ForegroundColorSpan(ContextCompat.getColor(mContext, R.color.head_bg)), 0, values[i].length(), 0);
            TextView tv = new TextView(mContext);
            tv.setGravity(Gravity.CENTER);
            tv.setPadding(0, pad, 0, pad);
            tv.setText(text);
            // Zero width together with column weight 1 makes the cells in a row share its width
            // equally.
            GridLayout.LayoutParams lp = new GridLayout.LayoutParams(GridLayout.spec(GridLayout.UNDEFINED), GridLayout.spec(GridLayout.UNDEFINED, 1f));
            lp.width = 0;
            mBinding.grid.addView(tv, lp);
        }
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(mContext, CommonFragmentActivity.class);
        // The target screen is chosen by the enum ordinal, and title sets its heading.
        intent.putExtra("type", CommonFragmentActivityType.AdminRankListFragment.ordinal());
        intent.putExtra("title", "学习排行榜");
        startActivity(intent);
    }
}
