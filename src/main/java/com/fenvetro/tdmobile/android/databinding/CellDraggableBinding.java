/*
 * Binds the views of cell_draggable to typed final fields so callers skip ID lookups. Both inflate
 * overloads end in bind, which checks that title, description and label exist, in that order, and
 * only then calls the constructor. A missing view surfaces as a NullPointerException naming its
 * resource, and the instance holds no other state.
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

/**
 * ViewBinding wrapper over cell_draggable.xml: a draggable row with title, description and a label.
 */
public final class CellDraggableBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView description;

  @NonNull
  public final TextView label;

  /**
   * Stores the views unchecked; only bind verifies they were found, so direct callers must pass
   * real views.
   */
  public CellDraggableBinding(@NonNull ConstraintLayout rootView, @NonNull TextView title, @NonNull TextView description, @NonNull TextView label) {
    this.rootView = rootView;
    this.title = title;
    this.description = description;
    this.label = label;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellDraggableBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's own layout_width and layout_height are not turned into layout
    // params, and the view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellDraggableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, so it returns the layout root itself instead of the
    // parent; a non-null parent still supplies matching layout params.
    View root = inflater.inflate(R.layout.cell_draggable, parent, false);
    // Throws NullPointerException when parent is null and attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellDraggableBinding bind(@NonNull View rootView) {
    int id;
    // Lookups stop at the first missing ID, which is reported by resource name below.
    missingId: {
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

      id = R.id.label;
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      // Root must be a ConstraintLayout or the cast throws ClassCastException.
      return new CellDraggableBinding((ConstraintLayout) rootView, title, description, label);
    }
    // id still holds the lookup that failed, e.g. R.id.label when title and description were
    // found, so the message names exactly that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
