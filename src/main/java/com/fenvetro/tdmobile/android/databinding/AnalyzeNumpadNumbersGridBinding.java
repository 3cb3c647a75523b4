/*
 * Binds a GridLayout that holds ten digit text views, a lock image, and sign and utility text
 * views, and exposes all thirteen children plus the root as final fields. Both inflate overloads
 * create the grid and pass it to bind, which checks every child in a fixed order before
 * constructing the holder. Construction happens only after all thirteen lookups succeed. A caller
 * therefore gets either a fully populated binding or a NullPointerException naming the first
 * absent id.
 */
package com.fenvetro.tdmobile.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.gridlayout.widget.GridLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvetro.tdmobile.android.R;

public final class AnalyzeNumpadNumbersGridBinding implements ViewBinding {
  @NonNull
  public final GridLayout rootView;

  @NonNull
  public final TextView digit0;

  @NonNull
  public final TextView digit1;

  @NonNull
  public final TextView digit2;

  @NonNull
  public final TextView digit3;

  @NonNull
  public final TextView digit4;

  @NonNull
  public final TextView digit5;

  @NonNull
  public final TextView digit6;

  @NonNull
  public final TextView digit7;

  @NonNull
  public final TextView digit8;

  @NonNull
  public final TextView digit9;

  @NonNull
  public final ImageView lock;

  @NonNull
  public final TextView sign;

  @NonNull
  public final TextView utility;

  public AnalyzeNumpadNumbersGridBinding(@NonNull GridLayout rootView, @NonNull TextView digit0,
      @NonNull TextView digit1, @NonNull TextView digit2, @NonNull TextView digit3,
      @NonNull TextView digit4, @NonNull TextView digit5, @NonNull TextView digit6,
      @NonNull TextView digit7, @NonNull TextView digit8, @NonNull TextView digit9,
      @NonNull ImageView lock, @NonNull TextView sign, @NonNull TextView utility) {
    this.rootView = rootView;
    this.digit0 = digit0;
    this.digit1 = digit1;
    this.digit2 = digit2;
    this.digit3 = digit3;
    this.digit4 = digit4;
    this.digit5 = digit5;
    this.digit6 = digit6;
    this.digit7 = digit7;
    this.digit8 = digit8;
    this.digit9 = digit9;
    this.lock = lock;
    this.sign = sign;
    this.utility = utility;
  }

  @Override
  @NonNull
  public GridLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AnalyzeNumpadNumbersGridBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the grid gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AnalyzeNumpadNumbersGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, addView runs on parent, so parent must then be non-null.
    View root = inflater.inflate(R.layout.analyze_numpad_numbers_grid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AnalyzeNumpadNumbersGridBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run from digit_0 through digit_9, then lock, sign and utility, and each step sets id
    // first. If digit_3 and sign are both missing, the block breaks at digit_3 and only that id is
    // reported.
    missingId: {
      id = R.id.digit_0;
      TextView digit0 = ViewBindings.findChildViewById(rootView, id);
      if (digit0 == null) {
        break missingId;
      }

      id = R.id.digit_1;
      TextView digit1 = ViewBindings.findChildViewById(rootView, id);
      if (digit1 == null) {
        break missingId;
      }

      id = R.id.digit_2;
      TextView digit2 = ViewBindings.findChildViewById(rootView, id);
      if (digit2 == null) {
        break missingId;
      }

      id = R.id.digit_3;
      TextView digit3 = ViewBindings.findChildViewById(rootView, id);
      if (digit3 == null) {
        break missingId;
      }

      id = R.id.digit_4;
      TextView digit4 = ViewBindings.findChildViewById(rootView, id);
      if (digit4 == null) {
        break missingId;
      }

      id = R.id.digit_5;
      TextView digit5 = ViewBindings.findChildViewById(rootView, id);
      if (digit5 == null) {
        break missingId;
      }

      id = R.id.digit_6;
      TextView digit6 = ViewBindings.findChildViewById(rootView, id);
      if (digit6 == null) {
        break missingId;
      }

      id = R.id.digit_7;
      TextView digit7 = ViewBindings.findChildViewById(rootView, id);
      if (digit7 == null) {
        break missingId;
      }

      id = R.id.digit_8;
      TextView digit8 = ViewBindings.findChildViewById(rootView, id);
      if (digit8 == null) {
        break missingId;
      }

      id = R.id.digit_9;
      TextView digit9 = ViewBindings.findChildViewById(rootView, id);
      if (digit9 == null) {
        break missingId;
      }

      // lock is the only ImageView among the children. A view with this id that is not an
      // ImageView raises a ClassCastException at this assignment.
      id = R.id.lock;
      ImageView lock = ViewBindings.findChildViewById(rootView, id);
      if (lock == null) {
        break missingId;
      }

      id = R.id.sign;
      TextView sign = ViewBindings.findChildViewById(rootView, id);
      if (sign == null) {
        break missingId;
      }

      id = R.id.utility;
      TextView utility = ViewBindings.findChildViewById(rootView, id);
      if (utility == null) {
        break missingId;
      }

      // Arguments follow the constructor's order: digit0 to digit9, then lock, sign and utility.
      // Swapping two digit TextViews here would still compile but would bind each field to the
      // wrong key.
      return new AnalyzeNumpadNumbersGridBinding((GridLayout) rootView, digit0, digit1, digit2,
          digit3, digit4, digit5, digit6, digit7, digit8, digit9, lock, sign, utility);
    }
    // Only reached through a break, so id is always the last id assigned, the one whose lookup
    // failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
