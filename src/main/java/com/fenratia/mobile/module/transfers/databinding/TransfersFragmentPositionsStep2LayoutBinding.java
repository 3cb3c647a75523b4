/*
 * Holds direct references to the views of the second positions transfer step, including five
 * included rows, each wrapped in its own nested binding. inflate builds the tree from the layout
 * resource and passes the root to bind. bind looks up each required child by id in a fixed order
 * and binds the included rows through their own classes. It then calls the constructor, or throws
 * naming the first view that could not be found. The date, frequency, from and to rows all use one
 * row binding class, each instance bound to a different included root.
 */
package com.fenratia.mobile.module.transfers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenratia.mobile.components.views.SchwabUIButton;
import com.fenratia.mobile.components.views.SchwabUISteppedProgressIndicator;
import com.fenratia.mobile.module.transfers.R;
import com.fenratia.mobile.module.transfers.presentation.view.TransfersNotificationView;

public final class TransfersFragmentPositionsStep2LayoutBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  /**
   * Nested binding for the included confirmation-button row. bind wraps that row's root with
   * TransfersRowStep3ConfirmationButtonsBinding, so this layout reuses that row binding class.
   */
  @NonNull
  public final TransfersRowStep3ConfirmationButtonsBinding confirmationButtonsStep2;

  @NonNull
  public final ConstraintLayout constraintLayoutStep2;

  /**
   * dateRowStep2, frequencyRowStep2, fromRowStep2 and toRowStep2 share one binding class, but each
   * is a separate instance over its own included row, so their inner views are distinct objects.
   */
  @NonNull
  public final TransfersRowLabelValuePositionsBinding dateRowStep2;

  @NonNull
  public final ComposeView disclosuresNotNoMayComposeView;

  @NonNull
  public final TransfersNotificationView errorBannerStep2;

  @NonNull
  public final TransfersRowEstimatedTransferValuePositionsBinding estimatedTransferRowStep2;

  @NonNull
  public final TransfersRowLabelValuePositionsBinding frequencyRowStep2;

  @NonNull
  public final TransfersRowLabelValuePositionsBinding fromRowStep2;

  @NonNull
  public final RecyclerView positionsRecyclerViewStep2;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final FrameLayout progressBarLayoutStep2;

  @NonNull
  public final SchwabUIButton submitButtonStep2;

  @NonNull
  public final TransfersRowLabelValuePositionsBinding toRowStep2;

  @NonNull
  public final NestedScrollView transfersNestedScrollLayoutStep2;

  /**
   * Same object as rootView, since bind assigns it by casting the root rather than by looking up
   * an id.
   */
  @NonNull
  public final FrameLayout transfersPositionsRootLayoutStep2;

  @NonNull
  public final SchwabUISteppedProgressIndicator transfersStepIndicatorViewStep2;

  /**
   * Stores the references without checking them; bind is what ensures every argument was found
   * before this runs.
   */
  public TransfersFragmentPositionsStep2LayoutBinding(@NonNull FrameLayout rootView,
      @NonNull TransfersRowStep3ConfirmationButtonsBinding confirmationButtonsStep2,
      @NonNull ConstraintLayout constraintLayoutStep2,
      @NonNull TransfersRowLabelValuePositionsBinding dateRowStep2,
      @NonNull ComposeView disclosuresNotNoMayComposeView,
      @NonNull TransfersNotificationView errorBannerStep2,
      @NonNull TransfersRowEstimatedTransferValuePositionsBinding estimatedTransferRowStep2,
      @NonNull TransfersRowLabelValuePositionsBinding frequencyRowStep2,
      @NonNull TransfersRowLabelValuePositionsBinding fromRowStep2,
      @NonNull RecyclerView positionsRecyclerViewStep2, @NonNull ProgressBar progressBar,
      @NonNull FrameLayout progressBarLayoutStep2, @NonNull SchwabUIButton submitButtonStep2,
      @NonNull TransfersRowLabelValuePositionsBinding toRowStep2,
      @NonNull NestedScrollView transfersNestedScrollLayoutStep2,
      @NonNull FrameLayout transfersPositionsRootLayoutStep2,
      @NonNull SchwabUISteppedProgressIndicator transfersStepIndicatorViewStep2) {
    this.rootView = rootView;
    this.confirmationButtonsStep2 = confirmationButtonsStep2;
    this.constraintLayoutStep2 = constraintLayoutStep2;
    this.dateRowStep2 = dateRowStep2;
    this.disclosuresNotNoMayComposeView = disclosuresNotNoMayComposeView;
    this.errorBannerStep2 = errorBannerStep2;
    this.estimatedTransferRowStep2 = estimatedTransferRowStep2;
    this.frequencyRowStep2 = frequencyRowStep2;
    this.fromRowStep2 = fromRowStep2;
    this.positionsRecyclerViewStep2 = positionsRecyclerViewStep2;
    this.progressBar = progressBar;
    this.progressBarLayoutStep2 = progressBarLayoutStep2;
    this.submitButtonStep2 = submitButtonStep2;
    this.toRowStep2 = toRowStep2;
    this.transfersNestedScrollLayoutStep2 = transfersNestedScrollLayoutStep2;
    this.transfersPositionsRootLayoutStep2 = transfersPositionsRootLayoutStep2;
    this.transfersStepIndicatorViewStep2 = transfersStepIndicatorViewStep2;
  }

  /**
   * Returns the frame passed as rootView, also exposed as transfersPositionsRootLayoutStep2.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TransfersFragmentPositionsStep2LayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no container layout parameters and is left unattached
    // for the caller to add.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TransfersFragmentPositionsStep2LayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so parent only supplies layout parameters and the return value is the layout
    // root; attaching happens below when requested.
    View root = inflater.inflate(R.layout.transfers_fragment_positions_step2_layout, parent, false);
    // If attachToParent is true but parent is null, addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TransfersFragmentPositionsStep2LayoutBinding bind(@NonNull View rootView) {
    // Updated before every lookup, so the failure path knows which id was last attempted.
    int id;
    // A failed lookup breaks out of this block and skips the return, so the exception always
    // reports the first missing view in this order. For example, if date_row_step2 is absent, the
    // later rows are never searched and the message names date_row_step2.
    missingId: {
      id = R.id.confirmation_buttons_step2;
      // Found as a plain View because it is only the included row's root; its own children are
      // resolved by the nested bind call below.
      View confirmationButtonsStep2 = ViewBindings.findChildViewById(rootView, id);
      if (confirmationButtonsStep2 == null) {
        break missingId;
      }
      // This nested bind can itself throw a missing-view exception for views inside the included
      // row, before any later lookup here runs.
      TransfersRowStep3ConfirmationButtonsBinding binding_confirmationButtonsStep2 = TransfersRowStep3ConfirmationButtonsBinding.bind(confirmationButtonsStep2);

      id = R.id.constraint_layout_step2;
      ConstraintLayout constraintLayoutStep2 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutStep2 == null) {
        break missingId;
      }

      id = R.id.date_row_step2;
      View dateRowStep2 = ViewBindings.findChildViewById(rootView, id);
      if (dateRowStep2 == null) {
        break missingId;
      }
      // Uses the same row binding class as the frequency, from and to rows. Each call gets a
      // different included root, so the four bindings never share views.
      TransfersRowLabelValuePositionsBinding binding_dateRowStep2 = TransfersRowLabelValuePositionsBinding.bind(dateRowStep2);

      id = R.id.disclosures_not_no_may_compose_view;
      ComposeView disclosuresNotNoMayComposeView = ViewBindings.findChildViewById(rootView, id);
      if (disclosuresNotNoMayComposeView == null) {
        break missingId;
      }

      id = R.id.error_banner_step2;
      TransfersNotificationView errorBannerStep2 = ViewBindings.findChildViewById(rootView, id);
      if (errorBannerStep2 == null) {
        break missingId;
      }

      id = R.id.estimated_transfer_row_step2;
      View estimatedTransferRowStep2 = ViewBindings.findChildViewById(rootView, id);
      if (estimatedTransferRowStep2 == null) {
        break missingId;
      }
      TransfersRowEstimatedTransferValuePositionsBinding binding_estimatedTransferRowStep2 = TransfersRowEstimatedTransferValuePositionsBinding.bind(estimatedTransferRowStep2);

      id = R.id.frequency_row_step2;
      View frequencyRowStep2 = ViewBindings.findChildViewById(rootView, id);
      if (frequencyRowStep2 == null) {
        break missingId;
      }
      TransfersRowLabelValuePositionsBinding binding_frequencyRowStep2 = TransfersRowLabelValuePositionsBinding.bind(frequencyRowStep2);

      id = R.id.from_row_step2;
      View fromRowStep2 = ViewBindings.findChildViewById(rootView, id);
      if (fromRowStep2 == null) {
        break missingId;
      }
      TransfersRowLabelValuePositionsBinding binding_fromRowStep2 = TransfersRowLabelValuePositionsBinding.bind(fromRowStep2);

      id = R.id.positions_recycler_view_step2;
      RecyclerView positionsRecyclerViewStep2 = ViewBindings.findChildViewById(rootView, id);
      if (positionsRecyclerViewStep2 == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.progress_bar_layout_step2;
      FrameLayout progressBarLayoutStep2 = ViewBindings.findChildViewById(rootView, id);
      if (progressBarLayoutStep2 == null) {
        break missingId;
      }

      id = R.id.submit_button_step2;
      SchwabUIButton submitButtonStep2 = ViewBindings.findChildViewById(rootView, id);
      if (submitButtonStep2 == null) {
        break missingId;
      }

      id = R.id.to_row_step2;
      View toRowStep2 = ViewBindings.findChildViewById(rootView, id);
      if (toRowStep2 == null) {
        break missingId;
      }
      TransfersRowLabelValuePositionsBinding binding_toRowStep2 = TransfersRowLabelValuePositionsBinding.bind(toRowStep2);

      id = R.id.transfers_nested_scroll_layout_step2;
      NestedScrollView transfersNestedScrollLayoutStep2 = ViewBindings.findChildViewById(rootView, id);
      if (transfersNestedScrollLayoutStep2 == null) {
        break missingId;
      }

      // The root is taken as this frame by a cast, so id still holds the scroll view id here, and
      // a root that is not a FrameLayout fails with ClassCastException.
      FrameLayout transfersPositionsRootLayoutStep2 = (FrameLayout) rootView;

      // Looked up after the root cast, so when this indicator is missing, id is its own id and not
      // the scroll view's.
      id = R.id.transfers_stepIndicator_view_step2;
      SchwabUISteppedProgressIndicator transfersStepIndicatorViewStep2 = ViewBindings.findChildViewById(rootView, id);
      if (transfersStepIndicatorViewStep2 == null) {
        break missingId;
      }

      // Arguments follow the constructor order; the first and sixteenth are the same root frame.
      return new TransfersFragmentPositionsStep2LayoutBinding((FrameLayout) rootView,
          binding_confirmationButtonsStep2, constraintLayoutStep2, binding_dateRowStep2,
          disclosuresNotNoMayComposeView, errorBannerStep2, binding_estimatedTransferRowStep2,
          binding_frequencyRowStep2, binding_fromRowStep2, positionsRecyclerViewStep2, progressBar,
          progressBarLayoutStep2, submitButtonStep2, binding_toRowStep2,
          transfersNestedScrollLayoutStep2, transfersPositionsRootLayoutStep2,
          transfersStepIndicatorViewStep2);
    }
    // Converts the failing numeric id into its package:type/entry resource name so the message
    // identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
