/*
 * Exposes the watchlist editor layout's views as typed fields: a name text field, a delete button,
 * a container for fragments and a progress section wrapped in ProgressBinding, all under a
 * LinearLayout root. Both inflate overloads end in bind, which locates the four children in a
 * fixed order and constructs the binding. If any child is absent, bind throws a
 * NullPointerException whose message names the first missing id.
 */
package com.fenvetro.tdmobile.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvetro.tdmobile.android.R;

public final class WatchlistEditorActivityPhoneBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Button deleteWatchList;

  @NonNull
  public final ProgressBinding editorProgress;

  /**
   * Exposed as a plain RelativeLayout; the binding only finds it, and what is placed inside is up
   * to the caller.
   */
  @NonNull
  public final RelativeLayout fragmentsContainer;

  @NonNull
  public final EditText watchlistName;

  public WatchlistEditorActivityPhoneBinding(@NonNull LinearLayout rootView,
      @NonNull Button deleteWatchList, @NonNull ProgressBinding editorProgress,
      @NonNull RelativeLayout fragmentsContainer, @NonNull EditText watchlistName) {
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
  public static WatchlistEditorActivityPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WatchlistEditorActivityPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // This layout resource fixes which layout the binding maps. bind would still run on a root
    // from another layout, but it throws for any id that layout lacks.
    View root = inflater.inflate(R.layout.watchlist_editor_activity_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WatchlistEditorActivityPhoneBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // With delete_watch_list present but editor_progress missing, the break leaves id at
    // R.id.editor_progress and the thrown message names that id.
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
      // The progress section is bound through ProgressBinding, the same class the watchlist list
      // binding uses for its progress view.
      ProgressBinding editorProgress_binding = ProgressBinding.bind(editorProgress);

      id = R.id.fragments_container;
      RelativeLayout fragmentsContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentsContainer == null) {
        break missingId;
      }

      id = R.id.watchlist_name;
      EditText watchlistName = ViewBindings.findChildViewById(rootView, id);
      if (watchlistName == null) {
        break missingId;
      }

      return new WatchlistEditorActivityPhoneBinding((LinearLayout) rootView, deleteWatchList,
          editorProgress_binding, fragmentsContainer, watchlistName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
