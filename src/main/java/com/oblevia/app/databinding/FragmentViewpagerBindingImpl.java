/*
 * Connects the fragment_viewpager views to a ViewPagerViewModel and a pager adapter. A dirty bit
 * mask records which inputs changed: bit 0 for the view model's item list, bit 1 for the adapter,
 * bit 2 for the view model and bit 3 for a full refresh. The setters and list-change callbacks set
 * bits and request a rebind. executeBindings then takes and clears the mask under the object lock
 * and re-applies only the affected parts. The adapter, items, item binding and page titles go to
 * the ViewPager together, and the page-selected command is attached separately.
 */
package com.oblevia.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;

import com.oblevia.app.BR;
import com.oblevia.app.R;
import com.oblevia.app.ui.viewpager.adapter.ViewPagerBindingAdapter;
import com.oblevia.app.ui.viewpager.vm.ViewPagerItemViewModel;
import com.oblevia.app.ui.viewpager.vm.ViewPagerViewModel;

import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class FragmentViewpagerBindingImpl extends FragmentViewpagerBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Only the tab strip is looked up by id, at index 2; the root and pager, indexes 0 and 1, are
    // found through their view tags.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tabs, 2);
  }

  // views
  @NonNull
  private final LinearLayout mboundView0;

  /**
   * Starts with every bit set, and the constructor's invalidateAll then narrows it to the
   * full-refresh bit.
   */
  private long mDirtyFlags = -1L;
  public FragmentViewpagerBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 3 is the size of the bindings array, covering indexes 0 to 2.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private FragmentViewpagerBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // One observable slot is reserved; slot 0 holds viewModel.items.
    super(bindingComponent, root, 1
        , (com.google.android.material.tabs.TabLayout) bindings[2]
        , (androidx.viewpager.widget.ViewPager) bindings[1]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Clearing the tags after mapping stops these views from being mapped again as binding roots.
    this.mboundView0.setTag(null);
    this.viewPager.setTag(null);
    setRootTag(root);
    // Forces the first pass to bind everything, because bit 3 falls inside both the 0xf and 0xc
    // masks.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs, because the full-refresh bit already covers every other bit.
        mDirtyFlags = 0x8L;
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
    // Ids other than adapter and viewModel return false; a value of the wrong type throws
    // ClassCastException at the cast.
    if (BR.adapter == variableId) {
      setAdapter((ViewPagerBindingAdapter) variable);
    }
    else if (BR.viewModel == variableId) {
      setViewModel((ViewPagerViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setAdapter(@Nullable ViewPagerBindingAdapter Adapter) {
    this.mAdapter = Adapter;
    synchronized(this) {
      // Bit 0x2 lies only in the 0xf mask, so a new adapter refreshes the pager content but leaves
      // the page-selected command alone.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.adapter);
    super.requestRebind();
  }
  @Override
  public void setViewModel(@Nullable ViewPagerViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // Bit 0x4 lies in both masks, so a new view model refreshes the pager content and the
      // command.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Slot 0 is the items list registered in executeBindings; any other slot is ignored.
        return onChangeViewModelItems((ObservableList<ViewPagerItemViewModel>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelItems(ObservableList<ViewPagerItemViewModel> ViewModelItems, int fieldId) {
    switch (fieldId) {
      // Only field id 0 marks the items dirty; every other id returns false and nothing is
      // rebound.
      case 0: {
        synchronized(this) {
          mDirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Taking and zeroing the mask under the lock means a change that arrives during binding sets
    // fresh bits and causes another pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    androidx.databinding.ObservableList<ViewPagerItemViewModel> viewModelItems = null;
    me.tatarka.bindingcollectionadapter2.ItemBinding<ViewPagerItemViewModel> viewModelItemBinding = null;
    com.oblevia.app.ui.viewpager.adapter.ViewPagerBindingAdapter adapter = mAdapter;
    BindingCommand viewModelOnPageSelectedCommand = null;
    com.oblevia.app.ui.viewpager.vm.ViewPagerViewModel viewModel = mViewModel;
    me.tatarka.bindingcollectionadapter2.BindingViewPagerAdapter.PageTitles<ViewPagerItemViewModel> viewModelItemPageTitle = null;

    // Example: only the adapter changed, mask 0x2, so 0x2 & 0xf is non-zero and this block runs,
    // but 0x2 & 0xc is zero and the command block is skipped.
    if ((dirtyFlags & 0xfL) != 0) {



        // With a null view model all three values stay null and are still passed on below.
        if (viewModel != null) {
          // read viewModel.itemBinding
          viewModelItemBinding = viewModel.itemBinding;
          // read viewModel.pageTitles
          viewModelItemPageTitle = viewModel.pageTitles;
          // read viewModel.items
          viewModelItems = viewModel.items;
        }
        // Moves slot 0's listener to the current items list, or drops it when the list is null, so
        // list changes reach onFieldChange.
        updateRegistration(0, viewModelItems);
    }
    if ((dirtyFlags & 0xcL) != 0) {

        if (viewModel != null) {
          // read viewModel.onPageSelectedCommand
          viewModelOnPageSelectedCommand = viewModel.onPageSelectedCommand;
        }
    }
    if ((dirtyFlags & 0xfL) != 0) {

        // Receives the adapter even when it is null, together with whatever the view model
        // supplied.
        me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters.setAdapter(this.viewPager, viewModelItemBinding, viewModelItems, adapter, viewModelItemPageTitle);
    }
    if ((dirtyFlags & 0xcL) != 0) {

        // Only the page-selected command is supplied; the other two callback positions are null.
        me.goldze.mvvmhabit.binding.viewadapter.viewpager.ViewAdapter.onScrollChangeCommand(this.viewPager, null, viewModelOnPageSelectedCommand, null);
    }
  }
  // dirty flag
  /* flag mapping
      flag 0 (0x1L): viewModel.items
      flag 1 (0x2L): adapter
      flag 2 (0x4L): viewModel
      flag 3 (0x8L): null
    flag mapping end*/
}
