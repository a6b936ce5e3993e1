/*
 * Holds fixed references to ten widgets of a project info screen, plus one layout variable,
 * mFragment. A subclass passes the views once through the protected constructor. It implements
 * setFragment to store the fragment and schedule a pass that wires the fragment into the views.
 */
package com.peldevio.slwkt.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.peldevio.slwkt.R;
import com.peldevio.slwkt.base.ElectricBaseFragment;

public abstract class FragmentProjectBaseInfoBinding extends ViewDataBinding {
    @NonNull
    public final TextView examtime;
    @NonNull
    public final TextView exerciseTime;
    @NonNull
    public final ImageView image;
    /**
     * This view's click handling is taken from mFragment during each binding pass.
     */
    @NonNull
    public final ImageView ivNoData;
    @NonNull
    public final LinearLayout llExamtime;
    @NonNull
    public final LinearLayout llTime;
    @NonNull
    public final ScrollView scrollView;
    @NonNull
    public final TextView tvDepart;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvType;

    /**
     * Null until setFragment stores a value; the subclass reads it when binding.
     */
    protected ElectricBaseFragment mFragment;

    /**
     * View parameters follow field-name order, from examtime to tvType.
     */
    protected FragmentProjectBaseInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView examtime, TextView exerciseTime, ImageView image, ImageView ivNoData, LinearLayout llExamtime,
            LinearLayout llTime, ScrollView scrollView, TextView tvDepart, TextView tvName, TextView tvType) {
        super(_bindingComponent, _root, _localFieldCount);
        this.examtime = examtime;
        this.exerciseTime = exerciseTime;
        this.image = image;
        this.ivNoData = ivNoData;
        this.llExamtime = llExamtime;
        this.llTime = llTime;
        this.scrollView = scrollView;
        this.tvDepart = tvDepart;
        this.tvName = tvName;
        this.tvType = tvType;
    }

    /**
     * Accepts null; the subclass then binds a null listener.
     */
    public abstract void setFragment(@Nullable ElectricBaseFragment fragment);
}
