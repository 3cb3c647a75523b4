/*
 * Inflates or wraps the rdc_enrollment_agreement layout and holds its checkbox, two text views,
 * cancel and submit buttons and a guideline. bind looks up the six children in the order the
 * fields are declared. It stops at the first one not found and throws a NullPointerException that
 * names its resource ID. The root is cast to ConstraintLayout and the binding built only after all
 * six lookups succeed.
 */
package com.fenvetro.tdmobile.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvetro.tdmobile.android.R;

public final class RdcEnrollmentAgreementBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  @NonNull
  public final CheckBox agreeEnrollment;

  @NonNull
  public final TextView amd;

  @NonNull
  public final Button amdCancel;

  @NonNull
  public final Button amdSubmit;

  /**
   * A Guideline is a layout helper rather than visible content, yet it is looked up like the other
   * children, so it must exist in the layout for bind to succeed.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final TextView idCdEnrollmentAgreementText;

  public RdcEnrollmentAgreementBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox agreeEnrollment, @NonNull TextView amd, @NonNull Button amdCancel,
      @NonNull Button amdSubmit, @NonNull Guideline guideline,
      @NonNull TextView idCdEnrollmentAgreementText) {
    this.rootView = rootView;
    this.agreeEnrollment = agreeEnrollment;
    this.amd = amd;
    this.amdCancel = amdCancel;
    this.amdSubmit = amdSubmit;
    this.guideline = guideline;
    this.idCdEnrollmentAgreementText = idCdEnrollmentAgreementText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RdcEnrollmentAgreementBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflate with no parent; the caller attaches getRoot.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RdcEnrollmentAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends layout params only; attaching is done by addView when attachToParent is
    // true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.rdc_enrollment_agreement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RdcEnrollmentAgreementBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below.
    int id;
    missingId: {
      // Lookup order decides which ID is reported: if both agree_enrollment and amd are missing,
      // the error names agree_enrollment, since the first break stops the search.
      id = R.id.agree_enrollment;
      CheckBox agreeEnrollment = ViewBindings.findChildViewById(rootView, id);
      if (agreeEnrollment == null) {
        break missingId;
      }

      id = R.id.amd;
      TextView amd = ViewBindings.findChildViewById(rootView, id);
      if (amd == null) {
        break missingId;
      }

      id = R.id.amd_cancel;
      Button amdCancel = ViewBindings.findChildViewById(rootView, id);
      if (amdCancel == null) {
        break missingId;
      }

      id = R.id.amd_submit;
      Button amdSubmit = ViewBindings.findChildViewById(rootView, id);
      if (amdSubmit == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.id_cd_enrollment_agreement_text;
      TextView idCdEnrollmentAgreementText = ViewBindings.findChildViewById(rootView, id);
      if (idCdEnrollmentAgreementText == null) {
        break missingId;
      }

      return new RdcEnrollmentAgreementBinding((ConstraintLayout) rootView, agreeEnrollment, amd,
          amdCancel, amdSubmit, guideline, idCdEnrollmentAgreementText);
    }
    // Reached only through a break, while id holds the ID that was not found; getResourceName
    // turns it into the package:type/name form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
