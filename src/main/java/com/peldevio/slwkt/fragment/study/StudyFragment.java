/*
 * Builds the study tab: the app logo, an embedded web page loaded from the H5 base URL plus
 * appSettingStudy, scan and notice entries, a statistics icon for parent unit admins, and a red
 * badge. On every resume the badge count is rebuilt by two chained requests. getWaitDoneListInfo
 * adds the condition's message count to msgCount, then getWaitDoneSecond adds the size of its list
 * and calls showRed. Unread-notice events from the event bus also set the badge through showRed.
 */
package com.peldevio.slwkt.fragment.study;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.peldevio.slwkt.R;
import com.peldevio.slwkt.activity.CommonFragmentActivity;
import com.peldevio.slwkt.activity.CommonScanActivity;
import com.peldevio.slwkt.base.BaseInfo;
import com.peldevio.slwkt.base.ElectricBaseFragment;
import com.peldevio.slwkt.databinding.FragmentStudyBinding;
import com.peldevio.slwkt.enums.CommonFragmentActivityType;
import com.peldevio.slwkt.fragment.CommonWebViewFragment;
import com.peldevio.slwkt.fragment.newhome.waitdonenew.WaitDoneNew;
import com.peldevio.slwkt.http.JavaRequestClient;
import com.peldevio.slwkt.interfaces.HttpApiImpl;
import com.peldevio.slwkt.interfaces.RequestClientCallBack;
import com.peldevio.slwkt.model.entity.NoticeUnreadResult;
import com.peldevio.slwkt.model.entity.PageInfo;
import com.peldevio.slwkt.model.entity.WaitDone;
import com.peldevio.slwkt.model.result.BaseResult;

import java.util.ArrayList;

public class StudyFragment extends ElectricBaseFragment {

    private FragmentStudyBinding mBinding;

    @Override
    public View setContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_study, null, false);
        return mBinding.getRoot();
    }

    @Override
    public void findViewById(View baseView) {

        BaseInfo.setImageByUrl(mBinding.appLogo, BaseInfo.getUserInfo().getAppLogo(), R.mipmap.app_logo);
        // commitAllowingStateLoss lets the embedded page be added even after state is saved, at
        // the cost that this transaction may be lost if state is restored.
        getChildFragmentManager().beginTransaction().replace(R.id.fm, CommonWebViewFragment.newInstance(JavaRequestClient.getH5Url() + "appSettingStudy")).commitAllowingStateLoss();
        // The statistics icon is made visible only when BaseInfo.isParentUnitAdmin() is true; its
        // click is handled in onClick.
        if (BaseInfo.isParentUnitAdmin()) {
            mBinding.ivTj.setVisibility(View.VISIBLE);
        }
        mBinding.scan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, CommonScanActivity.class);
                intent.putExtra("intent_from_main", true);
                intent.putExtra("intent_permission_change_dept", true);
                // Started from the host activity, so the result for request code 2000 goes to the
                // activity's onActivityResult.
                mContext.startActivityForResult(intent, 2000);
            }
        });
        mBinding.notice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(requireContext(), CommonFragmentActivity.class);
                intent.putExtra("type", CommonFragmentActivityType.NoticeFragment.ordinal());
                intent.putExtra("isNeedHeader", false);
                requireContext().startActivity(intent);
            }
        });
        mBinding.ivTj.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v == mBinding.ivTj) {
            Intent intent = new Intent(requireContext(), CommonFragmentActivity.class);
            intent.putExtra("type", CommonFragmentActivityType.CommonWebViewFragment.ordinal());
            intent.putExtra("intent_web_url", JavaRequestClient.getH5Url() + "appjumper?native_nav=0&goindex=0&routeName=Statistics");
            intent.putExtra("isNeedHeader", false);
            requireContext().startActivity(intent);

        }
    }

    /**
     * Event-bus handler, enabled by useEventBus, that sets the badge straight to the unread count;
     * the to-do chain also sets the badge, so it shows whichever value arrived last.
     */
    public void onEventMainThread(NoticeUnreadResult result) {
        if (result != null) {
            showRed(result.getUnRead());
        }
    }

    /**
     * Hidden at zero or below, and the text is capped: 5 shows 5, 150 shows 99+.
     */
    private void showRed(int unread) {
        if (unread > 0) {
            mBinding.count.setVisibility(View.VISIBLE);
        } else {
            mBinding.count.setVisibility(View.GONE);
        }

        if (unread > 99) {
            mBinding.count.setText("99+");
        } else {
            mBinding.count.setText(String.valueOf(unread));
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reset before each chain so counts do not pile up across resumes; the two requests then
        // add to it in sequence.
        msgCount = 0;
        getWaitDoneListInfo();
    }

    /**
     * Running badge total shared by the two chained to-do requests.
     */
    private int msgCount = 0;

    private void getWaitDoneListInfo() {
        new HttpApiImpl(mContext).getWaitDoneListInfo(new JavaRequestClient.RequestClient4NewCallBack<PageInfo<WaitDone>>() {
            @Override
            public void callBack(BaseResult<PageInfo<WaitDone>> result) {
                if (result != null) {
                    if (result.getData() != null) {
                        if (result.getData().getCondition() != null) {
                            msgCount += result.getData().getCondition().getMsgCount();
                        }
                    }
                }
                // The second request runs whether or not the first succeeded, so its count still
                // reaches the badge.
                getWaitDoneSecond();
            }

            @Override
            public void failed(BaseResult<PageInfo<WaitDone>> result) {
                getWaitDoneSecond();
            }
        });
    }

    private void getWaitDoneSecond() {
        new HttpApiImpl(mContext).getWaitDoneNewList(1, new RequestClientCallBack<ArrayList<WaitDoneNew>>() {
            @Override
            public void callBack(ArrayList<WaitDoneNew> results, int flag) {
                if (results != null && results.isEmpty() == false) {
                    // Adds the size of the returned list to the running total before the badge is
                    // shown.
                    msgCount += results.size();
                }
                showRed(msgCount);
            }

            // If this request fails the badge is not updated.
            @Override
            public void failed(ArrayList<WaitDoneNew> results) {

            }
        });
    }

    @Override
    public boolean useEventBus() {
        return true;
    }
}
