/*
 * Wraps a layout whose root is a LinearLayout and keeps direct references to two ImageViews, a
 * RelativeLayout and a TextView found inside it. Both inflate overloads end in bind, which looks
 * up the four views by id in a fixed order and either builds the binding or throws.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.oblevia.app.R;

public final class PayGridItemLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivAlipay;

  @NonNull
  public final ImageView ivZfb;

  @NonNull
  public final RelativeLayout rlAlipay;

  @NonNull
  public final TextView tvPayName;

  private PayGridItemLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivAlipay,
      @NonNull ImageView ivZfb, @NonNull RelativeLayout rlAlipay, @NonNull TextView tvPayName) {
    this.rootView = rootView;
    this.ivAlipay = ivAlipay;
    this.ivZfb = ivZfb;
    this.rlAlipay = rlAlipay;
    this.tvPayName = tvPayName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PayGridItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PayGridItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated with attachToParent false and added afterwards, so parent must be
    // non-null whenever attachToParent is true; the one-argument overload passes null and false.
    View root = inflater.inflate(R.layout.pay_grid_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PayGridItemLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id first, so after a break, id still holds the first view that was
    // missing. For example, if tv_pay_name is absent, the first three were found and the error
    // names tv_pay_name.
    missingId: {
      id = R.id.iv_alipay;
      ImageView ivAlipay = ViewBindings.findChildViewById(rootView, id);
      if (ivAlipay == null) {
        break missingId;
      }

      id = R.id.iv_zfb;
      ImageView ivZfb = ViewBindings.findChildViewById(rootView, id);
      if (ivZfb == null) {
        break missingId;
      }

      id = R.id.rl_alipay;
      RelativeLayout rlAlipay = ViewBindings.findChildViewById(rootView, id);
      if (rlAlipay == null) {
        break missingId;
      }

      id = R.id.tv_pay_name;
      TextView tvPayName = ViewBindings.findChildViewById(rootView, id);
      if (tvPayName == null) {
        break missingId;
      }

      // rootView must be a LinearLayout, or this cast throws ClassCastException.
      return new PayGridItemLayoutBinding((LinearLayout) rootView, ivAlipay, ivZfb, rlAlipay,
          tvPayName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
