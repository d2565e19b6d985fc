/*
 * Abstract base for the item_multi_rv_left row binding. It holds the bindable
 * MultiRecycleLeftItemViewModel and offers static factories that either inflate the layout or bind
 * an existing view. Each factory passes R.layout.item_multi_rv_left and a binding component (the
 * default one when none is given) to the data binding runtime. The concrete subclass supplies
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
import com.oblevia.app.ui.rv_multi.MultiRecycleLeftItemViewModel;

public abstract class ItemMultiRvLeftBinding extends ViewDataBinding {
  // variables
  @Bindable
  protected MultiRecycleLeftItemViewModel mViewModel;

  protected ItemMultiRvLeftBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable MultiRecycleLeftItemViewModel ViewModel);

  @Nullable
  public MultiRecycleLeftItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemMultiRvLeftBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false the parent only supplies layout parameters, and the caller adds the
    // returned root itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMultiRvLeftBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (ItemMultiRvLeftBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_multi_rv_left, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ItemMultiRvLeftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMultiRvLeftBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    // Inflates with no parent, so the root gets no parent layout parameters and is not attached.
    return (ItemMultiRvLeftBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_multi_rv_left, null, false, bindingComponent);
  }

  @NonNull
  public static ItemMultiRvLeftBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMultiRvLeftBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // Finds or creates the binding for a view inflated from item_multi_rv_left and casts it to
    // this type.
    return (ItemMultiRvLeftBinding)bind(bindingComponent, view, R.layout.item_multi_rv_left);
  }

}
