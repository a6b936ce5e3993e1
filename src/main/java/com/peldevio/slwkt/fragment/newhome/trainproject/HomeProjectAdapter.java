/*
 * Renders group headers and study task rows in one recycler list, choosing the view type from each
 * item's class. Headers show name and count and pass taps on "more" to a listener. Task rows are
 * bound by a HomeProjectMoreAdapter kept for each task type, so they look the same as on the
 * "more" page.
 */
package com.peldevio.slwkt.fragment.newhome.trainproject;

import android.content.Context;
import android.util.SparseArray;

import androidx.databinding.ViewDataBinding;

import com.peldevio.slwkt.R;
import com.peldevio.slwkt.base.CommonRecyclerMultipleAdapter;
import com.peldevio.slwkt.databinding.ItemHomeTrainTitleBinding;
import com.peldevio.slwkt.databinding.StudyTaskListItemBinding;
import com.peldevio.slwkt.model.entity.StudyTask;

import java.util.ArrayList;

/**
 * 分组的培训项目：HomeProjectTitle为分组标题（viewType 0，带“更多”），StudyTask为项目行（viewType 1，
 * 与“更多”页的行相同）
 */
public class HomeProjectAdapter extends CommonRecyclerMultipleAdapter<Object> {

    /**
     * Passed to every row binder this adapter creates, so all rows share one project status.
     */
    private final int projectStatus;
    /** 按分组类型复用“更多”页的行绑定 */
    private final SparseArray<HomeProjectMoreAdapter> rowBinders = new SparseArray<>();
    private MoreClick moreClick;

    public HomeProjectAdapter(Context context, ArrayList<Object> list, int projectStatus) {
        super(context, list, R.layout.item_home_train_title, R.layout.study_task_list_item);
        this.projectStatus = projectStatus;
    }

    public void setMoreClick(MoreClick moreClick) {
        this.moreClick = moreClick;
    }

    @Override
    public int getItemViewType(int position) {
        // Any item that is not a HomeProjectTitle is treated as a task row and later cast to
        // StudyTask.
        return mDataList.get(position) instanceof HomeProjectTitle ? 0 : 1;
    }

    @Override
    public void initContentView(ViewDataBinding binding, int position, Object item) {
        if (item instanceof HomeProjectTitle) {
            HomeProjectTitle title = (HomeProjectTitle) item;
            ItemHomeTrainTitleBinding titleBinding = (ItemHomeTrainTitleBinding) binding;
            // For example, name "Safety" with count 5 shows as "Safety（5）" with full-width
            // brackets.
            titleBinding.tvName.setText(String.format("%s（%d）", title.getName(), title.getCount()));
            titleBinding.tvMore.setOnClickListener(v -> {
                // The null check lets the adapter run before or without a call to setMoreClick.
                if (moreClick != null) {
                    moreClick.moreClick(title);
                }
            });
            return;
        }
        StudyTask task = (StudyTask) item;
        // A binder for each task type is created on first use and reused for later rows of that
        // type; it gets a null list because here it only binds single rows.
        HomeProjectMoreAdapter binder = rowBinders.get(task.getType());
        if (binder == null) {
            binder = new HomeProjectMoreAdapter(mContext, null, task.getType(), projectStatus);
            rowBinders.put(task.getType(), binder);
        }
        binder.initContentView((StudyTaskListItemBinding) binding, position, task);
    }

    public interface MoreClick {
        void moreClick(HomeProjectTitle title);
    }
}
