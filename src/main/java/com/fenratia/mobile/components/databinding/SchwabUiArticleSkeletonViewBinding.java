/*
 * Binds a skeleton placeholder layout: a ConstraintLayout root holding five plain views whose
 * names mirror the commentary, two content lines, footer and image of the article row. The inflate
 * overloads create the root detached, attach it only on request, and pass it to bind. bind casts
 * the root and checks each child by ID before building the binding. The first missing child raises
 * a NullPointerException naming its resource.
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

public final class SchwabUiArticleSkeletonViewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout articlesSkeletonView;

  /**
   * Typed as plain View, so any widget with the matching ID satisfies the lookup.
   */
  @NonNull
  public final View skeletonCommentary;

  /**
   * There are two separate fields, one per content ID, and bind checks content1 before content2.
   */
  @NonNull
  public final View skeletonContent1;

  @NonNull
  public final View skeletonContent2;

  @NonNull
  public final View skeletonFooter;

  @NonNull
  public final View skeletonImage;

  public SchwabUiArticleSkeletonViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout articlesSkeletonView, @NonNull View skeletonCommentary,
      @NonNull View skeletonContent1, @NonNull View skeletonContent2, @NonNull View skeletonFooter,
      @NonNull View skeletonImage) {
    this.rootView = rootView;
    this.articlesSkeletonView = articlesSkeletonView;
    this.skeletonCommentary = skeletonCommentary;
    this.skeletonContent1 = skeletonContent1;
    this.skeletonContent2 = skeletonContent2;
    this.skeletonFooter = skeletonFooter;
    this.skeletonImage = skeletonImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SchwabUiArticleSkeletonViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form that gives a detached root with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SchwabUiArticleSkeletonViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with false gives the root the parent's layout params without adding
    // it; addView below does that when asked, and it throws on a null parent if attachToParent is
    // true.
    View root = inflater.inflate(R.layout.schwab_ui_article_skeleton_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SchwabUiArticleSkeletonViewBinding bind(@NonNull View rootView) {
    // On the first missing child, break out with its ID for the error message.
    int id;
    missingId: {
      // The root is reused as this container by cast, so it must be a ConstraintLayout, or
      // ClassCastException occurs before any child is checked.
      ConstraintLayout articlesSkeletonView = (ConstraintLayout) rootView;

      id = R.id.skeleton_commentary;
      View skeletonCommentary = ViewBindings.findChildViewById(rootView, id);
      if (skeletonCommentary == null) {
        break missingId;
      }

      id = R.id.skeleton_content1;
      View skeletonContent1 = ViewBindings.findChildViewById(rootView, id);
      if (skeletonContent1 == null) {
        break missingId;
      }

      id = R.id.skeleton_content2;
      View skeletonContent2 = ViewBindings.findChildViewById(rootView, id);
      if (skeletonContent2 == null) {
        break missingId;
      }

      id = R.id.skeleton_footer;
      View skeletonFooter = ViewBindings.findChildViewById(rootView, id);
      if (skeletonFooter == null) {
        break missingId;
      }

      id = R.id.skeleton_image;
      View skeletonImage = ViewBindings.findChildViewById(rootView, id);
      if (skeletonImage == null) {
        break missingId;
      }

      return new SchwabUiArticleSkeletonViewBinding((ConstraintLayout) rootView,
          articlesSkeletonView, skeletonCommentary, skeletonContent1, skeletonContent2, skeletonFooter,
          skeletonImage);
    }
    // If only skeleton_footer is absent, the first three lookups succeed, id ends as
    // R.id.skeleton_footer, and the message names that ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
