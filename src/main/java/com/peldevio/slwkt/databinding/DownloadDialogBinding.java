/*
 * Holds final references to a ProgressBar and two TextViews of one layout, each set once by the
 * protected constructor.
 */
package com.peldevio.slwkt.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.peldevio.slwkt.R;

public abstract class DownloadDialogBinding extends ViewDataBinding {
    @NonNull
    public final TextView install;
    @NonNull
    public final ProgressBar pb;
    @NonNull
    public final TextView tvProgress;

    /**
     * install and tvProgress share the TextView type, so swapping them compiles but binds the
     * wrong view.
     */
    protected DownloadDialogBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView install,
            ProgressBar pb, TextView tvProgress) {
        super(_bindingComponent, _root, _localFieldCount);
        this.install = install;
        this.pb = pb;
        this.tvProgress = tvProgress;
    }
}
