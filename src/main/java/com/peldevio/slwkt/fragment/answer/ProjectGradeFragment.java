/*
 * Shows a project's grade record for the StudyTask in the host intent. The project type decides
 * which sections appear. Four types count as exercise and four as exam, and the two combined types
 * fall in both sets. The exercise section fetches its statistics from the server, while the exam
 * section is a ProjectExamStatisticsFragment placed in a child container. A missing task, or a
 * type in neither set, only shows a toast.
 */
package com.peldevio.slwkt.fragment.answer;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.hjq.toast.ToastUtils;
import com.peldevio.slwkt.R;
import com.peldevio.slwkt.base.ElectricBaseFragment;
import com.peldevio.slwkt.base.GlobalCons;
import com.peldevio.slwkt.databinding.FragmentProjectGradeBinding;
import com.peldevio.slwkt.interfaces.HttpApiImpl;
import com.peldevio.slwkt.interfaces.RequestClientCallBack;
import com.peldevio.slwkt.model.entity.ExerciseHistoryEntity;
import com.peldevio.slwkt.model.entity.StudyTask;

import java.util.Locale;

/**
 * 项目成绩记录（intent_study_task）：含练习的项目显示练习统计，含考试的项目下方嵌入考试统计
 */
public class ProjectGradeFragment extends ElectricBaseFragment {
    private FragmentProjectGradeBinding binding;
    private StudyTask task;

    @Override
    public View setContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_project_grade, container, false);
        // The task is read here, before findViewById needs it for the type checks.
        task = (StudyTask) mContext.getIntent().getSerializableExtra("intent_study_task");
        return binding.getRoot();
    }

    @Override
    public void findViewById(View view) {
        if (task == null) {
            ToastUtils.show("未找到项目信息");
            return;
        }
        int type = task.getProjectType();
        // For example, TRAIN_TYPE_EXERCISE_EXAM sets both flags, so both the exercise block and
        // the exam container are shown.
        boolean exercise = type == GlobalCons.TRAIN_TYPE_EXERCISE || type == GlobalCons.TRAIN_TYPE_TRAIN_EXERCISE
                || type == GlobalCons.TRAIN_TYPE_EXERCISE_EXAM || type == GlobalCons.TRAIN_TYPE_TRAIN_EXERCISE_EXAM;
        boolean exam = type == GlobalCons.TRAIN_TYPE_EXAM || type == GlobalCons.TRAIN_TYPE_TRAIN_EXAM
                || type == GlobalCons.TRAIN_TYPE_EXERCISE_EXAM || type == GlobalCons.TRAIN_TYPE_TRAIN_EXERCISE_EXAM;
        if (!exercise && !exam) {
            ToastUtils.show("该项目没有练习和考试");
            return;
        }
        if (exercise) {
            binding.llExercise.setVisibility(View.VISIBLE);
            binding.tvExerciseTotal.setOnClickListener(this);
            getExerciseHistory();
        }
        if (exam) {
            binding.flExam.setVisibility(View.VISIBLE);
            // replace keeps a single child in fl_exam even if this runs again.
            // commitAllowingStateLoss avoids the exception a plain commit throws after the state
            // has been saved.
            getChildFragmentManager().beginTransaction()
                    .replace(R.id.fl_exam, ProjectExamStatisticsFragment.newInstance(task.getProjectId()))
                    .commitAllowingStateLoss();
        }
    }

    private void getExerciseHistory() {
        // The total text doubles as a retry button; it stays unclickable while a request is in
        // flight so repeated taps cannot send duplicate requests.
        binding.tvExerciseTotal.setText("加载中...");
        binding.tvExerciseTotal.setClickable(false);
        new HttpApiImpl(mContext).GetExerciseHistory(task.getProjectId(), "exercise/history", new RequestClientCallBack<ExerciseHistoryEntity>() {
            @Override
            public void callBack(ExerciseHistoryEntity e, int tag) {
                // Stale responses and null results are dropped without touching the views.
                if (!activityAvailable() || e == null) {
                    return;
                }
                // Locale.CHINA fixes how the %d counts are formatted.
                binding.tvExerciseTotal.setText(String.format(Locale.CHINA, "共%d题，已答%d题", e.getQuestion_count(), e.getYet_answered()));
                binding.tvExerciseResult.setText(String.format(Locale.CHINA, "答对%d题，答错%d题，未答%d题",
                        e.getCorrect_answered(), e.getFail_answered(), e.getNot_answered()));
                binding.tvExerciseRate.setText("正确率：" + e.getCorrect_rate());
            }

            @Override
            public void failed(ExerciseHistoryEntity e) {
                if (activityAvailable()) {
                    // On failure the total text becomes a retry prompt and clickable again;
                    // onClick then calls getExerciseHistory once more.
                    binding.tvExerciseTotal.setText(R.string.load_failed_retry);
                    binding.tvExerciseTotal.setClickable(true);
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_exercise_total) {
            getExerciseHistory();
        }
    }
}
