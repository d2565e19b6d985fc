/*
 * Binds the grid_item_layout views: a sign container and two text views held under a LinearLayout
 * root. inflate creates the view without attaching it, adds it to the parent on request, and hands
 * it to bind. bind finds each required child by id and throws if any is absent.
 */
package com.oblevia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.oblevia.app.R;

public final class GridItemLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llSign;

  @NonNull
  public final TextView tvNoDay;

  @NonNull
  public final TextView tvTime;

  private GridItemLayoutBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llSign,
      @NonNull TextView tvNoDay, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.llSign = llSign;
    this.tvNoDay = tvNoDay;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GridItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GridItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the parent's layout parameters; the addView below does the
    // attaching, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.grid_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GridItemLayoutBinding bind(@NonNull View rootView) {
    // Holds the id last looked up, so after a break it names the view that was not found.
    int id;
    // Any break leaves the labelled block and goes straight to the error path; the return inside
    // runs only when all three views exist.
    missingId: {
      id = R.id.ll_sign;
      LinearLayout llSign = ViewBindings.findChildViewById(rootView, id);
      if (llSign == null) {
        break missingId;
      }

      id = R.id.tv_no_day;
      TextView tvNoDay = ViewBindings.findChildViewById(rootView, id);
      if (tvNoDay == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout, or this cast throws ClassCastException.
      return new GridItemLayoutBinding((LinearLayout) rootView, llSign, tvNoDay, tvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Uses the full resource name, such as "com.oblevia.app:id/tv_time", to report the missing
    // view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
