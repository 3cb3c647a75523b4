/*
 * Holds the views of a scrolling form layout as final fields, including three nested holders for
 * included sections. Either inflate path loads the layout resource and passes its root to bind.
 * bind looks up every required child by id and binds the included sections through their own bind
 * methods. It builds the holder only when all of that succeeds. The root serves as both rootView
 * and formSection1, and the first missing child ends binding with a NullPointerException naming
 * its resource.
 */
package com.fenratia.mobile.module.transfers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.fenratia.mobile.components.views.SchwabUINotificationPanel;
import com.fenratia.mobile.components.views.SchwabUISteppedProgressIndicator;
import com.fenratia.mobile.components.views.SchwabUITextInputLayout;
import com.fenratia.mobile.module.transfers.R;
import com.fenratia.mobile.module.transfers.presentation.cash.views.AmountInputView;
import com.fenratia.mobile.module.transfers.presentation.cash.views.OutlinedDropDown;
import com.fenratia.mobile.module.transfers.presentation.view.AccountPairView;
import com.fenratia.mobile.module.transfers.presentation.view.TransfersNotificationView;

public final class TransfersFragmentCashStep1Binding implements ViewBinding {
  @NonNull
  public final ScrollView rootView;

  @NonNull
  public final AccountPairView accountPair;

  @NonNull
  public final AmountInputView amountInput;

  @NonNull
  public final AppCompatButton cashContinueButton;

  @NonNull
  public final SchwabUITextInputLayout date1;

  @NonNull
  public final SchwabUITextInputLayout date2;

  @NonNull
  public final ComposeView disclosureRowCashStep1;

  @NonNull
  public final TextInputEditText editDate1;

  @NonNull
  public final TextInputEditText editDate2;

  @NonNull
  public final TextInputEditText editFrequency;

  /**
   * Same ScrollView as rootView; bind fills it by casting the root, not by searching children.
   */
  @NonNull
  public final ScrollView formSection1;

  @NonNull
  public final SchwabUITextInputLayout frequency;

  /**
   * Built by this type's own bind from the view found under
   * initiation_and_settlement_layout_step1, so that section's views are reached through this
   * field.
   */
  @NonNull
  public final TransfersFragmentCashAchDatesStep1Binding initiationAndSettlementLayoutStep1;

  /**
   * Nested holder for an included section, built by passing the included view to its type's bind
   * method.
   */
  @NonNull
  public final TransfersCash1IraContributionSectionBinding iraContributionSection;

  @NonNull
  public final TransfersCash1IraDistributionSectionBinding iraDistributionSection;

  @NonNull
  public final SchwabUINotificationPanel iraHoldingMessagePanel;

  @NonNull
  public final TransfersNotificationView messages;

  @NonNull
  public final OutlinedDropDown paymentType;

  @NonNull
  public final Space spacer;

  @NonNull
  public final ConstraintLayout transferData;

  @NonNull
  public final SchwabUINotificationPanel transfersCashFragmentWarningBanner;

  @NonNull
  public final ComposeView transfersFragmentCashStep1FdicSignage;

  @NonNull
  public final SchwabUISteppedProgressIndicator transfersStepIndicatorView;

