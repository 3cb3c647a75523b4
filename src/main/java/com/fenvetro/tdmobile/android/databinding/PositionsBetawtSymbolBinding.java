/*
 * Binds the positions_betawt_symbol layout: a LinearLayout root with a cancel button and an
 * included search-quote layout. bind finds the cancel button, then finds the search_quote view and
 * wraps it with SearchQuoteLayoutBinding.bind. It stores that nested binding instead of the raw
 * view.
 */
package com.fenvetro.tdmobile.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvetro.tdmobile.android.R;

public final class PositionsBetawtSymbolBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Button cancel;

  /**
   * This is a nested binding, and the search views are reached through its own fields.
   */
  @NonNull
  public final SearchQuoteLayoutBinding searchQuote;

  public PositionsBetawtSymbolBinding(@NonNull LinearLayout rootView, @NonNull Button cancel,
      @NonNull SearchQuoteLayoutBinding searchQuote) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.searchQuote = searchQuote;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PositionsBetawtSymbolBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PositionsBetawtSymbolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.positions_betawt_symbol, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PositionsBetawtSymbolBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cancel;
      Button cancel = (Button) ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.search_quote;
      // Fetched as a plain View because only its typed wrapper is kept.
      View searchQuote = ViewBindings.findChildViewById(rootView, id);
      if (searchQuote == null) {
        break missingId;
      }
      // If SearchQuoteLayoutBinding.bind throws, that exception leaves this method unchanged
      // rather than going through the missing-ID message below.
      SearchQuoteLayoutBinding binding_searchQuote = SearchQuoteLayoutBinding.bind(searchQuote);

      return new PositionsBetawtSymbolBinding((LinearLayout) rootView, cancel,
          binding_searchQuote);
    }
    // id is cancel or search_quote, whichever was being checked when the block was left.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
