/*
 * Binds a row-title layout: a LinearLayout root holding one TextView under the platform ID
 * android.R.id.text1. inflate builds it from R.layout.order_fills_row_title, and bind finds that
 * TextView. If it is absent, bind throws a NullPointerException naming the ID.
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

public final class OrderFillsRowTitleBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView text1;

  public OrderFillsRowTitleBinding(@NonNull LinearLayout rootView, @NonNull TextView text1) {
    this.rootView = rootView;
    this.text1 = text1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderFillsRowTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderFillsRowTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the layout root comes back; with attachToParent true the manual
    // addView needs a non-null parent.
    View root = inflater.inflate(R.layout.order_fills_row_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderFillsRowTitleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The platform ID android.R.id.text1 is used, not an app ID. findChildViewById searches the
      // root's descendants, so the TextView must sit below the LinearLayout root, not be the root.
      id = android.R.id.text1;
      TextView text1 = ViewBindings.findChildViewById(rootView, id);
      if (text1 == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after the TextView is found, so a root of another
      // type throws ClassCastException here.
      return new OrderFillsRowTitleBinding((LinearLayout) rootView, text1);
    }
    // Reached only when text1 was not found; the message then names the android text1 ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
