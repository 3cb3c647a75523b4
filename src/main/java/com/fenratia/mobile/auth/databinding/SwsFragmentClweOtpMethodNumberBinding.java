/*
 * Binds the OTP method number screen layout to typed references: an authenticator RelativeLayout,
 * a description, a constraint container, a RecyclerView list and a verification link button.
 * inflate builds the tree from the layout resource and passes its root to bind. bind requires
 * those five children by ID and casts the root to ScrollView only when constructing the binding.
 * If a child is absent, bind throws NullPointerException naming the first missing ID.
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

public final class SwsFragmentClweOtpMethodNumberBinding implements ViewBinding {
  /**
   * Reached only through getRoot, since no public field holds this ScrollView.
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
   * bind only locates this list and sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView clweOtpMethodList;

  @NonNull
  public final SchwabUIButton clweOtpMethodVerificationLink;

  private SwsFragmentClweOtpMethodNumberBinding(@NonNull ScrollView rootView,
      @NonNull RelativeLayout clweOtpAuthenticatorLayout,
      @NonNull SchwabUITextView clweOtpMethodDescription,
      @NonNull ConstraintLayout clweOtpMethodFragment, @NonNull RecyclerView clweOtpMethodList,
      @NonNull SchwabUIButton clweOtpMethodVerificationLink) {
    this.rootView = rootView;
    this.clweOtpAuthenticatorLayout = clweOtpAuthenticatorLayout;
    this.clweOtpMethodDescription = clweOtpMethodDescription;
    this.clweOtpMethodFragment = clweOtpMethodFragment;
    this.clweOtpMethodList = clweOtpMethodList;
    this.clweOtpMethodVerificationLink = clweOtpMethodVerificationLink;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static SwsFragmentClweOtpMethodNumberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SwsFragmentClweOtpMethodNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater, so the parent only supplies layout params.
    // Attaching is done by addView, which fails on a null parent.
    View root = inflater.inflate(R.layout.sws_fragment_clwe_otp_method_number, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SwsFragmentClweOtpMethodNumberBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // Each failed lookup breaks out of this labeled block with id set to the ID that was not
    // found, so the constructor is skipped.
    missingId: {
      // Checks run in this order, so if both the authenticator layout and the list are missing,
      // only clwe_otp_authenticator_layout is reported.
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

      id = R.id.clwe_otp_method_verification_link;
      SchwabUIButton clweOtpMethodVerificationLink = ViewBindings.findChildViewById(rootView, id);
      if (clweOtpMethodVerificationLink == null) {
        break missingId;
      }

      // The root is cast only here, after every child was found, so a non-ScrollView root passes
      // the lookups and then throws ClassCastException.
      return new SwsFragmentClweOtpMethodNumberBinding((ScrollView) rootView,
          clweOtpAuthenticatorLayout, clweOtpMethodDescription, clweOtpMethodFragment,
          clweOtpMethodList, clweOtpMethodVerificationLink);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
