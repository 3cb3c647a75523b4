/*
 * Holds the views of one color-linking selection row, so callers can reach its four child views
 * through final fields instead of repeated lookups. Both inflate overloads end in bind. bind looks
 * up each child by id in a fixed order and builds the holder only when all four are found. A
 * missing child ends in a NullPointerException naming that id, and the fields never change after
 * construction.
 */
package com.fenvetro.tdmobile.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvetro.tdmobile.android.R;
import com.fenvetro.tdmobile.widget.FontFitTextView;

public final class ColorLinkingSelectionListItemBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView colorName;

  @NonNull
  public final TextView linkedColor;

  @NonNull
  public final ImageView selection;

  @NonNull
  public final FontFitTextView symbol;

  public ColorLinkingSelectionListItemBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView colorName, @NonNull TextView linkedColor, @NonNull ImageView selection,
      @NonNull FontFitTextView symbol) {
    this.rootView = rootView;
    this.colorName = colorName;
    this.linkedColor = linkedColor;
    this.selection = selection;
    this.symbol = symbol;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ColorLinkingSelectionListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the row is not attached and takes no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ColorLinkingSelectionListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so inflate returns the row itself rather than
    // parent, while a non-null parent still supplies layout params; the row is added by hand
    // below.
    View root = inflater.inflate(R.layout.color_linking_selection_list_item, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ColorLinkingSelectionListItemBinding bind(@NonNull View rootView) {
    // When a view is missing, id holds the id that was not found.
    int id;
    missingId: {
      id = R.id.color_name;
      // Each lookup sets id first, so a break leaves id naming the view that failed; for example,
      // if linked_color is absent, colorName is found, id becomes R.id.linked_color, and the error
      // names linked_color.
      TextView colorName = ViewBindings.findChildViewById(rootView, id);
      if (colorName == null) {
        break missingId;
      }

      id = R.id.linked_color;
      TextView linkedColor = ViewBindings.findChildViewById(rootView, id);
      if (linkedColor == null) {
        break missingId;
      }

      id = R.id.selection;
      ImageView selection = ViewBindings.findChildViewById(rootView, id);
      if (selection == null) {
        break missingId;
      }

      id = R.id.symbol;
      FontFitTextView symbol = ViewBindings.findChildViewById(rootView, id);
      if (symbol == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed; the cast throws ClassCastException if the
      // layout root is not a RelativeLayout.
      return new ColorLinkingSelectionListItemBinding((RelativeLayout) rootView, colorName,
          linkedColor, selection, symbol);
    }
    // Converts the numeric id into its resource name so the message shows the layout entry rather
    // than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
