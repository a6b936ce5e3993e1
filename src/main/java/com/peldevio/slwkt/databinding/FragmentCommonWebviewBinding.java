/*
 * Holds final, non-null references to four views of a layout, one of them a BridgeWebView. The
 * references are set once through the protected constructor.
 */
package com.peldevio.slwkt.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.peldevio.lib.jsbridge.BridgeWebView;
import com.peldevio.slwkt.R;

public abstract class FragmentCommonWebviewBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout fl;
    @NonNull
    public final LinearLayout llReload;
    @NonNull
    public final TextView reload;
    @NonNull
    public final BridgeWebView webview;

    /**
     * Parameters follow alphabetical field order. A subclass may pass the root view itself as fl,
     * as FragmentCommonWebviewBindingImpl does.
     */
    protected FragmentCommonWebviewBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout fl,
            LinearLayout llReload, TextView reload, BridgeWebView webview) {
        super(_bindingComponent, _root, _localFieldCount);
        this.fl = fl;
        this.llReload = llReload;
        this.reload = reload;
        this.webview = webview;
    }
}
