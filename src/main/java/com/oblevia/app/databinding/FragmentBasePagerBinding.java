/*
 * Declares a binding for R.layout.fragment_base_pager that carries a view-model slot but no view
 * fields. Each overload without a component argument passes DataBindingUtil's default component to
 * its deprecated counterpart. That counterpart calls inflateInternal or the base bind with the
 * layout id. The subclass calls the protected constructor with only the component, root and field
 * count. It then stores mViewModel through setViewModel, and getViewModel returns it.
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

import me.goldze.mvvmhabit.base.BaseViewModel;

/**
 * Binding for fragment_base_pager: a bare root and a BaseViewModel variable, no view fields.
 */
public abstract class FragmentBasePagerBinding extends ViewDataBinding {
  /**
   * Typed as BaseViewModel, so any subclass of it can be stored here; null until set.
   */
  @Bindable
  protected BaseViewModel mViewModel;

  /**
   * Takes no view arguments; the subclass captures only the root.
   */
  protected FragmentBasePagerBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable BaseViewModel viewModel);

  @Nullable
  public BaseViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * With attachToRoot true the inflated layout is added to root; with false, root only lends its
   * layout parameters, so root may be null.
   */
  @NonNull
  public static FragmentBasePagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBasePagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentBasePagerBinding>inflateInternal(inflater, R.layout.fragment_base_pager, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBasePagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBasePagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and not attached, so the caller adds the root view itself.
    return ViewDataBinding.<FragmentBasePagerBinding>inflateInternal(inflater, R.layout.fragment_base_pager, null, false, component);
  }

  @NonNull
  public static FragmentBasePagerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBasePagerBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated fragment_base_pager.
    return (FragmentBasePagerBinding)bind(component, view, R.layout.fragment_base_pager);
  }
}
