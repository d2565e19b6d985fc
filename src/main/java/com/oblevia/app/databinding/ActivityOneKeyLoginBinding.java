/*
 * Gives typed access to the views of the activity_one_key_login layout and to a LoginViewModel
 * variable that a subclass must accept through setViewModel. The static inflate and bind methods
 * create or attach the binding for that layout. The overloads without a component pass
 * DataBindingUtil's default component, and the deprecated overloads let the caller supply one.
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
import com.oblevia.app.ui.login.LoginViewModel;

public abstract class ActivityOneKeyLoginBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final ImageView imgYjdl;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final TextView tvPLogin;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvVLogin;

  @NonNull
  public final TextView tvYjdl;

  @Bindable
  protected LoginViewModel mViewModel;

  /**
   * _localFieldCount is passed to the base class and sets how many observables the subclass can
   * register.
   */
  protected ActivityOneKeyLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout container, ImageView imgYjdl, ImageView ivClose, RelativeLayout rlTitle,
      TextView tvPLogin, TextView tvPhone, TextView tvVLogin, TextView tvYjdl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.imgYjdl = imgYjdl;
    this.ivClose = ivClose;
    this.rlTitle = rlTitle;
    this.tvPLogin = tvPLogin;
    this.tvPhone = tvPhone;
    this.tvVLogin = tvVLogin;
    this.tvYjdl = tvYjdl;
  }

  /**
   * The subclass stores the model in mViewModel, which getViewModel returns.
   */
  public abstract void setViewModel(@Nullable LoginViewModel viewModel);

  @Nullable
  public LoginViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityOneKeyLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false, parent is used only for layout parameters and the caller adds the
    // root view.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOneKeyLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityOneKeyLoginBinding>inflateInternal(inflater, R.layout.activity_one_key_login, parent, attachToParent, component);
  }

  @NonNull
  public static ActivityOneKeyLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOneKeyLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent the root view has no layout parameters from a container and is not attached
    // anywhere.
    return ViewDataBinding.<ActivityOneKeyLoginBinding>inflateInternal(inflater, R.layout.activity_one_key_login, null, false, component);
  }

  public static ActivityOneKeyLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOneKeyLoginBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Links the binding to a view that was already inflated from activity_one_key_login, rather
    // than inflating a new one.
    return (ActivityOneKeyLoginBinding)bind(component, view, R.layout.activity_one_key_login);
  }
}
