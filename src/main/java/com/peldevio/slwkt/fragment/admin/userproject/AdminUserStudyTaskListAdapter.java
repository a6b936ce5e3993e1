/*
 * Binds one study project to a list row: the title, start and end times, a cover image cycled by
 * position, hours text, up to three coloured category tags and a status label. Rows follow the
 * task type given at construction. Type 1 shows required and completed hours converted from
 * seconds, plus tags for project types 1 to 7. Every other task type shows a single requirement
 * line and at most two tags. The status label is chosen from the project status, apart from that
 * split.
 */
package com.peldevio.slwkt.fragment.admin.userproject;

import android.content.Context;
import android.view.View;

import com.peldevio.slwkt.R;
import com.peldevio.slwkt.adapter.CommonDataBindingBaseAdapter;
import com.peldevio.slwkt.databinding.StudyTaskListItemBinding;
import com.peldevio.slwkt.model.entity.AdminProjectEntity;
import com.peldevio.slwkt.utils.Tools;

import java.util.ArrayList;

public class AdminUserStudyTaskListAdapter extends CommonDataBindingBaseAdapter<AdminProjectEntity, StudyTaskListItemBinding> {

    /**
     * Cover images for type-1 rows, picked as (position + 1) % 6. Position 0 gets the second
     * image, position 5 wraps to the first, and the sequence repeats every six rows.
     */
    private int[] res = new int[]{
            R.mipmap.task_one,
            R.mipmap.task_two,
            R.mipmap.task_three,
            R.mipmap.task_four,
            R.mipmap.task_five,
            R.mipmap.task_six
    };
    /**
     * Cover images for all other task types, picked as (position + 1) % 4. Position 3 wraps to the
     * first image and position 4 gets the second.
     */
    private int[] resOffline = new int[]{
            R.mipmap.offline_one,
            R.mipmap.offline_two,
            R.mipmap.offline_three,
            R.mipmap.offline_four
    };

    private Context context;
    /**
     * Compared only against 1, so values such as 2 or 3 both take the second branch of
     * initContentView.
     */
    private int studyTaskType;

    AdminUserStudyTaskListAdapter(int layoutResId, Context context, ArrayList<AdminProjectEntity> data, int studyTaskType) {
        super(layoutResId, context, data);
        this.context = context;
        this.studyTaskType = studyTaskType;
    }

