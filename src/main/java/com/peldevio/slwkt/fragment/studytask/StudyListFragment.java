/*
 * Lists study tasks in a pull-to-refresh list, with paging, item taps and sign-up handed to
 * StudyListPresenter, which calls back through StudyPresenterContract.View. The newInstance
 * arguments fix the list type, the starting training-type filter and an optional project status.
 * The search box and the filter popup change the query, and each change goes through refresh,
 * which pulls from the start so pullFromStart reloads with isFirst true. The apply prompt hands
 * off to presenter.getRoleList, and the role dialog from showSelectRoleId passes the chosen role
 * to presenter.apply. Dialogs are sized as fractions of the screen.
 */
package com.peldevio.slwkt.fragment.studytask;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.peldevio.peldevio_lib.modle.PullEntity;
import com.peldevio.slwkt.R;
import com.peldevio.slwkt.activity.CommonFragmentActivity;
import com.peldevio.slwkt.adapter.CommonDataBindingBaseAdapter;
import com.peldevio.slwkt.base.ElectricPullView;
import com.peldevio.slwkt.databinding.CommonItemPopListBinding;
import com.peldevio.slwkt.databinding.PromptDialogBinding;
import com.peldevio.slwkt.databinding.SelectRoleDialogBinding;
import com.peldevio.slwkt.databinding.SelectRoleItemBinding;
import com.peldevio.slwkt.databinding.StudyListFragmentBinding;
import com.peldevio.slwkt.databinding.StudyListSearchPopBinding;
import com.peldevio.slwkt.enums.CommonFragmentActivityType;
import com.peldevio.slwkt.event.StudyTabChangeEvent;
import com.peldevio.slwkt.model.entity.AdminProjectRole;
import com.peldevio.slwkt.model.entity.StudyTask;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 学习任务列表：studyTaskType 0为可报名项目（点击报名），1为我的项目（点击进入）。
 * 可按项目名称搜索、按培训类型筛选
 */
public class StudyListFragment extends ElectricPullView implements StudyPresenterContract.View {
    private static final String ARG_TYPE = "type";
    private static final String ARG_TRAIN_TYPE = "train_type";
    private static final String ARG_STATUS = "status";
    /**
     * Each index is a trainType filter value. Index 0 is the "all" row and is stored as -1, so
     * trainType 2 labels the filter "练习".
     */
    private static final List<String> TRAIN_TYPES = Arrays.asList("全部", "培训", "练习", "考试", "培训+练习", "培训+考试", "练习+考试", "培训+练习+考试");

    private StudyListFragmentBinding mBinding;
    private StudyListPresenter presenter;
    /**
     * The same list instance goes to both the adapter and the presenter, so rows the presenter
     * loads are the rows the adapter shows; final keeps that shared reference fixed.
     */
    private final ArrayList<StudyTask> studyTasks = new ArrayList<>();
    /**
     * 0 means the sign-up list. Any other value reaches presenter.onItemClick as 1.
     */
    private int studyTaskType;
    /**
     * 培训类型筛选，-1为全部（GlobalCons.TRAIN_TYPE_*）
     */
    private int trainType;
    /**
     * Null when the two-argument newInstance is used; passed to every list request as the status
     * filter.
     */
    private String projectStatus;
    /**
     * Kept so both the popup's own item click and the tab-change event can dismiss it; replaced
     * each time showFilter runs.
     */
    private PopupWindow popupWindow;

    public static Fragment newInstance(int studyTaskType, int trainType) {
        return newInstance(studyTaskType, trainType, null);
    }

    public static Fragment newInstance(int studyTaskType, int trainType, String projectStatus) {
        Bundle args = new Bundle();
        args.putInt(ARG_TYPE, studyTaskType);
        args.putInt(ARG_TRAIN_TYPE, trainType);
        args.putString(ARG_STATUS, projectStatus);
        StudyListFragment fragment = new StudyListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public boolean useEventBus() {
        return true;
    }

    @Override
    public View setContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Arguments are read here, before findViewByid builds the adapter that needs
        // studyTaskType. trainType falls back to -1 (all) when the key is absent.
        studyTaskType = getArguments().getInt(ARG_TYPE);
        trainType = getArguments().getInt(ARG_TRAIN_TYPE, -1);
        projectStatus = getArguments().getString(ARG_STATUS);
        mBinding = DataBindingUtil.inflate(inflater, R.layout.study_list_fragment, container, false);
        return mBinding.getRoot();
    }

