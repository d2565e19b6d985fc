/*
 * Maps the nine views of the fragment_tab_bar_2 layout into FragmentTabBar2Binding and binds no
 * data to them. mDirtyFlags serves only to let hasPendingBindings report that a bind is due:
 * invalidateAll sets it to 0x2 and executeBindings clears it. setViewModel just stores the model,
 * without a flag change, a notification or a rebind request. Because no observables are
 * registered, onFieldChange always reports no change.
 */
package com.oblevia.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.oblevia.app.BR;

public class FragmentTabBar2BindingImpl extends FragmentTabBar2Binding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Slots 1 to 9 come from these ids; slot 0 is the root RelativeLayout.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(com.oblevia.app.R.id.tl_5, 1);
    sViewsWithIds.put(com.oblevia.app.R.id.rl_ms, 2);
    sViewsWithIds.put(com.oblevia.app.R.id.tv_global, 3);
    sViewsWithIds.put(com.oblevia.app.R.id.rl_switch, 4);
    sViewsWithIds.put(com.oblevia.app.R.id.ll_circle, 5);
    sViewsWithIds.put(com.oblevia.app.R.id.tv_zn, 6);
    sViewsWithIds.put(com.oblevia.app.R.id.rl_tip, 7);
    sViewsWithIds.put(com.oblevia.app.R.id.iv_notice, 8);
    sViewsWithIds.put(com.oblevia.app.R.id.fl_change, 9);
  }

  @NonNull
  private final android.widget.RelativeLayout mboundView0;

  public FragmentTabBar2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 10 slots in all: the root at 0 and the nine id-mapped views at 1 to 9.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }

  private FragmentTabBar2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // 0 local fields, because nothing in this layout is observed.
    super(bindingComponent, root, 0
        , (android.widget.FrameLayout) bindings[9]
        , (android.widget.ImageView) bindings[8]
        , (android.widget.LinearLayout) bindings[5]
        , (android.widget.RelativeLayout) bindings[2]
        , (android.widget.RelativeLayout) bindings[4]
        , (android.widget.RelativeLayout) bindings[7]
        , (com.flyco.tablayout.SegmentTabLayout) bindings[1]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[6]
        );
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Sets the flags to 0x2 and schedules a bind, which only clears them.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Returns true from construction until executeBindings runs, because the flags start as all
      // ones and then hold 0x2.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Accepts only BR.viewModel. A value that is not a BaseViewModel throws ClassCastException,
    // and other ids return false.
    if (BR.viewModel == variableId) {
      setViewModel((me.goldze.mvvmhabit.base.BaseViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(@Nullable me.goldze.mvvmhabit.base.BaseViewModel ViewModel) {
    this.mViewModel = ViewModel;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Clearing the flags is the entire bind, so hasPendingBindings returns false afterwards.
      mDirtyFlags = 0;
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observables are registered here, so no field change calls for a rebind.
    return false;
  }

  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
