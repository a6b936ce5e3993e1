/*
 * Lists the courses handed over in the hosting activity's intent, each row numbered and tinted,
 * and starts a course exercise when a row is tapped. A tap on a course that has questions may
 * first show a study-time notice, then calls getTopic. getTopic clears the locally stored question
 * tables, sets the static query fields on HttpGetTopics and requests page 1. On success it opens
 * CommonFragmentActivity in the paged exam mode. findViewById reads binding, so it only works
 * after setContentView has built it.
 */
package com.peldevio.slwkt.fragment.answer;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.peldevio.photoselectmoudle.mvp.model.entity.Photo;
import com.peldevio.slwkt.R;
import com.peldevio.slwkt.activity.CommonFragmentActivity;
import com.peldevio.slwkt.adapter.CommonDataBindingBaseAdapter;
import com.peldevio.slwkt.base.BaseInfo;
import com.peldevio.slwkt.base.ElectricBaseFragment;
import com.peldevio.slwkt.databinding.CurriculumItemBinding;
import com.peldevio.slwkt.databinding.FragmentCurriculumBinding;
import com.peldevio.slwkt.enums.CommonFragmentActivityType;
import com.peldevio.slwkt.http.HttpGetTopics;
import com.peldevio.slwkt.model.entity.CourseEntity;
import com.peldevio.slwkt.model.entity.MultimediaEntity;
import com.peldevio.slwkt.model.entity.Option;
import com.peldevio.slwkt.model.result.ExamPaperResult;
import com.peldevio.slwkt.model.result.ExerciseResult;
import com.peldevio.slwkt.model.result.Topic;
import com.peldevio.slwkt.utils.DatabaseUtils;
import com.hjq.toast.ToastUtils;
import com.litesuits.orm.db.DataBase;

import java.util.ArrayList;

/**
 * 项目描述：选择页面
 */
public class CurriculumFragment extends ElectricBaseFragment {
    private FragmentCurriculumBinding binding;
    /**
     * Eighteen row colors, picked by row position modulo 18.
     */
    private int[] color;
    /**
     * Course list read once from the intent and shared by the adapter and the click listener, so a
     * clicked position indexes the same entry that was drawn.
     */
    private ArrayList<CourseEntity> entities;

    /**
     * Local database used only by getTopic to clear cached question data.
     */
    private DataBase dataBase;
    /**
     * Project id from the host intent, forwarded both to the topic request and to the exercise
     * screen.
     */
    private String projectId;

