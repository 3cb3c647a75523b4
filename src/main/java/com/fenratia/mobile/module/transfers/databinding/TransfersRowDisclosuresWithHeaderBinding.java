/*
 * Holds typed references to the views of the disclosure row that has a header: a constraint-layout
 * root, two text views and two dividers. inflate creates the row from its layout and passes it to
 * bind. bind looks up each child by id in a fixed order. It either returns a binding holding all
 * four children or throws an exception naming the first one missing. getRoot hands back the layout
 * root, which is what callers add to or reuse.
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

public final class TransfersRowDisclosuresWithHeaderBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final SchwabUITextView disclosureBrokerageProducts;

  @NonNull
  public final SchwabUITextView disclosureFootnoteTitle;

  @NonNull
  public final View dividerDown;

  @NonNull
  public final View dividerUp;

  public TransfersRowDisclosuresWithHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull SchwabUITextView disclosureBrokerageProducts,
      @NonNull SchwabUITextView disclosureFootnoteTitle, @NonNull View dividerDown,
      @NonNull View dividerUp) {
    this.rootView = rootView;
    this.disclosureBrokerageProducts = disclosureBrokerageProducts;
    this.disclosureFootnoteTitle = disclosureFootnoteTitle;
    this.dividerDown = dividerDown;
    this.dividerUp = dividerUp;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TransfersRowDisclosuresWithHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the row is not attached and gets no layout parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TransfersRowDisclosuresWithHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false and adds the view separately. This keeps the view
    // passed to bind as the row itself, not the parent that attaching would return.
    View root = inflater.inflate(R.layout.transfers_row_disclosures_with_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TransfersRowDisclosuresWithHeaderBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its ID for the error message.
    int id;
    missingId: {
      // id is reassigned before each lookup, so after a break it still holds the id of the view
      // that was not found.
      id = R.id.disclosure_brokerage_products;
      SchwabUITextView disclosureBrokerageProducts = ViewBindings.findChildViewById(rootView, id);
      if (disclosureBrokerageProducts == null) {
        break missingId;
      }

      id = R.id.disclosure_footnote_title;
      SchwabUITextView disclosureFootnoteTitle = ViewBindings.findChildViewById(rootView, id);
      if (disclosureFootnoteTitle == null) {
        break missingId;
      }

      id = R.id.divider_down;
      View dividerDown = ViewBindings.findChildViewById(rootView, id);
      if (dividerDown == null) {
        break missingId;
      }

      id = R.id.divider_up;
      View dividerUp = ViewBindings.findChildViewById(rootView, id);
      if (dividerUp == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new TransfersRowDisclosuresWithHeaderBinding((ConstraintLayout) rootView,
          disclosureBrokerageProducts, disclosureFootnoteTitle, dividerDown, dividerUp);
    }
    // Turns the numeric id into its resource name so the exception message says which view is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
