/*
 * Gives typed access to the confirmation_params layout, whose LinearLayout root holds one nested
 * labeled-spinner include. Either inflate overload builds the view tree and passes it to bind.
 * bind finds the account_spinner child, wraps it through LabeledSpinnerBinding.bind and stores
 * both in final fields. A missing child ends binding with a NullPointerException that names the
 * resource id.
 */
package com.fenvetro.tdmobile.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvetro.tdmobile.android.R;

public final class ConfirmationParamsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LabeledSpinnerBinding accountSpinner;

  public ConfirmationParamsBinding(@NonNull LinearLayout rootView,
      @NonNull LabeledSpinnerBinding accountSpinner) {
    this.rootView = rootView;
    this.accountSpinner = accountSpinner;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConfirmationParamsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConfirmationParamsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.confirmation_params, parent, false);
    // A true flag needs a non-null parent, or addView is called on null; the one-argument overload
    // always passes null and false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConfirmationParamsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.account_spinner;
      View accountSpinner = ViewBindings.findChildViewById(rootView, id);
      if (accountSpinner == null) {
        break missingId;
      }
      LabeledSpinnerBinding binding_accountSpinner = LabeledSpinnerBinding.bind(accountSpinner);

      return new ConfirmationParamsBinding((LinearLayout) rootView, binding_accountSpinner);
    }
    // id still holds the value set before the failed lookup, so the message names exactly that
    // view, ending in id/account_spinner.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
