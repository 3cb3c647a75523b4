/*
 * Binds the larger layout: a ConstraintLayout root with a gross/net toggle group and its two
 * buttons, label/value rows, an amount input view, dividers, text views, a button, a constraint
 * Group, two Guidelines and three nested included sections. inflate builds the tree and calls
 * bind. bind resolves every child in a fixed order. For each included section it finds the
 * section's root view and hands it to that section's own bind, which runs its own checks. Any
 * missing view ends the whole bind with a NullPointerException, so a caller either gets every
 * reference or none.
 */
package com.fenratia.mobile.module.transfers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;
import com.fenratia.mobile.components.views.SchwabUIButton;
import com.fenratia.mobile.components.views.SchwabUITextView;
import com.fenratia.mobile.module.transfers.R;
import com.fenratia.mobile.module.transfers.presentation.cash.views.AmountInputView;
import com.fenratia.mobile.module.transfers.presentation.cash.views.LabelValueRowView;

/**
 * This class only holds references and sets no listeners or state, so reading or changing what the
 * views show is left to the code that owns the binding.
 */
public final class TransfersCash1IraDistributionSectionBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialButtonToggleGroup amountType;

  @NonNull
  public final SchwabUITextView amountTypeLabel;

  @NonNull
  public final SchwabUITextView distributionHeader;

  @NonNull
  public final LabelValueRowView distributionPriorYear;

  @NonNull
  public final LabelValueRowView distributionType;

  @NonNull
  public final LabelValueRowView distributionYearToDate;

  @NonNull
  public final View federalTaxDivider;

  /**
   * This is a nested binding over the included federal section, not a view. Its getRoot() is the
   * view found under R.id.federalTaxSection.
   */
  @NonNull
  public final TransfersCash1IraDistributionFederalSectionBinding federalTaxSection;

  @NonNull
  public final AmountInputView iraDistAmountInput;

  /**
   * This is the same object as rootView, exposed a second time under the layout's own ID for the
   * root.
   */
  @NonNull
  public final ConstraintLayout iraDistributionSectionRoot;

  @NonNull
  public final View linkDivider;

  /**
   * This is a nested binding built from the view with ID rmdAmount, giving access to that row's
   * own children.
   */
  @NonNull
  public final TransfersLabelValueRowWithIconBinding rmdAmount;

  @NonNull
  public final TransfersCash1IraDistributionStateSectionBinding stateTaxSection;

  @NonNull
  public final View stateTaxesDivider;

  @NonNull
  public final TransfersCash1IraDistributionSummarySectionBinding summaryTaxSection;

  @NonNull
  public final MaterialButton transfersCashAmountTypeGross;

  @NonNull
  public final MaterialButton transfersCashAmountTypeNet;

  /**
   * Group and the two Guidelines are ConstraintLayout helper views. They are still required here,
   * so removing one from the layout makes bind throw even though it draws nothing.
   */
  @NonNull
  public final Group transfersCashIraDistFederalTaxDisclosuresGroup;

  @NonNull
  public final SchwabUITextView transfersCashIraDistLink;

  @NonNull
  public final Guideline transfersCashIraSectionEndGuideline;

  @NonNull
  public final Guideline transfersCashIraSectionStartGuideline;

  @NonNull
  public final SchwabUIButton transfersCashIraSectionTaxWithholdingButton;

  @NonNull
  public final SchwabUITextView transfersCashIraSectionTaxWithholdingDisclaimer;

  public TransfersCash1IraDistributionSectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButtonToggleGroup amountType, @NonNull SchwabUITextView amountTypeLabel,
      @NonNull SchwabUITextView distributionHeader,
      @NonNull LabelValueRowView distributionPriorYear,
      @NonNull LabelValueRowView distributionType,
      @NonNull LabelValueRowView distributionYearToDate, @NonNull View federalTaxDivider,
      @NonNull TransfersCash1IraDistributionFederalSectionBinding federalTaxSection,
      @NonNull AmountInputView iraDistAmountInput,
      @NonNull ConstraintLayout iraDistributionSectionRoot, @NonNull View linkDivider,
      @NonNull TransfersLabelValueRowWithIconBinding rmdAmount,
      @NonNull TransfersCash1IraDistributionStateSectionBinding stateTaxSection,
      @NonNull View stateTaxesDivider,
      @NonNull TransfersCash1IraDistributionSummarySectionBinding summaryTaxSection,
      @NonNull MaterialButton transfersCashAmountTypeGross,
      @NonNull MaterialButton transfersCashAmountTypeNet,
      @NonNull Group transfersCashIraDistFederalTaxDisclosuresGroup,
      @NonNull SchwabUITextView transfersCashIraDistLink,
      @NonNull Guideline transfersCashIraSectionEndGuideline,
      @NonNull Guideline transfersCashIraSectionStartGuideline,
      @NonNull SchwabUIButton transfersCashIraSectionTaxWithholdingButton,
      @NonNull SchwabUITextView transfersCashIraSectionTaxWithholdingDisclaimer) {
    this.rootView = rootView;
    this.amountType = amountType;
    this.amountTypeLabel = amountTypeLabel;
    this.distributionHeader = distributionHeader;
    this.distributionPriorYear = distributionPriorYear;
    this.distributionType = distributionType;
    this.distributionYearToDate = distributionYearToDate;
    this.federalTaxDivider = federalTaxDivider;
    this.federalTaxSection = federalTaxSection;
    this.iraDistAmountInput = iraDistAmountInput;
    this.iraDistributionSectionRoot = iraDistributionSectionRoot;
    this.linkDivider = linkDivider;
    this.rmdAmount = rmdAmount;
    this.stateTaxSection = stateTaxSection;
    this.stateTaxesDivider = stateTaxesDivider;
    this.summaryTaxSection = summaryTaxSection;
    this.transfersCashAmountTypeGross = transfersCashAmountTypeGross;
    this.transfersCashAmountTypeNet = transfersCashAmountTypeNet;
    this.transfersCashIraDistFederalTaxDisclosuresGroup = transfersCashIraDistFederalTaxDisclosuresGroup;
    this.transfersCashIraDistLink = transfersCashIraDistLink;
    this.transfersCashIraSectionEndGuideline = transfersCashIraSectionEndGuideline;
    this.transfersCashIraSectionStartGuideline = transfersCashIraSectionStartGuideline;
    this.transfersCashIraSectionTaxWithholdingButton = transfersCashIraSectionTaxWithholdingButton;
    this.transfersCashIraSectionTaxWithholdingDisclaimer = transfersCashIraSectionTaxWithholdingDisclaimer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TransfersCash1IraDistributionSectionBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TransfersCash1IraDistributionSectionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is given parent so the root gets layout params that fit it, but attachToRoot is
    // false. Attaching is done explicitly below so the root can be passed to bind either way.
    View root = inflater.inflate(R.layout.transfers_cash1_ira_distribution_section, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TransfersCash1IraDistributionSectionBinding bind(@NonNull View rootView) {
    // id is overwritten before each lookup, so it always names the view being sought when a break
    // leaves the block. For example, if amount_type and amount_type_label are found but
    // distributionHeader is not, id still equals R.id.distributionHeader and the exception names
    // that ID.
    int id;
    missingId: {
      id = R.id.amount_type;
      MaterialButtonToggleGroup amountType = ViewBindings.findChildViewById(rootView, id);
      if (amountType == null) {
        break missingId;
      }

      id = R.id.amount_type_label;
      SchwabUITextView amountTypeLabel = ViewBindings.findChildViewById(rootView, id);
      if (amountTypeLabel == null) {
        break missingId;
      }

      id = R.id.distributionHeader;
      SchwabUITextView distributionHeader = ViewBindings.findChildViewById(rootView, id);
      if (distributionHeader == null) {
        break missingId;
      }

      id = R.id.distributionPriorYear;
      LabelValueRowView distributionPriorYear = ViewBindings.findChildViewById(rootView, id);
      if (distributionPriorYear == null) {
        break missingId;
      }

      id = R.id.distributionType;
      LabelValueRowView distributionType = ViewBindings.findChildViewById(rootView, id);
      if (distributionType == null) {
        break missingId;
      }

      id = R.id.distributionYearToDate;
      LabelValueRowView distributionYearToDate = ViewBindings.findChildViewById(rootView, id);
      if (distributionYearToDate == null) {
        break missingId;
      }

      id = R.id.federalTaxDivider;
      // These dividers are typed as plain View, so any view type in the layout satisfies the
      // lookup as long as the ID is present.
      View federalTaxDivider = ViewBindings.findChildViewById(rootView, id);
      if (federalTaxDivider == null) {
        break missingId;
      }

      id = R.id.federalTaxSection;
      // Only the included section's root is found here. Its children are checked by the nested
      // bind on the next line after the null test.
      View federalTaxSectionView = ViewBindings.findChildViewById(rootView, id);
      if (federalTaxSectionView == null) {
        break missingId;
      }
      // A nested bind runs before the rest of this layout is checked. If the federal section lacks
      // one of its own children, the exception from that bind names the child's ID and not an ID
      // of this layout.
      TransfersCash1IraDistributionFederalSectionBinding federalTaxSection = TransfersCash1IraDistributionFederalSectionBinding.bind(federalTaxSectionView);

      id = R.id.ira_dist_amount_input;
      AmountInputView iraDistAmountInput = ViewBindings.findChildViewById(rootView, id);
      if (iraDistAmountInput == null) {
        break missingId;
      }

      // The cast sits between lookups, so a root of the wrong type throws ClassCastException only
      // after the earlier children were all found.
      ConstraintLayout iraDistributionSectionRoot = (ConstraintLayout) rootView;

      id = R.id.linkDivider;
      View linkDivider = ViewBindings.findChildViewById(rootView, id);
      if (linkDivider == null) {
        break missingId;
      }

      id = R.id.rmdAmount;
      View rmdAmountView = ViewBindings.findChildViewById(rootView, id);
      if (rmdAmountView == null) {
        break missingId;
      }
      // rmdAmount is bound the same way, so a missing child inside that row surfaces as an
      // exception naming the row's internal ID.
      TransfersLabelValueRowWithIconBinding rmdAmount = TransfersLabelValueRowWithIconBinding.bind(rmdAmountView);

      id = R.id.stateTaxSection;
      View stateTaxSectionView = ViewBindings.findChildViewById(rootView, id);
      if (stateTaxSectionView == null) {
        break missingId;
      }
      // The state section's bind also reuses its root as one of its own fields, so
      // stateTaxSection.getRoot() is the view found just above.
      TransfersCash1IraDistributionStateSectionBinding stateTaxSection = TransfersCash1IraDistributionStateSectionBinding.bind(stateTaxSectionView);

      id = R.id.stateTaxesDivider;
      View stateTaxesDivider = ViewBindings.findChildViewById(rootView, id);
      if (stateTaxesDivider == null) {
        break missingId;
      }

      id = R.id.summaryTaxSection;
      View summaryTaxSectionView = ViewBindings.findChildViewById(rootView, id);
      if (summaryTaxSectionView == null) {
        break missingId;
      }
      // The summary section is the last nested bind. Once it returns, only the two buttons, the
      // group, the link text, the guidelines and the withholding button and disclaimer are left to
      // check.
      TransfersCash1IraDistributionSummarySectionBinding summaryTaxSection = TransfersCash1IraDistributionSummarySectionBinding.bind(summaryTaxSectionView);

      id = R.id.transfers_cash_amount_type_gross;
      // The gross and net buttons are looked up from the root like every other view. bind does not
      // check that they sit inside the toggle group above.
      MaterialButton transfersCashAmountTypeGross = ViewBindings.findChildViewById(rootView, id);
      if (transfersCashAmountTypeGross == null) {
        break missingId;
      }

      id = R.id.transfers_cash_amount_type_net;
      MaterialButton transfersCashAmountTypeNet = ViewBindings.findChildViewById(rootView, id);
      if (transfersCashAmountTypeNet == null) {
        break missingId;
      }

      id = R.id.transfers_cash_ira_dist_federal_tax_disclosures_group;
      Group transfersCashIraDistFederalTaxDisclosuresGroup = ViewBindings.findChildViewById(rootView, id);
      if (transfersCashIraDistFederalTaxDisclosuresGroup == null) {
        break missingId;
      }

      id = R.id.transfers_cash_ira_dist_link;
      SchwabUITextView transfersCashIraDistLink = ViewBindings.findChildViewById(rootView, id);
      if (transfersCashIraDistLink == null) {
        break missingId;
      }

      id = R.id.transfers_cash_ira_section_end_guideline;
      Guideline transfersCashIraSectionEndGuideline = ViewBindings.findChildViewById(rootView, id);
      if (transfersCashIraSectionEndGuideline == null) {
        break missingId;
      }

      id = R.id.transfers_cash_ira_section_start_guideline;
      Guideline transfersCashIraSectionStartGuideline = ViewBindings.findChildViewById(rootView, id);
      if (transfersCashIraSectionStartGuideline == null) {
        break missingId;
      }

      id = R.id.transfers_cash_ira_section_tax_withholding_button;
      SchwabUIButton transfersCashIraSectionTaxWithholdingButton = ViewBindings.findChildViewById(rootView, id);
      if (transfersCashIraSectionTaxWithholdingButton == null) {
        break missingId;
      }

      id = R.id.transfers_cash_ira_section_tax_withholding_disclaimer;
      SchwabUITextView transfersCashIraSectionTaxWithholdingDisclaimer = ViewBindings.findChildViewById(rootView, id);
      if (transfersCashIraSectionTaxWithholdingDisclaimer == null) {
        break missingId;
      }

      // The root is cast again here for the rootView field. It is the same object assigned to
      // iraDistributionSectionRoot, so the constructor receives it twice.
      return new TransfersCash1IraDistributionSectionBinding((ConstraintLayout) rootView,
          amountType, amountTypeLabel, distributionHeader, distributionPriorYear,
          distributionType, distributionYearToDate, federalTaxDivider, federalTaxSection,
          iraDistAmountInput, iraDistributionSectionRoot, linkDivider, rmdAmount, stateTaxSection,
          stateTaxesDivider, summaryTaxSection, transfersCashAmountTypeGross,
          transfersCashAmountTypeNet, transfersCashIraDistFederalTaxDisclosuresGroup,
          transfersCashIraDistLink, transfersCashIraSectionEndGuideline,
          transfersCashIraSectionStartGuideline, transfersCashIraSectionTaxWithholdingButton,
          transfersCashIraSectionTaxWithholdingDisclaimer);
    }
    // This is reached only when some lookup broke out of the labeled block. It does not catch
    // exceptions thrown by the nested bind calls, which propagate unchanged.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
