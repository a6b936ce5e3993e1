/*
 * Shows courses as a paged pull-to-refresh list, plus two tiles with counts that open the category
 * browser for system or self-made courses. findViewByid attaches CourseListAdapter over
 * courseEntities, wires the clicks and starts the first load. Pulling from the top reloads page 1
 * and pulling from the bottom appends page pageIndex, both through getData, which also turns
 * load-more off once every item is loaded. A tapped course opens the player for a result, and the
 * returned study time is written back into that row.
 */
package com.peldevio.slwkt.fragment.study;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.peldevio.peldevio_lib.modle.PullEntity;
import com.peldevio.slwkt.R;
import com.peldevio.slwkt.activity.AdvancedPlayActivity;
import com.peldevio.slwkt.activity.CommonFragmentActivity;
import com.peldevio.slwkt.base.CommonRecyclerAdapter;
import com.peldevio.slwkt.base.ElectricPullView;
import com.peldevio.slwkt.databinding.FragmentCourseBinding;
import com.peldevio.slwkt.enums.CommonFragmentActivityType;
import com.peldevio.slwkt.interfaces.CourseRequestClientCallBack;
import com.peldevio.slwkt.interfaces.HttpApiImpl;
import com.peldevio.slwkt.model.entity.CourseEntity;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.hjq.toast.ToastUtils;

import java.util.ArrayList;

public class CourseListFragment extends ElectricPullView {
    private FragmentCourseBinding mBinding;
    /**
     * Next page to request; reset to 1 on refresh and advanced after every non-empty page.
     */
    private int pageIndex = 1;
    private CourseListAdapter courseListAdapter;
    private ArrayList<CourseEntity> courseEntities = new ArrayList<>();
    /**
     * Row opened in the player, kept so onActivityResult can update that row.
     */
    private int curPosition;

    @Override
    public View setContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_course, null, false);
        return mBinding.getRoot();
    }


    public static CourseListFragment newInstance() {
        return new CourseListFragment();
    }


    @Override
    public void pullFromStart() {
        getData(true, false);
    }

    /**
     * isFirstIn requests page 1 and replaces the list, otherwise pageIndex is requested and
     * appended; isShowPg shows the blocking dialog, which only the initial load uses.
     */
    private void getData(boolean isFirstIn, boolean isShowPg) {
        if (isShowPg) {
            showProgressDialog();
        }
        final int page = isFirstIn ? 1 : pageIndex;
        new HttpApiImpl(mContext).getNewCourseList(page, "", new CourseRequestClientCallBack<ArrayList<CourseEntity>>() {
            @Override
            public void callBack(ArrayList<CourseEntity> results, int total) {
                dismissProgressDialog();
                // An empty page clears the list only on refresh; an empty load-more keeps what is
                // shown.
                if (results.size() == 0) {
                    ToastUtils.show("暂无数据");
                    if(isFirstIn) {
                        courseEntities.clear();
                        pageIndex = 1;
                        courseListAdapter.notifyDataSetChanged();
                    }
                    mBinding.rcCourse.onRefreshComplete();
                    return;
                }

                // Trace: a refresh sets pageIndex to 1, then to 2 after page 1 arrives; a pull
                // from bottom then requests page 2 and leaves 3.
                if (isFirstIn) {
                    courseEntities.clear();
                    pageIndex = 1;
                }
                pageIndex += 1;
                courseEntities.addAll(results);
                courseListAdapter.notifyDataSetChanged();
                mBinding.rcCourse.onRefreshComplete();
                // Load-more turns off once the list holds total items: with total 25, 20 loaded
                // keeps BOTH and 25 loaded switches to PULL_FROM_START.
                if (courseEntities.size() >= total) {
                    mBinding.rcCourse.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
                } else {
                    mBinding.rcCourse.setMode(PullToRefreshBase.Mode.BOTH);
                }
            }

            @Override
            public void callBack(int systemCount, int customCount) {
                mBinding.systemCount.setText(systemCount+"个");
                mBinding.selfCount.setText(customCount+"个");
            }

            @Override
            public void failed(ArrayList<CourseEntity> results) {
                // On failure the list and pageIndex stay as they were.
                mBinding.rcCourse.onRefreshComplete();
                dismissProgressDialog();
            }
        });
    }

    @Override
    public void pullFromBottom() {
        getData(false, false);
    }

    @Override
    public PullEntity findViewByid(View baseView) {
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        courseListAdapter = new CourseListAdapter(mContext, courseEntities);
        mBinding.rcCourse.getView().setLayoutManager(manager);
        mBinding.rcCourse.getView().setAdapter(courseListAdapter);
        courseListAdapter.setOnItemClickListener(new CommonRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position, int status) {

                // Negative positions are ignored before the list is indexed.
                if (position < 0) {
                    return;
                }
                curPosition = position;
                CourseEntity courseEntity = courseEntities.get(position);
                    Intent intent = new Intent(getActivity(), AdvancedPlayActivity.class);
                    intent.putExtra("intent_scan_project_id", "");
                    intent.putExtra("courseId", courseEntity.getCourseId());
                    intent.putExtra("answerType", 1000);
                    intent.putExtra("imageUrl", courseEntity.getCoverUrl());
                    // Request code 1000 is the one onActivityResult checks for.
                    startActivityForResult(intent, 1000);
            }
        });
        mBinding.llSystem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, CommonFragmentActivity.class);
                intent.putExtra("type", CommonFragmentActivityType.CourseCategoryFragment.ordinal());
                intent.putExtra("title", "系统课程");
                // "0" marks system courses for CourseCategoryFragment; the self-made tile passes
                // "1".
                intent.putExtra(CourseCategoryFragment.INTENT_TYPE_COURSE, "0");
                startActivity(intent);
            }
        });
        mBinding.llSelf.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, CommonFragmentActivity.class);
                intent.putExtra("type", CommonFragmentActivityType.CourseCategoryFragment.ordinal());
                intent.putExtra("title", "自制课程");
                intent.putExtra(CourseCategoryFragment.INTENT_TYPE_COURSE, "1");
                startActivity(intent);
            }
        });
        // The first load runs after the adapter is attached and is the only one that shows the
        // progress dialog.
        getData(true, true);
        return new PullEntity(mBinding.rcCourse, false);
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == Activity.RESULT_OK && requestCode == 1000 && data != null) {
            long stduyTime = data.getLongExtra(AdvancedPlayActivity.INTENT_STUDY_TIME, 0);
            // Only a positive returned study time updates the stored entity and redraws that
            // single row, so its progress and status are recomputed.
            if (stduyTime > 0) {
                courseEntities.get(curPosition).setStudyTime(stduyTime);
                courseListAdapter.notifyItemChanged(curPosition);
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }
}
