/*
 * Binds a sub-row layout without an icon: a ConstraintLayout root holding a label, a sub-label, a
 * value and a vertical Guideline. bind() checks those four children in field order and throws with
 * the first missing view's resource name. The root also serves as rowContainer1, so both fields
 * point to the same view. The single account picker section binds its pal_available row through
 * this class.
 */
package com.fenratia.mobile.module.transfers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenratia.mobile.components.views.SchwabUITextView;
import com.fenratia.mobile.module.transfers.R;

public final class TransfersAccountPickerSubRowBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final SchwabUITextView labelField1;

  /**
   * Same object as root; it is taken from the root view itself, not looked up by id, so it can
   * never be reported missing.
   */
  @NonNull
  public final ConstraintLayout rowContainer1;

  @NonNull
  public final SchwabUITextView subLabel;

  @NonNull
  public final SchwabUITextView valueField1;

  /**
   * Guideline is a ConstraintLayout helper that other children are constrained to; it is bound
   * like the visible children and must be present.
   */
  @NonNull
  public final Guideline verticalDivider;

  public TransfersAccountPickerSubRowBinding(@NonNull ConstraintLayout root,
      @NonNull SchwabUITextView labelField1, @NonNull ConstraintLayout rowContainer1,
      @NonNull SchwabUITextView subLabel, @NonNull SchwabUITextView valueField1,
      @NonNull Guideline verticalDivider) {
    this.root = root;
    this.labelField1 = labelField1;
    this.rowContainer1 = rowContainer1;
    this.subLabel = subLabel;
    this.valueField1 = valueField1;
    this.verticalDivider = verticalDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static TransfersAccountPickerSubRowBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root comes back unattached and without a container's layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TransfersAccountPickerSubRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets attachToParent false so the layout root is returned; the parent
    // only supplies layout params and is attached to below when asked. Passing true with a null
    // parent throws at addView.
    View root = inflater.inflate(R.layout.transfers_account_picker_sub_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TransfersAccountPickerSubRowBinding bind(@NonNull View rootView) {
    // On a missing child view, the block is left with its id for the error below.
    int id;
    missingId: {
      SchwabUITextView labelField1 = ViewBindings.findChildViewById(rootView, R.id.label_field1);
      if (labelField1 == null) {
        id = R.id.label_field1;
        break missingId;
      }
      // A root that is not a ConstraintLayout throws ClassCastException here, after label_field1
      // is found but before subLabel is checked.
      ConstraintLayout rowContainer1 = (ConstraintLayout) rootView;

      SchwabUITextView subLabel = ViewBindings.findChildViewById(rootView, R.id.subLabel);
      if (subLabel == null) {
        id = R.id.subLabel;
        break missingId;
      }
      SchwabUITextView valueField1 = ViewBindings.findChildViewById(rootView, R.id.value_field1);
      if (valueField1 == null) {
        id = R.id.value_field1;
        break missingId;
      }
      Guideline verticalDivider = ViewBindings.findChildViewById(rootView, R.id.vertical_divider);
      if (verticalDivider == null) {
        id = R.id.vertical_divider;
        break missingId;
      }
      return new TransfersAccountPickerSubRowBinding((ConstraintLayout) rootView, labelField1,
          rowContainer1, subLabel, valueField1, verticalDivider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Example: with subLabel absent, the message is the fixed prefix followed by the full resource
    // name ending in id/subLabel.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
