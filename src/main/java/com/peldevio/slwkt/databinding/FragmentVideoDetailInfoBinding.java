/*
 * Base for a scrollable detail screen. It holds final references to a scroll view and two text
 * views, plus a course variable whose setter a concrete subclass supplies.
 */
package com.peldevio.slwkt.databinding;

import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.peldevio.slwkt.R;
import com.peldevio.slwkt.model.entity.VideoCourse;

public abstract class FragmentVideoDetailInfoBinding extends ViewDataBinding {
    @NonNull
    public final ScrollView scrollView;
    @NonNull
    public final TextView tvDetail;
    @NonNull
    public final TextView tvName;

    /**
     * Starts null, and is left protected so the subclass setter can keep the current course.
     */
    protected VideoCourse mVideoCourse;

    protected FragmentVideoDetailInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ScrollView scrollView, TextView tvDetail, TextView tvName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.scrollView = scrollView;
        this.tvDetail = tvDetail;
        this.tvName = tvName;
    }

    /**
     * Takes null as well, per its annotation.
     */
    public abstract void setVideoCourse(@Nullable VideoCourse videoCourse);
}
