/*
 * Binds the order_symbol_filter layout: a LinearLayout root containing the
 * order_symbol_filters_list container, the search_icon image and the search_symbols
 * RelativeLayout. Both inflate overloads inflate the layout and pass its root to bind. bind
 * resolves the three IDs in that order and creates the binding only if all are found. When one is
 * missing, the ID stored just before that lookup becomes a resource name in the exception message.
 */
package com.fenvetro.tdmobile.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvetro.tdmobile.android.R;

public final class OrderSymbolFilterBinding implements ViewBinding {
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout orderSymbolFiltersList;

  @NonNull
  public final ImageView searchIcon;

  @NonNull
  public final RelativeLayout searchSymbols;

  public OrderSymbolFilterBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout orderSymbolFiltersList, @NonNull ImageView searchIcon,
      @NonNull RelativeLayout searchSymbols) {
    this.rootView = rootView;
    this.orderSymbolFiltersList = orderSymbolFiltersList;
    this.searchIcon = searchIcon;
    this.searchSymbols = searchSymbols;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderSymbolFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderSymbolFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated with parent for layout params but not attached. The addView below
    // attaches it and needs a non-null parent.
    View root = inflater.inflate(R.layout.order_symbol_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderSymbolFilterBinding bind(@NonNull View rootView) {
    int id;
    // A break jumps past the return to the throw, with id naming the failed lookup. For example,
    // if only search_symbols is absent, id is R.id.search_symbols.
    missingId: {
      id = R.id.order_symbol_filters_list;
      LinearLayout orderSymbolFiltersList = ViewBindings.findChildViewById(rootView, id);
      if (orderSymbolFiltersList == null) {
        break missingId;
      }

      id = R.id.search_icon;
      ImageView searchIcon = ViewBindings.findChildViewById(rootView, id);
      if (searchIcon == null) {
        break missingId;
      }

      id = R.id.search_symbols;
      RelativeLayout searchSymbols = ViewBindings.findChildViewById(rootView, id);
      if (searchSymbols == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new OrderSymbolFilterBinding((LinearLayout) rootView, orderSymbolFiltersList,
          searchIcon, searchSymbols);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
