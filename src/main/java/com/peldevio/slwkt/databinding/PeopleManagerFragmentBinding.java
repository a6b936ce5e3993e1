/*
 * Holds final references to a screen's search and list views: an EditText, two LinearLayouts, two
 * ImageViews and two RecyclerViews (hg and rc), supplied by the subclass. No variables are
 * declared, so adapters, listeners and text are set elsewhere.
 */
package com.peldevio.slwkt.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.peldevio.slwkt.R;

public abstract class PeopleManagerFragmentBinding extends ViewDataBinding {
    @NonNull
    public final EditText etSearch;
    @NonNull
    public final RecyclerView hg;
    @NonNull
    public final ImageView ivAdd;
    @NonNull
    public final ImageView ivScan;
    @NonNull
    public final LinearLayout llLeft;
    @NonNull
    public final LinearLayout llSearch;
    @NonNull
    public final RecyclerView rc;

    /**
     * Parameters are in alphabetical field order; the subclass must match it, since hg and rc
     * share a type and a swap would not fail a cast.
     */
    protected PeopleManagerFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
            EditText etSearch, RecyclerView hg, ImageView ivAdd, ImageView ivScan, LinearLayout llLeft,
            LinearLayout llSearch, RecyclerView rc) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etSearch = etSearch;
        this.hg = hg;
        this.ivAdd = ivAdd;
        this.ivScan = ivScan;
        this.llLeft = llLeft;
        this.llSearch = llSearch;
        this.rc = rc;
    }
}
