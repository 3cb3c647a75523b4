/*
 * Binds the keyline header section row: a ConstraintLayout root that doubles as the header
 * container and holds one keyline header view. Each inflate path ends in bind, which casts the
 * root, then finds the header view by id and throws with that id's resource name if it is missing.
 * The two container fields refer to the same view.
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
import com.fenratia.mobile.components.views.SchwabUIHeaderKeylineView;

public final class SchwabUiHeaderKeylineSectionRowBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout headerContainer;

  @NonNull
  public final SchwabUIHeaderKeylineView headerView;

  public SchwabUiHeaderKeylineSectionRowBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout headerContainer, @NonNull SchwabUIHeaderKeylineView headerView) {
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
  public static SchwabUiHeaderKeylineSectionRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SchwabUiHeaderKeylineSectionRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater give the root matching layout params, while attaching
    // is deferred to the attachToParent check below.
    View root = inflater.inflate(R.layout.schwab_ui_header_keyline_section_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SchwabUiHeaderKeylineSectionRowBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root type is checked here, ahead of the lookup, so a non-ConstraintLayout root throws
      // ClassCastException rather than the missing-view error.
      ConstraintLayout headerContainer = (ConstraintLayout) rootView;

      // header_view is the single required child, so it is the only name the error message can
      // carry.
      id = R.id.header_view;
      SchwabUIHeaderKeylineView headerView = ViewBindings.findChildViewById(rootView, id);
      if (headerView == null) {
        break missingId;
      }

      return new SchwabUiHeaderKeylineSectionRowBinding((ConstraintLayout) rootView, headerContainer,
          headerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
