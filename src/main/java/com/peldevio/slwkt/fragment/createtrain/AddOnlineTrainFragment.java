/*
 * Builds an online training project from form input and submits it either as a draft or as a
 * published project. The train object collects values as pickers return (subject, training type),
 * and onClick copies the remaining form fields into it before validating. Exam-only fields are
 * cleared or zeroed when plain training is selected, so values from a hidden exam section are not
 * sent. Departments go as a separate id list, are required only for publishing, and a successful
 * submit returns RESULT_OK with no data.
 */
package com.peldevio.slwkt.fragment.createtrain;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.hjq.toast.ToastUtils;
import com.peldevio.slwkt.R;
import com.peldevio.slwkt.base.BaseInfo;
import com.peldevio.slwkt.base.ElectricBaseFragment;
import com.peldevio.slwkt.base.GlobalCons;
import com.peldevio.slwkt.databinding.AddOnlineTrainFragmentBinding;
import com.peldevio.slwkt.enums.CommonFragmentActivityType;
import com.peldevio.slwkt.interfaces.HttpApiImpl;
import com.peldevio.slwkt.interfaces.RequestClientCallBack;
import com.peldevio.slwkt.model.entity.OnLineTrain;
import com.peldevio.slwkt.model.entity.TrainThemeList;

import java.util.ArrayList;

import static com.peldevio.slwkt.fragment.admin.AddOfflineStudyTaskFragment.num;
import static com.peldevio.slwkt.fragment.admin.AddOfflineStudyTaskFragment.pickDate;
import static com.peldevio.slwkt.fragment.admin.AddOfflineStudyTaskFragment.text;

/**
 * 新建线上培训：名称、专题（决定课程）、类型（仅培训 1 / 培训+考试 5）、培训类型、培训与考试时间、补考与报名设置、参训部门。
 * 可保存草稿（projectStatus 0）或发布（1），成功后返回 RESULT_OK
 */
public class AddOnlineTrainFragment extends ElectricBaseFragment {
    /**
     * train is built up across picker callbacks and the final click; depts holds the department
     * ids last returned by the department picker.
     */
    private AddOnlineTrainFragmentBinding mBinding;
    private final OnLineTrain train = new OnLineTrain();
    private ArrayList<String> depts = new ArrayList<>();

