/*
 * Binds a section row whose root is a constraint layout holding one subhead view. The inflate
 * overloads create the row unattached, optionally add it to a parent, then call bind. bind treats
 * the root itself as the header container and looks up only the subhead view by id. It throws with
 * that view's resource name when the subhead view is absent.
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
import com.fenratia.mobile.components.views.SchwabUISubheadView;

public final class SchwabUiSubheadSectionRowBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final SchwabUISubheadView subheadView;

  @NonNull
  public final ConstraintLayout headerContainer;

  public SchwabUiSubheadSectionRowBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout headerContainer, @NonNull SchwabUISubheadView subheadView) {
    this.rootView = rootView;
    this.headerContainer = headerContainer;
    this.subheadView = subheadView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SchwabUiSubheadSectionRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SchwabUiSubheadSectionRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.schwab_ui_subhead_section_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SchwabUiSubheadSectionRowBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The header container is the root view itself, so it is taken by a cast rather than by a
      // child lookup; this runs before any id is set and throws ClassCastException for a root of
      // another type.
      ConstraintLayout headerContainer = (ConstraintLayout) rootView;

      // This is the only id lookup, so any missing-view error always names subhead_view.
      id = R.id.subhead_view;
      SchwabUISubheadView subheadView = ViewBindings.findChildViewById(rootView, id);
      if (subheadView == null) {
        break missingId;
      }

      // rootView and headerContainer are the same object, passed once under each field.
      return new SchwabUiSubheadSectionRowBinding((ConstraintLayout) rootView, headerContainer,
          subheadView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
