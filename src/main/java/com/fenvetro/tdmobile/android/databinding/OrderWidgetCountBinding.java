/*
 * Wraps the order_widget_count layout, a LinearLayout root holding two TextViews, amount and text.
 * inflate turns the XML into views and passes the root to bind, which requires both TextViews and
 * throws NullPointerException naming the first one that is absent.
 */
package com.fenvetro.tdmobile.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvetro.tdmobile.android.R;

public final class OrderWidgetCountBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView amount;

  @NonNull
  public final TextView text;

  public OrderWidgetCountBinding(@NonNull LinearLayout rootView, @NonNull TextView amount,
      @NonNull TextView text) {
    this.rootView = rootView;
    this.amount = amount;
    this.text = text;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderWidgetCountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderWidgetCountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflater only uses parent for layout params; attaching is done
    // separately below when asked.
    View root = inflater.inflate(R.layout.order_widget_count, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderWidgetCountBinding bind(@NonNull View rootView) {
    int id;
    // amount is checked before text, so if both are missing the error names amount, since the
    // break happens on the first null.
    missingId: {
      id = R.id.amount;
      TextView amount = ViewBindings.findChildViewById(rootView, id);
      if (amount == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      // The cast assumes the root is a LinearLayout; a different root type throws
      // ClassCastException instead of the missing-view error.
      return new OrderWidgetCountBinding((LinearLayout) rootView, amount, text);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
