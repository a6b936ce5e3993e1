/*
 * Keeps final references to two Buttons and a FrameLayout from one layout, assigned once by the
 * subclass constructor so screen code can use them without lookups by id.
 */
package com.peldevio.slwkt.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.peldevio.slwkt.R;

public abstract class FragmentSignBinding extends ViewDataBinding {
    @NonNull
    public final Button clear;
    @NonNull
    public final Button commit;
    @NonNull
    public final FrameLayout flSign;

    /**
     * Views are stored only after ViewDataBinding's constructor returns.
     */
    protected FragmentSignBinding(Object _bindingComponent, View _root, int _localFieldCount, Button clear,
            Button commit, FrameLayout flSign) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clear = clear;
        this.commit = commit;
        this.flSign = flSign;
    }
}
