/*
 * Collects the alert editor's parameter rows from the tablet_alert_editor_params layout: a
 * LinearLayout root holding seven selector rows, each paired with a divider. Most fields are
 * themselves bindings rather than plain views. bind first finds each included row by id, then
 * hands it to the matching sub-layout's bind, so one call wires the whole tree. Six selector rows
 * use OrderEditorItemWithSelectionBinding, and the threshold row uses
 * TabletEditorPriceFieldBinding. Lookups run in a fixed order and stop at the first absent id,
 * which is reported by its resource name.
 */
package com.fenvetro.tdmobile.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvetro.tdmobile.android.R;

public final class TabletAlertEditorParamsBinding implements ViewBinding {
  public final LinearLayout rootView;

  /**
   * This is the same object as rootView, because bind takes it from the root itself and not from a
   * child lookup.
   */
  @NonNull
  public final LinearLayout editorParams;

  /**
   * The spinner and divider fields hold nested bindings built from included sub-layouts. Their
   * views are reached through each nested binding's own members.
   */
  @NonNull
  public final OrderEditorItemWithSelectionBinding exchangeSpinner;

  @NonNull
  public final HorizontalDividerNoPaddingBinding exchangeSpinnerDivider;

  @NonNull
  public final OrderEditorItemWithSelectionBinding instructionSpinner;

  @NonNull
  public final HorizontalDividerNoPaddingBinding instructionSpinnerDivider;

  @NonNull
  public final OrderEditorItemWithSelectionBinding positionEffectSpinner;

  @NonNull
  public final HorizontalDividerNoPaddingBinding positionEffectSpinnerDivider;

  @NonNull
  public final OrderEditorItemWithSelectionBinding routeSpinner;

  @NonNull
  public final HorizontalDividerNoPaddingBinding routeSpinnerDivider;

  /**
   * This row holds a TabletEditorPriceFieldBinding, not the selection binding the other six rows
   * use, so its included layout must satisfy that class's bind.
   */
  @NonNull
  public final TabletEditorPriceFieldBinding thresholdSpinner;

  @NonNull
  public final HorizontalDividerNoPaddingBinding thresholdSpinnerDivider;

  @NonNull
  public final OrderEditorItemWithSelectionBinding triggerSpinner;

  @NonNull
  public final HorizontalDividerNoPaddingBinding triggerSpinnerDivider;

  @NonNull
  public final OrderEditorItemWithSelectionBinding typeSpinner;

  @NonNull
  public final HorizontalDividerNoPaddingBinding typeSpinnerDivider;