  /**
   * Stores the views and nested holders exactly as given, with no checks; bind is the path that
   * ensures each one exists.
   */
  public TransfersFragmentCashStep1Binding(@NonNull ScrollView rootView,
      @NonNull AccountPairView accountPair, @NonNull AmountInputView amountInput,
      @NonNull AppCompatButton cashContinueButton, @NonNull SchwabUITextInputLayout date1,
      @NonNull SchwabUITextInputLayout date2, @NonNull ComposeView disclosureRowCashStep1,
      @NonNull TextInputEditText editDate1, @NonNull TextInputEditText editDate2,
      @NonNull TextInputEditText editFrequency, @NonNull ScrollView formSection1,
      @NonNull SchwabUITextInputLayout frequency,
      @NonNull TransfersFragmentCashAchDatesStep1Binding initiationAndSettlementLayoutStep1,
      @NonNull TransfersCash1IraContributionSectionBinding iraContributionSection,
      @NonNull TransfersCash1IraDistributionSectionBinding iraDistributionSection,
      @NonNull SchwabUINotificationPanel iraHoldingMessagePanel,
      @NonNull TransfersNotificationView messages, @NonNull OutlinedDropDown paymentType,
      @NonNull Space spacer, @NonNull ConstraintLayout transferData,
      @NonNull SchwabUINotificationPanel transfersCashFragmentWarningBanner,
      @NonNull ComposeView transfersFragmentCashStep1FdicSignage,
      @NonNull SchwabUISteppedProgressIndicator transfersStepIndicatorView) {
    this.rootView = rootView;
    this.accountPair = accountPair;
    this.amountInput = amountInput;
    this.cashContinueButton = cashContinueButton;
    this.date1 = date1;
    this.date2 = date2;
    this.disclosureRowCashStep1 = disclosureRowCashStep1;
    this.editDate1 = editDate1;
    this.editDate2 = editDate2;
    this.editFrequency = editFrequency;
    this.formSection1 = formSection1;
    this.frequency = frequency;
    this.initiationAndSettlementLayoutStep1 = initiationAndSettlementLayoutStep1;
    this.iraContributionSection = iraContributionSection;
    this.iraDistributionSection = iraDistributionSection;
    this.iraHoldingMessagePanel = iraHoldingMessagePanel;
    this.messages = messages;
    this.paymentType = paymentType;
    this.spacer = spacer;
    this.transferData = transferData;
    this.transfersCashFragmentWarningBanner = transfersCashFragmentWarningBanner;
    this.transfersFragmentCashStep1FdicSignage = transfersFragmentCashStep1FdicSignage;
    this.transfersStepIndicatorView = transfersStepIndicatorView;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static TransfersFragmentCashStep1Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root has no container layout params and stays detached
    // until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TransfersFragmentCashStep1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent goes to the inflater for layout params only, with attach fixed at false. The addView
    // below does the one attach and is the only place parent is dereferenced.
    View root = inflater.inflate(R.layout.transfers_fragment_cash_step_1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding follows the attach, so if a required view is missing, the exception arrives with the
    // root already in parent.
    return bind(root);
  }

  @NonNull
  public static TransfersFragmentCashStep1Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.accountPair;
      // findChildViewById searches only the descendants of rootView, so the root's own field is
      // filled by a cast further down.
      AccountPairView accountPair = ViewBindings.findChildViewById(rootView, id);
      if (accountPair == null) {
        break missingId;
      }

      id = R.id.amount_input;
      AmountInputView amountInput = ViewBindings.findChildViewById(rootView, id);
      if (amountInput == null) {
        break missingId;
      }

      id = R.id.cash_continue_button;
      AppCompatButton cashContinueButton = ViewBindings.findChildViewById(rootView, id);
      if (cashContinueButton == null) {
        break missingId;
      }

      // The two date inputs and their edit texts are separate required lookups. A layout that
      // keeps date1 but drops edit_date1 still fails, naming edit_date1.
      id = R.id.date1;
      SchwabUITextInputLayout date1 = ViewBindings.findChildViewById(rootView, id);
      if (date1 == null) {
        break missingId;
      }

      id = R.id.date2;
      SchwabUITextInputLayout date2 = ViewBindings.findChildViewById(rootView, id);
      if (date2 == null) {
        break missingId;
      }

      id = R.id.disclosure_row_cash_step1;
      ComposeView disclosureRowCashStep1 = ViewBindings.findChildViewById(rootView, id);
      if (disclosureRowCashStep1 == null) {
        break missingId;
      }

      id = R.id.edit_date1;
      TextInputEditText editDate1 = ViewBindings.findChildViewById(rootView, id);
      if (editDate1 == null) {
        break missingId;
      }

      id = R.id.edit_date2;
      TextInputEditText editDate2 = ViewBindings.findChildViewById(rootView, id);
      if (editDate2 == null) {
        break missingId;
      }

      id = R.id.edit_frequency;
      TextInputEditText editFrequency = ViewBindings.findChildViewById(rootView, id);
      if (editFrequency == null) {
        break missingId;
      }

      // This cast sits after nine successful lookups, so a root that is not a ScrollView raises
      // ClassCastException only when those nine views exist. Earlier misses are reported as
      // NullPointerException first.
      ScrollView formSection1 = (ScrollView) rootView;

      id = R.id.frequency;
      SchwabUITextInputLayout frequency = ViewBindings.findChildViewById(rootView, id);
      if (frequency == null) {
        break missingId;
      }

      id = R.id.initiation_and_settlement_layout_step1;
      // An included layout is found as a plain View, then handed to the nested bind, which checks
      // its own children.
      View initiationAndSettlementLayoutStep1 = ViewBindings.findChildViewById(rootView, id);
      if (initiationAndSettlementLayoutStep1 == null) {
        break missingId;
      }
      // The nested bind casts this view to ConstraintLayout and throws its own
      // NullPointerException for a missing inner child, naming the inner id. Nothing here catches
      // it, and lookups after this point never run.
      TransfersFragmentCashAchDatesStep1Binding binding_initiationAndSettlementLayoutStep1 = TransfersFragmentCashAchDatesStep1Binding.bind(initiationAndSettlementLayoutStep1);

      id = R.id.iraContributionSection;
      View iraContributionSection = ViewBindings.findChildViewById(rootView, id);
      if (iraContributionSection == null) {
        break missingId;
      }
      // Nothing here catches exceptions from this nested bind, so one would end the outer bind at
      // once. Only a null lookup routes to the message below.
      TransfersCash1IraContributionSectionBinding binding_iraContributionSection = TransfersCash1IraContributionSectionBinding.bind(iraContributionSection);

      id = R.id.iraDistributionSection;
      View iraDistributionSection = ViewBindings.findChildViewById(rootView, id);
      if (iraDistributionSection == null) {
        break missingId;
      }
      // The nested holders are built in lookup order, so a failure in the contribution section
      // stops binding before the distribution section is looked up.
      TransfersCash1IraDistributionSectionBinding binding_iraDistributionSection = TransfersCash1IraDistributionSectionBinding.bind(iraDistributionSection);

      id = R.id.ira_holding_message_panel;
      SchwabUINotificationPanel iraHoldingMessagePanel = ViewBindings.findChildViewById(rootView, id);
      if (iraHoldingMessagePanel == null) {
        break missingId;
      }

      id = R.id.messages;
      TransfersNotificationView messages = ViewBindings.findChildViewById(rootView, id);
      if (messages == null) {
        break missingId;
      }

      // Order decides the report: with both paymentType and spacer absent, id holds paymentType
      // when the break fires, and spacer is never searched.
      id = R.id.paymentType;
      OutlinedDropDown paymentType = ViewBindings.findChildViewById(rootView, id);
      if (paymentType == null) {
        break missingId;
      }

      id = R.id.spacer;
      Space spacer = ViewBindings.findChildViewById(rootView, id);
      if (spacer == null) {
        break missingId;
      }

      id = R.id.transfer_data;
      ConstraintLayout transferData = ViewBindings.findChildViewById(rootView, id);
      if (transferData == null) {
        break missingId;
      }

      id = R.id.transfers_cash_fragment_warning_banner;
      SchwabUINotificationPanel transfersCashFragmentWarningBanner = ViewBindings.findChildViewById(rootView, id);
      if (transfersCashFragmentWarningBanner == null) {
        break missingId;
      }

      id = R.id.transfers_fragment_cash_step_1_fdic_signage;
      ComposeView transfersFragmentCashStep1FdicSignage = ViewBindings.findChildViewById(rootView, id);
      if (transfersFragmentCashStep1FdicSignage == null) {
        break missingId;
      }

      id = R.id.transfers_stepIndicatorView;
      SchwabUISteppedProgressIndicator transfersStepIndicatorView = ViewBindings.findChildViewById(rootView, id);
      if (transfersStepIndicatorView == null) {
        break missingId;
      }

      // Reached only after all twenty-one lookups found views and the three nested binds returned;
      // the root is cast once more for rootView.
      return new TransfersFragmentCashStep1Binding((ScrollView) rootView, accountPair, amountInput,
          cashContinueButton, date1, date2, disclosureRowCashStep1, editDate1, editDate2,
          editFrequency, formSection1, frequency, binding_initiationAndSettlementLayoutStep1,
          binding_iraContributionSection, binding_iraDistributionSection, iraHoldingMessagePanel,
          messages, paymentType, spacer, transferData, transfersCashFragmentWarningBanner,
          transfersFragmentCashStep1FdicSignage, transfersStepIndicatorView);
    }
    // id still holds the outer lookup that failed; getResourceName converts it to the resource
    // name used in the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
