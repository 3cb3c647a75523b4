/*
 * Binds one account picker section: a LinearLayout root with a header TextView, an account picker
 * view and six sub-rows. Five rows (cashAmount, cashBorrowing, oclPayoff, palObligation,
 * palPaymentDue) use TransfersAccountPickerSubRowWithIconBinding, and palAvailable uses the plain
 * TransfersAccountPickerSubRowBinding. bind() finds each included row under this root and binds it
 * at once. A row with incomplete children therefore throws from the nested bind with that child's
 * id. TransfersAccountPickerDoubleLayoutBinding calls bind() once per section, and each call
 * searches only its own section.
 */
package com.fenratia.mobile.module.transfers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenratia.mobile.components.views.SchwabUIAccountPicker;
import com.fenratia.mobile.module.transfers.R;

public final class TransfersAccountPickerSingleLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView accountHeader;

  @NonNull
  public final SchwabUIAccountPicker accountPicker;

  @NonNull
  public final TransfersAccountPickerSubRowWithIconBinding cashAmount;

  @NonNull
  public final TransfersAccountPickerSubRowWithIconBinding cashBorrowing;

  @NonNull
  public final TransfersAccountPickerSubRowWithIconBinding oclPayoff;

  /**
   * The only sub-row without an icon; its binding adds a sub-label and a vertical guideline
   * instead.
   */
  @NonNull
  public final TransfersAccountPickerSubRowBinding palAvailable;

  @NonNull
  public final TransfersAccountPickerSubRowWithIconBinding palObligation;

  @NonNull
  public final TransfersAccountPickerSubRowWithIconBinding palPaymentDue;

  public TransfersAccountPickerSingleLayoutBinding(@NonNull LinearLayout root,
      @NonNull TextView accountHeader, @NonNull SchwabUIAccountPicker accountPicker,
      @NonNull TransfersAccountPickerSubRowWithIconBinding cashAmount,
      @NonNull TransfersAccountPickerSubRowWithIconBinding cashBorrowing,
      @NonNull TransfersAccountPickerSubRowWithIconBinding oclPayoff,
      @NonNull TransfersAccountPickerSubRowBinding palAvailable,
      @NonNull TransfersAccountPickerSubRowWithIconBinding palObligation,
      @NonNull TransfersAccountPickerSubRowWithIconBinding palPaymentDue) {
    this.root = root;
    this.accountHeader = accountHeader;
    this.accountPicker = accountPicker;
    this.cashAmount = cashAmount;
    this.cashBorrowing = cashBorrowing;
    this.oclPayoff = oclPayoff;
    this.palAvailable = palAvailable;
    this.palObligation = palObligation;
    this.palPaymentDue = palPaymentDue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static TransfersAccountPickerSingleLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent is given, so the root is returned unattached and without a container's layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TransfersAccountPickerSingleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always false for the inflater so the layout root comes back; the manual
    // addView below attaches it, and it throws if asked to attach with a null parent.
    View root = inflater.inflate(R.layout.transfers_account_picker_single_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TransfersAccountPickerSingleLayoutBinding bind(@NonNull View rootView) {
    // On a missing child view, the block is left with its id for the error below.
    int id;
    missingId: {
      TextView accountHeader = ViewBindings.findChildViewById(rootView, R.id.account_header);
      if (accountHeader == null) {
        id = R.id.account_header;
        break missingId;
      }
      // The lookup result is assigned to the account picker type, so a layout that uses another
      // view class under account_picker fails with ClassCastException at this assignment.
      SchwabUIAccountPicker accountPicker = ViewBindings.findChildViewById(rootView, R.id.account_picker);
      if (accountPicker == null) {
        id = R.id.account_picker;
        break missingId;
      }
      View cashAmount;
      cashAmount = ViewBindings.findChildViewById(rootView, R.id.cash_amount);
      if (cashAmount == null) {
        id = R.id.cash_amount;
        break missingId;
      }
      // Each included row is bound right away, so its required children are checked before the
      // next row is looked up. For example, cash_amount is found, then its guideline, icon, label,
      // caption and value are checked, then cash_borrowing is looked up.
      TransfersAccountPickerSubRowWithIconBinding binding_cashAmount = TransfersAccountPickerSubRowWithIconBinding.bind(cashAmount);
      View cashBorrowing;
      cashBorrowing = ViewBindings.findChildViewById(rootView, R.id.cash_borrowing);
      if (cashBorrowing == null) {
        id = R.id.cash_borrowing;
        break missingId;
      }
      TransfersAccountPickerSubRowWithIconBinding binding_cashBorrowing = TransfersAccountPickerSubRowWithIconBinding.bind(cashBorrowing);
      View oclPayoff;
      oclPayoff = ViewBindings.findChildViewById(rootView, R.id.ocl_payoff);
      if (oclPayoff == null) {
        id = R.id.ocl_payoff;
        break missingId;
      }
      TransfersAccountPickerSubRowWithIconBinding binding_oclPayoff = TransfersAccountPickerSubRowWithIconBinding.bind(oclPayoff);
      View palAvailable;
      palAvailable = ViewBindings.findChildViewById(rootView, R.id.pal_available);
      if (palAvailable == null) {
        id = R.id.pal_available;
        break missingId;
      }
      // Uses the plain sub-row binding, so this row is checked for label_field1, subLabel,
      // value_field1 and vertical_divider instead of the icon row's ids.
      TransfersAccountPickerSubRowBinding binding_palAvailable = TransfersAccountPickerSubRowBinding.bind(palAvailable);
      View palObligation;
      palObligation = ViewBindings.findChildViewById(rootView, R.id.pal_obligation);
      if (palObligation == null) {
        id = R.id.pal_obligation;
        break missingId;
      }
      TransfersAccountPickerSubRowWithIconBinding binding_palObligation = TransfersAccountPickerSubRowWithIconBinding.bind(palObligation);
      View palPaymentDue;
      palPaymentDue = ViewBindings.findChildViewById(rootView, R.id.pal_payment_due);
      if (palPaymentDue == null) {
        id = R.id.pal_payment_due;
        break missingId;
      }
      TransfersAccountPickerSubRowWithIconBinding binding_palPaymentDue = TransfersAccountPickerSubRowWithIconBinding.bind(palPaymentDue);
      // The root is cast to LinearLayout; any other root type throws ClassCastException even after
      // every child was found.
      return new TransfersAccountPickerSingleLayoutBinding((LinearLayout) rootView, accountHeader,
          accountPicker, binding_cashAmount, binding_cashBorrowing, binding_oclPayoff,
          binding_palAvailable, binding_palObligation, binding_palPaymentDue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only through a break above; the message names the first missing id in the order
    // checked, which may be an outer row id or, via a nested bind, never this method.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
