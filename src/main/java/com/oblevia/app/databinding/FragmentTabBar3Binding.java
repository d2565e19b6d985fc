/*
 * Types the binding for the fragment_tab_bar_3 layout. It holds final references to sixteen of
 * that layout's views and a bindable ComboViewModel, while a subclass supplies setViewModel and
 * the view refresh. Every static factory ends in the library's inflateInternal or bind with
 * R.layout.fragment_tab_bar_3, so each returned binding is tied to that layout. The view fields
 * are set once in the constructor and cannot be pointed at other views later.
 */
package com.oblevia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.oblevia.app.R;
import com.oblevia.app.ui.tab_bar.viewmodel.ComboViewModel;
import com.oblevia.app.widget.NoScrollGridView;

public abstract class FragmentTabBar3Binding extends ViewDataBinding {
  @NonNull
  public final Button btnPay;

  @NonNull
  public final NestedScrollView homeBox;

  @NonNull
  public final ImageView imgQrcode;

  @NonNull
  public final ImageView ivAlipay;

  @NonNull
  public final ImageView ivQuestion;

  @NonNull
  public final ImageView ivWechat;

  @NonNull
  public final ImageView ivWx;

  @NonNull
  public final ImageView ivZfb;

  @NonNull
  public final LinearLayout llPay;

  @NonNull
  public final LinearLayout llPayLayout;

  @NonNull
  public final LinearLayout llVip1;

  @NonNull
  public final LinearLayout llVip2;

  @NonNull
  public final NoScrollGridView mPayList;

  @NonNull
  public final RelativeLayout rlAlipay;

  @NonNull
  public final RelativeLayout rlWechat;

  @NonNull
  public final TextView tvTitle;

  @Bindable
  protected ComboViewModel mViewModel;

  protected FragmentTabBar3Binding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnPay, NestedScrollView homeBox, ImageView imgQrcode, ImageView ivAlipay,
      ImageView ivQuestion, ImageView ivWechat, ImageView ivWx, ImageView ivZfb,
      LinearLayout llPay, LinearLayout llPayLayout, LinearLayout llVip1, LinearLayout llVip2,
      NoScrollGridView mPayList, RelativeLayout rlAlipay, RelativeLayout rlWechat,
      TextView tvTitle) {
    // _localFieldCount is how many observable slots the base class reserves. The subclass passes
    // 1, matching its single LiveData registration at slot 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnPay = btnPay;
    this.homeBox = homeBox;
    this.imgQrcode = imgQrcode;
    this.ivAlipay = ivAlipay;
    this.ivQuestion = ivQuestion;
    this.ivWechat = ivWechat;
    this.ivWx = ivWx;
    this.ivZfb = ivZfb;
    this.llPay = llPay;
    this.llPayLayout = llPayLayout;
    this.llVip1 = llVip1;
    this.llVip2 = llVip2;
    this.mPayList = mPayList;
    this.rlAlipay = rlAlipay;
    this.rlWechat = rlWechat;
    this.tvTitle = tvTitle;
  }

  /**
   * The subclass also marks the binding dirty and schedules a rebind, so assigning mViewModel
   * directly would not refresh any view.
   */
  public abstract void setViewModel(@Nullable ComboViewModel viewModel);

  @Nullable
  public ComboViewModel getViewModel() {
    // Null until a model has been set, or after setViewModel(null).
    return mViewModel;
  }

  @NonNull
  public static FragmentTabBar3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the caller adds the view
    // itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTabBar3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The explicit type argument makes inflateInternal return this abstract type.
    return ViewDataBinding.<FragmentTabBar3Binding>inflateInternal(inflater, R.layout.fragment_tab_bar_3, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTabBar3Binding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root view gets no parent layout parameters until it is added
    // somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTabBar3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentTabBar3Binding>inflateInternal(inflater, R.layout.fragment_tab_bar_3, null, false, component);
  }

  @NonNull
  public static FragmentTabBar3Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTabBar3Binding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns the general ViewDataBinding for this layout id, hence the cast.
    return (FragmentTabBar3Binding)bind(component, view, R.layout.fragment_tab_bar_3);
  }
}
