/*
 * Lets the user walk down a tree of course categories for the course type given in the launching
 * intent. It shows a horizontal breadcrumb of the levels entered and a vertical list of the
 * current level's children. getCourseCategory loads a level, pushes its breadcrumb entry, refills
 * the list and caches the response in courseMap. Entering a child whose level is already cached,
 * or tapping an earlier breadcrumb, reuses that cache without a request. Both adapters are built
 * over titles and courseCategories, which are changed in place and then followed by a notify call.
 */
package com.peldevio.slwkt.fragment.study;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.peldevio.slwkt.R;
import com.peldevio.slwkt.activity.CommonFragmentActivity;
import com.peldevio.slwkt.adapter.CommonRecyclerOneAdapter;
import com.peldevio.slwkt.base.ElectricBaseFragment;
import com.peldevio.slwkt.databinding.CompanyListItemBinding;
import com.peldevio.slwkt.databinding.CompanyListTitleItemBinding;
import com.peldevio.slwkt.databinding.FragmentSelectCourseCategoryBinding;
import com.peldevio.slwkt.enums.CommonFragmentActivityType;
import com.peldevio.slwkt.interfaces.HttpApiImpl;
import com.peldevio.slwkt.interfaces.RequestClientCallBack;
import com.peldevio.slwkt.model.entity.CourseCategory;
import com.hjq.toast.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;

/**
 * 课程分类
 */
public class CourseCategoryFragment extends ElectricBaseFragment {

    private FragmentSelectCourseCategoryBinding mBinding;
    private CommonRecyclerOneAdapter titleAdapter;
    private CommonRecyclerOneAdapter courseAdapter;
    /**
     * Children of the level now shown; the list adapter is built over this list, so it is cleared
     * and refilled rather than replaced.
     */
    private ArrayList<CourseCategory> courseCategories = new ArrayList<>();
    /**
     * Cache of fetched levels, keyed by the parent type id shared by a response's items, so
     * revisiting a level needs no request.
     */
    private HashMap<String, ArrayList<CourseCategory>> courseMap = new HashMap<>();
    /**
     * Breadcrumb path from the root entry to the current level; the last entry is the level whose
     * children are listed.
     */
    private LinkedList<CourseCategory> titles = new LinkedList<>();

    /**
     * Intent extra with the course type, sent unchanged with every category request; "0" names the
     * root as system courses, any other value as self-made courses.
     */
    public static final String INTENT_TYPE_COURSE = "intent_type_course";

