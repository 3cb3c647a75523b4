/*
 * Binds the transfers_bottom_sheet_row layout: a ConstraintLayout root with a checkmark image and
 * a title text. bind finds both children by id and throws naming the first missing one; the
 * inflate overloads build the tree and then call bind.
 */
package com.fenratia.mobile.module.transfers.databinding;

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

import com.fenratia.mobile.module.transfers.R;

public final class TransfersBottomSheetRowBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView rowCheckmark;

  @NonNull
  public final TextView rowTitle;

  public TransfersBottomSheetRowBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView rowCheckmark, @NonNull TextView rowTitle) {
    this.rootView = rootView;
    this.rowCheckmark = rowCheckmark;
    this.rowTitle = rowTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TransfersBottomSheetRowBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the row detached, with no parent to take layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TransfersBottomSheetRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches through the inflater; with attachToParent true, a null parent makes addView
    // throw NullPointerException.
    View root = inflater.inflate(R.layout.transfers_bottom_sheet_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TransfersBottomSheetRowBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Checked before row_title, so a row lacking both reports row_checkmark.
      id = R.id.row_checkmark;
      ImageView rowCheckmark = ViewBindings.findChildViewById(rootView, id);
      if (rowCheckmark == null) {
        break missingId;
      }

      id = R.id.row_title;
      TextView rowTitle = ViewBindings.findChildViewById(rootView, id);
      if (rowTitle == null) {
        break missingId;
      }

      // The root is cast only after both children are found, so a missing child is reported before
      // any ClassCastException.
      return new TransfersBottomSheetRowBinding((ConstraintLayout) rootView, rowCheckmark,
          rowTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
