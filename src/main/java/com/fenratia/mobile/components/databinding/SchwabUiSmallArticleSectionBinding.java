/*
 * Binds the schwab_ui_small_article_section layout, whose root view is itself the small article
 * view, so no child lookups are needed. inflate creates the view and passes it to bind. bind
 * checks only for null and casts the root.
 */
package com.fenratia.mobile.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fenratia.mobile.components.R;
import com.fenratia.mobile.components.views.SchwabUISmallArticleView;

/**
 *  Simple binding class for <schwab_ui_small_article_section>
 */

public final class SchwabUiSmallArticleSectionBinding implements ViewBinding {
  @NonNull
  public final SchwabUISmallArticleView rootView;

  /**
   * Refers to the same instance as rootView, since bind passes the root for both constructor
   * arguments.
   */
  @NonNull
  public final SchwabUISmallArticleView smallArticleView;

  public SchwabUiSmallArticleSectionBinding(@NonNull SchwabUISmallArticleView rootView,
      @NonNull SchwabUISmallArticleView smallArticleView) {
    this.rootView = rootView;
    this.smallArticleView = smallArticleView;
  }

  @Override
  @NonNull
  public SchwabUISmallArticleView getRoot() {
    return rootView;
  }

  @NonNull
  public static SchwabUiSmallArticleSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SchwabUiSmallArticleSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives the root its layout params; attaching is done once, by the addView below,
    // and only when requested.
    View root = inflater.inflate(R.layout.schwab_ui_small_article_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SchwabUiSmallArticleSectionBinding bind(@NonNull View rootView) {
    // The only check in bind: a null root throws a NullPointerException whose message is just
    // "rootView", not a resource name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root must be a SchwabUISmallArticleView, or the cast throws a ClassCastException.
    return new SchwabUiSmallArticleSectionBinding((SchwabUISmallArticleView) rootView, (SchwabUISmallArticleView) rootView);
  }
}
