/*
 * Binds the title cell of a slice row. Its FrameLayout root holds a lock icon, offset and stock
 * price text views each paired with an EditText editor, a container for the title fields and an
 * underline view. inflate loads R.layout.positions_analyze_slices_row_title. bind checks eight
 * child IDs in a fixed order and builds the binding only when all are found; otherwise it throws
 * with the first missing ID.
 */
package com.fenvetro.tdmobile.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvetro.tdmobile.android.R;
import com.fenvetro.tdmobile.widget.FontFitTextView;

public final class PositionsAnalyzeSlicesRowTitleBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView lock;

  /**
   * offset and stockPrice are FontFitTextView displays, while offsetEditor and stockPriceEditor
   * are EditText fields. The binding only holds these views and sets no visibility between them.
   */
  @NonNull
  public final FontFitTextView offset;

  @NonNull
  public final FrameLayout offsetCell;

  @NonNull
  public final EditText offsetEditor;

  @NonNull
  public final FontFitTextView stockPrice;

  @NonNull
  public final EditText stockPriceEditor;

  @NonNull
  public final LinearLayout titleFields;

  /**
   * Typed as a plain View, so callers get no widget-specific methods through this field.
   */
  @NonNull
  public final View underLine;

  public PositionsAnalyzeSlicesRowTitleBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView lock, @NonNull FontFitTextView offset, @NonNull FrameLayout offsetCell,
      @NonNull EditText offsetEditor, @NonNull FontFitTextView stockPrice,
      @NonNull EditText stockPriceEditor, @NonNull LinearLayout titleFields,
      @NonNull View underLine) {
    this.rootView = rootView;
    this.lock = lock;
    this.offset = offset;
    this.offsetCell = offsetCell;
    this.offsetEditor = offsetEditor;
    this.stockPrice = stockPrice;
    this.stockPriceEditor = stockPriceEditor;
    this.titleFields = titleFields;
    this.underLine = underLine;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PositionsAnalyzeSlicesRowTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PositionsAnalyzeSlicesRowTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives the root proper layout params, and attaching happens only through the
    // explicit addView below.
    View root = inflater.inflate(R.layout.positions_analyze_slices_row_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PositionsAnalyzeSlicesRowTitleBinding bind(@NonNull View rootView) {
    // Reassigned before each of the eight lookups, so after a break it names the view that failed.
    int id;
    missingId: {
      id = R.id.lock;
      ImageView lock = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (lock == null) {
        break missingId;
      }

      id = R.id.offset;
      FontFitTextView offset = (FontFitTextView) ViewBindings.findChildViewById(rootView, id);
      if (offset == null) {
        break missingId;
      }

      id = R.id.offset_cell;
      FrameLayout offsetCell = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (offsetCell == null) {
        break missingId;
      }

      id = R.id.offset_editor;
      EditText offsetEditor = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (offsetEditor == null) {
        break missingId;
      }

      id = R.id.stock_price;
      FontFitTextView stockPrice = (FontFitTextView) ViewBindings.findChildViewById(rootView, id);
      if (stockPrice == null) {
        break missingId;
      }

      id = R.id.stock_price_editor;
      EditText stockPriceEditor = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (stockPriceEditor == null) {
        break missingId;
      }

      id = R.id.title_fields;
      LinearLayout titleFields = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (titleFields == null) {
        break missingId;
      }

      id = R.id.under_line;
      // Found without a cast because the field is a plain View.
      View underLine = ViewBindings.findChildViewById(rootView, id);
      if (underLine == null) {
        break missingId;
      }

      return new PositionsAnalyzeSlicesRowTitleBinding((FrameLayout) rootView, lock, offset,
          offsetCell, offsetEditor, stockPrice, stockPriceEditor, titleFields, underLine);
    }
    // The first gap in the order lock, offset, offset_cell, offset_editor, stock_price,
    // stock_price_editor, title_fields, under_line decides the message. For example, if
    // offset_editor and under_line are both absent, only offset_editor is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
