/*
 * Wraps calendar_title_list_item, whose single view is a TextView that serves as both the root and
 * the title. bind checks for null, casts the root and stores it twice. Both inflate overloads go
 * through bind.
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

public final class CalendarTitleListItemBinding implements ViewBinding {

  @NonNull
  public final TextView rootView;

  /**
   * The same object as rootView; updating either field's text updates the one view.
   */
  @NonNull
  public final TextView title;

  @NonNull
  public static CalendarTitleListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CalendarTitleListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the view; addView does that afterwards, which requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.calendar_title_list_item, parent, false);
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

  public CalendarTitleListItemBinding(@NonNull TextView rootView, @NonNull TextView title) {
    this.rootView = rootView;
    this.title = title;
  }

  @NonNull
  public static CalendarTitleListItemBinding bind(@NonNull View rootView) {
    // Annotations do not stop a null at runtime, so this check gives a clear exception naming
    // rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Fails with ClassCastException if the root is not a TextView; there is no id lookup to
    // report.
    TextView title = (TextView) rootView;

    return new CalendarTitleListItemBinding((TextView) rootView, title);
  }
}
