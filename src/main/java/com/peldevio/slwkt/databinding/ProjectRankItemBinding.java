/*
 * Holds the department name, name, number and score text views of a project rank row as public
 * final fields annotated non-null, assigned once by the constructor.
 */
package com.peldevio.slwkt.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.peldevio.slwkt.R;

public abstract class ProjectRankItemBinding extends ViewDataBinding {
    @NonNull
    public final TextView deptName;
    @NonNull
    public final TextView name;
    @NonNull
    public final TextView no;
    @NonNull
    public final TextView score;

    protected ProjectRankItemBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView deptName,
            TextView name, TextView no, TextView score) {
        // The field count is forwarded; the subclass in this package passes 0, since it observes
        // nothing.
        super(_bindingComponent, _root, _localFieldCount);
        this.deptName = deptName;
        this.name = name;
        this.no = no;
        this.score = score;
    }
}
