/*
 * Base binding for a layout whose only exposed child is an image view. The constructor passes the
 * component, root and observed-field count up and stores that view in image.
 */
package com.peldevio.slwkt.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.peldevio.slwkt.R;

public abstract class AnswerPhotoItemBinding extends ViewDataBinding {
    @NonNull
    public final ImageView image;

    protected AnswerPhotoItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView image) {
        super(_bindingComponent, _root, _localFieldCount);
        this.image = image;
    }
}
