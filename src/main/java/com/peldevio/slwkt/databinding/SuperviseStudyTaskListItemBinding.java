/*
 * Holds the state, time and title TextViews of one supervision list row as final fields. They are
 * assigned in alphabetical order, tvState, tvTime, tvTitle, which is the reverse of the slot order
 * the subclass uses.
 */
package com.peldevio.slwkt.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.peldevio.slwkt.R;

public abstract class SuperviseStudyTaskListItemBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvState;
    @NonNull
    public final TextView tvTime;
    @NonNull
    public final TextView tvTitle;

    protected SuperviseStudyTaskListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView tvState, TextView tvTime, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvState = tvState;
        this.tvTime = tvTime;
        this.tvTitle = tvTitle;
    }
}
