/*
 * Holds final, non-null references to thirteen views of one layout. All of them are assigned once
 * by the protected constructor, which a subclass calls after it has located the views. The class
 * adds no state or behaviour beyond these references.
 */
package com.peldevio.slwkt.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.peldevio.slwkt.R;

public abstract class FragmentCollectBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout btnFinishTest;
    @NonNull
    public final LinearLayout llLeft;
    @NonNull
    public final LinearLayout llProgress;
    @NonNull
    public final LinearLayout lyBottomSheet;
    @NonNull
    public final LinearLayout lyOpenBottom;
    @NonNull
    public final RecyclerView recycleView;
    @NonNull
    public final ImageView shadowView;
    @NonNull
    public final TextView titleLeft;
    @NonNull
    public final TextView titleRight;
    @NonNull
    public final TextView tvRightNum;
    @NonNull
    public final TextView tvSumNum;
    @NonNull
    public final TextView tvWrongNum;
    @NonNull
    public final ViewPager vpQuestionText;

    /**
     * Parameters come in the same alphabetical order as the fields, so each view must be passed in
     * its matching position. Two views of the same type placed in swapped positions would compile
     * but bind to the wrong fields.
     */
    protected FragmentCollectBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LinearLayout btnFinishTest, LinearLayout llLeft, LinearLayout llProgress, LinearLayout lyBottomSheet,
            LinearLayout lyOpenBottom, RecyclerView recycleView, ImageView shadowView, TextView titleLeft,
            TextView titleRight, TextView tvRightNum, TextView tvSumNum, TextView tvWrongNum, ViewPager vpQuestionText) {
        // The base class keeps the binding component and root. The local field count sizes its
        // table of observed fields, and the subclass passes 0 because nothing is observed.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnFinishTest = btnFinishTest;
        this.llLeft = llLeft;
        this.llProgress = llProgress;
        this.lyBottomSheet = lyBottomSheet;
        this.lyOpenBottom = lyOpenBottom;
        this.recycleView = recycleView;
        this.shadowView = shadowView;
        this.titleLeft = titleLeft;
        this.titleRight = titleRight;
        this.tvRightNum = tvRightNum;
        this.tvSumNum = tvSumNum;
        this.tvWrongNum = tvWrongNum;
        this.vpQuestionText = vpQuestionText;
    }
}
