/*
 * Holds typed references to the views of the rdc_account_selector_section layout so callers do not
 * look them up again. Both inflate methods inflate that layout, add it to the parent only when
 * asked, and then call bind; bind can also be used on a view that already exists. bind looks up
 * the nine child views by id in a fixed order and either returns a binding with all fields set or
 * throws a NullPointerException naming the first id it could not find. The root view must be a
 * LinearLayout.
 */
package com.fenratia.mobile.remotecheckdeposit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenratia.mobile.components.views.SchwabUIAccountPicker;
import com.fenratia.mobile.components.views.SchwabUITextView;
import com.fenratia.mobile.remotecheckdeposit.R;

public final class RdcAccountSelectorSectionBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final SchwabUITextView accountSelectorError;

  @NonNull
  public final ConstraintLayout cashAvailableContainer;

  @NonNull
  public final SchwabUITextView cashAvailableLabel;

  @NonNull
  public final SchwabUITextView cashAvailableValue;

  @NonNull
  public final ComposeView fdicSignage;

  @NonNull
  public final SchwabUITextView rdcAccountNumberLabel;

  @NonNull
  public final SchwabUIAccountPicker rdcAccountPicker;

  @NonNull
  public final SchwabUITextView rdcAccountPickerSelectedAccount;

  @NonNull
  public final ConstraintLayout rdcAccountSelectedLayout;

  public RdcAccountSelectorSectionBinding(@NonNull LinearLayout rootView,
      @NonNull SchwabUITextView accountSelectorError,
      @NonNull ConstraintLayout cashAvailableContainer,
      @NonNull SchwabUITextView cashAvailableLabel, @NonNull SchwabUITextView cashAvailableValue,
      @NonNull ComposeView fdicSignage, @NonNull SchwabUITextView rdcAccountNumberLabel,
      @NonNull SchwabUIAccountPicker rdcAccountPicker,
      @NonNull SchwabUITextView rdcAccountPickerSelectedAccount,
      @NonNull ConstraintLayout rdcAccountSelectedLayout) {
    this.rootView = rootView;
    this.accountSelectorError = accountSelectorError;
    this.cashAvailableContainer = cashAvailableContainer;
    this.cashAvailableLabel = cashAvailableLabel;
    this.cashAvailableValue = cashAvailableValue;
    this.fdicSignage = fdicSignage;
    this.rdcAccountNumberLabel = rdcAccountNumberLabel;
    this.rdcAccountPicker = rdcAccountPicker;
    this.rdcAccountPickerSelectedAccount = rdcAccountPickerSelectedAccount;
    this.rdcAccountSelectedLayout = rdcAccountSelectedLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RdcAccountSelectorSectionBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to build layout params from, so the root's own
    // layout attributes are not turned into params and the view is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RdcAccountSelectorSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here: the parent only supplies layout params, and attaching is done
    // by addView below, because inflating with attach true would return the parent rather than the
    // layout root that bind needs.
    View root = inflater.inflate(R.layout.rdc_account_selector_section, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RdcAccountSelectorSectionBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error below.
    int id;
    // Each lookup sets id before searching, so after a break id holds exactly the view that was
    // missing; for example, if cash_available_container is absent, the block stops there and the
    // seven lookups after it never run.
    missingId: {
      id = R.id.account_selector_error;
      SchwabUITextView accountSelectorError = ViewBindings.findChildViewById(rootView, id);
      if (accountSelectorError == null) {
        break missingId;
      }

      id = R.id.cash_available_container;
      ConstraintLayout cashAvailableContainer = ViewBindings.findChildViewById(rootView, id);
      if (cashAvailableContainer == null) {
        break missingId;
      }

      id = R.id.cash_available_label;
      SchwabUITextView cashAvailableLabel = ViewBindings.findChildViewById(rootView, id);
      if (cashAvailableLabel == null) {
        break missingId;
      }

      id = R.id.cash_available_value;
      SchwabUITextView cashAvailableValue = ViewBindings.findChildViewById(rootView, id);
      if (cashAvailableValue == null) {
        break missingId;
      }

      id = R.id.fdic_signage;
      ComposeView fdicSignage = ViewBindings.findChildViewById(rootView, id);
      if (fdicSignage == null) {
        break missingId;
      }

      id = R.id.rdc_account_number_label;
      SchwabUITextView rdcAccountNumberLabel = ViewBindings.findChildViewById(rootView, id);
      if (rdcAccountNumberLabel == null) {
        break missingId;
      }

      id = R.id.rdc_account_picker;
      SchwabUIAccountPicker rdcAccountPicker = ViewBindings.findChildViewById(rootView, id);
      if (rdcAccountPicker == null) {
        break missingId;
      }

      id = R.id.rdc_account_picker_selected_account;
      SchwabUITextView rdcAccountPickerSelectedAccount = ViewBindings.findChildViewById(rootView, id);
      if (rdcAccountPickerSelectedAccount == null) {
        break missingId;
      }

      id = R.id.rdc_account_selected_layout;
      ConstraintLayout rdcAccountSelectedLayout = ViewBindings.findChildViewById(rootView, id);
      if (rdcAccountSelectedLayout == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeed; the cast throws ClassCastException if the root
      // is not a LinearLayout.
      return new RdcAccountSelectorSectionBinding((LinearLayout) rootView, accountSelectorError,
          cashAvailableContainer, cashAvailableLabel, cashAvailableValue, fdicSignage,
          rdcAccountNumberLabel, rdcAccountPicker, rdcAccountPickerSelectedAccount,
          rdcAccountSelectedLayout);
    }
    // getResourceName turns the numeric id into its package:type/name form so the message shows a
    // name, not a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
