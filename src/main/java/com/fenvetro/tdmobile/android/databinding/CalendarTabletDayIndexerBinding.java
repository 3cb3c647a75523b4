/*
 * Wraps the calendar_tablet_day_indexer layout, whose root is a LinearLayout holding a ListView,
 * in typed fields. Both inflate overloads end in bind, and bind can also be called on a view
 * inflated elsewhere. bind looks up the list child and throws at once if it is absent, so a
 * returned binding always has both fields set.
 */
package com.fenvetro.tdmobile.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvetro.tdmobile.android.R;

public final class CalendarTabletDayIndexerBinding implements ViewBinding {

  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ListView list;

  @NonNull
  public static CalendarTabletDayIndexerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CalendarTabletDayIndexerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToParent is passed as false so the parent only supplies layout params; attaching
    // happens via addView below, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.calendar_tablet_day_indexer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  public CalendarTabletDayIndexerBinding(@NonNull LinearLayout rootView, @NonNull ListView list) {
    this.rootView = rootView;
    this.list = list;
  }

  @NonNull
  public static CalendarTabletDayIndexerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The lookup uses the framework id android.R.id.list, not an app id, so the layout must
      // declare the list as @android:id/list.
      ListView list = ViewBindings.findChildViewById(rootView, android.R.id.list);
      if (list == null) {
        id = android.R.id.list;
        break missingId;
      }

      return new CalendarTabletDayIndexerBinding((LinearLayout) rootView, list);
    }
    // Converts the numeric id into its resource name so the message reads like android:id/list
    // instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
