/*
 * Serves two lists from one fragment: with no subject id in the intent it pages through the
 * company's training themes, and with one it pages through that theme's courses. Tapping a theme
 * starts the same fragment type again with the theme's id and name, so the new screen lists
 * courses; under the CJPX menu code it opens the new online training screen instead. Tapping a
 * course sends a study log and starts playback. Subclasses can override showCourses, roleId and
 * loadCourses to change the list shown, the role sent with the log and where courses come from.
 */
package com.peldevio.slwkt.fragment.trainthemelist;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;

import androidx.databinding.DataBindingUtil;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.hjq.toast.ToastUtils;
import com.peldevio.peldevio_lib.modle.PullEntity;
import com.peldevio.slwkt.R;
import com.peldevio.slwkt.activity.AdvancedPlayActivity;
import com.peldevio.slwkt.activity.CommonFragmentActivity;
import com.peldevio.slwkt.adapter.CommonDataBindingBaseAdapter;
import com.peldevio.slwkt.adapter.CommonVideoCourseListAdapter;
import com.peldevio.slwkt.base.BaseInfo;
import com.peldevio.slwkt.base.ElectricPullView;
import com.peldevio.slwkt.base.GlobalCons;
import com.peldevio.slwkt.databinding.TrainThemeItemBinding;
import com.peldevio.slwkt.databinding.TrainThemeListItemBinding;
import com.peldevio.slwkt.enums.CommonFragmentActivityType;
import com.peldevio.slwkt.interfaces.HttpApiImpl;
import com.peldevio.slwkt.interfaces.RequestClientCallBack;
import com.peldevio.slwkt.model.entity.RequestParameters;
import com.peldevio.slwkt.model.entity.TrainThemeList;
import com.peldevio.slwkt.model.entity.VideoCourseEntity;

import java.util.ArrayList;

/**
 * 专题学习：列出专题，点击专题以同一页面（intent_key_string为专题id）分页列出其课程，点击课程记录专题学习后播放；
 * 创建培训（key_menu_code为CJPX）时点击专题进入新建线上培训。
 * 岗位学习（RoleCourseListFragment）继承本类，只换课程来源
 */
public class TrainThemeListFragment extends ElectricPullView {
    /**
     * Protected so that subclasses can reach the inflated layout.
     */
    protected TrainThemeListItemBinding binding;
    private final ArrayList<TrainThemeList> themes = new ArrayList<>();
    private final ArrayList<VideoCourseEntity> courses = new ArrayList<>();
    /**
     * Set once in findViewByid, either to a course adapter over courses or to a theme adapter over
     * themes. callBack always notifies this one.
     */
    private BaseAdapter adapter;
    private String subjectId;
    private int pageIndex = 1;

