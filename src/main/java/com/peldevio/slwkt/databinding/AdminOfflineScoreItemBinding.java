/*
 * Base binding for a row of three text views. The constructor passes the component, root and
 * observed-field count to ViewDataBinding and keeps the views in public final fields, whose
 * alphabetical order (one, three, two) is also the parameter order.
 */
package com.peldevio.slwkt.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.peldevio.slwkt.R;

public abstract class AdminOfflineScoreItemBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvOne;
    @NonNull
    public final TextView tvThree;
    @NonNull
    public final TextView tvTwo;

    protected AdminOfflineScoreItemBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvOne,
            TextView tvThree, TextView tvTwo) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvOne = tvOne;
        this.tvThree = tvThree;
        this.tvTwo = tvTwo;
    }
}
