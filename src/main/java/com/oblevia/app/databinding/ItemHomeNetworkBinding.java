/*
 * Gives typed access to the item_home_network layout: a node image, a check image, a relative
 * layout and a title text, plus one bindable HomeNetWorkItemViewModel. Creation goes through
 * inflate or bind. Each overload without a component argument forwards the default binding
 * component to a deprecated overload, which calls inflateInternal or the inherited bind with this
 * layout id. A subclass implements setViewModel and decides how the model reaches the four views.
 */
package com.oblevia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.oblevia.app.R;
import com.oblevia.app.ui.tab_bar.viewmodel.HomeNetWorkItemViewModel;

public abstract class ItemHomeNetworkBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgNode;

  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final RelativeLayout rlHistoryNode;

  @NonNull
  public final TextView tvTitle;

  /**
   * Changed only through the subclass's setViewModel, and returned directly by getViewModel; it is
   * null until set.
   */
  @Bindable
  protected HomeNetWorkItemViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass may register; the four views
   * come already resolved from the inflated hierarchy.
   */
  protected ItemHomeNetworkBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgNode, ImageView ivCheck, RelativeLayout rlHistoryNode, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgNode = imgNode;
    this.ivCheck = ivCheck;
    this.rlHistoryNode = rlHistoryNode;
    this.tvTitle = tvTitle;
  }

  /**
   * Implementations store the model and schedule a rebind; null is accepted.
   */
  public abstract void setViewModel(@Nullable HomeNetWorkItemViewModel viewModel);

  @Nullable
  public HomeNetWorkItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemHomeNetworkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the global default binding component, which is null unless the app has registered one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ItemHomeNetworkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The root supplies layout parameters; the item is attached to it only when attachToRoot is
    // true.
    return ViewDataBinding.<ItemHomeNetworkBinding>inflateInternal(inflater, R.layout.item_home_network, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHomeNetworkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ItemHomeNetworkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add the root view itself.
    return ViewDataBinding.<ItemHomeNetworkBinding>inflateInternal(inflater, R.layout.item_home_network, null, false, component);
  }

  @NonNull
  public static ItemHomeNetworkBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ItemHomeNetworkBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding registered for item_home_network on an existing view and narrows it to
    // this type.
    return (ItemHomeNetworkBinding)bind(component, view, R.layout.item_home_network);
  }
}
