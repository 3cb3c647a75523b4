/*
 * Binds the quote_item_events layout, a LinearLayout root holding one CalendarEventsView. bind
 * finds that child by id and throws with the id's resource name if it is absent, and inflate
 * creates the tree and defers to bind.
 */
package com.fenvetro.tdmobile.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvetro.tdmobile.android.R;
import com.fenvetro.tdmobile.android.ui.columns.CalendarEventsView;

public final class QuoteItemEventsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CalendarEventsView calendarEvents;

  public QuoteItemEventsBinding(@NonNull LinearLayout rootView,
      @NonNull CalendarEventsView calendarEvents) {
    this.rootView = rootView;
    this.calendarEvents = calendarEvents;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QuoteItemEventsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QuoteItemEventsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params, and it must be non-null when attachToParent is true,
    // since attaching is done by hand below.
    View root = inflater.inflate(R.layout.quote_item_events, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QuoteItemEventsBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.calendar_events;
      CalendarEventsView calendarEvents = ViewBindings.findChildViewById(rootView, id);
      if (calendarEvents == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws.
      return new QuoteItemEventsBinding((LinearLayout) rootView, calendarEvents);
    }
    // Only one id is ever assigned, so the message always names calendar_events.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
