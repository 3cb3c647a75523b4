/*
 * Binds one row made of a label, a value text and two image buttons. All four are found by ID
 * beneath the row's root and kept in public final fields. inflate builds the row and passes it to
 * bind. bind checks the IDs in the order label, value_label, left_spinner_btn, right_spinner_btn,
 * and throws on the first one it cannot find. A binding is therefore only returned with all four
 * views present.
 */
package com.fenvetro.tdmobile.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvetro.tdmobile.android.R;

/**
 * ViewBinding wrapper over labeled_spinner.xml: a label, the selected value and the two arrow buttons
 * that step through the items.
 */
public final class LabeledSpinnerBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView label;

  @NonNull
  public final TextView valueLabel;

  @NonNull
  public final ImageButton leftSpinnerBtn;

  @NonNull
  public final ImageButton rightSpinnerBtn;

  /**
   * Assigns the views without null checks. Only bind guarantees they are non-null, so anyone
   * calling this constructor directly must pass real views.
   */
  public LabeledSpinnerBinding(@NonNull LinearLayout rootView, @NonNull TextView label, @NonNull TextView valueLabel, @NonNull ImageButton leftSpinnerBtn, @NonNull ImageButton rightSpinnerBtn) {
    this.rootView = rootView;
    this.label = label;
    this.valueLabel = valueLabel;
    this.leftSpinnerBtn = leftSpinnerBtn;
    this.rightSpinnerBtn = rightSpinnerBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LabeledSpinnerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LabeledSpinnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the row, not parent. bind casts that row to
    // LinearLayout, which would fail on an arbitrary parent.
    View root = inflater.inflate(R.layout.labeled_spinner, parent, false);
    // Throws NullPointerException when parent is null and attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LabeledSpinnerBinding bind(@NonNull View rootView) {
    int id;
    // Lookups stop at the first missing ID, which is reported by resource name below.
    missingId: {
      // The search covers only views beneath rootView. A view with the same R.id.label elsewhere
      // on screen is never picked up, so each row binds its own label.
      id = R.id.label;
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = R.id.value_label;
      TextView valueLabel = ViewBindings.findChildViewById(rootView, id);
      if (valueLabel == null) {
        break missingId;
      }

      id = R.id.left_spinner_btn;
      // The assignment casts to ImageButton. A view under this ID of another class throws
      // ClassCastException here rather than reaching the missing-ID message.
      ImageButton leftSpinnerBtn = ViewBindings.findChildViewById(rootView, id);
      if (leftSpinnerBtn == null) {
        break missingId;
      }

      id = R.id.right_spinner_btn;
      ImageButton rightSpinnerBtn = ViewBindings.findChildViewById(rootView, id);
      if (rightSpinnerBtn == null) {
        break missingId;
      }

      // Root must be a LinearLayout or the cast throws ClassCastException.
      return new LabeledSpinnerBinding((LinearLayout) rootView, label, valueLabel, leftSpinnerBtn, rightSpinnerBtn);
    }
    // getResourceName returns "package:id/entry". When both buttons are missing, the message ends
    // in "id/left_spinner_btn", because that lookup runs first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
