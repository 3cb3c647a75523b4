/*
 * Binds the rdc_sep_ira_attestation_section layout, whose root is a LinearLayoutCompat rather than
 * a ConstraintLayout like the other section bindings. inflate creates and optionally attaches the
 * layout, then bind looks up the terms view by sep_ira_attestation_terms. bind throws a
 * NullPointerException naming that ID if the view is missing.
 */
package com.fenratia.mobile.remotecheckdeposit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenratia.mobile.components.views.SchwabUITerms;
import com.fenratia.mobile.remotecheckdeposit.R;

public final class RdcSepIraAttestationSectionBinding implements ViewBinding {
  /**
   * getRoot returns this with its own type, so callers can use LinearLayoutCompat methods without
   * casting.
   */
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final SchwabUITerms sepIraAttestationTerms;

  public RdcSepIraAttestationSectionBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull SchwabUITerms sepIraAttestationTerms) {
    this.rootView = rootView;
    this.sepIraAttestationTerms = sepIraAttestationTerms;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static RdcSepIraAttestationSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RdcSepIraAttestationSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the section root itself for bind; attaching
    // happens afterwards, and only with a non-null parent.
    View root = inflater.inflate(R.layout.rdc_sep_ira_attestation_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RdcSepIraAttestationSectionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.sep_ira_attestation_terms;
      SchwabUITerms sepIraAttestationTerms = ViewBindings.findChildViewById(rootView, id);
      if (sepIraAttestationTerms == null) {
        break missingId;
      }

      // A layout whose root is not a LinearLayoutCompat throws ClassCastException here, even after
      // the lookup has succeeded.
      return new RdcSepIraAttestationSectionBinding((LinearLayoutCompat) rootView,
          sepIraAttestationTerms);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
