/*
 * Shows the courses of one study task in a pull-to-refresh list and opens the player for a tapped
 * course. The task comes from the host activity's intent. The adapter and the presenter share the
 * courseEntities list: the presenter fills it on pulls from the top (getData(true)) or the bottom
 * (getData(false)), and complete() ends the refresh. The row last tapped is kept in curPosition so
 * that the study time the player returns is written back to that row, and the header's right-hand
 * button opens the task's certificate screen.
 */
package com.peldevio.slwkt.fragment.traincourselist;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.peldevio.peldevio_lib.modle.PullEntity;
import com.peldevio.slwkt.R;
import com.peldevio.slwkt.activity.AdvancedPlayActivity;
import com.peldevio.slwkt.activity.CommonFragmentActivity;
import com.peldevio.slwkt.adapter.CommonVideoCourseListAdapter;
import com.peldevio.slwkt.base.BaseInfo;
import com.peldevio.slwkt.base.ElectricPullView;
import com.peldevio.slwkt.databinding.CommonListviewBinding;
import com.peldevio.slwkt.enums.CommonFragmentActivityType;
import com.peldevio.slwkt.model.entity.StudyTask;
import com.peldevio.slwkt.model.entity.VideoCourseEntity;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.hjq.toast.ToastUtils;

import java.util.ArrayList;

public class TrainCourseListFragment extends ElectricPullView {

    /**
     * Set in setContentView, which must run before findViewByid uses binding.lv.
     */
    CommonListviewBinding binding;

    /**
     * The adapter and the presenter are both given this same list, so rows the presenter loads
     * show through the adapter.
     */
    ArrayList<VideoCourseEntity> courseEntities = new ArrayList<>();
    TrainCourseListPresenter presenter;

    private StudyTask studyTask;
    private CommonVideoCourseListAdapter adapter;
    private int curPosition;


    @Override
    public void pullFromStart() {
        presenter.getData(true);
    }

    @Override
    public void pullFromBottom() {
        presenter.getData(false);
    }


    @Override
    public PullEntity findViewByid(View view) {

        // The host activity must carry a StudyTask under "intent_study_task"; item taps, the
        // presenter and the header button all use it.
        studyTask = (StudyTask) mContext.getIntent().getSerializableExtra("intent_study_task");

        TextView rightNameTv = getActivity().findViewById(R.id.tv_right);
        LinearLayout llRight = getActivity().findViewById(R.id.ll_right);
        // Reconfigures the host activity's header button: shown, sized to its text at 16sp, with
        // no background, and routed to onClick below.
        llRight.setVisibility(View.VISIBLE);
        ViewGroup.LayoutParams params = llRight.getLayoutParams();
        params.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        llRight.setLayoutParams(params);
        rightNameTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        rightNameTv.setBackground(null);
        llRight.setOnClickListener(this);
        // The label is one of two texts, chosen by whether BaseInfo.getBaseUrl() passes
        // isLiuJianAddress.
        if (BaseInfo.isLiuJianAddress(BaseInfo.getBaseUrl())) {
            rightNameTv.setText("培训证明");
        } else {
            rightNameTv.setText("学时证明");
        }
        adapter = new CommonVideoCourseListAdapter(R.layout.common_video_course_item, mContext, courseEntities, 1);
        binding.lv.setAdapter(adapter);
        binding.lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // List positions are shifted by one against courseEntities, so position 0 maps to
                // no course and is skipped; a tap at position 3 opens courseEntities.get(2).
                int position = i - 1;
                if (position < 0) {
                    return;
                }
                curPosition = position;
                final VideoCourseEntity courseEntity = courseEntities.get(position);
                // Only exact equality warns: with a requirement of 2 and a total of 120 the toast
                // shows, while a total of 119 does not; playback starts in both cases.
                if (courseEntity.getRequirementStudyTime() * 60 == courseEntity.getTotalStudyTime()) {
                    ToastUtils.show("该课程的学时已达标，继续学习将不会记录进个人学时！");
                }
                Intent intent = new Intent(getActivity(), AdvancedPlayActivity.class);
                intent.putExtra("intent_scan_project_id", studyTask.getProjectId());
                intent.putExtra("courseId", courseEntity.getCourseId());
                // Project types 4 and 7 send answerType 2000; every other type sends 3000.
                if (studyTask.getProjectType() != 4 && studyTask.getProjectType() != 7) {
                    intent.putExtra("answerType", 3000);
                } else {
                    intent.putExtra("answerType", 2000);
                }
                intent.putExtra("intent_requirement_study_time", courseEntity.getRequirementStudyTime());
                intent.putExtra("imageUrl", courseEntity.getNewFileName());
                // Request code 1000 is matched in onActivityResult to update this row.
                startActivityForResult(intent, 1000);
            }
        });
        // Built after the adapter exists, since it takes the adapter and the shared list.
        presenter = new TrainCourseListPresenter(adapter, courseEntities, this, studyTask.getProjectId());
        return new PullEntity(binding.lv, 1, true);
    }

    @Override
    public View setContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.common_listview, null, false);
        return binding.getRoot();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A missing extra reads as 0, and only a positive time replaces the row's total.
        if (requestCode == 1000 && resultCode == Activity.RESULT_OK && data != null) {
            long totalStudyTime = data.getLongExtra(AdvancedPlayActivity.INTENT_STUDY_TIME, 0);
            if (totalStudyTime > 0) {
                // curPosition still points at the row opened by the last tap, so the returned time
                // lands on that course.
                courseEntities.get(curPosition).setTotalStudyTime(totalStudyTime);
                adapter.notifyDataSetChanged();
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.ll_right) {
            Intent intent = new Intent(mContext, CommonFragmentActivity.class);
            intent.putExtra("type", CommonFragmentActivityType.CertificateDetailFragment.ordinal());
            intent.putExtra("project", studyTask);
            intent.putExtra("isNeedHeader", false);
            startActivity(intent);
        }
    }


    public void complete(PullToRefreshBase.Mode mode) {
        binding.lv.onRefreshComplete();
        // A null mode leaves the list's current pull mode unchanged.
        if (mode != null) {
            binding.lv.setMode(mode);
        }
    }
}
