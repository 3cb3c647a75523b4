/*
 * Wraps the positions empty-state layout so callers reach its icon and title through typed fields
 * instead of repeated lookups. Both inflate overloads create the layout and hand its root to bind.
 * bind can also be used on a view inflated elsewhere; it checks that each required child exists
 * before building the binding. The layout root also serves as emptyState, so rootView and
 * emptyState are the same ConstraintLayout.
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

public final class EmptyStatePositionsWidgetBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout emptyState;

  @NonNull
  public final ImageView emptyStateIcon;

  @NonNull
  public final TextView emptyStateTitle;

  public EmptyStatePositionsWidgetBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout emptyState, @NonNull ImageView emptyStateIcon,
      @NonNull TextView emptyStateTitle) {
    this.rootView = rootView;
    this.emptyState = emptyState;
    this.emptyStateIcon = emptyStateIcon;
    this.emptyStateTitle = emptyStateTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmptyStatePositionsWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmptyStatePositionsWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while asking it not to attach still lets the inflater give the root layout
    // params suited to that parent. The root is added afterwards only on request, so bind always
    // receives the layout root.
    View root = inflater.inflate(R.layout.empty_state_positions_widget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmptyStatePositionsWidgetBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be reported by name.
    int id;
    missingId: {
      // The root is cast rather than looked up because findChildViewById searches only below the
      // given view and never returns the view itself.
      ConstraintLayout emptyState = (ConstraintLayout) rootView;

      id = R.id.empty_state_icon;
      ImageView emptyStateIcon = ViewBindings.findChildViewById(rootView, id);
      if (emptyStateIcon == null) {
        break missingId;
      }

      id = R.id.empty_state_title;
      TextView emptyStateTitle = ViewBindings.findChildViewById(rootView, id);
      if (emptyStateTitle == null) {
        break missingId;
      }

      return new EmptyStatePositionsWidgetBinding((ConstraintLayout) rootView, emptyState,
          emptyStateIcon, emptyStateTitle);
    }
    // id still names the lookup that failed. With the icon present and the title missing, the
    // message ends with the package:id/empty_state_title form of the name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
