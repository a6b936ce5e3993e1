/*
 * Holds the image view and the name text view of one layout as final public fields, so callers
 * reach them without ID lookups. A subclass supplies the view objects through the protected
 * constructor.
 */
package com.peldevio.slwkt.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.peldevio.slwkt.R;

public abstract class StudentWorkItemBinding extends ViewDataBinding {
    @NonNull
    public final ImageView iv;
    @NonNull
    public final TextView tvName;

    protected StudentWorkItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView iv,
            TextView tvName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iv = iv;
        this.tvName = tvName;
    }
}
