/*
 * Base for a binding that owns no widget references, only one layout variable, mPersonInfo. A
 * subclass must implement setPersonInfo to store the value and refresh the views that use it.
 */
package com.peldevio.slwkt.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.peldevio.slwkt.R;
import com.peldevio.slwkt.model.entity.PersonInfo;

public abstract class FragmentPersonInfoBinding extends ViewDataBinding {

    /**
     * Null until setPersonInfo stores a value; protected so the subclass can read it during
     * binding.
     */
    protected PersonInfo mPersonInfo;

    protected FragmentPersonInfoBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * Takes null, which the subclass must handle when it binds.
     */
    public abstract void setPersonInfo(@Nullable PersonInfo personInfo);
}
