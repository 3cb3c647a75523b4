/*
 * Binds the order_row_cell layout. bind checks for the icon and text_block children, uses the root
 * itself as orderColumn, and throws with the name of the first absent ID. Both inflate overloads
 * inflate the layout and hand its root to bind.
 */
package com.fenvetro.tdmobile.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvetro.tdmobile.android.R;

public final class OrderRowCellBinding implements ViewBinding {
  public final LinearLayout rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final LinearLayout orderColumn;

  @NonNull
  public final LinearLayout textBlock;

  public OrderRowCellBinding(@NonNull LinearLayout rootView, @NonNull ImageView icon,
      @NonNull LinearLayout orderColumn, @NonNull LinearLayout textBlock) {
    this.rootView = rootView;
    this.icon = icon;
    this.orderColumn = orderColumn;
    this.textBlock = textBlock;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderRowCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderRowCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false borrows its layout params without attaching. Attachment happens
    // below only when asked, and then parent must be non-null.
    View root = inflater.inflate(R.layout.order_row_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderRowCellBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      // orderColumn is the root cast to LinearLayout, not a looked-up child, so it is the same
      // object as rootView.
      LinearLayout orderColumn = (LinearLayout) rootView;

      id = R.id.text_block;
      LinearLayout textBlock = ViewBindings.findChildViewById(rootView, id);
      if (textBlock == null) {
        break missingId;
      }

      return new OrderRowCellBinding((LinearLayout) rootView, icon, orderColumn, textBlock);
    }
    // Reached only after a break, with id still holding the ID whose lookup returned null. For
    // example, it is R.id.text_block when the icon was found but the text block was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
