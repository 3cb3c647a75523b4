/*
 * Binds the search_symbol_fragment layout, a LinearLayout root whose seven bound descendants are
 * two FrameLayouts, two ListViews, two TextViews and a ProgressWithMsg. Two of them use the
 * platform ids android.R.id.empty and android.R.id.list rather than app ids. inflate builds the
 * tree, and bind resolves each id in turn, returning a filled binding or throwing a
 * NullPointerException that names the first id not found.
 */
package com.fenvetro.tdmobile.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvetro.tdmobile.android.R;
import com.fenvetro.tdmobile.android.ui.widget.ProgressWithMsg;

public final class SearchSymbolFragmentBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView empty;

  @NonNull
  public final TextView emptyRecentSymbols;

  @NonNull
  public final ListView list;

  @NonNull
  public final FrameLayout recent;

  @NonNull
  public final ListView recentSymbols;

  @NonNull
  public final FrameLayout result;

  @NonNull
  public final ProgressWithMsg searchProgress;

  /**
   * Stores the root and the seven views as given; no check is made here.
   */
  public SearchSymbolFragmentBinding(@NonNull LinearLayout rootView, @NonNull TextView empty,
      @NonNull TextView emptyRecentSymbols, @NonNull ListView list, @NonNull FrameLayout recent,
      @NonNull ListView recentSymbols, @NonNull FrameLayout result,
      @NonNull ProgressWithMsg searchProgress) {
    this.rootView = rootView;
    this.empty = empty;
    this.emptyRecentSymbols = emptyRecentSymbols;
    this.list = list;
    this.recent = recent;
    this.recentSymbols = recentSymbols;
    this.result = result;
    this.searchProgress = searchProgress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchSymbolFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchSymbolFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false; with attachToParent true the view is added by addView below, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.search_symbol_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchSymbolFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Order is empty, empty_recent_symbols, list, recent, recent_symbols, result, search_progress;
    // because id is set before each lookup, a layout missing both recent and result reports
    // recent.
    missingId: {
      // Platform id, so a missing view here yields a message naming android:id/empty rather than
      // an app id.
      id = android.R.id.empty;
      TextView empty = ViewBindings.findChildViewById(rootView, id);
      if (empty == null) {
        break missingId;
      }

      id = R.id.empty_recent_symbols;
      TextView emptyRecentSymbols = ViewBindings.findChildViewById(rootView, id);
      if (emptyRecentSymbols == null) {
        break missingId;
      }

      // Also a platform id; if the layout gives the list an app id instead, this lookup returns
      // null and bind throws.
      id = android.R.id.list;
      ListView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.recent;
      FrameLayout recent = ViewBindings.findChildViewById(rootView, id);
      if (recent == null) {
        break missingId;
      }

      id = R.id.recent_symbols;
      ListView recentSymbols = ViewBindings.findChildViewById(rootView, id);
      if (recentSymbols == null) {
        break missingId;
      }

      id = R.id.result;
      FrameLayout result = ViewBindings.findChildViewById(rootView, id);
      if (result == null) {
        break missingId;
      }

      id = R.id.search_progress;
      ProgressWithMsg searchProgress = ViewBindings.findChildViewById(rootView, id);
      if (searchProgress == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new SearchSymbolFragmentBinding((LinearLayout) rootView, empty, emptyRecentSymbols,
          list, recent, recentSymbols, result, searchProgress);
    }
    // getResourceName yields package:type/name, so app and platform ids are told apart in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
