/*
 * Binds the markets_widget layout: a title, a market timer, an EmptyRecyclerView list, a content
 * frame, and two included sub-layouts for the empty state and the progress indicator. The two
 * sub-layouts are wrapped in EmptyBinding and ProgressBinding. inflate passes the inflated root to
 * bind. bind resolves the children in a fixed order and throws a NullPointerException naming the
 * first ID it cannot find.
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
import com.fenvetro.tdmobile.android.ui.widget.recycler.EmptyRecyclerView;

public final class MarketsWidgetBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Nested binding for the included empty-state layout; the views inside it are reached through
   * this object.
   */
  @NonNull
  public final EmptyBinding emptyContent;

  @NonNull
  public final EmptyRecyclerView indexList;

  @NonNull
  public final TextView marketTimer;

  @NonNull
  public final TextView title;

  @NonNull
  public final FrameLayout viewContent;

  /**
   * Nested binding for the included progress layout, wrapped the same way as emptyContent.
   */
  @NonNull
  public final ProgressBinding viewProgress;

  public MarketsWidgetBinding(@NonNull ConstraintLayout rootView,
      @NonNull EmptyBinding emptyContent, @NonNull EmptyRecyclerView indexList,
      @NonNull TextView marketTimer, @NonNull TextView title, @NonNull FrameLayout viewContent,
      @NonNull ProgressBinding viewProgress) {
    this.rootView = rootView;
    this.emptyContent = emptyContent;
    this.indexList = indexList;
    this.marketTimer = marketTimer;
    this.title = title;
    this.viewContent = viewContent;
    this.viewProgress = viewProgress;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MarketsWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MarketsWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the ConstraintLayout root is returned. A true attachToParent
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.markets_widget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MarketsWidgetBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Included layouts are found as a plain View and only then wrapped, because their type is
      // defined by the nested binding rather than by this layout.
      id = R.id.empty_content;
      View emptyContent = ViewBindings.findChildViewById(rootView, id);
      if (emptyContent == null) {
        break missingId;
      }
      // The nested bind runs immediately. Any exception it raises therefore comes before the
      // checks for indexList and the later children.
      EmptyBinding binding_emptyContent = EmptyBinding.bind(emptyContent);

      id = R.id.indexList;
      EmptyRecyclerView indexList = ViewBindings.findChildViewById(rootView, id);
      if (indexList == null) {
        break missingId;
      }

      id = R.id.marketTimer;
      TextView marketTimer = ViewBindings.findChildViewById(rootView, id);
      if (marketTimer == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.view_content;
      FrameLayout viewContent = ViewBindings.findChildViewById(rootView, id);
      if (viewContent == null) {
        break missingId;
      }

      id = R.id.view_progress;
      View viewProgress = ViewBindings.findChildViewById(rootView, id);
      if (viewProgress == null) {
        break missingId;
      }
      ProgressBinding binding_viewProgress = ProgressBinding.bind(viewProgress);

      // emptyContent and viewProgress are passed as their nested bindings, not as the raw included
      // views.
      return new MarketsWidgetBinding((ConstraintLayout) rootView, binding_emptyContent, indexList,
          marketTimer, title, viewContent, binding_viewProgress);
    }
    // Reached only through a break, with id holding the first missing ID. For example, if
    // marketTimer is absent, the message ends in id/marketTimer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
