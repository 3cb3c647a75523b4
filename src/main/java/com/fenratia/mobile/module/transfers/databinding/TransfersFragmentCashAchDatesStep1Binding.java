/*
 * Holds the views of a date layout, made of three groups of date, layout and message, as final
 * fields. TransfersFragmentCashStep1Binding also builds it as a nested holder for an included
 * section. Either inflate path loads the layout resource and passes its root to bind. bind checks
 * each required child by id and constructs the holder only once every lookup succeeds. The root
 * itself fills the initiation-and-settlement field as well as rootView, and the first missing
 * child ends binding with a NullPointerException naming its resource.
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

public final class TransfersFragmentCashAchDatesStep1Binding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Same view as rootView; bind fills it by casting the root, not by a child search.
   */
  @NonNull
  public final ConstraintLayout initiationAndSettlementLayoutRoot;

  @NonNull
  public final SchwabUITextView initiationSettlementHeaderMessage;

  @NonNull
  public final SchwabUITextView tradeDate;

  @NonNull
  public final LinearLayoutCompat tradeDateLayout;

  @NonNull
  public final SchwabUITextView tradeMessage;

  @NonNull
  public final SchwabUITextView viewTransactionDate;

  @NonNull
  public final LinearLayoutCompat viewTransactionLayout;

  @NonNull
  public final SchwabUITextView viewTransactionMessage;

  @NonNull
  public final SchwabUITextView withdrawAndTradeDate;

  @NonNull
  public final LinearLayoutCompat withdrawAndTradeLayout;

  @NonNull
  public final SchwabUITextView withdrawAndTradeMessage;

  /**
   * Assigns the views as given without checks; call bind to get an instance whose views were all
   * found.
   */
  public TransfersFragmentCashAchDatesStep1Binding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout initiationAndSettlementLayoutRoot,
      @NonNull SchwabUITextView initiationSettlementHeaderMessage,
      @NonNull SchwabUITextView tradeDate, @NonNull LinearLayoutCompat tradeDateLayout,
      @NonNull SchwabUITextView tradeMessage, @NonNull SchwabUITextView viewTransactionDate,
      @NonNull LinearLayoutCompat viewTransactionLayout,
      @NonNull SchwabUITextView viewTransactionMessage,
      @NonNull SchwabUITextView withdrawAndTradeDate,
      @NonNull LinearLayoutCompat withdrawAndTradeLayout,
      @NonNull SchwabUITextView withdrawAndTradeMessage) {
    this.rootView = rootView;
    this.initiationAndSettlementLayoutRoot = initiationAndSettlementLayoutRoot;
    this.initiationSettlementHeaderMessage = initiationSettlementHeaderMessage;
    this.tradeDate = tradeDate;
    this.tradeDateLayout = tradeDateLayout;
    this.tradeMessage = tradeMessage;
    this.viewTransactionDate = viewTransactionDate;
    this.viewTransactionLayout = viewTransactionLayout;
    this.viewTransactionMessage = viewTransactionMessage;
    this.withdrawAndTradeDate = withdrawAndTradeDate;
    this.withdrawAndTradeLayout = withdrawAndTradeLayout;
    this.withdrawAndTradeMessage = withdrawAndTradeMessage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TransfersFragmentCashAchDatesStep1Binding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates detached, with no container layout params; the caller must add the root to a parent
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TransfersFragmentCashAchDatesStep1Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent never reaches the inflater, so parent only supplies layout params here.
    // Attaching is left to the addView below, the only line that dereferences parent.
    View root = inflater.inflate(R.layout.transfers_fragment_cash_ach_dates_step1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing child throws with the root already added to parent.
    return bind(root);
  }

  @NonNull
  public static TransfersFragmentCashAchDatesStep1Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The cast comes before any lookup, so a root that is not a ConstraintLayout fails with
      // ClassCastException even when children are also missing.
      ConstraintLayout initiationAndSettlementLayoutRoot = (ConstraintLayout) rootView;

      id = R.id.initiation_settlement_header_message;
      // findChildViewById looks only under rootView, never at the root itself, which is why the
      // root is cast above rather than searched.
      SchwabUITextView initiationSettlementHeaderMessage = ViewBindings.findChildViewById(rootView, id);
      if (initiationSettlementHeaderMessage == null) {
        break missingId;
      }

      // Each group is checked as date, then layout, then message, in declaration order; the first
      // null sets id and breaks out.
      id = R.id.trade_date;
      SchwabUITextView tradeDate = ViewBindings.findChildViewById(rootView, id);
      if (tradeDate == null) {
        break missingId;
      }

      id = R.id.trade_date_layout;
      LinearLayoutCompat tradeDateLayout = ViewBindings.findChildViewById(rootView, id);
      if (tradeDateLayout == null) {
        break missingId;
      }

      id = R.id.trade_message;
      SchwabUITextView tradeMessage = ViewBindings.findChildViewById(rootView, id);
      if (tradeMessage == null) {
        break missingId;
      }

      id = R.id.view_transaction_date;
      SchwabUITextView viewTransactionDate = ViewBindings.findChildViewById(rootView, id);
      if (viewTransactionDate == null) {
        break missingId;
      }

      id = R.id.view_transaction_layout;
      LinearLayoutCompat viewTransactionLayout = ViewBindings.findChildViewById(rootView, id);
      if (viewTransactionLayout == null) {
        break missingId;
      }

      // If view_transaction_message and withdraw_and_trade_date are both absent, the break fires
      // here with id naming view_transaction_message, so only that one is reported.
      id = R.id.view_transaction_message;
      SchwabUITextView viewTransactionMessage = ViewBindings.findChildViewById(rootView, id);
      if (viewTransactionMessage == null) {
        break missingId;
      }

      id = R.id.withdraw_and_trade_date;
      SchwabUITextView withdrawAndTradeDate = ViewBindings.findChildViewById(rootView, id);
      if (withdrawAndTradeDate == null) {
        break missingId;
      }

      id = R.id.withdraw_and_trade_layout;
      LinearLayoutCompat withdrawAndTradeLayout = ViewBindings.findChildViewById(rootView, id);
      if (withdrawAndTradeLayout == null) {
        break missingId;
      }

      id = R.id.withdraw_and_trade_message;
      SchwabUITextView withdrawAndTradeMessage = ViewBindings.findChildViewById(rootView, id);
      if (withdrawAndTradeMessage == null) {
        break missingId;
      }

      // Reached only when all ten lookups returned a view; the root is cast again for rootView.
      return new TransfersFragmentCashAchDatesStep1Binding((ConstraintLayout) rootView,
          initiationAndSettlementLayoutRoot, initiationSettlementHeaderMessage, tradeDate,
          tradeDateLayout, tradeMessage, viewTransactionDate, viewTransactionLayout,
          viewTransactionMessage, withdrawAndTradeDate, withdrawAndTradeLayout,
          withdrawAndTradeMessage);
    }
    // id is left at the failed lookup, and getResourceName turns it into the resource name shown
    // in the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
