/*
 * Binds the fmt_pldisplay_method_preference layout to one object with a final field for each
 * child. Its root ConstraintLayout holds two FrameLayouts, two ImageViews and three TextViews.
 * Both inflate overloads end in bind, which resolves the seven children one at a time in
 * declaration order and builds the binding only after all are found. Binding is all or nothing:
 * the first missing child stops it with a NullPointerException naming that id, and nothing found
 * earlier is kept.
 */
package com.fenvetro.tdmobile.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvetro.tdmobile.android.R;

public final class FmtPldisplayMethodPreferenceBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout framePlDisplayCost;

  @NonNull
  public final FrameLayout framePlDisplayExecutionPrice;

  @NonNull
  public final ImageView ivCostCheckBox;

  @NonNull
  public final ImageView ivExecutionPriceCheckBox;

  @NonNull
  public final TextView tvChoosePlMode;

  @NonNull
  public final TextView tvCostDescription;

  @NonNull
  public final TextView tvExecutionPriceDescription;

  /**
   * Stores the given references as they are, without null or type checks; bind is the path that
   * performs those checks.
   */
  public FmtPldisplayMethodPreferenceBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout framePlDisplayCost,
      @NonNull FrameLayout framePlDisplayExecutionPrice, @NonNull ImageView ivCostCheckBox,
      @NonNull ImageView ivExecutionPriceCheckBox, @NonNull TextView tvChoosePlMode,
      @NonNull TextView tvCostDescription, @NonNull TextView tvExecutionPriceDescription) {
    this.rootView = rootView;
    this.framePlDisplayCost = framePlDisplayCost;
    this.framePlDisplayExecutionPrice = framePlDisplayExecutionPrice;
    this.ivCostCheckBox = ivCostCheckBox;
    this.ivExecutionPriceCheckBox = ivExecutionPriceCheckBox;
    this.tvChoosePlMode = tvChoosePlMode;
    this.tvCostDescription = tvCostDescription;
    this.tvExecutionPriceDescription = tvExecutionPriceDescription;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FmtPldisplayMethodPreferenceBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and no attaching, so the caller must place getRoot() in a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FmtPldisplayMethodPreferenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot true the inflater would return the parent instead of the new root. Passing
    // false and attaching below lets bind work on the layout's own root.
    View root = inflater.inflate(R.layout.fmt_pldisplay_method_preference, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FmtPldisplayMethodPreferenceBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out with its id.
    int id;
    missingId: {
      // Example: if both frames are found but iv_cost_check_box is not, the block breaks with id
      // set to R.id.iv_cost_check_box. The four later ids are never looked up, and the message
      // names only iv_cost_check_box.
      id = R.id.frame_pl_display_cost;
      FrameLayout framePlDisplayCost = ViewBindings.findChildViewById(rootView, id);
      if (framePlDisplayCost == null) {
        break missingId;
      }

      id = R.id.frame_pl_display_execution_price;
      FrameLayout framePlDisplayExecutionPrice = ViewBindings.findChildViewById(rootView, id);
      if (framePlDisplayExecutionPrice == null) {
        break missingId;
      }

      id = R.id.iv_cost_check_box;
      ImageView ivCostCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (ivCostCheckBox == null) {
        break missingId;
      }

      id = R.id.iv_execution_price_check_box;
      ImageView ivExecutionPriceCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (ivExecutionPriceCheckBox == null) {
        break missingId;
      }

      id = R.id.tv_choose_pl_mode;
      TextView tvChoosePlMode = ViewBindings.findChildViewById(rootView, id);
      if (tvChoosePlMode == null) {
        break missingId;
      }

      id = R.id.tv_cost_description;
      TextView tvCostDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvCostDescription == null) {
        break missingId;
      }

      id = R.id.tv_execution_price_description;
      TextView tvExecutionPriceDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvExecutionPriceDescription == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root of the tree passed to bind is not a
      // ConstraintLayout.
      return new FmtPldisplayMethodPreferenceBinding((ConstraintLayout) rootView,
          framePlDisplayCost, framePlDisplayExecutionPrice, ivCostCheckBox, ivExecutionPriceCheckBox,
          tvChoosePlMode, tvCostDescription, tvExecutionPriceDescription);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
