/*
 * Pairs a category tree with a paged course list. Categories are fetched once and flattened
 * depth-first into parallel lists of nodes and depths, and the first one is selected
 * automatically. Selecting a category clears the courses, moves the highlight and starts a pull
 * refresh, which loads page 1; pulling from the bottom loads the following pages. Tapping a course
 * opens the player with its course id and image file name.
 */
package com.peldevio.slwkt.fragment.selfvideocourselist;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.hjq.toast.ToastUtils;
import com.peldevio.peldevio_lib.modle.PullEntity;
import com.peldevio.slwkt.R;
import com.peldevio.slwkt.activity.AdvancedPlayActivity;
import com.peldevio.slwkt.adapter.CommonDataBindingBaseAdapter;
import com.peldevio.slwkt.adapter.CommonVideoCourseListAdapter;
import com.peldevio.slwkt.base.BaseInfo;
import com.peldevio.slwkt.base.ElectricPullView;
import com.peldevio.slwkt.databinding.CategoryListItemBinding;
import com.peldevio.slwkt.databinding.CategoryListviewBinding;
import com.peldevio.slwkt.interfaces.HttpApiImpl;
import com.peldevio.slwkt.interfaces.RequestClientCallBack;
import com.peldevio.slwkt.model.entity.Category;
import com.peldevio.slwkt.model.entity.VideoCourseEntity;
import com.peldevio.slwkt.utils.Tools;

import java.util.ArrayList;

/**
 * 视频课程库：左侧为课程分类树（按层级缩进），右侧分页列出所选分类（含下级）的课程，点击播放
 */
public class SelfVideoCourseListFragment extends ElectricPullView {
    private CategoryListviewBinding binding;
    private final ArrayList<Category> categories = new ArrayList<>();
    /**
     * depths.get(i) is the tree depth of categories.get(i); flatten appends to both together.
     */
    private final ArrayList<Integer> depths = new ArrayList<>();
    private final ArrayList<VideoCourseEntity> courses = new ArrayList<>();
    private CommonDataBindingBaseAdapter<Category, CategoryListItemBinding> categoryAdapter;
    private CommonVideoCourseListAdapter courseAdapter;
    /**
     * The category whose courses are shown; compared by reference both when highlighting and when
     * dropping late responses.
     */
    private Category selected;
    /**
     * Page to request on the next bottom pull; reset to 1 on select and on each fresh load.
     */
    private int pageIndex = 1;

