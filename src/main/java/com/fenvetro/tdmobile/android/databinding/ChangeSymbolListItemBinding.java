/*
 * Binds the change_symbol_list_item layout, a LinearLayout row with three text views: description,
 * option chain and symbol. Both inflate methods delegate to bind. bind finds the three text views
 * under the root in that order and returns an instance holding them, or throws a
 * NullPointerException with the resource name of the first id it could not find.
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

public final class ChangeSymbolListItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView description;

  @NonNull
  public final TextView optionChain;

  @NonNull
  public final TextView symbol;

  public ChangeSymbolListItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView description, @NonNull TextView optionChain, @NonNull TextView symbol) {
    this.rootView = rootView;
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
  public static ChangeSymbolListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChangeSymbolListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing a parent with attachToParent false gives the row the parent's layout parameters but
    // leaves adding it to the caller. Passing true adds it here, which needs a non-null parent.
    View root = inflater.inflate(R.layout.change_symbol_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChangeSymbolListItemBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id being searched, so after a break it identifies the missing view. With
    // description and symbol both absent, description is reported.
    missingId: {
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

      // The cast requires the row's root to be a LinearLayout.
      return new ChangeSymbolListItemBinding((LinearLayout) rootView, description, optionChain,
          symbol);
    }
    // Reached only through a break from the block above; a successful bind returns before this
    // line.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
