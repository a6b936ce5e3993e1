/*
 * Concrete binding for scan_activity with no variables and no expressions, so its only work is
 * locating views. sViewsWithIds maps the three view ids to slots in the array that mapBindings
 * fills, with slot 0 as the root LinearLayout. The private constructor hands those slots to the
 * base class as scan, tabTitle and zxingview. executeBindings only clears the dirty flag.
 */
package com.peldevio.slwkt.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.peldevio.slwkt.R;

public class ScanActivityBindingImpl extends ScanActivityBinding {

	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes;

	@Nullable
	private static final SparseIntArray sViewsWithIds;

	static {
		sIncludes = null;
		// The slot number is the view's index in bindings. For example, R.id.zxingview lands in
		// slot 3. The layout must keep all three ids.
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.tab_title, 1);
		sViewsWithIds.put(R.id.scan, 2);
		sViewsWithIds.put(R.id.zxingview, 3);
	}

	// views
	@NonNull
	private final android.widget.LinearLayout mboundView0;

	public ScanActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		// 4 slots are the root at index 0 plus the three id-mapped views.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
	}

	private ScanActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// Slots are reordered to the base parameter order: bindings[2] becomes scan, bindings[1]
		// becomes tabTitle and bindings[3] becomes zxingview. A cast fails if a slot holds a
		// different view type.
		super(bindingComponent, root, 0, (android.widget.ImageView) bindings[2], (android.widget.TextView) bindings[1],
				(cn.bingoogolapple.qrcode.zxing.ZXingView) bindings[3]);
		this.mboundView0 = (android.widget.LinearLayout) bindings[0];
		this.mboundView0.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			mDirtyFlags = 0x1L;
		}
		requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	/**
	 * No variables exist, so the value is ignored and every id returns true.
	 */
	@Override
	public boolean setVariable(int variableId, @Nullable Object variable) {
		boolean variableSet = true;
		return variableSet;
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}

	/**
	 * Nothing is bound, so resetting the flag is the whole pass.
	 */
	@Override
	protected void executeBindings() {
		synchronized (this) {
			mDirtyFlags = 0;
		}
	}
	// dirty flag
	private long mDirtyFlags = 0xffffffffffffffffL;
}
