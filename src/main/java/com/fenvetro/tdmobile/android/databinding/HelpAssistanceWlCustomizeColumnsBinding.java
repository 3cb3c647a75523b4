/*
 * Binds the help_assistance_wl_customize_columns layout, with its three ImageViews and four
 * TextViews, to typed fields on a ConstraintLayout root. The inflate overloads build the tree and
 * pass it to bind. bind resolves the seven children in declaration order and either builds the
 * binding or throws a NullPointerException naming the first ID it cannot find. Each field refers
 * to a view inside the root's hierarchy, so the fields stay valid only as long as that hierarchy
 * is kept.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvetro.tdmobile.android.R;

/**
 * The seven child fields plus rootView are final, so a binding always points at the same view
 * objects for its whole life.
 */
public final class HelpAssistanceWlCustomizeColumnsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivAddColumn;

  @NonNull
  public final ImageView ivGearIcon;

  @NonNull
  public final ImageView ivRemoveColumn;

  @NonNull
  public final TextView tvAddColumn;

  @NonNull
  public final TextView tvChangeOrder;

  @NonNull
  public final TextView tvCustomizeColumns;

  @NonNull
  public final TextView tvRemoveColumn;

  /**
   * Parameters follow the field order, and bind supplies them positionally; swapping two views of
   * the same type here would compile but bind the wrong views.
   */
  public HelpAssistanceWlCustomizeColumnsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivAddColumn, @NonNull ImageView ivGearIcon,
      @NonNull ImageView ivRemoveColumn, @NonNull TextView tvAddColumn,
      @NonNull TextView tvChangeOrder, @NonNull TextView tvCustomizeColumns,
      @NonNull TextView tvRemoveColumn) {
    this.rootView = rootView;
    this.ivAddColumn = ivAddColumn;
    this.ivGearIcon = ivGearIcon;
    this.ivRemoveColumn = ivRemoveColumn;
    this.tvAddColumn = tvAddColumn;
    this.tvChangeOrder = tvChangeOrder;
    this.tvCustomizeColumns = tvCustomizeColumns;
    this.tvRemoveColumn = tvRemoveColumn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HelpAssistanceWlCustomizeColumnsBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a detached inflation with a null parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HelpAssistanceWlCustomizeColumnsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the step below so the view is added once; a null parent with
    // attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.help_assistance_wl_customize_columns, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HelpAssistanceWlCustomizeColumnsBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so the first missing view can be reported by name.
    int id;
    // Breaking out of this block skips the constructor call and jumps to the error path with id
    // naming the missing view.
    missingId: {
      id = R.id.iv_add_column;
      ImageView ivAddColumn = ViewBindings.findChildViewById(rootView, id);
      if (ivAddColumn == null) {
        break missingId;
      }

      id = R.id.iv_gear_icon;
      ImageView ivGearIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivGearIcon == null) {
        break missingId;
      }

      id = R.id.iv_remove_column;
      ImageView ivRemoveColumn = ViewBindings.findChildViewById(rootView, id);
      if (ivRemoveColumn == null) {
        break missingId;
      }

      id = R.id.tv_add_column;
      TextView tvAddColumn = ViewBindings.findChildViewById(rootView, id);
      if (tvAddColumn == null) {
        // For example, if tv_add_column is absent, the three ImageViews are found first, id
        // becomes R.id.tv_add_column, and the last three TextViews are not looked up.
        break missingId;
      }

      id = R.id.tv_change_order;
      TextView tvChangeOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvChangeOrder == null) {
        break missingId;
      }

      id = R.id.tv_customize_columns;
      TextView tvCustomizeColumns = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomizeColumns == null) {
        break missingId;
      }

      id = R.id.tv_remove_column;
      TextView tvRemoveColumn = ViewBindings.findChildViewById(rootView, id);
      if (tvRemoveColumn == null) {
        break missingId;
      }

      // Runs only when all seven children exist; a root of another class fails with
      // ClassCastException.
      return new HelpAssistanceWlCustomizeColumnsBinding((ConstraintLayout) rootView, ivAddColumn,
          ivGearIcon, ivRemoveColumn, tvAddColumn, tvChangeOrder, tvCustomizeColumns,
          tvRemoveColumn);
    }
    // The resource name in the form package:id/entry makes the missing view identifiable in the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
