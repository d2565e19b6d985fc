/*
 * Holds typed references to one profile list row: the LinearLayout root, two ImageViews and a
 * CheckedTextView. inflate creates the row layout and passes its root to bind. bind returns an
 * instance only after both image views and the text view are found, and otherwise throws naming
 * the first missing ID.
 */
package com.oblevia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.oblevia.app.R;

public final class LayoutProfilesItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The same object as the root view; bind takes it from the root instead of looking it up.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final ImageView pingSingle;

  @NonNull
  public final ImageView share;

  @NonNull
  public final CheckedTextView text1;

  private LayoutProfilesItemBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout container,
      @NonNull ImageView pingSingle, @NonNull ImageView share, @NonNull CheckedTextView text1) {
    this.rootView = rootView;
    this.container = container;
    this.pingSingle = pingSingle;
    this.share = share;
    this.text1 = text1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutProfilesItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutProfilesItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_profiles_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutProfilesItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The root itself serves as container, so no lookup is done for it and it can never be the
      // reported missing view. The cast fails with ClassCastException if the root is not a
      // LinearLayout.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.ping_single;
      ImageView pingSingle = ViewBindings.findChildViewById(rootView, id);
      if (pingSingle == null) {
        break missingId;
      }

      id = R.id.share;
      ImageView share = ViewBindings.findChildViewById(rootView, id);
      if (share == null) {
        break missingId;
      }

      // The text view uses the platform ID android.R.id.text1 rather than an app ID, so the error
      // message for it names the android package, as android:id/text1.
      id = android.R.id.text1;
      CheckedTextView text1 = ViewBindings.findChildViewById(rootView, id);
      if (text1 == null) {
        break missingId;
      }

      return new LayoutProfilesItemBinding((LinearLayout) rootView, container, pingSingle, share,
          text1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
