/*
 * Gives typed access to one WebView of a layout through a final field that the protected
 * constructor fills from a subclass's lookup.
 */
package com.peldevio.slwkt.databinding;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.peldevio.slwkt.R;

public abstract class FilewebviewFragmentBinding extends ViewDataBinding {
    @NonNull
    public final WebView webview;

    protected FilewebviewFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, WebView webview) {
        super(_bindingComponent, _root, _localFieldCount);
        this.webview = webview;
    }
}
