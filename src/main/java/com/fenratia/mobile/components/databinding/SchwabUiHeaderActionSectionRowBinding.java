/*
 * Binds the action header section row, whose ConstraintLayout root wraps one action header view.
 * The inflate methods build the row and delegate to bind. bind takes the root as the header
 * container and then looks up the header view, throwing with its resource name if it is absent.
 * rootView and headerContainer end up as the same object.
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
import com.fenratia.mobile.components.views.SchwabUIActionHeaderView;

public final class SchwabUiHeaderActionSectionRowBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout headerContainer;

  @NonNull
  public final SchwabUIActionHeaderView headerView;

  public SchwabUiHeaderActionSectionRowBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout headerContainer, @NonNull SchwabUIActionHeaderView headerView) {
    this.rootView = rootView;
    this.headerContainer = headerContainer;
    this.headerView = headerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SchwabUiHeaderActionSectionRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SchwabUiHeaderActionSectionRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the parent only supplies layout params; the add happens in the next
    // step when asked.
    View root = inflater.inflate(R.layout.schwab_ui_header_action_section_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SchwabUiHeaderActionSectionRowBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast comes before any lookup, so a root that is not a ConstraintLayout fails with a
      // ClassCastException before the header view is checked.
      ConstraintLayout headerContainer = (ConstraintLayout) rootView;

      // This is the only assignment of id, so the exception can only ever name header_view.
      id = R.id.header_view;
      SchwabUIActionHeaderView headerView = ViewBindings.findChildViewById(rootView, id);
      if (headerView == null) {
        break missingId;
      }

      return new SchwabUiHeaderActionSectionRowBinding((ConstraintLayout) rootView, headerContainer,
          headerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
