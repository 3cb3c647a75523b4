/*
 * Binds the player view layout by inflating it directly into a caller-supplied parent and then
 * searching that parent, so the parent becomes the binding's root. There is no parentless inflate
 * and no attach flag, because this inflate always attaches to parent. The child ids come from the
 * ExoPlayer library's R class while the layout resource comes from the app's R, so the layout's
 * views must carry the library's ids for bind to find them.
 */
package com.fenvetro.tdmobile.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.exoplayer2.R;
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout;
import com.google.android.exoplayer2.ui.SubtitleView;

public final class ExoPlayerViewBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final AspectRatioFrameLayout exoContentFrame;

  @NonNull
  public final View exoControllerPlaceholder;

  @NonNull
  public final FrameLayout exoOverlay;

  @NonNull
  public final SubtitleView exoSubtitles;

  public ExoPlayerViewBinding(@NonNull View rootView,
      @NonNull AspectRatioFrameLayout exoContentFrame, @NonNull View exoControllerPlaceholder,
      @NonNull FrameLayout exoOverlay, @NonNull SubtitleView exoSubtitles) {
    this.rootView = rootView;
    this.exoContentFrame = exoContentFrame;
    this.exoControllerPlaceholder = exoControllerPlaceholder;
    this.exoOverlay = exoOverlay;
    this.exoSubtitles = exoSubtitles;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ExoPlayerViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // parent is required: the layout is attached to it and it is the root handed to bind, so a
    // null parent is rejected up front with its name.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null parent this overload attaches the inflated views to it. Its return value is
    // ignored because the binding is built from parent.
    inflater.inflate(com.fenvetro.tdmobile.android.R.layout.exo_player_view, parent);
    return bind(parent);
  }

  @NonNull
  public static ExoPlayerViewBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be reported by name.
    int id;
    missingId: {
      // Children are checked in this order, and the first one not found is the one named in the
      // exception.
      id = R.id.exo_content_frame;
      AspectRatioFrameLayout exoContentFrame = ViewBindings.findChildViewById(rootView, id);
      if (exoContentFrame == null) {
        break missingId;
      }

      id = R.id.exo_controller_placeholder;
      View exoControllerPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (exoControllerPlaceholder == null) {
        break missingId;
      }

      id = R.id.exo_overlay;
      FrameLayout exoOverlay = ViewBindings.findChildViewById(rootView, id);
      if (exoOverlay == null) {
        break missingId;
      }

      id = R.id.exo_subtitles;
      SubtitleView exoSubtitles = ViewBindings.findChildViewById(rootView, id);
      if (exoSubtitles == null) {
        break missingId;
      }

      // rootView stays a plain View, so no cast is needed and any view containing these four ids
      // can be bound.
      return new ExoPlayerViewBinding(rootView, exoContentFrame, exoControllerPlaceholder,
          exoOverlay, exoSubtitles);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
