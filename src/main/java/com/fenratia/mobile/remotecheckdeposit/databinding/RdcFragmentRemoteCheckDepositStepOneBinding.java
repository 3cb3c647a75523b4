/*
 * Gives typed access to the views of the first deposit step's layout. Either inflate method builds
 * the tree from the layout resource and passes its root to bind. bind resolves seventeen required
 * children by id, in field order, and stops at the first absent one with an exception naming it.
 * Six of these children are included sections, and each is wrapped at once in its own binding
 * object, while the other children are kept as plain views. Nothing in this class changes
 * visibility or content; callers drive the views through the public fields, such as switching
 * between the loading skeleton and the loaded layout.
 */
package com.fenratia.mobile.remotecheckdeposit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenratia.mobile.components.views.SchwabUINotificationPanel;
import com.fenratia.mobile.remotecheckdeposit.R;

public final class RdcFragmentRemoteCheckDepositStepOneBinding implements ViewBinding {
  @NonNull
  public final ComposeView accountSelectorRoot;

  /**
   * Nested binding for the included account selector section, built in bind from the child found
   * under that id.
   */
  @NonNull
  public final RdcAccountSelectorSectionBinding accountSelectorSection;

  /**
   * Unlike the other sections, this included view is kept as a plain View with no nested binding,
   * so its children must be found by the caller.
   */
  @NonNull
  public final View accountValueSection;

  @NonNull
  public final RdcAmountSectionBinding amountSection;

  @NonNull
  public final ComposeView checkImagesComposeView;

  @NonNull
  public final ComposeView composeView;

  @NonNull
  public final RdcContributionTypeSelectionSectionBinding contributionTypeSelectionSection;

  @NonNull
  public final RdcInfoBannerSectionBinding erpInfoBanner;

  /**
   * A ViewStub is a placeholder that replaces itself with its target layout when inflated, so
   * after inflation this field points to a stub no longer in the hierarchy, and the inflated view
   * is not bound here.
   */
  @NonNull
  public final ViewStub errorStateViewStub;

  @NonNull
  public final RdcHeaderSectionBinding headerSection;

  @NonNull
  public final SchwabUINotificationPanel ineligibleNotificationBanner;

  @NonNull
  public final AppCompatButton reviewCheckButton;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final RdcSepIraAttestationSectionBinding sepIraAttestationSection;

  /**
   * The loaded layout and the loading skeleton are both required and bound together; which one
   * shows is left to the caller.
   */
  @NonNull
  public final LinearLayoutCompat stepOneLoadedLayout;

  @NonNull
  public final LinearLayoutCompat stepOneLoadingSkeleton;

  @NonNull
  public final SchwabUINotificationPanel validationErrorNotificationPanel;

  /**
   * Set to the view passed to bind, cast to ConstraintLayout, and returned by getRoot.
   */
  public final ConstraintLayout rootView;

