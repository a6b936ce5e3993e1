/*
 * Holds final references to three TextViews of one layout, set once by the protected constructor
 * that a subclass calls after locating them.
 */
package com.peldevio.slwkt.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.peldevio.slwkt.R;

public abstract class DialogForcePracticeBinding extends ViewDataBinding {
    @NonNull
    public final TextView back;
    @NonNull
    public final TextView error;
    @NonNull
    public final TextView message;

    /**
     * Argument order is back, error, message; all three are TextView, so a mix-up compiles
     * silently.
     */
    protected DialogForcePracticeBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView back,
            TextView error, TextView message) {
        super(_bindingComponent, _root, _localFieldCount);
        this.back = back;
        this.error = error;
        this.message = message;
    }
}
