/*
 * Concrete FragmentIntegralBinding for the fragment_integral layout. A static table gives 55 view
 * IDs the slots 1 to 55, and the public constructor walks the inflated tree once into a 56-entry
 * array. The private constructor then casts each slot into the superclass's parameter list. The
 * binding has no variables or observed fields, so the rebind cycle only sets and clears a dirty
 * flag and never touches a view.
 */
package com.peldevio.slwkt.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.peldevio.slwkt.R;

public class FragmentIntegralBindingImpl extends FragmentIntegralBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each put pairs a view ID with its slot in the mapBindings array, and slot 0 is reserved
        // for the LinearLayout root. If a slot changes here, the matching bindings index below
        // must change with it, or the wrong view ends up in that field.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_header, 1);
        sViewsWithIds.put(R.id.ll_left, 2);
        sViewsWithIds.put(R.id.tv_title, 3);
        sViewsWithIds.put(R.id.ll_right, 4);
        sViewsWithIds.put(R.id.iv_right, 5);
        sViewsWithIds.put(R.id.tv_right, 6);
        sViewsWithIds.put(R.id.total_score, 7);
        sViewsWithIds.put(R.id.today_score, 8);
        sViewsWithIds.put(R.id.history, 9);
        sViewsWithIds.put(R.id.rank, 10);
        sViewsWithIds.put(R.id.loginTitle, 11);
        sViewsWithIds.put(R.id.llLoginProgress, 12);
        sViewsWithIds.put(R.id.pbLoginProgress, 13);
        sViewsWithIds.put(R.id.tvLoginProgress, 14);
        sViewsWithIds.put(R.id.login_score, 15);
        sViewsWithIds.put(R.id.study_title, 16);
        sViewsWithIds.put(R.id.llStudyProgress, 17);
        sViewsWithIds.put(R.id.pbStudyProgress, 18);
        sViewsWithIds.put(R.id.tvStudyProgress, 19);
        sViewsWithIds.put(R.id.study_score, 20);
        sViewsWithIds.put(R.id.examTitle, 21);
        sViewsWithIds.put(R.id.llExamProgress, 22);
        sViewsWithIds.put(R.id.pbExamProgress, 23);
        sViewsWithIds.put(R.id.tvExamProgress, 24);
        sViewsWithIds.put(R.id.exam_score, 25);
        sViewsWithIds.put(R.id.self_title, 26);
        sViewsWithIds.put(R.id.llSelfProgress, 27);
        sViewsWithIds.put(R.id.pbSelfProgress, 28);
        sViewsWithIds.put(R.id.tvSelfProgress, 29);
        sViewsWithIds.put(R.id.self_study_score, 30);
        sViewsWithIds.put(R.id.real_authentication, 31);
        sViewsWithIds.put(R.id.llRealAuthenticationProgress, 32);
        sViewsWithIds.put(R.id.pbRealAuthenticationProgress, 33);
        sViewsWithIds.put(R.id.tvRealAuthenticationProgress, 34);
        sViewsWithIds.put(R.id.real_authentication_score, 35);
        sViewsWithIds.put(R.id.every_study, 36);
        sViewsWithIds.put(R.id.llEveryStudyProgress, 37);
        sViewsWithIds.put(R.id.pbEveryStudyProgress, 38);
        sViewsWithIds.put(R.id.tvEveryStudyProgress, 39);
        sViewsWithIds.put(R.id.btn_every_study, 40);
        sViewsWithIds.put(R.id.self_study, 41);
        sViewsWithIds.put(R.id.llSelfStudyProgress, 42);
        sViewsWithIds.put(R.id.pbSelfStudyProgress, 43);
        sViewsWithIds.put(R.id.tvSelfStudyProgress, 44);
        sViewsWithIds.put(R.id.btn_self_study, 45);
        sViewsWithIds.put(R.id.special_study, 46);
        sViewsWithIds.put(R.id.llSpecialStudyProgress, 47);
        sViewsWithIds.put(R.id.pbSpecialStudyProgress, 48);
        sViewsWithIds.put(R.id.tvSpecialStudyProgress, 49);
        sViewsWithIds.put(R.id.btn_special_study, 50);
        sViewsWithIds.put(R.id.challenge_study, 51);
        sViewsWithIds.put(R.id.llChallengeStudyProgress, 52);
        sViewsWithIds.put(R.id.pbChallengeStudyProgress, 53);
        sViewsWithIds.put(R.id.tvChallengeStudyProgress, 54);
        sViewsWithIds.put(R.id.btn_challenge_study, 55);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentIntegralBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 56 is the array length, one above the highest slot, 55. mapBindings searches root's tree
        // for each ID in sViewsWithIds and stores the view it finds at that ID's slot, with the
        // root at 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 56, sIncludes, sViewsWithIds));
    }
    private FragmentIntegralBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow FragmentIntegralBinding's parameter order, not slot order. For example,
        // btn_challenge_study at slot 55 is the first argument and tv_title at slot 3 is the last.
        // Each cast must match the view's class in the layout, or construction throws
        // ClassCastException. The 0 tells ViewDataBinding there are no observable fields.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[55]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[50]
            , (android.widget.TextView) bindings[51]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[9]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[52]
            , (android.widget.LinearLayout) bindings[37]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[32]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.LinearLayout) bindings[42]
            , (android.widget.LinearLayout) bindings[47]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[11]
            , (android.widget.ProgressBar) bindings[53]
            , (android.widget.ProgressBar) bindings[38]
            , (android.widget.ProgressBar) bindings[23]
            , (android.widget.ProgressBar) bindings[13]
            , (android.widget.ProgressBar) bindings[33]
            , (android.widget.ProgressBar) bindings[28]
            , (android.widget.ProgressBar) bindings[43]
            , (android.widget.ProgressBar) bindings[48]
            , (android.widget.ProgressBar) bindings[18]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[54]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[49]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[3]
            );
        // bindings[0] is the root view itself. Its tag is cleared, and then setRootTag records
        // this binding on root so the binding can be found from that view.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // After this call, hasPendingBindings returns true until the first executeBindings pass
        // clears the flag.
        invalidateAll();
    }

    /**
     * Bit 0x1 is the only flag this binding uses, and writing it replaces any bits that were set
     * before. The write happens under the same lock that hasPendingBindings and executeBindings
     * use. requestRebind then schedules the pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * This method reads the flag under the lock, so it sees a write made by invalidateAll or
     * executeBindings on another thread.
     */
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
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
