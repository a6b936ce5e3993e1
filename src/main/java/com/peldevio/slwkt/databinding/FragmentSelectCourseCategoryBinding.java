/*
 * Exposes the layout's two RecyclerView children as final fields so callers reach them directly; a
 * subclass constructor supplies both views already located.
 */
package com.peldevio.slwkt.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.peldevio.slwkt.R;

public abstract class FragmentSelectCourseCategoryBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView rc;
    @NonNull
    public final RecyclerView title;

    /**
     * Forwards the component, root and local field count to ViewDataBinding before storing the
     * views.
     */
    protected FragmentSelectCourseCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RecyclerView rc, RecyclerView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rc = rc;
        this.title = title;
    }
}
