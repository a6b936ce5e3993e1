/*
 * Holds an edit text, an image view, a list view and a text view of one fragment layout as final
 * non-null fields that a subclass constructor sets once.
 */
package com.peldevio.slwkt.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.peldevio.slwkt.R;

public abstract class FragmentSelectBreakPeopleBinding extends ViewDataBinding {
    @NonNull
    public final EditText etKey;
    @NonNull
    public final ImageView ivScan;
    @NonNull
    public final ListView lv;
    @NonNull
    public final TextView tvSearch;

    /**
     * The subclass must follow this order. Because EditText extends TextView, an edit text passed
     * as tvSearch would still compile.
     */
    protected FragmentSelectBreakPeopleBinding(Object _bindingComponent, View _root, int _localFieldCount,
            EditText etKey, ImageView ivScan, ListView lv, TextView tvSearch) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etKey = etKey;
        this.ivScan = ivScan;
        this.lv = lv;
        this.tvSearch = tvSearch;
    }
}
