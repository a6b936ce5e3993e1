/*
 * Exposes the image, title and content views of the app_download_image layout as public final
 * fields. Callers get an instance through inflate, which builds a new view tree from that layout,
 * or through bind, which wraps a tree already inflated from it. Both paths go through
 * ViewDataBinding and return the concrete subclass cast to this type.
 */
package com.peldevio.slwkt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.peldevio.slwkt.R;

public abstract class AppDownloadImageBinding extends ViewDataBinding {
    @NonNull
    public final ImageView image;
    @NonNull
    public final TextView tvContent;
    @NonNull
    public final TextView tvTitle;

    /**
     * Assigns the three views exactly once, in image, content, title order; the subclass must pass
     * its array entries in that same order.
     */
    protected AppDownloadImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                      ImageView image, TextView tvContent, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.image = image;
        this.tvContent = tvContent;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static AppDownloadImageBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup root,
                                                  boolean attachToRoot) {
        // The three-argument form supplies DataBindingUtil's default component, which is null
        // unless one was registered.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AppDownloadImageBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup root,
                                                  boolean attachToRoot,
                                                  @Nullable Object component) {
        // attachToRoot decides whether the new tree is added to root; otherwise root only lends
        // layout parameters.
        return (AppDownloadImageBinding) ViewDataBinding.inflateInternal(inflater, R.layout.app_download_image,
                root,
                attachToRoot,
                component);
    }

    @NonNull
    public static AppDownloadImageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AppDownloadImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null root and false, the new root view comes back detached and without layout
        // parameters.
        return (AppDownloadImageBinding) ViewDataBinding.inflateInternal(inflater, R.layout.app_download_image,
                null,
                false,
                component);
    }

    public static AppDownloadImageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AppDownloadImageBinding bind(@NonNull View view,
                                               @Nullable Object component) {
        // The view must be the root inflated from app_download_image, because the binding is
        // created with that layout id.
        return (AppDownloadImageBinding) bind(component, view, R.layout.app_download_image);
    }
}
