/*
 * Binds a LinearLayoutCompat section of four LabelValueRowView rows. inflate creates the views
 * from the layout resource, and bind resolves each row by ID. bind throws NullPointerException,
 * naming the first ID not found, or returns a binding holding all four. The root is kept both as
 * rootView and under the field name stateTaxSection, so that field is this summary section's own
 * root. The enclosing section's bind builds this class from the view with ID summaryTaxSection.
 */
package com.fenratia.mobile.module.transfers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenratia.mobile.module.transfers.R;
import com.fenratia.mobile.module.transfers.presentation.cash.views.LabelValueRowView;

/**
 * Each field is final and non-null once bind returns. The binding holds views only and computes no
 * values shown in the rows.
 */
public final class TransfersCash1IraDistributionSummarySectionBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final LabelValueRowView grossCashAmount;

  @NonNull
  public final LabelValueRowView netCashAmount;

  /**
   * This is the root of this summary layout, the same object as rootView, despite the field's
   * name.
   */
  @NonNull
  public final LinearLayoutCompat stateTaxSection;

  @NonNull
  public final LabelValueRowView taxWithholding;

  @NonNull
  public final LabelValueRowView total;

  public TransfersCash1IraDistributionSummarySectionBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LabelValueRowView grossCashAmount, @NonNull LabelValueRowView netCashAmount,
      @NonNull LinearLayoutCompat stateTaxSection, @NonNull LabelValueRowView taxWithholding,
      @NonNull LabelValueRowView total) {
    this.rootView = rootView;
    this.grossCashAmount = grossCashAmount;
    this.netCashAmount = netCashAmount;
    this.stateTaxSection = stateTaxSection;
    this.taxWithholding = taxWithholding;
    this.total = total;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static TransfersCash1IraDistributionSummarySectionBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TransfersCash1IraDistributionSummarySectionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflated root gets matching layout params, since attachToRoot
    // is false. The manual addView below throws if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.transfers_cash1_ira_distribution_summary_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TransfersCash1IraDistributionSummarySectionBinding bind(@NonNull View rootView) {
    // id is reassigned before each lookup, so after a break it still holds the ID of the row that
    // was absent.
    int id;
    missingId: {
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

      // The root is cast after grossCashAmount and netCashAmount are found, and ClassCastException
      // follows if it is not a LinearLayoutCompat.
      LinearLayoutCompat stateTaxSection = (LinearLayoutCompat) rootView;

      id = R.id.taxWithholding;
      LabelValueRowView taxWithholding = ViewBindings.findChildViewById(rootView, id);
      if (taxWithholding == null) {
        break missingId;
      }

      // total is looked up last. For example, if only total is absent, three lookups succeed and
      // the exception names R.id.total.
      id = R.id.total;
      LabelValueRowView total = ViewBindings.findChildViewById(rootView, id);
      if (total == null) {
        break missingId;
      }

      return new TransfersCash1IraDistributionSummarySectionBinding((LinearLayoutCompat) rootView,
          grossCashAmount, netCashAmount, stateTaxSection, taxWithholding, total);
    }
    // Reached only through a break. The message carries the full resource name that
    // getResourceName returns for id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
