/*
 * Carries the PullToRefreshListView lv and the TextView tvThird of one fragment layout as public
 * final references, filled once by a subclass constructor that also passes the root view and the
 * local field count to ViewDataBinding.
 */
package com.peldevio.slwkt.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.peldevio.slwkt.R;

public abstract class FragmentAdminOfflineStudyTaskSigninBinding extends ViewDataBinding {
    @NonNull
    public final PullToRefreshListView lv;
    @NonNull
    public final TextView tvThird;

    protected FragmentAdminOfflineStudyTaskSigninBinding(Object _bindingComponent, View _root, int _localFieldCount,
            PullToRefreshListView lv, TextView tvThird) {
        super(_bindingComponent, _root, _localFieldCount);
        this.lv = lv;
        this.tvThird = tvThird;
    }
}
