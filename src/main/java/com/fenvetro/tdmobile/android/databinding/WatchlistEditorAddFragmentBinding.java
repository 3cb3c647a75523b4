/*
 * Holds typed references to the views of the watchlist_editor_add_fragment layout: a
 * RelativeLayout root with an empty-state text, a progress widget with a message, a nested search
 * input section and a results list. Both inflate overloads end in bind, and bind can also be
 * called on a root that is already inflated. bind resolves the children in a fixed order and only
 * returns once every one is found. The first missing child aborts binding with a
 * NullPointerException naming its resource.
 */
package com.fenvetro.tdmobile.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvetro.tdmobile.android.R;
import com.fenvetro.tdmobile.android.ui.widget.ProgressWithMsg;

public final class WatchlistEditorAddFragmentBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView empty;

  @NonNull
  public final ProgressWithMsg searchProgress;

  /**
   * The nested search section gets its own binding, so its inner views are reached through this
   * field rather than looked up again.
   */
  @NonNull
  public final SearchQuoteLayoutBinding searchQuoteId;

  @NonNull
  public final ListView searchResults;

  public WatchlistEditorAddFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView empty, @NonNull ProgressWithMsg searchProgress,
      @NonNull SearchQuoteLayoutBinding searchQuoteId, @NonNull ListView searchResults) {
    this.rootView = rootView;
    this.empty = empty;
    this.searchProgress = searchProgress;
    this.searchQuoteId = searchQuoteId;
    this.searchResults = searchResults;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WatchlistEditorAddFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WatchlistEditorAddFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the new root as the return value, and addView then
    // attaches it by hand; a null parent with attachToParent true would fail at addView.
    View root = inflater.inflate(R.layout.watchlist_editor_add_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WatchlistEditorAddFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // This is the platform empty id rather than an app id, so the layout has to declare the text
      // with that id.
      id = android.R.id.empty;
      TextView empty = ViewBindings.findChildViewById(rootView, id);
      if (empty == null) {
        break missingId;
      }

      id = R.id.search_progress;
      ProgressWithMsg searchProgress = ViewBindings.findChildViewById(rootView, id);
      if (searchProgress == null) {
        break missingId;
      }

      id = R.id.search_quote_id;
      View searchQuoteId = ViewBindings.findChildViewById(rootView, id);
      if (searchQuoteId == null) {
        break missingId;
      }
      // Wrapped only after the null check, so a missing search section is reported as
      // search_quote_id.
      SearchQuoteLayoutBinding binding_searchQuoteId = SearchQuoteLayoutBinding.bind(searchQuoteId);

      id = R.id.search_results;
      ListView searchResults = ViewBindings.findChildViewById(rootView, id);
      if (searchResults == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException.
      return new WatchlistEditorAddFragmentBinding((RelativeLayout) rootView, empty, searchProgress,
          binding_searchQuoteId, searchResults);
    }
    // getResourceName turns the failed id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
