/*
 * Exposes three views of one fragment layout, the ImageView ivQr and the TextViews tvInfo and
 * tvName, as public final fields set once by a subclass, so fragment code can fill them without a
 * findViewById lookup.
 */
package com.peldevio.slwkt.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.peldevio.slwkt.R;

public abstract class FragmentAdminOfflineStudyTaskBaseinfoBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivQr;
    @NonNull
    public final TextView tvInfo;
    @NonNull
    public final TextView tvName;

    protected FragmentAdminOfflineStudyTaskBaseinfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView ivQr, TextView tvInfo, TextView tvName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivQr = ivQr;
        this.tvInfo = tvInfo;
        this.tvName = tvName;
    }
}
