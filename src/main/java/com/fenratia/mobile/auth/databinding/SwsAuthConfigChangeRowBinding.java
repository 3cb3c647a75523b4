/*
 * Gives typed access to a single row layout whose only required child is a text label on a
 * ConstraintLayout root. inflate builds the row and passes its root to bind, which fails with a
 * NullPointerException when the label is absent.
 */
package com.fenratia.mobile.auth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenratia.mobile.auth.R;

public final class SwsAuthConfigChangeRowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView authConfigChangeLabel;

  private SwsAuthConfigChangeRowBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView authConfigChangeLabel) {
    this.rootView = rootView;
    this.authConfigChangeLabel = authConfigChangeLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SwsAuthConfigChangeRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SwsAuthConfigChangeRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The row is inflated against parent and added by hand only when attachToParent is true, which
    // then requires a non-null parent.
    View root = inflater.inflate(R.layout.sws_auth_config_change_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SwsAuthConfigChangeRowBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // There is one lookup, so any failure names auth_config_change_label.
      id = R.id.auth_config_change_label;
      AppCompatTextView authConfigChangeLabel = ViewBindings.findChildViewById(rootView, id);
      if (authConfigChangeLabel == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws a ClassCastException at this cast.
      return new SwsAuthConfigChangeRowBinding((ConstraintLayout) rootView, authConfigChangeLabel);
    }
    // Turns the failed id into its full resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
