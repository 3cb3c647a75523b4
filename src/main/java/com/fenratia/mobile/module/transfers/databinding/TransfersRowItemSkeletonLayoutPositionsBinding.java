/*
 * Binds the row skeleton layout, made of an arrow image, two text lines and a ConstraintLayout
 * Group, to typed fields on a ConstraintLayout root. Both inflate overloads end in bind. bind
 * looks up the four children in order and either returns a complete binding or throws, naming the
 * first id it did not find.
 */
package com.fenratia.mobile.module.transfers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenratia.mobile.module.transfers.R;

public final class TransfersRowItemSkeletonLayoutPositionsBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView skeletonArrow;

  /**
   * A Group is a ConstraintLayout helper that has no content of its own and typically sets the
   * visibility of the views it references, yet it is bound like any other child.
   */
  @NonNull
  public final Group skeletonGroup;

  @NonNull
  public final AppCompatTextView skeletonLine1;

  @NonNull
  public final AppCompatTextView skeletonLine2;

  public TransfersRowItemSkeletonLayoutPositionsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView skeletonArrow, @NonNull Group skeletonGroup,
      @NonNull AppCompatTextView skeletonLine1, @NonNull AppCompatTextView skeletonLine2) {
    this.rootView = rootView;
    this.skeletonArrow = skeletonArrow;
    this.skeletonGroup = skeletonGroup;
    this.skeletonLine1 = skeletonLine1;
    this.skeletonLine2 = skeletonLine2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TransfersRowItemSkeletonLayoutPositionsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TransfersRowItemSkeletonLayoutPositionsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here; the optional attach below adds the view itself. That step needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.transfers_row_item_skeleton_layout_positions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TransfersRowItemSkeletonLayoutPositionsBinding bind(@NonNull View rootView) {
    int id;
    // Assigning id before each search means a break leaves id holding the missing view's id. The
    // order arrow, group, line1, line2 decides which id is reported when several are missing.
    missingId: {
      id = R.id.skeleton_arrow;
      ImageView skeletonArrow = ViewBindings.findChildViewById(rootView, id);
      if (skeletonArrow == null) {
        break missingId;
      }

      // The Group is looked up by id like the other views, and a missing Group fails bind in the
      // same way.
      id = R.id.skeleton_group;
      Group skeletonGroup = ViewBindings.findChildViewById(rootView, id);
      if (skeletonGroup == null) {
        break missingId;
      }

      id = R.id.skeleton_line1;
      AppCompatTextView skeletonLine1 = ViewBindings.findChildViewById(rootView, id);
      if (skeletonLine1 == null) {
        break missingId;
      }

      id = R.id.skeleton_line2;
      AppCompatTextView skeletonLine2 = ViewBindings.findChildViewById(rootView, id);
      if (skeletonLine2 == null) {
        break missingId;
      }

      // All four lookups have succeeded by this point. The root cast throws ClassCastException if
      // the view is not a ConstraintLayout.
      return new TransfersRowItemSkeletonLayoutPositionsBinding((ConstraintLayout) rootView,
          skeletonArrow, skeletonGroup, skeletonLine1, skeletonLine2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
