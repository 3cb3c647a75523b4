/*
 * Binds the remote-deposit amount section: an editable text field inside a TextInputLayout, a text
 * view for the maximum deposit, and a notification panel for errors, all under a root
 * ConstraintLayout. inflate creates the tree and calls bind. bind looks up the four children in a
 * fixed order and stops at the first one missing, reporting its resource name. On success, every
 * field refers to a view that was actually found.
 */
package com.fenratia.mobile.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.fenratia.mobile.components.R;
import com.fenratia.mobile.components.views.SchwabUINotificationPanel;
import com.fenratia.mobile.components.views.SchwabUITextView;

public final class SchwabUiRdcAmountSectionBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextInputEditText amountEditText;

  @NonNull
  public final SchwabUITextView amountMaxDepositText;

  /**
   * Despite its name, this field holds the TextInputLayout wrapper; the editable field is
   * amountEditText.
   */
  @NonNull
  public final TextInputLayout amountText;

  @NonNull
  public final SchwabUINotificationPanel rdcErrorBanner;

  public SchwabUiRdcAmountSectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextInputEditText amountEditText, @NonNull SchwabUITextView amountMaxDepositText,
      @NonNull TextInputLayout amountText, @NonNull SchwabUINotificationPanel rdcErrorBanner) {
    this.rootView = rootView;
    this.amountEditText = amountEditText;
    this.amountMaxDepositText = amountMaxDepositText;
    this.amountText = amountText;
    this.rdcErrorBanner = rdcErrorBanner;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SchwabUiRdcAmountSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SchwabUiRdcAmountSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation; attaching happens in the addView
    // below. With attachToParent true, a null parent would fail there.
    View root = inflater.inflate(R.layout.schwab_ui_rdc_amount_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SchwabUiRdcAmountSectionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups go edit text, max-deposit text, input layout, then error banner. For example, if
      // both the max-deposit text and the banner are missing, id holds amount_max_deposit_text at
      // the break, and only that name is reported.
      id = R.id.amount_edit_text;
      // findChildViewById is generic, so the result is cast to TextInputEditText on assignment. A
      // view with this id but of another type throws ClassCastException here rather than returning
      // null.
      TextInputEditText amountEditText = ViewBindings.findChildViewById(rootView, id);
      if (amountEditText == null) {
        break missingId;
      }

      id = R.id.amount_max_deposit_text;
      SchwabUITextView amountMaxDepositText = ViewBindings.findChildViewById(rootView, id);
      if (amountMaxDepositText == null) {
        break missingId;
      }

      id = R.id.amount_text;
      TextInputLayout amountText = ViewBindings.findChildViewById(rootView, id);
      if (amountText == null) {
        break missingId;
      }

      id = R.id.rdc_error_banner;
      SchwabUINotificationPanel rdcErrorBanner = ViewBindings.findChildViewById(rootView, id);
      if (rdcErrorBanner == null) {
        break missingId;
      }

      // Unlike the bindings that cast the root first, the ConstraintLayout cast happens only here,
      // after all four children are found. A root of the wrong type is therefore detected last.
      return new SchwabUiRdcAmountSectionBinding((ConstraintLayout) rootView, amountEditText,
          amountMaxDepositText, amountText, rdcErrorBanner);
    }
    // Reached only through a break, so id is always the id of the child that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
