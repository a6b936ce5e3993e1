/*
 * Gives typed access to the seven views of the break_list_item layout: an ImageView and TextViews
 * for number, rule, rule time, score, state and title. Static inflate methods build a fresh tree
 * from that layout, and bind wraps an existing one. Either way ViewDataBinding produces the
 * concrete subclass, whose constructor sets each final field once.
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

public abstract class BreakListItemBinding extends ViewDataBinding {
    @NonNull
    public final ImageView image;
    @NonNull
    public final TextView number;
    @NonNull
    public final TextView rule;
    @NonNull
    public final TextView ruleTime;
    @NonNull
    public final TextView score;
    @NonNull
    public final TextView state;
    @NonNull
    public final TextView title;

    /**
     * The subclass must supply views in this parameter order, which differs from their order in
     * its id table.
     */
    protected BreakListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                   ImageView image, TextView number, TextView rule, TextView ruleTime,
                                   TextView score, TextView state, TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.image = image;
        this.number = number;
        this.rule = rule;
        this.ruleTime = ruleTime;
        this.score = score;
        this.state = state;
        this.title = title;
    }

    @NonNull
    public static BreakListItemBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards DataBindingUtil's default component, which is null unless one was registered.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static BreakListItemBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable ViewGroup root, boolean attachToRoot,
                                               @Nullable Object component) {
        // attachToRoot true adds the new tree to root; when it is false, root only supplies layout
        // parameters.
        return (BreakListItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.break_list_item,
                root,
                attachToRoot,
                component);
    }

    @NonNull
    public static BreakListItemBinding inflate(@NonNull LayoutInflater inflater) {
        // The one-argument form also uses the default component and produces a tree without a
        // parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static BreakListItemBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable Object component) {
        // The new tree has no parent, so the caller must attach it, for example to a list
        // container.
        return (BreakListItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.break_list_item,
                null,
                false,
                component);
    }

    public static BreakListItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static BreakListItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of a tree inflated from break_list_item, because the binding
        // is created with that layout id.
        return (BreakListItemBinding) bind(component, view, R.layout.break_list_item);
    }
}
