/*
 * Binds a layout with a NestedScrollView root that contains a ComposeView. bind needs only one
 * child lookup, because the second field, scrollingView, is the root itself. inflate creates the
 * view tree, and bind checks it and returns the holder.
 */
package com.fenvetro.tdmobile.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvetro.tdmobile.android.R;

public final class AnalystReportFragmentBinding implements ViewBinding {
  @NonNull
  public final NestedScrollView rootView;

  @NonNull
  public final ComposeView analystReportsComposeView;

  @NonNull
  public final NestedScrollView scrollingView;

  public AnalystReportFragmentBinding(@NonNull NestedScrollView rootView,
      @NonNull ComposeView analystReportsComposeView, @NonNull NestedScrollView scrollingView) {
    this.rootView = rootView;
    this.analystReportsComposeView = analystReportsComposeView;
    this.scrollingView = scrollingView;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static AnalystReportFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AnalystReportFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.analyst_report_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AnalystReportFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This is the only id ever looked up, so it is the only name the missing-view message can
      // report.
      id = R.id.analyst_reports_compose_view;
      ComposeView analystReportsComposeView = ViewBindings.findChildViewById(rootView, id);
      if (analystReportsComposeView == null) {
        break missingId;
      }

      // The root is reused instead of looked up, so scrollingView and rootView are the same
      // object. If the root is not a NestedScrollView, a ClassCastException results.
      NestedScrollView scrollingView = (NestedScrollView) rootView;

      return new AnalystReportFragmentBinding((NestedScrollView) rootView,
          analystReportsComposeView, scrollingView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
