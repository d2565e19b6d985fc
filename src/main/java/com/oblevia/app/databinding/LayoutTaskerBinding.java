/*
 * Holds the RecyclerView and the Switch of the tasker layout, under a LinearLayout root. The
 * inflate overloads create the layout and forward its root to bind. bind finds both views by ID,
 * in that order, and constructs the instance only when neither is missing. Otherwise it throws
 * with the resource name of the first absent ID.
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

public final class LayoutTaskerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView profilesList;

  @NonNull
  public final Switch serviceSwitch;

  private LayoutTaskerBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView profilesList, @NonNull Switch serviceSwitch) {
    this.rootView = rootView;
    this.profilesList = profilesList;
    this.serviceSwitch = serviceSwitch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTaskerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTaskerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is not asked to attach; the explicit addView below does it, so attachToParent
    // true requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_tasker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTaskerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.profilesList;
      RecyclerView profilesList = ViewBindings.findChildViewById(rootView, id);
      if (profilesList == null) {
        break missingId;
      }

      id = R.id.serviceSwitch;
      Switch serviceSwitch = ViewBindings.findChildViewById(rootView, id);
      if (serviceSwitch == null) {
        break missingId;
      }

      // Reached only when both lookups succeeded; the cast fails with ClassCastException if the
      // root is not a LinearLayout.
      return new LayoutTaskerBinding((LinearLayout) rootView, profilesList, serviceSwitch);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
