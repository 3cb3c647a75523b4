/*
 * Binds the leg editor layout, whose LinearLayout root holds three selectors wrapped in a shared
 * binding class, a quantity selector, a strike selector, a side switcher layout, an image and a
 * value text. inflate builds the view tree and passes its root to bind, which searches for every
 * child by id and nests the sub-bindings for action, expiration, quantity, strike and type. All
 * eight child references are required: the first one not found stops binding with a
 * NullPointerException that names its resource id, and no partially built binding is returned.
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

public final class LegEditorFragmentBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final OrderEditorItemWithSelectionBinding actionSpinner;

  @NonNull
  public final OrderEditorItemWithSelectionBinding expirationSpinner;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final EditorQuantitySpinnerBinding quantitySpinner;

  @NonNull
  public final ConstraintLayout sideSwitcher;

  @NonNull
  public final LabeledSpinnerEditorBinding strikeSpinner;

  @NonNull
  public final OrderEditorItemWithSelectionBinding typeSpinner;

  @NonNull
  public final TextView value;

  public LegEditorFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull OrderEditorItemWithSelectionBinding actionSpinner,
      @NonNull OrderEditorItemWithSelectionBinding expirationSpinner,
      @NonNull ImageView imageView, @NonNull EditorQuantitySpinnerBinding quantitySpinner,
      @NonNull ConstraintLayout sideSwitcher,
      @NonNull LabeledSpinnerEditorBinding strikeSpinner,
      @NonNull OrderEditorItemWithSelectionBinding typeSpinner, @NonNull TextView value) {
    this.rootView = rootView;
    this.actionSpinner = actionSpinner;
    this.expirationSpinner = expirationSpinner;
    this.imageView = imageView;
    this.quantitySpinner = quantitySpinner;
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
  public static LegEditorFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LegEditorFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params for the root without attaching it; attachToParent true
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.leg_editor_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LegEditorFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.action_spinner;
      View actionSpinner = ViewBindings.findChildViewById(rootView, id);
      if (actionSpinner == null) {
        break missingId;
      }
      // Action, expiration and type all reuse the same nested binding class, each bound to its own
      // found view.
      OrderEditorItemWithSelectionBinding binding_actionSpinner =
          OrderEditorItemWithSelectionBinding.bind(actionSpinner);

      id = R.id.expiration_spinner;
      View expirationSpinner = ViewBindings.findChildViewById(rootView, id);
      if (expirationSpinner == null) {
        break missingId;
      }
      OrderEditorItemWithSelectionBinding binding_expirationSpinner =
          OrderEditorItemWithSelectionBinding.bind(expirationSpinner);

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.quantity_spinner;
      View quantitySpinner = ViewBindings.findChildViewById(rootView, id);
      if (quantitySpinner == null) {
        break missingId;
      }
      EditorQuantitySpinnerBinding binding_quantitySpinner =
          EditorQuantitySpinnerBinding.bind(quantitySpinner);

      id = R.id.side_switcher;
      // The side switcher is kept as the layout itself rather than wrapped in a nested binding, so
      // its children are reached through this ConstraintLayout.
      ConstraintLayout sideSwitcher = ViewBindings.findChildViewById(rootView, id);
      if (sideSwitcher == null) {
        break missingId;
      }

      id = R.id.strike_spinner;
      View strikeSpinner = ViewBindings.findChildViewById(rootView, id);
      if (strikeSpinner == null) {
        break missingId;
      }
      LabeledSpinnerEditorBinding binding_strikeSpinner =
          LabeledSpinnerEditorBinding.bind(strikeSpinner);

      id = R.id.type_spinner;
      View typeSpinner = ViewBindings.findChildViewById(rootView, id);
      if (typeSpinner == null) {
        break missingId;
      }
      OrderEditorItemWithSelectionBinding binding_typeSpinner =
          OrderEditorItemWithSelectionBinding.bind(typeSpinner);

      id = R.id.value;
      TextView value = ViewBindings.findChildViewById(rootView, id);
      if (value == null) {
        break missingId;
      }

      return new LegEditorFragmentBinding((LinearLayout) rootView, binding_actionSpinner,
          binding_expirationSpinner, imageView, binding_quantitySpinner, sideSwitcher,
          binding_strikeSpinner, binding_typeSpinner, value);
    }
    // getResourceName turns the stored int id into the package, type and entry name string used in
    // the message; it throws Resources.NotFoundException if the id has no name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
