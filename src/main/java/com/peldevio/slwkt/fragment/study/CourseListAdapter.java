/*
 * Binds one CourseEntity to a course card: a rounded cover with a fallback image, the name, the
 * course length and play count, a percentage progress bar, and a three-state status label derived
 * from study time against course length.
 */
package com.peldevio.slwkt.fragment.study;

import android.content.Context;

import androidx.core.content.ContextCompat;

import com.peldevio.slwkt.R;
import com.peldevio.slwkt.base.BaseInfo;
import com.peldevio.slwkt.base.CommonRecyclerOneAdapter;
import com.peldevio.slwkt.databinding.CourseItemBinding;
import com.peldevio.slwkt.model.entity.CourseEntity;
import com.peldevio.slwkt.utils.Tools;

import java.util.List;
import java.util.Locale;

public class CourseListAdapter extends CommonRecyclerOneAdapter<CourseEntity, CourseItemBinding> {

    private Context context;

    public CourseListAdapter(Context context, List<CourseEntity> datas) {
        super(context, datas, R.layout.course_item);
        this.context = context;
    }

    @Override
    public void initContentView(CourseItemBinding viewDataBinding, int position, CourseEntity course) {
        BaseInfo.setRadiusImageByUrl(viewDataBinding.image,
                course.getCoverUrl(), R.mipmap.common_course_failed, context);
        viewDataBinding.name.setText(course.getCourseName());
        // classHour * 60 gives the course length in the same unit as studyTime, and
        // Tools.changePeriod formats that length.
        viewDataBinding.courseInfo.setText(String.format(Locale.CHINA, "%s | 播放%d次", Tools.changePeriod(course.getClassHour() * 60), course.getPlayCount()));

        viewDataBinding.pbCus.setMaxProgress(100);
        // Percent studied is studyTime * 100 / (classHour * 60); with classHour 2 and studyTime 30
        // that is 3000 / 120 = 25, and the bar gets it truncated to an int.
        viewDataBinding.pbCus.setCurProgress((int) Float.parseFloat(Tools.div(course.getStudyTime() * 100, course.getClassHour() * 60, 1, true)), 1000, Tools.div(course.getStudyTime() * 100, course.getClassHour() * 60, 1, true));
        viewDataBinding.process.setText(Tools.div(course.getStudyTime() * 100, course.getClassHour() * 60, 1, true) + "%");

        // At or past the full length is complete, any positive time is in progress, and zero or
        // less is not started.
        if (course.getStudyTime() >= course.getClassHour() * 60) {
            viewDataBinding.state.setText("已完成");
            viewDataBinding.state.setBackground(ContextCompat.getDrawable(context,R.drawable.blue_complete_bg));
        } else if (course.getStudyTime() > 0) {
            viewDataBinding.state.setText("进行中");
            viewDataBinding.state.setBackground(ContextCompat.getDrawable(context, R.drawable.green_bg));
        } else {
            viewDataBinding.state.setText("未开始");
            viewDataBinding.state.setBackground(ContextCompat.getDrawable(context, R.drawable.course_unstart));
        }
    }

}
