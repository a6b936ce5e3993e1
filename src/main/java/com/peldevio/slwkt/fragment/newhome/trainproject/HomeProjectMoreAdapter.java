/*
 * Shows a list of study projects as cards, one card per StudyTask, inside the shared one-layout
 * recycler base class. Each bind first stamps the adapter's type onto the item, then uses that
 * type to choose between an online style and an offline style. It fills the image, title,
 * study-hour lines, dates and category tabs from the task. Every row gets the same status badge,
 * because the status is fixed for the whole adapter. The stamped type stays on the StudyTask
 * object, and HomeProjectMoreFragment's click handler reads it back.
 */
package com.peldevio.slwkt.fragment.newhome.trainproject;

import android.content.Context;
import android.view.View;

import com.peldevio.slwkt.R;
import com.peldevio.slwkt.base.CommonRecyclerOneAdapter;
import com.peldevio.slwkt.databinding.StudyTaskListItemBinding;
import com.peldevio.slwkt.fragment.studytask.StudyTaskListAdapter;
import com.peldevio.slwkt.model.entity.StudyTask;
import com.peldevio.slwkt.utils.Tools;

import java.util.List;

public class HomeProjectMoreAdapter extends CommonRecyclerOneAdapter<StudyTask, StudyTaskListItemBinding> {

    private List<StudyTask> dataList;

    private Context context;

    /**
     * Project kind taken from the caller. Values 1 and 4 select the online layout; any other value
     * selects the offline layout.
     */
    private int type;

    /**
     * One status shared by every row: 2, 3 and 4 each pick a badge. Any other value leaves the
     * badge as the layout or a recycled row left it.
     */
    private final int projectStatus;

    /**
     * The same list instance is handed to the base class, so a caller that changes that list and
     * then calls notifyDataSetChanged sees its changes without building a new adapter.
     */
    public HomeProjectMoreAdapter(Context context, List<StudyTask> data, int type,int projectStatus) {
        super(context, data, R.layout.study_task_list_item);
        this.dataList = data;
        this.context = context;
        this.type = type;
        this.projectStatus=projectStatus;
    }

    @Override
    public void initContentView(StudyTaskListItemBinding binding, int position, StudyTask item) {

        // This writes into the list's own StudyTask object. Later reads of getType(), here and in
        // the fragment's click handler, therefore return the adapter's type, not the value the
        // server sent.
        item.setType(this.type);
        if (item.getType() == 1 || item.getType() == 4) {
            // Online cards cycle through six images, starting one step in: position 0 uses res[1],
            // position 4 uses res[5], and position 5 wraps to res[0]. Offline cards below cycle
            // through four: position 3 wraps to resOffline[0].
            binding.image.setImageResource(StudyTaskListAdapter.res[(position + 1) % 6]);
        } else {
            binding.image.setImageResource(StudyTaskListAdapter.resOffline[(position + 1) % 4]);
        }
        binding.tvTitle.setText(item.getProjectName());
        if (item.getType() == 1 || item.getType() == 4) {
            // The long study times are cast to int before formatting, so values above
            // Integer.MAX_VALUE wrap around.
            binding.tvPeriod.setText(String.format("应修学时：%s学时", Tools.changePeriodBySecond((int) item.getRequirementStudyTime())));
            binding.tvAlready.setText(String.format("已修学时：%s学时", Tools.changePeriodBySecond((int) item.getTotalStudyTime())));
            // Hours are shown only for project types 1, 4, 5 and 7, the same types that get a "培训"
            // tab below. INVISIBLE keeps the row height steady, unlike GONE.
            if (item.getProjectType() == 1 || item.getProjectType() == 4 || item.getProjectType() == 5 || item.getProjectType() == 7) {
                binding.tvPeriod.setVisibility(View.VISIBLE);
                binding.tvAlready.setVisibility(View.VISIBLE);
            } else {
                binding.tvPeriod.setVisibility(View.INVISIBLE);
                binding.tvAlready.setVisibility(View.INVISIBLE);
            }
        } else {
            // Offline cards format the requirement with changePeriod rather than
            // changePeriodBySecond, and remove the second line entirely with GONE.
            binding.tvPeriod.setText(String.format("学时要求：%s", Tools.changePeriod((int) item.getRequirementStudyTime())));
            binding.tvAlready.setVisibility(View.GONE);
        }

        binding.startTime.setText(item.getProjectStartTime());
        binding.endTime.setText(item.getProjectEndTime());
        // Online tab table: 1 gives 培训; 2 gives 练习; 3 gives 考试; 4 gives 培训+练习; 5 gives 培训+考试; 6
        // gives 练习+考试; 7 gives all three. Every branch sets tvTabFour to INVISIBLE, and any other
        // projectType matches no branch and leaves the tabs unchanged.
        if (item.getType() == 1 || item.getType() == 4) {
            if (item.getProjectType() == 1) {
                binding.tvTabOne.setVisibility(View.VISIBLE);
                binding.tvTabOne.setText("培训");
                binding.tvTabOne.setTextColor(context.getResources().getColor(R.color.static_blue));
                binding.tvTabOne.setBackgroundResource(R.drawable.text_bg_blue);
                binding.tvTabTwo.setVisibility(View.INVISIBLE);
                binding.tvTabThree.setVisibility(View.INVISIBLE);
                binding.tvTabFour.setVisibility(View.INVISIBLE);
            } else if (item.getProjectType() == 2) {
                binding.tvTabOne.setVisibility(View.VISIBLE);
                binding.tvTabOne.setText("练习");
                binding.tvTabOne.setTextColor(context.getResources().getColor(R.color.static_green));
                binding.tvTabOne.setBackgroundResource(R.drawable.text_bg_green);
                binding.tvTabThree.setVisibility(View.INVISIBLE);
                binding.tvTabFour.setVisibility(View.INVISIBLE);
                binding.tvTabTwo.setVisibility(View.INVISIBLE);
            } else if (item.getProjectType() == 3) {
                binding.tvTabOne.setVisibility(View.VISIBLE);
                binding.tvTabOne.setText("考试");
                binding.tvTabOne.setTextColor(context.getResources().getColor(R.color.static_orange));
                binding.tvTabOne.setBackgroundResource(R.drawable.text_bg_orange_line);
                binding.tvTabThree.setVisibility(View.INVISIBLE);
                binding.tvTabFour.setVisibility(View.INVISIBLE);
                binding.tvTabTwo.setVisibility(View.INVISIBLE);
            } else if (item.getProjectType() == 4) {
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
                binding.tvTabThree.setVisibility(View.INVISIBLE);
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
                binding.tvTabThree.setVisibility(View.INVISIBLE);
            } else if (item.getProjectType() == 7) {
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
            // Offline cards have only two layouts: projectType 1 shows a single 培训 tab, and every
            // other value shows 培训 plus a second 考试 tab.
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

        // The badge comes from the adapter-wide projectStatus, not from the item, so all rows in
        // one list show the same state.
        if(projectStatus==2){
            binding.state.setText("未开始");
            binding.state.setBackgroundResource(R.drawable.task_unstart_bg);
        }else if(projectStatus==3){
            binding.state.setText("进行中");
            binding.state.setBackgroundResource(R.drawable.task_start_bg);
        }else if(projectStatus==4){
            binding.state.setText("已结束");
            binding.state.setBackgroundResource(R.drawable.task_complete_bg);
        }

    }
}
