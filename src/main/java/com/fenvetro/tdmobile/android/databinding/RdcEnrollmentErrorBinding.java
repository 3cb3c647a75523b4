/*
 * Inflates or wraps the rdc_enrollment_error layout, exposing two text views and an OK button.
 * bind checks the three children in order and throws a NullPointerException naming the first
 * missing ID. Otherwise it casts the root to ConstraintLayout and builds the binding, and both
 * inflate overloads go through bind.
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

public final class RdcEnrollmentErrorBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView rdcEnrollError;

  @NonNull
  public final TextView rdcEnrollErrorInfo;

  @NonNull
  public final Button rdcEnrollErrorOk;

  public RdcEnrollmentErrorBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView rdcEnrollError, @NonNull TextView rdcEnrollErrorInfo,
      @NonNull Button rdcEnrollErrorOk) {
    this.rootView = rootView;
    this.rdcEnrollError = rdcEnrollError;
    this.rdcEnrollErrorInfo = rdcEnrollErrorInfo;
    this.rdcEnrollErrorOk = rdcEnrollErrorOk;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RdcEnrollmentErrorBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached view with no parent; the caller must add getRoot to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RdcEnrollmentErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag is false here so the parent supplies only layout params; addView below
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.rdc_enrollment_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RdcEnrollmentErrorBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below.
    int id;
    missingId: {
      id = R.id.rdc_enroll_error;
      TextView rdcEnrollError = ViewBindings.findChildViewById(rootView, id);
      if (rdcEnrollError == null) {
        break missingId;
      }

      id = R.id.rdc_enroll_error_info;
      TextView rdcEnrollErrorInfo = ViewBindings.findChildViewById(rootView, id);
      if (rdcEnrollErrorInfo == null) {
        break missingId;
      }

      // Last lookup: if rdc_enroll_error and rdc_enroll_error_info are found but this one is not,
      // id is left at rdc_enroll_error_ok and the message names it.
      id = R.id.rdc_enroll_error_ok;
      Button rdcEnrollErrorOk = ViewBindings.findChildViewById(rootView, id);
      if (rdcEnrollErrorOk == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout root is not a ConstraintLayout, even
      // when all three children were found.
      return new RdcEnrollmentErrorBinding((ConstraintLayout) rootView, rdcEnrollError,
          rdcEnrollErrorInfo, rdcEnrollErrorOk);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
