/*
 * Holds the single ListView of a popup layout as a final field, set once by a subclass through the
 * protected constructor.
 */
package com.peldevio.slwkt.databinding;

import android.view.View;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.peldevio.slwkt.R;

public abstract class StudyListSearchPopBinding extends ViewDataBinding {
    @NonNull
    public final ListView lvPop;

    protected StudyListSearchPopBinding(Object _bindingComponent, View _root, int _localFieldCount, ListView lvPop) {
        super(_bindingComponent, _root, _localFieldCount);
        this.lvPop = lvPop;
    }
}
