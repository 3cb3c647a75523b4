/*
 * Gives typed access to the views of the media_widget layout: a FrameLayout root, an
 * EmptyRecyclerView list, an inner FrameLayout, and two included layouts wrapped as EmptyBinding
 * and ProgressBinding. Both inflate overloads end in bind. bind looks the views up under the root
 * in a fixed order and throws on the first one that is absent, so a constructed binding has every
 * field filled.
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
import com.fenvetro.tdmobile.android.ui.widget.recycler.EmptyRecyclerView;

public final class MediaWidgetBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final EmptyBinding emptyContent;

  @NonNull
  public final EmptyRecyclerView mediaList;

  @NonNull
  public final FrameLayout viewContent;

  @NonNull
  public final ProgressBinding viewProgress;

  public MediaWidgetBinding(@NonNull FrameLayout rootView, @NonNull EmptyBinding emptyContent,
      @NonNull EmptyRecyclerView mediaList, @NonNull FrameLayout viewContent,
      @NonNull ProgressBinding viewProgress) {
    this.rootView = rootView;
    this.emptyContent = emptyContent;
    this.mediaList = mediaList;
    this.viewContent = viewContent;
    this.viewProgress = viewProgress;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MediaWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MediaWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root itself instead of parent, and that
    // root is what bind expects. Here parent only lends layout params, and it must be non-null
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.media_widget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MediaWidgetBinding bind(@NonNull View rootView) {
    int id;
    // A break jumps past the return to the throw below, and id still holds the id just tried. For
    // example, if empty_content is found but media_list is not, the message ends in id/media_list.
    missingId: {
      id = R.id.empty_content;
      View emptyContent = ViewBindings.findChildViewById(rootView, id);
      if (emptyContent == null) {
        break missingId;
      }
      EmptyBinding binding_emptyContent = EmptyBinding.bind(emptyContent);

      id = R.id.media_list;
      EmptyRecyclerView mediaList = ViewBindings.findChildViewById(rootView, id);
      if (mediaList == null) {
        break missingId;
      }

      id = R.id.view_content;
      FrameLayout viewContent = ViewBindings.findChildViewById(rootView, id);
      if (viewContent == null) {
        break missingId;
      }

      id = R.id.view_progress;
      View viewProgress = ViewBindings.findChildViewById(rootView, id);
      if (viewProgress == null) {
        break missingId;
      }
      ProgressBinding binding_viewProgress = ProgressBinding.bind(viewProgress);

      return new MediaWidgetBinding((FrameLayout) rootView, binding_emptyContent, mediaList,
          viewContent, binding_viewProgress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
