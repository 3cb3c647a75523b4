/*
 * Wraps calendar_tablet_day_fragment_single: a LinearLayout with a FrameLayout content area and a
 * sort button. bind looks up list_content and then sort, and stops at the first one missing so its
 * resource name can be reported. Either inflate overload creates the tree, adds it to the parent
 * only when attachToParent is true, and then calls bind.
 */
package com.fenvetro.tdmobile.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvetro.tdmobile.android.R;

public final class CalendarTabletDayFragmentSingleBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final FrameLayout listContent;

  @NonNull
  public final ImageButton sort;

  public CalendarTabletDayFragmentSingleBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout listContent, @NonNull ImageButton sort) {
    this.rootView = rootView;
    this.listContent = listContent;
    this.sort = sort;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CalendarTabletDayFragmentSingleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CalendarTabletDayFragmentSingleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the layout's own root, which bind needs for its LinearLayout
    // cast.
    View root = inflater.inflate(R.layout.calendar_tablet_day_fragment_single, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CalendarTabletDayFragmentSingleBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its ID so it can be reported by name.
    int id;
    missingId: {
      id = R.id.list_content;
      FrameLayout listContent = ViewBindings.findChildViewById(rootView, id);
      if (listContent == null) {
        break missingId;
      }

      // Reached only after list_content was found; with both missing, list_content is the one
      // named.
      id = R.id.sort;
      ImageButton sort = ViewBindings.findChildViewById(rootView, id);
      if (sort == null) {
        break missingId;
      }

      // Built only when both lookups succeed, so neither field is ever null on a returned binding.
      return new CalendarTabletDayFragmentSingleBinding((LinearLayout) rootView, listContent, sort);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
