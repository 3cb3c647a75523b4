/*
 * Binds a step indicator layout whose root is a constraint layout holding a sliding view, a step
 * container, a header and five step text views. The one-argument inflate delegates to the
 * three-argument form with no parent. That form always inflates unattached, optionally adds the
 * result to the parent, then calls bind on the inflated root. bind looks up the eight children in
 * declaration order, throws on the first that is missing, and only after all are found casts the
 * root to ConstraintLayout for the holder.
 */
package com.fenratia.mobile.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenratia.mobile.components.R;
import com.fenratia.mobile.components.util.SlidingView;
import com.fenratia.mobile.components.views.SchwabUITextView;

public final class SchwabUiStepIndicatorBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout, so getRoot returns that type without a cast at the call site.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final SlidingView slidingView;

  @NonNull
  public final LinearLayout stepContainer;

  @NonNull
  public final SchwabUITextView stepIndicatorHeader;

  @NonNull
  public final SchwabUITextView stepIndicatorStep;

  @NonNull
  public final SchwabUITextView stepIndicatorStep1;

  @NonNull
  public final SchwabUITextView stepIndicatorStep2;

  @NonNull
  public final SchwabUITextView stepIndicatorStep3;

  @NonNull
  public final SchwabUITextView stepIndicatorStep4;

  public SchwabUiStepIndicatorBinding(@NonNull ConstraintLayout rootView,
      @NonNull SlidingView slidingView, @NonNull LinearLayout stepContainer,
      @NonNull SchwabUITextView stepIndicatorHeader, @NonNull SchwabUITextView stepIndicatorStep,
      @NonNull SchwabUITextView stepIndicatorStep1, @NonNull SchwabUITextView stepIndicatorStep2,
      @NonNull SchwabUITextView stepIndicatorStep3, @NonNull SchwabUITextView stepIndicatorStep4) {
    this.rootView = rootView;
    this.slidingView = slidingView;
    this.stepContainer = stepContainer;
    this.stepIndicatorHeader = stepIndicatorHeader;
    this.stepIndicatorStep = stepIndicatorStep;
    this.stepIndicatorStep1 = stepIndicatorStep1;
    this.stepIndicatorStep2 = stepIndicatorStep2;
    this.stepIndicatorStep3 = stepIndicatorStep3;
    this.stepIndicatorStep4 = stepIndicatorStep4;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SchwabUiStepIndicatorBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching: the returned root is detached and the caller must add it to a
    // hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SchwabUiStepIndicatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching; with a non-null parent, the inflater still
    // uses that parent to build layout params for the root.
    View root = inflater.inflate(R.layout.schwab_ui_step_indicator, parent, false);
    // Attaching is done by hand; if attachToParent is true while parent is null, the addView call
    // throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SchwabUiStepIndicatorBinding bind(@NonNull View rootView) {
    int id;
    // id is set before every lookup, so after a break it names the child that returned null; with
    // step 1 and step 2 present but step 3 missing, the message names step_indicator_step_3.
    missingId: {
      id = R.id.slidingView;
      SlidingView slidingView = ViewBindings.findChildViewById(rootView, id);
      if (slidingView == null) {
        break missingId;
      }

      id = R.id.step_container;
      LinearLayout stepContainer = ViewBindings.findChildViewById(rootView, id);
      if (stepContainer == null) {
        break missingId;
      }

      id = R.id.step_indicator_header;
      SchwabUITextView stepIndicatorHeader = ViewBindings.findChildViewById(rootView, id);
      if (stepIndicatorHeader == null) {
        break missingId;
      }

      id = R.id.step_indicator_step;
      SchwabUITextView stepIndicatorStep = ViewBindings.findChildViewById(rootView, id);
      if (stepIndicatorStep == null) {
        break missingId;
      }

      id = R.id.step_indicator_step_1;
      SchwabUITextView stepIndicatorStep1 = ViewBindings.findChildViewById(rootView, id);
      if (stepIndicatorStep1 == null) {
        break missingId;
      }

      id = R.id.step_indicator_step_2;
      SchwabUITextView stepIndicatorStep2 = ViewBindings.findChildViewById(rootView, id);
      if (stepIndicatorStep2 == null) {
        break missingId;
      }

      id = R.id.step_indicator_step_3;
      SchwabUITextView stepIndicatorStep3 = ViewBindings.findChildViewById(rootView, id);
      if (stepIndicatorStep3 == null) {
        break missingId;
      }

      id = R.id.step_indicator_step_4;
      SchwabUITextView stepIndicatorStep4 = ViewBindings.findChildViewById(rootView, id);
      if (stepIndicatorStep4 == null) {
        break missingId;
      }

      // The cast runs only after every lookup succeeded; a root that is not a ConstraintLayout
      // fails here with ClassCastException instead of the missing-view error.
      return new SchwabUiStepIndicatorBinding((ConstraintLayout) rootView, slidingView,
          stepContainer, stepIndicatorHeader, stepIndicatorStep, stepIndicatorStep1,
          stepIndicatorStep2, stepIndicatorStep3, stepIndicatorStep4);
    }
    // Turns the numeric id into its resource name so the exception says which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
