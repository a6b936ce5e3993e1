/*
 * Concrete binding for bar_advanced_media_controller. The public constructor makes a single
 * mapBindings pass that fills a sixteen-slot array: index 0 is the root RelativeLayout, and
 * indices 1 to 15 come from the static id table. The private constructor then casts each slot into
 * the parent's fields. The binding tracks no variables or observed fields; mDirtyFlags alone
 * records whether a pass is pending, and it is read and written only under this object's lock.
 */
package com.peldevio.slwkt.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.peldevio.slwkt.R;

public class BarAdvancedMediaControllerBindingImpl extends BarAdvancedMediaControllerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Starts with all bits set; invalidateAll replaces that with 1, and executeBindings drops it
     * to 0.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final RelativeLayout mboundView0;

    public BarAdvancedMediaControllerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 16 slots are the root at index 0 and the fifteen ids at indices 1 to 15.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    private BarAdvancedMediaControllerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots map through the table: R.id.btn_fitmode is 3, so bindings[3] becomes btnFitmode,
        // and R.id.ibtn_play is 11, so bindings[11] becomes ibtnPlay. If the table changes without
        // this list, views are misassigned, or a ClassCastException is thrown where the widget
        // types differ.
        super(bindingComponent, root, 0
                , (Button) bindings[3]
                , (Button) bindings[6]
                , (ImageButton) bindings[7]
                , (ImageButton) bindings[5]
                , (ImageButton) bindings[11]
                , (ImageButton) bindings[4]
                , (ImageButton) bindings[2]
                , (LinearLayout) bindings[1]
                , (RelativeLayout) bindings[10]
                , (RelativeLayout) bindings[8]
                , (SeekBar) bindings[9]
                , (TextView) bindings[13]
                , (TextView) bindings[15]
                , (TextView) bindings[12]
                , (TextView) bindings[14]
        );
        // The root of this layout is a RelativeLayout, so index 0 is cast to that type.
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The binding is marked dirty and a first pass is scheduled before the constructor
        // returns.
        invalidateAll();
    }

    static {
        // With no included layouts, only the ids listed below are matched, besides tagged views.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_control_bar, 1);
        sViewsWithIds.put(R.id.ibtn_snapshot, 2);
        sViewsWithIds.put(R.id.btn_fitmode, 3);
        sViewsWithIds.put(R.id.ibtn_previous, 4);
        sViewsWithIds.put(R.id.ibtn_next, 5);
        sViewsWithIds.put(R.id.btn_resolution, 6);
        sViewsWithIds.put(R.id.ibtn_download, 7);
        sViewsWithIds.put(R.id.rl_seekbar, 8);
        sViewsWithIds.put(R.id.seekbar, 9);
        sViewsWithIds.put(R.id.rl_control_bar_info, 10);
        sViewsWithIds.put(R.id.ibtn_play, 11);
        sViewsWithIds.put(R.id.tv_position, 12);
        sViewsWithIds.put(R.id.tv_duration, 13);
        sViewsWithIds.put(R.id.tv_resolution, 14);
        sViewsWithIds.put(R.id.tv_netspeed, 15);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        // The rebind is requested after the lock is released.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Returns true for any id while storing nothing.
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always returns false, so field changes never mark this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Only clears the flag; no view is written to during a pass.
            mDirtyFlags = 0;
        }
    }
}
