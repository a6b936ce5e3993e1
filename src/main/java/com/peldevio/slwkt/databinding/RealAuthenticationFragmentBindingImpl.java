/*
 * Concrete binding for real_authentication_fragment that has no variables and no expressions, so
 * it only locates views and hands them to the base class. sViewsWithIds maps each of the twelve
 * view ids to a slot in the array that mapBindings fills, with slot 0 as the root LinearLayout.
 * The private constructor passes those slots to the base constructor in that constructor's
 * parameter order. The dirty flag only tracks whether the single empty binding pass is still due.
 */
package com.peldevio.slwkt.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.peldevio.slwkt.R;

public class RealAuthenticationFragmentBindingImpl extends RealAuthenticationFragmentBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Each id's number is its slot in the bindings array. For example, R.id.again_id_real goes to
    // slot 6 and R.id.ll_face_real to slot 12. The layout must keep every one of these ids.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ll_un_id_real, 1);
    sViewsWithIds.put(R.id.id_real, 2);
    sViewsWithIds.put(R.id.ll_un_face_real, 3);
    sViewsWithIds.put(R.id.face_real, 4);
    sViewsWithIds.put(R.id.ll_id_real, 5);
    sViewsWithIds.put(R.id.again_id_real, 6);
    sViewsWithIds.put(R.id.user_name, 7);
    sViewsWithIds.put(R.id.id_number, 8);
    sViewsWithIds.put(R.id.show_ll, 9);
    sViewsWithIds.put(R.id.show_iv, 10);
    sViewsWithIds.put(R.id.show_tv, 11);
    sViewsWithIds.put(R.id.ll_face_real, 12);
  }

  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public RealAuthenticationFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 13 slots are the root at index 0 plus the twelve id-mapped views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }

  private RealAuthenticationFragmentBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slots are reordered to match the base parameters. For example, bindings[6] becomes
    // againIdReal, bindings[12] becomes llFaceReal and bindings[1] becomes llUnIdReal. Each cast
    // fails if the view in that slot has a different type.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[2]
        , (android.widget.LinearLayout) bindings[12]
        , (android.widget.LinearLayout) bindings[5]
        , (android.widget.LinearLayout) bindings[3]
        , (android.widget.LinearLayout) bindings[1]
        , (android.widget.ImageView) bindings[10]
        , (android.widget.LinearLayout) bindings[9]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[7]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Schedules one pass, which only resets the flag because nothing is bound.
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

  /**
   * The value is ignored and true is returned for any id, since the layout declares no variables.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  /**
   * Clearing the flag is the whole pass; hasPendingBindings then returns false.
   */
  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
