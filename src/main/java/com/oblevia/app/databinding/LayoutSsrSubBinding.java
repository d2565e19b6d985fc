/*
 * Holds the ssrsubList RecyclerView and the swSsrSubAutoupdateEnable Switch of the layout_ssr_sub
 * layout, under a LinearLayout root. inflate creates that layout and passes its root to bind. bind
 * looks up both views in order and builds the instance only if both exist, otherwise throwing with
 * the missing view's resource name.
 */
package com.oblevia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.oblevia.app.R;

public final class LayoutSsrSubBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView ssrsubList;

  @NonNull
  public final Switch swSsrSubAutoupdateEnable;

  private LayoutSsrSubBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView ssrsubList,
      @NonNull Switch swSsrSubAutoupdateEnable) {
    this.rootView = rootView;
    this.ssrsubList = ssrsubList;
    this.swSsrSubAutoupdateEnable = swSsrSubAutoupdateEnable;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSsrSubBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSsrSubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment happens only through the explicit addView, so parent just gives layout params to
    // the root here and must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_ssr_sub, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSsrSubBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is updated before each lookup, so after a break it holds the ID of whichever view was
    // null. The list is checked before the switch, so if both are missing the list is the one
    // reported.
    missingId: {
      id = R.id.ssrsubList;
      RecyclerView ssrsubList = ViewBindings.findChildViewById(rootView, id);
      if (ssrsubList == null) {
        break missingId;
      }

      id = R.id.sw_ssr_sub_autoupdate_enable;
      Switch swSsrSubAutoupdateEnable = ViewBindings.findChildViewById(rootView, id);
      if (swSsrSubAutoupdateEnable == null) {
        break missingId;
      }

      return new LayoutSsrSubBinding((LinearLayout) rootView, ssrsubList, swSsrSubAutoupdateEnable);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
