/*
 * Binds the performance_diagnostics_fragment layout, a ConstraintLayout root containing one
 * ComposeView. The inflate overloads create the layout and delegate to bind. bind requires that
 * ComposeView under the compose_view id and throws a NullPointerException naming the id when it is
 * absent.
 */
package com.fenvetro.tdmobile.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvetro.tdmobile.android.R;

public final class PerformanceDiagnosticsFragmentBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ComposeView composeView;

  public PerformanceDiagnosticsFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ComposeView composeView) {
    this.rootView = rootView;
    this.composeView = composeView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PerformanceDiagnosticsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PerformanceDiagnosticsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches to parent directly; parent only shapes layout parameters, and the
    // view is added afterwards only when attachToParent is true.
    View root = inflater.inflate(R.layout.performance_diagnostics_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PerformanceDiagnosticsFragmentBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.compose_view;
      // The child under compose_view must be a ComposeView or a subclass; another type throws
      // ClassCastException rather than the missing-view error.
      ComposeView composeView = (ComposeView) ViewBindings.findChildViewById(rootView, id);
      if (composeView == null) {
        break missingId;
      }

      // bind must be given the ConstraintLayout root itself; another view type fails this cast
      // with ClassCastException.
      return new PerformanceDiagnosticsFragmentBinding((ConstraintLayout) rootView, composeView);
    }
    // Reached only when compose_view was not found, since it is the single required child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
