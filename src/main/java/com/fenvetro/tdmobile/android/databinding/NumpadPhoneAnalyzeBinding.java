/*
 * Binds the numpad_phone_analyze layout, a ConstraintLayout root holding three included sections,
 * an action column, a numbers grid and a symbols row, each wrapped in its own binding. inflate
 * creates the layout and calls bind, which finds each section by ID, binds it at once, and builds
 * the instance. The linearLayout field is the root itself, so it and rootView refer to the same
 * view.
 */
package com.fenvetro.tdmobile.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvetro.tdmobile.android.R;

public final class NumpadPhoneAnalyzeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AnalyzeNumpadActionColumnBinding actionButtons;

  @NonNull
  public final ConstraintLayout linearLayout;

  @NonNull
  public final AnalyzeNumpadNumbersGridBinding numbersGrid;

  @NonNull
  public final AnalyzeNumpadSymbolsRowBinding symbolsRow;

  public NumpadPhoneAnalyzeBinding(@NonNull ConstraintLayout rootView,
      @NonNull AnalyzeNumpadActionColumnBinding actionButtons,
      @NonNull ConstraintLayout linearLayout, @NonNull AnalyzeNumpadNumbersGridBinding numbersGrid,
      @NonNull AnalyzeNumpadSymbolsRowBinding symbolsRow) {
    this.rootView = rootView;
    this.actionButtons = actionButtons;
    this.linearLayout = linearLayout;
    this.numbersGrid = numbersGrid;
    this.symbolsRow = symbolsRow;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NumpadPhoneAnalyzeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NumpadPhoneAnalyzeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; the returned root is attached afterwards when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.numpad_phone_analyze, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NumpadPhoneAnalyzeBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below with its ID.
    int id;
    missingId: {
      id = R.id.action_buttons;
      View actionButtons = ViewBindings.findChildViewById(rootView, id);
      if (actionButtons == null) {
        break missingId;
      }
      // Each section is bound right after it is found, so a failure inside a nested bind surfaces
      // from here, before later sections are looked up.
      AnalyzeNumpadActionColumnBinding binding_actionButtons = AnalyzeNumpadActionColumnBinding.bind(actionButtons);

      // This cast runs before the numbers_grid lookup, so a root that is not a ConstraintLayout
      // throws ClassCastException even if later sections are missing.
      ConstraintLayout linearLayout = (ConstraintLayout) rootView;

      id = R.id.numbers_grid;
      View numbersGrid = ViewBindings.findChildViewById(rootView, id);
      if (numbersGrid == null) {
        break missingId;
      }
      AnalyzeNumpadNumbersGridBinding binding_numbersGrid = AnalyzeNumpadNumbersGridBinding.bind(numbersGrid);

      id = R.id.symbols_row;
      View symbolsRow = ViewBindings.findChildViewById(rootView, id);
      if (symbolsRow == null) {
        break missingId;
      }
      AnalyzeNumpadSymbolsRowBinding binding_symbolsRow = AnalyzeNumpadSymbolsRowBinding.bind(symbolsRow);

      return new NumpadPhoneAnalyzeBinding((ConstraintLayout) rootView, binding_actionButtons,
          linearLayout, binding_numbersGrid, binding_symbolsRow);
    }
    // When numbers_grid is absent, id was last set to R.id.numbers_grid, so the message carries
    // that entry's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
