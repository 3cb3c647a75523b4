/*
 * Holds typed references to the views of the watchlist_editor_activity_tablet layout: a
 * LinearLayout root with a delete button, a nested progress section, a fragment container and a
 * name field. Both inflate overloads end in bind, and callers holding an already inflated root can
 * call bind directly. bind looks up each required child by id and only builds the holder when all
 * of them are found. A missing child stops binding with a NullPointerException that names its id,
 * so a returned instance has every field set.
 */
package com.fenvetro.tdmobile.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvetro.tdmobile.android.R;

public final class WatchlistEditorActivityTabletBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Button deleteWatchList;

  /**
   * The progress section is exposed through its own binding rather than as a raw View, so its
   * inner views are reached through this field.
   */
  @NonNull
  public final ProgressBinding editorProgress;

  @NonNull
  public final LinearLayout fragmentsContainer;

  @NonNull
  public final EditText watchlistName;

  public WatchlistEditorActivityTabletBinding(@NonNull LinearLayout rootView,
      @NonNull Button deleteWatchList, @NonNull ProgressBinding editorProgress,
      @NonNull LinearLayout fragmentsContainer, @NonNull EditText watchlistName) {
    this.rootView = rootView;
    this.deleteWatchList = deleteWatchList;
    this.editorProgress = editorProgress;
    this.fragmentsContainer = fragmentsContainer;
    this.watchlistName = watchlistName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WatchlistEditorActivityTabletBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WatchlistEditorActivityTabletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when attaching, because attaching here would make the
    // inflater return the parent instead of the new root; the parent still supplies layout
    // parameters, and it must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.watchlist_editor_activity_tablet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WatchlistEditorActivityTabletBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.delete_watch_list;
      Button deleteWatchList = ViewBindings.findChildViewById(rootView, id);
      if (deleteWatchList == null) {
        break missingId;
      }

      id = R.id.editor_progress;
      View editorProgress = ViewBindings.findChildViewById(rootView, id);
      if (editorProgress == null) {
        break missingId;
      }
      // The included view is null-checked first and only then wrapped, so a missing include is
      // reported under editor_progress.
      ProgressBinding binding_editorProgress = ProgressBinding.bind(editorProgress);

      id = R.id.fragments_container;
      LinearLayout fragmentsContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentsContainer == null) {
        break missingId;
      }

      id = R.id.watchlist_name;
      EditText watchlistName = ViewBindings.findChildViewById(rootView, id);
      if (watchlistName == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root given to bind is not a LinearLayout.
      return new WatchlistEditorActivityTabletBinding((LinearLayout) rootView, deleteWatchList,
          binding_editorProgress, fragmentsContainer, watchlistName);
    }
    // id still holds the lookup that failed; for example, if the button is found but
    // editor_progress is not, the message names editor_progress.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
