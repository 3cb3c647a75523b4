/*
 * Gives typed access to the full-screen news layout, a FrameLayout root around one news view.
 * inflate builds the layout and passes it to bind, which looks up the news view by ID and throws
 * when it is absent, so an instance from bind never holds a null view.
 */
package com.fenvetro.tdmobile.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvetro.tdmobile.android.R;
import com.fenvetro.tdmobile.android.ui.updated.dashboard.widgets.personalizedNews.PersonalizedNewsView;

/**
 * ViewBinding wrapper over personalized_news_widget_full_screen.xml: the news view shown full screen.
 */
public final class PersonalizedNewsWidgetFullScreenBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final PersonalizedNewsView personalizedNewsView;

  /**
   * Takes the views as given; only bind checks that they exist.
   */
  public PersonalizedNewsWidgetFullScreenBinding(@NonNull FrameLayout rootView, @NonNull PersonalizedNewsView personalizedNewsView) {
    this.rootView = rootView;
    this.personalizedNewsView = personalizedNewsView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PersonalizedNewsWidgetFullScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no LayoutParams from its XML layout_ attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PersonalizedNewsWidgetFullScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.personalized_news_widget_full_screen, parent, false);
    // Throws NullPointerException when parent is null and attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PersonalizedNewsWidgetFullScreenBinding bind(@NonNull View rootView) {
    // Set before the lookup so the error below can name the missing view.
    int id;
    // Lookups stop at the first missing ID, which is reported by resource name below.
    missingId: {
      id = R.id.personalized_news_view;
      // Only descendants of rootView are searched, not rootView itself.
      PersonalizedNewsView personalizedNewsView = ViewBindings.findChildViewById(rootView, id);
      if (personalizedNewsView == null) {
        break missingId;
      }

      // Root must be a FrameLayout or the cast throws ClassCastException.
      return new PersonalizedNewsWidgetFullScreenBinding((FrameLayout) rootView, personalizedNewsView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Reported as NullPointerException, with a message ending in id/personalized_news_view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
