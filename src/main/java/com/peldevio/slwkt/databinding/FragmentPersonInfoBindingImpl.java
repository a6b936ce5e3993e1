/*
 * Concrete binding that shows the fields of a PersonInfo as the right-hand text of ten
 * SinglelineItem rows inside a NestedScrollView root. setPersonInfo, or setVariable with id 8,
 * stores the object, sets dirty bit 0x1 and requests a rebind; invalidateAll sets bit 0x2 instead.
 * executeBindings takes and clears the flags under the lock. If either bit was set, it reads each
 * getter once and writes each value through BindingUtils.setRightText.
 */
package com.peldevio.slwkt.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.peldevio.slwkt.model.entity.PersonInfo;
import com.peldevio.slwkt.utils.BindingUtils;
import com.peldevio.slwkt.widget.SinglelineItem;

public class FragmentPersonInfoBindingImpl extends FragmentPersonInfoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No view is mapped by id alone, because all eleven views are found through their binding
        // tags, so the id map is null.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final NestedScrollView mboundView0;
    @NonNull
    private final SinglelineItem mboundView1;
    @NonNull
    private final SinglelineItem mboundView10;
    @NonNull
    private final SinglelineItem mboundView2;
    @NonNull
    private final SinglelineItem mboundView3;
    @NonNull
    private final SinglelineItem mboundView4;
    @NonNull
    private final SinglelineItem mboundView5;
    @NonNull
    private final SinglelineItem mboundView6;
    @NonNull
    private final SinglelineItem mboundView7;
    @NonNull
    private final SinglelineItem mboundView8;
    @NonNull
    private final SinglelineItem mboundView9;

    public FragmentPersonInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 slots: the root at 0 and the rows at 1 through 10, matching the bindings indices read
        // below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentPersonInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent gets 0 local fields, so changes made inside a PersonInfo are not observed.
        // They show only after another setPersonInfo call or invalidateAll.
        super(bindingComponent, root, 0);
        this.mboundView0 = (NestedScrollView) bindings[0];
        // Each setTag(null) clears the tag the library used to locate that view during mapping.
        this.mboundView0.setTag(null);
        this.mboundView1 = (SinglelineItem) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (SinglelineItem) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView2 = (SinglelineItem) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (SinglelineItem) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (SinglelineItem) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (SinglelineItem) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (SinglelineItem) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (SinglelineItem) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (SinglelineItem) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (SinglelineItem) bindings[9];
        this.mboundView9.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Uses bit 0x2, separate from the personInfo bit, so a full refresh is recognised
                // even when personInfo did not change; executeBindings treats both bits alike
                // through the 0x3 mask.
                mDirtyFlags = 0x2L;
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
        // 8 is the generated id of the personInfo variable
        if (8 == variableId) {
            // The cast throws ClassCastException if an object of another type is passed under id
            // 8; null passes the cast and clears the rows on the next pass.
            setPersonInfo((PersonInfo) variable);
        }
        else {
            // Any other id is reported as unhandled, so the caller can tell the variable does not
            // belong to this layout.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPersonInfo(@Nullable PersonInfo personInfo) {
        this.mPersonInfo = personInfo;
        synchronized(this) {
            // ORs rather than assigns, so a pending 0x2 from invalidateAll is kept.
            mDirtyFlags |= 0x1L;
        }
        // Notifies any property-change callbacks on this binding that property 8 changed.
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under one lock means a setter that runs during the pass sets a
            // fresh flag and triggers another rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String personInfoIntegralScore = null;
        java.lang.String personInfoAddress = null;
        java.lang.String personInfoNation = null;
        java.lang.String personInfoSex = null;
        java.lang.String personInfoStation = null;
        java.lang.String personInfoTypeOfWork = null;
        // Reads the field once into a local, so every getter below uses the same object even if
        // setPersonInfo runs mid-pass.
        PersonInfo personInfo = mPersonInfo;
        java.lang.String personInfoRegisterTime = null;
        java.lang.String personInfoCompanyName = null;
        java.lang.String personInfoUserName = null;
        java.lang.String personInfoIdNumber = null;

        // 0x3 covers both bits. After setPersonInfo (0x1) or invalidateAll (0x2) the masked value
        // is nonzero and the getters run; with flags at 0 the whole pass does nothing.
        if ((dirtyFlags & 0x3L) != 0) {

                // When personInfo is null every string stays null, and those nulls are still
                // written to the rows below.
                if (personInfo != null) {
                    // read personInfo.integralScore
                    personInfoIntegralScore = personInfo.getIntegralScore();
                    // read personInfo.userName
                    personInfoUserName = personInfo.getUserName();
                    // read personInfo.sex
                    personInfoSex = personInfo.getSex();
                    // read personInfo.companyName
                    personInfoCompanyName = personInfo.getCompanyName();
                    // read personInfo.nation
                    personInfoNation = personInfo.getNation();
                    // read personInfo.typeOfWork
                    personInfoTypeOfWork = personInfo.getTypeOfWork();
                    // read personInfo.idNumber
                    personInfoIdNumber = personInfo.getIdNumber();
                    // read personInfo.station
                    personInfoStation = personInfo.getStation();
                    // read personInfo.address
                    personInfoAddress = personInfo.getAddress();
                    // read personInfo.registerTime
                    personInfoRegisterTime = personInfo.getRegisterTime();
                }
        }
        // Uses the same mask, so rows are written exactly when values were read. Slots map as 1
        // userName, 2 sex, 3 nation, 4 idNumber, 5 companyName, 6 station, 7 typeOfWork, 8
        // registerTime, 9 integralScore, 10 address.
        if ((dirtyFlags & 0x3L) != 0) {

            BindingUtils.setRightText(this.mboundView1, personInfoUserName);
            BindingUtils.setRightText(this.mboundView10, personInfoAddress);
            BindingUtils.setRightText(this.mboundView2, personInfoSex);
            BindingUtils.setRightText(this.mboundView3, personInfoNation);
            BindingUtils.setRightText(this.mboundView4, personInfoIdNumber);
            BindingUtils.setRightText(this.mboundView5, personInfoCompanyName);
            BindingUtils.setRightText(this.mboundView6, personInfoStation);
            BindingUtils.setRightText(this.mboundView7, personInfoTypeOfWork);
            BindingUtils.setRightText(this.mboundView8, personInfoRegisterTime);
            BindingUtils.setRightText(this.mboundView9, personInfoIntegralScore);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): personInfo
        flag 1 (0x2L): null
    flag mapping end*/
}
