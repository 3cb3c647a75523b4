/*
 * Binds the order_row_cell_item layout, whose ConstraintLayout root holds an image view under the
 * ID am and a FontFitTextView under text. Both inflate overloads lead to bind, which looks up the
 * two children in that order. bind throws with the name of the first ID not found.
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

public final class OrderRowCellItemBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView am;

  @NonNull
  public final FontFitTextView text;

  public OrderRowCellItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView am,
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
  public static OrderRowCellItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderRowCellItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only provides layout params here. The root is attached below when attachToParent is
    // true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.order_row_cell_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderRowCellItemBinding bind(@NonNull View rootView) {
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

      // The root is cast, so a layout whose root is not a ConstraintLayout fails here with
      // ClassCastException.
      return new OrderRowCellItemBinding((ConstraintLayout) rootView, am, text);
    }
    // id holds the ID of the failed lookup: am if the image was absent, text otherwise.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
