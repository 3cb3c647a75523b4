/*
 * Provides typed access to calendar_week_tab, a ScrollView root containing a RecyclerView legend
 * and the app's horizontal scrolling selector. inflate delegates to bind, which finds legend first
 * and then selector among the root's descendants. If either is missing, bind throws with the name
 * of the first one it failed to find; otherwise it returns a binding holding both.
 */
package com.fenvetro.tdmobile.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvetro.tdmobile.android.R;
import com.fenvetro.tdmobile.android.ui.widget.calendar.CalendarHorizontalScrollingSelector;

public final class CalendarWeekTabBinding implements ViewBinding {

  @NonNull
  public final ScrollView rootView;

  /**
   * The RecyclerView found under the id legend; an adapter and layout manager must be set
   * elsewhere before it shows anything.
   */
  @NonNull
  public final RecyclerView legend;

  /**
   * The app's custom selector widget, found under the id selector.
   */
  @NonNull
  public final CalendarHorizontalScrollingSelector selector;

  @NonNull
  public static CalendarWeekTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CalendarWeekTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled by addView below rather than by the inflater, so parent must be
    // non-null when it is true.
    View root = inflater.inflate(R.layout.calendar_week_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  public CalendarWeekTabBinding(@NonNull ScrollView rootView, @NonNull RecyclerView legend,
      @NonNull CalendarHorizontalScrollingSelector selector) {
    this.rootView = rootView;
    this.legend = legend;
    this.selector = selector;
  }

  @NonNull
  public static CalendarWeekTabBinding bind(@NonNull View rootView) {
    int id;
    // On a failed lookup, id records which view was missing and the break skips the rest. For
    // example, if legend is present but selector is not, id is R.id.selector.
    missingId: {
      RecyclerView legend = ViewBindings.findChildViewById(rootView, R.id.legend);
      if (legend == null) {
        id = R.id.legend;
        break missingId;
      }
      CalendarHorizontalScrollingSelector selector = ViewBindings.findChildViewById(rootView, R.id.selector);
      if (selector == null) {
        id = R.id.selector;
        break missingId;
      }
      // The cast requires the layout root to stay a ScrollView.
      return new CalendarWeekTabBinding((ScrollView) rootView, legend, selector);
    }
    // getResourceName turns the int id into a readable name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
