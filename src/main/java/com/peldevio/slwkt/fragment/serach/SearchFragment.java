/*
 * Search screen with a list whose header holds four category tabs, a keyword box and a search
 * button. Choosing a tab builds a fresh empty list, an adapter over it and a SearchPresenter typed
 * to that category, so the presenter fills the list and the adapter shows it. Pull gestures ask
 * the presenter for the first or next page, using the current tab number and the trimmed keyword.
 * The presenter reports back through complete, refresh and the dialog methods. Signing up runs
 * from showApply to the presenter's role lookup, then from showSelectRoleId to the presenter's
 * apply.
 */
package com.peldevio.slwkt.fragment.serach;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;

import com.alibaba.fastjson.TypeReference;
import com.peldevio.peldevio_lib.modle.PullEntity;
import com.peldevio.slwkt.R;
import com.peldevio.slwkt.activity.CommonFragmentActivity;
import com.peldevio.slwkt.adapter.CommonDataBindingBaseAdapter;
import com.peldevio.slwkt.adapter.CommonVideoCourseListAdapter;
import com.peldevio.slwkt.adapter.NotificationAdapter;
import com.peldevio.slwkt.base.ElectricPullView;
import com.peldevio.slwkt.databinding.FragmentSearchBinding;
import com.peldevio.slwkt.databinding.PromptDialogBinding;
import com.peldevio.slwkt.databinding.SearchHeaderBinding;
import com.peldevio.slwkt.databinding.SelectRoleDialogBinding;
import com.peldevio.slwkt.databinding.SelectRoleItemBinding;
import com.peldevio.slwkt.enums.CommonFragmentActivityType;
import com.peldevio.slwkt.fragment.studytask.StudyTaskListAdapter;
import com.peldevio.slwkt.model.entity.AdminProjectRole;
import com.peldevio.slwkt.model.entity.Notification;
import com.peldevio.slwkt.model.entity.StudyTask;
import com.peldevio.slwkt.model.entity.TrainTheme;
import com.peldevio.slwkt.model.entity.VideoCourseEntity;
import com.peldevio.slwkt.model.result.BaseResult;
import com.peldevio.slwkt.model.result.GetSearchResult;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.hjq.toast.ToastUtils;

import java.util.ArrayList;

public class SearchFragment extends ElectricPullView {

    /**
     * Body layout; set by setContentView and used by findViewByid to reach the list, so it must
     * exist before the header is built.
     */
    private FragmentSearchBinding binding;
    /**
     * Header inflated in findViewByid and added as a list header row, so it scrolls with the
     * results.
     */
    private SearchHeaderBinding headerBinding;
    /**
     * Current tab number from 1 to 4. It starts at 2, so the second tab is selected when the
     * screen opens.
     */
    private int type = 2;
    /**
     * Replaced on every valid tab change and kept raw so one field can hold any item type. It is
     * null until the first changeSearch call.
     */
    private SearchPresenter searchPresenter;

    @Override
    public void pullFromStart() {
        // The true flag asks for the first page. The keyword is trimmed but not checked here, so a
        // pull with an empty box still sends an empty keyword.
        searchPresenter.get(true, type, headerBinding.etSearch.getText().toString().trim());
    }

    @Override
    public void pullFromBottom() {
        // The false flag asks for the next page, with the same tab and keyword as the last
        // first-page load.
        searchPresenter.get(false, type, headerBinding.etSearch.getText().toString().trim());
    }

