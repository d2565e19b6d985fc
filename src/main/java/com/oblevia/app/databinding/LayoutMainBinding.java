/*
 * Holds typed references to the ten named child views of the main screen layout, whose root is a
 * RelativeLayout. Both inflate overloads inflate that layout and hand its root to bind, and
 * callers that already have the inflated root call bind directly. bind finds every view by ID and
 * only then calls the private constructor. An instance therefore exists only when all ten views
 * were found, and every public field of it is non-null.
 */
package com.oblevia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.jorgecastilloprz.FABProgressCircle;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.oblevia.app.R;

public final class LayoutMainBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView connectionTest;

  @NonNull
  public final FloatingActionButton fab;

  @NonNull
  public final FABProgressCircle fabProgressCircle;

  @NonNull
  public final RelativeLayout rlConnect;

  @NonNull
  public final TextView rx;

  @NonNull
  public final TextView rxRate;

  @NonNull
  public final LinearLayout stat;

  @NonNull
  public final LinearLayout titleBar;

  @NonNull
  public final TextView tx;

  @NonNull
  public final TextView txRate;

  /**
   * Reached only from bind after all lookups succeed; it stores the references as given and checks
   * nothing itself.
   */
  private LayoutMainBinding(@NonNull RelativeLayout rootView, @NonNull TextView connectionTest,
      @NonNull FloatingActionButton fab, @NonNull FABProgressCircle fabProgressCircle,
      @NonNull RelativeLayout rlConnect, @NonNull TextView rx, @NonNull TextView rxRate,
      @NonNull LinearLayout stat, @NonNull LinearLayout titleBar, @NonNull TextView tx,
      @NonNull TextView txRate) {
    this.rootView = rootView;
    this.connectionTest = connectionTest;
    this.fab = fab;
    this.fabProgressCircle = fabProgressCircle;
    this.rlConnect = rlConnect;
    this.rx = rx;
    this.rxRate = rxRate;
    this.stat = stat;
    this.titleBar = titleBar;
    this.tx = tx;
    this.txRate = txRate;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container and stays detached
    // until the caller adds getRoot() somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so parent only supplies layout params here. The
    // addView below does the attaching and needs parent to be non-null whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.layout_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMainBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step sets id before its lookup, so when a lookup returns null and break leaves the
    // block, id still holds the missing view's ID. Because lookups run in this order, only the
    // first absent view is reported.
    missingId: {
      id = R.id.connection_test;
      TextView connectionTest = ViewBindings.findChildViewById(rootView, id);
      if (connectionTest == null) {
        break missingId;
      }

      id = R.id.fab;
      FloatingActionButton fab = ViewBindings.findChildViewById(rootView, id);
      if (fab == null) {
        break missingId;
      }

      id = R.id.fabProgressCircle;
      FABProgressCircle fabProgressCircle = ViewBindings.findChildViewById(rootView, id);
      if (fabProgressCircle == null) {
        break missingId;
      }

      id = R.id.rl_connect;
      RelativeLayout rlConnect = ViewBindings.findChildViewById(rootView, id);
      if (rlConnect == null) {
        break missingId;
      }

      id = R.id.rx;
      TextView rx = ViewBindings.findChildViewById(rootView, id);
      if (rx == null) {
        break missingId;
      }

      id = R.id.rxRate;
      TextView rxRate = ViewBindings.findChildViewById(rootView, id);
      if (rxRate == null) {
        break missingId;
      }

      id = R.id.stat;
      LinearLayout stat = ViewBindings.findChildViewById(rootView, id);
      if (stat == null) {
        break missingId;
      }

      id = R.id.title_bar;
      LinearLayout titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tx;
      TextView tx = ViewBindings.findChildViewById(rootView, id);
      if (tx == null) {
        break missingId;
      }

      id = R.id.txRate;
      TextView txRate = ViewBindings.findChildViewById(rootView, id);
      if (txRate == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a RelativeLayout, even when
      // every child view was found.
      return new LayoutMainBinding((RelativeLayout) rootView, connectionTest, fab,
          fabProgressCircle, rlConnect, rx, rxRate, stat, titleBar, tx, txRate);
    }
    // Maps the numeric ID back to its resource name in package:type/entry form; for example, the
    // message ends in ":id/fab" when fab is the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
