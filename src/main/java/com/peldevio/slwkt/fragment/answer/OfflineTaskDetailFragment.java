/*
 * Loads one offline task's details for the projectId passed in the host activity's intent and
 * fills the header, the detail rows and the cover image. A progress dialog covers the request and
 * is closed both on success and on failure.
 */
package com.peldevio.slwkt.fragment.answer;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.peldevio.slwkt.R;
import com.peldevio.slwkt.base.ElectricBaseFragment;
import com.peldevio.slwkt.databinding.FragmentOfflineTaskDetailBinding;
import com.peldevio.slwkt.fragment.studytask.StudyTaskListAdapter;
import com.peldevio.slwkt.interfaces.HttpApiImpl;
import com.peldevio.slwkt.interfaces.RequestClientCallBack;
import com.peldevio.slwkt.model.entity.AdminOfflineTaskBaseInfo;
import com.peldevio.slwkt.utils.Tools;

public class OfflineTaskDetailFragment extends ElectricBaseFragment {

    FragmentOfflineTaskDetailBinding mBinding;

    @Override
    public View setContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_offline_task_detail, container, false);
        return mBinding.getRoot();
    }

    @Override
    public void findViewById(View view) {
        getData();
    }

    private void getData() {
        HttpApiImpl httpApi = new HttpApiImpl(mContext);
        showProgressDialog();

        // The id comes from the host activity's intent, not from fragment arguments.
        String projectId = mContext.getIntent().getStringExtra("projectId");

        httpApi.GetOfflineTaskDetailInfo(projectId, new RequestClientCallBack<AdminOfflineTaskBaseInfo>() {
            @Override
            public void callBack(AdminOfflineTaskBaseInfo response, int tag) {
                // A null response leaves the views empty but still closes the progress dialog.
                if (response != null) {
                    fillContent(response);
                }
                dismissProgressDialog();
            }

            @Override
            public void failed(AdminOfflineTaskBaseInfo response) {
                dismissProgressDialog();
            }
        });
    }


    private void fillContent(AdminOfflineTaskBaseInfo taskBaseInfo) {
        mBinding.taskName.setText(taskBaseInfo.getProjectName());

        // Project type "1" hides the second tab.
        if("1".equals(taskBaseInfo.getProjectType())){
            mBinding.tvTabTwo.setVisibility(View.GONE);
        }
        // The require time is multiplied by 60 before Tools.changePeriod formats it, so a value of
        // 2 is passed in as 120.
        mBinding.period.setrightText(Tools.changePeriod(taskBaseInfo.getRequireTime() * 60));
        mBinding.trainPerson.setrightText(taskBaseInfo.getTrainPerson());
        mBinding.startTime.setrightText(taskBaseInfo.getProjectStartTime());
        mBinding.endTime.setrightText(taskBaseInfo.getProjectEndTime());
        mBinding.trainAdress.setContent(taskBaseInfo.getTrainAddress());
        mBinding.trainAdress.setEditImgVisible(false);
        mBinding.score.setrightText(taskBaseInfo.getUserScore());

        int index = mContext.getIntent().getIntExtra("index", 0);
        // Moves the intent index one step forward and wraps it at four, so 0 becomes 1, 3 becomes
        // 0 and 5 becomes 2, and resOffline must hold at least four images.
        index = (index + 1) % 4;

        mBinding.image.setImageResource(StudyTaskListAdapter.resOffline[index]);
    }

    @Override
    public void onClick(View v) {

    }

}