    @Override
    public View setContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_select_course_category, null, false);
        return mBinding.getRoot();
    }

    @Override
    public void findViewById(View baseView) {
        // The top level is requested before the adapters exist; its callback uses titleAdapter and
        // courseAdapter, so it relies on the response arriving after initList and intiTitle have
        // run.
        getCourseCategory("", null);
        initList();
        intiTitle();
    }

    @Override
    public void onClick(View v) {

    }

    private void intiTitle() {
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mBinding.title.setLayoutManager(manager);
        titleAdapter = new CommonRecyclerOneAdapter<CourseCategory, CompanyListTitleItemBinding>(mContext, titles, R.layout.company_list_title_item) {

            @Override
            public void initContentView(CompanyListTitleItemBinding binding, int position, CourseCategory entity) {
                binding.title.setText(entity.getTypeName());
                // The last breadcrumb is the current level and is greyed out, matching the click
                // handler that ignores it; earlier entries use the header colour.
                if (position + 1 == titles.size()) {
                    binding.title.setTextColor(ContextCompat.getColor(mContext, R.color.text_color_gray));
                } else {
                    binding.title.setTextColor(ContextCompat.getColor(mContext, R.color.header_bg));
                }
            }
        };
        mBinding.title.setAdapter(titleAdapter);
        titleAdapter.setOnItemClickListener(new CommonRecyclerOneAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position, int status) {
                if (position == titles.size() - 1) {
                    return;
                }
                CourseCategory data = titles.get(position);
                courseCategories.clear();
                // Reloads the clicked level from the cache: the root title is keyed by its typePId,
                // every other title by its own typeId. No request is made.
                courseCategories.addAll(courseMap.get(position == 0 ? data.getTypePId() : data.getTypeId()));
                // Truncates the breadcrumb to the tapped entry: with titles [root, A, B], tapping
                // A (position 1) lists A's cached children and leaves [root, A].
                ArrayList<CourseCategory> list = new ArrayList<>();
                for (int i = 0; i <= position; i++) {
                    list.add(titles.get(i));
                }
                titles.clear();
                titles.addAll(list);
                titleAdapter.notifyDataSetChanged();
                mBinding.title.scrollToPosition(titles.size() - 1);
                courseAdapter.notifyDataSetChanged();
            }

        });
    }

    private void initList() {
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        mBinding.rc.setLayoutManager(manager);
        courseAdapter = new CommonRecyclerOneAdapter<CourseCategory, CompanyListItemBinding>(mContext, courseCategories, R.layout.company_list_item) {

            @Override
            public void initContentView(CompanyListItemBinding binding, int position, CourseCategory entity) {
                // Shows the name with its count in full-width parentheses, e.g. Math（12）; the
                // expand row is hidden when typeCount is 0, meaning no subcategories.
                binding.title.setText(entity.getTypeName() + "（" + entity.getCount() + "）");
                binding.llRow.setVisibility(entity.getTypeCount() == 0 ? View.GONE : View.VISIBLE);
                binding.llRow.setOnClickListener(
                        new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (entity.getTypeCount() == 0) {
                                    return;
                                }
                                // A cached level is pushed onto the breadcrumb here; otherwise the
                                // fetch callback pushes the entity once data arrives, so an empty
                                // response leaves the breadcrumb unchanged.
                                if (courseMap.get(entity.getTypeId()) != null) {
                                    titles.add(entity);
                                    courseCategories.clear();
                                    courseCategories.addAll(courseMap.get(entity.getTypeId()));
                                    titleAdapter.notifyDataSetChanged();
                                    mBinding.title.scrollToPosition(titles.size() - 1);
                                    courseAdapter.notifyDataSetChanged();
                                } else {
                                    getCourseCategory(entity.getTypeId(), entity);
                                }
                            }
                        }
                );
            }
        };
        mBinding.rc.setAdapter(courseAdapter);
        courseAdapter.setOnItemClickListener(new CommonRecyclerOneAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position, int status) {
                // Tapping a category row opens the course list for its typeId in a
                // CommonFragmentActivity.
                Intent intent = new Intent(mContext, CommonFragmentActivity.class);
                CourseCategory data = courseCategories.get(position);
                intent.putExtra("type", CommonFragmentActivityType.CategoryCourseListFragment.ordinal());
                intent.putExtra("title", data.getTypeName());
                intent.putExtra("intent_category_type_id", data.getTypeId());
                startActivity(intent);
            }
        });
    }

    /**
     * Fetches the children of typeId (empty for the top level) within the intent's course type;
     * data is the entity being entered, or null for the top level, and decides which breadcrumb
     * entry is added.
     */
    private void getCourseCategory(String typeId, CourseCategory data) {
        showProgressDialog();
        new HttpApiImpl(mContext).getCourseCategory(mContext.getIntent().getStringExtra(INTENT_TYPE_COURSE), typeId, new RequestClientCallBack<ArrayList<CourseCategory>>() {

            @Override
            public void callBack(ArrayList<CourseCategory> results, int flag) {
                if (results != null && results.size() > 0) {
                    CourseCategory courseCategory = results.get(0);
                    if (null == data) {
                        // Top level: build a root title entry for the course type
                        CourseCategory root = new CourseCategory();
                        if ("0".equals(mContext.getIntent().getStringExtra(INTENT_TYPE_COURSE))) {
                            root.setTypeName("系统课程");
                        } else {
                            root.setTypeName("自制课程");
                        }
                        // The root copies typePId from the first child; that is the key the
                        // results are cached under below, which is why the breadcrumb handler
                        // looks the root up by typePId.
                        root.setTypePId(courseCategory.getTypePId());
                        root.setTypeId(courseCategory.getTypeId());
                        root.setTypeCount(results.size());
                        titles.add(root);
                    } else {
                        titles.add(data);
                    }
                    titleAdapter.notifyDataSetChanged();
                    courseCategories.clear();
                    courseCategories.addAll(results);
                    courseAdapter.notifyDataSetChanged();
                    // Cached under the first item's parent id, so all items in one response are
                    // taken to share that parent; fetching the same level again overwrites the
                    // entry.
                    courseMap.put(courseCategory.getTypePId(), results);
                } else {
                    // Null or empty result only shows a toast; breadcrumb, list and cache stay as
                    // they were.
                    ToastUtils.show("暂无数据");
                }
                dismissProgressDialog();
            }

            @Override
            public void failed(ArrayList<CourseCategory> results) {
                // On failure only the dialog is closed.
                dismissProgressDialog();
            }
        });
    }
}
