/*
 * Binds the step 1 position row, showing name, price, quantity, symbol and a status indicator, to
 * typed fields in one ConstraintLayout. inflate produces the view tree and passes it to bind. bind
 * resolves seven child ids in a fixed order and throws, naming the first absent one. The status
 * indicator is an included sub-layout. bind wraps the found view with that sub-layout's own
 * binding, so the field exposes a nested binding rather than a plain view.
 */
package com.fenratia.mobile.module.transfers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenratia.mobile.module.transfers.R;

public final class TransfersRowItemLayoutStep1PositionsBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView positionItemName;

  @NonNull
  public final AppCompatTextView positionItemPrice;

  @NonNull
  public final AppCompatTextView positionItemQuantity;

  @NonNull
  public final AppCompatTextView positionItemSymbol;

  /**
   * This holds the nested binding built from the included view, so callers reach the indicator's
   * children through it instead of through this class.
   */
  @NonNull
  public final TransfersRowPositionStatusIndicatorBinding positionStatusIndicatorRow;

  @NonNull
  public final Guideline verticalDivider1;

  @NonNull
  public final Guideline verticalDivider2;

  public TransfersRowItemLayoutStep1PositionsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView positionItemName, @NonNull AppCompatTextView positionItemPrice,
      @NonNull AppCompatTextView positionItemQuantity, @NonNull AppCompatTextView positionItemSymbol,
      @NonNull TransfersRowPositionStatusIndicatorBinding positionStatusIndicatorRow,
      @NonNull Guideline verticalDivider1, @NonNull Guideline verticalDivider2) {
    this.rootView = rootView;
    this.positionItemName = positionItemName;
    this.positionItemPrice = positionItemPrice;
    this.positionItemQuantity = positionItemQuantity;
    this.positionItemSymbol = positionItemSymbol;
    this.positionStatusIndicatorRow = positionStatusIndicatorRow;
    this.verticalDivider1 = verticalDivider1;
    this.verticalDivider2 = verticalDivider2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TransfersRowItemLayoutStep1PositionsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TransfersRowItemLayoutStep1PositionsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the parent's layout params on the root. A true
    // attachToParent needs a non-null parent for the addView below.
    View root = inflater.inflate(R.layout.transfers_row_item_layout_step1_positions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TransfersRowItemLayoutStep1PositionsBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before every lookup, so a break leaves it naming the view that failed. If the
    // price and the second divider are both missing, the price is reported because it is checked
    // first.
    missingId: {
      id = R.id.position_item_name;
      AppCompatTextView positionItemName = ViewBindings.findChildViewById(rootView, id);
      if (positionItemName == null) {
        break missingId;
      }

      id = R.id.position_item_price;
      AppCompatTextView positionItemPrice = ViewBindings.findChildViewById(rootView, id);
      if (positionItemPrice == null) {
        break missingId;
      }

      id = R.id.position_item_quantity;
      AppCompatTextView positionItemQuantity = ViewBindings.findChildViewById(rootView, id);
      if (positionItemQuantity == null) {
        break missingId;
      }

      id = R.id.position_item_symbol;
      AppCompatTextView positionItemSymbol = ViewBindings.findChildViewById(rootView, id);
      if (positionItemSymbol == null) {
        break missingId;
      }

      id = R.id.position_status_indicator_row;
      // Only the existence of the included view is checked here. It is looked up as a plain View
      // because its inner fields are resolved by the nested bind on the following lines.
      View positionStatusIndicatorRow = ViewBindings.findChildViewById(rootView, id);
      if (positionStatusIndicatorRow == null) {
        break missingId;
      }
      // The nested bind runs before the two guideline lookups, so an included view that is found
      // is wrapped even if a later lookup then fails.
      TransfersRowPositionStatusIndicatorBinding binding_positionStatusIndicatorRow = TransfersRowPositionStatusIndicatorBinding.bind(positionStatusIndicatorRow);

      id = R.id.vertical_divider1;
      Guideline verticalDivider1 = ViewBindings.findChildViewById(rootView, id);
      if (verticalDivider1 == null) {
        break missingId;
      }

      id = R.id.vertical_divider2;
      Guideline verticalDivider2 = ViewBindings.findChildViewById(rootView, id);
      if (verticalDivider2 == null) {
        break missingId;
      }

      return new TransfersRowItemLayoutStep1PositionsBinding((ConstraintLayout) rootView,
          positionItemName, positionItemPrice, positionItemQuantity, positionItemSymbol,
          binding_positionStatusIndicatorRow, verticalDivider1, verticalDivider2);
    }
    // This line is reached only through a break. It turns the stored numeric id into a resource
    // name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