    @Override
    public View setContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.train_theme_list_item, container, false);
        // Null when the screen was opened without a subject, which makes showCourses false so the
        // list shows themes.
        subjectId = mContext.getIntent().getStringExtra(GlobalCons.INTENT_KEY_STRING);
        return binding.getRoot();
    }

    /**
     * true时列课程，否则列专题
     */
    protected boolean showCourses() {
        return subjectId != null;
    }

    /**
     * 所学课程所属的岗位，专题学习为null
     */
    protected String roleId() {
        return null;
    }

    @Override
    public PullEntity findViewByid(View view) {
        ListView list = binding.lv.getRefreshableView();
        // Decided once, so the adapter and the list that getData loads into always agree for this
        // instance.
        if (showCourses()) {
            adapter = new CommonVideoCourseListAdapter(R.layout.common_video_course_item, mContext, courses, 0);
        } else {
            adapter = new CommonDataBindingBaseAdapter<TrainThemeList, TrainThemeItemBinding>(R.layout.train_theme_item, mContext, themes) {
                @Override
                public void initContentView(TrainThemeItemBinding itemBinding, int position, TrainThemeList item) {
                    BaseInfo.setImageByUrl(itemBinding.ivLogo, item.getLogo(), R.mipmap.common_course_failed);
                    itemBinding.tvName.setText(item.getSubjectName());
                    itemBinding.tvRemark.setText(item.getRemark());
                    itemBinding.tvCount.setText(String.format("%s门课程 · %s人次学习", item.getCourseCount(), item.getStudyCount()));
                }
            };
        }
        list.setAdapter(adapter);
        list.setOnItemClickListener((parent, v, position, id) -> {
            // getItemAtPosition already accounts for header views, and the type check picks the
            // action, so a tap whose item is neither type does nothing.
            Object item = parent.getItemAtPosition(position);
            if (item instanceof VideoCourseEntity) {
                openCourse((VideoCourseEntity) item);
            } else if (item instanceof TrainThemeList) {
                // Only the CJPX menu code leads to the new online training screen, which gets the
                // fixed title. Both targets receive the theme's id and name.
                boolean create = "CJPX".equals(mContext.getIntent().getStringExtra(GlobalCons.KEY_MENU_CODE));
                Intent intent = new Intent(mContext, CommonFragmentActivity.class);
                intent.putExtra("type", (create ? CommonFragmentActivityType.AddOnlineTrainFragment : CommonFragmentActivityType.TrainThemeListFragment).ordinal());
                intent.putExtra("title", create ? "新建线上培训" : ((TrainThemeList) item).getSubjectName());
                intent.putExtra(GlobalCons.INTENT_KEY_STRING, ((TrainThemeList) item).getId());
                intent.putExtra(GlobalCons.KEY_NAME, ((TrainThemeList) item).getSubjectName());
                startActivity(intent);
            }
        });
        return new PullEntity(binding.lv, true);
    }

    @Override
    public void pullFromStart() {
        getData(true);
    }

    @Override
    public void pullFromBottom() {
        getData(false);
    }

    private void getData(boolean isFirst) {
        // A refresh always asks for page 1; pageIndex itself is reset only when the reply arrives.
        final int page = isFirst ? 1 : pageIndex;
        if (!showCourses()) {
            new HttpApiImpl(mContext).GetTrainThemes(false, "trainSubject/list", "", page, 20, "",
                    BaseInfo.getUserInfo().getCompanyId(), callBack(themes, isFirst));
            return;
        }
        // Course requests carry paging and the user's ids. loadCourses adds the source-specific
        // key, here subject_id, before sending.
        RequestParameters params = new RequestParameters();
        params.getParameters().put("page_index", page);
        params.getParameters().put("page_size", 20);
        params.getParameters().put("user_id", BaseInfo.getUserInfo().getUserId());
        params.getParameters().put("company_id", BaseInfo.getUserInfo().getCompanyId());
        loadCourses(params, callBack(courses, isFirst));
    }

    /**
     * Subclasses override this to fetch courses from another source with the same base parameters.
     */
    protected void loadCourses(RequestParameters params, RequestClientCallBack<ArrayList<VideoCourseEntity>> callBack) {
        params.getParameters().put("subject_id", subjectId);
        new HttpApiImpl(mContext).GetCourseByTheme(params, callBack);
    }

    /**
     * Builds the reply handler for whichever list is shown, so themes and courses follow the same
     * paging rules. T only ties target to the reply's element type.
     */
    private <T> RequestClientCallBack<ArrayList<T>> callBack(final ArrayList<T> target, final boolean isFirst) {
        return new RequestClientCallBack<ArrayList<T>>() {
            @Override
            public void callBack(ArrayList<T> list, int total) {
                if (!activityAvailable()) {
                    return;
                }
                if (isFirst) {
                    target.clear();
                    pageIndex = 1;
                }
                // An empty page leaves pageIndex as it is, so the next load-more asks for the same
                // page again.
                if (list != null && !list.isEmpty()) {
                    target.addAll(list);
                    pageIndex++;
                }
                // The toast shows only when the whole list is still empty after merging, not for
                // an empty later page.
                if (target.isEmpty()) {
                    ToastUtils.show("暂无数据");
                }
                adapter.notifyDataSetChanged();
                // With total 20 and one full page of 20 loaded, size reaches total and load-more
                // is switched off.
                binding.lv.setMode(target.size() >= total ? PullToRefreshBase.Mode.PULL_FROM_START : PullToRefreshBase.Mode.BOTH);
                binding.lv.onRefreshComplete();
            }

            @Override
            public void failed(ArrayList<T> list) {
                if (activityAvailable()) {
                    // A failure keeps the current rows and pageIndex, and only ends the refresh
                    // indicator.
                    binding.lv.onRefreshComplete();
                }
            }
        };
    }

    /**
     * 先记录专题/岗位学习，再进入课程播放
     */
    private void openCourse(VideoCourseEntity course) {
        // The log is sent without waiting: both handlers are empty and playback starts at once. A
        // null roleId marks the log as type 0, and any role marks it as type 1.
        new HttpApiImpl(mContext).sendThemeOrRoleLog(roleId(), course.getCourseId(), subjectId, roleId() == null ? "0" : "1",
                course.getCourseId(), new RequestClientCallBack<Object>() {
                    @Override
                    public void callBack(Object result, int count) {
                    }

                    @Override
                    public void failed(Object result) {
                    }
                });
        Intent intent = new Intent(getActivity(), AdvancedPlayActivity.class);
        intent.putExtra("intent_scan_project_id", "");
        intent.putExtra("courseId", course.getCourseId());
        intent.putExtra("answerType", 1000);
        intent.putExtra("imageUrl", course.getNewFileName());
        startActivity(intent);
    }

    @Override
    public void onClick(View v) {
    }
}
