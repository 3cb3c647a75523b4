/*
 * Binds the header section row, a ConstraintLayout root exposed both as rootView and
 * headerContainer, with one header view inside. The inflate methods create the row and call bind.
 * bind casts the root, then looks up the header view and raises an exception naming it when it is
 * not found.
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
import com.fenratia.mobile.components.views.SchwabUIHeaderView;

public final class SchwabUiHeaderSectionRowBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout headerContainer;

  @NonNull
  public final SchwabUIHeaderView headerView;

  public SchwabUiHeaderSectionRowBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout headerContainer, @NonNull SchwabUIHeaderView headerView) {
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
  public static SchwabUiHeaderSectionRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SchwabUiHeaderSectionRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; whether the root is added to it is decided just
    // below by attachToParent.
    View root = inflater.inflate(R.layout.schwab_ui_header_section_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SchwabUiHeaderSectionRowBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The container needs no lookup since it is the root; casting before the search means a
      // wrongly typed root fails before the header view is sought.
      ConstraintLayout headerContainer = (ConstraintLayout) rootView;

      // With a single lookup, id is always R.id.header_view whenever the block is left by break.
      id = R.id.header_view;
      SchwabUIHeaderView headerView = ViewBindings.findChildViewById(rootView, id);
      if (headerView == null) {
        break missingId;
      }

      return new SchwabUiHeaderSectionRowBinding((ConstraintLayout) rootView, headerContainer,
          headerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
