/*
 * Binds the order_row_cell_item_left layout with the same fields and lookup order as
 * OrderRowCellItemBinding: an image view under am and a FontFitTextView under text inside a
 * ConstraintLayout root. bind checks am first, then text, and throws with the name of the first ID
 * not found. Only a layout providing both IDs yields a binding.
 */
package com.fenvetro.tdmobile.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvetro.tdmobile.android.R;
import com.fenvetro.tdmobile.widget.FontFitTextView;

public final class OrderRowCellItemLeftBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView am;

  @NonNull
  public final FontFitTextView text;

  public OrderRowCellItemLeftBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView am,
      @NonNull FontFitTextView text) {
    this.rootView = rootView;
    this.am = am;
    this.text = text;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderRowCellItemLeftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderRowCellItemLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attachToParent false gives the root layout params from parent.
    // The addView below then attaches it and needs a non-null parent.
    View root = inflater.inflate(R.layout.order_row_cell_item_left, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderRowCellItemLeftBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.am;
      ImageView am = ViewBindings.findChildViewById(rootView, id);
      if (am == null) {
        break missingId;
      }

      id = R.id.text;
      FontFitTextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a ConstraintLayout.
      return new OrderRowCellItemLeftBinding((ConstraintLayout) rootView, am, text);
    }
    // The failing lookup's ID is still in id, so the message names am or text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
