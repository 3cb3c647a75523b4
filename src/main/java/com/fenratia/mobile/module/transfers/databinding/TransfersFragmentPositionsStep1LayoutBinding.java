/*
 * Holds direct references to the views of the first positions transfer step, so callers can reach
 * them without repeated lookups. Either inflate method builds the view tree from the layout
 * resource and hands its root to bind. bind finds every required child by id, wraps the included
 * estimated-value row in its own binding, and passes everything to the constructor. If any
 * required view is absent, bind throws before an instance exists, so a binding that bind returns
 * has every field set. getRoot returns the top frame that a fragment or container attaches.
 */
package com.fenratia.mobile.module.transfers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenratia.mobile.components.views.SchwabUIButton;
import com.fenratia.mobile.components.views.SchwabUISteppedProgressIndicator;
import com.fenratia.mobile.module.transfers.R;
import com.fenratia.mobile.module.transfers.presentation.positions.views.PositionSummaryCardView;
import com.fenratia.mobile.module.transfers.presentation.view.AccountPairView;
import com.fenratia.mobile.module.transfers.presentation.view.TransfersNotificationView;

public final class TransfersFragmentPositionsStep1LayoutBinding implements ViewBinding {
  /**
   * Top of the inflated tree. bind fills it with the view passed in, cast to FrameLayout, so a
   * root of another type fails with ClassCastException during binding.
   */
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final AccountPairView accountPair;

  @NonNull
  public final ConstraintLayout constraintLayoutStep1;

  @NonNull
  public final SchwabUIButton continueButtonStep1;

  @NonNull
  public final ComposeView disclosuresNotNoMayComposeView;

  @NonNull
  public final View divider;

  @NonNull
  public final TransfersNotificationView errorBannerStep1;

  /**
   * A nested binding rather than a view. bind finds the included row's root by id and binds that
   * row's children through the row's own binding class, so its inner views are reached through
   * this object's fields.
   */
  @NonNull
  public final TransfersRowEstimatedTransferValuePositionsBinding estimatedTransferRow;

  @NonNull
  public final AppCompatTextView headerViewSharesInAc;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final FrameLayout progressBarLayoutStep1;

  @NonNull
  public final PositionSummaryCardView summaryCardView;

  @NonNull
  public final NestedScrollView transfersNestedScrollLayoutStep1;

  @NonNull
  public final RecyclerView transfersPositionsRecyclerView;

  /**
   * Same object as rootView, because bind takes it from the root by a cast instead of by an id
   * lookup.
   */
  @NonNull
  public final FrameLayout transfersPositionsRootLayoutStep1;

  @NonNull
  public final SchwabUISteppedProgressIndicator transfersStepIndicatorViewStep1;

  /**
   * Only stores the given references and checks none of them for null, so bind is the path that
   * ensures each argument was actually found.
   */
  public TransfersFragmentPositionsStep1LayoutBinding(@NonNull FrameLayout rootView,
      @NonNull AccountPairView accountPair, @NonNull ConstraintLayout constraintLayoutStep1,
      @NonNull SchwabUIButton continueButtonStep1,
      @NonNull ComposeView disclosuresNotNoMayComposeView, @NonNull View divider,
      @NonNull TransfersNotificationView errorBannerStep1,
      @NonNull TransfersRowEstimatedTransferValuePositionsBinding estimatedTransferRow,
      @NonNull AppCompatTextView headerViewSharesInAc, @NonNull ProgressBar progressBar,
      @NonNull FrameLayout progressBarLayoutStep1, @NonNull PositionSummaryCardView summaryCardView,
      @NonNull NestedScrollView transfersNestedScrollLayoutStep1,
      @NonNull RecyclerView transfersPositionsRecyclerView,
      @NonNull FrameLayout transfersPositionsRootLayoutStep1,
      @NonNull SchwabUISteppedProgressIndicator transfersStepIndicatorViewStep1) {
    this.rootView = rootView;
    this.accountPair = accountPair;
    this.constraintLayoutStep1 = constraintLayoutStep1;
    this.continueButtonStep1 = continueButtonStep1;
    this.disclosuresNotNoMayComposeView = disclosuresNotNoMayComposeView;
    this.divider = divider;
    this.errorBannerStep1 = errorBannerStep1;
    this.estimatedTransferRow = estimatedTransferRow;
    this.headerViewSharesInAc = headerViewSharesInAc;
    this.progressBar = progressBar;
    this.progressBarLayoutStep1 = progressBarLayoutStep1;
    this.summaryCardView = summaryCardView;
    this.transfersNestedScrollLayoutStep1 = transfersNestedScrollLayoutStep1;
    this.transfersPositionsRecyclerView = transfersPositionsRecyclerView;
    this.transfersPositionsRootLayoutStep1 = transfersPositionsRootLayoutStep1;
    this.transfersStepIndicatorViewStep1 = transfersStepIndicatorViewStep1;
  }

