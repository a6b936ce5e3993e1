/*
 * Abstract binding exposing one ImageView, iv, set once in the constructor. In the concrete
 * subclass this view is the layout root itself.
 */
package com.peldevio.slwkt.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.peldevio.slwkt.R;

public abstract class CertificateImageItemBinding extends ViewDataBinding {
    @NonNull
    public final ImageView iv;

    protected CertificateImageItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView iv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iv = iv;
    }
}
