/*
 * Binds an IRA distribution summary section: a header text view plus seven LabelValueRowView rows
 * for distribution type, federal and state taxes, tax withholding, gross and net cash amounts, and
 * the total taken from the account. The section can be inflated through the inflate overloads or
 * bound to an existing view, and in both cases bind does the work. bind resolves the header first
 * and then each row, in alphabetical order of field name. An absent view stops binding with an
 * exception that names it, so the constructor only receives views that were found.
 */
package com.fenratia.mobile.module.transfers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenratia.mobile.components.views.SchwabUITextView;
import com.fenratia.mobile.module.transfers.R;
import com.fenratia.mobile.module.transfers.presentation.cash.views.LabelValueRowView;

public final class TransfersCashIraDistributionSectionBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final SchwabUITextView distributionHeader;

  @NonNull
  public final LabelValueRowView distributionType;

  @NonNull
  public final LabelValueRowView federalTaxes;

  @NonNull
  public final LabelValueRowView grossCashAmount;

  @NonNull
  public final LabelValueRowView netCashAmount;

  @NonNull
  public final LabelValueRowView stateTaxes;

  @NonNull
  public final LabelValueRowView taxWithholding;

  @NonNull
  public final LabelValueRowView totalTakenFromAccount;

  /**
   * Stores the views it is given without checking them, so code that calls this constructor
   * directly bypasses the missing-view checks that bind performs.
   */
  public TransfersCashIraDistributionSectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull SchwabUITextView distributionHeader, @NonNull LabelValueRowView distributionType,
      @NonNull LabelValueRowView federalTaxes, @NonNull LabelValueRowView grossCashAmount,
      @NonNull LabelValueRowView netCashAmount, @NonNull LabelValueRowView stateTaxes,
      @NonNull LabelValueRowView taxWithholding,
      @NonNull LabelValueRowView totalTakenFromAccount) {
    this.rootView = rootView;
    this.distributionHeader = distributionHeader;
    this.distributionType = distributionType;
    this.federalTaxes = federalTaxes;
    this.grossCashAmount = grossCashAmount;
    this.netCashAmount = netCashAmount;
    this.stateTaxes = stateTaxes;
    this.taxWithholding = taxWithholding;
    this.totalTakenFromAccount = totalTakenFromAccount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TransfersCashIraDistributionSectionBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TransfersCashIraDistributionSectionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes layout params here; attachment happens below when attachToParent is true,
    // which requires parent to be non-null.
    View root = inflater.inflate(R.layout.transfers_cash_ira_distribution_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TransfersCashIraDistributionSectionBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    // Every lookup sets id before searching, so a break leaves id naming exactly the view that was
    // not found.
    missingId: {
      id = R.id.distributionHeader;
      SchwabUITextView distributionHeader = ViewBindings.findChildViewById(rootView, id);
      if (distributionHeader == null) {
        break missingId;
      }

      id = R.id.distributionType;
      LabelValueRowView distributionType = ViewBindings.findChildViewById(rootView, id);
      if (distributionType == null) {
        break missingId;
      }

      id = R.id.federalTaxes;
      LabelValueRowView federalTaxes = ViewBindings.findChildViewById(rootView, id);
      if (federalTaxes == null) {
        break missingId;
      }

      id = R.id.grossCashAmount;
      LabelValueRowView grossCashAmount = ViewBindings.findChildViewById(rootView, id);
      if (grossCashAmount == null) {
        break missingId;
      }

      id = R.id.netCashAmount;
      LabelValueRowView netCashAmount = ViewBindings.findChildViewById(rootView, id);
      if (netCashAmount == null) {
        break missingId;
      }

      id = R.id.stateTaxes;
      LabelValueRowView stateTaxes = ViewBindings.findChildViewById(rootView, id);
      if (stateTaxes == null) {
        break missingId;
      }

      id = R.id.taxWithholding;
      LabelValueRowView taxWithholding = ViewBindings.findChildViewById(rootView, id);
      if (taxWithholding == null) {
        break missingId;
      }

      id = R.id.totalTakenFromAccount;
      LabelValueRowView totalTakenFromAccount = ViewBindings.findChildViewById(rootView, id);
      if (totalTakenFromAccount == null) {
        break missingId;
      }

      // The root is cast only after all eight lookups succeed; a root that is not a
      // ConstraintLayout throws ClassCastException here.
      return new TransfersCashIraDistributionSectionBinding((ConstraintLayout) rootView,
          distributionHeader, distributionType, federalTaxes, grossCashAmount, netCashAmount,
          stateTaxes, taxWithholding, totalTakenFromAccount);
    }
    // For example, if the layout lacks netCashAmount, the checks from the header through
    // grossCashAmount pass, id is left at R.id.netCashAmount, and the message ends with
    // package:id/netCashAmount.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
