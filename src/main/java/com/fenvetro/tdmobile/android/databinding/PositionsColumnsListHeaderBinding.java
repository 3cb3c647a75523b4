/*
 * Gives typed access to the reset button and title of the positions_columns_list_header layout.
 * inflate builds the view and calls bind. bind looks up both children by id in that order, then
 * casts the root to ConstraintLayout and builds the binding. If a child is absent, it throws with
 * that child's resource name instead.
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

public final class PositionsColumnsListHeaderBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView resetButton;

  @NonNull
  public final TextView title;

  public PositionsColumnsListHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView resetButton, @NonNull TextView title) {
    this.root = rootView;
    this.resetButton = resetButton;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static PositionsColumnsListHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PositionsColumnsListHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView rather than by the inflater, and parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.positions_columns_list_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PositionsColumnsListHeaderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.reset_button;
      TextView resetButton = ViewBindings.findChildViewById(rootView, id);
      if (resetButton == null) {
        break missingId;
      }

      // title uses the platform's android.R id, so a miss is reported as android:id/title, while
      // reset_button is reported under the app's own package.
      id = android.R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new PositionsColumnsListHeaderBinding((ConstraintLayout) rootView, resetButton, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
