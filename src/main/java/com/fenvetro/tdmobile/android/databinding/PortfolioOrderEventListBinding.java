/*
 * Binds the portfolio_order_event_list layout, whose FrameLayout root holds an empty-state text,
 * an EmptyRecyclerView list, a content frame and a progress bar. bind finds the four children in
 * that order and returns the binding only if all are present. The first missing one ends the
 * lookup with a NullPointerException that carries its resource name.
 */
package com.fenvetro.tdmobile.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvetro.tdmobile.android.R;
import com.fenvetro.tdmobile.android.ui.widget.recycler.EmptyRecyclerView;

public final class PortfolioOrderEventListBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TextView empty;

  /**
   * Bound through the platform id android.R.id.list and typed as EmptyRecyclerView; a view of
   * another class under that id fails with ClassCastException in bind.
   */
  @NonNull
  public final EmptyRecyclerView list;

  @NonNull
  public final FrameLayout viewContent;

  @NonNull
  public final ProgressBar viewProgress;

  public PortfolioOrderEventListBinding(@NonNull FrameLayout rootView, @NonNull TextView empty,
      @NonNull EmptyRecyclerView list, @NonNull FrameLayout viewContent,
      @NonNull ProgressBar viewProgress) {
    this.rootView = rootView;
    this.empty = empty;
    this.list = list;
    this.viewContent = viewContent;
    this.viewProgress = viewProgress;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PortfolioOrderEventListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PortfolioOrderEventListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand after inflating with false, so bind always receives the
    // layout root; a true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.portfolio_order_event_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PortfolioOrderEventListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = android.R.id.empty;
      TextView empty = ViewBindings.findChildViewById(rootView, id);
      if (empty == null) {
        break missingId;
      }

      id = android.R.id.list;
      EmptyRecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.view_content;
      FrameLayout viewContent = ViewBindings.findChildViewById(rootView, id);
      if (viewContent == null) {
        break missingId;
      }

      id = R.id.view_progress;
      ProgressBar viewProgress = ViewBindings.findChildViewById(rootView, id);
      if (viewProgress == null) {
        break missingId;
      }

      // The root cast requires a FrameLayout; the order of the lookups above decides which id is
      // reported when several are missing.
      return new PortfolioOrderEventListBinding((FrameLayout) rootView, empty, list, viewContent,
          viewProgress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
