/*
 * Holds two plain views, a frame layout container and two text views from one inflated layout as
 * final fields, so callers use fields rather than id lookups.
 */
package com.peldevio.slwkt.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.peldevio.slwkt.R;

public abstract class ThreeTrainManagerFragmentBinding extends ViewDataBinding {
    @NonNull
    public final View dlOne;
    @NonNull
    public final View dlTwo;
    @NonNull
    public final FrameLayout fm;
    @NonNull
    public final TextView tvOne;
    @NonNull
    public final TextView tvTwo;

    /**
     * dlOne and dlTwo are typed only as View, so callers get no narrower widget API for them.
     */
    protected ThreeTrainManagerFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, View dlOne,
            View dlTwo, FrameLayout fm, TextView tvOne, TextView tvTwo) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dlOne = dlOne;
        this.dlTwo = dlTwo;
        this.fm = fm;
        this.tvOne = tvOne;
        this.tvTwo = tvTwo;
    }
}
