/*
 * Types the binding for the fragment_tab_bar_4 layout. It holds final references to twenty-six of
 * its views and a bindable MeViewModel, while a subclass implements setViewModel and the view
 * refresh. Each static factory ends in the library's inflateInternal or bind with
 * R.layout.fragment_tab_bar_4; the shorter overloads only fill in the default component or an
 * absent parent. The fields are set once in the constructor, so a binding always refers to the
 * views it was built with, and a new layout instance needs a new binding.
 */
package com.oblevia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.oblevia.app.R;
import com.oblevia.app.ui.tab_bar.viewmodel.MeViewModel;

public abstract class FragmentTabBar4Binding extends ViewDataBinding {
  @NonNull
  public final ImageView imgCz;

  @NonNull
  public final ImageView imgGw;

  @NonNull
  public final ImageView imgJhmjh;

  @NonNull
  public final ImageView imgLogout;

  @NonNull
  public final ImageView imgTx;

  @NonNull
  public final ImageView imgWm;

  @NonNull
  public final ImageView imgYhxy;

  @NonNull
  public final ImageView imgYszc;

  @NonNull
  public final ImageView imgZx;

  @NonNull
  public final LinearLayout ll3;

  @NonNull
  public final LinearLayout llChangeAddr;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llOrder;

  @NonNull
  public final LinearLayout llShare;

  @NonNull
  public final RelativeLayout rlExit;

  @NonNull
  public final RelativeLayout rlExitLayout;

  @NonNull
  public final RelativeLayout rlGfAddr;

  @NonNull
  public final RelativeLayout rlInfo;

  @NonNull
  public final RelativeLayout rlJhmjh;

  @NonNull
  public final RelativeLayout rlOnlineService;

  @NonNull
  public final RelativeLayout rlPrivacy;

  @NonNull
  public final RelativeLayout rlUserProtocol;

  @NonNull
  public final RelativeLayout rlVipCharge;

  @NonNull
  public final TextView tvCopy;

  /**
   * tvEndTime is the one exposed view the subclass writes to, filling it with the expiry line in
   * executeBindings.
   */
  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvTitle;

  @Bindable
  protected MeViewModel mViewModel;

  protected FragmentTabBar4Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgCz, ImageView imgGw, ImageView imgJhmjh, ImageView imgLogout, ImageView imgTx,
      ImageView imgWm, ImageView imgYhxy, ImageView imgYszc, ImageView imgZx, LinearLayout ll3,
      LinearLayout llChangeAddr, LinearLayout llContent, LinearLayout llOrder, LinearLayout llShare,
      RelativeLayout rlExit, RelativeLayout rlExitLayout, RelativeLayout rlGfAddr,
      RelativeLayout rlInfo, RelativeLayout rlJhmjh, RelativeLayout rlOnlineService,
      RelativeLayout rlPrivacy, RelativeLayout rlUserProtocol, RelativeLayout rlVipCharge,
      TextView tvCopy, TextView tvEndTime, TextView tvTitle) {
    // The subclass passes 1 for _localFieldCount: one slot, for the user-info LiveData it
    // observes.
    super(_bindingComponent, _root, _localFieldCount);
    this.imgCz = imgCz;
    this.imgGw = imgGw;
    this.imgJhmjh = imgJhmjh;
    this.imgLogout = imgLogout;
    this.imgTx = imgTx;
    this.imgWm = imgWm;
    this.imgYhxy = imgYhxy;
    this.imgYszc = imgYszc;
    this.imgZx = imgZx;
    this.ll3 = ll3;
    this.llChangeAddr = llChangeAddr;
    this.llContent = llContent;
    this.llOrder = llOrder;
    this.llShare = llShare;
    this.rlExit = rlExit;
    this.rlExitLayout = rlExitLayout;
    this.rlGfAddr = rlGfAddr;
    this.rlInfo = rlInfo;
    this.rlJhmjh = rlJhmjh;
    this.rlOnlineService = rlOnlineService;
    this.rlPrivacy = rlPrivacy;
    this.rlUserProtocol = rlUserProtocol;
    this.rlVipCharge = rlVipCharge;
    this.tvCopy = tvCopy;
    this.tvEndTime = tvEndTime;
    this.tvTitle = tvTitle;
  }

  /**
   * Implementations must also mark the binding dirty and request a rebind. The base class only
   * keeps the field.
   */
  public abstract void setViewModel(@Nullable MeViewModel viewModel);

  @Nullable
  public MeViewModel getViewModel() {
    // Null until a model is set, or after setViewModel(null).
    return mViewModel;
  }

  @NonNull
  public static FragmentTabBar4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated view to root. False uses root only for layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTabBar4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The deprecated overload for callers that pass their own component. The type argument fixes
    // the return type to this binding.
    return ViewDataBinding.<FragmentTabBar4Binding>inflateInternal(inflater, R.layout.fragment_tab_bar_4, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTabBar4Binding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no parent layout parameters until it is added to a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTabBar4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentTabBar4Binding>inflateInternal(inflater, R.layout.fragment_tab_bar_4, null, false, component);
  }

  @NonNull
  public static FragmentTabBar4Binding bind(@NonNull View view) {
    // For a view already inflated from fragment_tab_bar_4; only the default component is filled
    // in.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTabBar4Binding bind(@NonNull View view, @Nullable Object component) {
    // The base bind works on the untyped ViewDataBinding, hence the cast. The layout id picks
    // which binding is built.
    return (FragmentTabBar4Binding)bind(component, view, R.layout.fragment_tab_bar_4);
  }
}
