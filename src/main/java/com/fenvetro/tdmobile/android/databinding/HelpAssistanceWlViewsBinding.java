/*
 * Binds the help_assistance_wl_views layout, a ConstraintLayout root, to twelve required children:
 * two dividers, a guideline, and one ImageView plus two TextViews for each of list_view, grid_view
 * and columns_view. inflate creates the layout and passes it to bind, which looks the children up
 * by id in a fixed order and throws a NullPointerException naming the first missing one. Otherwise
 * the constructor stores them in final fields read by callers, and getRoot returns the container.
 */
package com.fenvetro.tdmobile.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvetro.tdmobile.android.R;

public final class HelpAssistanceWlViewsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Dividers are typed as plain View; only their presence is checked when binding.
   */
  @NonNull
  public final View columnsViewDivider;

  @NonNull
  public final View gridViewDivider;

  /**
   * The guideline is found like any other child, so removing it from the layout makes bind throw
   * even though a guideline draws nothing.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView ivColumnsView;

  @NonNull
  public final ImageView ivGridView;

  @NonNull
  public final ImageView ivListView;

  @NonNull
  public final TextView subtitleColumnsView;

  @NonNull
  public final TextView subtitleGridView;

  @NonNull
  public final TextView subtitleListView;

  @NonNull
  public final TextView tvColumnsView;

  @NonNull
  public final TextView tvGridView;

  @NonNull
  public final TextView tvListView;

  /**
   * Arguments follow bind's lookup order, and the constructor stores them without checks.
   */
  public HelpAssistanceWlViewsBinding(@NonNull ConstraintLayout rootView,
      @NonNull View columnsViewDivider, @NonNull View gridViewDivider,
      @NonNull Guideline guideline, @NonNull ImageView ivColumnsView, @NonNull ImageView ivGridView,
      @NonNull ImageView ivListView, @NonNull TextView subtitleColumnsView,
      @NonNull TextView subtitleGridView, @NonNull TextView subtitleListView,
      @NonNull TextView tvColumnsView, @NonNull TextView tvGridView, @NonNull TextView tvListView) {
    this.rootView = rootView;
    this.columnsViewDivider = columnsViewDivider;
    this.gridViewDivider = gridViewDivider;
    this.guideline = guideline;
    this.ivColumnsView = ivColumnsView;
    this.ivGridView = ivGridView;
    this.ivListView = ivListView;
    this.subtitleColumnsView = subtitleColumnsView;
    this.subtitleGridView = subtitleGridView;
    this.subtitleListView = subtitleListView;
    this.tvColumnsView = tvColumnsView;
    this.tvGridView = tvGridView;
    this.tvListView = tvListView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HelpAssistanceWlViewsBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, layout attributes on the XML root cannot be turned into layout parameters,
    // and the view is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HelpAssistanceWlViewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the same bind call covers both cases. When attachToParent is true
    // the view is added afterward, which needs a non-null parent.
    View root = inflater.inflate(R.layout.help_assistance_wl_views, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HelpAssistanceWlViewsBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so a break leaves id naming the absent view. If
    // columns_view_divider and grid_view_divider exist but guideline does not, the message reports
    // guideline and nothing later is searched.
    missingId: {
      id = R.id.columns_view_divider;
      View columnsViewDivider = ViewBindings.findChildViewById(rootView, id);
      if (columnsViewDivider == null) {
        break missingId;
      }

      id = R.id.grid_view_divider;
      View gridViewDivider = ViewBindings.findChildViewById(rootView, id);
      if (gridViewDivider == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.iv_columns_view;
      ImageView ivColumnsView = ViewBindings.findChildViewById(rootView, id);
      if (ivColumnsView == null) {
        break missingId;
      }

      id = R.id.iv_grid_view;
      ImageView ivGridView = ViewBindings.findChildViewById(rootView, id);
      if (ivGridView == null) {
        break missingId;
      }

      id = R.id.iv_list_view;
      ImageView ivListView = ViewBindings.findChildViewById(rootView, id);
      if (ivListView == null) {
        break missingId;
      }

      id = R.id.subtitle_columns_view;
      TextView subtitleColumnsView = ViewBindings.findChildViewById(rootView, id);
      if (subtitleColumnsView == null) {
        break missingId;
      }

      id = R.id.subtitle_grid_view;
      TextView subtitleGridView = ViewBindings.findChildViewById(rootView, id);
      if (subtitleGridView == null) {
        break missingId;
      }

      id = R.id.subtitle_list_view;
      TextView subtitleListView = ViewBindings.findChildViewById(rootView, id);
      if (subtitleListView == null) {
        break missingId;
      }

      id = R.id.tv_columns_view;
      TextView tvColumnsView = ViewBindings.findChildViewById(rootView, id);
      if (tvColumnsView == null) {
        break missingId;
      }

      id = R.id.tv_grid_view;
      TextView tvGridView = ViewBindings.findChildViewById(rootView, id);
      if (tvGridView == null) {
        break missingId;
      }

      id = R.id.tv_list_view;
      TextView tvListView = ViewBindings.findChildViewById(rootView, id);
      if (tvListView == null) {
        break missingId;
      }

      // This line is reached only after all twelve lookups succeed. The cast throws
      // ClassCastException if the root is some other view type.
      return new HelpAssistanceWlViewsBinding((ConstraintLayout) rootView, columnsViewDivider,
          gridViewDivider, guideline, ivColumnsView, ivGridView, ivListView, subtitleColumnsView,
          subtitleGridView, subtitleListView, tvColumnsView, tvGridView, tvListView);
    }
    // The numeric id is turned into its resource name so the failure message identifies the view
    // by its layout id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
