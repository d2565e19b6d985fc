/*
 * Abstract base for the item_multi_rv_right row binding. It holds the bindable
 * MultiRecycleRightItemViewModel and offers static factories that either inflate the layout or
 * bind an existing view. Each factory passes R.layout.item_multi_rv_right and a binding component
 * (the default one when none is given) to the data binding runtime. The concrete subclass supplies
 * setViewModel and the view updates.
 */
package com.oblevia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.oblevia.app.R;
import com.oblevia.app.ui.rv_multi.MultiRecycleRightItemViewModel;

public abstract class ItemMultiRvRightBinding extends ViewDataBinding {
  // variables
  @Bindable
  protected MultiRecycleRightItemViewModel mViewModel;

  protected ItemMultiRvRightBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable MultiRecycleRightItemViewModel ViewModel);

  @Nullable
  public MultiRecycleRightItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemMultiRvRightBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false the parent only supplies layout parameters, and the caller adds the
    // returned root itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMultiRvRightBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (ItemMultiRvRightBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_multi_rv_right, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ItemMultiRvRightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMultiRvRightBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    // Inflates with no parent, so the root gets no parent layout parameters and is not attached.
    return (ItemMultiRvRightBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_multi_rv_right, null, false, bindingComponent);
  }

  @NonNull
  public static ItemMultiRvRightBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMultiRvRightBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // Finds or creates the binding for a view inflated from item_multi_rv_right and casts it to
    // this type.
    return (ItemMultiRvRightBinding)bind(bindingComponent, view, R.layout.item_multi_rv_right);
  }

}
