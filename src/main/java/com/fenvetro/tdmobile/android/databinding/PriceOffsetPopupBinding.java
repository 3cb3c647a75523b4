/*
 * Binds a TableLayout popup with three TableRows: amount, increment and percent. A caller calls
 * inflate, which calls bind, or calls bind on an existing view. bind finds each row by ID before
 * it casts the root and constructs the binding.
 */
package com.fenvetro.tdmobile.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TableLayout;
import android.widget.TableRow;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvetro.tdmobile.android.R;

public final class PriceOffsetPopupBinding implements ViewBinding {
  /**
   * bind casts the root to TableLayout only after all three rows are found. Any other root type
   * then fails with ClassCastException.
   */
  public final TableLayout rootView;

  @NonNull
  public final TableRow amountRow;

  @NonNull
  public final TableRow incrementRow;

  @NonNull
  public final TableRow percentRow;

  public PriceOffsetPopupBinding(@NonNull TableLayout rootView, @NonNull TableRow amountRow,
      @NonNull TableRow incrementRow, @NonNull TableRow percentRow) {
    this.rootView = rootView;
    this.amountRow = amountRow;
    this.incrementRow = incrementRow;
    this.percentRow = percentRow;
  }

  @Override
  @NonNull
  public TableLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PriceOffsetPopupBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is supplied, so no container layout params are applied and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PriceOffsetPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, shapes layout params only. Attaching is done below and requires a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.price_offset_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PriceOffsetPopupBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported after the block.
    int id;
    // The lookups go amount, increment, then percent. The first row that cannot be found ends the
    // block, so if amount_row is absent, the later rows are not checked.
    missingId: {
      id = R.id.amount_row;
      TableRow amountRow = ViewBindings.findChildViewById(rootView, id);
      if (amountRow == null) {
        break missingId;
      }

      id = R.id.increment_row;
      TableRow incrementRow = ViewBindings.findChildViewById(rootView, id);
      if (incrementRow == null) {
        break missingId;
      }

      id = R.id.percent_row;
      TableRow percentRow = ViewBindings.findChildViewById(rootView, id);
      if (percentRow == null) {
        break missingId;
      }

      return new PriceOffsetPopupBinding((TableLayout) rootView, amountRow, incrementRow,
          percentRow);
    }
    // id still holds the row lookup that failed, and its resource name is appended to the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
