/*
 * Binds the transfers_cash1_ira_contribution_section layout: a ConstraintLayout root, also offered
 * as iraContributionSectionRoot, holding a header text, two label-value rows for current and
 * previous year, a year drop-down, an inner ConstraintLayout and a link button. bind resolves the
 * six children by id in a fixed order and throws naming the first absent one; the root cast sits
 * between the second and third lookups. Both inflate overloads build the tree and then call bind.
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

import com.fenratia.mobile.components.views.SchwabUIButton;
import com.fenratia.mobile.components.views.SchwabUITextView;
import com.fenratia.mobile.module.transfers.R;
import com.fenratia.mobile.module.transfers.presentation.cash.views.LabelValueRowView;
import com.fenratia.mobile.module.transfers.presentation.cash.views.OutlinedDropDown;

public final class TransfersCash1IraContributionSectionBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final SchwabUITextView annualIraHeader;

  @NonNull
  public final LabelValueRowView currentYear;

  /**
   * The root itself, identical to rootView, not a child found by id.
   */
  @NonNull
  public final ConstraintLayout iraContributionSectionRoot;

  @NonNull
  public final OutlinedDropDown iraContributionYearPicker;

  /**
   * A separate nested ConstraintLayout found by id, distinct from the root held in
   * iraContributionSectionRoot.
   */
  @NonNull
  public final ConstraintLayout iraContributionsSection;

  @NonNull
  public final SchwabUIButton link;

  @NonNull
  public final LabelValueRowView previousYear;

  public TransfersCash1IraContributionSectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull SchwabUITextView annualIraHeader, @NonNull LabelValueRowView currentYear,
      @NonNull ConstraintLayout iraContributionSectionRoot,
      @NonNull OutlinedDropDown iraContributionYearPicker,
      @NonNull ConstraintLayout iraContributionsSection, @NonNull SchwabUIButton link,
      @NonNull LabelValueRowView previousYear) {
    this.rootView = rootView;
    this.annualIraHeader = annualIraHeader;
    this.currentYear = currentYear;
    this.iraContributionSectionRoot = iraContributionSectionRoot;
    this.iraContributionYearPicker = iraContributionYearPicker;
    this.iraContributionsSection = iraContributionsSection;
    this.link = link;
    this.previousYear = previousYear;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TransfersCash1IraContributionSectionBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TransfersCash1IraContributionSectionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, with parent used only for layout params; the attachToParent
    // branch adds the view afterwards and needs a non-null parent.
    View root = inflater.inflate(R.layout.transfers_cash1_ira_contribution_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TransfersCash1IraContributionSectionBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Order matters for errors: if annualIraHeader and link are both missing, only
      // annualIraHeader is reported.
      id = R.id.annualIraHeader;
      SchwabUITextView annualIraHeader = ViewBindings.findChildViewById(rootView, id);
      if (annualIraHeader == null) {
        break missingId;
      }

      id = R.id.currentYear;
      LabelValueRowView currentYear = ViewBindings.findChildViewById(rootView, id);
      if (currentYear == null) {
        break missingId;
      }

      // Placed mid-sequence, so a missing annualIraHeader or currentYear is reported first, but a
      // wrong root type throws ClassCastException here before the later four ids are checked.
      ConstraintLayout iraContributionSectionRoot = (ConstraintLayout) rootView;

      id = R.id.iraContributionYearPicker;
      OutlinedDropDown iraContributionYearPicker = ViewBindings.findChildViewById(rootView, id);
      if (iraContributionYearPicker == null) {
        break missingId;
      }

      id = R.id.iraContributionsSection;
      ConstraintLayout iraContributionsSection = ViewBindings.findChildViewById(rootView, id);
      if (iraContributionsSection == null) {
        break missingId;
      }

      id = R.id.link;
      SchwabUIButton link = ViewBindings.findChildViewById(rootView, id);
      if (link == null) {
        break missingId;
      }

      id = R.id.previousYear;
      LabelValueRowView previousYear = ViewBindings.findChildViewById(rootView, id);
      if (previousYear == null) {
        break missingId;
      }

      // Reached only when all six lookups returned views; the same root is passed both as rootView
      // and as iraContributionSectionRoot.
      return new TransfersCash1IraContributionSectionBinding((ConstraintLayout) rootView,
          annualIraHeader, currentYear, iraContributionSectionRoot, iraContributionYearPicker,
          iraContributionsSection, link, previousYear);
    }
    // For example, a layout missing only previousYear reaches here with id set to previousYear,
    // the last lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
