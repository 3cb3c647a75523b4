/*
 * Binds options_header, a ConstraintLayout whose children include an OptionsListHeader view. bind
 * finds six required children by id in a fixed order, uses the root itself as optionsListHeader
 * and stores everything in final fields. The first absent id aborts binding with a
 * NullPointerException that names it. OptionsFullScreenBinding.bind calls this bind on the view
 * found under option_header, so a failure here surfaces while the full-screen layout is being
 * bound.
 */
package com.fenvetro.tdmobile.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvetro.tdmobile.android.R;
import com.fenvetro.tdmobile.android.ui.quotes.details.options.OptionsListHeader;

public final class OptionsHeaderBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView changeColumnsBtn;

  @NonNull
  public final ImageView cross;

  @NonNull
  public final LinearLayout editQtyHint;

  /**
   * The lookup result is assigned to OptionsListHeader. A view of another type under
   * options_header therefore fails with ClassCastException, not the missing-view error.
   */
  @NonNull
  public final OptionsListHeader optionsHeader;

  /**
   * Same object as rootView, taken by casting the root rather than by lookup.
   */
  @NonNull
  public final ConstraintLayout optionsListHeader;

  @NonNull
  public final LinearLayout optionsSides;

  @NonNull
  public final View sidesDivider;

  public OptionsHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView changeColumnsBtn, @NonNull ImageView cross,
      @NonNull LinearLayout editQtyHint, @NonNull OptionsListHeader optionsHeader,
      @NonNull ConstraintLayout optionsListHeader, @NonNull LinearLayout optionsSides,
      @NonNull View sidesDivider) {
    this.rootView = rootView;
    this.changeColumnsBtn = changeColumnsBtn;
    this.cross = cross;
    this.editQtyHint = editQtyHint;
    this.optionsHeader = optionsHeader;
    this.optionsListHeader = optionsListHeader;
    this.optionsSides = optionsSides;
    this.sidesDivider = sidesDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OptionsHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the view detached, with no layout params taken from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OptionsHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params, and addView attaches the view afterwards.
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.options_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OptionsHeaderBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it in the exception.
    int id;
    // Lookup order is change_columns_btn, cross, edit_qty_hint, options_header, options_sides,
    // sides_divider. If cross and sides_divider are both absent, only cross is named.
    missingId: {
      id = R.id.change_columns_btn;
      ImageView changeColumnsBtn = ViewBindings.findChildViewById(rootView, id);
      if (changeColumnsBtn == null) {
        break missingId;
      }

      id = R.id.cross;
      ImageView cross = ViewBindings.findChildViewById(rootView, id);
      if (cross == null) {
        break missingId;
      }

      id = R.id.edit_qty_hint;
      LinearLayout editQtyHint = ViewBindings.findChildViewById(rootView, id);
      if (editQtyHint == null) {
        break missingId;
      }

      id = R.id.options_header;
      OptionsListHeader optionsHeader = ViewBindings.findChildViewById(rootView, id);
      if (optionsHeader == null) {
        break missingId;
      }

      // This step has no missing-id case. A root that is not a ConstraintLayout throws
      // ClassCastException before options_sides is checked.
      ConstraintLayout optionsListHeader = (ConstraintLayout) rootView;

      id = R.id.options_sides;
      LinearLayout optionsSides = ViewBindings.findChildViewById(rootView, id);
      if (optionsSides == null) {
        break missingId;
      }

      id = R.id.sides_divider;
      View sidesDivider = ViewBindings.findChildViewById(rootView, id);
      if (sidesDivider == null) {
        break missingId;
      }

      return new OptionsHeaderBinding((ConstraintLayout) rootView, changeColumnsBtn, cross,
          editQtyHint, optionsHeader, optionsListHeader, optionsSides, sidesDivider);
    }
    // The resource name reads package:id/entry, for example ending in id/cross.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
