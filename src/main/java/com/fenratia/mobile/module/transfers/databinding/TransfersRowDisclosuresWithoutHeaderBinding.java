/*
 * Holds typed references to the views of the disclosure row without a header: a constraint-layout
 * root, one text view and one divider. inflate creates the row from its layout and passes it to
 * bind. bind checks the text view first, then the divider. It either returns a binding holding
 * both or throws an exception naming the first one missing. getRoot returns the layout root for
 * callers to place in their own hierarchy.
 */
package com.fenratia.mobile.module.transfers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenratia.mobile.components.views.SchwabUITextView;
import com.fenratia.mobile.module.transfers.R;

public final class TransfersRowDisclosuresWithoutHeaderBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final SchwabUITextView disclosureBrokerageProductsWithCode;

  @NonNull
  public final View dividerUp;

  public TransfersRowDisclosuresWithoutHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull SchwabUITextView disclosureBrokerageProductsWithCode, @NonNull View dividerUp) {
    this.rootView = rootView;
    this.disclosureBrokerageProductsWithCode = disclosureBrokerageProductsWithCode;
    this.dividerUp = dividerUp;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TransfersRowDisclosuresWithoutHeaderBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passes no parent, so the row is neither attached nor given layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TransfersRowDisclosuresWithoutHeaderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and adds the view afterwards, so bind always receives the row itself
    // rather than the parent.
    View root = inflater.inflate(R.layout.transfers_row_disclosures_without_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TransfersRowDisclosuresWithoutHeaderBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its ID for the error message.
    int id;
    missingId: {
      id = R.id.disclosure_brokerage_products_with_code;
      SchwabUITextView disclosureBrokerageProductsWithCode = ViewBindings.findChildViewById(rootView, id);
      if (disclosureBrokerageProductsWithCode == null) {
        break missingId;
      }

      // The divider lookup runs only if the text view was found, so the error names the text view
      // whenever both are absent.
      id = R.id.divider_up;
      View dividerUp = ViewBindings.findChildViewById(rootView, id);
      if (dividerUp == null) {
        break missingId;
      }

      // Casting requires the layout root to be a ConstraintLayout, otherwise ClassCastException is
      // thrown.
      return new TransfersRowDisclosuresWithoutHeaderBinding((ConstraintLayout) rootView,
          disclosureBrokerageProductsWithCode, dividerUp);
    }
    // Converts the id left over from the failed lookup into its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
