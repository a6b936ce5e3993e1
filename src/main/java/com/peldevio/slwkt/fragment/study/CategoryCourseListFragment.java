/*
 * Shows a paged course list for the category id carried by the host activity's intent, with
 * refresh on pull from the top and load-more on pull from the bottom. pullFromStart requests page
 * 1 and replaces the list, while pullFromBottom requests pageIndex and appends; each non-empty
 * page advances pageIndex. Once the loaded count reaches the server's total only pull-from-start
 * stays enabled. Tapping a course opens AdvancedPlayActivity for a result, and a positive study
 * time it returns is written back to the tapped item.
 */
package com.peldevio.slwkt.fragment.study;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.peldevio.peldevio_lib.modle.PullEntity;
import com.peldevio.slwkt.R;
import com.peldevio.slwkt.activity.AdvancedPlayActivity;
import com.peldevio.slwkt.base.CommonRecyclerAdapter;
import com.peldevio.slwkt.base.ElectricPullView;
import com.peldevio.slwkt.databinding.FragmentCategoryCourseBinding;
import com.peldevio.slwkt.interfaces.CourseRequestClientCallBack;
import com.peldevio.slwkt.interfaces.HttpApiImpl;
import com.peldevio.slwkt.model.entity.CourseEntity;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.hjq.toast.ToastUtils;

import java.util.ArrayList;

public class CategoryCourseListFragment extends ElectricPullView {
    private FragmentCategoryCourseBinding mBinding;
    private CourseListAdapter courseListAdapter;
    /**
     * Next page to request on load-more; after a refresh that loaded page 1 it is 2.
     */
    private int pageIndex = 1; //页码
    private ArrayList<CourseEntity> courseEntities = new ArrayList<>();
    /**
     * Read from the host activity's intent, not from fragment arguments.
     */
    public final static String INTENT_CATEGORY_TYPE_ID = "intent_category_type_id";
    /**
     * 当前点击位置
     */
    private int curPosition;

    @Override
    public View setContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_category_course, null, false);
        return mBinding.getRoot();
    }

    public static CategoryCourseListFragment newInstance() {
        return new CategoryCourseListFragment();
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void pullFromStart() {
        getData(true);
    }

    private void getData(boolean isFirst) {
        // A refresh always asks for page 1, whatever pageIndex holds.
        final int page = isFirst ? 1 : pageIndex;
        new HttpApiImpl(mContext).getNewCourseList(page, mContext.getIntent().getStringExtra(INTENT_CATEGORY_TYPE_ID), new CourseRequestClientCallBack<ArrayList<CourseEntity>>() {
            @Override
            public void callBack(ArrayList<CourseEntity> courseEntityList, int total) {
                dismissProgressDialog();
                // On an empty page a refresh clears the list and resets pageIndex, while a
                // load-more keeps the items shown and leaves pageIndex alone, so the same page is
                // asked for next time.
                if (courseEntityList.size() == 0) {
                    ToastUtils.show("暂无数据");
                    if (isFirst) {
                        courseEntities.clear();
                        pageIndex = 1;
                        courseListAdapter.notifyDataSetChanged();
                    }
                    mBinding.rcCourse.onRefreshComplete();
                    return;
                }
                // A refresh resets pageIndex to 1 before the increment below, so it ends at 2.
                if (isFirst) {
                    courseEntities.clear();
                    pageIndex = 1;
                }
                pageIndex++;
                courseEntities.addAll(courseEntityList);
                courseListAdapter.notifyDataSetChanged();
                mBinding.rcCourse.onRefreshComplete();
                // Example: a refresh brings 10 of total 25, so pageIndex is 2 and mode BOTH; pages
                // 2 and 3 bring 10 and 5, the count reaches 25 and only pull-from-start remains.
                if (courseEntities.size() >= total) {
                    mBinding.rcCourse.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
                } else {
                    mBinding.rcCourse.setMode(PullToRefreshBase.Mode.BOTH);
                }
            }

            @Override
            public void callBack(int totalPage, int total) {

            }

            @Override
            public void failed(ArrayList<CourseEntity> courseEntities) {
                // A failure keeps the list and pageIndex, so the next pull retries the same page.
                mBinding.rcCourse.onRefreshComplete();
                dismissProgressDialog();
            }
        });
    }

    @Override
    public void pullFromBottom() {
        getData(false);
    }

    @Override
    public PullEntity findViewByid(View view) {
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        courseListAdapter = new CourseListAdapter(mContext, courseEntities);
        mBinding.rcCourse.getView().setLayoutManager(layoutManager);
        mBinding.rcCourse.getView().setAdapter(courseListAdapter);
        courseListAdapter.setOnItemClickListener(new CommonRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position, int id) {
                // Negative positions, such as from a stale view holder, are ignored.
                if (position<0){
                    return ;
                }
                curPosition=position;
                CourseEntity entity = courseEntities.get(position);
                Intent intent = new Intent(getActivity(), AdvancedPlayActivity.class);
                intent.putExtra("intent_scan_project_id", "");
                intent.putExtra("courseId", entity.getCourseId());
                intent.putExtra("answerType", 1000);
                intent.putExtra("imageUrl", entity.getCoverUrl());
                // Request code 1000 is the one onActivityResult checks for.
                startActivityForResult(intent, 1000);
            }
        });
        return new PullEntity(mBinding.rcCourse, true);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 1000 && data != null) {
                // A missing extra reads as 0, which leaves the item unchanged.
                long studyTime = data.getLongExtra(AdvancedPlayActivity.INTENT_STUDY_TIME, 0);
                if (studyTime > 0) {
                    courseEntities.get(curPosition).setStudyTime(studyTime);
                    courseListAdapter.notifyItemChanged(curPosition);
                }
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }
}
