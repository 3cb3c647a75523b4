/*
 * Gives typed access to the footnotes disclosure screen, whose ScrollView root contains a title, a
 * number and a body text view. The inflate overloads create the layout and hand it to bind, which
 * looks the three views up by id and returns a holder only when all three are present. The lookups
 * run body, number, title, so when several are absent the error names the earliest in that order.
 * The fields are final and fixed from construction on.
 */
package com.fenratia.mobile.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenratia.mobile.components.R;
import com.fenratia.mobile.components.views.SchwabUITextView;

public final class SchwabUiFragmentDisclosuresFootnotesBinding implements ViewBinding {
  @NonNull
  public final ScrollView rootView;

  @NonNull
  public final SchwabUITextView balancesDisclosuresFootnotesBodyText;

  @NonNull
  public final SchwabUITextView balancesDisclosuresFootnotesNumberText;

  @NonNull
  public final SchwabUITextView balancesDisclosuresFootnotesTitleText;

  /**
   * Takes the views as given; bind is the route that ensures each one exists.
   */
  public SchwabUiFragmentDisclosuresFootnotesBinding(@NonNull ScrollView rootView,
      @NonNull SchwabUITextView balancesDisclosuresFootnotesBodyText,
      @NonNull SchwabUITextView balancesDisclosuresFootnotesNumberText,
      @NonNull SchwabUITextView balancesDisclosuresFootnotesTitleText) {
    this.rootView = rootView;
    this.balancesDisclosuresFootnotesBodyText = balancesDisclosuresFootnotesBodyText;
    this.balancesDisclosuresFootnotesNumberText = balancesDisclosuresFootnotesNumberText;
    this.balancesDisclosuresFootnotesTitleText = balancesDisclosuresFootnotesTitleText;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static SchwabUiFragmentDisclosuresFootnotesBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SchwabUiFragmentDisclosuresFootnotesBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only sets up the root's layout params; the view joins the parent
    // below only if attachToParent is true.
    View root = inflater.inflate(R.layout.schwab_ui_fragment_disclosures_footnotes, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SchwabUiFragmentDisclosuresFootnotesBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is updated before each search so the throw below can report exactly which view was not
      // found; for instance, with the body and number present and the title absent, id ends as
      // R.id.balances_disclosures_footnotes_title_text.
      id = R.id.balances_disclosures_footnotes_body_text;
      SchwabUITextView balancesDisclosuresFootnotesBodyText = ViewBindings.findChildViewById(rootView, id);
      if (balancesDisclosuresFootnotesBodyText == null) {
        break missingId;
      }

      id = R.id.balances_disclosures_footnotes_number_text;
      SchwabUITextView balancesDisclosuresFootnotesNumberText = ViewBindings.findChildViewById(rootView, id);
      if (balancesDisclosuresFootnotesNumberText == null) {
        break missingId;
      }

      id = R.id.balances_disclosures_footnotes_title_text;
      SchwabUITextView balancesDisclosuresFootnotesTitleText = ViewBindings.findChildViewById(rootView, id);
      if (balancesDisclosuresFootnotesTitleText == null) {
        break missingId;
      }

      // Casting to ScrollView requires the inflated root to be one; the cast runs only after all
      // three lookups pass.
      return new SchwabUiFragmentDisclosuresFootnotesBinding((ScrollView) rootView,
          balancesDisclosuresFootnotesBodyText, balancesDisclosuresFootnotesNumberText,
          balancesDisclosuresFootnotesTitleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
