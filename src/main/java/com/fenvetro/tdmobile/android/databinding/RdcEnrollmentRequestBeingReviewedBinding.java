/*
 * Inflates or wraps the rdc_enrollment_request_being_reviewed layout, holding an OK button and two
 * text views. bind finds the three children by ID in the order amd_submitted_ok,
 * id_amd_being_reviewed_info, rdc_enroll_pending_title. It throws a NullPointerException naming
 * the first one not found, and casts the root to ConstraintLayout only after all three are found.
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

public final class RdcEnrollmentRequestBeingReviewedBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  /**
   * Bound from amd_submitted_ok, the same ID used for the OK button in
   * RdcEnrollmentRequestSubmittedBinding; each binding searches only under its own root, so the
   * two do not clash.
   */
  @NonNull
  public final Button amdSubmittedOk;

  @NonNull
  public final TextView idAmdBeingReviewedInfo;

  @NonNull
  public final TextView rdcEnrollPendingTitle;

  public RdcEnrollmentRequestBeingReviewedBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button amdSubmittedOk, @NonNull TextView idAmdBeingReviewedInfo,
      @NonNull TextView rdcEnrollPendingTitle) {
    this.rootView = rootView;
    this.amdSubmittedOk = amdSubmittedOk;
    this.idAmdBeingReviewedInfo = idAmdBeingReviewedInfo;
    this.rdcEnrollPendingTitle = rdcEnrollPendingTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RdcEnrollmentRequestBeingReviewedBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflate with a null parent; the caller attaches getRoot.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RdcEnrollmentRequestBeingReviewedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives layout params only; addView below needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.rdc_enrollment_request_being_reviewed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RdcEnrollmentRequestBeingReviewedBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below.
    int id;
    missingId: {
      id = R.id.amd_submitted_ok;
      Button amdSubmittedOk = ViewBindings.findChildViewById(rootView, id);
      if (amdSubmittedOk == null) {
        break missingId;
      }

      id = R.id.id_amd_being_reviewed_info;
      TextView idAmdBeingReviewedInfo = ViewBindings.findChildViewById(rootView, id);
      if (idAmdBeingReviewedInfo == null) {
        break missingId;
      }

      id = R.id.rdc_enroll_pending_title;
      TextView rdcEnrollPendingTitle = ViewBindings.findChildViewById(rootView, id);
      if (rdcEnrollPendingTitle == null) {
        break missingId;
      }

      return new RdcEnrollmentRequestBeingReviewedBinding((ConstraintLayout) rootView,
          amdSubmittedOk, idAmdBeingReviewedInfo, rdcEnrollPendingTitle);
    }
    // id holds the failed lookup; for example, with amd_submitted_ok found and
    // id_amd_being_reviewed_info missing, the message ends with that second resource name and the
    // third lookup never runs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
