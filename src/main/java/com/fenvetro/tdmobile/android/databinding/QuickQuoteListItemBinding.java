/*
 * Holds typed references to the six views of the quick quote list item layout: a LinearLayout
 * root, two image views and four text views. Callers either inflate the layout through one of the
 * inflate overloads or pass an already inflated view to bind. Both paths end in bind, which looks
 * up each child by id once and stores it in a final field. If any child is absent, bind throws
 * instead of returning a partial object, so every field of an instance it returns is non-null.
 */
package com.fenvetro.tdmobile.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvetro.tdmobile.android.R;

public final class QuickQuoteListItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView addButton;

  @NonNull
  public final ImageView addedIndicator;

  @NonNull
  public final TextView colorIcon;

  @NonNull
  public final TextView description;

  @NonNull
  public final TextView optionChain;

  @NonNull
  public final TextView symbol;

  public QuickQuoteListItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView addButton,
      @NonNull ImageView addedIndicator, @NonNull TextView colorIcon,
      @NonNull TextView description, @NonNull TextView optionChain, @NonNull TextView symbol) {
    this.rootView = rootView;
    this.addButton = addButton;
    this.addedIndicator = addedIndicator;
    this.colorIcon = colorIcon;
    this.description = description;
    this.optionChain = optionChain;
    this.symbol = symbol;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QuickQuoteListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // The layout is inflated with no parent, so the root's layout_ attributes from the XML are not
    // resolved against any container until a later caller adds the view somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QuickQuoteListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root's layout attributes become parameters suited to that
    // parent, but attachment is left to addView below and happens only when asked; with
    // attachToParent true, parent must not be null.
    View root = inflater.inflate(R.layout.quick_quote_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QuickQuoteListItemBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets each failed lookup jump straight to the exception below. Because id
    // is set before every lookup, after a break it still holds the first missing id in lookup
    // order.
    missingId: {
      id = R.id.add_button;
      ImageView addButton = ViewBindings.findChildViewById(rootView, id);
      if (addButton == null) {
        break missingId;
      }

      id = R.id.added_indicator;
      ImageView addedIndicator = ViewBindings.findChildViewById(rootView, id);
      if (addedIndicator == null) {
        break missingId;
      }

      id = R.id.color_icon;
      TextView colorIcon = ViewBindings.findChildViewById(rootView, id);
      if (colorIcon == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.option_chain;
      TextView optionChain = ViewBindings.findChildViewById(rootView, id);
      if (optionChain == null) {
        break missingId;
      }

      id = R.id.symbol;
      TextView symbol = ViewBindings.findChildViewById(rootView, id);
      if (symbol == null) {
        break missingId;
      }

      // The cast requires the view passed to bind to be this layout's LinearLayout root; any other
      // root type fails here with ClassCastException.
      return new QuickQuoteListItemBinding((LinearLayout) rootView, addButton, addedIndicator,
          colorIcon, description, optionChain, symbol);
    }
    // getResourceName turns the int id back into a readable package:type/entry name, so a missing
    // symbol view is reported with a name ending in id/symbol.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
