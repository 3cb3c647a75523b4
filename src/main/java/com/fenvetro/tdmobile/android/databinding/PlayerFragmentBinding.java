/*
 * Gives typed access to the player_fragment layout, a FrameLayout root that holds an included
 * progress layout and an ExoPlayer PlayerView. inflate always routes through bind, which looks up
 * both children by id in a fixed order. If either is absent, bind throws a NullPointerException
 * carrying the resource name of the one it failed to find.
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
import com.google.android.exoplayer2.ui.PlayerView;

public final class PlayerFragmentBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ProgressBinding genericFragmentProgress;

  @NonNull
  public final PlayerView playerView;

  public PlayerFragmentBinding(@NonNull FrameLayout rootView,
      @NonNull ProgressBinding genericFragmentProgress, @NonNull PlayerView playerView) {
    this.rootView = rootView;
    this.genericFragmentProgress = genericFragmentProgress;
    this.playerView = playerView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlayerFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlayerFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout's own root; attaching is done by hand
    // below, so a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.player_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlayerFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in field order, so a layout lacking both views reports
      // generic_fragment_progress, the first one tried.
      id = R.id.generic_fragment_progress;
      View genericFragmentProgress = ViewBindings.findChildViewById(rootView, id);
      if (genericFragmentProgress == null) {
        break missingId;
      }
      ProgressBinding binding_genericFragmentProgress = ProgressBinding.bind(genericFragmentProgress);

      id = R.id.player_view;
      PlayerView playerView = ViewBindings.findChildViewById(rootView, id);
      if (playerView == null) {
        break missingId;
      }

      // The root cast throws ClassCastException unless the bound view is a FrameLayout.
      return new PlayerFragmentBinding((FrameLayout) rootView, binding_genericFragmentProgress,
          playerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