    @Override
    public PullEntity findViewByid(View view) {
        // The header is inflated with no parent and attached as a list header, so data rows start
        // after it.
        headerBinding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.search_header, null, false);
        binding.lv.getRefreshableView().addHeaderView(headerBinding.getRoot());
        headerBinding.tvTabOne.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                changeSearch(1);
            }
        });
        headerBinding.tvTabTwo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                changeSearch(2);
            }
        });
        headerBinding.tvTabThree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                changeSearch(3);
            }
        });
        headerBinding.tvTabFour.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                changeSearch(4);
            }
        });
        headerBinding.serach.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The button refuses a blank or whitespace-only keyword and shows a toast instead.
                // Pull gestures skip this check.
                if (TextUtils.isEmpty(headerBinding.etSearch.getText().toString().trim())) {
                    ToastUtils.show("请输入搜索关键字");
                } else {
                    // Setting the mode to pull-from-start before setRefreshing makes the
                    // programmatic refresh run pullFromStart, which reloads from the first page
                    // rather than appending.
                    binding.lv.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
                    binding.lv.setRefreshing();
                }
            }
        });
        // Builds the first presenter and adapter for the default tab. It must come after the
        // header exists, because changeSearch writes to the header views.
        changeSearch(type);
        binding.lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The clicked list position counts rows above the data, and two are subtracted to
                // get a data index, so position 2 becomes index 0. The tab number lets the
                // presenter pick the right handling.
                searchPresenter.itemClick(type, position - 2);
            }
        });
        return new PullEntity(binding.lv, 1, false);
    }

    /**
     * Clears the keyword and grays all four tabs, then highlights the chosen one. Any other number
     * changes the type but keeps the old presenter and adapter, and leaves every tab gray.
     */
    private void changeSearch(int type1) {
        type = type1;
        headerBinding.etSearch.setText("");
        headerBinding.tvTabOne.setTextColor(getResources().getColor(R.color.text_color_gray));
        headerBinding.tvTabTwo.setTextColor(getResources().getColor(R.color.text_color_gray));
        headerBinding.tvTabThree.setTextColor(getResources().getColor(R.color.text_color_gray));
        headerBinding.tvTabFour.setTextColor(getResources().getColor(R.color.text_color_gray));
        if (type1 == 1) {
            // Each branch pairs a new empty list with an adapter and a presenter over that same
            // list. The TypeReference tells the presenter how to parse the response for that item
            // type. Old results disappear because the list gets the new, empty adapter. No search
            // is started here.
            ArrayList<StudyTask> arrayList = new ArrayList<>();
            StudyTaskListAdapter studyTaskListAdapter = new StudyTaskListAdapter(R.layout.study_task_list_item, mContext, arrayList, -1);
            searchPresenter = new SearchPresenter<>(this, studyTaskListAdapter, arrayList, new TypeReference<BaseResult<GetSearchResult<StudyTask>>>() {
            });
            binding.lv.setAdapter(studyTaskListAdapter);
            headerBinding.tvTabOne.setTextColor(getResources().getColor(R.color.head_bg));
            headerBinding.etSearch.setHint("请输入任务名称进行搜索");
        } else if (type1 == 2) {
            ArrayList<VideoCourseEntity> arrayList = new ArrayList<>();
            CommonVideoCourseListAdapter adapter = new CommonVideoCourseListAdapter(R.layout.common_video_course_item, mContext, arrayList, 0);
            searchPresenter = new SearchPresenter<>(this, adapter, arrayList, new TypeReference<BaseResult<GetSearchResult<VideoCourseEntity>>>() {
            });
            binding.lv.setAdapter(adapter);
            headerBinding.tvTabTwo.setTextColor(getResources().getColor(R.color.head_bg));
            headerBinding.etSearch.setHint("请输入课程名称进行搜索");
        }else if (type1 == 3) {
            ArrayList<TrainTheme> arrayList = new ArrayList<>();
            SpecialSubjectListAdapter specialSubjectListAdapter = new SpecialSubjectListAdapter(mContext, arrayList);
            searchPresenter = new SearchPresenter<>(this, specialSubjectListAdapter, arrayList, new TypeReference<BaseResult<GetSearchResult<TrainTheme>>>() {
            });
            binding.lv.setAdapter(specialSubjectListAdapter);
            headerBinding.tvTabThree.setTextColor(getResources().getColor(R.color.head_bg));
            headerBinding.etSearch.setHint("请输入主题名称进行搜索");
        }else if(type1 == 4){
            ArrayList<Notification> arrayList = new ArrayList<>();
            NotificationAdapter notificationAdapter = new NotificationAdapter(R.layout.singleline_item, mContext, arrayList);
            searchPresenter = new SearchPresenter<>(this, notificationAdapter, arrayList, new TypeReference<BaseResult<GetSearchResult<Notification>>>() {
            });
            binding.lv.setAdapter(notificationAdapter);
            headerBinding.tvTabFour.setTextColor(getResources().getColor(R.color.head_bg));
            headerBinding.etSearch.setHint("请输入公告名称进行搜索");
        }
    }

    @Override
    public View setContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with no parent and returned as the fragment's view. Later calls such as
        // findViewByid read binding.lv from it.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_search, null, false);
        return binding.getRoot();
    }

    @Override
    public void onClick(View v) {

    }

    /**
     * Called when a load ends. It stops the refresh indicator, and a non-null mode replaces the
     * list's pull mode; null keeps the current one.
     */
    public void complete(PullToRefreshBase.Mode mode) {
        binding.lv.onRefreshComplete();
        if (mode != null) {
            binding.lv.setMode(mode);
        }
    }

    /**
     * Shows a one-message dialog. The sure button only closes it, and the grade button closes it
     * and opens CommonFragmentActivity with the grade screen's enum ordinal, a title and the study
     * task as extras.
     */
    public void showPromptDialog(String showText,StudyTask studyTask) {
        final Dialog dialog = new Dialog(mContext, R.style.Dialog);
        LinearLayout root = (LinearLayout) View.inflate(mContext, R.layout.prompt_dialog, null);
        PromptDialogBinding promptDialogBinding = DataBindingUtil.bind(root);
        dialog.setContentView(root);
        promptDialogBinding.title.setText(showText);
        promptDialogBinding.sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        promptDialogBinding.grade.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                Intent intent = new Intent(mContext, CommonFragmentActivity.class);
                intent.putExtra("type", CommonFragmentActivityType.ProjectGradeFragment.ordinal());
                intent.putExtra("title", "成绩记录");
                intent.putExtra("intent_study_task", studyTask);
                startActivity(intent);
            }
        });
        // The window is sized from the screen's pixel metrics: 80% of the width and 25% of the
        // height. On a 1080 by 1920 screen that is 864 by 480. Casting to int drops any fraction.
        WindowManager m = mContext.getWindowManager();
        Window d = dialog.getWindow();
        if (d != null) {
            WindowManager.LayoutParams p = d.getAttributes();
            DisplayMetrics dm = new DisplayMetrics();
            m.getDefaultDisplay().getMetrics(dm);
            int screenWidth = dm.widthPixels;
            p.height = (int) (dm.heightPixels * 0.25);
            p.width = (int) (screenWidth * 0.8);
            d.setAttributes(p);
        }
        dialog.show();
    }

    /**
     * Starts a first-page reload the same way the search button does, but with no keyword check.
     */
    public void refresh() {
        binding.lv.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        binding.lv.setRefreshing();
    }

    /**
     * Reuses the prompt layout and relabels its two buttons for a sign-up choice. Declining only
     * closes the dialog, and accepting passes the task to the presenter's getRoleList.
     */
    public void showApply(String showText, StudyTask item) {
        final Dialog dialog = new Dialog(mContext, R.style.Dialog);
        LinearLayout root = (LinearLayout) View.inflate(mContext, R.layout.prompt_dialog, null);
        PromptDialogBinding promptDialogBinding = DataBindingUtil.bind(root);
        dialog.setContentView(root);
        promptDialogBinding.sure.setText("暂不报名");
        promptDialogBinding.title.setText(showText);
        promptDialogBinding.grade.setText("立即报名");
        promptDialogBinding.sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        promptDialogBinding.grade.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                searchPresenter.getRoleList(item);
            }
        });
        WindowManager m = mContext.getWindowManager();
        Window d = dialog.getWindow();
        if (d != null) {
            WindowManager.LayoutParams p = d.getAttributes();
            DisplayMetrics dm = new DisplayMetrics();
            m.getDefaultDisplay().getMetrics(dm);
            int screenWidth = dm.widthPixels;
            p.height = (int) (dm.heightPixels * 0.25);
            p.width = (int) (screenWidth * 0.8);
            d.setAttributes(p);
        }
        dialog.show();
    }

    /**
     * Lists the roles passed in, as unchecked rows. Tapping one calls the presenter's apply with
     * that role's id and name, then closes the dialog. This list has no header, so the click
     * position is used directly as the index into result.
     */
    public void showSelectRoleId(final ArrayList<AdminProjectRole> result, final StudyTask item) {
        Dialog dialog = new Dialog(mContext, R.style.Dialog);
        LinearLayout root = (LinearLayout) View.inflate(mContext, R.layout.select_role_dialog, null);
        SelectRoleDialogBinding roleDialogBinding = DataBindingUtil.bind(root);
        dialog.setContentView(root);
        dialog.setCancelable(true);
        roleDialogBinding.lv.setAdapter(new CommonDataBindingBaseAdapter<AdminProjectRole, SelectRoleItemBinding>(R.layout.select_role_item, mContext, result) {
            @Override
            public void initContentView(SelectRoleItemBinding binding, int postion, AdminProjectRole item) {
                binding.roleName.setText(item.getRoleName());
                // The check state is reset on every bind so that a reused row view never shows a
                // stale check.
                binding.roleName.setChecked(false);
            }
        });
        roleDialogBinding.lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                searchPresenter.apply(item, result.get(position).getRoleId(),result.get(position).getRoleName());
                dialog.dismiss();
            }
        });
        // This dialog is larger, at 85% of the width and 60% of the height. A 1080 by 1920 screen
        // gives 918 by 1152.
        WindowManager m = mContext.getWindowManager();
        Window d = dialog.getWindow();
        if (d != null) {
            WindowManager.LayoutParams p = d.getAttributes();
            DisplayMetrics dm = new DisplayMetrics();
            m.getDefaultDisplay().getMetrics(dm);
            int screenWidth = dm.widthPixels;
            p.height = (int) (dm.heightPixels * 0.6);
            p.width = (int) (screenWidth * 0.85);
            d.setAttributes(p);
        }
        dialog.show();
    }

}
