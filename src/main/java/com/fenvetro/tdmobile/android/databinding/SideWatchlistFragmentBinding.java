/*
 * Binds side_watchlist_fragment: a FrameLayout root with an expand button, a content LinearLayout
 * and a list container. inflate creates the views and then calls bind, which finds each child by
 * id in a fixed order. A binding is returned only when all three exist; otherwise bind throws,
 * naming the first missing id.
 */
package com.fenvetro.tdmobile.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvetro.tdmobile.android.R;

public final class SideWatchlistFragmentBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageButton expandWatchlist;

  @NonNull
  public final LinearLayout genericFragmentContent;

  @NonNull
  public final FrameLayout listContainer;

  public SideWatchlistFragmentBinding(@NonNull FrameLayout rootView,
      @NonNull ImageButton expandWatchlist, @NonNull LinearLayout genericFragmentContent,
      @NonNull FrameLayout listContainer) {
    this.rootView = rootView;
    this.expandWatchlist = expandWatchlist;
    this.genericFragmentContent = genericFragmentContent;
    this.listContainer = listContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SideWatchlistFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SideWatchlistFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.side_watchlist_fragment, parent, false);
    // parent is used only here, so a null parent works when attachToParent is false, which is what
    // the one-argument inflate passes.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SideWatchlistFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before it searches, so a break out of this block leaves id at the
    // lookup that failed. For example, if expand_watchlist and generic_fragment_content are found
    // but list_container is not, id equals R.id.list_container when the error path runs.
    missingId: {
      id = R.id.expand_watchlist;
      ImageButton expandWatchlist = ViewBindings.findChildViewById(rootView, id);
      if (expandWatchlist == null) {
        break missingId;
      }

      id = R.id.generic_fragment_content;
      LinearLayout genericFragmentContent = ViewBindings.findChildViewById(rootView, id);
      if (genericFragmentContent == null) {
        break missingId;
      }

      id = R.id.list_container;
      FrameLayout listContainer = ViewBindings.findChildViewById(rootView, id);
      if (listContainer == null) {
        break missingId;
      }

      return new SideWatchlistFragmentBinding((FrameLayout) rootView, expandWatchlist,
          genericFragmentContent, listContainer);
    }
    // The numeric id is turned into its resource name so that the exception text is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
