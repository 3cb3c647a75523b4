/*
 * Inflates or wraps the quotes_item_title layout and holds typed references to its delay icon,
 * indicator line, description text, symbol text and divider. Both inflate overloads build the view
 * tree and pass it to bind. bind looks up each child by ID in a fixed order and builds the binding
 * only when every one is found. The indicator line is wrapped in its own
 * IndicatorsFlagsLineBinding, and the root layout serves as both rootView and quoteItemTitle.
 */
package com.fenvetro.tdmobile.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvetro.tdmobile.android.R;

public final class QuotesItemTitleBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot; a binding made by bind has quoteItemTitle
   * pointing at this same object.
   */
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView delay;

  @NonNull
  public final IndicatorsFlagsLineBinding indicatorsLine;

  @NonNull
  public final TextView instrumentDescription;

  @NonNull
  public final ConstraintLayout quoteItemTitle;

  @NonNull
  public final TextView symbol;

  @NonNull
  public final View symbolDivider;

  public QuotesItemTitleBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView delay, @NonNull IndicatorsFlagsLineBinding indicatorsLine,
      @NonNull TextView instrumentDescription, @NonNull ConstraintLayout quoteItemTitle,
      @NonNull TextView symbol, @NonNull View symbolDivider) {
    this.rootView = rootView;
    this.delay = delay;
    this.indicatorsLine = indicatorsLine;
    this.instrumentDescription = instrumentDescription;
    this.quoteItemTitle = quoteItemTitle;
    this.symbol = symbol;
    this.symbolDivider = symbolDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QuotesItemTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached view with no parent, so the caller must add getRoot to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QuotesItemTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false so the parent only supplies layout params; attaching
    // happens in addView below, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.quotes_item_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QuotesItemTitleBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below.
    int id;
    missingId: {
      id = R.id.delay;
      ImageView delay = ViewBindings.findChildViewById(rootView, id);
      if (delay == null) {
        break missingId;
      }

      id = R.id.indicators_line;
      View indicatorsLine = ViewBindings.findChildViewById(rootView, id);
      if (indicatorsLine == null) {
        break missingId;
      }
      IndicatorsFlagsLineBinding binding_indicatorsLine = IndicatorsFlagsLineBinding.bind(indicatorsLine);

      id = R.id.instrument_description;
      TextView instrumentDescription = ViewBindings.findChildViewById(rootView, id);
      if (instrumentDescription == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so this throws ClassCastException if the layout
      // root is not a ConstraintLayout.
      ConstraintLayout quoteItemTitle = (ConstraintLayout) rootView;

      id = R.id.symbol;
      TextView symbol = ViewBindings.findChildViewById(rootView, id);
      if (symbol == null) {
        break missingId;
      }

      id = R.id.symbol_divider;
      View symbolDivider = ViewBindings.findChildViewById(rootView, id);
      if (symbolDivider == null) {
        break missingId;
      }

      return new QuotesItemTitleBinding((ConstraintLayout) rootView, delay, binding_indicatorsLine,
          instrumentDescription, quoteItemTitle, symbol, symbolDivider);
    }
    // id still holds the last ID tried, so the message names the first missing view; for example,
    // if delay is found but indicators_line is not, the text ends with the indicators_line
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
