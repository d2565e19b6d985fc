/*
 * Declares the view handles and a BaseViewModel slot for the fragment_tab_bar_2 layout, plus
 * factories that inflate that layout or bind an existing root view. The constructor stores the
 * nine views that a subclass resolves, and setViewModel is left abstract. The short inflate and
 * bind overloads pass DataBindingUtil's default component to the deprecated overloads, which name
 * R.layout.fragment_tab_bar_2.
 */
package com.oblevia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.flyco.tablayout.SegmentTabLayout;
import com.oblevia.app.R;

import me.goldze.mvvmhabit.base.BaseViewModel;

public abstract class FragmentTabBar2Binding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flChange;

  @NonNull
  public final ImageView ivNotice;

  @NonNull
  public final LinearLayout llCircle;

  @NonNull
  public final RelativeLayout rlMs;

  @NonNull
  public final RelativeLayout rlSwitch;

  @NonNull
  public final RelativeLayout rlTip;

  /**
   * A segmented tab control from the flyco tablayout library, held here only as a view handle.
   */
  @NonNull
  public final SegmentTabLayout tl5;

  @NonNull
  public final TextView tvGlobal;

  @NonNull
  public final TextView tvZn;

  /**
   * Typed as BaseViewModel, so any subclass of it can be stored.
   */
  @Bindable
  protected BaseViewModel mViewModel;

  /**
   * Views are stored in parameter order. The subclass passes 0 for _localFieldCount, so no
   * observables are tracked.
   */
  protected FragmentTabBar2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flChange, ImageView ivNotice, LinearLayout llCircle, RelativeLayout rlMs,
      RelativeLayout rlSwitch, RelativeLayout rlTip, SegmentTabLayout tl5, TextView tvGlobal,
      TextView tvZn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flChange = flChange;
    this.ivNotice = ivNotice;
    this.llCircle = llCircle;
    this.rlMs = rlMs;
    this.rlSwitch = rlSwitch;
    this.rlTip = rlTip;
    this.tl5 = tl5;
    this.tvGlobal = tvGlobal;
    this.tvZn = tvZn;
  }

  /**
   * The implementation decides whether a new value also triggers a rebind.
   */
  public abstract void setViewModel(@Nullable BaseViewModel viewModel);

  @Nullable
  public BaseViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentTabBar2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTabBar2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentTabBar2Binding>inflateInternal(inflater, R.layout.fragment_tab_bar_2, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTabBar2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTabBar2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching; the caller places the root view.
    return ViewDataBinding.<FragmentTabBar2Binding>inflateInternal(inflater, R.layout.fragment_tab_bar_2, null, false, component);
  }

  @NonNull
  public static FragmentTabBar2Binding bind(@NonNull View view) {
    // view is expected to be the root of a fragment_tab_bar_2 layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTabBar2Binding bind(@NonNull View view, @Nullable Object component) {
    // Binds against the fragment_tab_bar_2 layout id and casts the result.
    return (FragmentTabBar2Binding)bind(component, view, R.layout.fragment_tab_bar_2);
  }
}
