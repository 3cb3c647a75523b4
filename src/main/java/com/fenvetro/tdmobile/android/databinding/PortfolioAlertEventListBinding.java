/*
 * Binds the portfolio_alert_event_list layout, a FrameLayout root that holds a content frame, a
 * progress bar, a list container and an empty-state text. bind looks up the four children in turn
 * and throws a NullPointerException naming the first missing id; otherwise it casts the root and
 * builds the binding. The empty and list views are found through the platform ids
 * android.R.id.empty and android.R.id.list rather than the app's own R class.
 */
package com.fenvetro.tdmobile.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvetro.tdmobile.android.R;

public final class PortfolioAlertEventListBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TextView empty;

  /**
   * Here the view under android.R.id.list is a LinearLayout; the order-event list binds the same
   * platform id as an EmptyRecyclerView, so the two layouts cannot stand in for each other.
   */
  @NonNull
  public final LinearLayout list;

  @NonNull
  public final FrameLayout viewContent;

  @NonNull
  public final ProgressBar viewProgress;

  public PortfolioAlertEventListBinding(@NonNull FrameLayout rootView, @NonNull TextView empty,
      @NonNull LinearLayout list, @NonNull FrameLayout viewContent,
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
  public static PortfolioAlertEventListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PortfolioAlertEventListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false hands bind the layout root; when attachToParent is true, parent
    // must be non-null for addView.
    View root = inflater.inflate(R.layout.portfolio_alert_event_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PortfolioAlertEventListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Checks run empty, list, view_content, view_progress, and the first failure decides which
      // name the exception reports.
      id = android.R.id.empty;
      TextView empty = ViewBindings.findChildViewById(rootView, id);
      if (empty == null) {
        break missingId;
      }

      id = android.R.id.list;
      LinearLayout list = ViewBindings.findChildViewById(rootView, id);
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

      return new PortfolioAlertEventListBinding((FrameLayout) rootView, empty, list, viewContent,
          viewProgress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
