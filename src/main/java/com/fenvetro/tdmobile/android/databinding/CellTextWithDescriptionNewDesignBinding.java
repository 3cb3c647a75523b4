/*
 * Creates or wraps a cell_text_with_description_new_design layout and exposes its title and
 * description. Inflation by either overload flows into bind, which resolves the two children by ID
 * in order and returns a binding around the given root. If one is absent, bind reports it by
 * resource name instead of returning a partial binding. The class keeps no state beyond the final
 * view references.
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
 * ViewBinding wrapper over cell_text_with_description_new_design.xml: a clickable row with title and
 * description.
 */
public final class CellTextWithDescriptionNewDesignBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView description;

  /**
   * Assigns the three views with no validation; bind performs the null checks on the usual path.
   */
  public CellTextWithDescriptionNewDesignBinding(@NonNull ConstraintLayout rootView, @NonNull TextView title, @NonNull TextView description) {
    this.rootView = rootView;
    this.title = title;
    this.description = description;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellTextWithDescriptionNewDesignBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellTextWithDescriptionNewDesignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching means the returned view is this layout's root; if attachToParent
    // is true, it is added to parent afterwards.
    View root = inflater.inflate(R.layout.cell_text_with_description_new_design, parent, false);
    // Throws NullPointerException when parent is null and attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellTextWithDescriptionNewDesignBinding bind(@NonNull View rootView) {
    // Records which ID is being searched, so a break leaves the failing ID here for the error
    // message.
    int id;
    // Lookups stop at the first missing ID, which is reported by resource name below.
    missingId: {
      id = R.id.title;
      // If a view with this ID exists but is not a TextView, the generic result's cast throws
      // ClassCastException instead of taking the missing-ID path.
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      // Root must be a ConstraintLayout or the cast throws ClassCastException.
      return new CellTextWithDescriptionNewDesignBinding((ConstraintLayout) rootView, title, description);
    }
    // Converts the numeric ID into its entry name so that the exception text identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
