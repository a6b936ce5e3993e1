/*
 * Exposes the twelve views of one study task list row, two ImageViews and ten TextViews, as final
 * fields so an adapter can fill them without searching the row. Assignment follows the
 * alphabetical parameter list, which differs from the slot order in the subclass's ID table.
 */
package com.peldevio.slwkt.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.peldevio.slwkt.R;

public abstract class StudyTaskListItemBinding extends ViewDataBinding {
    @NonNull
    public final TextView endTime;
    @NonNull
    public final ImageView image;
    @NonNull
    public final ImageView start;
    @NonNull
    public final TextView startTime;
    @NonNull
    public final TextView state;
    @NonNull
    public final TextView tvAlready;
    @NonNull
    public final TextView tvPeriod;
    @NonNull
    public final TextView tvTabFour;
    @NonNull
    public final TextView tvTabOne;
    @NonNull
    public final TextView tvTabThree;
    @NonNull
    public final TextView tvTabTwo;
    @NonNull
    public final TextView tvTitle;

    /**
     * Parameters run endTime, image, start, startTime and onward. Nine TextView parameters sit in
     * a row, from startTime through tvTitle, so a swapped argument among them is not caught by
     * type checking.
     */
    protected StudyTaskListItemBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView endTime,
            ImageView image, ImageView start, TextView startTime, TextView state, TextView tvAlready,
            TextView tvPeriod, TextView tvTabFour, TextView tvTabOne, TextView tvTabThree, TextView tvTabTwo,
            TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.endTime = endTime;
        this.image = image;
        this.start = start;
        this.startTime = startTime;
        this.state = state;
        this.tvAlready = tvAlready;
        this.tvPeriod = tvPeriod;
        this.tvTabFour = tvTabFour;
        this.tvTabOne = tvTabOne;
        this.tvTabThree = tvTabThree;
        this.tvTabTwo = tvTabTwo;
        this.tvTitle = tvTitle;
    }
}
