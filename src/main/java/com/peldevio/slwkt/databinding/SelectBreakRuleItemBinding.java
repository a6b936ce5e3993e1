/*
 * Holds final references to a CheckBox and three TextViews of one layout, passed in once by a
 * concrete subclass for direct use by callers.
 */
package com.peldevio.slwkt.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.peldevio.slwkt.R;

public abstract class SelectBreakRuleItemBinding extends ViewDataBinding {
    @NonNull
    public final CheckBox cb;
    @NonNull
    public final TextView tvContent;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvScore;

    /**
     * Parameters come in field order (cb, tvContent, tvName, tvScore), and the subclass must pick
     * its slots to match.
     */
    protected SelectBreakRuleItemBinding(Object _bindingComponent, View _root, int _localFieldCount, CheckBox cb,
            TextView tvContent, TextView tvName, TextView tvScore) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cb = cb;
        this.tvContent = tvContent;
        this.tvName = tvName;
        this.tvScore = tvScore;
    }
}
