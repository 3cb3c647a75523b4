/*
 * Binds a title row whose two text views, symbol and instrument_description, sit under a
 * RelativeLayout root. The inflate overloads create the row and pass it to bind, which requires
 * both text views and throws, naming the absent ID, when either is missing.
 */
package com.fenvetro.tdmobile.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvetro.tdmobile.android.R;

public final class PositionsItemTitleBinding implements ViewBinding {
  /**
   * Same instance as positionItemTitle, because bind passes the root view for both.
   */
  public final RelativeLayout root;

  @NonNull
  public final TextView instrumentDescription;

  @NonNull
  public final RelativeLayout positionItemTitle;

  @NonNull
  public final TextView symbol;

  public PositionsItemTitleBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView instrumentDescription, @NonNull RelativeLayout positionItemTitle,
      @NonNull TextView symbol) {
    this.root = rootView;
    this.instrumentDescription = instrumentDescription;
    this.positionItemTitle = positionItemTitle;
    this.symbol = symbol;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static PositionsItemTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PositionsItemTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent only for layout params. Attaching happens afterwards, so
    // attachToParent set to true needs a non-null parent.
    View root = inflater.inflate(R.layout.positions_item_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PositionsItemTitleBinding bind(@NonNull View rootView) {
    // A missing required view leaves the block with its ID for the error message.
    int id;
    missingId: {
      // Checked first, so when both text views are absent the error names instrument_description.
      id = R.id.instrument_description;
      TextView instrumentDescription = ViewBindings.findChildViewById(rootView, id);
      if (instrumentDescription == null) {
        break missingId;
      }

      // The root is cast rather than looked up. A root of another type throws ClassCastException
      // here, before symbol is checked.
      RelativeLayout positionItemTitle = (RelativeLayout) rootView;

      id = R.id.symbol;
      TextView symbol = ViewBindings.findChildViewById(rootView, id);
      if (symbol == null) {
        break missingId;
      }

      return new PositionsItemTitleBinding((RelativeLayout) rootView, instrumentDescription,
          positionItemTitle, symbol);
    }
    // Every lookup in this block is required, so id is always the ID of the view that was not
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
