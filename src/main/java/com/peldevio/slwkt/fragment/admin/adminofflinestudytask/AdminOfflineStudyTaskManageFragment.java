/*
 * Lets an administrator view one offline training project on three pages that share one container
 * and are switched by tabs: base info with a sign-in QR image, sign-in records, and scores.
 * setContentView reads projectId, inflates every page and creates a Page for each list. Each Page
 * starts loading at once and pages through results 20 at a time. findViewById adds the tabs, shows
 * page 0 and requests the base info. show reads pages, so setContentView must have run first.
 */
package com.peldevio.slwkt.fragment.admin.adminofflinestudytask;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.google.android.material.tabs.TabLayout;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.peldevio.slwkt.R;
import com.peldevio.slwkt.adapter.CommonDataBindingBaseAdapter;
import com.peldevio.slwkt.base.BaseInfo;
import com.peldevio.slwkt.base.ElectricBaseFragment;
import com.peldevio.slwkt.databinding.AdminOfflineScoreItemBinding;
import com.peldevio.slwkt.databinding.AdminOfflineSigninItemBinding;
import com.peldevio.slwkt.databinding.FragmentAdminOfflineStudyTaskBaseinfoBinding;
import com.peldevio.slwkt.databinding.FragmentAdminOfflineStudyTaskDetailManagerBinding;
import com.peldevio.slwkt.databinding.FragmentAdminOfflineStudyTaskExamScoreBinding;
import com.peldevio.slwkt.databinding.FragmentAdminOfflineStudyTaskSigninBinding;
import com.peldevio.slwkt.interfaces.HttpApiImpl;
import com.peldevio.slwkt.interfaces.RequestClientCallBack;
import com.peldevio.slwkt.model.entity.AdminOfflineTaskBaseInfo;
import com.peldevio.slwkt.model.entity.SignInAndScore;
import com.peldevio.slwkt.utils.Tools;

import java.util.ArrayList;

/**
 * 管理员查看线下培训（intent 的 projectId）：基本信息与签到二维码、签到记录、成绩，三个标签页
 */
public class AdminOfflineStudyTaskManageFragment extends ElectricBaseFragment {
    private FragmentAdminOfflineStudyTaskDetailManagerBinding mBinding;
    private FragmentAdminOfflineStudyTaskBaseinfoBinding baseBinding;
    /**
     * Page roots in tab order; show indexes this array by tab position, so its order must match
     * the titles added in findViewById.
     */
    private View[] pages;
    private String projectId;

