/*
 * Gives typed access to the item_network row: the node image, the check image, the title text and
 * a NetWorkItemViewModel variable. The inflate overloads create the row and return its concrete
 * binding. bind attaches a binding to a row that was inflated earlier. Overloads without a
 * component argument forward DataBindingUtil's default component. Subclasses store the model in
 * mViewModel and decide how setViewModel refreshes the row.
 */
package com.oblevia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.oblevia.app.R;
import com.oblevia.app.ui.network.NetWorkItemViewModel;

/**
 * Binding for one node row (item_network) of the network lists, bound to a
 * NetWorkItemViewModel.
 */
public abstract class ItemNetworkBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgNode;

  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final TextView tvTitle;

  /**
   * getViewModel returns whatever the subclass last stored, and null before any model is set.
   */
  @Bindable
  protected NetWorkItemViewModel mViewModel;

  protected ItemNetworkBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgNode, ImageView ivCheck, TextView tvTitle) {
    // The local field count is the number of observable slots the subclass registers.
    super(_bindingComponent, _root, _localFieldCount);
    this.imgNode = imgNode;
    this.ivCheck = ivCheck;
    this.tvTitle = tvTitle;
  }

  public abstract void setViewModel(@Nullable NetWorkItemViewModel viewModel);

  @Nullable
  public NetWorkItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemNetworkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNetworkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the row is added to root. With false, root only supplies layout
    // parameters and the caller adds the row itself.
    return ViewDataBinding.<ItemNetworkBinding>inflateInternal(inflater, R.layout.item_network, root, attachToRoot, component);
  }

  @NonNull
  public static ItemNetworkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNetworkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and not attached, so the caller adds the root view itself.
    return ViewDataBinding.<ItemNetworkBinding>inflateInternal(inflater, R.layout.item_network, null, false, component);
  }

  @NonNull
  public static ItemNetworkBinding bind(@NonNull View view) {
    // Passes the default component on, like the inflate overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNetworkBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated item_network.
    return (ItemNetworkBinding)bind(component, view, R.layout.item_network);
  }
}
