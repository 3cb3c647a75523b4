/*
 * Binds the OTP method screen layout to typed references: an authenticator RelativeLayout, a
 * description, a constraint container, a RecyclerView list, terms text, and terms and verification
 * link buttons. inflate builds the tree from the layout resource and passes its root to bind. bind
 * looks up all seven children by ID and casts the root to ScrollView only when constructing the
 * binding. If a child is missing, bind throws NullPointerException naming the first absent ID, so
 * a returned binding has every field set.
 */
package com.fenratia.mobile.auth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenratia.mobile.auth.R;
import com.fenratia.mobile.components.views.SchwabUIButton;
import com.fenratia.mobile.components.views.SchwabUITextView;

public final class SwsFragmentClweOtpMethodBinding implements ViewBinding {
  /**
   * Held only as the root: no public field exposes this ScrollView, so callers reach it through
   * getRoot.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final RelativeLayout clweOtpAuthenticatorLayout;

  @NonNull
  public final SchwabUITextView clweOtpMethodDescription;

  @NonNull
  public final ConstraintLayout clweOtpMethodFragment;

  /**
   * bind only finds this list and sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView clweOtpMethodList;

  @NonNull
  public final SchwabUIButton clweOtpMethodTermsLink;

  @NonNull
  public final SchwabUITextView clweOtpMethodTermsMessage;

  @NonNull
  public final SchwabUIButton clweOtpMethodVerificationLink;

  private SwsFragmentClweOtpMethodBinding(@NonNull ScrollView rootView,
      @NonNull RelativeLayout clweOtpAuthenticatorLayout,
      @NonNull SchwabUITextView clweOtpMethodDescription,
      @NonNull ConstraintLayout clweOtpMethodFragment, @NonNull RecyclerView clweOtpMethodList,
      @NonNull SchwabUIButton clweOtpMethodTermsLink,
      @NonNull SchwabUITextView clweOtpMethodTermsMessage,
      @NonNull SchwabUIButton clweOtpMethodVerificationLink) {
    this.rootView = rootView;
    this.clweOtpAuthenticatorLayout = clweOtpAuthenticatorLayout;
    this.clweOtpMethodDescription = clweOtpMethodDescription;
    this.clweOtpMethodFragment = clweOtpMethodFragment;
    this.clweOtpMethodList = clweOtpMethodList;
    this.clweOtpMethodTermsLink = clweOtpMethodTermsLink;
    this.clweOtpMethodTermsMessage = clweOtpMethodTermsMessage;
    this.clweOtpMethodVerificationLink = clweOtpMethodVerificationLink;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static SwsFragmentClweOtpMethodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SwsFragmentClweOtpMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so parent only supplies layout params. addView below
    // throws if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.sws_fragment_clwe_otp_method, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SwsFragmentClweOtpMethodBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // A null lookup breaks out of this labeled block and skips the constructor, with id holding
    // the ID that failed.
    missingId: {
      // Lookups come before the root cast, so a layout lacking this view reports it missing even
      // if its root is not a ScrollView.
      id = R.id.clwe_otp_authenticator_layout;
      RelativeLayout clweOtpAuthenticatorLayout = ViewBindings.findChildViewById(rootView, id);
      if (clweOtpAuthenticatorLayout == null) {
        break missingId;
      }

      id = R.id.clwe_otp_method_description;
      SchwabUITextView clweOtpMethodDescription = ViewBindings.findChildViewById(rootView, id);
      if (clweOtpMethodDescription == null) {
        break missingId;
      }

      id = R.id.clwe_otp_method_fragment;
      ConstraintLayout clweOtpMethodFragment = ViewBindings.findChildViewById(rootView, id);
      if (clweOtpMethodFragment == null) {
        break missingId;
      }

      id = R.id.clwe_otp_method_list;
      RecyclerView clweOtpMethodList = ViewBindings.findChildViewById(rootView, id);
      if (clweOtpMethodList == null) {
        break missingId;
      }

      // Both link buttons share one view type but have separate IDs, and each must be present on
      // its own.
      id = R.id.clwe_otp_method_terms_link;
      SchwabUIButton clweOtpMethodTermsLink = ViewBindings.findChildViewById(rootView, id);
      if (clweOtpMethodTermsLink == null) {
        break missingId;
      }

      id = R.id.clwe_otp_method_terms_message;
      SchwabUITextView clweOtpMethodTermsMessage = ViewBindings.findChildViewById(rootView, id);
      if (clweOtpMethodTermsMessage == null) {
        break missingId;
      }

      id = R.id.clwe_otp_method_verification_link;
      SchwabUIButton clweOtpMethodVerificationLink = ViewBindings.findChildViewById(rootView, id);
      if (clweOtpMethodVerificationLink == null) {
        break missingId;
      }

      // The ScrollView cast happens only after all seven lookups pass, so a root of another type
      // throws ClassCastException here rather than the missing-view error.
      return new SwsFragmentClweOtpMethodBinding((ScrollView) rootView, clweOtpAuthenticatorLayout,
          clweOtpMethodDescription, clweOtpMethodFragment, clweOtpMethodList,
          clweOtpMethodTermsLink, clweOtpMethodTermsMessage, clweOtpMethodVerificationLink);
    }
    // getResourceName turns the int ID into its resource name, for example one ending in
    // id/clwe_otp_method_list when the list is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
