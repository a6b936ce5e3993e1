/*
 * This binding for fragment_platform_imitate_question gives nineteen view ids slots 1 to 19 of a
 * 20-entry array that the data binding library fills, with slot 0 holding the root FrameLayout.
 * The private constructor casts each slot to its superclass field type, passes the views up, and
 * then tags the root and schedules a rebind. No variables or observable fields exist, so each
 * rebind only clears the dirty flag.
 */
package com.peldevio.slwkt.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.peldevio.slwkt.R;

public class FragmentPlatformImitateQuestionBindingImpl extends FragmentPlatformImitateQuestionBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers here are what the constructor indexes, and the highest one, 19, must stay
        // below the 20 passed to mapBindings.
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
        sViewsWithIds.put(R.id.subjective_webview, 12);
        sViewsWithIds.put(R.id.subjective_gridview, 13);
        sViewsWithIds.put(R.id.right_webview, 14);
        sViewsWithIds.put(R.id.right_answer, 15);
        sViewsWithIds.put(R.id.right_gridview, 16);
        sViewsWithIds.put(R.id.ll_progress, 17);
        sViewsWithIds.put(R.id.pb, 18);
        sViewsWithIds.put(R.id.reload, 19);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public FragmentPlatformImitateQuestionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private FragmentPlatformImitateQuestionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order: answerLl is first with slot 6, filled
        // from answer_ll, and lyRoot is seventh with slot 1. Casting a view of another type throws
        // ClassCastException during construction.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[6]
            , (com.peldevio.slwkt.widget.NoScrollListView) bindings[5]
            , (com.peldevio.slwkt.widget.NoScrollListView) bindings[7]
            , (com.peldevio.slwkt.widget.NoScrollGridView) bindings[4]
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
            , (android.webkit.WebView) bindings[14]
            , (com.peldevio.slwkt.widget.NoScrollGridView) bindings[13]
            , (android.webkit.WebView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.webkit.WebView) bindings[2]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the tag used to find the root; setRootTag then attaches this binding to the root
        // view so it can be found again.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit replaces the flags, which start with all bits set, and
                // requestRebind queues executeBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Checked under the lock that executeBindings holds while clearing, so the answer
            // reflects the latest clear.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Nothing is stored: any id and value are accepted and true is returned.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so this never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No view is updated here; clearing the flag is all a rebind does.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xFFFFFFFFFFFFFFFFL;
}
