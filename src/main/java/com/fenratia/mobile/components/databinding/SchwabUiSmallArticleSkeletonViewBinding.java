/*
 * Binds the small article skeleton layout: a root ConstraintLayout with two content placeholders,
 * a footer placeholder and an image placeholder. inflate creates the tree and passes it to bind.
 * bind treats the root as the articles skeleton container and looks up the four placeholders in a
 * fixed order. It throws a NullPointerException naming the first missing one, so a returned
 * binding has every field set.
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

public final class SchwabUiSmallArticleSkeletonViewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * This is the root itself, taken by a cast, so it always equals rootView.
   */
  @NonNull
  public final ConstraintLayout articlesSkeletonView;

  /**
   * All four placeholders are held as plain View; bind needs only their presence, not a specific
   * type.
   */
  @NonNull
  public final View skeletonContent1;

  @NonNull
  public final View skeletonContent2;

  @NonNull
  public final View skeletonFooter;

  @NonNull
  public final View skeletonImage;

  public SchwabUiSmallArticleSkeletonViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout articlesSkeletonView, @NonNull View skeletonContent1,
      @NonNull View skeletonContent2, @NonNull View skeletonFooter, @NonNull View skeletonImage) {
    this.rootView = rootView;
    this.articlesSkeletonView = articlesSkeletonView;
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
  public static SchwabUiSmallArticleSkeletonViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SchwabUiSmallArticleSkeletonViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent provides layout params while inflating. Attaching is deferred to the addView
    // below and happens only when attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.schwab_ui_small_article_skeleton_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SchwabUiSmallArticleSkeletonViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // A root that is not a ConstraintLayout fails here with ClassCastException, before any
      // placeholder is looked up.
      ConstraintLayout articlesSkeletonView = (ConstraintLayout) rootView;

      // Lookups go content1, content2, footer, image. For example, if the footer and image are
      // both missing, the break happens with id set to skeleton_footer, so only the footer is
      // named in the error.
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

      // The root is cast again for the rootView field, giving the same object as
      // articlesSkeletonView.
      return new SchwabUiSmallArticleSkeletonViewBinding((ConstraintLayout) rootView,
          articlesSkeletonView, skeletonContent1, skeletonContent2, skeletonFooter, skeletonImage);
    }
    // Reached only from a break, so the resource name here is always that of the first placeholder
    // not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
