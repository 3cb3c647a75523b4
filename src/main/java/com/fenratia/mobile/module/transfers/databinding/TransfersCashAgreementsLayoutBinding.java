/*
 * Binds a section made of a title text view and a RecyclerView of agreements under a LinearLayout
 * root. inflate builds the layout and calls bind. bind finds both children by id and either
 * returns a binding holding them or throws a NullPointerException naming the first one missing.
 */
package com.fenratia.mobile.module.transfers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenratia.mobile.components.views.SchwabUITextView;
import com.fenratia.mobile.module.transfers.R;

public final class TransfersCashAgreementsLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView agreementsCollection;

  @NonNull
  public final SchwabUITextView agreementsSectionTitle;

  public TransfersCashAgreementsLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView agreementsCollection,
      @NonNull SchwabUITextView agreementsSectionTitle) {
    this.rootView = rootView;
    this.agreementsCollection = agreementsCollection;
    this.agreementsSectionTitle = agreementsSectionTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TransfersCashAgreementsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TransfersCashAgreementsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params; the view is added to parent below only when
    // attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.transfers_cash_agreements_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TransfersCashAgreementsLayoutBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    // The collection is checked before the title, so if both are absent the message names
    // agreements_collection.
    missingId: {
      id = R.id.agreements_collection;
      RecyclerView agreementsCollection = ViewBindings.findChildViewById(rootView, id);
      if (agreementsCollection == null) {
        break missingId;
      }

      id = R.id.agreements_section_title;
      SchwabUITextView agreementsSectionTitle = ViewBindings.findChildViewById(rootView, id);
      if (agreementsSectionTitle == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after both lookups succeed; a different root type
      // throws ClassCastException here instead of the missing-view error.
      return new TransfersCashAgreementsLayoutBinding((LinearLayout) rootView, agreementsCollection,
          agreementsSectionTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
