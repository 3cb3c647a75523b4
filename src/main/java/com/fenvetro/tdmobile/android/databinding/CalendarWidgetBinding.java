/*
 * Exposes calendar_widget: a ConstraintLayout root with a ViewPager2, a Material TabLayout and a
 * plain View divider. The inflate overloads create the tree and pass it to bind. bind looks up the
 * children in the order pager, tab_layout, top_line and returns a binding only if every one is
 * found. A missing child ends the lookups and raises an exception naming it.
 */
package com.fenvetro.tdmobile.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.fenvetro.tdmobile.android.R;
import com.google.android.material.tabs.TabLayout;

public final class CalendarWidgetBinding implements ViewBinding {

  @NonNull
  public final ConstraintLayout rootView;

  /**
   * The ViewPager2 found under the id pager; it stays empty until an adapter is set on it.
   */
  @NonNull
  public final ViewPager2 pager;

  /**
   * The TabLayout found under the id tab_layout; the snake_case id maps to this camelCase field
   * name.
   */
  @NonNull
  public final TabLayout tabLayout;

  /**
   * Held as a plain View, since only its presence and layout matter to the binding.
   */
  @NonNull
  public final View topLine;

  @NonNull
  public static CalendarWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CalendarWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and attaches via addView only on request, so a null parent works
    // only when attachToParent is false.
    View root = inflater.inflate(R.layout.calendar_widget, parent, false);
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

  public CalendarWidgetBinding(@NonNull ConstraintLayout rootView, @NonNull ViewPager2 pager,
      @NonNull TabLayout tabLayout, @NonNull View topLine) {
    this.rootView = rootView;
    this.pager = pager;
    this.tabLayout = tabLayout;
    this.topLine = topLine;
  }

  @NonNull
  public static CalendarWidgetBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order and stop at the first null. If both tab_layout and top_line are
    // absent, the exception names tab_layout, because top_line is never searched.
    missingId: {
      ViewPager2 pager = ViewBindings.findChildViewById(rootView, R.id.pager);
      if (pager == null) {
        id = R.id.pager;
        break missingId;
      }
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, R.id.tab_layout);
      if (tabLayout == null) {
        id = R.id.tab_layout;
        break missingId;
      }
      View topLine = ViewBindings.findChildViewById(rootView, R.id.top_line);
      if (topLine == null) {
        id = R.id.top_line;
        break missingId;
      }
      // The root must still be a ConstraintLayout, or this cast throws ClassCastException.
      return new CalendarWidgetBinding((ConstraintLayout) rootView, pager, tabLayout, topLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