  public RdcFragmentRemoteCheckDepositStepOneBinding(@NonNull ConstraintLayout rootView,
      @NonNull ComposeView accountSelectorRoot,
      @NonNull RdcAccountSelectorSectionBinding accountSelectorSection,
      @NonNull View accountValueSection, @NonNull RdcAmountSectionBinding amountSection,
      @NonNull ComposeView checkImagesComposeView, @NonNull ComposeView composeView,
      @NonNull RdcContributionTypeSelectionSectionBinding contributionTypeSelectionSection,
      @NonNull RdcInfoBannerSectionBinding erpInfoBanner, @NonNull ViewStub errorStateViewStub,
      @NonNull RdcHeaderSectionBinding headerSection,
      @NonNull SchwabUINotificationPanel ineligibleNotificationBanner,
      @NonNull AppCompatButton reviewCheckButton, @NonNull ScrollView scrollView,
      @NonNull RdcSepIraAttestationSectionBinding sepIraAttestationSection,
      @NonNull LinearLayoutCompat stepOneLoadedLayout,
      @NonNull LinearLayoutCompat stepOneLoadingSkeleton,
      @NonNull SchwabUINotificationPanel validationErrorNotificationPanel) {
    this.rootView = rootView;
    this.accountSelectorRoot = accountSelectorRoot;
    this.accountSelectorSection = accountSelectorSection;
    this.accountValueSection = accountValueSection;
    this.amountSection = amountSection;
    this.checkImagesComposeView = checkImagesComposeView;
    this.composeView = composeView;
    this.contributionTypeSelectionSection = contributionTypeSelectionSection;
    this.erpInfoBanner = erpInfoBanner;
    this.errorStateViewStub = errorStateViewStub;
    this.headerSection = headerSection;
    this.ineligibleNotificationBanner = ineligibleNotificationBanner;
    this.reviewCheckButton = reviewCheckButton;
    this.scrollView = scrollView;
    this.sepIraAttestationSection = sepIraAttestationSection;
    this.stepOneLoadedLayout = stepOneLoadedLayout;
    this.stepOneLoadingSkeleton = stepOneLoadingSkeleton;
    this.validationErrorNotificationPanel = validationErrorNotificationPanel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RdcFragmentRemoteCheckDepositStepOneBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent and no attaching, the caller must add getRoot() to a hierarchy and the root
    // gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RdcFragmentRemoteCheckDepositStepOneBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps the returned view as the layout's root rather than
    // the parent, which is the view bind expects.
    View root = inflater.inflate(R.layout.rdc_fragment_remote_check_deposit_step_one, parent, false);
    if (attachToParent) {
      // A true attachToParent requires a non-null parent, since addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RdcFragmentRemoteCheckDepositStepOneBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block with its id, which is reported below.
    int id;
    // Every lookup first stores its id, so breaking out of this block leaves id naming the first
    // view not found; with several views missing, only the earliest in this order is reported.
    missingId: {
      id = R.id.account_selector_root;
      ComposeView accountSelectorRoot = ViewBindings.findChildViewById(rootView, id);
      if (accountSelectorRoot == null) {
        break missingId;
      }

      id = R.id.account_selector_section;
      View accountSelectorSection = ViewBindings.findChildViewById(rootView, id);
      if (accountSelectorSection == null) {
        break missingId;
      }
      // The nested binding is created right after the view is found, so it is built before the
      // later ids are even checked.
      RdcAccountSelectorSectionBinding binding_accountSelectorSection = RdcAccountSelectorSectionBinding.bind(accountSelectorSection);

      id = R.id.account_value_section;
      // This section is only checked for presence and then passed on as is.
      View accountValueSection = ViewBindings.findChildViewById(rootView, id);
      if (accountValueSection == null) {
        break missingId;
      }

      id = R.id.amount_section;
      View amountSection = ViewBindings.findChildViewById(rootView, id);
      if (amountSection == null) {
        break missingId;
      }
      RdcAmountSectionBinding binding_amountSection = RdcAmountSectionBinding.bind(amountSection);

      id = R.id.check_images_compose_view;
      ComposeView checkImagesComposeView = ViewBindings.findChildViewById(rootView, id);
      if (checkImagesComposeView == null) {
        break missingId;
      }

      id = R.id.compose_view;
      ComposeView composeView = ViewBindings.findChildViewById(rootView, id);
      if (composeView == null) {
        break missingId;
      }

      id = R.id.contribution_type_selection_section;
      View contributionTypeSelectionSection = ViewBindings.findChildViewById(rootView, id);
      if (contributionTypeSelectionSection == null) {
        break missingId;
      }
      RdcContributionTypeSelectionSectionBinding binding_contributionTypeSelectionSection = RdcContributionTypeSelectionSectionBinding.bind(contributionTypeSelectionSection);

      id = R.id.erp_info_banner;
      View erpInfoBanner = ViewBindings.findChildViewById(rootView, id);
      if (erpInfoBanner == null) {
        break missingId;
      }
      RdcInfoBannerSectionBinding binding_erpInfoBanner = RdcInfoBannerSectionBinding.bind(erpInfoBanner);

      id = R.id.error_state_view_stub;
      // The stub is found only while it is still in the tree; if it has already been inflated and
      // replaced before bind runs, this lookup fails and the error names error_state_view_stub.
      ViewStub errorStateViewStub = ViewBindings.findChildViewById(rootView, id);
      if (errorStateViewStub == null) {
        break missingId;
      }

      id = R.id.header_section;
      View headerSection = ViewBindings.findChildViewById(rootView, id);
      if (headerSection == null) {
        break missingId;
      }
      RdcHeaderSectionBinding binding_headerSection = RdcHeaderSectionBinding.bind(headerSection);

      // Unlike its neighbours this id is written in camel case, so a missing-view message shows
      // ineligibleNotificationBanner in that form.
      id = R.id.ineligibleNotificationBanner;
      SchwabUINotificationPanel ineligibleNotificationBanner = ViewBindings.findChildViewById(rootView, id);
      if (ineligibleNotificationBanner == null) {
        break missingId;
      }

      id = R.id.review_check_button;
      AppCompatButton reviewCheckButton = ViewBindings.findChildViewById(rootView, id);
      if (reviewCheckButton == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.sep_ira_attestation_section;
      View sepIraAttestationSection = ViewBindings.findChildViewById(rootView, id);
      if (sepIraAttestationSection == null) {
        break missingId;
      }
      // This is the sixth and last included section to be wrapped in its own binding object; the
      // remaining lookups are plain views.
      RdcSepIraAttestationSectionBinding binding_sepIraAttestationSection = RdcSepIraAttestationSectionBinding.bind(sepIraAttestationSection);

      id = R.id.step_one_loaded_layout;
      LinearLayoutCompat stepOneLoadedLayout = ViewBindings.findChildViewById(rootView, id);
      if (stepOneLoadedLayout == null) {
        break missingId;
      }

      id = R.id.step_one_loading_skeleton;
      LinearLayoutCompat stepOneLoadingSkeleton = ViewBindings.findChildViewById(rootView, id);
      if (stepOneLoadingSkeleton == null) {
        break missingId;
      }

      id = R.id.validation_error_notification_panel;
      SchwabUINotificationPanel validationErrorNotificationPanel = ViewBindings.findChildViewById(rootView, id);
      if (validationErrorNotificationPanel == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups succeed; the cast requires the layout root to be a
      // ConstraintLayout, or a ClassCastException is thrown here.
      return new RdcFragmentRemoteCheckDepositStepOneBinding((ConstraintLayout) rootView,
          accountSelectorRoot, binding_accountSelectorSection, accountValueSection,
          binding_amountSection, checkImagesComposeView, composeView,
          binding_contributionTypeSelectionSection, binding_erpInfoBanner, errorStateViewStub,
          binding_headerSection, ineligibleNotificationBanner, reviewCheckButton, scrollView,
          binding_sepIraAttestationSection, stepOneLoadedLayout, stepOneLoadingSkeleton,
          validationErrorNotificationPanel);
    }
    // Converts the numeric id of the missing view into its full resource name, so the message
    // reads as a name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException, not a resource error, so code handling
    // this failure must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
