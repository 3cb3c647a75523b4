/*
 * Wraps calendar_list_item, holding the RelativeLayout root and four children: three text views
 * and one plain View for the image. bind looks the children up one after another and writes each
 * ID into id before its lookup. If several children are absent, the exception names only the first
 * one missing in that order. The inflate overloads only create the tree and optionally attach it
 * before delegating to bind.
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

public final class CalendarListItemBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView description;

  /**
   * Typed as View, so the layout may use any view class in the image slot without breaking bind.
   */
  @NonNull
  public final View image;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView time;

  public CalendarListItemBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView description, @NonNull View image, @NonNull TextView name,
      @NonNull TextView time) {
    this.rootView = rootView;
    this.description = description;
    this.image = image;
    this.name = name;
    this.time = time;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CalendarListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CalendarListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.calendar_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CalendarListItemBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its ID so it can be reported by name.
    int id;
    missingId: {
      // The check order is description, image, name, time. For example, if image and time are both
      // absent, the lookup stops at image, and only image is named in the exception.
      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.image;
      View image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      // Three arguments share the TextView type, so swapping name and time would still compile but
      // would bind the wrong views.
      return new CalendarListItemBinding((RelativeLayout) rootView, description, image, name, time);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown rather than returning null, so a caller never receives a binding with an empty field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
