/*
 * Binds the generic spinner layout: title and subtitle text, an arrow image and a capture area
 * inside a LinearLayout root, which is also exposed as genericSpinner. bind looks up the four
 * children in order and casts the root. It throws with the id name of the first child it cannot
 * find.
 */
package com.fenvetro.tdmobile.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvetro.tdmobile.android.R;

public final class GenericSpinnerBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView arrowButton;

  /**
   * A LinearLayout separate from the root, found by its capture_area id.
   */
  @NonNull
  public final LinearLayout captureArea;

  /**
   * Same object as rootView; bind assigns it from the cast root and never from a search.
   */
  @NonNull
  public final LinearLayout genericSpinner;

  @NonNull
  public final TextView spinnerSubtitle;

  @NonNull
  public final TextView spinnerTitle;

  public GenericSpinnerBinding(@NonNull LinearLayout rootView, @NonNull ImageView arrowButton,
      @NonNull LinearLayout captureArea, @NonNull LinearLayout genericSpinner,
      @NonNull TextView spinnerSubtitle, @NonNull TextView spinnerTitle) {
    this.rootView = rootView;
    this.arrowButton = arrowButton;
    this.captureArea = captureArea;
    this.genericSpinner = genericSpinner;
    this.spinnerSubtitle = spinnerSubtitle;
    this.spinnerTitle = spinnerTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GenericSpinnerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GenericSpinnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent provides layout params while inflate returns the spinner root; attaching is a
    // separate step and requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.generic_spinner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GenericSpinnerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.arrow_button;
      ImageView arrowButton = ViewBindings.findChildViewById(rootView, id);
      if (arrowButton == null) {
        break missingId;
      }

      id = R.id.capture_area;
      LinearLayout captureArea = ViewBindings.findChildViewById(rootView, id);
      if (captureArea == null) {
        break missingId;
      }

      // Not a lookup, so id still holds R.id.capture_area until it is set to spinner_subtitle
      // before the next possible break.
      LinearLayout genericSpinner = (LinearLayout) rootView;

      id = R.id.spinner_subtitle;
      TextView spinnerSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (spinnerSubtitle == null) {
        break missingId;
      }

      id = R.id.spinner_title;
      TextView spinnerTitle = ViewBindings.findChildViewById(rootView, id);
      if (spinnerTitle == null) {
        break missingId;
      }

      // A second cast of the same root; a root that is not a LinearLayout would already have
      // thrown ClassCastException at the genericSpinner cast.
      return new GenericSpinnerBinding((LinearLayout) rootView, arrowButton, captureArea,
          genericSpinner, spinnerSubtitle, spinnerTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