    @Override
    public View setContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_curriculum, null, false);
        dataBase = DatabaseUtils.getInstances(getContext()).getDataBase();
        projectId = mContext.getIntent().getStringExtra("intent_scan_project_id");
        return binding.getRoot();
    }

    @Override
    public void findViewById(View view) {
        // The order of this array fixes which color each row gets; reordering it recolors rows
        // without changing anything else.
        color = new int[]{ContextCompat.getColor(application, R.color.icon_color_1),
                ContextCompat.getColor(application, R.color.icon_color_4),
                ContextCompat.getColor(application, R.color.icon_color_7),
                ContextCompat.getColor(application, R.color.icon_color_2),
                ContextCompat.getColor(application, R.color.icon_color_5),
                ContextCompat.getColor(application, R.color.icon_color_8),
                ContextCompat.getColor(application, R.color.icon_color_3),
                ContextCompat.getColor(application, R.color.icon_color_6),
                ContextCompat.getColor(application, R.color.icon_color_9),
                ContextCompat.getColor(application, R.color.icon_color_10),
                ContextCompat.getColor(application, R.color.icon_color_11),
                ContextCompat.getColor(application, R.color.icon_color_14),
                ContextCompat.getColor(application, R.color.icon_color_17),
                ContextCompat.getColor(application, R.color.icon_color_12),
                ContextCompat.getColor(application, R.color.icon_color_15),
                ContextCompat.getColor(application, R.color.icon_color_18),
                ContextCompat.getColor(application, R.color.icon_color_13),
                ContextCompat.getColor(application, R.color.icon_color_16)};
        // getSerializableExtra returns null when the "curriculum" extra is absent.
        entities = (ArrayList<CourseEntity>) getActivity().getIntent().getSerializableExtra("curriculum");
        binding.lv.setAdapter(new CommonDataBindingBaseAdapter<CourseEntity, CurriculumItemBinding>(R.layout.curriculum_item, mContext, entities) {
            @Override
            public void initContentView(CurriculumItemBinding viewDataBinding, int position, CourseEntity entity) {
                viewDataBinding.tvLeft.setText(entity.getCourseName());
                // The question count is already a String, so it is shown exactly as received.
                viewDataBinding.tvRight.setText(entity.getQuestionCount());
                // Numbering is one-based: position 0 shows "1".
                viewDataBinding.number.setText((position + 1) + "");
                // Colors wrap after 18 rows: position 18 gets color[0] again and position 20 gets
                // color[2].
                viewDataBinding.icon.setColor(color[position % 18]);
            }
        });
        binding.lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The count string must parse as an int; a non-numeric value throws
                // NumberFormatException here.
                if (Integer.parseInt(entities.get(position).getQuestionCount()) <= 0) {
                    ToastUtils.show("该课程暂无练习题");
                } else {
                    // The notice only informs the user; the fetch below runs whether or not it is
                    // shown.
                    if (entities.get(position).getRequirementStudyTime() > 0) {
                        // In this address mode the required and accumulated times are compared
                        // directly in the same unit.
                        if (BaseInfo.isLiuJianAddress()) {
                            if (entities.get(position).getRequirementStudyTime() == entities.get(position).getTotalStudyTime())
                                ToastUtils.show("该课程的学时已达标，继续学习将不会记录进个人学时！");
                        } else {
                            // Here the requirement is scaled by 60 before comparing, so a
                            // requirement of 2 matches a total of 120; the notice appears only on
                            // exact equality.
                            if (entities.get(position).getRequirementStudyTime() * 60 == entities.get(position).getTotalStudyTime())
                                ToastUtils.show("该课程的学时已达标，继续学习将不会记录进个人学时！");
                        }
                    }
                    getTopic(entities.get(position).getCourseId(), entities.get(position).getQuestionCount());
                }
            }
        });
    }

    @Override
    public void onClick(View v) {

    }

    /**
     * Shows a progress dialog, then runs the request whose callback either opens the exercise
     * screen or just closes the dialog.
     */
    public void getTopic(String courseId, String questionCount) {
        showProgressDialog("请等待");
        // Removes stored media, options, photos, topics and paper results from any earlier course
        // before the new request starts.
        dataBase.deleteAll(MultimediaEntity.class);
        dataBase.deleteAll(Option.class);
        dataBase.deleteAll(Photo.class);
        dataBase.deleteAll(Topic.class);
        dataBase.deleteAll(ExamPaperResult.class);
        final HttpGetTopics getTopics = new HttpGetTopics(application);
        // These are static fields, so they must be set before GetTopics is called, and they are
        // shared by every HttpGetTopics user.
        HttpGetTopics.courseId = courseId;
        HttpGetTopics.questionCount = questionCount;
        HttpGetTopics.answerType = HttpGetTopics.exercise_with_courseId;
        // Requests the first page of this course's questions.
        getTopics.GetTopics(projectId, 1, mContext, "exercise/userCourseQuestion", new HttpGetTopics.CallBack() {
            @Override
            public void callBack(boolean result, int allPage, int count, ExerciseResult exerciseResult) {
                if (result) {
                    Intent intent = new Intent(application, CommonFragmentActivity.class);
                    intent.putExtra("title", "课程练习");
                    // The count reported by the request becomes the exercise screen's total.
                    intent.putExtra("total", count);
                    intent.putExtra("intent_scan_project_id", projectId);
                    intent.putExtra("action", "exercise/userCourseQuestion");
                    intent.putExtra("type", CommonFragmentActivityType.PlatformExamWithPageFragment.ordinal());
                    // Defaults to true when the host intent carries no such flag.
                    intent.putExtra("intent_is_commit_exercise", mContext.getIntent().getBooleanExtra("intent_is_commit_exercise", true));
                    CurriculumFragment.this.startActivity(intent);
                    dismissProgressDialog();
                } else {
                    // The failure path only closes the dialog and leaves the list in place for
                    // another try.
                    dismissProgressDialog();
                }
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
    }
}
