/*
 * Builds the tabbed study-project view for one person, with one AdminUserStudyListFragment per
 * available training kind in a ViewPager linked to a TabLayout. Self-directed training (type 1) is
 * always present. Centralized (type 3) and traditional (type 2) training are added only when
 * BaseInfo reports them. It also adds a header action on the host activity that opens the person's
 * self-study record as a web page.
 */
package com.peldevio.slwkt.fragment.admin.userproject;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.peldevio.slwkt.R;
import com.peldevio.slwkt.activity.CommonFragmentActivity;
import com.peldevio.slwkt.adapter.TabLayoutAdapter;
import com.peldevio.slwkt.base.BaseInfo;
import com.peldevio.slwkt.base.ElectricBaseFragment;
import com.peldevio.slwkt.databinding.StudyUserTaskManagerFragmentBinding;
import com.peldevio.slwkt.enums.CommonFragmentActivityType;
import com.peldevio.slwkt.http.JavaRequestClient;

import java.util.ArrayList;

public class AdminUserStudyTaskManagerFragment extends ElectricBaseFragment {

    private StudyUserTaskManagerFragmentBinding mBinding;

    @Override
    public View setContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.study_user_task_manager_fragment ,null,false);
        return mBinding.getRoot();
    }

    @Override
    public void onClick(View v) {

    }


    @Override
    public void findViewById(View view) {
        ArrayList<Fragment> fragments = new ArrayList<>();
        ArrayList<String> titles = new ArrayList<>();

        fragments.add(AdminUserStudyListFragment.newInstance(1));
        titles.add("自主培训");

        // Titles and fragments are appended in pairs, so their positions match when handed to
        // TabLayoutAdapter. The centralized tab (type 3) comes before the traditional one (type
        // 2).
        if (BaseInfo.hasCenterProject("1")) {
            titles.add("集中培训");
            fragments.add(AdminUserStudyListFragment.newInstance(3));
        }

        if (BaseInfo.hasOfflineProject("1")) {
            titles.add("传统培训");
            fragments.add(AdminUserStudyListFragment.newInstance(2));
        }

        // When only the self-directed list is available, the tab bar is hidden.
        if (fragments.size() == 1) {
            mBinding.tabTitle.setVisibility(View.GONE);
        }

        for (int i = 0; i < titles.size(); i++) {
            mBinding.tabTitle.addTab(mBinding.tabTitle.newTab().setText(titles.get(i)));
        }

        mBinding.vpFragment.setAdapter(new TabLayoutAdapter(getChildFragmentManager(), fragments, titles));
        mBinding.tabTitle.setupWithViewPager(mBinding.vpFragment);

        // Skipped when BaseInfo.isLiuJianAddress() is true. The cast requires the host activity to
        // be a CommonFragmentActivity, and its llRight header area becomes the entry to the
        // self-study record.
        if (!BaseInfo.isLiuJianAddress()) {
            CommonFragmentActivity activity = (CommonFragmentActivity) getActivity();
            activity.llRight.setVisibility(View.VISIBLE);
            TextView tvRight = activity.findViewById(R.id.tv_right);
            tvRight.setText("自学档案");
            activity.llRight.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(mContext, CommonFragmentActivity.class);
                    intent.putExtra("type", CommonFragmentActivityType.CommonWebViewFragment.ordinal());
                    // The URL puts the selfRecord page and its query after the H5 base URL and
                    // ends with the person's id from the host intent's personId extra.
                    // isNeedHeader false is passed on to the web view screen.
                    intent.putExtra("intent_web_url", JavaRequestClient.getH5Url() + "selfRecord?goindex=1&hiddenGame=true&native_nav=0&title=自学档案&userId=" + mContext.getIntent().getStringExtra("personId") + "");
                    intent.putExtra("isNeedHeader", false);
                    startActivity(intent);
                }
            });
        }
    }
}
