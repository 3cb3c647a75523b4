/*
 * Binds the tablet alert-entry content layout: a ConstraintLayout root with two
 * FixedGravityScrollView panes, a FrameLayout, a Guideline and an included numpad. inflate hands
 * the root to bind, which finds the children in a fixed order. Only the numpad is wrapped in its
 * own NumpadBinding; the rest are stored as plain views. Any absent id ends the lookups and is
 * reported by its resource name.
 */
package com.fenvetro.tdmobile.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvetro.tdmobile.android.R;
import com.fenvetro.tdmobile.chart.FixedGravityScrollView;

public final class TabletAlertentryFragmentContentBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  @NonNull
  public final FixedGravityScrollView legsAndParamsScrollview;

  /**
   * Holds the included numpad's binding, built from the view found under R.id.numpad, rather than
   * that view itself.
   */
  @NonNull
  public final NumpadBinding numpad;

  @NonNull
  public final FrameLayout numpadSide;

  @NonNull
  public final FixedGravityScrollView orderEditorNumpad;

  /**
   * A Guideline is a view in the tree, so it needs an id and is found like any other child.
   * Without that id in the layout, every bind call throws.
   */
  @NonNull
  public final Guideline screenDivider;

  public TabletAlertentryFragmentContentBinding(@NonNull ConstraintLayout rootView,
      @NonNull FixedGravityScrollView legsAndParamsScrollview, @NonNull NumpadBinding numpad,
      @NonNull FrameLayout numpadSide, @NonNull FixedGravityScrollView orderEditorNumpad,
      @NonNull Guideline screenDivider) {
    this.rootView = rootView;
    this.legsAndParamsScrollview = legsAndParamsScrollview;
    this.numpad = numpad;
    this.numpadSide = numpadSide;
    this.orderEditorNumpad = orderEditorNumpad;
    this.screenDivider = screenDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TabletAlertentryFragmentContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TabletAlertentryFragmentContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but not attaching keeps the parent's layout params on the root,
    // and the manual addView still lets bind receive the root itself.
    View root = inflater.inflate(R.layout.tablet_alertentry_fragment_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TabletAlertentryFragmentContentBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.legs_and_params_scrollview;
      FixedGravityScrollView legsAndParamsScrollview = ViewBindings.findChildViewById(rootView, id);
      if (legsAndParamsScrollview == null) {
        break missingId;
      }

      id = R.id.numpad;
      // The numpad is looked up as a plain View so it can be null-checked before
      // NumpadBinding.bind receives it.
      View numpad = ViewBindings.findChildViewById(rootView, id);
      if (numpad == null) {
        break missingId;
      }
      NumpadBinding binding_numpad = NumpadBinding.bind(numpad);

      id = R.id.numpad_side;
      FrameLayout numpadSide = ViewBindings.findChildViewById(rootView, id);
      if (numpadSide == null) {
        break missingId;
      }

      id = R.id.order_editor_numpad;
      FixedGravityScrollView orderEditorNumpad = ViewBindings.findChildViewById(rootView, id);
      if (orderEditorNumpad == null) {
        break missingId;
      }

      id = R.id.screen_divider;
      Guideline screenDivider = ViewBindings.findChildViewById(rootView, id);
      if (screenDivider == null) {
        break missingId;
      }

      // Casting the root assumes the layout's top element is a ConstraintLayout. This runs only
      // after all five lookups succeed.
      return new TabletAlertentryFragmentContentBinding((ConstraintLayout) rootView,
          legsAndParamsScrollview, binding_numpad, numpadSide, orderEditorNumpad, screenDivider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
