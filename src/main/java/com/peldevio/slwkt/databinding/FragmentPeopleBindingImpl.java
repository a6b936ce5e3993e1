/*
 * Concrete binding for fragment_people: it maps the 39 views of the layout into an array by id and
 * passes each one, cast to its type, to the parent constructor. No variables or expressions are
 * declared, so mDirtyFlags only records whether a first pass is pending. invalidateAll sets 0x1
 * and schedules a rebind, hasPendingBindings reports any set bit, and executeBindings clears the
 * flags without touching a view. Every read and write of mDirtyFlags is synchronized on this.
 */
package com.peldevio.slwkt.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.peldevio.slwkt.R;
import com.peldevio.slwkt.widget.SinglelineItem;
import com.handmark.pulltorefresh.library.PullToRefreshScrollView;

public class FragmentPeopleBindingImpl extends FragmentPeopleBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 38 are assigned to ids here; slot 0 holds the root view, which has no id
        // entry.
        sViewsWithIds.put(R.id.user_scan, 1);
        sViewsWithIds.put(R.id.user_icon, 2);
        sViewsWithIds.put(R.id.username, 3);
        sViewsWithIds.put(R.id.deptname, 4);
        sViewsWithIds.put(R.id.ll_total, 5);
        sViewsWithIds.put(R.id.tv_total_time, 6);
        sViewsWithIds.put(R.id.ll_year, 7);
        sViewsWithIds.put(R.id.tv_year_time, 8);
        sViewsWithIds.put(R.id.ll_my_score, 9);
        sViewsWithIds.put(R.id.tv_my_score, 10);
        sViewsWithIds.put(R.id.ll_score, 11);
        sViewsWithIds.put(R.id.score, 12);
        sViewsWithIds.put(R.id.ll_certificate, 13);
        sViewsWithIds.put(R.id.certificate, 14);
        sViewsWithIds.put(R.id.ll_study, 15);
        sViewsWithIds.put(R.id.ll_collect, 16);
        sViewsWithIds.put(R.id.ll_sign_up_project, 17);
        sViewsWithIds.put(R.id.tv_signup_count, 18);
        sViewsWithIds.put(R.id.ll_user_type, 19);
        sViewsWithIds.put(R.id.user_type, 20);
        sViewsWithIds.put(R.id.ll_dept, 21);
        sViewsWithIds.put(R.id.change_dept, 22);
        sViewsWithIds.put(R.id.dept, 23);
        sViewsWithIds.put(R.id.ll_tel, 24);
        sViewsWithIds.put(R.id.role, 25);
        sViewsWithIds.put(R.id.ll_service, 26);
        sViewsWithIds.put(R.id.title_update, 27);
        sViewsWithIds.put(R.id.ll_real, 28);
        sViewsWithIds.put(R.id.real, 29);
        sViewsWithIds.put(R.id.ll_sign, 30);
        sViewsWithIds.put(R.id.user_sign, 31);
        sViewsWithIds.put(R.id.llImage, 32);
        sViewsWithIds.put(R.id.ll_modify_password, 33);
        sViewsWithIds.put(R.id.modify_password, 34);
        sViewsWithIds.put(R.id.tel, 35);
        sViewsWithIds.put(R.id.message, 36);
        sViewsWithIds.put(R.id.about, 37);
        sViewsWithIds.put(R.id.exit, 38);
    }

    public FragmentPeopleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 39 is one slot for the root plus the 38 ids registered above, so adding an id needs both
        // a new put and a larger count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 39, sIncludes, sViewsWithIds));
    }
    private FragmentPeopleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the parent's alphabetical parameter order, not slot order. For
        // example, about comes first but reads slot 37, while certificate reads slot 14. Each slot
        // is cast to the type expected at its position, so a wrong index fails at runtime with
        // ClassCastException.
        super(bindingComponent, root, 0
            , (SinglelineItem) bindings[37]
            , (SinglelineItem) bindings[14]
            , (SinglelineItem) bindings[22]
            , (SinglelineItem) bindings[23]
            , (TextView) bindings[4]
            , (TextView) bindings[38]
            , (LinearLayout) bindings[13]
            , (LinearLayout) bindings[16]
            , (LinearLayout) bindings[21]
            , (LinearLayout) bindings[32]
            , (LinearLayout) bindings[33]
            , (LinearLayout) bindings[9]
            , (LinearLayout) bindings[28]
            , (LinearLayout) bindings[11]
            , (LinearLayout) bindings[26]
            , (LinearLayout) bindings[30]
            , (LinearLayout) bindings[17]
            , (LinearLayout) bindings[15]
            , (LinearLayout) bindings[24]
            , (LinearLayout) bindings[5]
            , (LinearLayout) bindings[19]
            , (LinearLayout) bindings[7]
            , (SinglelineItem) bindings[36]
            , (SinglelineItem) bindings[34]
            , (SinglelineItem) bindings[29]
            , (SinglelineItem) bindings[25]
            , (PullToRefreshScrollView) bindings[0]
            , (SinglelineItem) bindings[12]
            , (SinglelineItem) bindings[35]
            , (SinglelineItem) bindings[27]
            , (TextView) bindings[10]
            , (TextView) bindings[18]
            , (TextView) bindings[6]
            , (TextView) bindings[8]
            , (ImageView) bindings[2]
            , (ImageView) bindings[1]
            , (SinglelineItem) bindings[31]
            , (SinglelineItem) bindings[20]
            , (TextView) bindings[3]
            );
        // sc is the root view (slot 0); clearing its tag drops the layout marker before setRootTag
        // stores this binding on root.
        this.sc.setTag(null);
        setRootTag(root);
        // Sets the pending flag, so hasPendingBindings returns true until the first
        // executeBindings pass.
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
            // Returns true for any id without storing anything, since the layout declares no
            // variables.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor passes 0 local fields, so no observable is registered and there is never
        // a change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is bound to any view; the pass only clears the pending flag.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
