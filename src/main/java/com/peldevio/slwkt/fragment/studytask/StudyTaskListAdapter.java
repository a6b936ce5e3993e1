/*
 * Binds one StudyTask to a list row: title, start and end times, a rotating header image,
 * study-hour text, up to four coloured chips derived from the project type, and a status badge.
 * The constructor's type value splits rendering into an online layout (values -1, 0 and 1) and an
 * offline layout for anything else. For every non -1 type, binding also writes the apply flag onto
 * the item, and that flag decides whether an enrol chip appears. The row, and anyone who reads the
 * item later, therefore see the value forced by the list type.
 */
package com.peldevio.slwkt.fragment.studytask;

import android.content.Context;
import android.view.View;

import com.peldevio.slwkt.R;
import com.peldevio.slwkt.adapter.CommonDataBindingBaseAdapter;
import com.peldevio.slwkt.base.GlobalCons;
import com.peldevio.slwkt.databinding.StudyTaskListItemBinding;
import com.peldevio.slwkt.model.entity.StudyTask;
import com.peldevio.slwkt.utils.Tools;

import java.util.ArrayList;

public class StudyTaskListAdapter extends CommonDataBindingBaseAdapter<StudyTask, StudyTaskListItemBinding> {
    private int studyTaskType = -1;//-1在线任务，0未报名，1已报名，其他为线下任务
    private Context context;
    /**
     * Header images for offline rows, cycled by position modulo 4.
     */
    public static int[] resOffline = new int[]{
            R.mipmap.offline_one, R.mipmap.offline_two, R.mipmap.offline_three, R.mipmap.offline_four};
    /**
     * Header images for online rows, cycled by position modulo 6.
     */
    public static int[] res = new int[]{
            R.mipmap.task_one, R.mipmap.task_two, R.mipmap.task_three, R.mipmap.task_four, R.mipmap.task_five, R.mipmap.task_six};

    /**
     * layoutId and list are passed to the base adapter unchanged. type is stored for every later
     * bind and is not changed anywhere in this class.
     */
    public StudyTaskListAdapter(int layoutId, Context context, ArrayList<StudyTask> list, int type) {
        super(layoutId, context, list);
        this.studyTaskType = type;
        this.context = context;
    }

