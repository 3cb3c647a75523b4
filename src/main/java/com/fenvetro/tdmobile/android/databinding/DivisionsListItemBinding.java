/*
 * Binds the divisions_list_item layout, whose LinearLayout root holds one required child,
 * division_color_bar, kept as a plain View. inflate produces the root and defers to bind, which
 * throws if that child is absent.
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

public final class DivisionsListItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final View divisionColorBar;

  public DivisionsListItemBinding(@NonNull LinearLayout rootView,
      @NonNull View divisionColorBar) {
    this.rootView = rootView;
    this.divisionColorBar = divisionColorBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DivisionsListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DivisionsListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against the parent only for layout parameters; the root is returned unattached
    // unless attachToParent is set.
    View root = inflater.inflate(R.layout.divisions_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DivisionsListItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // With a single lookup, a break here always reports division_color_bar as the missing id.
      id = R.id.division_color_bar;
      View divisionColorBar = ViewBindings.findChildViewById(rootView, id);
      if (divisionColorBar == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast. divisionColorBar is typed View, so any view
      // class with that id is accepted.
      return new DivisionsListItemBinding((LinearLayout) rootView, divisionColorBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
