/*
 * Gives typed access to the CommonTitleContentView with id question in the gap_item layout. Static
 * methods inflate that layout or bind a view that is already inflated. The overloads without a
 * component pass DataBindingUtil's default component to the deprecated overloads. Those call
 * ViewDataBinding.inflateInternal or bind with the gap_item layout id, and the library returns the
 * binding object for that id.
 */
package com.peldevio.slwkt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.peldevio.slwkt.widget.CommonTitleContentView;

public abstract class GapItemBinding extends ViewDataBinding {
    @NonNull
    public final CommonTitleContentView question;

    protected GapItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CommonTitleContentView question
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        // question is final and set once, so it keeps referring to the same view for the life of
        // the binding.
        this.question = question;
    }
    @NonNull
    public static GapItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The default component is supplied here, so callers need only the inflater, parent and
        // attach choice.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static GapItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root may be null. When attachToRoot is true, the inflated item is added to root.
        return ViewDataBinding.<GapItemBinding>inflateInternal(inflater, com.peldevio.slwkt.R.layout.gap_item, root, attachToRoot, component);
    }
    @NonNull
    public static GapItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static GapItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with false inflates the item without attaching it to any view.
        return ViewDataBinding.<GapItemBinding>inflateInternal(inflater, com.peldevio.slwkt.R.layout.gap_item, null, false, component);
    }
    @NonNull
    public static GapItemBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static GapItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast expects view to come from gap_item, since bind looks up the binding by that
        // layout id.
        return (GapItemBinding)bind(component, view, com.peldevio.slwkt.R.layout.gap_item);
    }
}
