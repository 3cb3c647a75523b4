/*
 * Holds typed references to the feedback_rate_buttons layout's root LinearLayout and its two
 * ImageButtons, so callers reach those views through fields instead of repeated id lookups. Either
 * inflate overload builds the view tree and passes its root to bind, which finds each child by id
 * and then calls the constructor. bind can also be called directly on a tree that was inflated
 * elsewhere. If a child is absent, bind throws a NullPointerException naming that child's id
 * rather than returning a partly filled object.
 */
package com.fenvetro.tdmobile.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvetro.tdmobile.android.R;

public final class FeedbackRateButtonsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageButton rateBad;

  @NonNull
  public final ImageButton rateGood;

  public FeedbackRateButtonsBinding(@NonNull LinearLayout rootView, @NonNull ImageButton rateBad,
      @NonNull ImageButton rateGood) {
    this.rootView = rootView;
    this.rateBad = rateBad;
    this.rateGood = rateGood;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeedbackRateButtonsBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the inflated root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeedbackRateButtonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.feedback_rate_buttons, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeedbackRateButtonsBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.rate_bad;
      ImageButton rateBad = ViewBindings.findChildViewById(rootView, id);
      if (rateBad == null) {
        break missingId;
      }

      id = R.id.rate_good;
      ImageButton rateGood = ViewBindings.findChildViewById(rootView, id);
      if (rateGood == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a LinearLayout.
      return new FeedbackRateButtonsBinding((LinearLayout) rootView, rateBad, rateGood);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
