/*
 * Gives typed access to a row from calendar_widget_list_item: a ConstraintLayout root with
 * description, image, name and time children. inflate builds the row and hands it to bind. bind
 * resolves the four children in that order, throwing for the first one it cannot find. A returned
 * binding therefore always holds all five views.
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

public final class CalendarWidgetListItemBinding implements ViewBinding {

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView description;

  /**
   * Typed as ImageView here, so image-setting methods are available without a cast.
   */
  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView time;

  @NonNull
  public static CalendarWidgetListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CalendarWidgetListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // addView is called on the parent only when attachToParent is true, so a null parent is
    // acceptable only when it is false.
    View root = inflater.inflate(R.layout.calendar_widget_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Takes the views as given without any lookup; only bind checks that they exist in the layout.
   */
  public CalendarWidgetListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView description, @NonNull ImageView image, @NonNull TextView name,
      @NonNull TextView time) {
    this.rootView = rootView;
    this.description = description;
    this.image = image;
    this.name = name;
    this.time = time;
  }

  @NonNull
  public static CalendarWidgetListItemBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of the labeled block with id set reports only the first absent child. For
    // example, missing image and time yields a message about image alone.
    missingId: {
      TextView description = ViewBindings.findChildViewById(rootView, R.id.description);
      if (description == null) {
        id = R.id.description;
        break missingId;
      }
      ImageView image = ViewBindings.findChildViewById(rootView, R.id.image);
      if (image == null) {
        id = R.id.image;
        break missingId;
      }
      TextView name = ViewBindings.findChildViewById(rootView, R.id.name);
      if (name == null) {
        id = R.id.name;
        break missingId;
      }
      TextView time = ViewBindings.findChildViewById(rootView, R.id.time);
      if (time == null) {
        id = R.id.time;
        break missingId;
      }
      // The cast ties the binding to a ConstraintLayout root; another root type throws here.
      return new CalendarWidgetListItemBinding((ConstraintLayout) rootView, description, image,
          name, time);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
