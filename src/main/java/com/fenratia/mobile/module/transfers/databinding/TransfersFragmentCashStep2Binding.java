/*
 * Binds the views of the transfers_fragment_cash_step_2 layout to typed final fields, so callers
 * reach each view without their own id lookups. A caller either inflates the layout through one of
 * the inflate overloads or passes an already inflated root to bind. Both paths end in bind, which
 * finds each required view by id beneath the root, wraps the two included sections in their own
 * binding types, and passes everything to the constructor. If any one view is absent, bind throws
 * instead of returning, so a binding produced by bind has every field filled.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenratia.mobile.components.views.SchwabUIEmptyState;
import com.fenratia.mobile.components.views.SchwabUISteppedProgressIndicator;
import com.fenratia.mobile.module.transfers.R;
import com.fenratia.mobile.module.transfers.presentation.cash.views.AgreementsSectionCashView;
import com.fenratia.mobile.module.transfers.presentation.cash.views.LabelValueRowView;
import com.fenratia.mobile.module.transfers.presentation.view.TransfersNotificationView;

/**
 * Instances are fixed holders: every field is final and set once in the constructor, and the root
 * is the FrameLayout that getRoot returns.
 */
public final class TransfersFragmentCashStep2Binding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final AgreementsSectionCashView agreementSection;

  @NonNull
  public final LabelValueRowView amountRow;

  @NonNull
  public final ConstraintLayout contentView;

  @NonNull
  public final LabelValueRowView contributionYearRow;

  @NonNull
  public final LabelValueRowView date1Row;

  @NonNull
  public final LabelValueRowView date2Row;

  @NonNull
  public final ComposeView disclosureRowCashStep2;

  @NonNull
  public final SchwabUIEmptyState errorStateView;

  @NonNull
  public final ScrollView formSection2;

  @NonNull
  public final LabelValueRowView frequencyRow;

  @NonNull
  public final LabelValueRowView fromRowCashStep2;

  /**
   * This is not a view but the binding of an included layout. The views inside that section are
   * reached through this object's own fields, and its root is the view found under
   * initiation_and_settlement_row_step2.
   */
  @NonNull
  public final TransfersFragmentCashAchDatesSharedBinding initiationAndSettlementRowStep2;

  /**
   * Also a nested binding, built from the view found under ira_distribution_section_step2.
   */
  @NonNull
  public final TransfersCashIraDistributionSectionBinding iraDistributionSectionStep2;

  @NonNull
  public final TransfersNotificationView messages;

  @NonNull
  public final LabelValueRowView paymentTypeRow;

  @NonNull
  public final Space spacer;

  @NonNull
  public final AppCompatButton submitButtonCash2;

  @NonNull
  public final LabelValueRowView toRow;

  @NonNull
  public final LabelValueRowView tpjLastNameRow;

  @NonNull
  public final LabelValueRowView tpjPhoneNumberRow;

  @NonNull
  public final SchwabUISteppedProgressIndicator transfersStepIndicatorView;

  /**
   * Arguments are positional and mostly share one type, with ten of them LabelValueRowView.
   * Swapping two rows in a call still compiles but binds each field to the wrong view, so keep
   * call sites in this order.
   */
  public TransfersFragmentCashStep2Binding(@NonNull FrameLayout rootView,
      @NonNull AgreementsSectionCashView agreementSection, @NonNull LabelValueRowView amountRow,
      @NonNull ConstraintLayout contentView, @NonNull LabelValueRowView contributionYearRow,
      @NonNull LabelValueRowView date1Row, @NonNull LabelValueRowView date2Row,
      @NonNull ComposeView disclosureRowCashStep2, @NonNull SchwabUIEmptyState errorStateView,
      @NonNull ScrollView formSection2, @NonNull LabelValueRowView frequencyRow,
      @NonNull LabelValueRowView fromRowCashStep2,
      @NonNull TransfersFragmentCashAchDatesSharedBinding initiationAndSettlementRowStep2,
      @NonNull TransfersCashIraDistributionSectionBinding iraDistributionSectionStep2,
      @NonNull TransfersNotificationView messages, @NonNull LabelValueRowView paymentTypeRow,
      @NonNull Space spacer, @NonNull AppCompatButton submitButtonCash2,
      @NonNull LabelValueRowView toRow, @NonNull LabelValueRowView tpjLastNameRow,
      @NonNull LabelValueRowView tpjPhoneNumberRow,
      @NonNull SchwabUISteppedProgressIndicator transfersStepIndicatorView) {
    this.rootView = rootView;
    this.agreementSection = agreementSection;
    this.amountRow = amountRow;
    this.contentView = contentView;
    this.contributionYearRow = contributionYearRow;
    this.date1Row = date1Row;
    this.date2Row = date2Row;
    this.disclosureRowCashStep2 = disclosureRowCashStep2;
    this.errorStateView = errorStateView;
    this.formSection2 = formSection2;
    this.frequencyRow = frequencyRow;
    this.fromRowCashStep2 = fromRowCashStep2;
    this.initiationAndSettlementRowStep2 = initiationAndSettlementRowStep2;
    this.iraDistributionSectionStep2 = iraDistributionSectionStep2;
    this.messages = messages;
    this.paymentTypeRow = paymentTypeRow;
    this.spacer = spacer;
    this.submitButtonCash2 = submitButtonCash2;
    this.toRow = toRow;
    this.tpjLastNameRow = tpjLastNameRow;
    this.tpjPhoneNumberRow = tpjPhoneNumberRow;
    this.transfersStepIndicatorView = transfersStepIndicatorView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns the top-level FrameLayout that bind was given; all other fields lie beneath it.
    return rootView;
  }

  @NonNull
  public static TransfersFragmentCashStep2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root gets no layout params from a
    // container until one adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TransfersFragmentCashStep2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here, so inflate returns the layout's own root rather than the parent.
    // A given parent still lets the inflater build matching layout params for that root.
    View root = inflater.inflate(R.layout.transfers_fragment_cash_step_2, parent, false);
    // Attaching is done by hand after inflation. parent must be non-null whenever attachToParent
    // is true, or addView is called on null.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attaching, so if a view is missing the exception comes after the root
    // has already been added to parent.
    return bind(root);
  }

  /**
   * Looks up each required id in turn, in the same order as the constructor's arguments. The first
   * lookup that comes back null decides which id is reported.
   */
  @NonNull
  public static TransfersFragmentCashStep2Binding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // The labeled block lets every check exit to one shared error path. Only the return at its end
    // leaves the method normally, so code after the block runs only when id holds an id that was
    // not found.
    missingId: {
      // id is set before each lookup so that it still names this view if the following break is
      // taken.
      id = R.id.agreement_section;
      // findChildViewById searches beneath rootView and returns null when no descendant has the
      // id, which is why each result is tested before use.
      AgreementsSectionCashView agreementSection = ViewBindings.findChildViewById(rootView, id);
      if (agreementSection == null) {
        break missingId;
      }

      id = R.id.amount_row;
      LabelValueRowView amountRow = ViewBindings.findChildViewById(rootView, id);
      if (amountRow == null) {
        break missingId;
      }

      id = R.id.content_view;
      ConstraintLayout contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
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

      id = R.id.disclosure_row_cash_step2;
      ComposeView disclosureRowCashStep2 = ViewBindings.findChildViewById(rootView, id);
      if (disclosureRowCashStep2 == null) {
        break missingId;
      }

      id = R.id.error_state_view;
      SchwabUIEmptyState errorStateView = ViewBindings.findChildViewById(rootView, id);
      if (errorStateView == null) {
        break missingId;
      }

      id = R.id.form_section2;
      ScrollView formSection2 = ViewBindings.findChildViewById(rootView, id);
      if (formSection2 == null) {
        break missingId;
      }

      id = R.id.frequency_row;
      LabelValueRowView frequencyRow = ViewBindings.findChildViewById(rootView, id);
      if (frequencyRow == null) {
        break missingId;
      }

      id = R.id.from_row_cash_step2;
      LabelValueRowView fromRowCashStep2 = ViewBindings.findChildViewById(rootView, id);
      if (fromRowCashStep2 == null) {
        break missingId;
      }

      id = R.id.initiation_and_settlement_row_step2;
      // Included sections are found as plain Views, because only their root is needed to build the
      // nested binding.
      View initiationAndSettlementRowStep2 = ViewBindings.findChildViewById(rootView, id);
      if (initiationAndSettlementRowStep2 == null) {
        break missingId;
      }
      // Wraps the found section root in the nested binding type that the field expects.
      TransfersFragmentCashAchDatesSharedBinding binding_initiationAndSettlementRowStep2 = TransfersFragmentCashAchDatesSharedBinding.bind(initiationAndSettlementRowStep2);

      id = R.id.ira_distribution_section_step2;
      View iraDistributionSectionStep2 = ViewBindings.findChildViewById(rootView, id);
      if (iraDistributionSectionStep2 == null) {
        break missingId;
      }
      TransfersCashIraDistributionSectionBinding binding_iraDistributionSectionStep2 = TransfersCashIraDistributionSectionBinding.bind(iraDistributionSectionStep2);

      id = R.id.messages;
      TransfersNotificationView messages = ViewBindings.findChildViewById(rootView, id);
      if (messages == null) {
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

      id = R.id.submit_button_cash2;
      AppCompatButton submitButtonCash2 = ViewBindings.findChildViewById(rootView, id);
      if (submitButtonCash2 == null) {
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

      id = R.id.transfers_stepIndicatorView;
      SchwabUISteppedProgressIndicator transfersStepIndicatorView = ViewBindings.findChildViewById(rootView, id);
      if (transfersStepIndicatorView == null) {
        break missingId;
      }

      // The cast assumes the layout's top-level element is a FrameLayout. Any other root type
      // fails here with a ClassCastException, even after all ids were found.
      return new TransfersFragmentCashStep2Binding((FrameLayout) rootView, agreementSection,
          amountRow, contentView, contributionYearRow, date1Row, date2Row, disclosureRowCashStep2,
          errorStateView, formSection2, frequencyRow, fromRowCashStep2,
          binding_initiationAndSettlementRowStep2, binding_iraDistributionSectionStep2, messages,
          paymentTypeRow, spacer, submitButtonCash2, toRow, tpjLastNameRow, tpjPhoneNumberRow,
          transfersStepIndicatorView);
    }
    // getResourceName turns the numeric id into its full resource name. For example, a missing
    // amount_row is reported by name rather than as a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here means a failed bind never yields a binding with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
