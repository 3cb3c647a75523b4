/*
 * Binds a title layout whose one tracked child is a text view in a ConstraintLayout root. inflate
 * creates the tree and hands it to bind, which throws with that view's ID if the text view is
 * absent.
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

public final class PositionsSummaryTitleBinding implements ViewBinding {
  /**
   * The ConstraintLayout that contains positionSummaryTitle, returned by getRoot.
   */
  public final ConstraintLayout root;

  @NonNull
  public final TextView positionSummaryTitle;

  public PositionsSummaryTitleBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView positionSummaryTitle) {
    this.root = rootView;
    this.positionSummaryTitle = positionSummaryTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static PositionsSummaryTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is detached and has no container-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PositionsSummaryTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used only to derive layout params. Attaching is a separate step, so attachToParent
    // set to true needs a non-null parent.
    View root = inflater.inflate(R.layout.positions_summary_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PositionsSummaryTitleBinding bind(@NonNull View rootView) {
    // A missing required view leaves the block with its ID for the error message.
    int id;
    missingId: {
      id = R.id.position_summary_title;
      // The sole lookup, so any exception below always names position_summary_title.
      TextView positionSummaryTitle = ViewBindings.findChildViewById(rootView, id);
      if (positionSummaryTitle == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here.
      return new PositionsSummaryTitleBinding((ConstraintLayout) rootView, positionSummaryTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
