/*
 * Renders notice rows in a plain single-line layout on top of the base list adapter.
 */
package com.peldevio.slwkt.adapter;

import android.content.Context;
import android.view.View;

import com.peldevio.slwkt.databinding.SinglelineItemBinding;
import com.peldevio.slwkt.model.entity.Notification;

import java.util.ArrayList;

/**
 * Notices as single lines: the title on the left, the date on the right.
 */
public class NotificationAdapter extends CommonDataBindingBaseAdapter<Notification, SinglelineItemBinding> {

    public NotificationAdapter(int layoutId, Context context, ArrayList<Notification> list) {
        super(layoutId, context, list);
    }

    @Override
    public void initContentView(SinglelineItemBinding binding, int position, Notification item) {
        // Hidden on every bind, so this adapter never shows the flag, even on a recycled row.
        binding.redFlag.setVisibility(View.GONE);
        binding.tvLeft.setText(item.getTitle());
        // Shown exactly as the entity gives it, without parsing or formatting.
        binding.tvRight.setText(item.getCreate_time());
    }
}