    @Override
    public void initContentView(StudyTaskListItemBinding binding, int position, StudyTask item) {
        // For list types other than -1, the apply flag comes from the list type rather than the
        // loaded item. 0 forces 0, and every other value, offline types included, forces 1. Type
        // -1 keeps whatever the item already holds.
        if (studyTaskType != -1) {
            if (studyTaskType == 0) {
                item.setApply(0);
            } else {
                item.setApply(1);
            }
        }

        // start is shown only for teaching projects. Otherwise it is removed with GONE, so it
        // takes no space.
        binding.start.setVisibility(item.getIsTeachProject() ? View.VISIBLE : View.GONE);
        binding.tvTitle.setText(item.getProjectName());
        binding.startTime.setText(item.getProjectStartTime());
        binding.endTime.setText(item.getProjectEndTime());
        // Values -1, 0 and 1 use the online layout. Any other value falls through to the offline
        // branch below.
        if (studyTaskType == 1 || studyTaskType == 0 || studyTaskType == -1) {
            // Images are picked by (position + 1) % 6, so position 0 shows task_two, position 4
            // shows task_six and position 5 wraps round to task_one.
            binding.image.setImageResource(res[(position + 1) % 6]);
            // The study-hour lines appear only when GlobalCons.containsTrain accepts the project
            // type. Both times are cast to long before Tools.changePeriodBySecond formats them.
            if (GlobalCons.containsTrain(item.getProjectType())) {
                binding.tvPeriod.setVisibility(View.VISIBLE);
                binding.tvAlready.setVisibility(View.VISIBLE);
                binding.tvPeriod.setText(String.format("应修学时：%s学时", Tools.changePeriodBySecond((long) item.getRequirementStudyTime())));
                binding.tvAlready.setText(String.format("已修学时：%s学时", Tools.changePeriodBySecond((long) item.getTotalStudyTime())));
            } else {
                // INVISIBLE rather than GONE keeps the space of the two hour lines, so the row
                // layout does not shift between rows with and without hours.
                binding.tvPeriod.setVisibility(View.INVISIBLE);
                binding.tvAlready.setVisibility(View.INVISIBLE);
            }
            // Single-kind types 1, 2 and 3 fill only the first chip, with training in blue,
            // practice in green or exam in orange. Chips three and four are hidden, and chip two
            // is used for the red enrol label when the item is not applied.
            if (item.getProjectType() == 1) {
                binding.tvTabOne.setVisibility(View.VISIBLE);
                binding.tvTabOne.setText("培训");
                binding.tvTabOne.setTextColor(context.getResources().getColor(R.color.static_blue));
                binding.tvTabOne.setBackgroundResource(R.drawable.text_bg_blue);

                binding.tvTabFour.setVisibility(View.INVISIBLE);
                binding.tvTabThree.setVisibility(View.INVISIBLE);
                // Only an apply value of exactly 1 hides the enrol chip. Any other value, not just
                // 0, shows it.
                if (item.getApply() == 1) {
                    binding.tvTabTwo.setVisibility(View.INVISIBLE);
                } else {
                    binding.tvTabTwo.setVisibility(View.VISIBLE);
                    binding.tvTabTwo.setBackgroundResource(R.drawable.text_bg_red);
                    binding.tvTabTwo.setTextColor(context.getResources().getColor(R.color.static_red));
                    binding.tvTabTwo.setText("报名");
                }
            } else if (item.getProjectType() == 2) {
                binding.tvTabOne.setVisibility(View.VISIBLE);
                binding.tvTabOne.setText("练习");
                binding.tvTabOne.setTextColor(context.getResources().getColor(R.color.static_green));
                binding.tvTabOne.setBackgroundResource(R.drawable.text_bg_green);

                binding.tvTabFour.setVisibility(View.INVISIBLE);
                binding.tvTabThree.setVisibility(View.INVISIBLE);
                if (item.getApply() == 1) {
                    binding.tvTabTwo.setVisibility(View.INVISIBLE);
                } else {
                    binding.tvTabTwo.setVisibility(View.VISIBLE);
                    binding.tvTabTwo.setText("报名");
                    binding.tvTabTwo.setTextColor(context.getResources().getColor(R.color.static_red));
                    binding.tvTabTwo.setBackgroundResource(R.drawable.text_bg_red);
                }
            } else if (item.getProjectType() == 3) {
                binding.tvTabOne.setVisibility(View.VISIBLE);
                binding.tvTabOne.setText("考试");
                binding.tvTabOne.setTextColor(context.getResources().getColor(R.color.static_orange));
                binding.tvTabOne.setBackgroundResource(R.drawable.text_bg_orange_line);

                binding.tvTabFour.setVisibility(View.INVISIBLE);
                binding.tvTabThree.setVisibility(View.INVISIBLE);
                if (item.getApply() == 1) {
                    binding.tvTabTwo.setVisibility(View.INVISIBLE);
                } else {
                    binding.tvTabTwo.setVisibility(View.VISIBLE);
                    binding.tvTabTwo.setText("报名");
                    binding.tvTabTwo.setBackgroundResource(R.drawable.text_bg_red);
                    binding.tvTabTwo.setTextColor(context.getResources().getColor(R.color.static_red));
                }
            } else if (item.getProjectType() == 4) {
                // Two-kind types fill chips one and two: 4 is training plus practice, 5 training
                // plus exam, 6 practice plus exam. Chip four is hidden, and the enrol label moves
                // to chip three when the item is not applied.
                binding.tvTabOne.setVisibility(View.VISIBLE);
                binding.tvTabOne.setText("培训");
                binding.tvTabOne.setTextColor(context.getResources().getColor(R.color.static_blue));
                binding.tvTabOne.setBackgroundResource(R.drawable.text_bg_blue);

                binding.tvTabTwo.setVisibility(View.VISIBLE);
                binding.tvTabTwo.setText("练习");
                binding.tvTabTwo.setTextColor(context.getResources().getColor(R.color.static_green));
                binding.tvTabTwo.setBackgroundResource(R.drawable.text_bg_green);

                binding.tvTabFour.setVisibility(View.INVISIBLE);
                if (item.getApply() == 1) {
                    binding.tvTabThree.setVisibility(View.INVISIBLE);
                } else {
                    binding.tvTabThree.setVisibility(View.VISIBLE);
                    binding.tvTabThree.setText("报名");
                    binding.tvTabThree.setTextColor(context.getResources().getColor(R.color.static_red));
                    binding.tvTabThree.setBackgroundResource(R.drawable.text_bg_red);

                }
            } else if (item.getProjectType() == 5) {
                binding.tvTabOne.setVisibility(View.VISIBLE);
                binding.tvTabOne.setText("培训");
                binding.tvTabOne.setTextColor(context.getResources().getColor(R.color.static_blue));
                binding.tvTabOne.setBackgroundResource(R.drawable.text_bg_blue);

                binding.tvTabTwo.setVisibility(View.VISIBLE);
                binding.tvTabTwo.setText("考试");
                binding.tvTabTwo.setTextColor(context.getResources().getColor(R.color.static_orange));
                binding.tvTabTwo.setBackgroundResource(R.drawable.text_bg_orange_line);

                binding.tvTabFour.setVisibility(View.INVISIBLE);
                if (item.getApply() == 1) {
                    binding.tvTabThree.setVisibility(View.INVISIBLE);
                } else {
                    binding.tvTabThree.setVisibility(View.VISIBLE);
                    binding.tvTabThree.setText("报名");
                    binding.tvTabThree.setTextColor(context.getResources().getColor(R.color.static_red));
                    binding.tvTabThree.setBackgroundResource(R.drawable.text_bg_red);
                }
            } else if (item.getProjectType() == 6) {
                binding.tvTabOne.setVisibility(View.VISIBLE);
                binding.tvTabOne.setText("练习");
                binding.tvTabOne.setTextColor(context.getResources().getColor(R.color.static_green));
                binding.tvTabOne.setBackgroundResource(R.drawable.text_bg_green);

                binding.tvTabTwo.setVisibility(View.VISIBLE);
                binding.tvTabTwo.setText("考试");
                binding.tvTabTwo.setBackgroundResource(R.drawable.text_bg_orange_line);
                binding.tvTabTwo.setTextColor(context.getResources().getColor(R.color.static_orange));

                binding.tvTabFour.setVisibility(View.INVISIBLE);
                if (item.getApply() == 1) {
                    binding.tvTabThree.setVisibility(View.INVISIBLE);
                } else {
                    binding.tvTabThree.setVisibility(View.VISIBLE);
                    binding.tvTabThree.setBackgroundResource(R.drawable.text_bg_red);
                    binding.tvTabThree.setTextColor(context.getResources().getColor(R.color.static_red));
                    binding.tvTabThree.setText("报名");
                }
            } else if (item.getProjectType() == 7) {
                // Type 7 shows all three kinds in chips one to three, so the enrol label moves to
                // chip four. In every online type the enrol chip takes the first slot after the
                // kind chips.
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
                if (item.getApply() == 1) {
                    binding.tvTabFour.setVisibility(View.INVISIBLE);
                } else {
                    binding.tvTabFour.setVisibility(View.VISIBLE);
                    binding.tvTabFour.setText("报名");
                    binding.tvTabFour.setBackgroundResource(R.drawable.text_bg_red);
                    binding.tvTabFour.setTextColor(context.getResources().getColor(R.color.static_red));
                }
            }
        } else {
            // Offline rows cycle four images by (position + 1) % 4, so position 0 shows
            // offline_two and position 3 wraps round to offline_one.
            binding.image.setImageResource(resOffline[(position + 1) % 4]);
            // requireTime is multiplied by 60 before Tools.changePeriod formats it. The second
            // hour line is removed with GONE, because offline rows show only the requirement.
            binding.tvPeriod.setText(String.format("学时要求：%s", Tools.changePeriod(item.getRequireTime() * 60)));
            binding.tvPeriod.setVisibility(View.VISIBLE);
            binding.tvAlready.setVisibility(View.GONE);

            // Offline type 1 shows the training chip alone. Every other offline type shows
            // training plus an exam chip, and chips three and four stay hidden, so offline rows
            // never draw an enrol chip.
            if (item.getProjectType() == 1) {
                binding.tvTabOne.setVisibility(View.VISIBLE);
                binding.tvTabOne.setText("培训");
                binding.tvTabOne.setTextColor(context.getResources().getColor(R.color.static_blue));
                binding.tvTabOne.setBackgroundResource(R.drawable.text_bg_blue);

                binding.tvTabTwo.setVisibility(View.INVISIBLE);
                binding.tvTabThree.setVisibility(View.INVISIBLE);
                binding.tvTabFour.setVisibility(View.INVISIBLE);
            } else {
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

        // Statuses 1 and 2 share the not-started badge, 3 shows in progress and 4 shows ended. The
        // presenter's click handling tests 2, 3 and 4 on the same field.
        if (item.getProjectStatus() == 1 || item.getProjectStatus() == 2) {
            binding.state.setText("未开始");
            binding.state.setBackgroundResource(R.drawable.task_unstart_bg);
        } else if (item.getProjectStatus() == 3) {
            binding.state.setText("进行中");
            binding.state.setBackgroundResource(R.drawable.task_start_bg);
        } else if (item.getProjectStatus() == 4) {
            binding.state.setText("已结束");
            binding.state.setBackgroundResource(R.drawable.task_complete_bg);
        }


    }
}
