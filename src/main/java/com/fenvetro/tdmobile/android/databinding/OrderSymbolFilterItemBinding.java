/*
 * Binds the order_symbol_filter_item layout, a RelativeLayout root holding a remove_button image
 * and a symbol text view. bind resolves remove_button and then symbol. The first one not found
 * stops the lookup and its resource name goes into a NullPointerException, so callers get either
 * both views or an exception.
 */
package com.fenvetro.tdmobile.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvetro.tdmobile.android.R;

public final class OrderSymbolFilterItemBinding implements ViewBinding {
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView removeButton;

  @NonNull
  public final TextView symbol;

  public OrderSymbolFilterItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView removeButton, @NonNull TextView symbol) {
    this.rootView = rootView;
    this.removeButton = removeButton;
    this.symbol = symbol;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderSymbolFilterItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderSymbolFilterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only. Attaching is done below when attachToParent is true, and
    // then parent must be non-null.
    View root = inflater.inflate(R.layout.order_symbol_filter_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderSymbolFilterItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.remove_button;
      ImageView removeButton = ViewBindings.findChildViewById(rootView, id);
      if (removeButton == null) {
        break missingId;
      }

      id = R.id.symbol;
      TextView symbol = ViewBindings.findChildViewById(rootView, id);
      if (symbol == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if the layout root is not a RelativeLayout.
      return new OrderSymbolFilterItemBinding((RelativeLayout) rootView, removeButton, symbol);
    }
    // id still holds the ID whose lookup failed, either remove_button or symbol.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
