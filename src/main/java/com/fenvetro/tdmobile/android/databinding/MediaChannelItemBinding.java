/*
 * Binds media_channel_item, a LinearLayout row with a name, a description, an icon, a play icon,
 * and a progress bar inside a frame. inflate hands the inflated root to bind. bind casts the root
 * first, then resolves the six children in a fixed order and throws a NullPointerException naming
 * the first missing one. The root is kept under two fields, rootView and content.
 */
package com.fenvetro.tdmobile.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvetro.tdmobile.android.R;

public final class MediaChannelItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Same LinearLayout as rootView.
   */
  @NonNull
  public final LinearLayout content;

  @NonNull
  public final TextView description;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ProgressBar listProgress;

  @NonNull
  public final TextView name;

  @NonNull
  public final ImageView playIcon;

  @NonNull
  public final FrameLayout progressContainer;

  public MediaChannelItemBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout content,
      @NonNull TextView description, @NonNull ImageView icon, @NonNull ProgressBar listProgress,
      @NonNull TextView name, @NonNull ImageView playIcon,
      @NonNull FrameLayout progressContainer) {
    this.rootView = rootView;
    this.content = content;
    this.description = description;
    this.icon = icon;
    this.listProgress = listProgress;
    this.name = name;
    this.playIcon = playIcon;
    this.progressContainer = progressContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MediaChannelItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MediaChannelItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the row root is returned. A true attachToParent needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.media_channel_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MediaChannelItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast runs before any lookup. A root that is not a LinearLayout therefore fails with
      // ClassCastException even when every child is present.
      LinearLayout content = (LinearLayout) rootView;

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.list_progress;
      ProgressBar listProgress = ViewBindings.findChildViewById(rootView, id);
      if (listProgress == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.play_icon;
      ImageView playIcon = ViewBindings.findChildViewById(rootView, id);
      if (playIcon == null) {
        break missingId;
      }

      // This is the last check. The frame holding the progress bar is required just like the bar
      // itself.
      id = R.id.progress_container;
      FrameLayout progressContainer = ViewBindings.findChildViewById(rootView, id);
      if (progressContainer == null) {
        break missingId;
      }

      return new MediaChannelItemBinding((LinearLayout) rootView, content, description, icon,
          listProgress, name, playIcon, progressContainer);
    }
    // For a row layout without play_icon, this builds a message ending in id/play_icon. That
    // happens only after description, icon, list_progress and name have all been found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