  /**
   * Returns the frame passed as rootView, which is also held in transfersPositionsRootLayoutStep1.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TransfersFragmentPositionsStep1LayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from a container and is
    // attached nowhere; the caller must add it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TransfersFragmentPositionsStep1LayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false, so the inflater uses parent only to build layout parameters and returns
    // the layout root itself; attaching is done separately below.
    View root = inflater.inflate(R.layout.transfers_fragment_positions_step1_layout, parent, false);
    // With attachToParent true and a null parent, the addView call throws NullPointerException,
    // since parent is not checked first.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TransfersFragmentPositionsStep1LayoutBinding bind(@NonNull View rootView) {
    // Set before each lookup, so when a lookup fails and the labeled block is left, it still holds
    // the id of the view that was not found.
    int id;
    // Each successful lookup falls through to the next, and a break skips the return and goes to
    // the exception. The lookups therefore run in this order and stop at the first gap. For
    // example, if account_pair exists but constraint_layout_step1 does not, id equals
    // R.id.constraint_layout_step1 when the message is built.
    missingId: {
      id = R.id.account_pair;
      AccountPairView accountPair = ViewBindings.findChildViewById(rootView, id);
      if (accountPair == null) {
        break missingId;
      }

      id = R.id.constraint_layout_step1;
      ConstraintLayout constraintLayoutStep1 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutStep1 == null) {
        break missingId;
      }

      id = R.id.continue_button_step1;
      SchwabUIButton continueButtonStep1 = ViewBindings.findChildViewById(rootView, id);
      if (continueButtonStep1 == null) {
        break missingId;
      }

      id = R.id.disclosures_not_no_may_compose_view;
      ComposeView disclosuresNotNoMayComposeView = ViewBindings.findChildViewById(rootView, id);
      if (disclosuresNotNoMayComposeView == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.error_banner_step1;
      TransfersNotificationView errorBannerStep1 = ViewBindings.findChildViewById(rootView, id);
      if (errorBannerStep1 == null) {
        break missingId;
      }

      // The included row is first found as a plain View and then bound by its own class, whose
      // bind can throw its own missing-view exception for views inside the row.
      id = R.id.estimated_transfer_row;
      View estimatedTransferRow = ViewBindings.findChildViewById(rootView, id);
      if (estimatedTransferRow == null) {
        break missingId;
      }
      TransfersRowEstimatedTransferValuePositionsBinding binding_estimatedTransferRow = TransfersRowEstimatedTransferValuePositionsBinding.bind(estimatedTransferRow);

      id = R.id.header_view_shares_in_ac;
      AppCompatTextView headerViewSharesInAc = ViewBindings.findChildViewById(rootView, id);
      if (headerViewSharesInAc == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.progress_bar_layout_step1;
      FrameLayout progressBarLayoutStep1 = ViewBindings.findChildViewById(rootView, id);
      if (progressBarLayoutStep1 == null) {
        break missingId;
      }

      id = R.id.summary_card_view;
      PositionSummaryCardView summaryCardView = ViewBindings.findChildViewById(rootView, id);
      if (summaryCardView == null) {
        break missingId;
      }

      id = R.id.transfers_nested_scroll_layout_step1;
      NestedScrollView transfersNestedScrollLayoutStep1 = ViewBindings.findChildViewById(rootView, id);
      if (transfersNestedScrollLayoutStep1 == null) {
        break missingId;
      }

      id = R.id.transfers_positions_recycler_view;
      RecyclerView transfersPositionsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (transfersPositionsRecyclerView == null) {
        break missingId;
      }

      // The root is not looked up by id; the view passed in is taken as this frame, so id still
      // holds the recycler view id at this point.
      FrameLayout transfersPositionsRootLayoutStep1 = (FrameLayout) rootView;

      id = R.id.transfers_stepIndicator_view_step1;
      SchwabUISteppedProgressIndicator transfersStepIndicatorViewStep1 = ViewBindings.findChildViewById(rootView, id);
      if (transfersStepIndicatorViewStep1 == null) {
        break missingId;
      }

      // Arguments follow the constructor order; the first and fifteenth are the same root frame.
      return new TransfersFragmentPositionsStep1LayoutBinding((FrameLayout) rootView, accountPair,
          constraintLayoutStep1, continueButtonStep1, disclosuresNotNoMayComposeView, divider,
          errorBannerStep1, binding_estimatedTransferRow, headerViewSharesInAc, progressBar,
          progressBarLayoutStep1, summaryCardView, transfersNestedScrollLayoutStep1,
          transfersPositionsRecyclerView, transfersPositionsRootLayoutStep1,
          transfersStepIndicatorViewStep1);
    }
    // Turns the numeric id of the first missing view into its full resource name, in
    // package:type/entry form, so the message names the view instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
