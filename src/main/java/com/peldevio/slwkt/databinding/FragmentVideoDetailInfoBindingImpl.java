/*
 * Binds a VideoCourse's name and description onto two TextViews in a layout whose root is a
 * FrameLayout and which also holds a ScrollView found by id. The constructor maps the view tree
 * into a four-slot array, passes the views to the superclass, clears their tags and calls
 * invalidateAll. setVideoCourse stores the course and sets flag 0x1, while invalidateAll sets 0x2.
 * executeBindings later reads and clears the flags under the object lock and, if either bit was
 * set, writes both texts.
 */
package com.peldevio.slwkt.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.peldevio.slwkt.R;
import com.peldevio.slwkt.model.entity.VideoCourse;

public class FragmentVideoDetailInfoBindingImpl extends FragmentVideoDetailInfoBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 3 holds the ScrollView, slot 0 the root and slots 1 and 2 the two TextViews, which
        // is why mapBindings is asked for four entries.
        sViewsWithIds.put(R.id.scroll_view, 3);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout rootLayout;

    public FragmentVideoDetailInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentVideoDetailInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ScrollView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        // The tags of the root and both TextViews are cleared once the views have been mapped into
        // fields.
        this.rootLayout.setTag(null);
        this.tvDetail.setTag(null);
        this.tvName.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so the first pass writes both TextViews even if no course is
        // ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, so a pending 0x1 bit is replaced. 0x2 still
                // passes the 0x3 test in executeBindings, so a full rebind follows anyway.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Bindings are pending while any flag bit is set, and only executeBindings zeroes
            // them.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 11 is the generated id of the videoCourse variable
        if (11 == variableId) {
            setVideoCourse((com.peldevio.slwkt.model.entity.VideoCourse) variable);
        }
        else {
            // An id other than 11 returns false, so callers can tell the variable is not part of
            // this layout.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVideoCourse(@Nullable com.peldevio.slwkt.model.entity.VideoCourse VideoCourse) {
        this.mVideoCourse = VideoCourse;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of this binding are told that the property with the same id 11 changed.
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a setVideoCourse that arrives during the
            // pass sets a fresh bit and leads to another rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        VideoCourse videoCourse = mVideoCourse;
        String courseDesc = null;
        String courseName = null;
        // 0x3 covers both flags. After setVideoCourse alone, dirtyFlags is 0x1 and 0x1 & 0x3 =
        // 0x1, so the texts are rewritten.
        if ((dirtyFlags & 0x3L) != 0) {
            // With a null course both strings stay null, and both TextViews are given null text.
            if (videoCourse != null) {
                courseName = videoCourse.getCourseName();
                courseDesc = videoCourse.getCourseDesc();
            }
            TextViewBindingAdapter.setText(tvDetail, courseDesc);
            TextViewBindingAdapter.setText(tvName, courseName);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked here, so a field change never triggers a rebind.
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): videoCourse
        flag 1 (0x2L): null
    flag mapping end*/
}
