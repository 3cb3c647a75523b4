/*
 * Holds the comparison editor layout: a LinearLayout root containing two included sections, one
 * for the comparison color and one for the comparison type. bind finds each section by id and
 * passes the found view to that section's own binding class. It keeps the returned bindings as
 * fields, so callers reach nested views through them. A missing section ends in a
 * NullPointerException naming its id.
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

public final class ComparisonEditorFragmentBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Binding built by ParameterColorBinding.bind from the view found under comparison_color.
   */
  @NonNull
  public final ParameterColorBinding comparisonColor;

  /**
   * Binding built by LabeledSpinnerBinding.bind from the view found under comparison_type.
   */
  @NonNull
  public final LabeledSpinnerBinding comparisonType;

  public ComparisonEditorFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull ParameterColorBinding comparisonColor,
      @NonNull LabeledSpinnerBinding comparisonType) {
    this.rootView = rootView;
    this.comparisonColor = comparisonColor;
    this.comparisonType = comparisonType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComparisonEditorFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComparisonEditorFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the editor root itself is returned; a non-null parent only supplies
    // layout params unless attachToParent is true.
    View root = inflater.inflate(R.layout.comparison_editor_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComparisonEditorFragmentBinding bind(@NonNull View rootView) {
    // When a view is missing, id holds the id that was not found.
    int id;
    missingId: {
      id = R.id.comparison_color;
      // Found as a plain View because the included section is handed to its own binding's bind
      // rather than used directly.
      View comparisonColor = ViewBindings.findChildViewById(rootView, id);
      if (comparisonColor == null) {
        break missingId;
      }
      // The color section is bound before the type lookup, so if comparison_type is missing, this
      // binding is built and then dropped when the error is thrown.
      ParameterColorBinding binding_comparisonColor = ParameterColorBinding.bind(comparisonColor);

      id = R.id.comparison_type;
      // id was set to comparison_type just before, so a null here reports comparison_type.
      View comparisonType = ViewBindings.findChildViewById(rootView, id);
      if (comparisonType == null) {
        break missingId;
      }
      LabeledSpinnerBinding binding_comparisonType = LabeledSpinnerBinding.bind(comparisonType);

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new ComparisonEditorFragmentBinding((LinearLayout) rootView, binding_comparisonColor,
          binding_comparisonType);
    }
    // Reached only through a break, with id naming the section that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
