/*
 * Gives typed access to the views of the answer_fragment layout: a title TextView, logo, scan and
 * notice ImageViews, a count TextView and six LinearLayouts, each held in a public final field.
 * Callers get an instance only through the static methods. The inflate methods build a new view
 * tree from the layout through ViewDataBinding.inflateInternal, and the bind methods wrap a tree
 * that already exists. Both paths return the concrete subclass cast to this type, and its
 * constructor fills every field once.
 */
package com.peldevio.slwkt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.peldevio.slwkt.R;

/**
 * The fields are final and marked non-null, so each one must exist in the layout; the subclass
 * passes them in already cast to the declared widget types.
 */
public abstract class AnswerFragmentBinding extends ViewDataBinding {
    @NonNull
    public final ImageView appLogo;
    @NonNull
    public final TextView count;
    @NonNull
    public final LinearLayout llFour;
    @NonNull
    public final LinearLayout llMonth;
    @NonNull
    public final LinearLayout llOne;
    @NonNull
    public final LinearLayout llThree;
    @NonNull
    public final LinearLayout llTwo;
    @NonNull
    public final LinearLayout llWeek;
    @NonNull
    public final ImageView notice;
    @NonNull
    public final ImageView scan;
    @NonNull
    public final TextView tvTitle;

    /**
     * _localFieldCount tells the superclass how many observed fields this binding tracks; the
     * subclass passes zero.
     */
    protected AnswerFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                    ImageView appLogo, TextView count, LinearLayout llFour, LinearLayout llMonth,
                                    LinearLayout llOne, LinearLayout llThree, LinearLayout llTwo, LinearLayout llWeek,
                                    ImageView notice, ImageView scan, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appLogo = appLogo;
        this.count = count;
        this.llFour = llFour;
        this.llMonth = llMonth;
        this.llOne = llOne;
        this.llThree = llThree;
        this.llTwo = llTwo;
        this.llWeek = llWeek;
        this.notice = notice;
        this.scan = scan;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static AnswerFragmentBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup root,
                                                boolean attachToRoot) {
        // getDefaultComponent returns whatever component was registered with
        // DataBindingUtil.setDefaultComponent, or null if none was, and that value is forwarded
        // unchanged.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AnswerFragmentBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup root,
                                                boolean attachToRoot,
                                                @Nullable Object component) {
        // With attachToRoot true the inflated tree is added to root; with false, root only
        // supplies layout parameters, and a null root supplies none.
        return (AnswerFragmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.answer_fragment,
                root,
                attachToRoot,
                component);
    }

    @NonNull
    public static AnswerFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AnswerFragmentBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable Object component) {
        // A null root with false means the returned root view has no parent and no layout
        // parameters until the caller adds it somewhere.
        return (AnswerFragmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.answer_fragment,
                null,
                false,
                component);
    }

    public static AnswerFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AnswerFragmentBinding bind(@NonNull View view,
                                             @Nullable Object component) {
        // The view must be the root of a tree inflated from answer_fragment, because the binding
        // is looked up with that layout id and then cast to this type.
        return (AnswerFragmentBinding) bind(component, view, R.layout.answer_fragment);
    }
}
