/*
 * Gives typed access to the media_widget_old layout, whose FrameLayout root contains two included
 * layouts, view_content and view_progress. They are exposed as a BasicListBinding and a
 * ProgressBinding rather than as plain views. inflate inflates the layout unattached, optionally
 * adds it to parent, then defers to bind, which resolves the includes in order and throws on the
 * first one missing.
 */
package com.fenvetro.tdmobile.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvetro.tdmobile.android.R;

public final class MediaWidgetOldBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final BasicListBinding viewContent;

  @NonNull
  public final ProgressBinding viewProgress;

  public MediaWidgetOldBinding(@NonNull FrameLayout rootView,
      @NonNull BasicListBinding viewContent, @NonNull ProgressBinding viewProgress) {
    this.rootView = rootView;
    this.viewContent = viewContent;
    this.viewProgress = viewProgress;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MediaWidgetOldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MediaWidgetOldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.media_widget_old, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MediaWidgetOldBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each include is bound right after it is found, so an exception from BasicListBinding.bind
      // propagates before view_progress is even looked up.
      id = R.id.view_content;
      View viewContent = ViewBindings.findChildViewById(rootView, id);
      if (viewContent == null) {
        break missingId;
      }
      BasicListBinding binding_viewContent = BasicListBinding.bind(viewContent);

      id = R.id.view_progress;
      View viewProgress = ViewBindings.findChildViewById(rootView, id);
      if (viewProgress == null) {
        break missingId;
      }
      ProgressBinding binding_viewProgress = ProgressBinding.bind(viewProgress);

      return new MediaWidgetOldBinding((FrameLayout) rootView, binding_viewContent,
          binding_viewProgress);
    }
    // getResourceName turns the id into a package:type/entry string, so a missing progress include
    // yields a message ending in id/view_progress.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