    @Override
    public View setContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The id comes from the hosting activity's intent, not fragment arguments; if the extra is
        // missing it is null and is sent as-is to every request.
        projectId = mContext.getIntent().getStringExtra("projectId");
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_admin_offline_study_task_detail_manager, container, false);
        // Each page is inflated against flContent for its layout params but not attached yet; all
        // three are added together further down.
        baseBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_admin_offline_study_task_baseinfo, mBinding.flContent, false);
        FragmentAdminOfflineStudyTaskSigninBinding sign = DataBindingUtil.inflate(inflater, R.layout.fragment_admin_offline_study_task_signin, mBinding.flContent, false);
        FragmentAdminOfflineStudyTaskExamScoreBinding score = DataBindingUtil.inflate(inflater, R.layout.fragment_admin_offline_study_task_exam_score, mBinding.flContent, false);
        // Both list pages use the same column layout and differ only in the third column's header.
        sign.tvThird.setText("签到时间");
        score.tvThird.setText("成绩");
        // Each Page wires itself to its list view and starts a refresh in its constructor, so no
        // reference to it needs to be kept.
        new Page(sign.lv, 1);
        new Page(score.lv, 2);
        pages = new View[]{baseBinding.getRoot(), sign.getRoot(), score.getRoot()};
        // Every page stays in the container, and show picks the visible one by changing visibility
        // rather than adding or removing views.
        for (View page : pages) mBinding.flContent.addView(page);
        return mBinding.getRoot();
    }

    @Override
    public void findViewById(View view) {
        // Title order must match the pages array: 0 base info, 1 sign-in, 2 score.
        for (String title : new String[]{"基本信息", "签到记录", "成绩"}) {
            mBinding.tabTitle.addTab(mBinding.tabTitle.newTab().setText(title));
        }
        mBinding.tabTitle.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Tab position maps directly to an index into pages.
                show(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
        // The first tab is selected as it is added, before this listener exists, so page 0 is
        // shown here explicitly.
        show(0);
        showProgressDialog();
        new HttpApiImpl(mContext).GetAdminOfflineTaskBaseInfo(projectId, new RequestClientCallBack<AdminOfflineTaskBaseInfo>() {
            @Override
            public void callBack(AdminOfflineTaskBaseInfo info, int count) {
                dismissProgressDialog();
                // The dialog is closed before the check so it never stays open; if the activity is
                // gone, no views are touched.
                if (info == null || !activityAvailable()) return;
                baseBinding.tvName.setText(info.getProjectName());
                // A projectType of "1" prints 仅培训 and any other value, including null, prints
                // 培训+考试; getRequireTime() is scaled by 60 before formatting, so 2 is passed as
                // 120.
                baseBinding.tvInfo.setText(String.format("项目类型：%s\n培训时间：%s 至 %s\n要求学时：%s\n培训讲师：%s\n培训地点：%s\n备注：%s",
                        "1".equals(info.getProjectType()) ? "仅培训" : "培训+考试", info.getProjectStartTime(), info.getProjectEndTime(),
                        Tools.changePeriod(info.getRequireTime() * 60), nvl(info.getTrainPerson()), nvl(info.getTrainAddress()), nvl(info.getRemark())));
                // R.mipmap.share_bottom_qrcode is passed as the fallback image for the QR code.
                BaseInfo.setImageByUrl(baseBinding.ivQr, info.getScanImg(), R.mipmap.share_bottom_qrcode);
            }

            @Override
            public void failed(AdminOfflineTaskBaseInfo info) {
                dismissProgressDialog();
            }
        });
    }

    /**
     * Keeps String.format from printing the word "null" for missing optional fields.
     */
    private static String nvl(String s) {
        return s == null ? "" : s;
    }

    private void show(int index) {
        // Exactly the page at index is visible, and the rest are GONE so they take no space; an
        // index outside the array hides all of them.
        for (int i = 0; i < pages.length; i++) pages[i].setVisibility(i == index ? View.VISIBLE : View.GONE);
    }

    /**
     * 签到记录（type 1）或成绩（type 2）的分页列表
     */
    private class Page implements PullToRefreshBase.OnRefreshListener2<ListView> {
        private final PullToRefreshListView lv;
        private final int type;
        private final ArrayList<SignInAndScore> list = new ArrayList<>();
        private final CommonDataBindingBaseAdapter<SignInAndScore, ?> adapter;
        /**
         * Next page number for a pull-up; it only grows when a page actually returns rows.
         */
        private int index = 1;

        Page(PullToRefreshListView lv, int type) {
            this.lv = lv;
            this.type = type;
            // Type 1 uses the sign-in row layout and any other type uses the score layout; both
            // bind through fill.
            if (type == 1) {
                adapter = new CommonDataBindingBaseAdapter<SignInAndScore, AdminOfflineSigninItemBinding>(R.layout.admin_offline_signin_item, mContext, list) {
                    @Override
                    public void initContentView(AdminOfflineSigninItemBinding b, int position, SignInAndScore item) {
                        fill(b.tvOne, b.tvTwo, b.tvThree, item);
                    }
                };
            } else {
                adapter = new CommonDataBindingBaseAdapter<SignInAndScore, AdminOfflineScoreItemBinding>(R.layout.admin_offline_score_item, mContext, list) {
                    @Override
                    public void initContentView(AdminOfflineScoreItemBinding b, int position, SignInAndScore item) {
                        fill(b.tvOne, b.tvTwo, b.tvThree, item);
                    }
                };
            }
            lv.getRefreshableView().setAdapter(adapter);
            lv.setOnRefreshListener(this);
            // Starting a refresh here calls onPullDownToRefresh, so each list loads its first page
            // as soon as it is built.
            lv.setRefreshing();
        }

        private void fill(TextView name, TextView dept, TextView third, SignInAndScore item) {
            name.setText(item.getUserName());
            dept.setText(item.getDeptName());
            // The third column shows the sign time for type 1 and the score otherwise.
            third.setText(type == 1 ? item.getSignTime() : item.getScore());
        }

        @Override
        public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
            load(true);
        }

        @Override
        public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
            load(false);
        }

        private void load(final boolean first) {
            // A pull-down always asks for page 1, and a pull-up asks for the stored index.
            final int page = first ? 1 : index;
            new HttpApiImpl(mContext).GetSignInOrScoreList(type, projectId, page, 20, new RequestClientCallBack<ArrayList<SignInAndScore>>() {
                @Override
                public void callBack(ArrayList<SignInAndScore> result, int count) {
                    if (!activityAvailable()) return;
                    // Old rows are cleared only after the first page arrives, so they stay visible
                    // while it loads.
                    if (first) {
                        list.clear();
                        index = 1;
                    }
                    // A null or empty page leaves index unchanged, so the next pull-up asks for
                    // that page again.
                    if (result != null && result.size() > 0) {
                        list.addAll(result);
                        index++;
                    }
                    adapter.notifyDataSetChanged();
                    lv.onRefreshComplete();
                    // With a total count of 45 and pages of 20, after two pages 40 < 45 leaves
                    // pull-up enabled; after the third the list holds 45 and only pull-down
                    // remains.
                    lv.setMode(list.size() < count ? PullToRefreshBase.Mode.BOTH : PullToRefreshBase.Mode.PULL_FROM_START);
                }

                @Override
                public void failed(ArrayList<SignInAndScore> result) {
                    // Failure only stops the refresh indicator; the list and index are left as
                    // they were.
                    if (activityAvailable()) lv.onRefreshComplete();
                }
            });
        }
    }

    @Override
    public void onClick(View v) {
    }
}
