/*
 * Binds the portfolio_fragment layout: a SyncScrollRecyclerView of positions with a
 * SortableScrollableListHeader, a content ConstraintLayout, an included progress layout, an
 * empty-state text, a sticky-item FrameLayout and a top view. bind resolves seven children by id
 * in a fixed order and wraps the included progress view in ProgressBinding. The first id it cannot
 * find ends the lookup with a NullPointerException naming that id. Both inflate overloads end in
 * bind.
 */
package com.fenvetro.tdmobile.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvetro.tdmobile.android.R;
import com.fenvetro.tdmobile.android.ui.quotes.list.SortableScrollableListHeader;
import com.fenvetro.tdmobile.android.ui.widget.recycler.syncscroll.SyncScrollRecyclerView;

public final class PortfolioFragmentBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout childFragmentContent;

  /**
   * A ProgressBinding over the included view, not the view itself.
   */
  @NonNull
  public final ProgressBinding childFragmentProgress;

  @NonNull
  public final TextView empty;

  @NonNull
  public final SortableScrollableListHeader positionsHeader;

  @NonNull
  public final SyncScrollRecyclerView positionsRecyclerView;

  @NonNull
  public final FrameLayout stickyItemsContainer;

  /**
   * Typed as plain View, so bind checks only that something with this id exists, whatever its
   * class.
   */
  @NonNull
  public final View topLine;

  public PortfolioFragmentBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout childFragmentContent,
      @NonNull ProgressBinding childFragmentProgress, @NonNull TextView empty,
      @NonNull SortableScrollableListHeader positionsHeader,
      @NonNull SyncScrollRecyclerView positionsRecyclerView,
      @NonNull FrameLayout stickyItemsContainer, @NonNull View topLine) {
    this.rootView = rootView;
    this.childFragmentContent = childFragmentContent;
    this.childFragmentProgress = childFragmentProgress;
    this.empty = empty;
    this.positionsHeader = positionsHeader;
    this.positionsRecyclerView = positionsRecyclerView;
    this.stickyItemsContainer = stickyItemsContainer;
    this.topLine = topLine;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PortfolioFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PortfolioFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false gives bind the layout root; a true attachToParent then needs a
    // non-null parent for addView.
    View root = inflater.inflate(R.layout.portfolio_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PortfolioFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.child_fragment_content;
      ConstraintLayout childFragmentContent = ViewBindings.findChildViewById(rootView, id);
      if (childFragmentContent == null) {
        break missingId;
      }

      id = R.id.child_fragment_progress;
      View childFragmentProgress = ViewBindings.findChildViewById(rootView, id);
      if (childFragmentProgress == null) {
        break missingId;
      }
      ProgressBinding binding_childFragmentProgress = ProgressBinding.bind(childFragmentProgress);

      // Uses the platform id android.R.id.empty, not one from the app's R class.
      id = android.R.id.empty;
      TextView empty = ViewBindings.findChildViewById(rootView, id);
      if (empty == null) {
        break missingId;
      }

      id = R.id.positions_header;
      // The assignment casts the found view to SortableScrollableListHeader, so a view of another
      // class under this id throws ClassCastException instead of reaching the missing-id path.
      SortableScrollableListHeader positionsHeader = ViewBindings.findChildViewById(rootView, id);
      if (positionsHeader == null) {
        break missingId;
      }

      id = R.id.positions_recycler_view;
      SyncScrollRecyclerView positionsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (positionsRecyclerView == null) {
        break missingId;
      }

      id = R.id.sticky_items_container;
      FrameLayout stickyItemsContainer = ViewBindings.findChildViewById(rootView, id);
      if (stickyItemsContainer == null) {
        break missingId;
      }

      id = R.id.top_line;
      View topLine = ViewBindings.findChildViewById(rootView, id);
      if (topLine == null) {
        break missingId;
      }

      return new PortfolioFragmentBinding((FrameLayout) rootView, childFragmentContent,
          binding_childFragmentProgress, empty, positionsHeader, positionsRecyclerView,
          stickyItemsContainer, topLine);
    }
    // Reached only by a break, with id still set to the lookup that failed; e.g. if everything
    // through positions_header exists but positions_recycler_view does not, the message names
    // positions_recycler_view and the last two ids are never tried.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
