/*
 * Binds the transfers_fragment_disclosures layout, whose root is a ScrollView, to a title text
 * view and a content text view. The inflate overloads create the layout and hand it to bind, which
 * requires both ids and throws naming the first one absent.
 */
package com.fenratia.mobile.module.transfers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenratia.mobile.module.transfers.R;

public final class TransfersFragmentDisclosuresBinding implements ViewBinding {
  @NonNull
  public final ScrollView rootView;

  @NonNull
  public final AppCompatTextView disclosurePageContent;

  @NonNull
  public final AppCompatTextView disclosurePageTitle;

  public TransfersFragmentDisclosuresBinding(@NonNull ScrollView rootView,
      @NonNull AppCompatTextView disclosurePageContent,
      @NonNull AppCompatTextView disclosurePageTitle) {
    this.rootView = rootView;
    this.disclosurePageContent = disclosurePageContent;
    this.disclosurePageTitle = disclosurePageTitle;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static TransfersFragmentDisclosuresBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TransfersFragmentDisclosuresBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached by the inflater; a given parent only informs the root's layout params.
    View root = inflater.inflate(R.layout.transfers_fragment_disclosures, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TransfersFragmentDisclosuresBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Content is checked before title, so if both are missing the error names
    // disclosure_page_content.
    missingId: {
      id = R.id.disclosure_page_content;
      AppCompatTextView disclosurePageContent = ViewBindings.findChildViewById(rootView, id);
      if (disclosurePageContent == null) {
        break missingId;
      }

      id = R.id.disclosure_page_title;
      AppCompatTextView disclosurePageTitle = ViewBindings.findChildViewById(rootView, id);
      if (disclosurePageTitle == null) {
        break missingId;
      }

      // The root must be a ScrollView; otherwise this cast throws a ClassCastException.
      return new TransfersFragmentDisclosuresBinding((ScrollView) rootView, disclosurePageContent,
          disclosurePageTitle);
    }
    // Reached only by a break, with id set to the id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
