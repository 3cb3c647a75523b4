/*
 * Binds the confirmation buttons row: two buttons split by a guideline under a ConstraintLayout
 * root. Both inflate overloads create the layout and pass the root to bind, which also accepts a
 * view inflated elsewhere. bind first takes the root itself as confirmationButtonLayout. It then
 * looks up the new-transfer button, the guideline and the view-transfer button in that order. The
 * first one not found ends in a NullPointerException naming its resource.
 */
package com.fenratia.mobile.module.transfers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenratia.mobile.components.views.SchwabUIButton;
import com.fenratia.mobile.module.transfers.R;

public final class TransfersRowStep3ConfirmationButtonsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Alias of rootView: the root is cast into this field in bind, so both refer to one layout.
   */
  @NonNull
  public final ConstraintLayout confirmationButtonLayout;

  @NonNull
  public final SchwabUIButton newTransferButtonStep3;

  @NonNull
  public final Guideline verticalDivider1;

  @NonNull
  public final SchwabUIButton viewTransferButtonStep3;

  /**
   * Stores the views exactly as passed, so any direct caller must make sure they come from this
   * layout.
   */
  public TransfersRowStep3ConfirmationButtonsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout confirmationButtonLayout,
      @NonNull SchwabUIButton newTransferButtonStep3, @NonNull Guideline verticalDivider1,
      @NonNull SchwabUIButton viewTransferButtonStep3) {
    this.rootView = rootView;
    this.confirmationButtonLayout = confirmationButtonLayout;
    this.newTransferButtonStep3 = newTransferButtonStep3;
    this.verticalDivider1 = verticalDivider1;
    this.viewTransferButtonStep3 = viewTransferButtonStep3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TransfersRowStep3ConfirmationButtonsBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Returns a detached row with no parent layout params; the caller adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TransfersRowStep3ConfirmationButtonsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. attachToParent is honoured below with addView, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.transfers_row_step3_confirmation_buttons, parent, false);
    if (attachToParent) {
      // The row is attached here, after inflation, so bind is given the row and not the parent an
      // attaching inflate would return.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TransfersRowStep3ConfirmationButtonsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root of another type throws ClassCastException
      // before missing buttons are checked.
      ConstraintLayout confirmationButtonLayout = (ConstraintLayout) rootView;

      // If the new-transfer button and the view-transfer button are both missing, only
      // new_transfer_button_step3 is reported, because lookups stop at the first null.
      id = R.id.new_transfer_button_step3;
      SchwabUIButton newTransferButtonStep3 = ViewBindings.findChildViewById(rootView, id);
      if (newTransferButtonStep3 == null) {
        break missingId;
      }

      id = R.id.vertical_divider1;
      Guideline verticalDivider1 = ViewBindings.findChildViewById(rootView, id);
      if (verticalDivider1 == null) {
        break missingId;
      }

      id = R.id.view_transfer_button_step3;
      SchwabUIButton viewTransferButtonStep3 = ViewBindings.findChildViewById(rootView, id);
      if (viewTransferButtonStep3 == null) {
        break missingId;
      }

      return new TransfersRowStep3ConfirmationButtonsBinding((ConstraintLayout) rootView,
          confirmationButtonLayout, newTransferButtonStep3, verticalDivider1,
          viewTransferButtonStep3);
    }
    // id still holds the failed lookup's id, so the message names that view's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
