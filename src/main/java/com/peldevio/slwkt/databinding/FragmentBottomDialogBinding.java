/*
 * Keeps the ListView lv and the TextView tvTitle of one layout as public final fields, assigned
 * once by a subclass constructor that also hands the root view to ViewDataBinding.
 */
package com.peldevio.slwkt.databinding;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.peldevio.slwkt.R;

public abstract class FragmentBottomDialogBinding extends ViewDataBinding {
    @NonNull
    public final ListView lv;
    @NonNull
    public final TextView tvTitle;

    protected FragmentBottomDialogBinding(Object _bindingComponent, View _root, int _localFieldCount, ListView lv,
            TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.lv = lv;
        this.tvTitle = tvTitle;
    }
}
