/*
 * Exposes the seven views of the challenge_end_dialog layout as public final fields: four
 * TextViews named for again, right, wrong and a right label; a close ImageView; and message and
 * score TextViews. Callers inflate a new tree or bind an existing one through the static methods.
 * Each call passes the challenge_end_dialog layout id to ViewDataBinding and casts the returned
 * binding to this type.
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

public abstract class ChallengeEndDialogBinding extends ViewDataBinding {
    /**
     * The three btn fields are declared as TextView, not Button, so code that uses them sees only
     * TextView's API.
     */
    @NonNull
    public final TextView btnAgain;
    @NonNull
    public final TextView btnRight;
    @NonNull
    public final TextView btnWrong;
    @NonNull
    public final ImageView close;
    @NonNull
    public final TextView message;
    @NonNull
    public final TextView score;
    @NonNull
    public final TextView tvRight;

    /**
     * The subclass must pass the views in this parameter order: the three btn views, close,
     * message, score, then tvRight.
     */
    protected ChallengeEndDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                        TextView btnAgain, TextView btnRight, TextView btnWrong,
                                        ImageView close, TextView message, TextView score, TextView tvRight) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnAgain = btnAgain;
        this.btnRight = btnRight;
        this.btnWrong = btnWrong;
        this.close = close;
        this.message = message;
        this.score = score;
        this.tvRight = tvRight;
    }

    @NonNull
    public static ChallengeEndDialogBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards DataBindingUtil's default component, which is null unless one was registered.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ChallengeEndDialogBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup root, boolean attachToRoot,
                                                    @Nullable Object component) {
        // attachToRoot true adds the tree to root; when it is false, root only lends layout
        // parameters.
        return (ChallengeEndDialogBinding) ViewDataBinding.inflateInternal(inflater, R.layout.challenge_end_dialog,
                root,
                attachToRoot,
                component);
    }

    @NonNull
    public static ChallengeEndDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ChallengeEndDialogBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable Object component) {
        // Returns a root view with no parent, which the caller must place, for example as dialog
        // content.
        return (ChallengeEndDialogBinding) ViewDataBinding.inflateInternal(inflater, R.layout.challenge_end_dialog,
                null,
                false,
                component);
    }

    public static ChallengeEndDialogBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ChallengeEndDialogBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of a tree inflated from challenge_end_dialog, because the
        // binding is created with that layout id.
        return (ChallengeEndDialogBinding) bind(component, view, R.layout.challenge_end_dialog);
    }
}
