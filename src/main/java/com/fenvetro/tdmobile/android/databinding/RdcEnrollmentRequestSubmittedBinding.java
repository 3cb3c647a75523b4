/*
 * Inflates or wraps the rdc_enrollment_request_submitted layout, holding two text views and an OK
 * button. bind resolves amd_submitted, amd_submitted_ok and id_cd_enrollment_submitted_text in
 * that order, and the first one not found ends the search and is named in a NullPointerException.
 * With all three found, the root is cast to ConstraintLayout and the binding is built.
 */
package com.fenvetro.tdmobile.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvetro.tdmobile.android.R;

public final class RdcEnrollmentRequestSubmittedBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView amdSubmitted;

  /**
   * Shares the amd_submitted_ok ID with RdcEnrollmentRequestBeingReviewedBinding; lookups here are
   * confined to this layout's root.
   */
  @NonNull
  public final Button amdSubmittedOk;

  @NonNull
  public final TextView idCdEnrollmentSubmittedText;

  public RdcEnrollmentRequestSubmittedBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView amdSubmitted, @NonNull Button amdSubmittedOk,
      @NonNull TextView idCdEnrollmentSubmittedText) {
    this.rootView = rootView;
    this.amdSubmitted = amdSubmitted;
    this.amdSubmittedOk = amdSubmittedOk;
    this.idCdEnrollmentSubmittedText = idCdEnrollmentSubmittedText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RdcEnrollmentRequestSubmittedBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflate with no parent; the caller attaches getRoot.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RdcEnrollmentRequestSubmittedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach set to false so the parent only supplies layout params; when
    // attachToParent is true, addView needs a non-null parent.
    View root = inflater.inflate(R.layout.rdc_enrollment_request_submitted, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RdcEnrollmentRequestSubmittedBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below.
    int id;
    missingId: {
      id = R.id.amd_submitted;
      TextView amdSubmitted = ViewBindings.findChildViewById(rootView, id);
      if (amdSubmitted == null) {
        break missingId;
      }

      id = R.id.amd_submitted_ok;
      Button amdSubmittedOk = ViewBindings.findChildViewById(rootView, id);
      if (amdSubmittedOk == null) {
        break missingId;
      }

      id = R.id.id_cd_enrollment_submitted_text;
      TextView idCdEnrollmentSubmittedText = ViewBindings.findChildViewById(rootView, id);
      if (idCdEnrollmentSubmittedText == null) {
        break missingId;
      }

      return new RdcEnrollmentRequestSubmittedBinding((ConstraintLayout) rootView, amdSubmitted,
          amdSubmittedOk, idCdEnrollmentSubmittedText);
    }
    // Only reached by a break; for example, if amd_submitted is missing, the search stops there
    // and the message names amd_submitted even when the later two views are also missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
