/*
 * Exposes five views of the dialog_common_alert layout as final fields and offers a static inflate
 * that builds the concrete binding for that layout through the data binding library's default
 * component.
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

public abstract class DialogCommonAlertBinding extends ViewDataBinding {
    @NonNull
    public final TextView btnCancel;
    @NonNull
    public final TextView btnConfirm;
    @NonNull
    public final TextView dialogContent;
    @NonNull
    public final TextView dialogTitle;
    @NonNull
    public final ImageView ivClose;

    protected DialogCommonAlertBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView btnCancel,
            TextView btnConfirm, TextView dialogContent, TextView dialogTitle, ImageView ivClose) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnCancel = btnCancel;
        this.btnConfirm = btnConfirm;
        this.dialogContent = dialogContent;
        this.dialogTitle = dialogTitle;
        this.ivClose = ivClose;
    }

    @NonNull
    public static DialogCommonAlertBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // inflateInternal inflates R.layout.dialog_common_alert and returns the binding for it;
        // attachToRoot follows LayoutInflater rules, so the tree is added to root only when the
        // flag is true and root is not null.
        return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_common_alert, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }
}
