/*
 * Creates or wraps a cell_two_line_visibility layout and exposes its checkbox image, the area over
 * the checkbox, two text lines and the drag image. Both inflate overloads hand the inflated root
 * to bind. bind resolves the five children in declaration order and stops at the first absent one,
 * then throws with that ID's resource name. A binding only holds the view references.
 */
package com.fenvetro.tdmobile.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvetro.tdmobile.android.R;

/**
 * ViewBinding wrapper over cell_two_line_visibility.xml: visibility checkbox, two lines of text and a
 * drag handle.
 */
public final class CellTwoLineVisibilityBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView checkbox;

  /**
   * Typed as plain View, so any view type with this ID satisfies the lookup.
   */
  @NonNull
  public final View disabledCheckboxArea;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView description;

  @NonNull
  public final ImageView drag;

  /**
   * Keeps the references exactly as passed; null checks happen only in bind.
   */
  public CellTwoLineVisibilityBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView checkbox, @NonNull View disabledCheckboxArea, @NonNull TextView title, @NonNull TextView description, @NonNull ImageView drag) {
    this.rootView = rootView;
    this.checkbox = checkbox;
    this.disabledCheckboxArea = disabledCheckboxArea;
    this.title = title;
    this.description = description;
    this.drag = drag;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellTwoLineVisibilityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellTwoLineVisibilityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag makes inflate return the layout root, which bind needs, instead of the
    // parent; adding to parent is a separate step.
    View root = inflater.inflate(R.layout.cell_two_line_visibility, parent, false);
    // Throws NullPointerException when parent is null and attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellTwoLineVisibilityBinding bind(@NonNull View rootView) {
    // Stays at the ID that failed; if only drag is absent, the first four lookups succeed and id
    // ends as R.id.drag.
    int id;
    // Lookups stop at the first missing ID, which is reported by resource name below.
    missingId: {
      id = R.id.checkbox;
      ImageView checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.disabled_checkbox_area;
      // The result is assigned to View, so no cast beyond View applies; the ImageView and TextView
      // lookups around it throw ClassCastException if a view with that ID has another type.
      View disabledCheckboxArea = ViewBindings.findChildViewById(rootView, id);
      if (disabledCheckboxArea == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.drag;
      ImageView drag = ViewBindings.findChildViewById(rootView, id);
      if (drag == null) {
        break missingId;
      }

      // Root must be a ConstraintLayout or the cast throws ClassCastException.
      return new CellTwoLineVisibilityBinding((ConstraintLayout) rootView, checkbox, disabledCheckboxArea, title, description, drag);
    }
    // Reached only after a break, so the name always belongs to a lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
