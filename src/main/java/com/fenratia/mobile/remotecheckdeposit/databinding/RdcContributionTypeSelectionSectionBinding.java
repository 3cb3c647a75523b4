/*
 * Binds the contribution-type selection section, whose frame-layout root holds thirteen required
 * child views. The children cover a header, a dropdown and its input layout, amount and title
 * text, a loading skeleton and a notification panel. inflate loads the layout and delegates to
 * bind, which looks up every child in declaration order and stops at the first one missing. A
 * missing view raises a NullPointerException carrying that view's resource name, so a layout that
 * only partly matches never yields a binding with null fields. Callers reach each view through its
 * public final field, or the root through getRoot.
 */
package com.fenratia.mobile.remotecheckdeposit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.fenratia.mobile.components.views.SchwabUIHeaderView;
import com.fenratia.mobile.components.views.SchwabUINotificationPanel;
import com.fenratia.mobile.components.views.SchwabUITextInputLayout;
import com.fenratia.mobile.components.views.SchwabUITextView;
import com.fenratia.mobile.remotecheckdeposit.R;

public final class RdcContributionTypeSelectionSectionBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final SchwabUIHeaderView contributionHeader;

  @NonNull
  public final MaterialAutoCompleteTextView contributionTypeDropdownText;

  @NonNull
  public final SchwabUITextInputLayout contributionTypeDropdownTextLayout;

  /**
   * A ConstraintLayout Group sets the visibility of the views it references rather than holding
   * them as children.
   */
  @NonNull
  public final Group contributionsGroup;

  @NonNull
  public final ConstraintLayout loadedContainer;

  /**
   * Typed as plain View, so any view class under this id satisfies bind. Callers needing more than
   * View methods must cast it.
   */
  @NonNull
  public final View loadingSkeleton;

  @NonNull
  public final SchwabUITextView remainingAmount;

  @NonNull
  public final SchwabUITextView remainingAmountTitle;

  @NonNull
  public final ConstraintLayout remainingContributionsLayout;

  @NonNull
  public final ConstraintLayout selectedContributionLayout;

  @NonNull
  public final SchwabUITextView selectedYearAmount;

  @NonNull
  public final SchwabUITextView selectedYearTitle;

  @NonNull
  public final SchwabUINotificationPanel sepIraNotificationPanel;

  /**
   * Stores the views exactly as given, with no checks. Going through bind is what guarantees that
   * none of them is null.
   */
  public RdcContributionTypeSelectionSectionBinding(@NonNull FrameLayout rootView,
      @NonNull SchwabUIHeaderView contributionHeader,
      @NonNull MaterialAutoCompleteTextView contributionTypeDropdownText,
      @NonNull SchwabUITextInputLayout contributionTypeDropdownTextLayout,
      @NonNull Group contributionsGroup, @NonNull ConstraintLayout loadedContainer,
      @NonNull View loadingSkeleton, @NonNull SchwabUITextView remainingAmount,
      @NonNull SchwabUITextView remainingAmountTitle,
      @NonNull ConstraintLayout remainingContributionsLayout,
      @NonNull ConstraintLayout selectedContributionLayout,
      @NonNull SchwabUITextView selectedYearAmount, @NonNull SchwabUITextView selectedYearTitle,
      @NonNull SchwabUINotificationPanel sepIraNotificationPanel) {
    this.rootView = rootView;
    this.contributionHeader = contributionHeader;
    this.contributionTypeDropdownText = contributionTypeDropdownText;
    this.contributionTypeDropdownTextLayout = contributionTypeDropdownTextLayout;
    this.contributionsGroup = contributionsGroup;
    this.loadedContainer = loadedContainer;
    this.loadingSkeleton = loadingSkeleton;
    this.remainingAmount = remainingAmount;
    this.remainingAmountTitle = remainingAmountTitle;
    this.remainingContributionsLayout = remainingContributionsLayout;
    this.selectedContributionLayout = selectedContributionLayout;
    this.selectedYearAmount = selectedYearAmount;
    this.selectedYearTitle = selectedYearTitle;
    this.sepIraNotificationPanel = sepIraNotificationPanel;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RdcContributionTypeSelectionSectionBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RdcContributionTypeSelectionSectionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attaching happens through addView below, and only
    // when attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.rdc_contribution_type_selection_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RdcContributionTypeSelectionSectionBinding bind(@NonNull View rootView) {
    int id;
    // Each step reassigns id before its lookup, so whichever step breaks out leaves id naming its
    // own view for the message after the block.
    missingId: {
      id = R.id.contribution_header;
      SchwabUIHeaderView contributionHeader = ViewBindings.findChildViewById(rootView, id);
      if (contributionHeader == null) {
        break missingId;
      }

      id = R.id.contribution_type_dropdown_text;
      MaterialAutoCompleteTextView contributionTypeDropdownText = ViewBindings.findChildViewById(rootView, id);
      if (contributionTypeDropdownText == null) {
        break missingId;
      }

      id = R.id.contribution_type_dropdown_textLayout;
      SchwabUITextInputLayout contributionTypeDropdownTextLayout = ViewBindings.findChildViewById(rootView, id);
      if (contributionTypeDropdownTextLayout == null) {
        break missingId;
      }

      id = R.id.contributions_group;
      // A Group is a helper widget, but it still sits in the view tree under its id, so the same
      // child lookup finds it.
      Group contributionsGroup = ViewBindings.findChildViewById(rootView, id);
      if (contributionsGroup == null) {
        break missingId;
      }

      id = R.id.loaded_container;
      ConstraintLayout loadedContainer = ViewBindings.findChildViewById(rootView, id);
      if (loadedContainer == null) {
        break missingId;
      }

      id = R.id.loading_skeleton;
      View loadingSkeleton = ViewBindings.findChildViewById(rootView, id);
      if (loadingSkeleton == null) {
        break missingId;
      }

      id = R.id.remaining_amount;
      SchwabUITextView remainingAmount = ViewBindings.findChildViewById(rootView, id);
      if (remainingAmount == null) {
        break missingId;
      }

      id = R.id.remaining_amount_title;
      SchwabUITextView remainingAmountTitle = ViewBindings.findChildViewById(rootView, id);
      if (remainingAmountTitle == null) {
        break missingId;
      }

      id = R.id.remaining_contributions_layout;
      ConstraintLayout remainingContributionsLayout = ViewBindings.findChildViewById(rootView, id);
      if (remainingContributionsLayout == null) {
        break missingId;
      }

      id = R.id.selected_contribution_layout;
      ConstraintLayout selectedContributionLayout = ViewBindings.findChildViewById(rootView, id);
      if (selectedContributionLayout == null) {
        break missingId;
      }

      id = R.id.selected_year_amount;
      SchwabUITextView selectedYearAmount = ViewBindings.findChildViewById(rootView, id);
      if (selectedYearAmount == null) {
        break missingId;
      }

      id = R.id.selected_year_title;
      SchwabUITextView selectedYearTitle = ViewBindings.findChildViewById(rootView, id);
      if (selectedYearTitle == null) {
        break missingId;
      }

      id = R.id.sep_ira_notification_panel;
      SchwabUINotificationPanel sepIraNotificationPanel = ViewBindings.findChildViewById(rootView, id);
      if (sepIraNotificationPanel == null) {
        break missingId;
      }

      // Only reached after all thirteen lookups succeed. The root must be a FrameLayout, or this
      // cast throws ClassCastException.
      return new RdcContributionTypeSelectionSectionBinding((FrameLayout) rootView,
          contributionHeader, contributionTypeDropdownText, contributionTypeDropdownTextLayout,
          contributionsGroup, loadedContainer, loadingSkeleton, remainingAmount,
          remainingAmountTitle, remainingContributionsLayout, selectedContributionLayout,
          selectedYearAmount, selectedYearTitle, sepIraNotificationPanel);
    }
    // For example, if the layout lacks the remaining-amount title, seven lookups succeed and the
    // eighth breaks with id holding remaining_amount_title. getResourceName turns that id into its
    // package-qualified name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
