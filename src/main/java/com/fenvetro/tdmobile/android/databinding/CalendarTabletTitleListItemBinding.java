/*
 * Binds calendar_tablet_title_list_item, a layout whose root is itself a TextView, so no child
 * lookup by id is needed. inflate creates the view and passes it to bind, which casts the root and
 * uses it for both fields.
 */
package com.fenvetro.tdmobile.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fenvetro.tdmobile.android.R;

public final class CalendarTabletTitleListItemBinding implements ViewBinding {

  @NonNull
  public final TextView rootView;

  /**
   * Points to the same TextView object as rootView, because the title is the layout root.
   */
  @NonNull
  public final TextView title;

  @NonNull
  public static CalendarTabletTitleListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CalendarTabletTitleListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, the parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.calendar_tablet_title_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  public CalendarTabletTitleListItemBinding(@NonNull TextView rootView, @NonNull TextView title) {
    this.rootView = rootView;
    this.title = title;
  }

  @NonNull
  public static CalendarTabletTitleListItemBinding bind(@NonNull View rootView) {
    // Checked explicitly because the annotation is not enforced at runtime; a null argument fails
    // here with the parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a TextView throws ClassCastException here instead of the missing-id
    // exception.
    TextView title = (TextView) rootView;

    return new CalendarTabletTitleListItemBinding((TextView) rootView, title);
  }
}
