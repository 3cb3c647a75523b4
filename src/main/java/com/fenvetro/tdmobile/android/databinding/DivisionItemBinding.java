/*
 * Binds the division_item layout: a LinearLayout row with five TextViews and a chevron ImageView.
 * inflate creates the row and passes its root to bind, and bind can also wrap a row inflated
 * elsewhere. bind resolves every child by id, returning a binding only when all six exist and
 * throwing otherwise. The fields are final, so a binding stays fixed to one row's views.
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

public final class DivisionItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView diffPercentage;

  @NonNull
  public final TextView diffValue;

  @NonNull
  public final TextView divisionName;

  @NonNull
  public final ImageView iconChevron;

  @NonNull
  public final TextView userPercentage;

  @NonNull
  public final TextView userValue;

  public DivisionItemBinding(@NonNull LinearLayout rootView, @NonNull TextView diffPercentage,
      @NonNull TextView diffValue, @NonNull TextView divisionName, @NonNull ImageView iconChevron,
      @NonNull TextView userPercentage, @NonNull TextView userValue) {
    this.rootView = rootView;
    this.diffPercentage = diffPercentage;
    this.diffValue = diffValue;
    this.divisionName = divisionName;
    this.iconChevron = iconChevron;
    this.userPercentage = userPercentage;
    this.userValue = userValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DivisionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DivisionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.division_item, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DivisionItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in this order: diff_percentage, diff_value, division_name, icon_chevron,
      // user_percentage, user_value. id tracks the current one, so a break leaves it at the first
      // one absent. For example, if only icon_chevron and user_value are missing, the message
      // names icon_chevron.
      id = R.id.diff_percentage;
      TextView diffPercentage = ViewBindings.findChildViewById(rootView, id);
      if (diffPercentage == null) {
        break missingId;
      }

      id = R.id.diff_value;
      TextView diffValue = ViewBindings.findChildViewById(rootView, id);
      if (diffValue == null) {
        break missingId;
      }

      id = R.id.division_name;
      TextView divisionName = ViewBindings.findChildViewById(rootView, id);
      if (divisionName == null) {
        break missingId;
      }

      id = R.id.icon_chevron;
      ImageView iconChevron = ViewBindings.findChildViewById(rootView, id);
      if (iconChevron == null) {
        break missingId;
      }

      id = R.id.user_percentage;
      TextView userPercentage = ViewBindings.findChildViewById(rootView, id);
      if (userPercentage == null) {
        break missingId;
      }

      id = R.id.user_value;
      TextView userValue = ViewBindings.findChildViewById(rootView, id);
      if (userValue == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other type throws ClassCastException at this cast.
      return new DivisionItemBinding((LinearLayout) rootView, diffPercentage, diffValue,
          divisionName, iconChevron, userPercentage, userValue);
    }
    // The message is "Missing required view with ID: " followed by the resource name that
    // getResourceName gives for the id left by the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
