/*
 * Declares the typed handle for the order screen layout: a clear button, a back image, a
 * swipe-menu list, an included empty-view binding and two relative layouts. It also holds the
 * OrderViewModel variable and the factories that inflate or bind activity_order. setViewModel is
 * left to a concrete subclass. getViewModel returns whatever was last stored in mViewModel, which
 * may be null.
 */
package com.oblevia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.baoyz.swipemenulistview.SwipeMenuListView;
import com.oblevia.app.R;
import com.oblevia.app.ui.order.OrderViewModel;

public abstract class ActivityOrderBinding extends ViewDataBinding {
  @NonNull
  public final Button btnClear;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final SwipeMenuListView listBox;

  /**
   * The empty view is an included layout, so it is held as its own binding object rather than as a
   * plain view.
   */
  @NonNull
  public final LayoutEmptyViewBinding mEmptyView;

  @NonNull
  public final RelativeLayout main;

  @NonNull
  public final RelativeLayout rlTitle;

  @Bindable
  protected OrderViewModel mViewModel;

  /**
   * The views and the nested empty-view binding arrive already located by the subclass.
   * _localFieldCount tells the base class how many observables may be watched.
   */
  protected ActivityOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnClear, ImageView imgBack, SwipeMenuListView listBox,
      LayoutEmptyViewBinding mEmptyView, RelativeLayout main, RelativeLayout rlTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClear = btnClear;
    this.imgBack = imgBack;
    this.listBox = listBox;
    this.mEmptyView = mEmptyView;
    this.main = main;
    this.rlTitle = rlTitle;
  }

  public abstract void setViewModel(@Nullable OrderViewModel viewModel);

  @Nullable
  public OrderViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Inflates activity_order with the default component. With attachToRoot true the views are added
   * to root; otherwise root only supplies layout parameters.
   */
  @NonNull
  public static ActivityOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityOrderBinding>inflateInternal(inflater, R.layout.activity_order, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityOrderBinding>inflateInternal(inflater, R.layout.activity_order, null, false, component);
  }

  /**
   * Wraps a view that is already inflated, using the default component, and returns it cast to
   * this type.
   */
  public static ActivityOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOrderBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityOrderBinding)bind(component, view, R.layout.activity_order);
  }
}
