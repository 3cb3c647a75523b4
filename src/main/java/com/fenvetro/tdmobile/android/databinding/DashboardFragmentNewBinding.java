/*
 * Binds the dashboard_fragment_new layout. Only the scroll view and the included widgets layout
 * are required; four other views may be absent. bind looks up the required views with the usual
 * early exit, while the optional lookups just keep a null result, so the same class binds trees
 * that lack guideline, positions, positions_container or positions_widget_header. Included layouts
 * become nested bindings built by their own bind, and the optional include gets one only when its
 * view exists. Code using the four optional fields must check them for null.
 */
package com.fenvetro.tdmobile.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvetro.tdmobile.android.R;

public final class DashboardFragmentNewBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  @NonNull
  public final NestedScrollView dashboardScrollView;

  /**
   * Null when the bound tree has no guideline id; bind does not treat that as an error.
   */
  @Nullable
  public final Guideline guideline;

  @Nullable
  public final FragmentContainerView positions;

  @Nullable
  public final CardView positionsContainer;

  /**
   * A nested binding that is built only when the header view exists; otherwise this field is null.
   */
  @Nullable
  public final DashboardWidgetHeaderNewBinding positionsWidgetHeader;

  /**
   * Required: bind throws if the widgets include is missing, so this field is always set on a
   * built binding.
   */
  @NonNull
  public final DashboardWidgetsLayoutBinding widgets;

  public DashboardFragmentNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull NestedScrollView dashboardScrollView, @Nullable Guideline guideline,
      @Nullable FragmentContainerView positions, @Nullable CardView positionsContainer,
      @Nullable DashboardWidgetHeaderNewBinding positionsWidgetHeader,
      @NonNull DashboardWidgetsLayoutBinding widgets) {
    this.rootView = rootView;
    this.dashboardScrollView = dashboardScrollView;
    this.guideline = guideline;
    this.positions = positions;
    this.positionsContainer = positionsContainer;
    this.positionsWidgetHeader = positionsWidgetHeader;
    this.widgets = widgets;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DashboardFragmentNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DashboardFragmentNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is inflated detached; when attachToParent is true, the addView below needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.dashboard_fragment_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DashboardFragmentNewBinding bind(@NonNull View rootView) {
    // A missing required view leaves the block with its id still in "id";
    // the optional views may be null.
    int id;
    missingId: {
      id = R.id.dashboard_scroll_view;
      NestedScrollView dashboardScrollView = ViewBindings.findChildViewById(rootView, id);
      if (dashboardScrollView == null) {
        break missingId;
      }

      // The optional lookups also overwrite id, but the next check that can fail, widgets, resets
      // id first, so the error never names an optional view.
      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);

      id = R.id.positions;
      FragmentContainerView positions = ViewBindings.findChildViewById(rootView, id);

      id = R.id.positions_container;
      CardView positionsContainer = ViewBindings.findChildViewById(rootView, id);

      id = R.id.positions_widget_header;
      View positionsWidgetHeader = ViewBindings.findChildViewById(rootView, id);
      DashboardWidgetHeaderNewBinding binding_positionsWidgetHeader;
      // Calling the nested bind only on a found view keeps null from being passed to it.
      if (positionsWidgetHeader != null) {
        binding_positionsWidgetHeader = DashboardWidgetHeaderNewBinding.bind(positionsWidgetHeader);
      } else {
        binding_positionsWidgetHeader = null;
      }

      // Required again: a missing widgets view reaches the throw below even when every optional
      // view was found.
      id = R.id.widgets;
      View widgets = ViewBindings.findChildViewById(rootView, id);
      if (widgets == null) {
        break missingId;
      }
      DashboardWidgetsLayoutBinding binding_widgets = DashboardWidgetsLayoutBinding.bind(widgets);

      // The four optional values are passed in as found, null or not.
      return new DashboardFragmentNewBinding((ConstraintLayout) rootView, dashboardScrollView,
          guideline, positions, positionsContainer, binding_positionsWidgetHeader, binding_widgets);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
