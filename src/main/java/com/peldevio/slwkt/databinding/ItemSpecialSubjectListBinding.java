/*
 * Holds the name TextView and subjectImg ImageView of a subject row plus the current TrainTheme
 * item; the subclass stores the item through setItem and writes its name into the TextView on
 * rebind.
 */
package com.peldevio.slwkt.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.peldevio.slwkt.R;
import com.peldevio.slwkt.model.entity.TrainTheme;

public abstract class ItemSpecialSubjectListBinding extends ViewDataBinding {
    @NonNull
    public final TextView name;
    @NonNull
    public final ImageView subjectImg;

    /**
     * Latest value passed to setItem; may be null.
     */
    protected TrainTheme mItem;

    protected ItemSpecialSubjectListBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView name,
            ImageView subjectImg) {
        super(_bindingComponent, _root, _localFieldCount);
        this.name = name;
        this.subjectImg = subjectImg;
    }

    public abstract void setItem(@Nullable TrainTheme item);
}
