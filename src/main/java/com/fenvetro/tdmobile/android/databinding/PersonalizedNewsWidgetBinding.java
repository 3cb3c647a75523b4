/*
 * Binds the dashboard news widget: a LinearLayout root, the custom PersonalizedNewsView and the
 * View All TextView. Inflation loads the layout detached, optionally attaches it, and ends in
 * bind. bind resolves personalized_news_view and then view_all and throws naming the first missing
 * id. The PersonalizedNewsView instance is created by the inflater from the layout, so it is
 * constructed during inflate, before bind sees it.
 */
package com.fenvetro.tdmobile.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvetro.tdmobile.android.R;
import com.fenvetro.tdmobile.android.ui.updated.dashboard.widgets.personalizedNews.PersonalizedNewsView;

/**
 * ViewBinding wrapper over personalized_news_widget.xml: the news view of the dashboard widget and its
 * View All link.
 */
public final class PersonalizedNewsWidgetBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * The generic lookup in bind returns this type directly, so a view with this id but of another
   * class fails with ClassCastException at the assignment.
   */
  @NonNull
  public final PersonalizedNewsView personalizedNewsView;

  @NonNull
  public final TextView viewAll;

  public PersonalizedNewsWidgetBinding(@NonNull LinearLayout rootView, @NonNull PersonalizedNewsView personalizedNewsView, @NonNull TextView viewAll) {
    this.rootView = rootView;
    this.personalizedNewsView = personalizedNewsView;
    this.viewAll = viewAll;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PersonalizedNewsWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PersonalizedNewsWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.personalized_news_widget, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PersonalizedNewsWidgetBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.personalized_news_view;
      PersonalizedNewsView personalizedNewsView = ViewBindings.findChildViewById(rootView, id);
      if (personalizedNewsView == null) {
        break missingId;
      }

      // Reassigned before the second lookup so a missing view_all is reported by its own name.
      id = R.id.view_all;
      TextView viewAll = ViewBindings.findChildViewById(rootView, id);
      if (viewAll == null) {
        break missingId;
      }

      // Root must be a LinearLayout or the cast throws ClassCastException.
      return new PersonalizedNewsWidgetBinding((LinearLayout) rootView, personalizedNewsView, viewAll);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