    @Override
    public View setContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.add_online_train_fragment, container, false);
        return mBinding.getRoot();
    }

    @Override
    public void findViewById(View view) {
        // The exam section (exam times, make-up, simulated) is visible only while rb_exam is
        // checked.
        mBinding.rgType.setOnCheckedChangeListener((group, id) -> mBinding.llExam.setVisibility(id == R.id.rb_exam ? View.VISIBLE : View.GONE));
        // 从创建培训的专题列表进入时带着选中的专题
        train.setSubjectId(mContext.getIntent().getStringExtra(GlobalCons.INTENT_KEY_STRING));
        // When no subject was passed in, the id and name stay null until chooseSubject sets them.
        train.setSubjectName(mContext.getIntent().getStringExtra(GlobalCons.KEY_NAME));
        mBinding.tvSubject.setText(train.getSubjectName());
        mBinding.tvSubject.setOnClickListener(v -> chooseSubject());
        // The picker returns the type id as a string, which is parsed to an int here; cancelling
        // keeps the earlier type.
        mBinding.tvTrainType.setOnClickListener(v -> launchActivityForResult(CreateTrainFragment.page(mContext, CommonFragmentActivityType.SelectTrainTypeFragment, "培训类型"), r -> {
            if (r.getResultCode() == Activity.RESULT_OK && r.getData() != null) {
                train.setTrainType(Integer.parseInt(r.getData().getStringExtra(GlobalCons.KEY_ID)));
                mBinding.tvTrainType.setText(r.getData().getStringExtra(GlobalCons.KEY_NAME));
            }
        }));
        // Each pickDate call writes the chosen date into its view; onClick later reads these views
        // back as text.
        mBinding.tvStart.setOnClickListener(v -> pickDate(mContext, mBinding.tvStart));
        mBinding.tvEnd.setOnClickListener(v -> pickDate(mContext, mBinding.tvEnd));
        mBinding.tvExamStart.setOnClickListener(v -> pickDate(mContext, mBinding.tvExamStart));
        mBinding.tvExamEnd.setOnClickListener(v -> pickDate(mContext, mBinding.tvExamEnd));
        // The current id list is passed in so the picker can preselect it; a result replaces the
        // list and shows the names it returned.
        mBinding.tvDepts.setOnClickListener(v -> launchActivityForResult(CreateTrainFragment.page(mContext, CommonFragmentActivityType.SelectTrainDeptFragment, "参训部门")
                .putStringArrayListExtra(GlobalCons.KEY_LIST, depts), r -> {
            if (r.getResultCode() == Activity.RESULT_OK && r.getData() != null) {
                depts = r.getData().getStringArrayListExtra(GlobalCons.KEY_LIST);
                mBinding.tvDepts.setText(r.getData().getStringExtra(GlobalCons.KEY_NAMES));
            }
        }));
        mBinding.btnSave.setOnClickListener(this);
        mBinding.btnPublish.setOnClickListener(this);
    }

    /**
     * Lists up to 100 subjects (page 1) for the logged-in user's company and shows them in a
     * dialog; picking one sets both id and name on train.
     */
    private void chooseSubject() {
        new HttpApiImpl(mContext).GetTrainThemes(false, "trainSubject/list", "", 1, 100, "", BaseInfo.getUserInfo().getCompanyId(),
                new RequestClientCallBack<ArrayList<TrainThemeList>>() {
                    @Override
                    public void callBack(final ArrayList<TrainThemeList> result, int count) {
                        if (!activityAvailable()) return;
                        if (result == null || result.isEmpty()) {
                            ToastUtils.show("暂无专题");
                            return;
                        }
                        String[] names = new String[result.size()];
                        // names is built in the same order as result, so the dialog's which index
                        // selects from both.
                        for (int i = 0; i < names.length; i++) names[i] = result.get(i).getSubjectName();
                        new AlertDialog.Builder(mContext).setTitle("选择培训专题").setItems(names, (dialog, which) -> {
                            train.setSubjectId(result.get(which).getId());
                            train.setSubjectName(names[which]);
                            mBinding.tvSubject.setText(names[which]);
                        }).show();
                    }

                    // A failed subject request does nothing, and the current subject stays.
                    @Override
                    public void failed(ArrayList<TrainThemeList> result) {
                    }
                });
    }

    @Override
    public void onClick(View v) {
        // Publish sends state 1; every other click bound here (save) sends 0.
        final int state = v == mBinding.btnPublish ? 1 : 0;
        boolean exam = mBinding.rbExam.isChecked();
        train.setProjectName(text(mBinding.etName));
        train.setProjectType(exam ? 5 : 1);
        train.setTrainBeginTime(text(mBinding.tvStart));
        train.setTrainEndTime(text(mBinding.tvEnd));
        // With plain training the exam times become empty and make-up and simulated become 0,
        // whatever the hidden views still hold.
        train.setExamBeginTime(exam ? text(mBinding.tvExamStart) : "");
        train.setExamEndTime(exam ? text(mBinding.tvExamEnd) : "");
        // The retest value is read whether or not an exam is chosen.
        train.setIntRetestTime(num(mBinding.etRetest));
        train.setIsMakeUp(exam && mBinding.cbMakeUp.isChecked() ? 1 : 0);
        train.setIsSimulated(exam && mBinding.cbSimulated.isChecked() ? 1 : 0);
        train.setIsRegistration(mBinding.cbRegistration.isChecked() ? 1 : 0);
        train.setContent(text(mBinding.etContent));
        // The first failing check gives the toast. Times are compared as strings, not parsed
        // dates, and equal start and end pass. Departments are required only when state is 1, so a
        // draft can be saved without them.
        String error = TextUtils.isEmpty(train.getProjectName()) ? "请输入项目名称"
                : TextUtils.isEmpty(train.getSubjectId()) ? "请选择培训专题"
                : TextUtils.isEmpty(train.getTrainBeginTime()) || TextUtils.isEmpty(train.getTrainEndTime()) ? "请选择培训时间"
                : train.getTrainEndTime().compareTo(train.getTrainBeginTime()) < 0 ? "结束时间不能早于开始时间"
                : exam && (TextUtils.isEmpty(train.getExamBeginTime()) || TextUtils.isEmpty(train.getExamEndTime())) ? "请选择考试时间"
                : exam && train.getExamEndTime().compareTo(train.getExamBeginTime()) < 0 ? "考试结束时间不能早于开始时间"
                : state == 1 && depts.isEmpty() ? "请选择参训部门" : null;
        if (error != null) {
            ToastUtils.show(error);
            return;
        }
        showProgressDialog();
        // state, train and the department ids are sent together; the success toast also depends on
        // state.
        new HttpApiImpl(mContext).addOnLineTrain(state, train, depts, new RequestClientCallBack<Object>() {
            @Override
            public void callBack(Object result, int count) {
                dismissProgressDialog();
                if (!activityAvailable()) return;
                ToastUtils.show(state == 1 ? "发布成功" : "保存成功");
                // The result carries no data; the caller only learns that something was created.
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
