/*
 * Binds the help_assistance_quote_details_page_bid_ask_buttons layout, whose only required child
 * is one TextView, to a typed holder. inflate builds the view tree and passes it to bind. bind
 * looks up tv_bid_ask under the root and either wraps it together with the ConstraintLayout root
 * or throws a NullPointerException naming the missing ID.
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

public final class HelpAssistanceQuoteDetailsPageBidAskButtonsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView tvBidAsk;

  public HelpAssistanceQuoteDetailsPageBidAskButtonsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvBidAsk) {
    this.rootView = rootView;
    this.tvBidAsk = tvBidAsk;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HelpAssistanceQuoteDetailsPageBidAskButtonsBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the root comes back detached and has no parent
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HelpAssistanceQuoteDetailsPageBidAskButtonsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so the view is added once, by addView below; that
    // step needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.help_assistance_quote_details_page_bid_ask_buttons, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HelpAssistanceQuoteDetailsPageBidAskButtonsBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.tv_bid_ask;
      TextView tvBidAsk = ViewBindings.findChildViewById(rootView, id);
      if (tvBidAsk == null) {
        // With only one lookup, id is always R.id.tv_bid_ask whenever the error path runs.
        break missingId;
      }

      // The cast fails with ClassCastException if the layout root is of any other type.
      return new HelpAssistanceQuoteDetailsPageBidAskButtonsBinding((ConstraintLayout) rootView,
          tvBidAsk);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
