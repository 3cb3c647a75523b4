/*
 * Binds the rdc_terms_conditions layout to typed fields: a consent CheckBox, accept and cancel
 * Buttons, a WebView and a Guideline, all under a ConstraintLayout root. Both inflate overloads
 * create the tree and hand it to bind. bind looks up each child by id and builds the instance only
 * when all five are found. The fields are final and set once, so a binding stays tied to the tree
 * it was built from.
 */
package com.fenvetro.tdmobile.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvetro.tdmobile.android.R;

public final class RdcTermsConditionsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CheckBox amdConsent;

  @NonNull
  public final Button amdTAccept;

  @NonNull
  public final Button amdTCancel;

  @NonNull
  public final WebView amdTermsWv;

  @NonNull
  public final Guideline guideline;

  public RdcTermsConditionsBinding(@NonNull ConstraintLayout rootView, @NonNull CheckBox amdConsent,
      @NonNull Button amdTAccept, @NonNull Button amdTCancel, @NonNull WebView amdTermsWv,
      @NonNull Guideline guideline) {
    this.rootView = rootView;
    this.amdConsent = amdConsent;
    this.amdTAccept = amdTAccept;
    this.amdTCancel = amdTCancel;
    this.amdTermsWv = amdTermsWv;
    this.guideline = guideline;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RdcTermsConditionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RdcTermsConditionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can give the root matching layout params, while
    // attaching is a separate step below. When attachToParent is true, a null parent makes addView
    // throw.
    View root = inflater.inflate(R.layout.rdc_terms_conditions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RdcTermsConditionsBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Lookups run in field order, and the first missing view ends the block. If both amd_consent
    // and guideline are absent, amd_consent is the one reported.
    missingId: {
      id = R.id.amd_consent;
      CheckBox amdConsent = ViewBindings.findChildViewById(rootView, id);
      if (amdConsent == null) {
        break missingId;
      }

      id = R.id.amd_t_accept;
      Button amdTAccept = ViewBindings.findChildViewById(rootView, id);
      if (amdTAccept == null) {
        break missingId;
      }

      id = R.id.amd_t_cancel;
      Button amdTCancel = ViewBindings.findChildViewById(rootView, id);
      if (amdTCancel == null) {
        break missingId;
      }

      id = R.id.amd_terms_wv;
      WebView amdTermsWv = ViewBindings.findChildViewById(rootView, id);
      if (amdTermsWv == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout. Any other root type fails on this cast with
      // ClassCastException instead of the missing-view message.
      return new RdcTermsConditionsBinding((ConstraintLayout) rootView, amdConsent, amdTAccept,
          amdTCancel, amdTermsWv, guideline);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
