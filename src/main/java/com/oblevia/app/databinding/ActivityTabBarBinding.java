/*
 * Declares the tab screen's two view handles and view-model slot, with static factories that build
 * a binding for R.layout.activity_tab_bar. Each overload without a component argument passes
 * DataBindingUtil's default component to its deprecated counterpart. That counterpart calls
 * inflateInternal or the base bind with the layout id. The subclass hands the container and
 * navigation view it found to the protected constructor. mViewModel is written by the subclass's
 * setViewModel and read by getViewModel.
 */
package com.oblevia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.oblevia.app.R;
import com.oblevia.app.ui.tab_bar.activity.TabBarViewModel;

import me.majiajie.pagerbottomtabstrip.PageNavigationView;

/**
 * Binding for activity_tab_bar: frameLayout holds the tab fragments and pagerBottomTab is the
 * bottom navigation.
 */
public abstract class ActivityTabBarBinding extends ViewDataBinding {
  /**
   * Final and assigned once in the constructor, so both fields keep referring to the same views of
   * the inflated layout.
   */
  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final PageNavigationView pagerBottomTab;

  @Bindable
  protected TabBarViewModel mViewModel;

  /**
   * frameLayout and pagerBottomTab are taken by position, so the subclass must pass its slots in
   * this order.
   */
  protected ActivityTabBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout frameLayout, PageNavigationView pagerBottomTab) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameLayout = frameLayout;
    this.pagerBottomTab = pagerBottomTab;
  }

  public abstract void setViewModel(@Nullable TabBarViewModel viewModel);

  @Nullable
  public TabBarViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * With attachToRoot true the inflated layout is added to root; with false, root only lends its
   * layout parameters, so root may be null.
   */
  @NonNull
  public static ActivityTabBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTabBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityTabBarBinding>inflateInternal(inflater, R.layout.activity_tab_bar, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTabBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTabBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and not attached, so the caller adds the root view itself.
    return ViewDataBinding.<ActivityTabBarBinding>inflateInternal(inflater, R.layout.activity_tab_bar, null, false, component);
  }

  @NonNull
  public static ActivityTabBarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTabBarBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated activity_tab_bar.
    return (ActivityTabBarBinding)bind(component, view, R.layout.activity_tab_bar);
  }
}
