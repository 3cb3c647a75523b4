/*
 * Binds the search_results_with_progress_msg layout, a FrameLayout root holding a ListView of
 * results and a ProgressWithMsg view. Callers either inflate it or bind an existing tree. bind
 * finds both children by id and builds the binding, or throws a NullPointerException named after
 * the first absent id.
 */
package com.fenvetro.tdmobile.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvetro.tdmobile.android.R;
import com.fenvetro.tdmobile.android.ui.widget.ProgressWithMsg;

public final class SearchResultsWithProgressMsgBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ProgressWithMsg searchProgress;

  @NonNull
  public final ListView searchResults;

  public SearchResultsWithProgressMsgBinding(@NonNull FrameLayout rootView,
      @NonNull ProgressWithMsg searchProgress, @NonNull ListView searchResults) {
    this.rootView = rootView;
    this.searchProgress = searchProgress;
    this.searchResults = searchResults;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchResultsWithProgressMsgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchResultsWithProgressMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the parent only shapes layout params; attaching with
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.search_results_with_progress_msg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchResultsWithProgressMsgBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // The progress view is looked up first, so when both children are missing the message names
      // search_progress.
      id = R.id.search_progress;
      ProgressWithMsg searchProgress = ViewBindings.findChildViewById(rootView, id);
      if (searchProgress == null) {
        break missingId;
      }

      id = R.id.search_results;
      ListView searchResults = ViewBindings.findChildViewById(rootView, id);
      if (searchResults == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's root is not a FrameLayout.
      return new SearchResultsWithProgressMsgBinding((FrameLayout) rootView, searchProgress,
          searchResults);
    }
    // Builds the message from the resource name of the id left in id, for example
    // package:id/search_results when only the list is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
