/*
 * Declares the share screen's view handles and view-model slot, plus static factories that build a
 * binding for R.layout.activity_share. Each overload without a component argument passes
 * DataBindingUtil's default component to its deprecated counterpart. That counterpart calls
 * inflateInternal or the base bind with the layout id. The concrete subclass finds the five views
 * and passes them to the protected constructor, which stores them in final fields. mViewModel is
 * set through the subclass's setViewModel and returned by getViewModel.
 */
package com.oblevia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.oblevia.app.R;
import com.oblevia.app.ui.share.ShareViewModel;

/**
 * Binding for activity_share: back button, share text, QR code of the share link, the link and
 * its copy button.
 */
public abstract class ActivityShareBinding extends ViewDataBinding {
  /**
   * Final and assigned once in the constructor, these fields refer to the same views of the
   * inflated layout for the binding's whole life.
   */
  @NonNull
  public final Button btnCopy;

  @NonNull
  public final ImageView imgQrcode;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvLink;

  @NonNull
  public final TextView tvShareText;

  @Bindable
  protected ShareViewModel mViewModel;

  /**
   * The five views are taken by position, so this order must match the order in which the subclass
   * passes its slots.
   */
  protected ActivityShareBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnCopy, ImageView imgQrcode, ImageView ivBack, TextView tvLink,
      TextView tvShareText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCopy = btnCopy;
    this.imgQrcode = imgQrcode;
    this.ivBack = ivBack;
    this.tvLink = tvLink;
    this.tvShareText = tvShareText;
  }

  public abstract void setViewModel(@Nullable ShareViewModel viewModel);

  @Nullable
  public ShareViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * With attachToRoot true the inflated layout is added to root; with false, root only supplies
   * layout parameters and may be null.
   */
  @NonNull
  public static ActivityShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityShareBinding>inflateInternal(inflater, R.layout.activity_share, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and not attached, so the caller adds the root view itself.
    return ViewDataBinding.<ActivityShareBinding>inflateInternal(inflater, R.layout.activity_share, null, false, component);
  }

  @NonNull
  public static ActivityShareBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityShareBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated activity_share.
    return (ActivityShareBinding)bind(component, view, R.layout.activity_share);
  }
}
