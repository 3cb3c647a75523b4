/*
 * Gives typed access to a row built from calendar_tablet_list_item: a RelativeLayout root with
 * description, image, name and time children. inflate creates the row and passes it to bind. bind
 * resolves each child by id in a fixed order and builds the binding only when all four are found;
 * otherwise it throws, naming the first missing id.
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

public final class CalendarTabletListItemBinding implements ViewBinding {

  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView description;

  /**
   * Typed as a plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View image;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView time;

  @NonNull
  public static CalendarTabletListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CalendarTabletListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here; when attachToParent is true it must be
    // non-null, because addView is called on it.
    View root = inflater.inflate(R.layout.calendar_tablet_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Stores the views exactly as given; only bind performs the id lookups, so direct callers must
   * pass the matching views themselves.
   */
  public CalendarTabletListItemBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView description, @NonNull View image, @NonNull TextView name,
      @NonNull TextView time) {
    this.rootView = rootView;
    this.description = description;
    this.image = image;
    this.name = name;
    this.time = time;
  }

  @NonNull
  public static CalendarTabletListItemBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets a failed lookup break out with id set to that view. Later lookups are
    // skipped, so if both name and time are missing, only name is reported.
    missingId: {
      TextView description = ViewBindings.findChildViewById(rootView, R.id.description);
      if (description == null) {
        id = R.id.description;
        break missingId;
      }
      View image = ViewBindings.findChildViewById(rootView, R.id.image);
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
      // The cast throws ClassCastException if the layout root is changed to something other than a
      // RelativeLayout.
      return new CalendarTabletListItemBinding((RelativeLayout) rootView, description, image, name,
          time);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
