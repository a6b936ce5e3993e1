/*
 * Abstract binding for the shared input dialog layout, exposing its title, input field, cancel
 * view and OK view as public fields. inflate builds it from widget_common_input_dialog with the
 * default binding component. The generated subclass supplies the four views to the constructor.
 */
package com.peldevio.slwkt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.peldevio.slwkt.R;

public abstract class WidgetCommonInputDialogBinding extends ViewDataBinding {
    @NonNull
    public final EditText etInput;
    @NonNull
    public final TextView tvCancel;
    @NonNull
    public final TextView tvOk;
    @NonNull
    public final TextView tvTitle;

    protected WidgetCommonInputDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
            EditText etInput, TextView tvCancel, TextView tvOk, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etInput = etInput;
        this.tvCancel = tvCancel;
        this.tvOk = tvOk;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static WidgetCommonInputDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is false, the view is not added to root, and root only supplies layout
        // parameters.
        return ViewDataBinding.inflateInternal(inflater, R.layout.widget_common_input_dialog, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }
}
