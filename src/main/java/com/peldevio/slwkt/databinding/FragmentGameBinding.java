/*
 * Gives typed access to a FrameLayout named fm and an ImageView named scan, stored once in public
 * final fields by the protected constructor after ViewDataBinding is initialized.
 */
package com.peldevio.slwkt.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.peldevio.slwkt.R;

public abstract class FragmentGameBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout fm;
    @NonNull
    public final ImageView scan;

    protected FragmentGameBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout fm,
            ImageView scan) {
        super(_bindingComponent, _root, _localFieldCount);
        this.fm = fm;
        this.scan = scan;
    }
}
