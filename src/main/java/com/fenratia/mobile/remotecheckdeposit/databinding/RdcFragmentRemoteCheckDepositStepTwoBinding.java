/*
 * Holds typed references to every view of the step-two check deposit layout, so a caller can reach
 * them without repeated ID lookups. A caller gets an instance from either inflate overload, which
 * builds the layout and hands its root to bind, or passes an already inflated root straight to
 * bind. bind looks up each child by ID in a fixed order and wraps the header section in its own
 * RdcHeaderSectionBinding. It throws a NullPointerException naming the first ID it cannot find,
 * and once built the object only exposes its final fields and getRoot.
 */
package com.fenratia.mobile.remotecheckdeposit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenratia.mobile.components.views.SchwabUIHeaderView;
import com.fenratia.mobile.components.views.SchwabUINotificationPanel;
import com.fenratia.mobile.components.views.SchwabUITextView;
import com.fenratia.mobile.remotecheckdeposit.R;

public final class RdcFragmentRemoteCheckDepositStepTwoBinding implements ViewBinding {
  /**
   * Root of the layout; bind casts the view it is given to this type, and getRoot returns it.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout accountLayout;

  @NonNull
  public final SchwabUITextView accountTitle;

  @NonNull
  public final SchwabUITextView accountValue;

  @NonNull
  public final View accountValueSection;

  @NonNull
  public final ConstraintLayout amountLayout;

  @NonNull
  public final SchwabUITextView amountTitle;

  @NonNull
  public final SchwabUITextView amountValue;

  /**
   * Two separate ComposeView hosts; neither shows anything until the caller sets content on it.
   */
  @NonNull
  public final ComposeView checkImagesComposeView;

  @NonNull
  public final ComposeView composeView;

  @NonNull
  public final ConstraintLayout contributionTypeLayout;

  @NonNull
  public final SchwabUITextView contributionTypeTitle;

  @NonNull
  public final SchwabUITextView contributionTypeValue;

  /**
   * A nested binding rather than a view: bind finds the header's root by ID and wraps it, so that
   * root is reached through headerSection.getRoot().
   */
  @NonNull
  public final RdcHeaderSectionBinding headerSection;

  @NonNull
  public final ProgressBar rdcStepTwoProgressBar;

  @NonNull
  public final SchwabUIHeaderView reviewYourDepositHeader;

  @NonNull
  public final LinearLayoutCompat stepTwoLoadedLayout;

  @NonNull
  public final LinearLayoutCompat stepTwoLoadingSkeleton;

  @NonNull
  public final SchwabUINotificationPanel stepTwoSipNotificationBanner;

  @NonNull
  public final AppCompatButton submitDepositButton;

