/*
 * Keeps final references to a title, an image and two text views named cancle and sure from one
 * inflated layout, so code driving it uses fields instead of id lookups.
 */
package com.peldevio.slwkt.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.peldevio.slwkt.R;

public abstract class UploadPhotoFailDialogBinding extends ViewDataBinding {
    @NonNull
    public final TextView cancle;
    @NonNull
    public final ImageView image;
    @NonNull
    public final TextView sure;
    @NonNull
    public final TextView title;

    /**
     * Parameters follow alphabetical field order, cancle first.
     */
    protected UploadPhotoFailDialogBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView cancle,
            ImageView image, TextView sure, TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cancle = cancle;
        this.image = image;
        this.sure = sure;
        this.title = title;
    }
}
