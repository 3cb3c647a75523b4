/*
 * Binds the labeled_spinner_highlighted layout: a LinearLayout root containing a Spinner, a label
 * TextView and two ImageButtons. Both inflate overloads funnel into bind. bind resolves the four
 * children in declaration order and throws a NullPointerException naming the first missing id. No
 * listeners or adapters are set here; callers wire them through the public fields after binding.
 */
package com.fenvetro.tdmobile.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvetro.tdmobile.android.R;

public final class LabeledSpinnerHighlightedBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Spinner internalSpinner;

  @NonNull
  public final TextView label;

  @NonNull
  public final ImageButton leftSpinnerBtn;

  @NonNull
  public final ImageButton rightSpinnerBtn;

  public LabeledSpinnerHighlightedBinding(@NonNull LinearLayout rootView,
      @NonNull Spinner internalSpinner, @NonNull TextView label,
      @NonNull ImageButton leftSpinnerBtn, @NonNull ImageButton rightSpinnerBtn) {
    this.rootView = rootView;
    this.internalSpinner = internalSpinner;
    this.label = label;
    this.leftSpinnerBtn = leftSpinnerBtn;
    this.rightSpinnerBtn = rightSpinnerBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LabeledSpinnerHighlightedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LabeledSpinnerHighlightedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached keeps the parent's layout params but defers the addView to the flag check
    // below.
    View root = inflater.inflate(R.layout.labeled_spinner_highlighted, parent, false);
    // With attachToParent true the caller must supply a parent, since addView is invoked on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LabeledSpinnerHighlightedBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.internal_spinner;
      // If the spinner is absent, no other child is looked up and the message names
      // internal_spinner.
      Spinner internalSpinner = ViewBindings.findChildViewById(rootView, id);
      if (internalSpinner == null) {
        break missingId;
      }

      id = R.id.label;
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = R.id.left_spinner_btn;
      ImageButton leftSpinnerBtn = ViewBindings.findChildViewById(rootView, id);
      if (leftSpinnerBtn == null) {
        break missingId;
      }

      id = R.id.right_spinner_btn;
      ImageButton rightSpinnerBtn = ViewBindings.findChildViewById(rootView, id);
      if (rightSpinnerBtn == null) {
        break missingId;
      }

      // Construction happens only after all four lookups return non-null, matching the @NonNull
      // fields; the root must be a LinearLayout for the cast to succeed.
      return new LabeledSpinnerHighlightedBinding((LinearLayout) rootView, internalSpinner, label,
          leftSpinnerBtn, rightSpinnerBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