    @Override
    public PullEntity findViewByid(View view) {
        // The adapter and presenter are created here, so presenter stays null until the view is
        // built; onDestroy checks for that.
        StudyTaskListAdapter adapter = new StudyTaskListAdapter(R.layout.study_task_list_item, mContext, studyTasks, studyTaskType);
        presenter = new StudyListPresenter(studyTasks, this, adapter, mContext);
        final ListView listView = mBinding.lv.getRefreshableView();
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
                // Positions count the list's header rows, so they are subtracted. With one header,
                // a tap at position 1 is task 0, and the bounds check drops taps on header or
                // footer rows.
                int index = position - listView.getHeaderViewsCount();
                if (index >= 0 && index < studyTasks.size()) {
                    presenter.onItemClick(index, studyTaskType == 0 ? 0 : 1);
                }
            }
        });
        mBinding.tvSearch.setOnClickListener(this);
        mBinding.tvFilter.setOnClickListener(this);
        // Only a real filter (1 and up) replaces the label; -1 leaves the layout's default text.
        if (trainType > 0) {
            mBinding.tvFilter.setText(TRAIN_TYPES.get(trainType));
        }
        // The keyboard's search action reloads from page one; returning true consumes the action,
        // and other actions fall through.
        mBinding.etSearch.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                refresh();
                return true;
            }
            return false;
        });
        return new PullEntity(mBinding.lv, 1, true);
    }

    @Override
    public void pullFromStart() {
        get(true);
    }

    @Override
    public void pullFromBottom() {
        get(false);
    }

    private void get(boolean isFirst) {
        // The keyword is trimmed, and the filter goes as a string only when it is set: trainType 3
        // sends "3", while -1 sends null for no filter.
        presenter.get(isFirst, studyTaskType, mBinding.etSearch.getText().toString().trim(),
                trainType > 0 ? String.valueOf(trainType) : null, projectStatus, null);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_search) {
            refresh();
        } else if (v.getId() == R.id.tv_filter) {
            showFilter();
        }
    }

    /**
     * 培训类型筛选弹窗，选中后重新加载
     */
    private void showFilter() {
        StudyListSearchPopBinding popBinding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.study_list_search_pop, null, false);
        // A new adapter is built per popup. Math.max maps -1 to row 0, so the "all" row is
        // highlighted when no filter is set.
        popBinding.lvPop.setAdapter(new CommonDataBindingBaseAdapter<String, CommonItemPopListBinding>(R.layout.common_item_pop_list, mContext, TRAIN_TYPES) {
            @Override
            public void initContentView(CommonItemPopListBinding binding, int position, String item) {
                binding.tvName.setText(item);
                binding.tvName.setTextColor(getResources().getColor(position == Math.max(trainType, 0) ? R.color.head_bg : R.color.text_color_black));
            }
        });
        popBinding.lvPop.setOnItemClickListener((parent, view, position, id) -> {
            // Row 0 is stored as -1 and any other row as its own index, so picking row 4 later
            // sends "4".
            trainType = position == 0 ? -1 : position;
            mBinding.tvFilter.setText(position == 0 ? getString(R.string.scr2_filter_all) : TRAIN_TYPES.get(position));
            // The popup is closed before the reload is triggered.
            popupWindow.dismiss();
            refresh();
        });
        // Focusable plus outside-touchable lets a tap outside the popup close it.
        popupWindow = new PopupWindow(popBinding.getRoot(), ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.showAsDropDown(mBinding.llSearch);
    }

    public void onEventMainThread(StudyTabChangeEvent event) {
        // Switching tabs closes an open filter popup so it doesn't stay over the other tab.
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
    }

    @Override
    public void complete(PullToRefreshBase.Mode mode) {
        // The refresh indicator is stopped first, and the mode is then changed only when one is
        // given.
        mBinding.lv.onRefreshComplete();
        if (mode != null) {
            mBinding.lv.setMode(mode);
        }
    }

    @Override
    public void refresh() {
        // The mode is reset to pull-from-start first, so the triggered refresh reloads from the
        // top even if complete() had left a different mode.
        mBinding.lv.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        mBinding.lv.setRefreshing();
    }

    @Override
    public void showPromptDialog(String text, final StudyTask studyTask) {
        // A null first label keeps the layout's default text for the close button; the second
        // button opens the grade records for this task.
        showPrompt(text, null, "查看成绩", v -> {
            Intent intent = new Intent(mContext, CommonFragmentActivity.class);
            intent.putExtra("type", CommonFragmentActivityType.ProjectGradeFragment.ordinal());
            intent.putExtra("title", "成绩记录");
            intent.putExtra("intent_study_task", studyTask);
            startActivity(intent);
        });
    }

    @Override
    public void showApply(String text, final StudyTask studyTask) {
        // Confirming starts the role lookup for this task.
        showPrompt(text, "暂不报名", "立即报名", v -> presenter.getRoleList(studyTask));
    }

    /**
     * 提示框：sure关闭，grade关闭后执行action
     */
    private void showPrompt(String text, String sureText, String gradeText, final View.OnClickListener action) {
        final Dialog dialog = new Dialog(mContext, R.style.Dialog);
        LinearLayout root = (LinearLayout) View.inflate(mContext, R.layout.prompt_dialog, null);
        PromptDialogBinding binding = DataBindingUtil.bind(root);
        dialog.setContentView(root);
        binding.title.setText(text);
        if (sureText != null) {
            binding.sure.setText(sureText);
        }
        binding.grade.setText(gradeText);
        // The first button only closes the dialog; the second closes it and then runs the given
        // action.
        binding.sure.setOnClickListener(v -> dialog.dismiss());
        binding.grade.setOnClickListener(v -> {
            dialog.dismiss();
            action.onClick(v);
        });
        // 80% of screen width and 25% of its height.
        show(dialog, 0.8, 0.25);
    }

    /**
     * 选择报名角色，点击即报名
     */
    @Override
    public void showSelectRoleId(final ArrayList<AdminProjectRole> roles, final StudyTask studyTask) {
        final Dialog dialog = new Dialog(mContext, R.style.Dialog);
        LinearLayout root = (LinearLayout) View.inflate(mContext, R.layout.select_role_dialog, null);
        SelectRoleDialogBinding binding = DataBindingUtil.bind(root);
        dialog.setContentView(root);
        dialog.setCancelable(true);
        binding.lv.setAdapter(new CommonDataBindingBaseAdapter<AdminProjectRole, SelectRoleItemBinding>(R.layout.select_role_item, mContext, roles) {
            @Override
            public void initContentView(SelectRoleItemBinding itemBinding, int position, AdminProjectRole item) {
                itemBinding.roleName.setText(item.getRoleName());
                // Every row is bound unchecked, so no role looks preselected.
                itemBinding.roleName.setChecked(false);
            }
        });
        binding.lv.setOnItemClickListener((parent, view, position, id) -> {
            // The dialog closes first, and the tapped position indexes roles directly because this
            // list has no header rows.
            dialog.dismiss();
            presenter.apply(studyTask, roles.get(position).getRoleId(), roles.get(position).getRoleName());
        });
        show(dialog, 0.85, 0.6);
    }

    /**
     * Width and height are screen fractions; the int cast truncates, so 0.85 of 1080 px gives 918
     * px. Without a window the dialog shows at its default size.
     */
    private void show(Dialog dialog, double width, double height) {
        Window window = dialog.getWindow();
        if (window != null) {
            DisplayMetrics dm = getResources().getDisplayMetrics();
            WindowManager.LayoutParams p = window.getAttributes();
            p.width = (int) (dm.widthPixels * width);
            p.height = (int) (dm.heightPixels * height);
            window.setAttributes(p);
        }
        dialog.show();
    }

    @Override
    public void onDestroy() {
        // presenter is null if the view was never created.
        if (presenter != null) {
            presenter.onDestroy();
        }
        super.onDestroy();
    }
}
