/*
 * Abstract binding for the fragment_network layout that holds a NetWorkViewModel and exposes its
 * RecyclerView as listBox. Every inflate and bind overload ends in ViewDataBinding.inflateInternal
 * or bind with R.layout.fragment_network. Overloads without a component use DataBindingUtil's
 * default component. setViewModel is left to the concrete subclass, which stores mViewModel and
 * schedules a rebind.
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
import androidx.recyclerview.widget.RecyclerView;

import com.oblevia.app.R;
import com.oblevia.app.ui.network.NetWorkViewModel;

public abstract class FragmentNetworkBinding extends ViewDataBinding {
  /**
   * Public and final so callers can reach the list view directly. The subclass supplies it from
   * bindings slot 1.
   */
  @NonNull
  public final RecyclerView listBox;

  @Bindable
  protected NetWorkViewModel mViewModel;

  protected FragmentNetworkBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView listBox) {
    super(_bindingComponent, _root, _localFieldCount);
    this.listBox = listBox;
  }

  public abstract void setViewModel(@Nullable NetWorkViewModel viewModel);

  @Nullable
  public NetWorkViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentNetworkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNetworkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentNetworkBinding>inflateInternal(inflater, R.layout.fragment_network, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentNetworkBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the inflated root is not attached and gets no layout params from a
    // parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNetworkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentNetworkBinding>inflateInternal(inflater, R.layout.fragment_network, null, false, component);
  }

  public static FragmentNetworkBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNetworkBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of a fragment_network layout.
    return (FragmentNetworkBinding)bind(component, view, R.layout.fragment_network);
  }
}
