/*
 * Gives typed access to the symbol overlay row layout: three text views and a guideline. inflate
 * loads the layout, optionally attaches it, and passes the root to bind. bind checks
 * name_value_text, symbol_label_text, symbol_value_text and vertical_divider in that order, and
 * stops at the first one that is absent. Construction happens only after all four are found, so no
 * half-filled binding is ever returned.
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

public final class TransfersRowSymbolOverlayPositionsBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView nameValueText;

  @NonNull
  public final AppCompatTextView symbolLabelText;

  @NonNull
  public final AppCompatTextView symbolValueText;

  @NonNull
  public final Guideline verticalDivider;

  public TransfersRowSymbolOverlayPositionsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView nameValueText, @NonNull AppCompatTextView symbolLabelText,
      @NonNull AppCompatTextView symbolValueText, @NonNull Guideline verticalDivider) {
    this.rootView = rootView;
    this.nameValueText = nameValueText;
    this.symbolLabelText = symbolLabelText;
    this.symbolValueText = symbolValueText;
    this.verticalDivider = verticalDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TransfersRowSymbolOverlayPositionsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TransfersRowSymbolOverlayPositionsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done separately with addView, so the returned root is the layout root whatever
    // attachToParent says, and parent must be non-null when it is true.
    View root = inflater.inflate(R.layout.transfers_row_symbol_overlay_positions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TransfersRowSymbolOverlayPositionsBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching, so a break carries the exact ID that failed out to the
    // error path.
    missingId: {
      id = R.id.name_value_text;
      AppCompatTextView nameValueText = ViewBindings.findChildViewById(rootView, id);
      if (nameValueText == null) {
        break missingId;
      }

      id = R.id.symbol_label_text;
      AppCompatTextView symbolLabelText = ViewBindings.findChildViewById(rootView, id);
      if (symbolLabelText == null) {
        break missingId;
      }

      id = R.id.symbol_value_text;
      AppCompatTextView symbolValueText = ViewBindings.findChildViewById(rootView, id);
      if (symbolValueText == null) {
        break missingId;
      }

      // The guideline is looked up and required like the text views, so a layout variant without
      // it fails binding, even though it draws nothing.
      id = R.id.vertical_divider;
      Guideline verticalDivider = ViewBindings.findChildViewById(rootView, id);
      if (verticalDivider == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only here, after every child lookup has succeeded, so
      // a wrong root type surfaces as ClassCastException rather than as a missing-view error.
      return new TransfersRowSymbolOverlayPositionsBinding((ConstraintLayout) rootView, nameValueText,
          symbolLabelText, symbolValueText, verticalDivider);
    }
    // getResourceName turns the numeric ID into its full resource name, so the message identifies
    // the missing view by name and not by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
