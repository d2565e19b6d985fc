/*
 * Declares the typed binding for activity_login. It holds final references to the layout's views
 * and a bindable LoginViewModel. The generated subclass passes the views it found while inflating
 * or binding into the protected constructor. The static inflate and bind overloads all route
 * through ViewDataBinding with the activity_login layout id.
 */
package com.oblevia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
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

/**
 * Binding for activity_login. container is the root; the other fields are the views the
 * layout names by id.
 */
public abstract class ActivityLoginBinding extends ViewDataBinding {
  /**
   * Each view field is final and assigned once in the constructor, so it keeps pointing at the
   * same view for the binding's lifetime.
   */
  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final ImageView imgYjdl;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final Button login;

  @NonNull
  public final EditText password;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final TextView tvPLogin;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvVLogin;

  @NonNull
  public final TextView tvVer;

  @NonNull
  public final TextView tvYjdl;

  @NonNull
  public final EditText username;

  @Bindable
  protected LoginViewModel mViewModel;

  /**
   * View arguments follow the alphabetical order of the field names. Several share a type
   * (TextView, EditText, RelativeLayout), so a caller that swaps two of them still compiles but
   * wires the wrong views.
   */
  protected ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout container, ImageView imgYjdl, ImageView ivClose, Button login,
      EditText password, RelativeLayout rlTitle, TextView tvPLogin, TextView tvPhone,
      TextView tvVLogin, TextView tvVer, TextView tvYjdl, EditText username) {
    // The base class receives the root and the observed-field count before any view field is
    // assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.imgYjdl = imgYjdl;
    this.ivClose = ivClose;
    this.login = login;
    this.password = password;
    this.rlTitle = rlTitle;
    this.tvPLogin = tvPLogin;
    this.tvPhone = tvPhone;
    this.tvVLogin = tvVLogin;
    this.tvVer = tvVer;
    this.tvYjdl = tvYjdl;
    this.username = username;
  }

  /**
   * Abstract, so the generated subclass decides what setting the model marks for rebinding.
   */
  public abstract void setViewModel(@Nullable LoginViewModel viewModel);

  @Nullable
  public LoginViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * With attachToRoot true the inflated view is added to root; with false, root only supplies
   * layout parameters.
   */
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, root, attachToRoot, component);
  }

  /**
   * Same as the three-argument form, but without a parent, so the root view gets no layout
   * parameters from one.
   */
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and not attached, so the caller adds the root view itself.
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, null, false, component);
  }

  /**
   * Wraps an existing view tree; the layout id is used to select and check the implementing class.
   */
  @NonNull
  public static ActivityLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated activity_login.
    return (ActivityLoginBinding)bind(component, view, R.layout.activity_login);
  }
}
