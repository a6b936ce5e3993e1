/*
 * Holds the TabLayout and ViewPager2 of an invitation-code screen, and offers a static inflate
 * that builds the binding from its layout resource. The protected constructor initializes
 * ViewDataBinding and stores both views in public final fields.
 */
package com.peldevio.slwkt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.peldevio.slwkt.R;

public abstract class FragmentInvitationCodeBinding extends ViewDataBinding {
    @NonNull
    public final TabLayout tabTitle;
    @NonNull
    public final ViewPager2 viewPager;

    protected FragmentInvitationCodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TabLayout tabTitle, ViewPager2 viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tabTitle = tabTitle;
        this.viewPager = viewPager;
    }

    /**
     * Inflates R.layout.fragment_invitation_code with the default binding component. root may be
     * null, and attachToRoot decides whether the new view is added to root.
     */
    @NonNull
    public static FragmentInvitationCodeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_invitation_code, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }
}
