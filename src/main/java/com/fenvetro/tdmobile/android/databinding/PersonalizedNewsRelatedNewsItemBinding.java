/*
 * Binds a row of three text views, found by ID beneath the row's root, into public final fields.
 * inflate creates the row and passes it to bind. bind looks up title, source and time in that
 * order and throws on the first one that is absent. A returned binding therefore always holds all
 * three views.
 */
package com.fenvetro.tdmobile.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvetro.tdmobile.android.R;

/**
 * ViewBinding wrapper over personalized_news_related_news_item.xml: one related news item.
 */
public final class PersonalizedNewsRelatedNewsItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView source;

  @NonNull
  public final TextView time;

  /**
   * Assigns each view without checking it. bind calls this only after all lookups returned
   * non-null, and direct callers must do the same.
   */
  public PersonalizedNewsRelatedNewsItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView title, @NonNull TextView source, @NonNull TextView time) {
    this.rootView = rootView;
    this.title = title;
    this.source = source;
    this.time = time;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PersonalizedNewsRelatedNewsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PersonalizedNewsRelatedNewsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the row itself instead of parent, so bind works on the row. A non-null
    // parent still provides layout params for it.
    View root = inflater.inflate(R.layout.personalized_news_related_news_item, parent, false);
    // Throws NullPointerException when parent is null and attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PersonalizedNewsRelatedNewsItemBinding bind(@NonNull View rootView) {
    int id;
    // Lookups stop at the first missing ID, which is reported by resource name below.
    missingId: {
      id = R.id.title;
      // Lookups are limited to views beneath rootView. Other rows that reuse R.id.title or
      // R.id.time do not collide with this one.
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.source;
      // Cast to TextView on assignment. A view of another class under this ID throws
      // ClassCastException rather than reaching the missing-ID exception.
      TextView source = ViewBindings.findChildViewById(rootView, id);
      if (source == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      // Root must be a ConstraintLayout or the cast throws ClassCastException.
      return new PersonalizedNewsRelatedNewsItemBinding((ConstraintLayout) rootView, title, source, time);
    }
    // id holds the first failed lookup. A row missing both source and time reports a name ending
    // in "id/source".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
