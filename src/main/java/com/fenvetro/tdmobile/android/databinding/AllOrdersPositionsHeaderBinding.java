/*
 * Holds a ConstraintLayout with title, quantity and description text views, and is nested in both
 * orders/positions bindings above. bind checks the three children in the order description,
 * quantity, title and throws a NullPointerException naming the first one that is absent. inflate
 * creates the header layout and delegates to bind.
 */
package com.fenvetro.tdmobile.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvetro.tdmobile.android.R;

public final class AllOrdersPositionsHeaderBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView description;

  @NonNull
  public final TextView quantity;

  @NonNull
  public final TextView title;

  public AllOrdersPositionsHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView description, @NonNull TextView quantity, @NonNull TextView title) {
    this.rootView = rootView;
    this.description = description;
    this.quantity = quantity;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AllOrdersPositionsHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AllOrdersPositionsHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    View root = inflater.inflate(R.layout.all_orders_positions_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AllOrdersPositionsHeaderBinding bind(@NonNull View rootView) {
    int id;
    // On a break, id still holds the id whose lookup returned null, for example R.id.quantity if
    // description was found but quantity was not.
    missingId: {
      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.quantity;
      TextView quantity = ViewBindings.findChildViewById(rootView, id);
      if (quantity == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Casting the root to ConstraintLayout throws a ClassCastException if the layout's root is a
      // different view type.
      return new AllOrdersPositionsHeaderBinding((ConstraintLayout) rootView, description,
          quantity, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
