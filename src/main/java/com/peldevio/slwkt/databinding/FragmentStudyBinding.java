/*
 * Holds final references to six views of one layout: four ImageViews, a TextView and a
 * FrameLayout. A subclass constructor supplies them already located, so callers reach each view
 * through a field instead of searching the tree by id.
 */
package com.peldevio.slwkt.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.peldevio.slwkt.R;

public abstract class FragmentStudyBinding extends ViewDataBinding {
    @NonNull
    public final ImageView appLogo;
    @NonNull
    public final TextView count;
    @NonNull
    public final FrameLayout fm;
    @NonNull
    public final ImageView ivTj;
    @NonNull
    public final ImageView notice;
    @NonNull
    public final ImageView scan;

    /**
     * Parameters follow alphabetical field order, appLogo first and scan last.
     */
    protected FragmentStudyBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView appLogo,
            TextView count, FrameLayout fm, ImageView ivTj, ImageView notice, ImageView scan) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appLogo = appLogo;
        this.count = count;
        this.fm = fm;
        this.ivTj = ivTj;
        this.notice = notice;
        this.scan = scan;
    }
}
