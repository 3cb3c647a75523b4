/*
 * Binds the tablet order-leg editor layout to typed fields. inflate parses the layout and hands
 * its root to bind. bind looks up each required child by id, wraps included sub-layouts in their
 * own binding classes, and passes everything to the constructor. The resulting object holds only
 * final references, so it reflects the view tree as it stood at bind time. Both entry points fail
 * with a NullPointerException naming the first absent id instead of returning a partial binding.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvetro.tdmobile.android.R;

public final class TabletOrderLegEditorBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * This field and typeSpinner are both built by OrderEditorItemWithSelectionBinding, but from two
   * different child views, so each holds its own instance.
   */
  @NonNull
  public final OrderEditorItemWithSelectionBinding actionSpinner;

  @NonNull
  public final TabletOrderLegEditorExpirationSpinnerBinding expirationSpinner;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final NumpadBinding numpad;

  @NonNull
  public final EditorQuantitySpinnerBinding quantitySpinner;

  @NonNull
  public final HorizontalDividerNoPaddingBinding quantitySpinnerDivider;

  @NonNull
  public final ConstraintLayout sideSwitcher;

  @NonNull
  public final LabeledSpinnerEditorBinding strikeSpinner;

  @NonNull
  public final OrderEditorItemWithSelectionBinding typeSpinner;

  @NonNull
  public final TextView value;

  /**
   * Stores already-resolved views without checking them; bind is the path that rejects a missing
   * child before this constructor runs.
   */
  public TabletOrderLegEditorBinding(@NonNull LinearLayout rootView,
      @NonNull OrderEditorItemWithSelectionBinding actionSpinner,
      @NonNull TabletOrderLegEditorExpirationSpinnerBinding expirationSpinner,
      @NonNull ImageView imageView, @NonNull NumpadBinding numpad,
      @NonNull EditorQuantitySpinnerBinding quantitySpinner,
      @NonNull HorizontalDividerNoPaddingBinding quantitySpinnerDivider,
      @NonNull ConstraintLayout sideSwitcher, @NonNull LabeledSpinnerEditorBinding strikeSpinner,
      @NonNull OrderEditorItemWithSelectionBinding typeSpinner, @NonNull TextView value) {
    this.rootView = rootView;
    this.actionSpinner = actionSpinner;
    this.expirationSpinner = expirationSpinner;
    this.imageView = imageView;
    this.numpad = numpad;
    this.quantitySpinner = quantitySpinner;
    this.quantitySpinnerDivider = quantitySpinnerDivider;
    this.sideSwitcher = sideSwitcher;
    this.strikeSpinner = strikeSpinner;
    this.typeSpinner = typeSpinner;
    this.value = value;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TabletOrderLegEditorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is passed to the inflater with attach set to false, so the root can take layout
   * parameters from it without being added. The root is added only below, when attachToParent is
   * true. In that case parent must be non-null, or addView throws a NullPointerException.
   */
  @NonNull
  public static TabletOrderLegEditorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.tablet_order_leg_editor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks children in a fixed order, action_spinner first and value last, so when several are
   * absent the error names the earliest. For example, a layout missing both numpad and value
   * reports numpad. Each lookup result is assigned to its declared type, so a child found with a
   * different view class throws ClassCastException.
   */
  @NonNull
  public static TabletOrderLegEditorBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its id so the error can name it.
    int id;
    missingId: {
      id = R.id.action_spinner;
      View actionSpinner = ViewBindings.findChildViewById(rootView, id);
      if (actionSpinner == null) {
        break missingId;
      }
      // Included layouts are bound as soon as their container is found, before later ids are
      // checked. A failure inside a nested bind therefore surfaces before any later missing id
      // here.
      OrderEditorItemWithSelectionBinding binding_actionSpinner = OrderEditorItemWithSelectionBinding.bind(actionSpinner);

      id = R.id.expiration_spinner;
      View expirationSpinner = ViewBindings.findChildViewById(rootView, id);
      if (expirationSpinner == null) {
        break missingId;
      }
      TabletOrderLegEditorExpirationSpinnerBinding binding_expirationSpinner = TabletOrderLegEditorExpirationSpinnerBinding.bind(expirationSpinner);

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.numpad;
      View numpad = ViewBindings.findChildViewById(rootView, id);
      if (numpad == null) {
        break missingId;
      }
      NumpadBinding binding_numpad = NumpadBinding.bind(numpad);

      id = R.id.quantity_spinner;
      View quantitySpinner = ViewBindings.findChildViewById(rootView, id);
      if (quantitySpinner == null) {
        break missingId;
      }
      EditorQuantitySpinnerBinding binding_quantitySpinner = EditorQuantitySpinnerBinding.bind(quantitySpinner);

      id = R.id.quantity_spinner_divider;
      View quantitySpinnerDivider = ViewBindings.findChildViewById(rootView, id);
      if (quantitySpinnerDivider == null) {
        break missingId;
      }
      HorizontalDividerNoPaddingBinding binding_quantitySpinnerDivider = HorizontalDividerNoPaddingBinding.bind(quantitySpinnerDivider);

      id = R.id.side_switcher;
      ConstraintLayout sideSwitcher = ViewBindings.findChildViewById(rootView, id);
      if (sideSwitcher == null) {
        break missingId;
      }

      id = R.id.strike_spinner;
      View strikeSpinner = ViewBindings.findChildViewById(rootView, id);
      if (strikeSpinner == null) {
        break missingId;
      }
      LabeledSpinnerEditorBinding binding_strikeSpinner = LabeledSpinnerEditorBinding.bind(strikeSpinner);

      id = R.id.type_spinner;
      View typeSpinner = ViewBindings.findChildViewById(rootView, id);
      if (typeSpinner == null) {
        break missingId;
      }
      OrderEditorItemWithSelectionBinding binding_typeSpinner = OrderEditorItemWithSelectionBinding.bind(typeSpinner);

      id = R.id.value;
      TextView value = ViewBindings.findChildViewById(rootView, id);
      if (value == null) {
        break missingId;
      }

      // The cast requires the top element of the layout to be a LinearLayout; any other type
      // throws ClassCastException.
      return new TabletOrderLegEditorBinding((LinearLayout) rootView, binding_actionSpinner,
          binding_expirationSpinner, imageView, binding_numpad, binding_quantitySpinner,
          binding_quantitySpinnerDivider, sideSwitcher, binding_strikeSpinner, binding_typeSpinner,
          value);
    }
    // Reached only through a break, so id holds the last id assigned, which is the one that was
    // not found. getResourceName turns that int into readable text for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
