/*
 * Abstract binding for the fragment_network_listview layout that holds a NetWorkViewModel but
 * exposes no views of its own. Every inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.fragment_network_listview. Overloads
 * without a component use DataBindingUtil's default component. setViewModel is left to a concrete
 * subclass, which stores mViewModel and schedules a rebind.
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
import com.oblevia.app.ui.network.NetWorkViewModel;

public abstract class FragmentNetworkListviewBinding extends ViewDataBinding {
  @Bindable
  protected NetWorkViewModel mViewModel;

  protected FragmentNetworkListviewBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable NetWorkViewModel viewModel);

  @Nullable
  public NetWorkViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentNetworkListviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNetworkListviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentNetworkListviewBinding>inflateInternal(inflater, R.layout.fragment_network_listview, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentNetworkListviewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the inflated root is not attached and gets no layout params from a
    // parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNetworkListviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentNetworkListviewBinding>inflateInternal(inflater, R.layout.fragment_network_listview, null, false, component);
  }

  public static FragmentNetworkListviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNetworkListviewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view is the root of a fragment_network_listview layout.
    return (FragmentNetworkListviewBinding)bind(component, view, R.layout.fragment_network_listview);
  }
}
