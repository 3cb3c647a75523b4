/*
 * Creates or wraps a confirmation_row_item layout: a name/value row with a fee area containing a
 * clickable region, an icon and a RecyclerView, plus two included divider layouts and a bottom
 * spacer. bind resolves eleven references in a fixed order. The two dividers are first found as
 * plain views and then wrapped by their own binding's bind, so their fields are nested bindings
 * instead of raw views. Any absent ID ends the lookups with an exception naming it.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvetro.tdmobile.android.R;

/**
 * ViewBinding wrapper over confirmation_row_item.xml: a name/value row of the order confirmation whose
 * fees can be expanded below it.
 */
public final class ConfirmationRowItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final View background;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView value;

  /**
   * Plain View fields like this one and feeClickableArea accept any view type with the matching
   * ID.
   */
  @NonNull
  public final View feeLayout;

  @NonNull
  public final View feeClickableArea;

  @NonNull
  public final ImageView feeIcon;

  /**
   * Typed RecyclerView, so a view with this ID of another type throws ClassCastException during
   * bind.
   */
  @NonNull
  public final RecyclerView feeContainer;

  /**
   * A nested binding built from the included view, not the view itself; its own fields come from
   * DividerPaddedBinding.
   */
  @NonNull
  public final DividerPaddedBinding divider;

  @NonNull
  public final HorizontalDividerNoPaddingBinding fullDivider;

  @NonNull
  public final View bottomPadding;

  /**
   * Takes the nested bindings already built; this constructor makes no lookups and no null checks
   * itself.
   */
  public ConfirmationRowItemBinding(@NonNull ConstraintLayout rootView, @NonNull View background, @NonNull TextView name, @NonNull TextView value, @NonNull View feeLayout, @NonNull View feeClickableArea, @NonNull ImageView feeIcon, @NonNull RecyclerView feeContainer, @NonNull DividerPaddedBinding divider, @NonNull HorizontalDividerNoPaddingBinding fullDivider, @NonNull View bottomPadding) {
    this.rootView = rootView;
    this.background = background;
    this.name = name;
    this.value = value;
    this.feeLayout = feeLayout;
    this.feeClickableArea = feeClickableArea;
    this.feeIcon = feeIcon;
    this.feeContainer = feeContainer;
    this.divider = divider;
    this.fullDivider = fullDivider;
    this.bottomPadding = bottomPadding;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConfirmationRowItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the root stays detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConfirmationRowItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns this layout's root, which bind requires,
    // instead of parent.
    View root = inflater.inflate(R.layout.confirmation_row_item, parent, false);
    // Throws NullPointerException when parent is null and attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConfirmationRowItemBinding bind(@NonNull View rootView) {
    // Holds the last attempted ID so the error path reports it; for a row missing only
    // bottom_padding, ten lookups succeed and id ends as R.id.bottom_padding.
    int id;
    // Lookups stop at the first missing ID, which is reported by resource name below.
    missingId: {
      id = R.id.background;
      View background = ViewBindings.findChildViewById(rootView, id);
      if (background == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.value;
      TextView value = ViewBindings.findChildViewById(rootView, id);
      if (value == null) {
        break missingId;
      }

      id = R.id.fee_layout;
      View feeLayout = ViewBindings.findChildViewById(rootView, id);
      if (feeLayout == null) {
        break missingId;
      }

      id = R.id.fee_clickable_area;
      View feeClickableArea = ViewBindings.findChildViewById(rootView, id);
      if (feeClickableArea == null) {
        break missingId;
      }

      id = R.id.fee_icon;
      ImageView feeIcon = ViewBindings.findChildViewById(rootView, id);
      if (feeIcon == null) {
        break missingId;
      }

      id = R.id.fee_container;
      RecyclerView feeContainer = ViewBindings.findChildViewById(rootView, id);
      if (feeContainer == null) {
        break missingId;
      }

      id = R.id.divider;
      // Only the presence of the included view is checked here; its type is left to the nested
      // binding.
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }
      // Called only after the null check above, so the nested bind never receives null; any
      // exception it throws propagates out of this bind unchanged.
      DividerPaddedBinding binding_divider = DividerPaddedBinding.bind(divider);

      id = R.id.full_divider;
      View fullDivider = ViewBindings.findChildViewById(rootView, id);
      if (fullDivider == null) {
        break missingId;
      }
      // Built only once fullDivider is known to be non-null, in the same way as the padded
      // divider.
      HorizontalDividerNoPaddingBinding binding_fullDivider = HorizontalDividerNoPaddingBinding.bind(fullDivider);

      id = R.id.bottom_padding;
      View bottomPadding = ViewBindings.findChildViewById(rootView, id);
      if (bottomPadding == null) {
        break missingId;
      }

      // Root must be a ConstraintLayout or the cast throws ClassCastException.
      return new ConfirmationRowItemBinding((ConstraintLayout) rootView, background, name, value, feeLayout, feeClickableArea, feeIcon, feeContainer, binding_divider, binding_fullDivider, bottomPadding);
    }
    // Reached only through a break, so the name always refers to a lookup that returned null,
    // never to a failure inside a nested binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
