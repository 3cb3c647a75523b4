/*
 * Binds the views of the transfers_fragment_cash_step_3 layout to typed final fields. The inflate
 * overloads create the layout and call bind, and bind resolves each required id under the root and
 * builds the object. A missing id ends in an exception rather than a partial binding. Beside the
 * label-value rows, the messages area and the step indicator, it carries two buttons and two
 * nested bindings for included sections. One of those uses the
 * TransfersCashIraDistributionSectionBinding type, here found under
 * transfers_fragment_cash3_distribution_summary_section.
 */
package com.fenratia.mobile.module.transfers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ScrollView;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenratia.mobile.components.views.SchwabUISteppedProgressIndicator;
import com.fenratia.mobile.module.transfers.R;
import com.fenratia.mobile.module.transfers.presentation.cash.views.LabelValueRowView;
import com.fenratia.mobile.module.transfers.presentation.view.TransfersNotificationView;

/**
 * All fields are public and final, so callers read views straight from the binding; getRoot
 * exposes the FrameLayout that holds the rest.
 */
public final class TransfersFragmentCashStep3Binding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final LabelValueRowView amountRow;

  @NonNull
  public final LabelValueRowView contributionYearRow;

  @NonNull
  public final LabelValueRowView date1Row;

  @NonNull
  public final LabelValueRowView date2Row;

  @NonNull
  public final ComposeView disclosureRowCashStep3;

  @NonNull
  public final ScrollView formSection3;

  @NonNull
  public final LabelValueRowView frequencyRow;

  @NonNull
  public final LabelValueRowView fromRowCashStep3;

  /**
   * Nested binding for an included section; its inner views are reached through it, not through
   * this class.
   */
  @NonNull
  public final TransfersFragmentCashAchDatesSharedBinding initiationAndSettlementRowStep3;

  @NonNull
  public final TransfersNotificationView messages;

  /**
   * This and viewTransferButton share the same button type, and only their ids keep them apart, so
   * they must not be swapped at the constructor call.
   */
  @NonNull
  public final AppCompatButton newTransferButton;

  @NonNull
  public final LabelValueRowView paymentTypeRow;

  @NonNull
  public final Space spacer;

  @NonNull
  public final LabelValueRowView toRow;

  @NonNull
  public final LabelValueRowView tpjLastNameRow;

  @NonNull
  public final LabelValueRowView tpjPhoneNumberRow;

  /**
   * Bound with TransfersCashIraDistributionSectionBinding, from the view whose id is
   * transfers_fragment_cash3_distribution_summary_section.
   */
  @NonNull
  public final TransfersCashIraDistributionSectionBinding transfersFragmentCash3DistributionSummarySection;

  @NonNull
  public final SchwabUISteppedProgressIndicator transfersStepIndicatorView;

  @NonNull
  public final AppCompatButton viewTransferButton;

  /**
   * Arguments are positional: ten share the row view type and two share the button type. Argument
   * order at a call site is the only guard against crossed fields.
   */
  public TransfersFragmentCashStep3Binding(@NonNull FrameLayout rootView,
      @NonNull LabelValueRowView amountRow, @NonNull LabelValueRowView contributionYearRow,
      @NonNull LabelValueRowView date1Row, @NonNull LabelValueRowView date2Row,
      @NonNull ComposeView disclosureRowCashStep3, @NonNull ScrollView formSection3,
      @NonNull LabelValueRowView frequencyRow, @NonNull LabelValueRowView fromRowCashStep3,
      @NonNull TransfersFragmentCashAchDatesSharedBinding initiationAndSettlementRowStep3,
      @NonNull TransfersNotificationView messages, @NonNull AppCompatButton newTransferButton,
      @NonNull LabelValueRowView paymentTypeRow, @NonNull Space spacer,
      @NonNull LabelValueRowView toRow, @NonNull LabelValueRowView tpjLastNameRow,
      @NonNull LabelValueRowView tpjPhoneNumberRow,
      @NonNull TransfersCashIraDistributionSectionBinding transfersFragmentCash3DistributionSummarySection,
      @NonNull SchwabUISteppedProgressIndicator transfersStepIndicatorView,
      @NonNull AppCompatButton viewTransferButton) {
    this.rootView = rootView;
    this.amountRow = amountRow;
    this.contributionYearRow = contributionYearRow;
    this.date1Row = date1Row;
    this.date2Row = date2Row;
    this.disclosureRowCashStep3 = disclosureRowCashStep3;
    this.formSection3 = formSection3;
    this.frequencyRow = frequencyRow;
    this.fromRowCashStep3 = fromRowCashStep3;
    this.initiationAndSettlementRowStep3 = initiationAndSettlementRowStep3;
    this.messages = messages;
    this.newTransferButton = newTransferButton;
    this.paymentTypeRow = paymentTypeRow;
    this.spacer = spacer;
    this.toRow = toRow;
    this.tpjLastNameRow = tpjLastNameRow;
    this.tpjPhoneNumberRow = tpjPhoneNumberRow;
    this.transfersFragmentCash3DistributionSummarySection = transfersFragmentCash3DistributionSummarySection;
    this.transfersStepIndicatorView = transfersStepIndicatorView;
    this.viewTransferButton = viewTransferButton;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns the same FrameLayout that was passed to bind.
    return rootView;
  }

  @NonNull
  public static TransfersFragmentCashStep3Binding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent, so nothing is attached and no parent layout params apply.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TransfersFragmentCashStep3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the layout root itself; attaching is
    // handled just below.
    View root = inflater.inflate(R.layout.transfers_fragment_cash_step_3, parent, false);
    // When attachToParent is true, parent must not be null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after attaching, so if bind throws, the root stays added to parent.
    return bind(root);
  }

  /**
   * Walks the ids in constructor order and stops at the first missing one. The error names only
   * that id, so later missing views go unreported until it is present.
   */
  @NonNull
  public static TransfersFragmentCashStep3Binding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Normal exit is only the return at the end of this block. Leaving it by break means id holds
    // the id that was not found.
    missingId: {
      id = R.id.amount_row;
      LabelValueRowView amountRow = ViewBindings.findChildViewById(rootView, id);
      if (amountRow == null) {
        break missingId;
      }

      id = R.id.contributionYearRow;
      LabelValueRowView contributionYearRow = ViewBindings.findChildViewById(rootView, id);
      if (contributionYearRow == null) {
        break missingId;
      }

      id = R.id.date1_row;
      LabelValueRowView date1Row = ViewBindings.findChildViewById(rootView, id);
      if (date1Row == null) {
        break missingId;
      }

      id = R.id.date2_row;
      LabelValueRowView date2Row = ViewBindings.findChildViewById(rootView, id);
      if (date2Row == null) {
        break missingId;
      }

      id = R.id.disclosure_row_cash_step3;
      ComposeView disclosureRowCashStep3 = ViewBindings.findChildViewById(rootView, id);
      if (disclosureRowCashStep3 == null) {
        break missingId;
      }

      id = R.id.form_section3;
      ScrollView formSection3 = ViewBindings.findChildViewById(rootView, id);
      if (formSection3 == null) {
        break missingId;
      }

      id = R.id.frequency_row;
      LabelValueRowView frequencyRow = ViewBindings.findChildViewById(rootView, id);
      if (frequencyRow == null) {
        break missingId;
      }

      id = R.id.from_row_cash_step3;
      LabelValueRowView fromRowCashStep3 = ViewBindings.findChildViewById(rootView, id);
      if (fromRowCashStep3 == null) {
        break missingId;
      }

      id = R.id.initiation_and_settlement_row_step3;
      // Found as a plain View because only the section's root is needed to build its nested
      // binding.
      View initiationAndSettlementRowStep3 = ViewBindings.findChildViewById(rootView, id);
      if (initiationAndSettlementRowStep3 == null) {
        break missingId;
      }
      TransfersFragmentCashAchDatesSharedBinding binding_initiationAndSettlementRowStep3 = TransfersFragmentCashAchDatesSharedBinding.bind(initiationAndSettlementRowStep3);

      id = R.id.messages;
      TransfersNotificationView messages = ViewBindings.findChildViewById(rootView, id);
      if (messages == null) {
        break missingId;
      }

      id = R.id.new_transfer_button;
      AppCompatButton newTransferButton = ViewBindings.findChildViewById(rootView, id);
      if (newTransferButton == null) {
        break missingId;
      }

      id = R.id.paymentTypeRow;
      LabelValueRowView paymentTypeRow = ViewBindings.findChildViewById(rootView, id);
      if (paymentTypeRow == null) {
        break missingId;
      }

      id = R.id.spacer;
      Space spacer = ViewBindings.findChildViewById(rootView, id);
      if (spacer == null) {
        break missingId;
      }

      id = R.id.to_row;
      LabelValueRowView toRow = ViewBindings.findChildViewById(rootView, id);
      if (toRow == null) {
        break missingId;
      }

      id = R.id.tpj_last_name_row;
      LabelValueRowView tpjLastNameRow = ViewBindings.findChildViewById(rootView, id);
      if (tpjLastNameRow == null) {
        break missingId;
      }

      id = R.id.tpj_phone_number_row;
      LabelValueRowView tpjPhoneNumberRow = ViewBindings.findChildViewById(rootView, id);
      if (tpjPhoneNumberRow == null) {
        break missingId;
      }

      id = R.id.transfers_fragment_cash3_distribution_summary_section;
      View transfersFragmentCash3DistributionSummarySection = ViewBindings.findChildViewById(rootView, id);
      if (transfersFragmentCash3DistributionSummarySection == null) {
        break missingId;
      }
      // Bound as soon as its root is found, before the step indicator and the view button are
      // checked.
      TransfersCashIraDistributionSectionBinding binding_transfersFragmentCash3DistributionSummarySection = TransfersCashIraDistributionSectionBinding.bind(transfersFragmentCash3DistributionSummarySection);

      id = R.id.transfers_stepIndicatorView;
      SchwabUISteppedProgressIndicator transfersStepIndicatorView = ViewBindings.findChildViewById(rootView, id);
      if (transfersStepIndicatorView == null) {
        break missingId;
      }

      id = R.id.view_transfer_button;
      AppCompatButton viewTransferButton = ViewBindings.findChildViewById(rootView, id);
      if (viewTransferButton == null) {
        break missingId;
      }

      // Fails with a ClassCastException if the layout's root element is not a FrameLayout, even
      // though every child id was found.
      return new TransfersFragmentCashStep3Binding((FrameLayout) rootView, amountRow,
          contributionYearRow, date1Row, date2Row, disclosureRowCashStep3, formSection3,
          frequencyRow, fromRowCashStep3, binding_initiationAndSettlementRowStep3, messages,
          newTransferButton, paymentTypeRow, spacer, toRow, tpjLastNameRow, tpjPhoneNumberRow,
          binding_transfersFragmentCash3DistributionSummarySection, transfersStepIndicatorView,
          viewTransferButton);
    }
    // Resolves the numeric id to its resource name for the message. For example, a missing
    // view_transfer_button is named rather than given as a number.
    String missingId = rootView.getResources().getResourceName(id);
    // No binding object exists on this path; the exception is the only result.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
