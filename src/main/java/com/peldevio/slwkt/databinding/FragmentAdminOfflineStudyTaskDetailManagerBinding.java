/*
 * Keeps the FrameLayout flContent and the TabLayout tabTitle of one fragment layout as public
 * final fields, handed in once by a subclass constructor; the base class receives the root view
 * and the count of observed local fields.
 */
package com.peldevio.slwkt.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;
import com.peldevio.slwkt.R;

public abstract class FragmentAdminOfflineStudyTaskDetailManagerBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout flContent;
    @NonNull
    public final TabLayout tabTitle;

    protected FragmentAdminOfflineStudyTaskDetailManagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
            FrameLayout flContent, TabLayout tabTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flContent = flContent;
        this.tabTitle = tabTitle;
    }
}
