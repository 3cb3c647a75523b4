/*
 * Binds the summary card position row to typed fields for its quantity and symbol text views, its
 * root ConstraintLayout and a vertical guideline. inflate builds the view and forwards its root to
 * bind. bind checks the quantity, symbol and divider ids in that order and throws, naming the
 * first missing one. The card layout field is the root itself, so it can never be the cause of a
 * failure.
 */
package com.fenratia.mobile.module.transfers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenratia.mobile.components.views.SchwabUITextView;
import com.fenratia.mobile.module.transfers.R;

public final class TransfersRowItemSummaryCardLayoutPositionsBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  @NonNull
  public final SchwabUITextView summaryCardItemQuantityAmount;

  @NonNull
  public final SchwabUITextView summaryCardItemSymbol;

  /**
   * This is the same object as rootView, taken from the cast root and not found by id.
   */
  @NonNull
  public final ConstraintLayout transfersPositionsRootLayoutSummaryCard;

  @NonNull
  public final Guideline verticalDivider;

  public TransfersRowItemSummaryCardLayoutPositionsBinding(@NonNull ConstraintLayout rootView,
      @NonNull SchwabUITextView summaryCardItemQuantityAmount,
      @NonNull SchwabUITextView summaryCardItemSymbol,
      @NonNull ConstraintLayout transfersPositionsRootLayoutSummaryCard,
      @NonNull Guideline verticalDivider) {
    this.rootView = rootView;
    this.summaryCardItemQuantityAmount = summaryCardItemQuantityAmount;
    this.summaryCardItemSymbol = summaryCardItemSymbol;
    this.transfersPositionsRootLayoutSummaryCard = transfersPositionsRootLayoutSummaryCard;
    this.verticalDivider = verticalDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TransfersRowItemSummaryCardLayoutPositionsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TransfersRowItemSummaryCardLayoutPositionsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attaching happens after inflation when
    // attachToParent is true, and that requires a non-null parent.
    View root = inflater.inflate(R.layout.transfers_row_item_summary_card_layout_positions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TransfersRowItemSummaryCardLayoutPositionsBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each search, so after a break it still holds the id of the view that was
    // not found. For example, a card missing only the symbol reports summary_card_item_symbol.
    missingId: {
      id = R.id.summary_card_item_quantity_amount;
      SchwabUITextView summaryCardItemQuantityAmount = ViewBindings.findChildViewById(rootView, id);
      if (summaryCardItemQuantityAmount == null) {
        break missingId;
      }

      id = R.id.summary_card_item_symbol;
      SchwabUITextView summaryCardItemSymbol = ViewBindings.findChildViewById(rootView, id);
      if (summaryCardItemSymbol == null) {
        break missingId;
      }

      // There is no id lookup, so this step cannot trigger the break. It throws ClassCastException
      // if the root is not a ConstraintLayout.
      ConstraintLayout transfersPositionsRootLayoutSummaryCard = (ConstraintLayout) rootView;

      id = R.id.vertical_divider;
      Guideline verticalDivider = ViewBindings.findChildViewById(rootView, id);
      if (verticalDivider == null) {
        break missingId;
      }

      return new TransfersRowItemSummaryCardLayoutPositionsBinding((ConstraintLayout) rootView,
          summaryCardItemQuantityAmount, summaryCardItemSymbol, transfersPositionsRootLayoutSummaryCard,
          verticalDivider);
    }
    // This line is reached only from a break. It resolves the stored id to its resource name so
    // the exception message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
