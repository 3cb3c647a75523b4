/*
 * Wraps a bottom-sheet layout with a cancel button, an icon, a title row and three text views, and
 * gives typed access to each of them. Callers either use one of the inflate overloads, which end
 * in bind, or pass an already-inflated view straight to bind. bind finds all six child views by id
 * before it builds the object. So an instance exists only when the whole layout is present;
 * otherwise bind throws and names the first id it could not find.
 */
package com.fenratia.mobile.auth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenratia.mobile.auth.R;
import com.fenratia.mobile.components.views.SchwabUITextView;

public final class SwsPartialBiometricBottomSheetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout bottomSheet;

  @NonNull
  public final Button bottomSheetCancelBtn;

  @NonNull
  public final ImageView bottomSheetFingerprintIcon;

  @NonNull
  public final SchwabUITextView bottomSheetInstructionText;

  @NonNull
  public final LinearLayout bottomSheetTitleLayout;

  @NonNull
  public final SchwabUITextView bottomSheetTitleText;

  @NonNull
  public final SchwabUITextView bottomSheetUserIdText;

  private SwsPartialBiometricBottomSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bottomSheet, @NonNull Button bottomSheetCancelBtn,
      @NonNull ImageView bottomSheetFingerprintIcon,
      @NonNull SchwabUITextView bottomSheetInstructionText,
      @NonNull LinearLayout bottomSheetTitleLayout, @NonNull SchwabUITextView bottomSheetTitleText,
      @NonNull SchwabUITextView bottomSheetUserIdText) {
    this.rootView = rootView;
    this.bottomSheet = bottomSheet;
    this.bottomSheetCancelBtn = bottomSheetCancelBtn;
    this.bottomSheetFingerprintIcon = bottomSheetFingerprintIcon;
    this.bottomSheetInstructionText = bottomSheetInstructionText;
    this.bottomSheetTitleLayout = bottomSheetTitleLayout;
    this.bottomSheetTitleText = bottomSheetTitleText;
    this.bottomSheetUserIdText = bottomSheetUserIdText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SwsPartialBiometricBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SwsPartialBiometricBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets the inflater build layout params for the
    // parent's type without adding the view yet.
    View root = inflater.inflate(R.layout.sws_partial_biometric_bottom_sheet, parent, false);
    // If attachToParent is true and parent is null, addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SwsPartialBiometricBottomSheetBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each step stores its id before it searches, so after a break, id holds exactly the view that
    // was absent.
    missingId: {
      // If the view passed in is not a ConstraintLayout, this cast throws ClassCastException
      // before any child lookup runs.
      ConstraintLayout bottomSheet = (ConstraintLayout) rootView;

      id = R.id.bottom_sheet_cancel_btn;
      // findChildViewById searches the root's descendants and returns null when nothing matches. A
      // match of the wrong type fails here with ClassCastException instead.
      Button bottomSheetCancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetCancelBtn == null) {
        break missingId;
      }

      id = R.id.bottom_sheet_fingerprint_icon;
      ImageView bottomSheetFingerprintIcon = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetFingerprintIcon == null) {
        break missingId;
      }

      id = R.id.bottom_sheet_instruction_text;
      SchwabUITextView bottomSheetInstructionText = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetInstructionText == null) {
        break missingId;
      }

      id = R.id.bottom_sheet_title_layout;
      LinearLayout bottomSheetTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetTitleLayout == null) {
        break missingId;
      }

      id = R.id.bottom_sheet_title_text;
      SchwabUITextView bottomSheetTitleText = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetTitleText == null) {
        break missingId;
      }

      id = R.id.bottom_sheet_user_id_text;
      SchwabUITextView bottomSheetUserIdText = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetUserIdText == null) {
        break missingId;
      }

      return new SwsPartialBiometricBottomSheetBinding((ConstraintLayout) rootView, bottomSheet,
          bottomSheetCancelBtn, bottomSheetFingerprintIcon, bottomSheetInstructionText,
          bottomSheetTitleLayout, bottomSheetTitleText, bottomSheetUserIdText);
    }
    // This runs only after a break. For example, a layout without bottom_sheet_title_text stops at
    // the fifth lookup, and the message ends with that name in package:id/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
