/*
 * Abstract binding exposing a LinearLayout, llPics, and two text views, tvInfo and tvName, from
 * its layout. Each is assigned once in the constructor.
 */
package com.peldevio.slwkt.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.peldevio.slwkt.R;

public abstract class CertificateItemBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout llPics;
    @NonNull
    public final TextView tvInfo;
    @NonNull
    public final TextView tvName;

    /**
     * Parameters are ordered llPics, tvInfo, tvName, and the subclass matches this order when it
     * reorders its mapped slots.
     */
    protected CertificateItemBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout llPics,
            TextView tvInfo, TextView tvName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llPics = llPics;
        this.tvInfo = tvInfo;
        this.tvName = tvName;
    }
}
