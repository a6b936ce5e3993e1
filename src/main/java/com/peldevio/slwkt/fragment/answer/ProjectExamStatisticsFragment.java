/*
 * Shows a project's exam statistics: counts and shares of right, wrong and unanswered questions, a
 * ring animation, the best score, and a list of past exam records. The project id arrives through
 * the arguments set by newInstance. Data is requested as soon as the views are set up, and a
 * failed request swaps the progress bar for a reload button that starts the same request again.
 */
package com.peldevio.slwkt.fragment.answer;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.peldevio.slwkt.R;
import com.peldevio.slwkt.adapter.CommonDataBindingBaseAdapter;
import com.peldevio.slwkt.base.ElectricBaseFragment;
import com.peldevio.slwkt.databinding.FragmentGradehistoryBinding;
import com.peldevio.slwkt.databinding.GradeItemBinding;
import com.peldevio.slwkt.interfaces.HttpApiImpl;
import com.peldevio.slwkt.interfaces.RequestClientCallBack;
import com.peldevio.slwkt.model.entity.ExamHistoryEntity;
import com.peldevio.slwkt.model.entity.ExamRecord;
import com.peldevio.slwkt.utils.Tools;

import java.util.Locale;

public class ProjectExamStatisticsFragment extends ElectricBaseFragment {


    private FragmentGradehistoryBinding binding;
    private String projectId;

    /**
     * Stores the id under the key that setContentView reads back, so the fragment must be built
     * here for getArguments to be non-null.
     */
    public static ProjectExamStatisticsFragment newInstance(String projectId) {
        ProjectExamStatisticsFragment fragment = new ProjectExamStatisticsFragment();
        Bundle bundle = new Bundle();
        bundle.putString("intent_scan_project_id", projectId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View setContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_gradehistory, null, false);
        projectId = getArguments().getString("intent_scan_project_id");
        return binding.getRoot();
    }

    @Override
    public void onClick(View view) {

    }

    @Override
    public void findViewById(View view) {
        // The request starts before the reload listener is attached; this is fine because
        // responses come back through the callback.
        getGrade();
        binding.reload.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                binding.reload.setVisibility(View.GONE);
                binding.pb.setVisibility(View.VISIBLE);
                getGrade();
            }
        });
    }

    private void getGrade() {
        HttpApiImpl httpApi = new HttpApiImpl(mContext);
        httpApi.GetExamHistory(projectId, "exam/analyze", new RequestClientCallBack<ExamHistoryEntity>() {
            @Override
            public void callBack(ExamHistoryEntity response, int tag) {
                // The callback can arrive after the fragment has left its activity, and in that
                // case the views are not touched.
                if (getActivity() == null) {
                    return;
                }
                binding.load.setVisibility(View.GONE);
                fillContent(response);
            }

            @Override
            public void failed(ExamHistoryEntity response) {
                if (getActivity() == null) {
                    return;
                }
                // Hides the spinner and shows reload; a reload click reverses these two views
                // before it asks again.
                binding.pb.setVisibility(View.GONE);
                binding.reload.setVisibility(View.VISIBLE);
            }
        });
    }

    private void fillContent(ExamHistoryEntity examHistoryEntity) {
        int questionCount = examHistoryEntity.getQuestion_count();
        int correctAnswered = examHistoryEntity.getCorrect_answered();
        int failAnswered = examHistoryEntity.getFail_answered();
        int notAnswered = examHistoryEntity.getNot_answered();
        binding.worngNum.setText(String.format(Locale.CHINA, "做错%d题", failAnswered));
        binding.rightNum.setText(String.format(Locale.CHINA, "做对%d题", correctAnswered));
        binding.nodoneNum.setText(String.format(Locale.CHINA, "未做%d题", notAnswered));
        binding.total.setText(String.valueOf(questionCount));
        // Each share is count times 100 divided by the total, with scale 2 passed to Tools.div;
        // for example, 7 correct out of 20 gives 700 / 20.0, which is 35. The doubled % prints a
        // literal percent sign.
        binding.rightPercent.setText(String.format("占%s%%", Tools.div(correctAnswered * 100, (double) questionCount, 2, false)));
        binding.nodonePercent.setText(String.format("占%s%%", Tools.div(notAnswered * 100, (double) questionCount, 2, false)));
        binding.worngPercent.setText(String.format("占%s%%", Tools.div(failAnswered * 100, (double) questionCount, 2, false)));
        // Each question is worth 360 / questionCount degrees of the ring, and the cast truncates;
        // with 20 questions that is 18 degrees each, so 5 wrong becomes 90 and 12 correct becomes
        // 216.
        binding.progressBar.startAnimation((int) (failAnswered * (360.f / questionCount)), (int) (correctAnswered * (360.f / questionCount)));
        binding.bestPoint.setText(String.format("您的历史最高成绩为%s分",
                Tools.Removezero(examHistoryEntity.getBest_score())));
        // One row is built for each exam record returned in getDatas.
        binding.lv.setAdapter(new CommonDataBindingBaseAdapter<ExamRecord, GradeItemBinding>(
                R.layout.grade_item, mContext, examHistoryEntity.getDatas()) {
            @Override
            public void initContentView(GradeItemBinding itemBinding, int position,
                                        ExamRecord examRecord) {
                // is_passed: "1" passed, "2" not passed
                if ("2".equals(examRecord.getChrIsPassed())) {
                    itemBinding.pointNum.setTextColor(
                            getResources().getColor(R.color.grade_disqualification));
                    itemBinding.pointTitle.setTextColor(
                            getResources().getColor(R.color.grade_disqualification));
                    itemBinding.result.setTextColor(
                            getResources().getColor(R.color.grade_disqualification));
                    itemBinding.result.setText("不合格");
                } else {
                    itemBinding.pointNum.setTextColor(
                            getResources().getColor(R.color.grade_qualified));
                    itemBinding.pointTitle.setTextColor(
                            getResources().getColor(R.color.grade_qualified));
                    itemBinding.result.setTextColor(
                            getResources().getColor(R.color.grade_qualified));
                    itemBinding.result.setText("合格");
                }

                itemBinding.pointNum.setText(examRecord.getIntScore());
                itemBinding.gradTime.setText(examRecord.getDatExamTime());
                itemBinding.llExam.setVisibility(View.VISIBLE);
                itemBinding.examtype.setText(examRecord.getChrExamType());
                // The exam duration goes to Tools.changePeriod as it is, without the scaling by 60
                // used in the offline task detail.
                itemBinding.useTime.setText(Tools.changePeriod(
                        examRecord.getIntExamDuration()));
            }
        });
    }
}
