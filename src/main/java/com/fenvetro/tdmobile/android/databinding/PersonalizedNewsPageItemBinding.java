/*
 * Assembles one news page into a single object: a text view, an ExpandableRecyclerView, and two
 * nested bindings built from included views. inflate creates the page and passes its root to bind.
 * bind checks sort_button, recycler_view, progress and empty_state in that order. The two included
 * views are handed to ProgressBinding.bind and PersonalizedNewsPageEmptyStateBinding.bind as soon
 * as each is found. Any failure stops construction, so a returned binding has all four members
 * set.
 */
package com.fenvetro.tdmobile.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvetro.tdmobile.android.R;
import com.fenvetro.tdmobile.android.ui.widget.recycler.ExpandableRecyclerView;

/**
 * ViewBinding wrapper over personalized_news_page_item.xml: one page of news with its sort button,
 * progress and empty state.
 */
public final class PersonalizedNewsPageItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView sortButton;

  /**
   * Typed as ExpandableRecyclerView, not plain RecyclerView, so the view under R.id.recycler_view
   * must be that class.
   */
  @NonNull
  public final ExpandableRecyclerView recyclerView;

  @NonNull
  public final ProgressBinding progress;

  /**
   * A nested binding whose own bind casts the empty-state view to LinearLayout. The view under
   * R.id.empty_state must therefore be a LinearLayout.
   */
  @NonNull
  public final PersonalizedNewsPageEmptyStateBinding emptyState;

  /**
   * Stores arguments without checks. Only bind guarantees that each is non-null.
   */
  public PersonalizedNewsPageItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView sortButton, @NonNull ExpandableRecyclerView recyclerView, @NonNull ProgressBinding progress, @NonNull PersonalizedNewsPageEmptyStateBinding emptyState) {
    this.rootView = rootView;
    this.sortButton = sortButton;
    this.recyclerView = recyclerView;
    this.progress = progress;
    this.emptyState = emptyState;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PersonalizedNewsPageItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PersonalizedNewsPageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the page root instead of parent. bind needs that root for its
    // lookups and its ConstraintLayout cast.
    View root = inflater.inflate(R.layout.personalized_news_page_item, parent, false);
    // Throws NullPointerException when parent is null and attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PersonalizedNewsPageItemBinding bind(@NonNull View rootView) {
    int id;
    // Lookups stop at the first missing ID, which is reported by resource name below.
    missingId: {
      id = R.id.sort_button;
      TextView sortButton = ViewBindings.findChildViewById(rootView, id);
      if (sortButton == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      // The assignment casts to ExpandableRecyclerView. A plain RecyclerView under this ID throws
      // ClassCastException instead of the missing-ID message.
      ExpandableRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.progress;
      View progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }
      // The nested binding is created before empty_state is checked. If empty_state is missing,
      // this work is discarded when the exception is thrown.
      ProgressBinding binding_progress = ProgressBinding.bind(progress);

      id = R.id.empty_state;
      View emptyState = ViewBindings.findChildViewById(rootView, id);
      if (emptyState == null) {
        break missingId;
      }
      // emptyState is non-null here, so the nested bind skips its null check. A non-LinearLayout
      // view still throws ClassCastException from inside it.
      PersonalizedNewsPageEmptyStateBinding binding_emptyState = PersonalizedNewsPageEmptyStateBinding.bind(emptyState);

      // Root must be a ConstraintLayout or the cast throws ClassCastException.
      return new PersonalizedNewsPageItemBinding((ConstraintLayout) rootView, sortButton, recyclerView, binding_progress, binding_emptyState);
    }
    // getResourceName returns "package:id/entry". A page missing only its empty state therefore
    // reports a name ending in "id/empty_state".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
