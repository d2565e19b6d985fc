/*
 * Declares the typed binding for activity_protocal1. It holds references to a text view and a
 * button, plus a bindable ProtocolViewModel. The generated subclass passes those views into the
 * protected constructor, and the static inflate and bind overloads route through ViewDataBinding
 * using the activity_protocal1 layout id.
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
 * Binding for activity_protocal1, the short terms variant: the text and one confirm button.
 */
public abstract class ActivityProtocal1Binding extends ViewDataBinding {
  @NonNull
  public final Button btnOk;

  @NonNull
  public final TextView tvContent;

  @Bindable
  protected ProtocolViewModel mViewModel;

  /**
   * Arguments follow alphabetical field order, btnOk then tvContent; the implementing class passes
   * slot 2 then slot 1 to match.
   */
  protected ActivityProtocal1Binding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnOk, TextView tvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnOk = btnOk;
    this.tvContent = tvContent;
  }

  /**
   * Abstract, so the generated subclass decides what setting the model triggers.
   */
  public abstract void setViewModel(@Nullable ProtocolViewModel viewModel);

  @Nullable
  public ProtocolViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Overloads without a component pass DataBindingUtil's default component.
   */
  @NonNull
  public static ActivityProtocal1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityProtocal1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<ActivityProtocal1Binding>inflateInternal(inflater, R.layout.activity_protocal1, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityProtocal1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityProtocal1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and not attached, so the caller adds the root view itself.
    return ViewDataBinding.<ActivityProtocal1Binding>inflateInternal(inflater, R.layout.activity_protocal1, null, false, component);
  }

  /**
   * Wraps an already inflated activity_protocal1 tree instead of inflating a new one.
   */
  @NonNull
  public static ActivityProtocal1Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityProtocal1Binding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated activity_protocal1.
    return (ActivityProtocal1Binding)bind(component, view, R.layout.activity_protocal1);
  }
}