  /**
   * The constructor stores its arguments as given without checking them. A caller that bypasses
   * bind must supply holders that match the layout.
   */
  public TabletAlertEditorParamsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout editorParams,
      @NonNull OrderEditorItemWithSelectionBinding exchangeSpinner,
      @NonNull HorizontalDividerNoPaddingBinding exchangeSpinnerDivider,
      @NonNull OrderEditorItemWithSelectionBinding instructionSpinner,
      @NonNull HorizontalDividerNoPaddingBinding instructionSpinnerDivider,
      @NonNull OrderEditorItemWithSelectionBinding positionEffectSpinner,
      @NonNull HorizontalDividerNoPaddingBinding positionEffectSpinnerDivider,
      @NonNull OrderEditorItemWithSelectionBinding routeSpinner,
      @NonNull HorizontalDividerNoPaddingBinding routeSpinnerDivider,
      @NonNull TabletEditorPriceFieldBinding thresholdSpinner,
      @NonNull HorizontalDividerNoPaddingBinding thresholdSpinnerDivider,
      @NonNull OrderEditorItemWithSelectionBinding triggerSpinner,
      @NonNull HorizontalDividerNoPaddingBinding triggerSpinnerDivider,
      @NonNull OrderEditorItemWithSelectionBinding typeSpinner,
      @NonNull HorizontalDividerNoPaddingBinding typeSpinnerDivider) {
    this.rootView = rootView;
    this.editorParams = editorParams;
    this.exchangeSpinner = exchangeSpinner;
    this.exchangeSpinnerDivider = exchangeSpinnerDivider;
    this.instructionSpinner = instructionSpinner;
    this.instructionSpinnerDivider = instructionSpinnerDivider;
    this.positionEffectSpinner = positionEffectSpinner;
    this.positionEffectSpinnerDivider = positionEffectSpinnerDivider;
    this.routeSpinner = routeSpinner;
    this.routeSpinnerDivider = routeSpinnerDivider;
    this.thresholdSpinner = thresholdSpinner;
    this.thresholdSpinnerDivider = thresholdSpinnerDivider;
    this.triggerSpinner = triggerSpinner;
    this.triggerSpinnerDivider = triggerSpinnerDivider;
    this.typeSpinner = typeSpinner;
    this.typeSpinnerDivider = typeSpinnerDivider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TabletAlertEditorParamsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TabletAlertEditorParamsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching gives the root layout params from the parent,
    // while the root itself is still what bind receives.
    View root = inflater.inflate(R.layout.tablet_alert_editor_params, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TabletAlertEditorParamsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // The root is cast before any lookup, so a root that is not a LinearLayout fails with
      // ClassCastException before any missing-id check runs.
      LinearLayout editorParams = (LinearLayout) rootView;
      id = R.id.exchange_spinner;
      // Each included row is first found as a plain View so its presence can be tested. Only a
      // view that exists is passed on to the sub-layout's bind.
      View exchangeSpinner = ViewBindings.findChildViewById(rootView, id);
      if (exchangeSpinner == null) {
        break missingId;
      }
      // An exception thrown inside a nested bind is not caught here. It reaches the caller
      // directly instead of producing the missingId message below.
      OrderEditorItemWithSelectionBinding binding_exchangeSpinner = OrderEditorItemWithSelectionBinding.bind(exchangeSpinner);

      id = R.id.exchange_spinner_divider;
      View exchangeSpinnerDivider = ViewBindings.findChildViewById(rootView, id);
      if (exchangeSpinnerDivider == null) {
        break missingId;
      }
      HorizontalDividerNoPaddingBinding binding_exchangeSpinnerDivider = HorizontalDividerNoPaddingBinding.bind(exchangeSpinnerDivider);

      id = R.id.instruction_spinner;
      View instructionSpinner = ViewBindings.findChildViewById(rootView, id);
      if (instructionSpinner == null) {
        break missingId;
      }
      OrderEditorItemWithSelectionBinding binding_instructionSpinner = OrderEditorItemWithSelectionBinding.bind(instructionSpinner);

      id = R.id.instruction_spinner_divider;
      View instructionSpinnerDivider = ViewBindings.findChildViewById(rootView, id);
      if (instructionSpinnerDivider == null) {
        break missingId;
      }
      HorizontalDividerNoPaddingBinding binding_instructionSpinnerDivider = HorizontalDividerNoPaddingBinding.bind(instructionSpinnerDivider);

      id = R.id.position_effect_spinner;
      View positionEffectSpinner = ViewBindings.findChildViewById(rootView, id);
      if (positionEffectSpinner == null) {
        break missingId;
      }
      OrderEditorItemWithSelectionBinding binding_positionEffectSpinner = OrderEditorItemWithSelectionBinding.bind(positionEffectSpinner);

      id = R.id.position_effect_spinner_divider;
      View positionEffectSpinnerDivider = ViewBindings.findChildViewById(rootView, id);
      if (positionEffectSpinnerDivider == null) {
        break missingId;
      }
      HorizontalDividerNoPaddingBinding binding_positionEffectSpinnerDivider = HorizontalDividerNoPaddingBinding.bind(positionEffectSpinnerDivider);

      id = R.id.route_spinner;
      View routeSpinner = ViewBindings.findChildViewById(rootView, id);
      if (routeSpinner == null) {
        break missingId;
      }
      OrderEditorItemWithSelectionBinding binding_routeSpinner = OrderEditorItemWithSelectionBinding.bind(routeSpinner);

      id = R.id.route_spinner_divider;
      View routeSpinnerDivider = ViewBindings.findChildViewById(rootView, id);
      if (routeSpinnerDivider == null) {
        break missingId;
      }
      HorizontalDividerNoPaddingBinding binding_routeSpinnerDivider = HorizontalDividerNoPaddingBinding.bind(routeSpinnerDivider);

      id = R.id.threshold_spinner;
      View thresholdSpinner = ViewBindings.findChildViewById(rootView, id);
      if (thresholdSpinner == null) {
        break missingId;
      }
      // This nested bind is TabletEditorPriceFieldBinding.bind, which requires five children of
      // its own. If one of them is absent, the exception names that inner id rather than
      // threshold_spinner.
      TabletEditorPriceFieldBinding binding_thresholdSpinner = TabletEditorPriceFieldBinding.bind(thresholdSpinner);

      id = R.id.threshold_spinner_divider;
      View thresholdSpinnerDivider = ViewBindings.findChildViewById(rootView, id);
      if (thresholdSpinnerDivider == null) {
        break missingId;
      }
      HorizontalDividerNoPaddingBinding binding_thresholdSpinnerDivider = HorizontalDividerNoPaddingBinding.bind(thresholdSpinnerDivider);

      id = R.id.trigger_spinner;
      View triggerSpinner = ViewBindings.findChildViewById(rootView, id);
      if (triggerSpinner == null) {
        break missingId;
      }
      OrderEditorItemWithSelectionBinding binding_triggerSpinner = OrderEditorItemWithSelectionBinding.bind(triggerSpinner);

      id = R.id.trigger_spinner_divider;
      View triggerSpinnerDivider = ViewBindings.findChildViewById(rootView, id);
      if (triggerSpinnerDivider == null) {
        break missingId;
      }
      HorizontalDividerNoPaddingBinding binding_triggerSpinnerDivider = HorizontalDividerNoPaddingBinding.bind(triggerSpinnerDivider);

      id = R.id.type_spinner;
      View typeSpinner = ViewBindings.findChildViewById(rootView, id);
      if (typeSpinner == null) {
        break missingId;
      }
      OrderEditorItemWithSelectionBinding binding_typeSpinner = OrderEditorItemWithSelectionBinding.bind(typeSpinner);

      id = R.id.type_spinner_divider;
      View typeSpinnerDivider = ViewBindings.findChildViewById(rootView, id);
      if (typeSpinnerDivider == null) {
        break missingId;
      }
      HorizontalDividerNoPaddingBinding binding_typeSpinnerDivider = HorizontalDividerNoPaddingBinding.bind(typeSpinnerDivider);

      // After the root come editorParams and then seven pairs, each a selector binding followed by
      // its divider binding, in lookup order. Arguments are matched by position, so two same-typed
      // bindings passed in swapped order would compile and land in the wrong fields.
      return new TabletAlertEditorParamsBinding((LinearLayout) rootView, editorParams,
          binding_exchangeSpinner, binding_exchangeSpinnerDivider, binding_instructionSpinner,
          binding_instructionSpinnerDivider, binding_positionEffectSpinner,
          binding_positionEffectSpinnerDivider, binding_routeSpinner, binding_routeSpinnerDivider,
          binding_thresholdSpinner, binding_thresholdSpinnerDivider, binding_triggerSpinner,
          binding_triggerSpinnerDivider, binding_typeSpinner, binding_typeSpinnerDivider);
    }
    // Example: if every view through route_spinner_divider exists but threshold_spinner does not,
    // id is R.id.threshold_spinner at the break. The thrown message then ends with that id's full
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
