/*
 * Wraps the filter section row layout, whose root holds a single filter view found by id. The
 * inflate methods build the row and pass it to bind, which fails with the filter's resource name
 * if that child is absent. The root is exposed twice, as rootView and as headerContainer, and both
 * fields are the same object.
 */
package com.fenratia.mobile.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenratia.mobile.components.R;
import com.fenratia.mobile.components.views.SchwabUIFilter;

public final class SchwabUiFilterSectionRowBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final SchwabUIFilter filter;

  @NonNull
  public final ConstraintLayout headerContainer;

  public SchwabUiFilterSectionRowBinding(@NonNull ConstraintLayout rootView,
      @NonNull SchwabUIFilter filter, @NonNull ConstraintLayout headerContainer) {
    this.rootView = rootView;
    this.filter = filter;
    this.headerContainer = headerContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SchwabUiFilterSectionRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SchwabUiFilterSectionRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attachment happens in the next step, and only
    // when requested.
    View root = inflater.inflate(R.layout.schwab_ui_filter_section_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SchwabUiFilterSectionRowBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The filter is the only lookup, so a failure here always reports R.id.filter.
      id = R.id.filter;
      SchwabUIFilter filter = ViewBindings.findChildViewById(rootView, id);
      if (filter == null) {
        break missingId;
      }

      // No lookup is needed because the header container is the root itself; the cast runs after
      // the filter check, so a root of another type fails only once the filter has been found.
      ConstraintLayout headerContainer = (ConstraintLayout) rootView;

      return new SchwabUiFilterSectionRowBinding((ConstraintLayout) rootView, filter,
          headerContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
