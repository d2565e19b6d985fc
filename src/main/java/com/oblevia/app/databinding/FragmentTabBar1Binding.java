/*
 * Declares the view handles and a HomeViewModel slot for the fragment_tab_bar_1 layout, with
 * static factories that inflate that layout or bind an existing view. Each public field is set
 * once in the constructor from views that a subclass resolves. setViewModel is left to that
 * subclass, which stores the model in mViewModel. The short inflate and bind overloads pass
 * DataBindingUtil's default component to the deprecated overloads, which name
 * R.layout.fragment_tab_bar_1.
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
import androidx.recyclerview.widget.RecyclerView;

import com.oblevia.app.R;
import com.oblevia.app.ui.tab_bar.viewmodel.HomeViewModel;

/**
 * FragmentTabBar1BindingImpl supplies the views from its mapBindings array and implements
 * setViewModel and the bind logic.
 */
public abstract class FragmentTabBar1Binding extends ViewDataBinding {
  @NonNull
  public final ImageView imgOpenVp;

  @NonNull
  public final ImageView imgSign;

  @NonNull
  public final ImageView ivConnect;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivInfoTag;

  @NonNull
  public final ImageView ivOnline;

  @NonNull
  public final LinearLayout llLinkStatus;

  @NonNull
  public final LinearLayout llVipTime;

  /**
   * The only view that the subclass binds data to; it receives an adapter built from the view
   * model's list and item binding.
   */
  @NonNull
  public final RecyclerView rcNodes;

  @NonNull
  public final RelativeLayout rlBottomShape;

  @NonNull
  public final RelativeLayout rlBottomShape1;

  @NonNull
  public final RelativeLayout rlOpenVpn;

  @NonNull
  public final RelativeLayout rlSign;

  @NonNull
  public final TextView tvConnectStatus;

  @NonNull
  public final TextView tvConnectTime;

  @NonNull
  public final TextView tvExpireData;

  @NonNull
  public final TextView tvVpnStatus;

  @Bindable
  protected HomeViewModel mViewModel;

  /**
   * _localFieldCount sets how many observables the binding can track, and the subclass passes 1.
   * Views are stored exactly as given, so callers must pass them in this parameter order.
   */
  protected FragmentTabBar1Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgOpenVp, ImageView imgSign, ImageView ivConnect, ImageView ivIcon,
      ImageView ivInfoTag, ImageView ivOnline, LinearLayout llLinkStatus, LinearLayout llVipTime,
      RecyclerView rcNodes, RelativeLayout rlBottomShape, RelativeLayout rlBottomShape1,
      RelativeLayout rlOpenVpn, RelativeLayout rlSign, TextView tvConnectStatus,
      TextView tvConnectTime, TextView tvExpireData, TextView tvVpnStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgOpenVp = imgOpenVp;
    this.imgSign = imgSign;
    this.ivConnect = ivConnect;
    this.ivIcon = ivIcon;
    this.ivInfoTag = ivInfoTag;
    this.ivOnline = ivOnline;
    this.llLinkStatus = llLinkStatus;
    this.llVipTime = llVipTime;
    this.rcNodes = rcNodes;
    this.rlBottomShape = rlBottomShape;
    this.rlBottomShape1 = rlBottomShape1;
    this.rlOpenVpn = rlOpenVpn;
    this.rlSign = rlSign;
    this.tvConnectStatus = tvConnectStatus;
    this.tvConnectTime = tvConnectTime;
    this.tvExpireData = tvExpireData;
    this.tvVpnStatus = tvVpnStatus;
  }

  /**
   * The implementation stores the value in mViewModel, sets its dirty bit and schedules a rebind.
   */
  public abstract void setViewModel(@Nullable HomeViewModel viewModel);

  @Nullable
  public HomeViewModel getViewModel() {
    // Null until setViewModel or setVariable supplies a model.
    return mViewModel;
  }

  @NonNull
  public static FragmentTabBar1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component. If attachToRoot is true, the inflated
    // view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTabBar1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_tab_bar_1 and returns its binding, typed by the
    // explicit type argument.
    return ViewDataBinding.<FragmentTabBar1Binding>inflateInternal(inflater, R.layout.fragment_tab_bar_1, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTabBar1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTabBar1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach, so the caller must place the returned root view
    // itself.
    return ViewDataBinding.<FragmentTabBar1Binding>inflateInternal(inflater, R.layout.fragment_tab_bar_1, null, false, component);
  }

  @NonNull
  public static FragmentTabBar1Binding bind(@NonNull View view) {
    // view is expected to be the root of a fragment_tab_bar_1 layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTabBar1Binding bind(@NonNull View view, @Nullable Object component) {
    // Binds view against the fragment_tab_bar_1 layout id and casts the result.
    return (FragmentTabBar1Binding)bind(component, view, R.layout.fragment_tab_bar_1);
  }
}
