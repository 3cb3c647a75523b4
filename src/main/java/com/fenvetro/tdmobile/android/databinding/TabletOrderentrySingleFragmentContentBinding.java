/*
 * Binds the tablet single order-entry content layout: a ConstraintLayout root holding a scrollable
 * legs-and-parameters container, a numpad area, a header, a risk-profile include and a guideline.
 * inflate parses the layout and passes the root to bind. bind resolves every required id below the
 * root, wraps the numpad and risk-profile includes in their own binding classes, and builds a
 * holder of final fields. Any absent id aborts with a NullPointerException naming it, so callers
 * never receive a binding with a null field.
 */
package com.fenvetro.tdmobile.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvetro.tdmobile.android.R;
import com.fenvetro.tdmobile.chart.FixedGravityScrollView;

public final class TabletOrderentrySingleFragmentContentBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout legsAndParamsContainer;

  @NonNull
  public final FixedGravityScrollView legsAndParamsScrollview;

  /**
   * Holds the binding of an included layout rather than a plain view; that binding's own bind runs
   * during this class's bind.
   */
  @NonNull
  public final NumpadBinding numpad;

  @NonNull
  public final FrameLayout numpadSide;

  @NonNull
  public final LinearLayout orderEditorHeader;

  @NonNull
  public final ConstraintLayout orderEditorNumpad;

  @NonNull
  public final RiskProfileBinding riskProfile;

  /**
   * A ConstraintLayout Guideline, which positions other children without drawing anything. It is
   * still required, and its absence fails bind like any other child.
   */
  @NonNull
  public final Guideline screenDivider;

  public TabletOrderentrySingleFragmentContentBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout legsAndParamsContainer,
      @NonNull FixedGravityScrollView legsAndParamsScrollview, @NonNull NumpadBinding numpad,
      @NonNull FrameLayout numpadSide, @NonNull LinearLayout orderEditorHeader,
      @NonNull ConstraintLayout orderEditorNumpad, @NonNull RiskProfileBinding riskProfile,
      @NonNull Guideline screenDivider) {
    this.rootView = rootView;
    this.legsAndParamsContainer = legsAndParamsContainer;
    this.legsAndParamsScrollview = legsAndParamsScrollview;
    this.numpad = numpad;
    this.numpadSide = numpadSide;
    this.orderEditorHeader = orderEditorHeader;
    this.orderEditorNumpad = orderEditorNumpad;
    this.riskProfile = riskProfile;
    this.screenDivider = screenDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TabletOrderentrySingleFragmentContentBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflating with attach false and then calling addView keeps a single path into bind. When
   * attachToParent is true, parent must not be null.
   */
  @NonNull
  public static TabletOrderentrySingleFragmentContentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.tablet_orderentry_single_fragment_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks ids up in declaration order, legs_and_params_container first and screen_divider last, so
   * the first absent id in that order is the one reported. A found view whose class differs from
   * the declared local type throws ClassCastException at the assignment.
   */
  @NonNull
  public static TabletOrderentrySingleFragmentContentBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its id so the error can name it.
    int id;
    missingId: {
      id = R.id.legs_and_params_container;
      LinearLayout legsAndParamsContainer = ViewBindings.findChildViewById(rootView, id);
      if (legsAndParamsContainer == null) {
        break missingId;
      }

      id = R.id.legs_and_params_scrollview;
      FixedGravityScrollView legsAndParamsScrollview = ViewBindings.findChildViewById(rootView, id);
      if (legsAndParamsScrollview == null) {
        break missingId;
      }

      id = R.id.numpad;
      View numpad = ViewBindings.findChildViewById(rootView, id);
      if (numpad == null) {
        break missingId;
      }
      // Binding the include here means a failure inside it is raised before later ids in the list,
      // such as risk_profile, are checked.
      NumpadBinding binding_numpad = NumpadBinding.bind(numpad);

      id = R.id.numpad_side;
      FrameLayout numpadSide = ViewBindings.findChildViewById(rootView, id);
      if (numpadSide == null) {
        break missingId;
      }

      id = R.id.order_editor_header;
      LinearLayout orderEditorHeader = ViewBindings.findChildViewById(rootView, id);
      if (orderEditorHeader == null) {
        break missingId;
      }

      id = R.id.order_editor_numpad;
      ConstraintLayout orderEditorNumpad = ViewBindings.findChildViewById(rootView, id);
      if (orderEditorNumpad == null) {
        break missingId;
      }

      id = R.id.risk_profile;
      View riskProfile = ViewBindings.findChildViewById(rootView, id);
      if (riskProfile == null) {
        break missingId;
      }
      RiskProfileBinding binding_riskProfile = RiskProfileBinding.bind(riskProfile);

      id = R.id.screen_divider;
      Guideline screenDivider = ViewBindings.findChildViewById(rootView, id);
      if (screenDivider == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new TabletOrderentrySingleFragmentContentBinding((ConstraintLayout) rootView,
          legsAndParamsContainer, legsAndParamsScrollview, binding_numpad, numpadSide,
          orderEditorHeader, orderEditorNumpad, binding_riskProfile, screenDivider);
    }
    // id still holds the value set just before the failed lookup, so getResourceName turns exactly
    // that id into the name shown in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