  /**
   * Only stores the references it is given and checks none of them; bind is the path that ensures
   * each one was found.
   */
  public RdcFragmentRemoteCheckDepositStepTwoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout accountLayout, @NonNull SchwabUITextView accountTitle,
      @NonNull SchwabUITextView accountValue, @NonNull View accountValueSection,
      @NonNull ConstraintLayout amountLayout, @NonNull SchwabUITextView amountTitle,
      @NonNull SchwabUITextView amountValue, @NonNull ComposeView checkImagesComposeView,
      @NonNull ComposeView composeView, @NonNull ConstraintLayout contributionTypeLayout,
      @NonNull SchwabUITextView contributionTypeTitle,
      @NonNull SchwabUITextView contributionTypeValue, @NonNull RdcHeaderSectionBinding headerSection,
      @NonNull ProgressBar rdcStepTwoProgressBar,
      @NonNull SchwabUIHeaderView reviewYourDepositHeader,
      @NonNull LinearLayoutCompat stepTwoLoadedLayout,
      @NonNull LinearLayoutCompat stepTwoLoadingSkeleton,
      @NonNull SchwabUINotificationPanel stepTwoSipNotificationBanner,
      @NonNull AppCompatButton submitDepositButton) {
    this.rootView = rootView;
    this.accountLayout = accountLayout;
    this.accountTitle = accountTitle;
    this.accountValue = accountValue;
    this.accountValueSection = accountValueSection;
    this.amountLayout = amountLayout;
    this.amountTitle = amountTitle;
    this.amountValue = amountValue;
    this.checkImagesComposeView = checkImagesComposeView;
    this.composeView = composeView;
    this.contributionTypeLayout = contributionTypeLayout;
    this.contributionTypeTitle = contributionTypeTitle;
    this.contributionTypeValue = contributionTypeValue;
    this.headerSection = headerSection;
    this.rdcStepTwoProgressBar = rdcStepTwoProgressBar;
    this.reviewYourDepositHeader = reviewYourDepositHeader;
    this.stepTwoLoadedLayout = stepTwoLoadedLayout;
    this.stepTwoLoadingSkeleton = stepTwoLoadingSkeleton;
    this.stepTwoSipNotificationBanner = stepTwoSipNotificationBanner;
    this.submitDepositButton = submitDepositButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container until it is added
   * to one later.
   */
  @NonNull
  public static RdcFragmentRemoteCheckDepositStepTwoBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RdcFragmentRemoteCheckDepositStepTwoBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false because with true the inflater would return parent instead of the
    // layout root, and bind would then search the wrong view; parent is still used to build the
    // root's layout params.
    View root = inflater.inflate(R.layout.rdc_fragment_remote_check_deposit_step_two, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing view still throws even though the root has already
    // been added to parent.
    return bind(root);
  }

  @NonNull
  public static RdcFragmentRemoteCheckDepositStepTwoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is declared outside the labeled block and updated before each lookup, so after a break it
    // still holds the missing ID. For example, if account_value is absent, the block stops at the
    // third lookup and reports that ID.
    missingId: {
      id = R.id.account_layout;
      // findChildViewById searches the descendants of rootView and returns null when no view has
      // the ID. Its result is assigned to the declared type, so a view of another type under the
      // same ID fails with ClassCastException.
      ConstraintLayout accountLayout = ViewBindings.findChildViewById(rootView, id);
      if (accountLayout == null) {
        break missingId;
      }

      id = R.id.account_title;
      SchwabUITextView accountTitle = ViewBindings.findChildViewById(rootView, id);
      if (accountTitle == null) {
        break missingId;
      }

      id = R.id.account_value;
      SchwabUITextView accountValue = ViewBindings.findChildViewById(rootView, id);
      if (accountValue == null) {
        break missingId;
      }

      id = R.id.account_value_section;
      View accountValueSection = ViewBindings.findChildViewById(rootView, id);
      if (accountValueSection == null) {
        break missingId;
      }

      id = R.id.amount_layout;
      ConstraintLayout amountLayout = ViewBindings.findChildViewById(rootView, id);
      if (amountLayout == null) {
        break missingId;
      }

      id = R.id.amount_title;
      SchwabUITextView amountTitle = ViewBindings.findChildViewById(rootView, id);
      if (amountTitle == null) {
        break missingId;
      }

      id = R.id.amount_value;
      SchwabUITextView amountValue = ViewBindings.findChildViewById(rootView, id);
      if (amountValue == null) {
        break missingId;
      }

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

      id = R.id.contribution_type_layout;
      ConstraintLayout contributionTypeLayout = ViewBindings.findChildViewById(rootView, id);
      if (contributionTypeLayout == null) {
        break missingId;
      }

      id = R.id.contribution_type_title;
      SchwabUITextView contributionTypeTitle = ViewBindings.findChildViewById(rootView, id);
      if (contributionTypeTitle == null) {
        break missingId;
      }

      id = R.id.contribution_type_value;
      SchwabUITextView contributionTypeValue = ViewBindings.findChildViewById(rootView, id);
      if (contributionTypeValue == null) {
        break missingId;
      }

      id = R.id.header_section;
      // Looked up as a plain View because it is the root of the header section layout, which the
      // next line wraps.
      View headerSection = ViewBindings.findChildViewById(rootView, id);
      if (headerSection == null) {
        break missingId;
      }
      // RdcHeaderSectionBinding.bind casts this view to ConstraintLayout, so the view under
      // header_section must be one, or binding throws ClassCastException.
      RdcHeaderSectionBinding binding_headerSection = RdcHeaderSectionBinding.bind(headerSection);

      id = R.id.rdc_step_two_progress_bar;
      ProgressBar rdcStepTwoProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (rdcStepTwoProgressBar == null) {
        break missingId;
      }

      id = R.id.review_your_deposit_header;
      SchwabUIHeaderView reviewYourDepositHeader = ViewBindings.findChildViewById(rootView, id);
      if (reviewYourDepositHeader == null) {
        break missingId;
      }

      id = R.id.step_two_loaded_layout;
      LinearLayoutCompat stepTwoLoadedLayout = ViewBindings.findChildViewById(rootView, id);
      if (stepTwoLoadedLayout == null) {
        break missingId;
      }

      id = R.id.step_two_loading_skeleton;
      LinearLayoutCompat stepTwoLoadingSkeleton = ViewBindings.findChildViewById(rootView, id);
      if (stepTwoLoadingSkeleton == null) {
        break missingId;
      }

      id = R.id.stepTwoSipNotificationBanner;
      SchwabUINotificationPanel stepTwoSipNotificationBanner = ViewBindings.findChildViewById(rootView, id);
      if (stepTwoSipNotificationBanner == null) {
        break missingId;
      }

      id = R.id.submit_deposit_button;
      AppCompatButton submitDepositButton = ViewBindings.findChildViewById(rootView, id);
      if (submitDepositButton == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups succeed; the cast throws ClassCastException if the
      // layout root is another type.
      return new RdcFragmentRemoteCheckDepositStepTwoBinding((ConstraintLayout) rootView,
          accountLayout, accountTitle, accountValue, accountValueSection, amountLayout, amountTitle,
          amountValue, checkImagesComposeView, composeView, contributionTypeLayout,
          contributionTypeTitle, contributionTypeValue, binding_headerSection, rdcStepTwoProgressBar,
          reviewYourDepositHeader, stepTwoLoadedLayout, stepTwoLoadingSkeleton,
          stepTwoSipNotificationBanner, submitDepositButton);
    }
    // The label and this local share the name missingId without clashing, because Java keeps
    // labels in their own namespace. getResourceName turns the int ID into its full resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // No binding is returned in this case, and the exception propagates out of inflate as well.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
