/*
 * Gives typed access to the fragment_form layout: its btnCmt button, the binding of the included
 * toolbar and a FormViewModel variable. The inflate overloads create the layout and return its
 * concrete binding. The bind overloads attach a binding to a view tree that was inflated earlier.
 * Overloads without a component argument pass DataBindingUtil's default component to the ones that
 * take it.
 */
package com.oblevia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.oblevia.app.R;
import com.oblevia.app.ui.form.FormViewModel;

/**
 * Binding for fragment_form. include is the binding of the included layout_toolbar.
 */
public abstract class FragmentFormBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor from the mapped views, and final after that.
   */
  @NonNull
  public final Button btnCmt;

  @NonNull
  public final LayoutToolbarBinding include;

  @Bindable
  protected FormViewModel mViewModel;

  protected FragmentFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnCmt, LayoutToolbarBinding include) {
    // The local field count tells the base class how many observable slots the subclass will
    // register.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCmt = btnCmt;
    this.include = include;
  }

  public abstract void setViewModel(@Nullable FormViewModel viewModel);

  @Nullable
  public FormViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so a component set through DataBindingUtil.setDefaultComponent
    // applies here too.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the new root is added to root. With false, root only supplies layout
    // parameters, as with LayoutInflater.
    return ViewDataBinding.<FragmentFormBinding>inflateInternal(inflater, R.layout.fragment_form, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFormBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and not attached, so the caller adds the root view itself.
    return ViewDataBinding.<FragmentFormBinding>inflateInternal(inflater, R.layout.fragment_form, null, false, component);
  }

  @NonNull
  public static FragmentFormBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFormBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated fragment_form.
    return (FragmentFormBinding)bind(component, view, R.layout.fragment_form);
  }
}
