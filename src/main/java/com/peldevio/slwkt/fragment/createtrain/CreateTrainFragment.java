/*
 * Creates a centralized training project with an optional exam. The training type and course ids
 * come back from picker screens opened through page(). A shared TextWatcher keeps the displayed
 * paper total in step with the six count and score fields. On commit the form is copied into an
 * AddTrain; the exam rules apply only when rb_exam is checked; success returns RESULT_OK.
 */
package com.peldevio.slwkt.fragment.createtrain;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.databinding.DataBindingUtil;

import com.hjq.toast.ToastUtils;
import com.peldevio.slwkt.R;
import com.peldevio.slwkt.activity.CommonFragmentActivity;
import com.peldevio.slwkt.base.ElectricBaseFragment;
import com.peldevio.slwkt.base.GlobalCons;
import com.peldevio.slwkt.databinding.FragmentCreateTrainFragmentBinding;
import com.peldevio.slwkt.enums.CommonFragmentActivityType;
import com.peldevio.slwkt.interfaces.HttpApiImpl;
import com.peldevio.slwkt.interfaces.RequestClientCallBack;
import com.peldevio.slwkt.model.entity.AddTrain;

import static com.peldevio.slwkt.fragment.admin.AddOfflineStudyTaskFragment.num;
import static com.peldevio.slwkt.fragment.admin.AddOfflineStudyTaskFragment.text;

/**
 * 新建集中培训：名称、类型（仅培训 1 / 培训+考试 5）、培训类型、课程；含考试时填写时长、及格分与各题型题数、分值。
 * 成功后返回 RESULT_OK
 */
public class CreateTrainFragment extends ElectricBaseFragment {
    private FragmentCreateTrainFragmentBinding mBinding;
    /**
     * 0 means no training type has been chosen yet; validation rejects it.
     */
    private int trainType;
    /**
     * Comma-separated course ids from SelectCourseFragment; null until a course is picked.
     */
    private String courseIds;

    @Override
    public View setContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_create_train_fragment, container, false);
        return mBinding.getRoot();
    }

    @Override
    public void findViewById(View view) {
        mBinding.rgType.setOnCheckedChangeListener((group, id) -> mBinding.llExam.setVisibility(id == R.id.rb_exam ? View.VISIBLE : View.GONE));
        mBinding.tvTrainType.setOnClickListener(v -> launchActivityForResult(page(mContext, CommonFragmentActivityType.SelectTrainTypeFragment, "培训类型"), r -> {
            if (r.getResultCode() == Activity.RESULT_OK && r.getData() != null) {
                trainType = Integer.parseInt(r.getData().getStringExtra(GlobalCons.KEY_ID));
                mBinding.tvTrainType.setText(r.getData().getStringExtra(GlobalCons.KEY_NAME));
            }
        }));
        mBinding.tvCourse.setOnClickListener(v -> {
            // Passes the current ids plus the shown names so the picker can rebuild its selection;
            // the names are the "、"-joined text the picker last returned.
            Intent intent = page(mContext, CommonFragmentActivityType.SelectCourseFragment, "选择课程")
                    .putExtra(GlobalCons.KEY_IDS, courseIds).putExtra(GlobalCons.KEY_NAMES, text(mBinding.tvCourse));
            launchActivityForResult(intent, r -> {
                if (r.getResultCode() == Activity.RESULT_OK && r.getData() != null) {
                    courseIds = r.getData().getStringExtra(GlobalCons.KEY_IDS);
                    mBinding.tvCourse.setText(r.getData().getStringExtra(GlobalCons.KEY_NAMES));
                }
            });
        });
        // Any edit in the six count and score fields recomputes the total shown in tvTotal.
        TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                mBinding.tvTotal.setText(String.format("试卷总分：%d分", total()));
            }
        };
        for (EditText et : new EditText[]{mBinding.etSingleCount, mBinding.etSingleScore, mBinding.etMultipleCount,
                mBinding.etMultipleScore, mBinding.etJudgeCount, mBinding.etJudgeScore}) {
            et.addTextChangedListener(watcher);
        }
        mBinding.btnCommit.setOnClickListener(this);
    }

    /**
     * Builds an intent that opens CommonFragmentActivity with a fragment type ordinal and a title;
     * AddOnlineTrainFragment uses it as well.
     */
    static Intent page(Context context, CommonFragmentActivityType type, String title) {
        return new Intent(context, CommonFragmentActivity.class).putExtra("type", type.ordinal()).putExtra("title", title);
    }

    /**
     * Sum of count × score for each question type, e.g. 10×2 + 5×4 + 10×1 = 50.
     */
    private int total() {
        return num(mBinding.etSingleCount) * num(mBinding.etSingleScore) + num(mBinding.etMultipleCount) * num(mBinding.etMultipleScore)
                + num(mBinding.etJudgeCount) * num(mBinding.etJudgeScore);
    }

    @Override
    public void onClick(View v) {
        boolean exam = mBinding.rbExam.isChecked();
        AddTrain t = new AddTrain();
        t.setProjectName(text(mBinding.etName));
        t.setProjectType(exam ? 5 : 1);
        t.setTrainType(trainType);
        t.setCourseIds(courseIds);
        t.setTotalScore(total());
        // Exam settings are copied into the request even when plain training is selected.
        t.setExamTime(num(mBinding.etExamTime));
        t.setPassScore(num(mBinding.etPassScore));
        t.setSingleCount(num(mBinding.etSingleCount));
        t.setSingleScore(num(mBinding.etSingleScore));
        // Each type's Total field gets the same value as its Count.
        t.setSingleTotal(t.getSingleCount());
        t.setMultipleCount(num(mBinding.etMultipleCount));
        t.setMultipleScore(num(mBinding.etMultipleScore));
        t.setMultipleTotal(t.getMultipleCount());
        t.setJudgeCount(num(mBinding.etJudgeCount));
        t.setJudgeScore(num(mBinding.etJudgeScore));
        t.setJudgeTotal(t.getJudgeCount());
        // After the course check, plain training passes. With an exam, duration and total must be
        // above 0, and the pass score must be above 0 and at most the total; with a total of 50,
        // 50 passes and 60 is rejected.
        String error = TextUtils.isEmpty(t.getProjectName()) ? "请输入项目名称"
                : trainType == 0 ? "请选择培训类型"
                : TextUtils.isEmpty(courseIds) ? "请选择培训课程"
                : !exam ? null
                : t.getExamTime() <= 0 ? "请输入考试时长"
                : t.getTotalScore() <= 0 ? "请设置题数与分值"
                : t.getPassScore() <= 0 || t.getPassScore() > t.getTotalScore() ? "及格分数应在0与试卷总分之间" : null;
        if (error != null) {
            ToastUtils.show(error);
            return;
        }
        showProgressDialog();
        new HttpApiImpl(mContext).addTrain(t, new RequestClientCallBack<Object>() {
            @Override
            public void callBack(Object result, int count) {
                dismissProgressDialog();
                // The screen is closed only if the activity is still usable when the response
                // arrives.
                if (!activityAvailable()) return;
                ToastUtils.show("创建成功");
                mContext.setResult(Activity.RESULT_OK);
                mContext.finish();
            }

            @Override
            public void failed(Object result) {
                dismissProgressDialog();
            }
        });
    }
}
