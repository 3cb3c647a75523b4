/*
 * Binds the watchlists widget layout to typed fields, so callers reach its views without repeated
 * lookups. Callers either inflate the layout through one of the two inflate methods, which both
 * end in bind, or pass an already inflated root straight to bind. bind resolves each required
 * child in a fixed order and wraps the two included layouts in their own bindings. It stops at the
 * first absent view with an exception that names its resource ID. The instance holds only final
 * references, so it reflects the view tree that existed when bind ran.
 */
package com.fenvetro.tdmobile.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvetro.tdmobile.android.R;
import com.fenvetro.tdmobile.android.ui.widget.recycler.EmptyRecyclerView;

public final class WatchlistsWidgetBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Holds the binding of an included layout rather than a view, and that layout's own children are
   * reached through it.
   */
  @NonNull
  public final EmptyBinding emptyContent;

  @NonNull
  public final FrameLayout listMode;

  @NonNull
  public final ImageView listModeIcon;

  @NonNull
  public final FrameLayout tilesMode;

  @NonNull
  public final ImageView tilesModeIcon;

  @NonNull
  public final TextView title;

  @NonNull
  public final LinearLayout viewContent;

  /**
   * Like emptyContent, this is a nested binding built from the included progress layout, so its
   * root and children come from ProgressBinding.
   */
  @NonNull
  public final ProgressBinding viewProgress;

  @NonNull
  public final EmptyRecyclerView watchList;

  @NonNull
  public final TextView watchlistName;

  public WatchlistsWidgetBinding(@NonNull ConstraintLayout rootView,
      @NonNull EmptyBinding emptyContent, @NonNull FrameLayout listMode,
      @NonNull ImageView listModeIcon, @NonNull FrameLayout tilesMode,
      @NonNull ImageView tilesModeIcon, @NonNull TextView title, @NonNull LinearLayout viewContent,
      @NonNull ProgressBinding viewProgress, @NonNull EmptyRecyclerView watchList,
      @NonNull TextView watchlistName) {
    this.rootView = rootView;
    this.emptyContent = emptyContent;
    this.listMode = listMode;
    this.listModeIcon = listModeIcon;
    this.tilesMode = tilesMode;
    this.tilesModeIcon = tilesModeIcon;
    this.title = title;
    this.viewContent = viewContent;
    this.viewProgress = viewProgress;
    this.watchList = watchList;
    this.watchlistName = watchlistName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WatchlistsWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params derived from a parent and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WatchlistsWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can create fitting layout params, and attaching is
    // always left to the explicit addView below. Passing true for attachToParent with a null
    // parent therefore fails with a NullPointerException at addView.
    View root = inflater.inflate(R.layout.watchlists_widget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WatchlistsWidgetBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    // The labeled block lets every failed lookup jump to the single error path after it, with id
    // still holding the ID that was not found. If several views are missing, only the first one in
    // this order is reported.
    missingId: {
      id = R.id.empty_content;
      // findChildViewById searches below the root, and its result type is inferred from the
      // assignment. A view of another class under this ID therefore fails with a
      // ClassCastException instead of being skipped.
      View emptyContent = ViewBindings.findChildViewById(rootView, id);
      if (emptyContent == null) {
        break missingId;
      }
      // Binding the included layout at once means a missing view inside it throws from
      // EmptyBinding.bind before the remaining IDs here are checked.
      EmptyBinding binding_emptyContent = EmptyBinding.bind(emptyContent);

      id = R.id.list_mode;
      FrameLayout listMode = ViewBindings.findChildViewById(rootView, id);
      if (listMode == null) {
        break missingId;
      }

      id = R.id.list_mode_icon;
      ImageView listModeIcon = ViewBindings.findChildViewById(rootView, id);
      if (listModeIcon == null) {
        break missingId;
      }

      id = R.id.tiles_mode;
      FrameLayout tilesMode = ViewBindings.findChildViewById(rootView, id);
      if (tilesMode == null) {
        break missingId;
      }

      id = R.id.tiles_mode_icon;
      ImageView tilesModeIcon = ViewBindings.findChildViewById(rootView, id);
      if (tilesModeIcon == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.view_content;
      LinearLayout viewContent = ViewBindings.findChildViewById(rootView, id);
      if (viewContent == null) {
        break missingId;
      }

      id = R.id.view_progress;
      View viewProgress = ViewBindings.findChildViewById(rootView, id);
      if (viewProgress == null) {
        break missingId;
      }
      ProgressBinding binding_viewProgress = ProgressBinding.bind(viewProgress);

      id = R.id.watchList;
      EmptyRecyclerView watchList = ViewBindings.findChildViewById(rootView, id);
      if (watchList == null) {
        break missingId;
      }

      id = R.id.watchlist_name;
      TextView watchlistName = ViewBindings.findChildViewById(rootView, id);
      if (watchlistName == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a ConstraintLayout, and any other root type
      // throws ClassCastException here even when every child was found.
      return new WatchlistsWidgetBinding((ConstraintLayout) rootView, binding_emptyContent,
          listMode, listModeIcon, tilesMode, tilesModeIcon, title, viewContent, binding_viewProgress,
          watchList, watchlistName);
    }
    // getResourceName turns the numeric ID into its full resource name, with package, type and
    // entry, so the message points at the layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
