/*
 * Binds the item_com_v1 views: a LinearLayout root with eight required children, namely an image,
 * two relative layouts and five text views. inflate builds the view detached, adds it to the
 * parent only on request, and then calls bind. bind looks the children up in a fixed order and
 * throws on the first one missing, so a successful result always has every field filled.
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

public final class ItemComV1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivVip;

  @NonNull
  public final RelativeLayout rlActive;

  @NonNull
  public final RelativeLayout rlItem;

  @NonNull
  public final TextView tvActive;

  @NonNull
  public final TextView tvActiveContent;

  @NonNull
  public final TextView tvGap;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUsd;

  /**
   * Private, so the only way to get an instance is bind, which first checks every view.
   */
  private ItemComV1Binding(@NonNull LinearLayout rootView, @NonNull ImageView ivVip,
      @NonNull RelativeLayout rlActive, @NonNull RelativeLayout rlItem, @NonNull TextView tvActive,
      @NonNull TextView tvActiveContent, @NonNull TextView tvGap, @NonNull TextView tvTitle,
      @NonNull TextView tvUsd) {
    this.rootView = rootView;
    this.ivVip = ivVip;
    this.rlActive = rlActive;
    this.rlItem = rlItem;
    this.tvActive = tvActive;
    this.tvActiveContent = tvActiveContent;
    this.tvGap = tvGap;
    this.tvTitle = tvTitle;
    this.tvUsd = tvUsd;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, layout parameters declared on the root are not applied by the inflater.
   */
  @NonNull
  public static ItemComV1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemComV1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false here and the view is added below instead, so attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_com_v1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemComV1Binding bind(@NonNull View rootView) {
    int id;
    // The lookups run in declaration order and stop at the first miss, so if both tv_active and
    // tv_usd are absent, the error names tv_active.
    missingId: {
      id = R.id.iv_vip;
      ImageView ivVip = ViewBindings.findChildViewById(rootView, id);
      if (ivVip == null) {
        break missingId;
      }

      id = R.id.rl_active;
      RelativeLayout rlActive = ViewBindings.findChildViewById(rootView, id);
      if (rlActive == null) {
        break missingId;
      }

      id = R.id.rl_item;
      RelativeLayout rlItem = ViewBindings.findChildViewById(rootView, id);
      if (rlItem == null) {
        break missingId;
      }

      id = R.id.tv_active;
      TextView tvActive = ViewBindings.findChildViewById(rootView, id);
      if (tvActive == null) {
        break missingId;
      }

      id = R.id.tv_active_content;
      TextView tvActiveContent = ViewBindings.findChildViewById(rootView, id);
      if (tvActiveContent == null) {
        break missingId;
      }

      id = R.id.tv_gap;
      TextView tvGap = ViewBindings.findChildViewById(rootView, id);
      if (tvGap == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_usd;
      TextView tvUsd = ViewBindings.findChildViewById(rootView, id);
      if (tvUsd == null) {
        break missingId;
      }

      // rootView must be a LinearLayout, otherwise this cast throws ClassCastException even after
      // all eight lookups succeed.
      return new ItemComV1Binding((LinearLayout) rootView, ivVip, rlActive, rlItem, tvActive,
          tvActiveContent, tvGap, tvTitle, tvUsd);
    }
    // The message carries the full resource name, such as "com.oblevia.app:id/tv_gap".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
