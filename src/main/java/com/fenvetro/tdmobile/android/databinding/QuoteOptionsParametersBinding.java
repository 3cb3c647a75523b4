/*
 * Wraps the views of the quote_options_parameters layout in one object that holds the LinearLayout
 * root and a typed field for each of twelve named child views. Callers get an instance from
 * inflate, which builds the layout and then delegates to bind, or from bind directly on a view
 * tree that already exists. bind looks up every child in a fixed order and throws a
 * NullPointerException naming the first id it cannot find, so a binding it returns holds a found
 * view in every field. The fields are final and are set once, in the constructor.
 */
package com.fenvetro.tdmobile.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvetro.tdmobile.android.R;

public final class QuoteOptionsParametersBinding implements ViewBinding {
  /**
   * The layout root, returned by getRoot; bind casts the view it receives to LinearLayout, so a
   * root of any other type throws ClassCastException.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout exchange;

  @NonNull
  public final LinearLayout exchangeData;

  @NonNull
  public final Spinner exchangeSpinner;

  @NonNull
  public final LinearLayout spread;

  @NonNull
  public final LinearLayout spreadData;

  @NonNull
  public final View spreadDivider;

  @NonNull
  public final TextView spreadName;

  @NonNull
  public final LinearLayout spreadSpinner;

  @NonNull
  public final LinearLayout strikes;

  @NonNull
  public final LinearLayout strikesData;

  @NonNull
  public final View strikesDivider;

  @NonNull
  public final Spinner strikesSpinner;

  /**
   * Stores each view as passed, with no lookup or check of its own; bind is the path that ensures
   * every argument was actually found.
   */
  public QuoteOptionsParametersBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout exchange, @NonNull LinearLayout exchangeData,
      @NonNull Spinner exchangeSpinner, @NonNull LinearLayout spread,
      @NonNull LinearLayout spreadData, @NonNull View spreadDivider, @NonNull TextView spreadName,
      @NonNull LinearLayout spreadSpinner, @NonNull LinearLayout strikes,
      @NonNull LinearLayout strikesData, @NonNull View strikesDivider,
      @NonNull Spinner strikesSpinner) {
    this.rootView = rootView;
    this.exchange = exchange;
    this.exchangeData = exchangeData;
    this.exchangeSpinner = exchangeSpinner;
    this.spread = spread;
    this.spreadData = spreadData;
    this.spreadDivider = spreadDivider;
    this.spreadName = spreadName;
    this.spreadSpinner = spreadSpinner;
    this.strikes = strikes;
    this.strikesData = strikesData;
    this.strikesDivider = strikesDivider;
    this.strikesSpinner = strikesSpinner;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QuoteOptionsParametersBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root gets no layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QuoteOptionsParametersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attach to false lets the inflater take layout parameters from
    // parent, and leaves adding the view to the explicit addView below.
    View root = inflater.inflate(R.layout.quote_options_parameters, parent, false);
    // When attachToParent is true, parent must be non-null, or addView is called on null and
    // throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QuoteOptionsParametersBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so after a break it still names the view that was missing.
    int id;
    // Each lookup below breaks out of this block on its first null result; a complete set of finds
    // returns from inside the block, so the code after it runs only on a missing view.
    missingId: {
      // Lookups run in field order. For example, if exchange and exchange_data exist but
      // exchange_spinner does not, id is left at R.id.exchange_spinner, the error names that id,
      // and the later views are never searched.
      id = R.id.exchange;
      LinearLayout exchange = ViewBindings.findChildViewById(rootView, id);
      if (exchange == null) {
        break missingId;
      }

      id = R.id.exchange_data;
      LinearLayout exchangeData = ViewBindings.findChildViewById(rootView, id);
      if (exchangeData == null) {
        break missingId;
      }

      id = R.id.exchange_spinner;
      // The assignment casts the found view to Spinner, so a view with this id of a different
      // class throws ClassCastException instead of reaching the missing-id path.
      Spinner exchangeSpinner = ViewBindings.findChildViewById(rootView, id);
      if (exchangeSpinner == null) {
        break missingId;
      }

      id = R.id.spread;
      LinearLayout spread = ViewBindings.findChildViewById(rootView, id);
      if (spread == null) {
        break missingId;
      }

      id = R.id.spread_data;
      LinearLayout spreadData = ViewBindings.findChildViewById(rootView, id);
      if (spreadData == null) {
        break missingId;
      }

      id = R.id.spread_divider;
      View spreadDivider = ViewBindings.findChildViewById(rootView, id);
      if (spreadDivider == null) {
        break missingId;
      }

      id = R.id.spread_name;
      TextView spreadName = ViewBindings.findChildViewById(rootView, id);
      if (spreadName == null) {
        break missingId;
      }

      id = R.id.spread_spinner;
      LinearLayout spreadSpinner = ViewBindings.findChildViewById(rootView, id);
      if (spreadSpinner == null) {
        break missingId;
      }

      id = R.id.strikes;
      LinearLayout strikes = ViewBindings.findChildViewById(rootView, id);
      if (strikes == null) {
        break missingId;
      }

      id = R.id.strikes_data;
      LinearLayout strikesData = ViewBindings.findChildViewById(rootView, id);
      if (strikesData == null) {
        break missingId;
      }

      id = R.id.strikes_divider;
      View strikesDivider = ViewBindings.findChildViewById(rootView, id);
      if (strikesDivider == null) {
        break missingId;
      }

      id = R.id.strikes_spinner;
      Spinner strikesSpinner = ViewBindings.findChildViewById(rootView, id);
      if (strikesSpinner == null) {
        break missingId;
      }

      // Reached only when all twelve lookups returned non-null views.
      return new QuoteOptionsParametersBinding((LinearLayout) rootView, exchange, exchangeData,
          exchangeSpinner, spread, spreadData, spreadDivider, spreadName, spreadSpinner, strikes,
          strikesData, strikesDivider, strikesSpinner);
    }
    // Turns the numeric id into its full resource name, of the form package:id/entry, for the
    // error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
