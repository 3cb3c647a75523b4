/*
 * Binds the title row of a legs item, a ConstraintLayout root with two images, a description text
 * and a symbol shown in a FontFitTextView. inflate creates the row from R.layout.legs_item_title
 * and bind collects the four children by id, each of them required. When one is missing, binding
 * stops at the first gap and throws a NullPointerException carrying that view's resource name, so
 * no half-filled binding is returned.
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
import com.fenvetro.tdmobile.widget.FontFitTextView;

public final class LegsItemTitleBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView am;

  @NonNull
  public final ImageView cross;

  @NonNull
  public final TextView instrumentDescription;

  @NonNull
  public final FontFitTextView symbol;

  public LegsItemTitleBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView am,
      @NonNull ImageView cross, @NonNull TextView instrumentDescription,
      @NonNull FontFitTextView symbol) {
    this.rootView = rootView;
    this.am = am;
    this.cross = cross;
    this.instrumentDescription = instrumentDescription;
    this.symbol = symbol;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LegsItemTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LegsItemTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true requires a non-null parent, since the root is added through
    // parent.addView after inflation with attachment off.
    View root = inflater.inflate(R.layout.legs_item_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LegsItemTitleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.am;
      ImageView am = ViewBindings.findChildViewById(rootView, id);
      if (am == null) {
        break missingId;
      }

      id = R.id.cross;
      ImageView cross = ViewBindings.findChildViewById(rootView, id);
      if (cross == null) {
        break missingId;
      }

      id = R.id.instrument_description;
      TextView instrumentDescription = ViewBindings.findChildViewById(rootView, id);
      if (instrumentDescription == null) {
        break missingId;
      }

      id = R.id.symbol;
      // The lookup is typed by the assignment target, so a symbol view of another class fails with
      // a ClassCastException at this line instead of the missing-view error.
      FontFitTextView symbol = ViewBindings.findChildViewById(rootView, id);
      if (symbol == null) {
        break missingId;
      }

      // Arguments follow field order: root, am, cross, instrument description, symbol.
      return new LegsItemTitleBinding((ConstraintLayout) rootView, am, cross, instrumentDescription,
          symbol);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
