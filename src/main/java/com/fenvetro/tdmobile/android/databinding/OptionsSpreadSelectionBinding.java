/*
 * Wraps the options_spread_selection layout so callers reach its root and its trade text view
 * through typed fields instead of repeated lookups. Callers either inflate the layout, which then
 * binds it, or bind a view that is already inflated. bind requires the trade view and otherwise
 * throws with that id's resource name.
 */
package com.fenvetro.tdmobile.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvetro.tdmobile.android.R;

public final class OptionsSpreadSelectionBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout customSpreadSection;

  @NonNull
  public final TextView trade;

  @NonNull
  public static OptionsSpreadSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OptionsSpreadSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for the root from it, while false keeps
    // the root detached; it is added only on request, so parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.options_spread_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OptionsSpreadSelectionBinding bind(@NonNull View rootView) {
    // The root itself serves as customSpreadSection, so both fields refer to one LinearLayout; a
    // root of any other type fails here with a ClassCastException.
    LinearLayout customSpreadSection = (LinearLayout) rootView;

    int id;
    missingId: {
      id = R.id.trade;
      TextView trade = ViewBindings.findChildViewById(rootView, id);
      if (trade == null) {
        break missingId;
      }

      return new OptionsSpreadSelectionBinding((LinearLayout) rootView, customSpreadSection, trade);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public OptionsSpreadSelectionBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout customSpreadSection, @NonNull TextView trade) {
    this.rootView = rootView;
    this.customSpreadSection = customSpreadSection;
    this.trade = trade;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
