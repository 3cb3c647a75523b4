/*
 * Binds the slice-table HUD layout, a LinearLayout root holding three text-view buttons, to typed
 * fields. inflate builds the view from R.layout.positions_analyze_slice_table_hud and passes its
 * root to bind. bind finds the add, reset and set buttons by ID and throws as soon as one is
 * missing.
 */
package com.fenvetro.tdmobile.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvetro.tdmobile.android.R;

public final class PositionsAnalyzeSliceTableHudBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView addSliceButton;

  @NonNull
  public final AppCompatTextView resetSlicesButton;

  @NonNull
  public final AppCompatTextView setSlicesButton;

  /**
   * This is the same object as rootView, because bind assigns the root to both fields.
   */
  @NonNull
  public final LinearLayout slicesMenu;

  public PositionsAnalyzeSliceTableHudBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView addSliceButton,
      @NonNull AppCompatTextView resetSlicesButton,
      @NonNull AppCompatTextView setSlicesButton,
      @NonNull LinearLayout slicesMenu) {
    this.rootView = rootView;
    this.addSliceButton = addSliceButton;
    this.resetSlicesButton = resetSlicesButton;
    this.setSlicesButton = setSlicesButton;
    this.slicesMenu = slicesMenu;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PositionsAnalyzeSliceTableHudBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PositionsAnalyzeSliceTableHudBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false lets the inflater give the root layout params
    // that fit that parent. The actual attachment is left to the addView call below.
    View root = inflater.inflate(R.layout.positions_analyze_slice_table_hud, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PositionsAnalyzeSliceTableHudBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress, so the error path after the labeled block can report
    // which view was missing.
    int id;
    missingId: {
      id = R.id.add_slice_button;
      AppCompatTextView addSliceButton =
          (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (addSliceButton == null) {
        break missingId;
      }

      id = R.id.reset_slices_button;
      AppCompatTextView resetSlicesButton =
          (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (resetSlicesButton == null) {
        break missingId;
      }

      id = R.id.set_slices_button;
      AppCompatTextView setSlicesButton =
          (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (setSlicesButton == null) {
        break missingId;
      }

      // This step does no lookup and cannot fail with a missing ID. A root of another type throws
      // ClassCastException here, after the three button checks have passed.
      LinearLayout slicesMenu = (LinearLayout) rootView;

      return new PositionsAnalyzeSliceTableHudBinding((LinearLayout) rootView, addSliceButton,
          resetSlicesButton, setSlicesButton, slicesMenu);
    }
    // Reached only through a break. The first missing button in the order add, reset, set is the
    // one named; for example, if reset and set are both absent, the message names
    // reset_slices_button.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
