/*
 * Holds the views of one row built from columns_list_item_new_design: a LinearLayout root with
 * checkbox, drag and settings images and extra and symbol text views. Both inflate overloads end
 * in bind. bind looks the five children up in a fixed order and builds the holder only if all
 * exist; otherwise it throws a NullPointerException naming the first missing id. Fields and order
 * match ColumnsListItemBinding, so code can read the same fields from either row.
 */
package com.fenvetro.tdmobile.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvetro.tdmobile.android.R;

public final class ColumnsListItemNewDesignBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView checkbox;

  @NonNull
  public final ImageView drag;

  @NonNull
  public final TextView extra;

  @NonNull
  public final ImageView settings;

  @NonNull
  public final TextView symbol;

  public ColumnsListItemNewDesignBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView checkbox, @NonNull ImageView drag, @NonNull TextView extra,
      @NonNull ImageView settings, @NonNull TextView symbol) {
    this.rootView = rootView;
    this.checkbox = checkbox;
    this.drag = drag;
    this.extra = extra;
    this.settings = settings;
    this.symbol = symbol;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ColumnsListItemNewDesignBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the row stays detached and takes no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ColumnsListItemNewDesignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the row itself is returned; attaching below throws
    // NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.columns_list_item_new_design, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ColumnsListItemNewDesignBinding bind(@NonNull View rootView) {
    // When a view is missing, id holds the id that was not found.
    int id;
    missingId: {
      // Each lookup first stores its id, so a break leaves id at the view not found; for example,
      // if only settings is absent, the first three succeed and the message names settings.
      id = R.id.checkbox;
      ImageView checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.drag;
      ImageView drag = ViewBindings.findChildViewById(rootView, id);
      if (drag == null) {
        break missingId;
      }

      id = R.id.extra;
      TextView extra = ViewBindings.findChildViewById(rootView, id);
      if (extra == null) {
        break missingId;
      }

      id = R.id.settings;
      ImageView settings = ViewBindings.findChildViewById(rootView, id);
      if (settings == null) {
        break missingId;
      }

      // symbol is checked last and is reported only when the four earlier views were found.
      id = R.id.symbol;
      TextView symbol = ViewBindings.findChildViewById(rootView, id);
      if (symbol == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the inflated root is not a LinearLayout.
      return new ColumnsListItemNewDesignBinding((LinearLayout) rootView, checkbox, drag, extra,
          settings, symbol);
    }
    // Reached only through a break, with id naming the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
