/*
 * Binds a HomeViewModel to the fragment_tab_bar_1 layout. Only the rcNodes RecyclerView is driven
 * by data; the other 16 mapped views are handed to the base class as plain handles. State is a
 * three-bit mDirtyFlags word: 0x1 for a list change, 0x2 for a new view model and 0x4 for a full
 * invalidation, each set under the object lock before a rebind is requested. executeBindings swaps
 * the flags to zero, reads itemBinding and observableList, moves the list listener to the current
 * list and resets the adapter. The linear layout manager is set only when 0x4 is present.
 */
package com.oblevia.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.oblevia.app.BR;

public class FragmentTabBar1BindingImpl extends FragmentTabBar1Binding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Maps each view id to its slot in the bindings array, covering slots 2 to 17; slot 0 (root)
    // and slot 1 (rcNodes) are not listed here.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(com.oblevia.app.R.id.iv_icon, 2);
    sViewsWithIds.put(com.oblevia.app.R.id.iv_online, 3);
    sViewsWithIds.put(com.oblevia.app.R.id.ll_link_status, 4);
    sViewsWithIds.put(com.oblevia.app.R.id.iv_connect, 5);
    sViewsWithIds.put(com.oblevia.app.R.id.tv_connect_status, 6);
    sViewsWithIds.put(com.oblevia.app.R.id.ll_vip_time, 7);
    sViewsWithIds.put(com.oblevia.app.R.id.iv_info_tag, 8);
    sViewsWithIds.put(com.oblevia.app.R.id.tv_expire_data, 9);
    sViewsWithIds.put(com.oblevia.app.R.id.tv_connect_time, 10);
    sViewsWithIds.put(com.oblevia.app.R.id.rl_open_vpn, 11);
    sViewsWithIds.put(com.oblevia.app.R.id.rl_bottom_shape, 12);
    sViewsWithIds.put(com.oblevia.app.R.id.rl_bottom_shape1, 13);
    sViewsWithIds.put(com.oblevia.app.R.id.img_open_vp, 14);
    sViewsWithIds.put(com.oblevia.app.R.id.tv_vpn_status, 15);
    sViewsWithIds.put(com.oblevia.app.R.id.rl_sign, 16);
    sViewsWithIds.put(com.oblevia.app.R.id.img_sign, 17);
  }

  @NonNull
  private final android.widget.RelativeLayout mboundView0;

  public FragmentTabBar1BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 18 is the array size: the root at 0, rcNodes at 1, and the id-mapped views at 2 through 17.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
  }

  private FragmentTabBar1BindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // The 1 reserves local field 0 for the view model's list. The casts follow the base
    // constructor's parameter order, not slot order; for example, imgOpenVp comes from slot 14.
    super(bindingComponent, root, 1
        , (android.widget.ImageView) bindings[14]
        , (android.widget.ImageView) bindings[17]
        , (android.widget.ImageView) bindings[5]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.ImageView) bindings[8]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.LinearLayout) bindings[4]
        , (android.widget.LinearLayout) bindings[7]
        , (androidx.recyclerview.widget.RecyclerView) bindings[1]
        , (android.widget.RelativeLayout) bindings[12]
        , (android.widget.RelativeLayout) bindings[13]
        , (android.widget.RelativeLayout) bindings[11]
        , (android.widget.RelativeLayout) bindings[16]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[15]
        );
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.rcNodes.setTag(null);
    setRootTag(root);
    // Sets the flags to 0x4 and schedules the first full bind.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // A plain assignment. 0x4 lies inside the 0x7 mask, so the next bind rebuilds the adapter
      // and also sets the layout manager.
      mDirtyFlags = 0x4L;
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
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Only BR.viewModel is accepted. A value that is not a HomeViewModel throws
    // ClassCastException, and any other id returns false without changing anything.
    if (BR.viewModel == variableId) {
      setViewModel((com.oblevia.app.ui.tab_bar.viewmodel.HomeViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(@Nullable com.oblevia.app.ui.tab_bar.viewmodel.HomeViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // 0x2 triggers the adapter branch but not the 0x4-only layout manager branch.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Slot 0 is the observable list registered in executeBindings; every other slot reports no
    // change.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelObservableList((androidx.databinding.ObservableList<com.oblevia.app.ui.tab_bar.viewmodel.HomeNetWorkItemViewModel>) object, fieldId);
    }
    return false;
  }

  private boolean onChangeViewModelObservableList(
      androidx.databinding.ObservableList<com.oblevia.app.ui.tab_bar.viewmodel.HomeNetWorkItemViewModel> ViewModelObservableList,
      int fieldId) {
    // Only fieldId 0 marks the list dirty with 0x1; any other id returns false and leaves the
    // flags unchanged.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // The flags are read and zeroed together, so a change that arrives during the bind is kept for
    // the next pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.oblevia.app.ui.tab_bar.viewmodel.HomeViewModel viewModel = mViewModel;
    androidx.databinding.ObservableList<com.oblevia.app.ui.tab_bar.viewmodel.HomeNetWorkItemViewModel> viewModelObservableList = null;
    me.tatarka.bindingcollectionadapter2.ItemBinding viewModelItemBinding = null;

    // Any of the three bits re-reads the model. For example, after setViewModel the flags are 0x2,
    // and 0x2 & 0x7 = 0x2, so this branch runs.
    if ((dirtyFlags & 0x7L) != 0) {



      // A null view model leaves both values null, so slot 0 is unregistered and the adapter is
      // given a null item binding and a null list.
      if (viewModel != null) {
        // read viewModel.itemBinding
        viewModelItemBinding = viewModel.itemBinding;
        // read viewModel.observableList
        viewModelObservableList = viewModel.observableList;
      }
      // Moves slot 0's listener to the current list, so that list's later changes reach
      // onFieldChange.
      updateRegistration(0, viewModelObservableList);
    }
    // batch finished
    if ((dirtyFlags & 0x4L) != 0) {

      // Set only on a full invalidation, so a list update or a new view model does not replace the
      // layout manager.
      me.goldze.mvvmhabit.binding.viewadapter.recyclerview.ViewAdapter.setLayoutManager(this.rcNodes, me.goldze.mvvmhabit.binding.viewadapter.recyclerview.LayoutManagers.linear());
    }
    if ((dirtyFlags & 0x7L) != 0) {

      // Runs on every pass with any flag set, giving rcNodes the current item binding and list;
      // the trailing nulls leave the remaining adapter options unset.
      me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.rcNodes, viewModelItemBinding, viewModelObservableList, null, null, null, null);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
    flag 0 (0x1L): viewModel.observableList
    flag 1 (0x2L): viewModel
    flag 2 (0x4L): null
  flag mapping end*/
}
