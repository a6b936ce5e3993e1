/*
 * Holds a final reference to the single ListView of one layout, set once by the protected
 * constructor a subclass calls after finding it.
 */
package com.peldevio.slwkt.databinding;

import android.view.View;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.peldevio.slwkt.R;

public abstract class FiletablistFragmentBinding extends ViewDataBinding {
    @NonNull
    public final ListView lvVideo;

    protected FiletablistFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, ListView lvVideo) {
        super(_bindingComponent, _root, _localFieldCount);
        this.lvVideo = lvVideo;
    }
}
