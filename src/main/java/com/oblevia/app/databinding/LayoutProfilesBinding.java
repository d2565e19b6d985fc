/*
 * Holds typed references to the eight named views of the profiles screen layout, whose root is a
 * LinearLayout: five floating action buttons, a FloatingActionMenu, a Spinner and a RecyclerView.
 * The inflate overloads inflate that layout and pass its root to bind. bind resolves every view by
 * ID and throws before building an instance if any is absent, so all public fields of an instance
 * are non-null.
 */
package com.oblevia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.clans.fab.FloatingActionButton;
import com.github.clans.fab.FloatingActionMenu;
import com.oblevia.app.R;

public final class LayoutProfilesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This button type comes from com.github.clans.fab, not the Material FloatingActionButton held
   * by the main screen binding. A view of the other type under one of these IDs makes the
   * assignment in bind fail with ClassCastException.
   */
  @NonNull
  public final FloatingActionButton fabImportAdd;

  @NonNull
  public final FloatingActionButton fabManualAdd;

  @NonNull
  public final FloatingActionButton fabNfcAdd;

  @NonNull
  public final FloatingActionButton fabQrcodeAdd;

  @NonNull
  public final FloatingActionButton fabSsrSub;

  @NonNull
  public final Spinner groupChooseSpinner;

  @NonNull
  public final FloatingActionMenu menu;

  @NonNull
  public final RecyclerView profilesList;

  private LayoutProfilesBinding(@NonNull LinearLayout rootView,
      @NonNull FloatingActionButton fabImportAdd, @NonNull FloatingActionButton fabManualAdd,
      @NonNull FloatingActionButton fabNfcAdd, @NonNull FloatingActionButton fabQrcodeAdd,
      @NonNull FloatingActionButton fabSsrSub, @NonNull Spinner groupChooseSpinner,
      @NonNull FloatingActionMenu menu, @NonNull RecyclerView profilesList) {
    this.rootView = rootView;
    this.fabImportAdd = fabImportAdd;
    this.fabManualAdd = fabManualAdd;
    this.fabNfcAdd = fabNfcAdd;
    this.fabQrcodeAdd = fabQrcodeAdd;
    this.fabSsrSub = fabSsrSub;
    this.groupChooseSpinner = groupChooseSpinner;
    this.menu = menu;
    this.profilesList = profilesList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutProfilesBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent, so the returned root has no container layout params until
    // the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutProfilesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the explicit addView below, so the inflater only takes layout params
    // from parent. Passing attachToParent true with a null parent fails at that call.
    View root = inflater.inflate(R.layout.layout_profiles, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutProfilesBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every lookup first records its ID in id, which lets the shared code after the block name the
    // view that was missing. Lookups stop at the first null, so when several views are absent the
    // earliest in this order is reported.
    missingId: {
      id = R.id.fab_import_add;
      FloatingActionButton fabImportAdd = ViewBindings.findChildViewById(rootView, id);
      if (fabImportAdd == null) {
        break missingId;
      }

      id = R.id.fab_manual_add;
      FloatingActionButton fabManualAdd = ViewBindings.findChildViewById(rootView, id);
      if (fabManualAdd == null) {
        break missingId;
      }

      id = R.id.fab_nfc_add;
      FloatingActionButton fabNfcAdd = ViewBindings.findChildViewById(rootView, id);
      if (fabNfcAdd == null) {
        break missingId;
      }

      id = R.id.fab_qrcode_add;
      FloatingActionButton fabQrcodeAdd = ViewBindings.findChildViewById(rootView, id);
      if (fabQrcodeAdd == null) {
        break missingId;
      }

      id = R.id.fab_ssr_sub;
      FloatingActionButton fabSsrSub = ViewBindings.findChildViewById(rootView, id);
      if (fabSsrSub == null) {
        break missingId;
      }

      id = R.id.group_choose_spinner;
      Spinner groupChooseSpinner = ViewBindings.findChildViewById(rootView, id);
      if (groupChooseSpinner == null) {
        break missingId;
      }

      id = R.id.menu;
      FloatingActionMenu menu = ViewBindings.findChildViewById(rootView, id);
      if (menu == null) {
        break missingId;
      }

      id = R.id.profilesList;
      RecyclerView profilesList = ViewBindings.findChildViewById(rootView, id);
      if (profilesList == null) {
        break missingId;
      }

      // Reached only when all eight lookups returned views; the root cast throws
      // ClassCastException if the given view is not a LinearLayout.
      return new LayoutProfilesBinding((LinearLayout) rootView, fabImportAdd, fabManualAdd,
          fabNfcAdd, fabQrcodeAdd, fabSsrSub, groupChooseSpinner, menu, profilesList);
    }
    // Builds the message from the resource name of the missing ID, which getResourceName returns
    // in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
