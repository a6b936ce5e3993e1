/*
 * Form for creating an offline training task. The two date fields open a picker, and the commit
 * button collects every field into an AdminOfflineTaskBaseInfo, validates it in a fixed order and
 * posts it with the current user's company and user ids. On success the hosting activity gets
 * RESULT_OK and finishes; on failure only the progress dialog closes. pickDate, text and num are
 * public static helpers that other screens can reuse.
 */
package com.peldevio.slwkt.fragment.admin;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.hjq.toast.ToastUtils;
import com.peldevio.slwkt.R;
import com.peldevio.slwkt.base.BaseInfo;
import com.peldevio.slwkt.base.ElectricBaseFragment;
import com.peldevio.slwkt.databinding.FragmentAddOfflineTaskBinding;
import com.peldevio.slwkt.interfaces.HttpApiImpl;
import com.peldevio.slwkt.interfaces.RequestClientCallBack;
import com.peldevio.slwkt.model.entity.AdminOfflineTaskBaseInfo;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;

import java.util.Calendar;
import java.util.Locale;

/**
 * 新建线下培训：名称、类型（仅培训 1 / 培训+考试 2）、起止日期、学时、讲师、地点、备注；成功后返回 RESULT_OK
 */
public class AddOfflineStudyTaskFragment extends ElectricBaseFragment {
    private FragmentAddOfflineTaskBinding mBinding;

    @Override
    public View setContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_add_offline_task, container, false);
        return mBinding.getRoot();
    }

    @Override
    public void findViewById(View view) {
        mBinding.tvStart.setOnClickListener(v -> pickDate(mContext, mBinding.tvStart));
        mBinding.tvEnd.setOnClickListener(v -> pickDate(mContext, mBinding.tvEnd));
        mBinding.btnCommit.setOnClickListener(this);
    }

    /**
     * 选择日期，以 yyyy-MM-dd 写入 target
     */
    public static void pickDate(Activity activity, final TextView target) {
        Calendar c = Calendar.getInstance();
        // Calendar months are zero-based, hence month + 1. %02d pads month and day, so month 9 is
        // written 09 and sorts before 10 in the string comparison in onClick. The picker opens on
        // today's date.
        DatePickerDialog.newInstance((view, year, month, day) -> target.setText(String.format(Locale.CHINA, "%d-%02d-%02d", year, month + 1, day)),
                c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH)).show(activity.getFragmentManager(), "date");
    }

    public static String text(TextView v) {
        return v.getText().toString().trim();
    }

    /**
     * Empty or non-numeric input yields 0 instead of throwing, and the required-hours check then
     * rejects it.
     */
    public static int num(TextView v) {
        try {
            return Integer.parseInt(text(v));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    @Override
    public void onClick(View v) {
        AdminOfflineTaskBaseInfo info = new AdminOfflineTaskBaseInfo();
        info.setProjectName(text(mBinding.etName));
        // The type is 2 when the exam option is checked and 1 otherwise.
        info.setProjectType(mBinding.rbExam.isChecked() ? "2" : "1");
        info.setProjectStartTime(text(mBinding.tvStart));
        info.setProjectEndTime(text(mBinding.tvEnd));
        info.setRequireTime(num(mBinding.etHours));
        info.setTrainPerson(text(mBinding.etTeacher));
        info.setTrainAddress(text(mBinding.etAddress));
        info.setRemark(text(mBinding.etRemark));
        info.setCompanyId(BaseInfo.getUserInfo().getCompanyId());
        info.setCreateUser(BaseInfo.getUserInfo().getUserId());
        // Only the first failing check is reported. The end date is compared with the start date
        // as text, which matches date order because both are zero-padded yyyy-MM-dd; equal dates
        // pass. Teacher and remark are optional.
        String error = TextUtils.isEmpty(info.getProjectName()) ? "请输入项目名称"
                : TextUtils.isEmpty(info.getProjectStartTime()) || TextUtils.isEmpty(info.getProjectEndTime()) ? "请选择培训时间"
                : info.getProjectEndTime().compareTo(info.getProjectStartTime()) < 0 ? "结束时间不能早于开始时间"
                : info.getRequireTime() <= 0 ? "请输入要求学时"
                : TextUtils.isEmpty(info.getTrainAddress()) ? "请输入培训地点" : null;
        if (error != null) {
            ToastUtils.show(error);
            return;
        }
        showProgressDialog();
        new HttpApiImpl(mContext).AddOfflineTask(info, new RequestClientCallBack<Object>() {
            @Override
            public void callBack(Object result, int count) {
                dismissProgressDialog();
                // The progress dialog is closed first so it never stays open, and nothing touches
                // the activity once it has gone.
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
