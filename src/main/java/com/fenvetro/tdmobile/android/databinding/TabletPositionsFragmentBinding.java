/*
 * Binds the tablet positions screen: a ConstraintLayout root with a positions list, its header,
 * empty-state and progress includes, a mask overlay and several FrameLayout containers. inflate
 * parses the layout and passes the root to bind. bind resolves eleven required children, binds the
 * two included layouts through their own classes, and builds a holder of final fields. The first
 * absent id stops binding with a NullPointerException that names it.
 */
package com.fenvetro.tdmobile.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvetro.tdmobile.android.R;
import com.fenvetro.tdmobile.android.ui.quotes.list.SortableScrollableListHeader;
import com.fenvetro.tdmobile.android.ui.widget.recycler.syncscroll.SyncScrollRecyclerView;
import com.fenvetro.tdmobile.widget.MaskView;

public final class TabletPositionsFragmentBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout blueAccountEmptyView;

  /**
   * The name comes from the framework id android.R.id.empty rather than an app id. The included
   * empty-state layout is exposed through its own binding class.
   */
  @NonNull
  public final EmptyStatePositionsBinding empty;

  @NonNull
  public final FrameLayout emptyMsgHolder;

  @NonNull
  public final FrameLayout genericFragmentContent;

  @NonNull
  public final ProgressBinding genericFragmentProgress;

  @NonNull
  public final MaskView maskOverlay;

  @NonNull
  public final LinearLayout pageContent;

  @NonNull
  public final SortableScrollableListHeader positionsHeader;

  @NonNull
  public final SyncScrollRecyclerView positionsRecyclerView;

  @NonNull
  public final FrameLayout stickyItemsContainer;

  /**
   * Typed only as View, so a view of any class with the top_line id satisfies bind.
   */
  @NonNull
  public final View topLine;

  public TabletPositionsFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout blueAccountEmptyView, @NonNull EmptyStatePositionsBinding empty,
      @NonNull FrameLayout emptyMsgHolder, @NonNull FrameLayout genericFragmentContent,
      @NonNull ProgressBinding genericFragmentProgress, @NonNull MaskView maskOverlay,
      @NonNull LinearLayout pageContent, @NonNull SortableScrollableListHeader positionsHeader,
      @NonNull SyncScrollRecyclerView positionsRecyclerView,
      @NonNull FrameLayout stickyItemsContainer, @NonNull View topLine) {
    this.rootView = rootView;
    this.blueAccountEmptyView = blueAccountEmptyView;
    this.empty = empty;
    this.emptyMsgHolder = emptyMsgHolder;
    this.genericFragmentContent = genericFragmentContent;
    this.genericFragmentProgress = genericFragmentProgress;
    this.maskOverlay = maskOverlay;
    this.pageContent = pageContent;
    this.positionsHeader = positionsHeader;
    this.positionsRecyclerView = positionsRecyclerView;
    this.stickyItemsContainer = stickyItemsContainer;
    this.topLine = topLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TabletPositionsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null because it is dereferenced for addView.
   * When it is false, parent only informs the layout parameters and may be null.
   */
  @NonNull
  public static TabletPositionsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.tablet_positions_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The lookup order runs from blue_account_empty_view to top_line and decides which id the error
   * names when several are missing. Each typed local, such as the MaskView or the
   * SyncScrollRecyclerView, throws ClassCastException if the found view is of another class.
   */
  @NonNull
  public static TabletPositionsFragmentBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its id so the error can name it.
    int id;
    missingId: {
      id = R.id.blue_account_empty_view;
      FrameLayout blueAccountEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (blueAccountEmptyView == null) {
        break missingId;
      }

      // This lookup uses the platform id, so when the view is missing the resource name in the
      // error has the android package form, android:id/empty, rather than the app's.
      id = android.R.id.empty;
      View empty = ViewBindings.findChildViewById(rootView, id);
      if (empty == null) {
        break missingId;
      }
      EmptyStatePositionsBinding binding_empty = EmptyStatePositionsBinding.bind(empty);

      id = R.id.empty_msg_holder;
      FrameLayout emptyMsgHolder = ViewBindings.findChildViewById(rootView, id);
      if (emptyMsgHolder == null) {
        break missingId;
      }

      id = R.id.generic_fragment_content;
      FrameLayout genericFragmentContent = ViewBindings.findChildViewById(rootView, id);
      if (genericFragmentContent == null) {
        break missingId;
      }

      id = R.id.generic_fragment_progress;
      View genericFragmentProgress = ViewBindings.findChildViewById(rootView, id);
      if (genericFragmentProgress == null) {
        break missingId;
      }
      // The progress include is bound immediately, so errors from inside it come before the checks
      // for mask_overlay and the ids after it.
      ProgressBinding binding_genericFragmentProgress = ProgressBinding.bind(genericFragmentProgress);

      id = R.id.mask_overlay;
      MaskView maskOverlay = ViewBindings.findChildViewById(rootView, id);
      if (maskOverlay == null) {
        break missingId;
      }

      id = R.id.page_content;
      LinearLayout pageContent = ViewBindings.findChildViewById(rootView, id);
      if (pageContent == null) {
        break missingId;
      }

      id = R.id.positions_header;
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

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new TabletPositionsFragmentBinding((ConstraintLayout) rootView, blueAccountEmptyView,
          binding_empty, emptyMsgHolder, genericFragmentContent, binding_genericFragmentProgress,
          maskOverlay, pageContent, positionsHeader, positionsRecyclerView, stickyItemsContainer,
          topLine);
    }
    // Reached only through a break; id is the last value assigned, which is the one that was not
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
