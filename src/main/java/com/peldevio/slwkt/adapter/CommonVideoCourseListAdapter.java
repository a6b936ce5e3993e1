/*
 * Fills video course rows on top of the base list adapter; type decides whether the studied hours
 * line is shown.
 */
package com.peldevio.slwkt.adapter;

import android.content.Context;
import android.view.View;

import com.peldevio.slwkt.R;
import com.peldevio.slwkt.base.BaseInfo;
import com.peldevio.slwkt.databinding.CommonVideoCourseItemBinding;
import com.peldevio.slwkt.model.entity.VideoCourseEntity;
import com.peldevio.slwkt.utils.Tools;

import java.util.ArrayList;

/**
 * Video course rows: the cover, the name, the required hours and, in a training project's list (type 1),
 * the hours already studied.
 */
public class CommonVideoCourseListAdapter extends CommonDataBindingBaseAdapter<VideoCourseEntity, CommonVideoCourseItemBinding> {
    /**
     * 1 shows the studied hours line; any other value hides it.
     */
    private final int type;

    public CommonVideoCourseListAdapter(int layoutId, Context context, ArrayList<VideoCourseEntity> list, int type) {
        super(layoutId, context, list);
        this.type = type;
    }

    @Override
    public void initContentView(CommonVideoCourseItemBinding binding, int position, VideoCourseEntity item) {
        BaseInfo.setImageByUrl(binding.image, item.getNewFileName(), R.mipmap.common_course_failed);
        binding.tvName.setText(item.getCourseName());
        // The required time is scaled by 60 before conversion, so a required 45 becomes 2700,
        // while the studied time below is passed as it is.
        binding.tvPeriod.setText(String.format("应修学时：%s学时", Tools.changePeriodBySecond((long) (item.getRequirementStudyTime() * 60))));
        binding.tvAlready.setVisibility(type == 1 ? View.VISIBLE : View.GONE);
        // Set on every bind, hidden or not, so a recycled row never keeps another course's value.
        binding.tvAlready.setText(String.format("已修学时：%s学时", Tools.changePeriodBySecond(item.getTotalStudyTime())));
    }
}