    @Override
    public View setContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.category_listview, container, false);
        return binding.getRoot();
    }

    @Override
    public PullEntity findViewByid(View view) {
        categoryAdapter = new CommonDataBindingBaseAdapter<Category, CategoryListItemBinding>(R.layout.category_list_item, mContext, categories) {
            @Override
            public void initContentView(CategoryListItemBinding itemBinding, int position, Category item) {
                // The indent is 12dp plus 12dp per level, so depth 0 gets 12dp and depth 2 gets
                // 36dp; the other paddings are kept.
                itemBinding.tvName.setPadding(Tools.dip2px(mContext, 12 + 12 * depths.get(position)), itemBinding.tvName.getPaddingTop(),
                        itemBinding.tvName.getPaddingRight(), itemBinding.tvName.getPaddingBottom());
                itemBinding.tvName.setText(item.getName() + "（" + item.getCount() + "）");
                // The selected category gets a white background; the rest use the page background.
                itemBinding.getRoot().setBackgroundResource(item == selected ? R.color.white : R.color.page_bg);
            }
        };
        binding.lvCategory.setAdapter(categoryAdapter);
        binding.lvCategory.setOnItemClickListener((parent, v, position, id) -> select(categories.get(position)));
        courseAdapter = new CommonVideoCourseListAdapter(R.layout.common_video_course_item, mContext, courses, 0);
        binding.lv.getRefreshableView().setAdapter(courseAdapter);
        binding.lv.getRefreshableView().setOnItemClickListener((parent, v, position, id) -> {
            // The item comes from the adapter view rather than from courses by index, so any
            // header rows the list adds don't shift positions, and the instanceof check ignores
            // rows that are not courses.
            Object item = parent.getItemAtPosition(position);
            if (item instanceof VideoCourseEntity) {
                Intent intent = new Intent(getActivity(), AdvancedPlayActivity.class);
                intent.putExtra("intent_scan_project_id", "");
                intent.putExtra("courseId", ((VideoCourseEntity) item).getCourseId());
                intent.putExtra("answerType", 1000);
                intent.putExtra("imageUrl", ((VideoCourseEntity) item).getNewFileName());
                startActivity(intent);
            }
        });
        // Categories load outside the pull view; courses start loading only when select calls
        // setRefreshing.
        getCategories();
        return new PullEntity(binding.lv, false);
    }

    private void getCategories() {
        showProgressDialog();
        new HttpApiImpl(mContext).GetCategoryList("0", BaseInfo.getUserInfo().getCompanyId(), new RequestClientCallBack<ArrayList<Category>>() {
            @Override
            public void callBack(ArrayList<Category> tree, int count) {
                dismissProgressDialog();
                // Stops if the activity is gone, since the response can arrive after the page is
                // left.
                if (!activityAvailable()) {
                    return;
                }
                categories.clear();
                depths.clear();
                // Both lists are cleared first so a repeated fetch does not duplicate rows.
                flatten(tree, 0);
                if (categories.isEmpty()) {
                    ToastUtils.show("暂无课程分类");
                } else {
                    // Selects the first root category, which is the first entry after flattening.
                    select(categories.get(0));
                }
                categoryAdapter.notifyDataSetChanged();
            }

            @Override
            public void failed(ArrayList<Category> tree) {
                dismissProgressDialog();
            }
        });
    }

    /**
     * Pre-order walk that puts each category directly above its descendants; a null child list
     * ends that branch.
     */
    private void flatten(ArrayList<Category> nodes, int depth) {
        if (nodes == null) {
            return;
        }
        for (Category c : nodes) {
            categories.add(c);
            depths.add(depth);
            flatten(c.getChildren(), depth + 1);
        }
    }

    private void select(Category category) {
        selected = category;
        // Redraws the categories so the old highlight is removed and the new one is shown.
        categoryAdapter.notifyDataSetChanged();
        // Cleared at once so the old category's courses are not shown while the new page loads.
        courses.clear();
        pageIndex = 1;
        courseAdapter.notifyDataSetChanged();
        // 结束可能进行中的刷新，保证按新分类重新加载
        binding.lv.onRefreshComplete();
        binding.lv.setRefreshing();
    }

    @Override
    public void pullFromStart() {
        getCourses(true);
    }

    @Override
    public void pullFromBottom() {
        getCourses(false);
    }

    private void getCourses(final boolean isFirst) {
        // With no category chosen yet (for example a pull before categories arrive), the refresh
        // is ended and nothing loads.
        if (selected == null) {
            binding.lv.onRefreshComplete();
            return;
        }
        final int page = isFirst ? 1 : pageIndex;
        // Captured so the callback can tell whether the selection changed while the request was
        // running.
        final Category category = selected;
        // Requests 20 courses per page for the captured category.
        new HttpApiImpl(mContext).GetVideoCourseByCategoryList(category.getId(), page, 20, BaseInfo.getUserInfo().getCompanyId(), 0,
                "course/coursePage", new RequestClientCallBack<ArrayList<VideoCourseEntity>>() {
                    @Override
                    public void callBack(ArrayList<VideoCourseEntity> list, int total) {
                        // 切换分类后迟到的旧结果丢弃
                        if (!activityAvailable() || category != selected) {
                            return;
                        }
                        if (isFirst) {
                            courses.clear();
                            pageIndex = 1;
                        }
                        // pageIndex goes up only when a page returned items, so an empty page is
                        // requested again on the next bottom pull.
                        if (list != null && !list.isEmpty()) {
                            courses.addAll(list);
                            pageIndex++;
                        }
                        if (courses.isEmpty()) {
                            ToastUtils.show("暂无课程");
                        }
                        courseAdapter.notifyDataSetChanged();
                        // With total 45, 40 loaded keeps BOTH so more can load; 45 loaded leaves
                        // only pull-down.
                        binding.lv.setMode(courses.size() >= total ? PullToRefreshBase.Mode.PULL_FROM_START : PullToRefreshBase.Mode.BOTH);
                        binding.lv.onRefreshComplete();
                    }

                    @Override
                    public void failed(ArrayList<VideoCourseEntity> list) {
                        // On failure only the refresh is ended; the courses already shown are
                        // kept.
                        if (activityAvailable()) {
                            binding.lv.onRefreshComplete();
                        }
                    }
                });
    }

    @Override
    public void onClick(View v) {
    }
}
