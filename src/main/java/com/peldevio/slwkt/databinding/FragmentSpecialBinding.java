/*
 * Holds final references to a layout's ListView and TextView, assigned once by a subclass
 * constructor so callers avoid lookups by id.
 */
package com.peldevio.slwkt.databinding;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.peldevio.slwkt.R;

public abstract class FragmentSpecialBinding extends ViewDataBinding {
    @NonNull
    public final ListView lv;
    @NonNull
    public final TextView tvEmpty;

    /**
     * The view references are stored after the parent constructor has run.
     */
    protected FragmentSpecialBinding(Object _bindingComponent, View _root, int _localFieldCount, ListView lv,
            TextView tvEmpty) {
        super(_bindingComponent, _root, _localFieldCount);
        this.lv = lv;
        this.tvEmpty = tvEmpty;
    }
}
