/*
 * Binds the rdc_prerequisites layout, a FrameLayout root holding five included sub-layouts, each
 * exposed as its own nested binding rather than a plain view. bind locates each include by id and
 * immediately hands it to the matching nested binding's bind method, so an exception from a nested
 * bind also comes out of this one. All five includes must be present; the first missing one ends
 * the search with a NullPointerException naming its id. The inflate overloads only create the tree
 * and optionally attach it.
 */
package com.fenvetro.tdmobile.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvetro.tdmobile.android.R;

public final class RdcPrerequisitesBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  /**
   * Each field is the binding of an included layout; its child views are reached through it, and
   * the included root through its getRoot.
   */
  @NonNull
  public final RdcEnrollmentAgreementBinding chkAgreement;

  @NonNull
  public final RdcEnrollmentRequestBeingReviewedBinding chkAgreementReview;

  @NonNull
  public final RdcEnrollmentRequestSubmittedBinding chkAgreementSubmitted;

  @NonNull
  public final RdcTermsConditionsBinding chkAgreementTerms;

  @NonNull
  public final RdcEnrollmentErrorBinding chkEnrollError;

  public RdcPrerequisitesBinding(@NonNull FrameLayout rootView,
      @NonNull RdcEnrollmentAgreementBinding chkAgreement,
      @NonNull RdcEnrollmentRequestBeingReviewedBinding chkAgreementReview,
      @NonNull RdcEnrollmentRequestSubmittedBinding chkAgreementSubmitted,
      @NonNull RdcTermsConditionsBinding chkAgreementTerms,
      @NonNull RdcEnrollmentErrorBinding chkEnrollError) {
    this.rootView = rootView;
    this.chkAgreement = chkAgreement;
    this.chkAgreementReview = chkAgreementReview;
    this.chkAgreementSubmitted = chkAgreementSubmitted;
    this.chkAgreementTerms = chkAgreementTerms;
    this.chkEnrollError = chkEnrollError;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RdcPrerequisitesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RdcPrerequisitesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent informs layout params only; the view is attached in the next step when asked.
    View root = inflater.inflate(R.layout.rdc_prerequisites, parent, false);
    // A true flag needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RdcPrerequisitesBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.chk_agreement;
      View chkAgreement = ViewBindings.findChildViewById(rootView, id);
      if (chkAgreement == null) {
        break missingId;
      }
      // Each nested bind runs right after its lookup, so earlier includes are already bound when a
      // later one turns out missing; those partial results are dropped with the exception.
      RdcEnrollmentAgreementBinding binding_chkAgreement = RdcEnrollmentAgreementBinding.bind(chkAgreement);

      id = R.id.chk_agreement_review;
      View chkAgreementReview = ViewBindings.findChildViewById(rootView, id);
      if (chkAgreementReview == null) {
        break missingId;
      }
      RdcEnrollmentRequestBeingReviewedBinding binding_chkAgreementReview = RdcEnrollmentRequestBeingReviewedBinding.bind(chkAgreementReview);

      id = R.id.chk_agreement_submitted;
      View chkAgreementSubmitted = ViewBindings.findChildViewById(rootView, id);
      if (chkAgreementSubmitted == null) {
        break missingId;
      }
      RdcEnrollmentRequestSubmittedBinding binding_chkAgreementSubmitted = RdcEnrollmentRequestSubmittedBinding.bind(chkAgreementSubmitted);

      id = R.id.chk_agreement_terms;
      View chkAgreementTerms = ViewBindings.findChildViewById(rootView, id);
      if (chkAgreementTerms == null) {
        break missingId;
      }
      RdcTermsConditionsBinding binding_chkAgreementTerms = RdcTermsConditionsBinding.bind(chkAgreementTerms);

      // Checked last, so a missing chk_enroll_error is reported only after the four agreement
      // includes have been found and bound.
      id = R.id.chk_enroll_error;
      View chkEnrollError = ViewBindings.findChildViewById(rootView, id);
      if (chkEnrollError == null) {
        break missingId;
      }
      RdcEnrollmentErrorBinding binding_chkEnrollError = RdcEnrollmentErrorBinding.bind(chkEnrollError);

      // The root must be a FrameLayout for this cast.
      return new RdcPrerequisitesBinding((FrameLayout) rootView, binding_chkAgreement,
          binding_chkAgreementReview, binding_chkAgreementSubmitted, binding_chkAgreementTerms,
          binding_chkEnrollError);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
