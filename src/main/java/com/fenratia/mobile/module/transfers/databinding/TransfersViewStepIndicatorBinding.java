/*
 * Gives typed access to a step indicator layout: a header, a sliding view, a step container, a
 * divider, and four step text views. inflate loads the layout, optionally attaches it, and calls
 * bind. bind looks up all eight children in a fixed order and throws naming the first ID it cannot
 * find. The holder is built only when every lookup succeeds, so its fields are never null.
 */
package com.fenratia.mobile.module.transfers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenratia.mobile.components.util.SlidingView;
import com.fenratia.mobile.module.transfers.R;

public final class TransfersViewStepIndicatorBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  @NonNull
  public final View bottomDivider;

  @NonNull
  public final SlidingView slidingView;

  @NonNull
  public final LinearLayout stepContainer;

  @NonNull
  public final AppCompatTextView stepIndicatorHeader;

  @NonNull
  public final AppCompatTextView stepIndicatorStep;

  @NonNull
  public final AppCompatTextView stepIndicatorStep1;

  @NonNull
  public final AppCompatTextView stepIndicatorStep2;

  @NonNull
  public final AppCompatTextView stepIndicatorStep3;

  /**
   * The parameters follow the same order as the lookups in bind, and each one is stored unchanged
   * in the field of the same name.
   */
  public TransfersViewStepIndicatorBinding(@NonNull ConstraintLayout rootView,
      @NonNull View bottomDivider, @NonNull SlidingView slidingView,
      @NonNull LinearLayout stepContainer, @NonNull AppCompatTextView stepIndicatorHeader,
      @NonNull AppCompatTextView stepIndicatorStep, @NonNull AppCompatTextView stepIndicatorStep1,
      @NonNull AppCompatTextView stepIndicatorStep2,
      @NonNull AppCompatTextView stepIndicatorStep3) {
    this.rootView = rootView;
    this.bottomDivider = bottomDivider;
    this.slidingView = slidingView;
    this.stepContainer = stepContainer;
    this.stepIndicatorHeader = stepIndicatorHeader;
    this.stepIndicatorStep = stepIndicatorStep;
    this.stepIndicatorStep1 = stepIndicatorStep1;
    this.stepIndicatorStep2 = stepIndicatorStep2;
    this.stepIndicatorStep3 = stepIndicatorStep3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TransfersViewStepIndicatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TransfersViewStepIndicatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached during inflation. When attachToParent is true, parent.addView
    // attaches it afterwards and needs a non-null parent.
    View root = inflater.inflate(R.layout.transfers_view_step_indicator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TransfersViewStepIndicatorBinding bind(@NonNull View rootView) {
    int id;
    // The lookup order decides which ID is reported when several views are missing: bottomDivider
    // is checked first and step_indicator_step_3 last.
    missingId: {
      id = R.id.bottomDivider;
      // Typed as a plain View, so any view type with this ID satisfies the lookup.
      View bottomDivider = ViewBindings.findChildViewById(rootView, id);
      if (bottomDivider == null) {
        break missingId;
      }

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
      AppCompatTextView stepIndicatorHeader = ViewBindings.findChildViewById(rootView, id);
      if (stepIndicatorHeader == null) {
        break missingId;
      }

      // step_indicator_step is a separate required view from the three numbered steps below. A
      // layout must contain all four for binding to succeed.
      id = R.id.step_indicator_step;
      AppCompatTextView stepIndicatorStep = ViewBindings.findChildViewById(rootView, id);
      if (stepIndicatorStep == null) {
        break missingId;
      }

      // The numbered step IDs use underscores (step_indicator_step_1) while the fields do not
      // (stepIndicatorStep1), so a search for either name alone will not find both.
      id = R.id.step_indicator_step_1;
      AppCompatTextView stepIndicatorStep1 = ViewBindings.findChildViewById(rootView, id);
      if (stepIndicatorStep1 == null) {
        break missingId;
      }

      id = R.id.step_indicator_step_2;
      AppCompatTextView stepIndicatorStep2 = ViewBindings.findChildViewById(rootView, id);
      if (stepIndicatorStep2 == null) {
        break missingId;
      }

      id = R.id.step_indicator_step_3;
      AppCompatTextView stepIndicatorStep3 = ViewBindings.findChildViewById(rootView, id);
      if (stepIndicatorStep3 == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout. Otherwise this cast throws ClassCastException after
      // all eight lookups have passed.
      return new TransfersViewStepIndicatorBinding((ConstraintLayout) rootView, bottomDivider,
          slidingView, stepContainer, stepIndicatorHeader, stepIndicatorStep, stepIndicatorStep1,
          stepIndicatorStep2, stepIndicatorStep3);
    }
    // For example, if only step_indicator_step_2 is absent, the first six lookups succeed, id is
    // left at that ID, and the message names its resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
