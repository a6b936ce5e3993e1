/*
 * Holds nine views of one fragment layout as public final fields: the ImageView ivSeal, the
 * LinearLayout llCert and seven TextViews, among them llBack and share. A subclass passes them in
 * once, together with the root view and the count of observed local fields for ViewDataBinding, so
 * callers reach each view without a lookup by id.
 */
package com.peldevio.slwkt.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.peldevio.slwkt.R;

public abstract class FragmentCertificateDetailBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivSeal;
    @NonNull
    public final TextView llBack;
    @NonNull
    public final LinearLayout llCert;
    @NonNull
    public final TextView share;
    @NonNull
    public final TextView tvCertTitle;
    @NonNull
    public final TextView tvContent;
    @NonNull
    public final TextView tvDate;
    @NonNull
    public final TextView tvProject;
    @NonNull
    public final TextView tvSignName;

    /**
     * Parameters follow alphabetical field order; seven of them share the TextView type, so a
     * swapped argument would still compile.
     */
    protected FragmentCertificateDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView ivSeal, TextView llBack, LinearLayout llCert, TextView share, TextView tvCertTitle,
            TextView tvContent, TextView tvDate, TextView tvProject, TextView tvSignName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivSeal = ivSeal;
        this.llBack = llBack;
        this.llCert = llCert;
        this.share = share;
        this.tvCertTitle = tvCertTitle;
        this.tvContent = tvContent;
        this.tvDate = tvDate;
        this.tvProject = tvProject;
        this.tvSignName = tvSignName;
    }
}
