/*
 * Shows one project's basic information: name, times, departments in scope, type label and, in one
 * mode, a scan image. The project id, type code and a focus flag come from the arguments that
 * newInstance sets. The flag chooses between two endpoints and enables the image. The page starts
 * with both the content and the no-data image hidden, then shows the content on success or the
 * no-data image on failure, and tapping that image sends the request again.
 */
package com.peldevio.slwkt.fragment.admin;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.IntDef;
import androidx.databinding.DataBindingUtil;

import com.peldevio.slwkt.R;
import com.peldevio.slwkt.base.BaseInfo;
import com.peldevio.slwkt.base.ElectricBaseFragment;
import com.peldevio.slwkt.databinding.FragmentProjectBaseInfoBinding;
import com.peldevio.slwkt.interfaces.HttpApiImpl;
import com.peldevio.slwkt.interfaces.RequestClientCallBack;
import com.peldevio.slwkt.model.entity.ProjectDetail;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class ProjectBaseInfoFragment extends ElectricBaseFragment {
    private FragmentProjectBaseInfoBinding mBinding;//基本信息
    private String mProjectId;//传过来的项目的id
    /**
     * Project type code from 1 to 7; it decides which time rows are visible, which time field
     * fills the duration row and the type label.
     */
    private int mProjectType;

    //请求失败
    private static final int HV_NO_DATA = 1;
    //有网络请求的显示
    private static final int HV_INFO = 2;
    //全部隐藏
    private static final int HV_NONE = 3;

    /**
     * 初始化项目基本信息
     */
    public static ProjectBaseInfoFragment newInstance(String projectId, int projectType, boolean mTabStudyTask) {
        ProjectBaseInfoFragment fragment = new ProjectBaseInfoFragment();
        Bundle args = new Bundle();
        args.putString("projectId", projectId);
        args.putInt("projectType", projectType);
        // The third parameter is stored under "focus", and every reader asks for it with false as
        // the default.
        args.putBoolean("focus", mTabStudyTask);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View setContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // getArguments() is used without a check, so the fragment must be built through
        // newInstance or be given the same keys.
        mProjectType = getArguments().getInt("projectType");
        mProjectId = getArguments().getString("projectId");
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_project_base_info, container, false);
        mBinding.setFragment(this);
        return mBinding.getRoot();
    }

    @Override
    public void findViewById(View view) {
        //按项目类型隐藏考试时间或时长
        if (mProjectType == 4 || mProjectType == 1 || mProjectType == 2) {
            // Codes 1, 2 and 4 have no exam, so the exam time row is hidden. Code 3 hides the
            // duration row instead, and 5, 6 and 7 keep both rows.
            mBinding.llExamtime.setVisibility(View.GONE);
        } else if (mProjectType == 3) {
            mBinding.llTime.setVisibility(View.GONE);
        }
        // Both views stay hidden until the first reply, so neither empty content nor the error
        // image shows while loading.
        showNoData(HV_NONE);
        getData();
    }

    @Override
    public void onClick(View v) {
        // The no-data image doubles as a retry button.
        if (v.getId() == R.id.iv_no_data) {
            getData();
        }
    }


    /**
     * 获取项目基本信息
     */
    private void getData() {
        showProgressDialog();
        HttpApiImpl api = new HttpApiImpl(mContext);
        String source = "";
        // Without the flag the admin endpoint is used; with it, the project-center one.
        if (!getArguments().getBoolean("focus", false)) {
            source = "admin/viewProjectInfo";
        } else {
            source = "projectCenter/viewProjectCenter";
        }
        api.GetProjectBaseInfo(mProjectId, source,
                new RequestClientCallBack<ProjectDetail>() {
                    @Override
                    public void callBack(ProjectDetail result, int messageIntCode) {
                        if (!activityAvailable()) return;
                        dismissProgressDialog();
                        showNoData(HV_INFO);
                        mBinding.tvName.setText(result.getProjectName());
                        // Exam time is written for every code even though the row is hidden for 1,
                        // 2 and 4. The duration row takes training time for 1 and 5 and practice
                        // time for 2 and 6. For 4 and 7 it takes training time if present,
                        // otherwise practice time, and code 3 writes nothing to it.
                        mBinding.examtime.setText(result.getProject_exam_time());
                        //根据不同项目类型展示不一样的数据
                        if (mProjectType == 1 || mProjectType == 5) {
                            mBinding.exerciseTime.setText(result.getProject_train_time());
                        } else if (mProjectType == 2 || mProjectType == 6) {
                            mBinding.exerciseTime.setText(result.getProject_exercise_time());
                        } else if (mProjectType == 4 || mProjectType == 7) {
                            if (!TextUtils.isEmpty(result.getProject_train_time())) {
                                mBinding.exerciseTime.setText(result.getProject_train_time());
                            } else if (!TextUtils.isEmpty(result.getProject_exercise_time())) {
                                mBinding.exerciseTime.setText(result.getProject_exercise_time());
                            }
                        }
                        if (getArguments().getBoolean("focus", false)) {
                            // The scan image is loaded only in focus mode and only when the status
                            // is "3", with testvedio as the placeholder.
                            if ("3".equals(result.getProjectStatus())) {
                                BaseInfo.setImageByUrl(mBinding.image, result.getScanImg(), R.mipmap.testvedio);
                            }
                        }
                        //适用范围
                        StringBuilder departs = new StringBuilder();
                        // Names are joined with a leading comma that substring(1) removes: ["A",
                        // "B"] gives ",A,B" and then "A,B". A null or empty list leaves the text
                        // unchanged.
                        if (result.getDepartment_list() != null && result.getDepartment_list().size() > 0) {
                            for (int i = 0; i < result.getDepartment_list().size(); i++) {
                                departs.append(",").append(result.getDepartment_list().get(i).getDept_name());
                            }
                            mBinding.tvDepart.setText(departs.toString().substring(1));//去掉开始的","
                        }
                        // Codes outside 1 to 7 leave the type label unchanged.
                        switch (mProjectType) {
                            case 1:
                                mBinding.tvType.setText("培训");
                                break;
                            case 2:
                                mBinding.tvType.setText("练习");
                                break;
                            case 3:
                                mBinding.tvType.setText("考试");
                                break;
                            case 4:
                                mBinding.tvType.setText("培训，练习");
                                break;
                            case 5:
                                mBinding.tvType.setText("培训，考试");
                                break;
                            case 6:
                                mBinding.tvType.setText("练习，考试");
                                break;
                            case 7:
                                mBinding.tvType.setText("培训，练习，考试");
                                break;
                        }

                    }

                    @Override
                    public void failed(ProjectDetail projectDetail) {
                        if (!activityAvailable()) return;
                        dismissProgressDialog();
                        showNoData(HV_NO_DATA);
                    }
                });
    }

    /**
     * HV_NO_DATA and HV_INFO each show exactly one of the two views; HV_NONE, and any other value,
     * hides both.
     */
    private void showNoData(@ShowOptions int code) {
        if (HV_NO_DATA == code) {
            mBinding.scrollView.setVisibility(View.GONE);
            mBinding.ivNoData.setVisibility(View.VISIBLE);
        } else if (HV_INFO == code) {
            mBinding.scrollView.setVisibility(View.VISIBLE);
            mBinding.ivNoData.setVisibility(View.GONE);
        } else {
            mBinding.scrollView.setVisibility(View.GONE);
            mBinding.ivNoData.setVisibility(View.GONE);
        }
    }

    /**
     * Lint limits showNoData arguments to these three constants; with source retention, nothing of
     * the annotation remains at runtime.
     */
    @IntDef({HV_NO_DATA, HV_INFO, HV_NONE})
    @Retention(RetentionPolicy.SOURCE)
    private @interface ShowOptions {
    }
}
