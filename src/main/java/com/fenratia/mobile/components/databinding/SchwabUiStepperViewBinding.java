/*
 * Binds a small constraint layout holding a minus and a plus image button. Both inflate overloads
 * inflate the layout unattached, attach it only when asked, and pass the new root to bind. bind
 * finds minus, then plus, and throws naming the first that is missing. Only then does it cast the
 * root to ConstraintLayout and build the holder.
 */
package com.fenratia.mobile.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenratia.mobile.components.R;
import com.fenratia.mobile.components.views.SchwabUIImageButton;

public final class SchwabUiStepperViewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final SchwabUIImageButton minus;

  @NonNull
  public final SchwabUIImageButton plus;

  public SchwabUiStepperViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull SchwabUIImageButton minus, @NonNull SchwabUIImageButton plus) {
    this.rootView = rootView;
    this.minus = minus;
    this.plus = plus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SchwabUiStepperViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: the caller owns adding the returned root to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SchwabUiStepperViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true and a null parent, the later addView call throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.schwab_ui_stepper_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SchwabUiStepperViewBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order decides which id the error reports; if both buttons are missing, only minus is
    // named.
    missingId: {
      id = R.id.minus;
      SchwabUIImageButton minus = ViewBindings.findChildViewById(rootView, id);
      if (minus == null) {
        break missingId;
      }

      id = R.id.plus;
      SchwabUIImageButton plus = ViewBindings.findChildViewById(rootView, id);
      if (plus == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here, after both buttons
      // were found.
      return new SchwabUiStepperViewBinding((ConstraintLayout) rootView, minus, plus);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
