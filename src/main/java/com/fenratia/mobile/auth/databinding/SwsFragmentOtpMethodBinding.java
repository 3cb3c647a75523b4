/*
 * Binds the layout R.layout.sws_fragment_otp_method, holding the ScrollView root and 11 required
 * children, among them a RecyclerView, a progress bar, text views, buttons and a shared
 * header-links view. Creation goes through bind only, either directly on an existing view or
 * through the inflate overloads. bind resolves the children in the fixed order of its lookups and
 * either constructs the immutable binding or throws with the resource name of the first child not
 * found. All fields are final and are set together in the private constructor.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenratia.mobile.auth.R;
import com.fenratia.mobile.auth.presentation.views.SharedAuthHeaderLinksView;
import com.fenratia.mobile.components.views.SchwabUIButton;
import com.fenratia.mobile.components.views.SchwabUITextView;

public final class SwsFragmentOtpMethodBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  /**
   * A RelativeLayout container that the binding reaches by id like any other child; only its own
   * reference is held here, not its children.
   */
  @NonNull
  public final RelativeLayout otpAuthenticatorLayout;

  @NonNull
  public final SchwabUITextView otpMethodDescription;

  /**
   * A ConstraintLayout child found by id inside the root; it is a separate view from the
   * ScrollView returned by getRoot.
   */
  @NonNull
  public final ConstraintLayout otpMethodFragment;

  @NonNull
  public final SharedAuthHeaderLinksView otpMethodHeaderLinks;

  /**
   * The RecyclerView reference only; setting its adapter and layout manager is left to the caller.
   */
  @NonNull
  public final RecyclerView otpMethodList;

  /**
   * The progress bar's visibility is whatever the layout declares until a caller changes it.
   */
  @NonNull
  public final ProgressBar otpMethodProgressBar;

  @NonNull
  public final SchwabUIButton otpMethodTermsLink;

  @NonNull
  public final SchwabUITextView otpMethodTermsMessage;

  @NonNull
  public final SchwabUITextView otpMethodTitle;

  @NonNull
  public final SchwabUITextView otpMethodTitleLabel;

  @NonNull
  public final SchwabUIButton otpMethodVerificationLink;

  /**
   * Private, with bind as its only caller, so each argument has already been checked for null
   * before it gets here.
   */
  private SwsFragmentOtpMethodBinding(@NonNull ScrollView rootView,
      @NonNull RelativeLayout otpAuthenticatorLayout,
      @NonNull SchwabUITextView otpMethodDescription,
      @NonNull ConstraintLayout otpMethodFragment,
      @NonNull SharedAuthHeaderLinksView otpMethodHeaderLinks, @NonNull RecyclerView otpMethodList,
      @NonNull ProgressBar otpMethodProgressBar, @NonNull SchwabUIButton otpMethodTermsLink,
      @NonNull SchwabUITextView otpMethodTermsMessage, @NonNull SchwabUITextView otpMethodTitle,
      @NonNull SchwabUITextView otpMethodTitleLabel,
      @NonNull SchwabUIButton otpMethodVerificationLink) {
    this.rootView = rootView;
    this.otpAuthenticatorLayout = otpAuthenticatorLayout;
    this.otpMethodDescription = otpMethodDescription;
    this.otpMethodFragment = otpMethodFragment;
    this.otpMethodHeaderLinks = otpMethodHeaderLinks;
    this.otpMethodList = otpMethodList;
    this.otpMethodProgressBar = otpMethodProgressBar;
    this.otpMethodTermsLink = otpMethodTermsLink;
    this.otpMethodTermsMessage = otpMethodTermsMessage;
    this.otpMethodTitle = otpMethodTitle;
    this.otpMethodTitleLabel = otpMethodTitleLabel;
    this.otpMethodVerificationLink = otpMethodVerificationLink;
  }

  /**
   * Returns the ScrollView type itself, narrowing the View declared by ViewBinding.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * A shortcut for inflate(inflater, null, false): the root is neither given parent layout params
   * nor added to any parent.
   */
  @NonNull
  public static SwsFragmentOtpMethodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must not be null, because addView is called on it without a
   * check.
   */
  @NonNull
  public static SwsFragmentOtpMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching happens afterwards, so the root and
    // not the parent reaches bind.
    View root = inflater.inflate(R.layout.sws_fragment_otp_method, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SwsFragmentOtpMethodBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out
    // of the block so its resource name can be reported.
    int id;
    // id always holds the id of the current lookup, so the break leaves in it the id of the first
    // child not found.
    missingId: {
      // Looked up first, so when this and later children are all missing, only
      // otp_authenticator_layout is reported.
      id = R.id.otp_authenticator_layout;
      RelativeLayout otpAuthenticatorLayout = ViewBindings.findChildViewById(rootView, id);
      if (otpAuthenticatorLayout == null) {
        break missingId;
      }

      id = R.id.otp_method_description;
      SchwabUITextView otpMethodDescription = ViewBindings.findChildViewById(rootView, id);
      if (otpMethodDescription == null) {
        break missingId;
      }

      id = R.id.otp_method_fragment;
      ConstraintLayout otpMethodFragment = ViewBindings.findChildViewById(rootView, id);
      if (otpMethodFragment == null) {
        break missingId;
      }

      id = R.id.otp_method_header_links;
      SharedAuthHeaderLinksView otpMethodHeaderLinks = ViewBindings.findChildViewById(rootView, id);
      if (otpMethodHeaderLinks == null) {
        break missingId;
      }

      id = R.id.otp_method_list;
      RecyclerView otpMethodList = ViewBindings.findChildViewById(rootView, id);
      if (otpMethodList == null) {
        break missingId;
      }

      id = R.id.otp_method_progress_bar;
      ProgressBar otpMethodProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (otpMethodProgressBar == null) {
        break missingId;
      }

      id = R.id.otp_method_terms_link;
      SchwabUIButton otpMethodTermsLink = ViewBindings.findChildViewById(rootView, id);
      if (otpMethodTermsLink == null) {
        break missingId;
      }

      id = R.id.otp_method_terms_message;
      SchwabUITextView otpMethodTermsMessage = ViewBindings.findChildViewById(rootView, id);
      if (otpMethodTermsMessage == null) {
        break missingId;
      }

      // otp_method_title and otp_method_title_label are separate ids with their own fields, and
      // both must be present.
      id = R.id.otp_method_title;
      SchwabUITextView otpMethodTitle = ViewBindings.findChildViewById(rootView, id);
      if (otpMethodTitle == null) {
        break missingId;
      }

      id = R.id.otp_method_title_label;
      SchwabUITextView otpMethodTitleLabel = ViewBindings.findChildViewById(rootView, id);
      if (otpMethodTitleLabel == null) {
        break missingId;
      }

      id = R.id.otp_method_verification_link;
      SchwabUIButton otpMethodVerificationLink = ViewBindings.findChildViewById(rootView, id);
      if (otpMethodVerificationLink == null) {
        break missingId;
      }

      // This runs only when all 11 lookups succeed, so a missing child is reported before the root
      // is checked by this ScrollView cast.
      return new SwsFragmentOtpMethodBinding((ScrollView) rootView, otpAuthenticatorLayout,
          otpMethodDescription, otpMethodFragment, otpMethodHeaderLinks, otpMethodList,
          otpMethodProgressBar, otpMethodTermsLink, otpMethodTermsMessage, otpMethodTitle,
          otpMethodTitleLabel, otpMethodVerificationLink);
    }
    // Turns the integer id into its package:type/entry name, for example one ending in
    // id/otp_method_list, so the message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
