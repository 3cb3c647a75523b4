/*
 * Wraps the layout R.layout.sws_fragment_otp in one object that holds a typed, non-null reference
 * to its ScrollView root and to each of its 23 named child views. A caller either inflates the
 * layout through one of the two inflate overloads, both of which end in bind, or passes an already
 * inflated view straight to bind. bind finds each child by id in a fixed order and then either
 * builds the instance through the private constructor or throws. A returned binding therefore
 * never holds a missing view, and since every field is final, the references never change after
 * construction.
 */
package com.fenratia.mobile.auth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.Group;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.fenratia.mobile.auth.R;
import com.fenratia.mobile.auth.presentation.views.SharedAuthHeaderLinksView;
import com.fenratia.mobile.components.views.SchwabUIButton;
import com.fenratia.mobile.components.views.SchwabUINotificationPanel;
import com.fenratia.mobile.components.views.SchwabUITextView;

public final class SwsFragmentOtpBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which is the view a fragment or activity hands
   * to the framework as its content.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final SchwabUIButton clweOtpTermsLink;

  @NonNull
  public final SchwabUITextView clweOtpTermsMessage;

  @NonNull
  public final AppCompatTextView otpDescription;

  @NonNull
  public final AppCompatButton otpDiffMethod;

  /**
   * Both groups are ConstraintLayout helpers that show or hide the views they list as one unit, so
   * toggling visibility here affects several children at once.
   */
  @NonNull
  public final Group otpGroup;

  @NonNull
  public final Group otpGroupSent;

  @NonNull
  public final SharedAuthHeaderLinksView otpHeaderLinks;

  @NonNull
  public final TextInputEditText otpId;

  @NonNull
  public final TextInputLayout otpLayout;

  @NonNull
  public final AppCompatTextView otpMethodTitleLabel;

  @NonNull
  public final SchwabUIButton otpNewCode;

  @NonNull
  public final ProgressBar otpProgress;

  @NonNull
  public final RecyclerView otpRecyclerView;

  @NonNull
  public final RelativeLayout otpRecyclerViewLayout;

  @NonNull
  public final CoordinatorLayout otpSnackbarLayout;

  @NonNull
  public final AppCompatButton otpSubmitCode;

  @NonNull
  public final RelativeLayout otpTextDivider;

  @NonNull
  public final AppCompatTextView otpTitle;

  @NonNull
  public final SwitchCompat otpToggleSkipThisStep;

  @NonNull
  public final SchwabUIButton otpTrustThisDeviceInformationLink;

  @NonNull
  public final SchwabUIButton otpVerificationLink;

  @NonNull
  public final SchwabUINotificationPanel singleLineErrorBanner;

  @NonNull
  public final SchwabUINotificationPanel singleLineInfoBanner;

  /**
   * Private so that bind is the only way to get an instance; bind calls it only after every lookup
   * has returned a non-null view.
   */
  private SwsFragmentOtpBinding(@NonNull ScrollView rootView,
      @NonNull SchwabUIButton clweOtpTermsLink, @NonNull SchwabUITextView clweOtpTermsMessage,
      @NonNull AppCompatTextView otpDescription, @NonNull AppCompatButton otpDiffMethod,
      @NonNull Group otpGroup, @NonNull Group otpGroupSent,
      @NonNull SharedAuthHeaderLinksView otpHeaderLinks, @NonNull TextInputEditText otpId,
      @NonNull TextInputLayout otpLayout, @NonNull AppCompatTextView otpMethodTitleLabel,
      @NonNull SchwabUIButton otpNewCode, @NonNull ProgressBar otpProgress,
      @NonNull RecyclerView otpRecyclerView, @NonNull RelativeLayout otpRecyclerViewLayout,
      @NonNull CoordinatorLayout otpSnackbarLayout, @NonNull AppCompatButton otpSubmitCode,
      @NonNull RelativeLayout otpTextDivider, @NonNull AppCompatTextView otpTitle,
      @NonNull SwitchCompat otpToggleSkipThisStep,
      @NonNull SchwabUIButton otpTrustThisDeviceInformationLink,
      @NonNull SchwabUIButton otpVerificationLink,
      @NonNull SchwabUINotificationPanel singleLineErrorBanner,
      @NonNull SchwabUINotificationPanel singleLineInfoBanner) {
    this.rootView = rootView;
    this.clweOtpTermsLink = clweOtpTermsLink;
    this.clweOtpTermsMessage = clweOtpTermsMessage;
    this.otpDescription = otpDescription;
    this.otpDiffMethod = otpDiffMethod;
    this.otpGroup = otpGroup;
    this.otpGroupSent = otpGroupSent;
    this.otpHeaderLinks = otpHeaderLinks;
    this.otpId = otpId;
    this.otpLayout = otpLayout;
    this.otpMethodTitleLabel = otpMethodTitleLabel;
    this.otpNewCode = otpNewCode;
    this.otpProgress = otpProgress;
    this.otpRecyclerView = otpRecyclerView;
    this.otpRecyclerViewLayout = otpRecyclerViewLayout;
    this.otpSnackbarLayout = otpSnackbarLayout;
    this.otpSubmitCode = otpSubmitCode;
    this.otpTextDivider = otpTextDivider;
    this.otpTitle = otpTitle;
    this.otpToggleSkipThisStep = otpToggleSkipThisStep;
    this.otpTrustThisDeviceInformationLink = otpTrustThisDeviceInformationLink;
    this.otpVerificationLink = otpVerificationLink;
    this.singleLineErrorBanner = singleLineErrorBanner;
    this.singleLineInfoBanner = singleLineInfoBanner;
  }

  /**
   * The return type narrows ViewBinding's View to ScrollView, so callers get the root's real type
   * without casting.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Same as calling the three-argument overload with no parent and attachToParent false, so the
   * root gets no parent-derived layout params and is not attached anywhere.
   */
  @NonNull
  public static SwsFragmentOtpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because it is used directly in addView.
   */
  @NonNull
  public static SwsFragmentOtpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here still lets a non-null parent supply layout params for the root, while the
    // attach step is done separately below so bind always receives the inflated root itself.
    View root = inflater.inflate(R.layout.sws_fragment_otp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs whether or not the root was attached, so a layout missing any required id fails
    // here with the same exception either way.
    return bind(root);
  }

  @NonNull
  public static SwsFragmentOtpBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out
    // of the block so its resource name can be reported.
    int id;
    // id always holds the last id tried, so after a break it names the view that was not found.
    missingId: {
      // The lookup order decides which id is reported when several are missing; for example, if
      // only otp_diff_method and otp_title are absent, the first three lookups succeed, the break
      // happens at otp_diff_method, and that is the one named.
      id = R.id.clwe_otp_terms_link;
      SchwabUIButton clweOtpTermsLink = ViewBindings.findChildViewById(rootView, id);
      if (clweOtpTermsLink == null) {
        break missingId;
      }

      id = R.id.clwe_otp_terms_message;
      SchwabUITextView clweOtpTermsMessage = ViewBindings.findChildViewById(rootView, id);
      if (clweOtpTermsMessage == null) {
        break missingId;
      }

      id = R.id.otp_description;
      AppCompatTextView otpDescription = ViewBindings.findChildViewById(rootView, id);
      if (otpDescription == null) {
        break missingId;
      }

      id = R.id.otp_diff_method;
      AppCompatButton otpDiffMethod = ViewBindings.findChildViewById(rootView, id);
      if (otpDiffMethod == null) {
        break missingId;
      }

      id = R.id.otp_group;
      Group otpGroup = ViewBindings.findChildViewById(rootView, id);
      if (otpGroup == null) {
        break missingId;
      }

      id = R.id.otp_group_sent;
      Group otpGroupSent = ViewBindings.findChildViewById(rootView, id);
      if (otpGroupSent == null) {
        break missingId;
      }

      id = R.id.otp_header_links;
      SharedAuthHeaderLinksView otpHeaderLinks = ViewBindings.findChildViewById(rootView, id);
      if (otpHeaderLinks == null) {
        break missingId;
      }

      id = R.id.otp_id;
      TextInputEditText otpId = ViewBindings.findChildViewById(rootView, id);
      if (otpId == null) {
        break missingId;
      }

      id = R.id.otp_layout;
      TextInputLayout otpLayout = ViewBindings.findChildViewById(rootView, id);
      if (otpLayout == null) {
        break missingId;
      }

      id = R.id.otp_method_title_label;
      AppCompatTextView otpMethodTitleLabel = ViewBindings.findChildViewById(rootView, id);
      if (otpMethodTitleLabel == null) {
        break missingId;
      }

      id = R.id.otp_new_code;
      SchwabUIButton otpNewCode = ViewBindings.findChildViewById(rootView, id);
      if (otpNewCode == null) {
        break missingId;
      }

      id = R.id.otp_progress;
      ProgressBar otpProgress = ViewBindings.findChildViewById(rootView, id);
      if (otpProgress == null) {
        break missingId;
      }

      id = R.id.otp_recycler_view;
      RecyclerView otpRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (otpRecyclerView == null) {
        break missingId;
      }

      id = R.id.otp_recycler_view_layout;
      RelativeLayout otpRecyclerViewLayout = ViewBindings.findChildViewById(rootView, id);
      if (otpRecyclerViewLayout == null) {
        break missingId;
      }

      id = R.id.otp_snackbar_layout;
      CoordinatorLayout otpSnackbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (otpSnackbarLayout == null) {
        break missingId;
      }

      id = R.id.otp_submit_code;
      AppCompatButton otpSubmitCode = ViewBindings.findChildViewById(rootView, id);
      if (otpSubmitCode == null) {
        break missingId;
      }

      id = R.id.otp_text_divider;
      RelativeLayout otpTextDivider = ViewBindings.findChildViewById(rootView, id);
      if (otpTextDivider == null) {
        break missingId;
      }

      id = R.id.otp_title;
      AppCompatTextView otpTitle = ViewBindings.findChildViewById(rootView, id);
      if (otpTitle == null) {
        break missingId;
      }

      id = R.id.otp_toggle_skip_this_step;
      SwitchCompat otpToggleSkipThisStep = ViewBindings.findChildViewById(rootView, id);
      if (otpToggleSkipThisStep == null) {
        break missingId;
      }

      id = R.id.otp_trust_this_device_information_link;
      SchwabUIButton otpTrustThisDeviceInformationLink = ViewBindings.findChildViewById(rootView, id);
      if (otpTrustThisDeviceInformationLink == null) {
        break missingId;
      }

      id = R.id.otp_verification_link;
      SchwabUIButton otpVerificationLink = ViewBindings.findChildViewById(rootView, id);
      if (otpVerificationLink == null) {
        break missingId;
      }

      id = R.id.singleLineErrorBanner;
      SchwabUINotificationPanel singleLineErrorBanner = ViewBindings.findChildViewById(rootView, id);
      if (singleLineErrorBanner == null) {
        break missingId;
      }

      id = R.id.singleLineInfoBanner;
      SchwabUINotificationPanel singleLineInfoBanner = ViewBindings.findChildViewById(rootView, id);
      if (singleLineInfoBanner == null) {
        break missingId;
      }

      // The cast runs only after all 23 lookups succeed, so a missing child is reported before a
      // root of the wrong type causes a ClassCastException.
      return new SwsFragmentOtpBinding((ScrollView) rootView, clweOtpTermsLink, clweOtpTermsMessage,
          otpDescription, otpDiffMethod, otpGroup, otpGroupSent, otpHeaderLinks, otpId, otpLayout,
          otpMethodTitleLabel, otpNewCode, otpProgress, otpRecyclerView, otpRecyclerViewLayout,
          otpSnackbarLayout, otpSubmitCode, otpTextDivider, otpTitle, otpToggleSkipThisStep,
          otpTrustThisDeviceInformationLink, otpVerificationLink, singleLineErrorBanner,
          singleLineInfoBanner);
    }
    // getResourceName gives the full package:type/entry form, so a missing otp_diff_method appears
    // as a name ending in id/otp_diff_method, not as a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown rather than returning null, so a caller never receives a
    // partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