    @Override
    public void initContentView(final StudyTaskListItemBinding binding, final int position, final AdminProjectEntity item) {
        binding.tvTitle.setText(item.getProjectName());
        binding.startTime.setText(item.getProjectStartTime());
        binding.endTime.setText(item.getProjectEndTime());
        if (studyTaskType == 1) {
            binding.image.setImageResource(res[(position + 1) % 6]);

            // Both hour values are converted from seconds by Tools.changePeriodBySecond and put
            // into the required-hours and completed-hours labels.
            binding.tvPeriod.setText(String.format("应修学时：%s学时", Tools.changePeriodBySecond(item.getRequestTime())));
            binding.tvAlready.setText(String.format("已修学时：%s学时", Tools.changePeriodBySecond(item.getAlreadyStudyTime())));

            binding.tvAlready.setVisibility(View.VISIBLE);
            binding.tvPeriod.setVisibility(View.VISIBLE);

            // Exam projects (type 3) hide both hour lines with INVISIBLE rather than GONE, so the
            // lines keep their space in the row.
            if (item.getProjectType() == 3) {//考试
                binding.tvAlready.setVisibility(View.INVISIBLE);
                binding.tvPeriod.setVisibility(View.INVISIBLE);
            } else {
                binding.tvAlready.setVisibility(View.VISIBLE);
                binding.tvPeriod.setVisibility(View.VISIBLE);
            }

            // Each of types 1 to 7 sets the visibility of all four tag views, and tvTabFour is
            // never shown in this branch. Types 1 to 3 show one tag, 4 to 6 show two, and 7 shows
            // three. Tags keep the order training, practice, exam, coloured blue, green and
            // orange.
            if (item.getProjectType() == 1) {//培训
                binding.tvTabOne.setVisibility(View.VISIBLE);
                binding.tvTabOne.setText("培训");
                binding.tvTabOne.setTextColor(context.getResources().getColor(R.color.static_blue));
                binding.tvTabOne.setBackgroundResource(R.drawable.text_bg_blue);
                binding.tvTabThree.setVisibility(View.INVISIBLE);
                binding.tvTabFour.setVisibility(View.INVISIBLE);
                binding.tvTabTwo.setVisibility(View.INVISIBLE);
            } else if (item.getProjectType() == 2) {//练习
                binding.tvTabOne.setVisibility(View.VISIBLE);
                binding.tvTabOne.setText("练习");
                binding.tvTabOne.setTextColor(context.getResources().getColor(R.color.static_green));
                binding.tvTabOne.setBackgroundResource(R.drawable.text_bg_green);
                binding.tvTabThree.setVisibility(View.INVISIBLE);
                binding.tvTabFour.setVisibility(View.INVISIBLE);
                binding.tvTabTwo.setVisibility(View.INVISIBLE);
            } else if (item.getProjectType() == 3) {//考试
                binding.tvTabOne.setVisibility(View.VISIBLE);
                binding.tvTabOne.setText("考试");
                binding.tvTabOne.setTextColor(context.getResources().getColor(R.color.static_orange));
                binding.tvTabOne.setBackgroundResource(R.drawable.text_bg_orange_line);
                binding.tvTabThree.setVisibility(View.INVISIBLE);
                binding.tvTabFour.setVisibility(View.INVISIBLE);
                binding.tvTabTwo.setVisibility(View.INVISIBLE);
            } else if (item.getProjectType() == 4) {//培练
                binding.tvTabOne.setVisibility(View.VISIBLE);
                binding.tvTabOne.setText("培训");
                binding.tvTabOne.setTextColor(context.getResources().getColor(R.color.static_blue));
                binding.tvTabOne.setBackgroundResource(R.drawable.text_bg_blue);
                binding.tvTabTwo.setVisibility(View.VISIBLE);
                binding.tvTabTwo.setText("练习");
                binding.tvTabTwo.setTextColor(context.getResources().getColor(R.color.static_green));
                binding.tvTabTwo.setBackgroundResource(R.drawable.text_bg_green);
                binding.tvTabFour.setVisibility(View.INVISIBLE);
                binding.tvTabThree.setVisibility(View.INVISIBLE);
            } else if (item.getProjectType() == 5) {//培考
                binding.tvTabOne.setVisibility(View.VISIBLE);
                binding.tvTabOne.setText("培训");
                binding.tvTabOne.setTextColor(context.getResources().getColor(R.color.static_blue));
                binding.tvTabOne.setBackgroundResource(R.drawable.text_bg_blue);
                binding.tvTabTwo.setVisibility(View.VISIBLE);
                binding.tvTabTwo.setText("考试");
                binding.tvTabTwo.setTextColor(context.getResources().getColor(R.color.static_orange));
                binding.tvTabTwo.setBackgroundResource(R.drawable.text_bg_orange_line);
                binding.tvTabFour.setVisibility(View.INVISIBLE);
                binding.tvTabThree.setVisibility(View.INVISIBLE);
            } else if (item.getProjectType() == 6) {//练考
                binding.tvTabOne.setVisibility(View.VISIBLE);
                binding.tvTabOne.setText("练习");
                binding.tvTabOne.setTextColor(context.getResources().getColor(R.color.static_green));
                binding.tvTabOne.setBackgroundResource(R.drawable.text_bg_green);
                binding.tvTabTwo.setVisibility(View.VISIBLE);
                binding.tvTabTwo.setText("考试");
                binding.tvTabTwo.setBackgroundResource(R.drawable.text_bg_orange_line);
                binding.tvTabTwo.setTextColor(context.getResources().getColor(R.color.static_orange));
                binding.tvTabFour.setVisibility(View.INVISIBLE);
                binding.tvTabThree.setVisibility(View.INVISIBLE);
            } else if (item.getProjectType() == 7) {//培练考
                binding.tvTabOne.setVisibility(View.VISIBLE);
                binding.tvTabOne.setText("培训");
                binding.tvTabOne.setTextColor(context.getResources().getColor(R.color.static_blue));
                binding.tvTabOne.setBackgroundResource(R.drawable.text_bg_blue);
                binding.tvTabTwo.setVisibility(View.VISIBLE);
                binding.tvTabTwo.setText("练习");
                binding.tvTabTwo.setBackgroundResource(R.drawable.text_bg_green);
                binding.tvTabTwo.setTextColor(context.getResources().getColor(R.color.static_green));
                binding.tvTabThree.setVisibility(View.VISIBLE);
                binding.tvTabThree.setText("考试");
                binding.tvTabThree.setBackgroundResource(R.drawable.text_bg_orange_line);
                binding.tvTabThree.setTextColor(context.getResources().getColor(R.color.static_orange));
                binding.tvTabFour.setVisibility(View.INVISIBLE);
            }
        } else {
            binding.image.setImageResource(resOffline[(position + 1) % 4]);

            // requestTime is multiplied by 60 before Tools.changePeriod, whereas the type-1 branch
            // passes it to changePeriodBySecond. The completed-hours line is GONE here, so it
            // takes no space.
            binding.tvPeriod.setText(String.format("学时要求：%s", Tools.changePeriod(item.getRequestTime() * 60)));
            binding.tvPeriod.setVisibility(View.VISIBLE);
            binding.tvAlready.setVisibility(View.GONE);

            // Only project type 1 gets a single training tag; any other project type shows a
            // training tag followed by an exam tag.
            if (item.getProjectType() == 1) {//培训
                binding.tvTabOne.setVisibility(View.VISIBLE);
                binding.tvTabOne.setText("培训");
                binding.tvTabOne.setTextColor(context.getResources().getColor(R.color.static_blue));
                binding.tvTabOne.setBackgroundResource(R.drawable.text_bg_blue);
                binding.tvTabTwo.setVisibility(View.INVISIBLE);
                binding.tvTabThree.setVisibility(View.INVISIBLE);
                binding.tvTabFour.setVisibility(View.INVISIBLE);
            } else {//培考
                binding.tvTabOne.setVisibility(View.VISIBLE);
                binding.tvTabOne.setText("培训");
                binding.tvTabOne.setTextColor(context.getResources().getColor(R.color.static_blue));
                binding.tvTabOne.setBackgroundResource(R.drawable.text_bg_blue);
                binding.tvTabTwo.setVisibility(View.VISIBLE);
                binding.tvTabTwo.setText("考试");
                binding.tvTabTwo.setBackgroundResource(R.drawable.text_bg_green);
                binding.tvTabTwo.setTextColor(context.getResources().getColor(R.color.static_green));
                binding.tvTabThree.setVisibility(View.INVISIBLE);
                binding.tvTabFour.setVisibility(View.INVISIBLE);
            }
        }

        // Statuses 1 and 2 both show not started, 3 shows in progress and 4 shows ended, each with
        // its own background. Any other status leaves the label's text and background unchanged.
        if (item.getProjectStatus() == 1 || item.getProjectStatus() == 2) {//未开始
            binding.state.setText("未开始");
            binding.state.setBackgroundResource(R.drawable.task_unstart_bg);
        } else if (item.getProjectStatus() == 3) {//进行中
            binding.state.setText("进行中");
            binding.state.setBackgroundResource(R.drawable.task_start_bg);
        } else if (item.getProjectStatus() == 4) {//已结束
            binding.state.setText("已结束");
            binding.state.setBackgroundResource(R.drawable.task_complete_bg);
        }
    }
}
