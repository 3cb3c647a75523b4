/*
 * Gives typed access to the alert_editor_params layout, a LinearLayout holding seven selection
 * rows, each with its own divider. Six rows (exchange, instruction, position effect, route,
 * trigger, type) use OrderEditorItemWithSelectionBinding, the threshold row uses
 * EditorPriceSpinnerBinding, and every divider uses HorizontalDividerNoPaddingBinding. inflate
 * creates the tree, and bind walks fourteen ids in a fixed order, wrapping each view it finds in
 * its nested binding. The first missing id aborts the walk with an exception that names it.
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

/**
 * ViewBinding wrapper over alert_editor_params.xml layout
 */
public final class AlertEditorParamsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Refers to the root itself, not to a child: bind casts rootView and stores it here as well as
   * in rootView.
   */
  @NonNull
  public final LinearLayout editorParams;

  /**
   * Each row field has a matching Divider field with the same prefix, and bind requires both of
   * them.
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
   * Unlike the other six rows, the threshold row is bound as EditorPriceSpinnerBinding rather than
   * OrderEditorItemWithSelectionBinding.
   */
  @NonNull
  public final EditorPriceSpinnerBinding thresholdSpinner;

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
   * Takes nested bindings that are already built; bind is the usual way to get them all from one
   * consistent view tree.
   */
  public AlertEditorParamsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout editorParams,
      @NonNull OrderEditorItemWithSelectionBinding exchangeSpinner,
      @NonNull HorizontalDividerNoPaddingBinding exchangeSpinnerDivider,
      @NonNull OrderEditorItemWithSelectionBinding instructionSpinner,
      @NonNull HorizontalDividerNoPaddingBinding instructionSpinnerDivider,
      @NonNull OrderEditorItemWithSelectionBinding positionEffectSpinner,
      @NonNull HorizontalDividerNoPaddingBinding positionEffectSpinnerDivider,
      @NonNull OrderEditorItemWithSelectionBinding routeSpinner,
      @NonNull HorizontalDividerNoPaddingBinding routeSpinnerDivider,
      @NonNull EditorPriceSpinnerBinding thresholdSpinner,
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
  public static AlertEditorParamsBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the layout's root has no container to build layout params from, so its
    // layout_ attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlertEditorParamsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached, with the parent only shaping layout params; a true flag adds
    // it below and then needs a non-null parent.
    View root = inflater.inflate(R.layout.alert_editor_params, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlertEditorParamsBinding bind(@NonNull View rootView) {
    // Tracks the id last looked up; the code after the labeled block turns it into a resource name
    // for the error.
    int id;
    missingId: {
      // The root doubles as editorParams. This cast needs no lookup and throws ClassCastException
      // if the root is not a LinearLayout, before any child is checked.
      LinearLayout editorParams = (LinearLayout) rootView;

      // Lookups run row first, then its divider, in the order exchange, instruction, position
      // effect, route, threshold, trigger, type. The first null stops the walk, so later views are
      // not checked.
      id = R.id.exchange_spinner;
      View exchangeSpinner = ViewBindings.findChildViewById(rootView, id);
      if (exchangeSpinner == null) {
        break missingId;
      }
      // Each view that is found is wrapped in its nested binding straight away, before the next
      // lookup runs.
      OrderEditorItemWithSelectionBinding binding_exchangeSpinner = OrderEditorItemWithSelectionBinding.bind(exchangeSpinner);

      id = R.id.exchange_spinner_divider;
      View exchangeSpinnerDivider = ViewBindings.findChildViewById(rootView, id);
      if (exchangeSpinnerDivider == null) {
        break missingId;
      }
      // Dividers are required children too, so a missing divider fails the whole bind just as a
      // missing row does.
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

      // The threshold row is the only one wrapped by EditorPriceSpinnerBinding, so its field type
      // and this call must change together.
      id = R.id.threshold_spinner;
      View thresholdSpinner = ViewBindings.findChildViewById(rootView, id);
      if (thresholdSpinner == null) {
        break missingId;
      }
      EditorPriceSpinnerBinding binding_thresholdSpinner = EditorPriceSpinnerBinding.bind(thresholdSpinner);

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

      // The type row and its divider are the last pair checked, so their absence is reported only
      // once all earlier views exist.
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

      // Arguments follow the constructor's parameter order, each row before its divider, so adding
      // a row means updating the fields, the constructor and this call together.
      return new AlertEditorParamsBinding((LinearLayout) rootView, editorParams, binding_exchangeSpinner, binding_exchangeSpinnerDivider, binding_instructionSpinner, binding_instructionSpinnerDivider, binding_positionEffectSpinner, binding_positionEffectSpinnerDivider, binding_routeSpinner, binding_routeSpinnerDivider, binding_thresholdSpinner, binding_thresholdSpinnerDivider, binding_triggerSpinner, binding_triggerSpinnerDivider, binding_typeSpinner, binding_typeSpinnerDivider);
    }
    // Example: if exchange_spinner is found but exchange_spinner_divider is not, id still holds
    // the divider's id, and the message ends with that divider's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
