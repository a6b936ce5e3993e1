/*
 * Gives the views of a layout typed references, with no bound variables behind them. A static
 * table assigns 19 view IDs to slots 1 to 19 of a 20-entry array. The public constructor walks the
 * inflated tree once to fill that array, then passes the views to the superclass constructor.
 * Rebinding does no real work: invalidateAll marks the binding dirty, and executeBindings only
 * clears the flag, so this class never writes to a view.
 */
package com.peldevio.slwkt.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.peldevio.slwkt.R;

public class FragmentImitateQuestionBindingImpl extends FragmentImitateQuestionBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each number is an index into the array that mapBindings fills. Slot 0 is kept for the
        // root FrameLayout, so the IDs take 1 to 19. Changing a number here means changing the
        // matching bindings index in the private constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ly_root, 1);
        sViewsWithIds.put(R.id.webview, 2);
        sViewsWithIds.put(R.id.question_title, 3);
        sViewsWithIds.put(R.id.gridview, 4);
        sViewsWithIds.put(R.id.answer_lv, 5);
        sViewsWithIds.put(R.id.answer_ll, 6);
        sViewsWithIds.put(R.id.gap_lv, 7);
        sViewsWithIds.put(R.id.ll_subjective, 8);
        sViewsWithIds.put(R.id.problem_picture_choose, 9);
        sViewsWithIds.put(R.id.question, 10);
        sViewsWithIds.put(R.id.tv_sure, 11);
        sViewsWithIds.put(R.id.right_webview, 12);
        sViewsWithIds.put(R.id.subjective_webview, 13);
        sViewsWithIds.put(R.id.subjective_gridview, 14);
        sViewsWithIds.put(R.id.right_answer, 15);
        sViewsWithIds.put(R.id.right_gridview, 16);
        sViewsWithIds.put(R.id.ll_progress, 17);
        sViewsWithIds.put(R.id.pb, 18);
        sViewsWithIds.put(R.id.reload, 19);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public FragmentImitateQuestionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 20 is the array length, one more than the highest slot, 19. mapBindings finds each ID
        // from sViewsWithIds under root and stores that view at its slot, with the root at 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private FragmentImitateQuestionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the superclass's parameter order, not slot order. For example, ly_root
        // at slot 1 is passed as the seventh view. A view whose class differs from its cast throws
        // ClassCastException here. The leading 0 means no observable fields are tracked.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[6]
            , (com.peldevio.slwkt.widget.NoScrollListView) bindings[5]
            , (com.peldevio.slwkt.widget.NoScrollListView) bindings[7]
            , (com.peldevio.slwkt.widget.NoScrollListView) bindings[4]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.ProgressBar) bindings[18]
            , (com.peldevio.photoselectmoudle.widget.CommonPictureChooseView) bindings[9]
            , (com.peldevio.slwkt.widget.CommonTitleContentView) bindings[10]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[15]
            , (com.peldevio.slwkt.widget.NoScrollGridView) bindings[16]
            , (android.webkit.WebView) bindings[12]
            , (com.peldevio.slwkt.widget.NoScrollGridView) bindings[14]
            , (android.webkit.WebView) bindings[13]
            , (android.widget.TextView) bindings[11]
            , (android.webkit.WebView) bindings[2]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // The root's own tag is cleared before setRootTag records this binding on root, so the
        // binding can later be looked up from that view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flags under the lock used by hasPendingBindings makes that method return
        // false once this pass has run.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
