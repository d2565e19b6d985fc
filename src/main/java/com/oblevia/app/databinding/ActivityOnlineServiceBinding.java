/*
 * Declares the typed handle for the online service layout: eight views with ids exposed as fields,
 * the OnlineViewModel variable, and static factories that inflate or bind that layout. A concrete
 * subclass supplies setViewModel and the actual view updates. The deprecated overloads take an
 * explicit binding component, while the others pass the default one.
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
import com.oblevia.app.ui.customer.OnlineViewModel;

public abstract class ActivityOnlineServiceBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView ivRobot;

  @NonNull
  public final LinearLayout llCenter;

  @NonNull
  public final LinearLayout llContactUs;

  @NonNull
  public final RelativeLayout rlShuoming;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final TextView tvDddd;

  @NonNull
  public final TextView tvJszc;

  /**
   * Marked bindable so that notifyPropertyChanged(BR.viewModel) from setViewModel reaches property
   * listeners. getViewModel returns it as last set, possibly null.
   */
  @Bindable
  protected OnlineViewModel mViewModel;

  /**
   * The views arrive already located by the subclass. _localFieldCount tells the base class how
   * many observables the subclass may watch.
   */
  protected ActivityOnlineServiceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgBack, ImageView ivRobot, LinearLayout llCenter, LinearLayout llContactUs,
      RelativeLayout rlShuoming, RelativeLayout rlTitle, TextView tvDddd, TextView tvJszc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgBack = imgBack;
    this.ivRobot = ivRobot;
    this.llCenter = llCenter;
    this.llContactUs = llContactUs;
    this.rlShuoming = rlShuoming;
    this.rlTitle = rlTitle;
    this.tvDddd = tvDddd;
    this.tvJszc = tvJszc;
  }

  public abstract void setViewModel(@Nullable OnlineViewModel viewModel);

  @Nullable
  public OnlineViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Inflates activity_online_service. With attachToRoot true the new views are added to root;
   * otherwise root only supplies layout parameters.
   */
  @NonNull
  public static ActivityOnlineServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOnlineServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityOnlineServiceBinding>inflateInternal(inflater, R.layout.activity_online_service, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the layout is inflated detached, with no parent layout parameters.
   */
  @NonNull
  public static ActivityOnlineServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOnlineServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityOnlineServiceBinding>inflateInternal(inflater, R.layout.activity_online_service, null, false, component);
  }

  /**
   * Wraps a view that is already inflated, using the default component, and returns it cast to
   * this type.
   */
  public static ActivityOnlineServiceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOnlineServiceBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityOnlineServiceBinding)bind(component, view, R.layout.activity_online_service);
  }
}
