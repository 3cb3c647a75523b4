/*
 * Binds the views of one inflated date layout to final fields so callers reach them directly.
 * Either inflate path loads the layout resource and hands its root to bind. bind looks up each
 * required child by id and builds the holder only when every lookup succeeds. The root doubles as
 * the initiation-and-settlement container, so two fields hold the same view. A missing child ends
 * binding with a NullPointerException naming its resource, and a root of another type fails on a
 * cast.
 */
package com.fenratia.mobile.module.transfers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenratia.mobile.components.views.SchwabUITextView;
import com.fenratia.mobile.module.transfers.R;
import com.fenratia.mobile.module.transfers.presentation.cash.views.LabelValueRowView;

public final class TransfersFragmentCashAchDatesSharedBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final SchwabUITextView fundsCreditMessage;

  /**
   * Same object as rootView: bind fills this field by casting the root instead of searching for a
   * child.
   */
  @NonNull
  public final ConstraintLayout initiationAndSettlementLayoutRoot;

  @NonNull
  public final SchwabUITextView initiationMessage;

  @NonNull
  public final SchwabUITextView settlementMessage;

  @NonNull
  public final LinearLayoutCompat tradeDateLayout;

  @NonNull
  public final LabelValueRowView tradeRow;

  @NonNull
  public final LinearLayoutCompat viewTransactionLayout;

  @NonNull
  public final LabelValueRowView viewTransactionRow;

  @NonNull
  public final LinearLayoutCompat withdrawAndTradeLayout;

  @NonNull
  public final LabelValueRowView withdrawAndTradeRow;

  /**
   * Only stores the views it is given; no lookup or check runs here, so bind is where their
   * presence is enforced.
   */
  public TransfersFragmentCashAchDatesSharedBinding(@NonNull ConstraintLayout rootView,
      @NonNull SchwabUITextView fundsCreditMessage,
      @NonNull ConstraintLayout initiationAndSettlementLayoutRoot,
      @NonNull SchwabUITextView initiationMessage, @NonNull SchwabUITextView settlementMessage,
      @NonNull LinearLayoutCompat tradeDateLayout, @NonNull LabelValueRowView tradeRow,
      @NonNull LinearLayoutCompat viewTransactionLayout,
      @NonNull LabelValueRowView viewTransactionRow,
      @NonNull LinearLayoutCompat withdrawAndTradeLayout,
      @NonNull LabelValueRowView withdrawAndTradeRow) {
    this.rootView = rootView;
    this.fundsCreditMessage = fundsCreditMessage;
    this.initiationAndSettlementLayoutRoot = initiationAndSettlementLayoutRoot;
    this.initiationMessage = initiationMessage;
    this.settlementMessage = settlementMessage;
    this.tradeDateLayout = tradeDateLayout;
    this.tradeRow = tradeRow;
    this.viewTransactionLayout = viewTransactionLayout;
    this.viewTransactionRow = viewTransactionRow;
    this.withdrawAndTradeLayout = withdrawAndTradeLayout;
    this.withdrawAndTradeRow = withdrawAndTradeRow;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TransfersFragmentCashAchDatesSharedBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the root receives no layout params from a container and stays detached until
    // the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TransfersFragmentCashAchDatesSharedBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed but attachToParent is not, so the inflater can derive layout params
    // from it without attaching. The single attach is the addView below, and parent is only
    // dereferenced when attachToParent is true.
    View root = inflater.inflate(R.layout.transfers_fragment_cash_ach_dates_shared, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so a missing view throws while the root is already inside
    // parent.
    return bind(root);
  }

  @NonNull
  public static TransfersFragmentCashAchDatesSharedBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.funds_credit_message;
      // findChildViewById searches beneath rootView, which is why the root's own fields are cast
      // rather than looked up.
      SchwabUITextView fundsCreditMessage = ViewBindings.findChildViewById(rootView, id);
      if (fundsCreditMessage == null) {
        break missingId;
      }

      // Casting here, after the first lookup, means a missing funds_credit_message is reported
      // before a root of the wrong type can raise ClassCastException.
      ConstraintLayout initiationAndSettlementLayoutRoot = (ConstraintLayout) rootView;

      // Lookups run in a fixed order and the first null breaks out. If settlement_message and
      // trade_row are both absent, id still holds settlement_message and the later lookups never
      // run.
      id = R.id.initiation_message;
      SchwabUITextView initiationMessage = ViewBindings.findChildViewById(rootView, id);
      if (initiationMessage == null) {
        break missingId;
      }

      id = R.id.settlement_message;
      SchwabUITextView settlementMessage = ViewBindings.findChildViewById(rootView, id);
      if (settlementMessage == null) {
        break missingId;
      }

      id = R.id.trade_date_layout;
      LinearLayoutCompat tradeDateLayout = ViewBindings.findChildViewById(rootView, id);
      if (tradeDateLayout == null) {
        break missingId;
      }

      id = R.id.trade_row;
      LabelValueRowView tradeRow = ViewBindings.findChildViewById(rootView, id);
      if (tradeRow == null) {
        break missingId;
      }

      id = R.id.view_transaction_layout;
      LinearLayoutCompat viewTransactionLayout = ViewBindings.findChildViewById(rootView, id);
      if (viewTransactionLayout == null) {
        break missingId;
      }

      id = R.id.view_transaction_row;
      LabelValueRowView viewTransactionRow = ViewBindings.findChildViewById(rootView, id);
      if (viewTransactionRow == null) {
        break missingId;
      }

      id = R.id.withdraw_and_trade_layout;
      LinearLayoutCompat withdrawAndTradeLayout = ViewBindings.findChildViewById(rootView, id);
      if (withdrawAndTradeLayout == null) {
        break missingId;
      }

      id = R.id.withdraw_and_trade_row;
      LabelValueRowView withdrawAndTradeRow = ViewBindings.findChildViewById(rootView, id);
      if (withdrawAndTradeRow == null) {
        break missingId;
      }

      // Reached only when all nine lookups found a view; the root is cast once more to fill
      // rootView.
      return new TransfersFragmentCashAchDatesSharedBinding((ConstraintLayout) rootView,
          fundsCreditMessage, initiationAndSettlementLayoutRoot, initiationMessage,
          settlementMessage, tradeDateLayout, tradeRow, viewTransactionLayout, viewTransactionRow,
          withdrawAndTradeLayout, withdrawAndTradeRow);
    }
    // id still holds the lookup that failed, and getResourceName turns it into the readable
    // resource name placed in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
