/*
 * Holds ready references to two views of one fragment layout, the LinearLayout llHeader and the
 * ListView lv, so callers read them directly instead of looking them up by id; a subclass supplies
 * them once through the constructor.
 */
package com.peldevio.slwkt.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.peldevio.slwkt.R;

public abstract class FragmentAdminDeptBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout llHeader;
    @NonNull
    public final ListView lv;

    protected FragmentAdminDeptBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LinearLayout llHeader, ListView lv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llHeader = llHeader;
        this.lv = lv;
    }
}
