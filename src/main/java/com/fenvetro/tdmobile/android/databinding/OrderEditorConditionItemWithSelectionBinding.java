/*
 * Binds the order_editor_condition_item_with_selection layout: a ConstraintLayout root holding a
 * label TextView and a value TextView. Besides inflating its own copy, the market card's bind
 * calls this class's bind on its method_spinner and trigger_spinner children.
 */
package com.fenvetro.tdmobile.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvetro.tdmobile.android.R;

public final class OrderEditorConditionItemWithSelectionBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView label;

  @NonNull
  public final TextView value;

  public OrderEditorConditionItemWithSelectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView label, @NonNull TextView value) {
    this.rootView = rootView;
    this.label = label;
    this.value = value;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderEditorConditionItemWithSelectionBinding inflate(
      @NonNull LayoutInflater inflater) {
    // The inflater gets a null parent, so the resulting root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderEditorConditionItemWithSelectionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so root is the ConstraintLayout itself; attaching is
    // done by hand below.
    View root = inflater.inflate(R.layout.order_editor_condition_item_with_selection, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderEditorConditionItemWithSelectionBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    // label is checked before value, so when both are missing the error names label.
    missingId: {
      id = R.id.label;
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = R.id.value;
      TextView value = ViewBindings.findChildViewById(rootView, id);
      if (value == null) {
        break missingId;
      }

      // When this binds a spinner row of the market card, rootView is that row's view, so that
      // view must be a ConstraintLayout or the cast throws.
      return new OrderEditorConditionItemWithSelectionBinding((ConstraintLayout) rootView, label,
          value);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
