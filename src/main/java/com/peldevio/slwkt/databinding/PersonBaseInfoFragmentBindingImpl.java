/*
 * Shows one PersonBaseInfo object as sixteen SinglelineItem rows, writing each of its string
 * properties as a row's right-hand text through BindingUtils.setRightText. The public constructor
 * has mapBindings collect 17 views by binding index: index 0 is the root
 * PullToRefreshNestedScrollView and indices 1 to 16 are the rows. The private constructor then
 * casts and stores those views. setInfo stores the object, sets dirty bit 0x1 and requests a
 * rebind, while invalidateAll sets bit 0x2. The ViewDataBinding base later runs executeBindings,
 * which takes and clears the flags under the object's lock and rewrites every row when either bit
 * is set. mDirtyFlags is the state shared between callers and that pass, so each read and write of
 * it is synchronized.
 */
package com.peldevio.slwkt.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.peldevio.slwkt.utils.BindingUtils;

public class PersonBaseInfoFragmentBindingImpl extends PersonBaseInfoFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // With no included layouts and no id-only views, mapBindings finds all 17 views through
        // the binding tags written into the layout.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final com.peldevio.slwkt.widget.SinglelineItem mboundView1;
    /**
     * Like mboundView1, each row field holds the view at the binding index in its name.
     * executeBindings fills them as: 1 userName, 2 userAccount, 3 departmentName, 4 yearTrainHour,
     * 5 sex, 6 roleName, 7 idNumber, 8 birthDay, 9 age, 10 mobileNo, 11 station, 12 category, 13
     * degrees, 14 certificateGrade, 15 academic, 16 personType.
     */
    @NonNull
    private final com.peldevio.slwkt.widget.SinglelineItem mboundView10;
    @NonNull
    private final com.peldevio.slwkt.widget.SinglelineItem mboundView11;
    @NonNull
    private final com.peldevio.slwkt.widget.SinglelineItem mboundView12;
    @NonNull
    private final com.peldevio.slwkt.widget.SinglelineItem mboundView13;
    @NonNull
    private final com.peldevio.slwkt.widget.SinglelineItem mboundView14;
    @NonNull
    private final com.peldevio.slwkt.widget.SinglelineItem mboundView15;
    @NonNull
    private final com.peldevio.slwkt.widget.SinglelineItem mboundView16;
    @NonNull
    private final com.peldevio.slwkt.widget.SinglelineItem mboundView2;
    @NonNull
    private final com.peldevio.slwkt.widget.SinglelineItem mboundView3;
    @NonNull
    private final com.peldevio.slwkt.widget.SinglelineItem mboundView4;
    @NonNull
    private final com.peldevio.slwkt.widget.SinglelineItem mboundView5;
    @NonNull
    private final com.peldevio.slwkt.widget.SinglelineItem mboundView6;
    @NonNull
    private final com.peldevio.slwkt.widget.SinglelineItem mboundView7;
    @NonNull
    private final com.peldevio.slwkt.widget.SinglelineItem mboundView8;
    @NonNull
    private final com.peldevio.slwkt.widget.SinglelineItem mboundView9;

    /**
     * 17 is the number of slots in the array mapBindings returns, one per binding index from 0 to
     * 16. Slot i holds the view tagged with index i.
     */
    public PersonBaseInfoFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private PersonBaseInfoFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because no observable fields are tracked; onFieldChange never
        // reports a change. Slot 0, the root scroll view, goes to the base class.
        super(bindingComponent, root, 0
            , (com.handmark.pulltorefresh.library.PullToRefreshNestedScrollView) bindings[0]
            );
        // Each cast throws ClassCastException if the layout's view at that index is not a
        // SinglelineItem. Clearing the tag after mapping leaves the view's tag free for other use.
        this.mboundView1 = (com.peldevio.slwkt.widget.SinglelineItem) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (com.peldevio.slwkt.widget.SinglelineItem) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (com.peldevio.slwkt.widget.SinglelineItem) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (com.peldevio.slwkt.widget.SinglelineItem) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (com.peldevio.slwkt.widget.SinglelineItem) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (com.peldevio.slwkt.widget.SinglelineItem) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (com.peldevio.slwkt.widget.SinglelineItem) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (com.peldevio.slwkt.widget.SinglelineItem) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView2 = (com.peldevio.slwkt.widget.SinglelineItem) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.peldevio.slwkt.widget.SinglelineItem) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.peldevio.slwkt.widget.SinglelineItem) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (com.peldevio.slwkt.widget.SinglelineItem) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (com.peldevio.slwkt.widget.SinglelineItem) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (com.peldevio.slwkt.widget.SinglelineItem) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (com.peldevio.slwkt.widget.SinglelineItem) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (com.peldevio.slwkt.widget.SinglelineItem) bindings[9];
        this.mboundView9.setTag(null);
        this.nc.setTag(null);
        // Stores this binding on the root view, so a later lookup of the root returns this
        // instance instead of building a second one.
        setRootTag(root);
        // Marks everything dirty so the first pass runs even if setInfo is never called. In that
        // case every row receives null text.
        invalidateAll();
    }

    /**
     * Plain assignment can drop a pending 0x1, but nothing is lost. Both bits fall under the 0x3
     * mask in executeBindings and trigger the same full rewrite.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Returns true from the moment a setter or invalidateAll sets a bit until the next
     * executeBindings clears it.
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

    /**
     * Only id 5 is accepted. Any other id returns false so the caller knows the variable does not
     * belong to this layout. A value for id 5 that is not a PersonBaseInfo throws
     * ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 5 is the binding id of the "info" variable
        if (5 == variableId) {
            setInfo((com.peldevio.slwkt.model.entity.PersonBaseInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Null is accepted; the next pass then leaves all sixteen strings null. The field is assigned
     * before the dirty bit is set, so the pass that the bit triggers reads the new object.
     */
    @Override
    public void setInfo(@Nullable com.peldevio.slwkt.model.entity.PersonBaseInfo Info) {
        this.mInfo = Info;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    /**
     * No observable fields are tracked, so changing the stored PersonBaseInfo's properties later
     * does not refresh the rows. Only another setInfo or invalidateAll does.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags in one locked step means a setInfo during the pass sets a
        // fresh bit and schedules another pass, rather than being wiped out.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String infoAge = null;
        java.lang.String infoBirthDay = null;
        java.lang.String infoStation = null;
        java.lang.String infoCertificateGrade = null;
        // mInfo is read once, so all sixteen values come from the same object even if setInfo
        // swaps it mid-pass.
        com.peldevio.slwkt.model.entity.PersonBaseInfo Info = mInfo;
        java.lang.String infoAcademic = null;
        java.lang.String infoPersonType = null;
        java.lang.String infoIdNumber = null;
        java.lang.String infoDepartmentName = null;
        java.lang.String infoCategory = null;
        java.lang.String infoUserAccount = null;
        java.lang.String infoYearTrainHour = null;
        java.lang.String infoRoleName = null;
        java.lang.String infoMobileNo = null;
        java.lang.String infoUserName = null;
        java.lang.String infoSex = null;
        java.lang.String infoDegrees = null;

        // 0x3 covers both bits. Flags of 0x1 after setInfo or 0x2 after invalidateAll give a
        // nonzero result, while 0 means nothing is pending and the views are not touched.
        if ((dirtyFlags & 0x3L) != 0) {



                if (Info != null) {
                    // read info.age
                    infoAge = Info.getAge();
                    // read info.birthDay
                    infoBirthDay = Info.getBirthDay();
                    // read info.station
                    infoStation = Info.getStation();
                    // read info.certificateGrade
                    infoCertificateGrade = Info.getCertificateGrade();
                    // read info.academic
                    infoAcademic = Info.getAcademic();
                    // read info.personType
                    infoPersonType = Info.getPersonType();
                    // read info.idNumber
                    infoIdNumber = Info.getIdNumber();
                    // read info.departmentName
                    infoDepartmentName = Info.getDepartmentName();
                    // read info.category
                    infoCategory = Info.getCategory();
                    // read info.userAccount
                    infoUserAccount = Info.getUserAccount();
                    // read info.yearTrainHour
                    infoYearTrainHour = Info.getYearTrainHour();
                    // read info.roleName
                    infoRoleName = Info.getRoleName();
                    // read info.mobileNo
                    infoMobileNo = Info.getMobileNo();
                    // read info.userName
                    infoUserName = Info.getUserName();
                    // read info.sex
                    infoSex = Info.getSex();
                    // read info.degrees
                    infoDegrees = Info.getDegrees();
                }
        }
        // All sixteen rows are rewritten on every pass, not only those whose value changed.
        if ((dirtyFlags & 0x3L) != 0) {

            BindingUtils.setRightText(this.mboundView1, infoUserName);
            BindingUtils.setRightText(this.mboundView10, infoMobileNo);
            BindingUtils.setRightText(this.mboundView11, infoStation);
            BindingUtils.setRightText(this.mboundView12, infoCategory);
            BindingUtils.setRightText(this.mboundView13, infoDegrees);
            BindingUtils.setRightText(this.mboundView14, infoCertificateGrade);
            BindingUtils.setRightText(this.mboundView15, infoAcademic);
            BindingUtils.setRightText(this.mboundView16, infoPersonType);
            BindingUtils.setRightText(this.mboundView2, infoUserAccount);
            BindingUtils.setRightText(this.mboundView3, infoDepartmentName);
            BindingUtils.setRightText(this.mboundView4, infoYearTrainHour);
            BindingUtils.setRightText(this.mboundView5, infoSex);
            BindingUtils.setRightText(this.mboundView6, infoRoleName);
            BindingUtils.setRightText(this.mboundView7, infoIdNumber);
            BindingUtils.setRightText(this.mboundView8, infoBirthDay);
            BindingUtils.setRightText(this.mboundView9, infoAge);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
