/*
 * Declares the agreement screen's view handles and view-model slot, plus static factories that
 * build a binding for R.layout.activity_protocal. Each overload without a component argument
 * passes DataBindingUtil's default component to its deprecated counterpart. That counterpart calls
 * inflateInternal or the base bind with the layout id. The concrete subclass finds the five views
 * and passes them to the protected constructor, which stores them. mViewModel is set through the
 * subclass's setViewModel and read back by getViewModel.
 */
package com.oblevia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.oblevia.app.R;
import com.oblevia.app.ui.protocal.viewmodel.ProtocolViewModel;

/**
 * Binding for activity_protocal, the privacy agreement screen: terms text, the two policy links
 * and the agree / disagree buttons.
 */
public abstract class ActivityProtocalBinding extends ViewDataBinding {
  /**
   * The view fields are final and assigned once in the constructor, so each refers to the same
   * view of the inflated layout for the binding's whole life.
   */
  @NonNull
  public final Button btnAgree;

  @NonNull
  public final Button btnDisagree;

  @NonNull
  public final TextView tvAgreement;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvPrivacy;

  /**
   * Null until a view model is set; getViewModel returns whatever was stored last.
   */
  @Bindable
  protected ProtocolViewModel mViewModel;

  /**
   * The view arguments are matched by position, so their order must stay in step with the order in
   * which the subclass passes its looked-up views.
   */
  protected ActivityProtocalBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnAgree, Button btnDisagree, TextView tvAgreement, TextView tvContent,
      TextView tvPrivacy) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAgree = btnAgree;
    this.btnDisagree = btnDisagree;
    this.tvAgreement = tvAgreement;
    this.tvContent = tvContent;
    this.tvPrivacy = tvPrivacy;
  }

  public abstract void setViewModel(@Nullable ProtocolViewModel viewModel);

  @Nullable
  public ProtocolViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * With attachToRoot true the inflated layout is added to root; with false, root only supplies
   * layout parameters and may be null.
   */
  @NonNull
  public static ActivityProtocalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityProtocalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityProtocalBinding>inflateInternal(inflater, R.layout.activity_protocal, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityProtocalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityProtocalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and not attached, so the caller adds the root view itself.
    return ViewDataBinding.<ActivityProtocalBinding>inflateInternal(inflater, R.layout.activity_protocal, null, false, component);
  }

  @NonNull
  public static ActivityProtocalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityProtocalBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated activity_protocal.
    return (ActivityProtocalBinding)bind(component, view, R.layout.activity_protocal);
  }
}
