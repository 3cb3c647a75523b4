/*
 * Binds the time_frames_recents layout: a FrameLayout root with a TextView and an
 * EmptyRecyclerView. inflate creates the tree and passes it to bind. bind finds both children by
 * id and throws, naming the first absent one, if either is not found.
 */
package com.fenvetro.tdmobile.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvetro.tdmobile.android.R;
import com.fenvetro.tdmobile.android.ui.widget.recycler.EmptyRecyclerView;

public final class TimeFramesRecentsBinding implements ViewBinding {

  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TextView recentsEmpty;

  @NonNull
  public final EmptyRecyclerView recentsList;

  public TimeFramesRecentsBinding(@NonNull FrameLayout rootView, @NonNull TextView recentsEmpty,
      @NonNull EmptyRecyclerView recentsList) {
    this.rootView = rootView;
    this.recentsEmpty = recentsEmpty;
    this.recentsList = recentsList;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TimeFramesRecentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TimeFramesRecentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the root's layout params are resolved against it; attaching, if
    // requested, happens afterwards.
    View root = inflater.inflate(R.layout.time_frames_recents, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TimeFramesRecentsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // recents_empty is checked first, so when both views are absent the message names
      // recents_empty.
      id = R.id.recents_empty;
      TextView recentsEmpty = ViewBindings.findChildViewById(rootView, id);
      if (recentsEmpty == null) {
        break missingId;
      }

      id = R.id.recents_list;
      EmptyRecyclerView recentsList = ViewBindings.findChildViewById(rootView, id);
      if (recentsList == null) {
        break missingId;
      }

      // The root must be a FrameLayout for this cast to succeed.
      return new TimeFramesRecentsBinding((FrameLayout) rootView, recentsEmpty, recentsList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
