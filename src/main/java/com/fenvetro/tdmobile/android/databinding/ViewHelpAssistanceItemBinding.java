/*
 * Holds typed references to the views of the help-assistance item layout, so callers reach them
 * without repeating id lookups. Callers either inflate the layout through one of the two inflate
 * overloads or hand an existing view to bind. Both paths end in bind, which resolves every child
 * by id and then calls the constructor. The root CardView is exposed twice, as rootView and as
 * helpAssistanceItem, and no field changes after construction.
 */
package com.fenvetro.tdmobile.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvetro.tdmobile.android.R;

public final class ViewHelpAssistanceItemBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final View helpAssistanceBorderNothingSelected;

  @NonNull
  public final View helpAssistanceBorderSelected;

  @NonNull
  public final View helpAssistanceBorderUnselected;

  @NonNull
  public final View helpAssistanceClick;

  /**
   * Same object as rootView, because bind passes the cast root for both arguments instead of
   * looking this view up among the children.
   */
  @NonNull
  public final CardView helpAssistanceItem;

  /**
   * Stores the references as given and checks nothing, so a direct caller must supply views that
   * belong to this layout.
   */
  public ViewHelpAssistanceItemBinding(@NonNull CardView rootView,
      @NonNull View helpAssistanceBorderNothingSelected,
      @NonNull View helpAssistanceBorderSelected, @NonNull View helpAssistanceBorderUnselected,
      @NonNull View helpAssistanceClick, @NonNull CardView helpAssistanceItem) {
    this.rootView = rootView;
    this.helpAssistanceBorderNothingSelected = helpAssistanceBorderNothingSelected;
    this.helpAssistanceBorderSelected = helpAssistanceBorderSelected;
    this.helpAssistanceBorderUnselected = helpAssistanceBorderUnselected;
    this.helpAssistanceClick = helpAssistanceClick;
    this.helpAssistanceItem = helpAssistanceItem;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHelpAssistanceItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHelpAssistanceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater still receives the parent, so it can build layout parameters, while attaching
    // is done separately below. When attachToParent is true, parent must be non-null or addView
    // throws a NullPointerException.
    View root = inflater.inflate(R.layout.view_help_assistance_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHelpAssistanceItemBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported when that view is missing.
    int id;
    // Each lookup that returns null breaks out of this block to the throw below, so the first
    // missing id in this order is the one reported.
    missingId: {
      id = R.id.help_assistance_border_nothing_selected;
      View helpAssistanceBorderNothingSelected = ViewBindings.findChildViewById(rootView, id);
      if (helpAssistanceBorderNothingSelected == null) {
        break missingId;
      }

      id = R.id.help_assistance_border_selected;
      View helpAssistanceBorderSelected = ViewBindings.findChildViewById(rootView, id);
      if (helpAssistanceBorderSelected == null) {
        break missingId;
      }

      id = R.id.help_assistance_border_unselected;
      View helpAssistanceBorderUnselected = ViewBindings.findChildViewById(rootView, id);
      if (helpAssistanceBorderUnselected == null) {
        break missingId;
      }

      id = R.id.help_assistance_click;
      View helpAssistanceClick = ViewBindings.findChildViewById(rootView, id);
      if (helpAssistanceClick == null) {
        break missingId;
      }

      // Throws ClassCastException if the given root is not a CardView, even after all four
      // children were found.
      CardView helpAssistanceItem = (CardView) rootView;

      return new ViewHelpAssistanceItemBinding((CardView) rootView,
          helpAssistanceBorderNothingSelected, helpAssistanceBorderSelected,
          helpAssistanceBorderUnselected, helpAssistanceClick, helpAssistanceItem);
    }
    // getResourceName turns the int id into a readable name such as ...:id/help_assistance_click
    // for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
