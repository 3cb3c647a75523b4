/*
 * Wraps an inflated skeleton card layout and holds typed references to its card root and four line
 * views. Callers either use inflate, which inflates the layout detached and then passes the result
 * to bind, or call bind directly on a view that is already inflated. bind looks up each required
 * child by id in a fixed order and stops at the first one that is absent, throwing with that id's
 * resource name. Otherwise it builds a holder whose final fields never change after construction.
 */
package com.fenratia.mobile.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.fenratia.mobile.components.R;

/** Handles binding details for Multi-Skeleton composite view */
public final class SchwabUiMultiSkeletonViewBinding implements ViewBinding {
    @NonNull
  public final MaterialCardView root;

    @NonNull
    public final MaterialCardView skeletonContainer;

    @NonNull
    public final View viewEmptyLine1;

    @NonNull
    public final View viewEmptyLine2;

    @NonNull
    public final View viewEmptyLine3;

    @NonNull
    public final View viewEmptyLine4;

    @Override
    @NonNull
    public MaterialCardView getRoot() {
      return root;
    }

    public SchwabUiMultiSkeletonViewBinding(@NonNull MaterialCardView root,
        @NonNull MaterialCardView skeletonContainer, @NonNull View viewEmptyLine1,
        @NonNull View viewEmptyLine2, @NonNull View viewEmptyLine3,
        @NonNull View viewEmptyLine4) {
      this.root = root;
      this.skeletonContainer = skeletonContainer;
      this.viewEmptyLine1 = viewEmptyLine1;
      this.viewEmptyLine2 = viewEmptyLine2;
      this.viewEmptyLine3 = viewEmptyLine3;
      this.viewEmptyLine4 = viewEmptyLine4;
    }

    @NonNull
    public static SchwabUiMultiSkeletonViewBinding inflate(
        @NonNull LayoutInflater inflater) {
      // With a null parent and attachToParent false, no parent layout params are applied to the
      // inflated root.
      return inflate(inflater, null, false);
    }

    @NonNull
    public static SchwabUiMultiSkeletonViewBinding inflate(
        @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
      // The layout is always inflated unattached so that its own root comes back here, and
      // attaching is done separately below. When attachToParent is true, parent must be non-null
      // or addView throws.
      View root = inflater.inflate(R.layout.schwab_ui_multi_skeleton_view, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    }

    @NonNull
    public static SchwabUiMultiSkeletonViewBinding bind(@NonNull View rootView) {
      int id;
      // Each failed lookup breaks out while id still holds the id that was not found. For example,
      // if line1 and line2 exist but line3 does not, id is R.id.view_empty_line3 at the throw and
      // line4 is never checked.
      missingId: {
        // The cast runs before any lookup, so a root that is not a MaterialCardView fails with
        // ClassCastException instead of the missing-view error.
        MaterialCardView skeletonContainer = (MaterialCardView) rootView;

        id = R.id.view_empty_line1;
        View viewEmptyLine1 = ViewBindings.findChildViewById(rootView, id);
        if (viewEmptyLine1 == null) {
          break missingId;
        }

        id = R.id.view_empty_line2;
        View viewEmptyLine2 = ViewBindings.findChildViewById(rootView, id);
        if (viewEmptyLine2 == null) {
          break missingId;
        }

        id = R.id.view_empty_line3;
        View viewEmptyLine3 = ViewBindings.findChildViewById(rootView, id);
        if (viewEmptyLine3 == null) {
          break missingId;
        }

        id = R.id.view_empty_line4;
        View viewEmptyLine4 = ViewBindings.findChildViewById(rootView, id);
        if (viewEmptyLine4 == null) {
          break missingId;
        }

        return new SchwabUiMultiSkeletonViewBinding((MaterialCardView) rootView, skeletonContainer,
            viewEmptyLine1, viewEmptyLine2, viewEmptyLine3, viewEmptyLine4);
      }
      // This is reached only through a break, and getResourceName turns the integer id into its
      // resource name for the message.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
