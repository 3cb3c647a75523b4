/*
 * Binds the legend event info layout: a ConstraintLayout root with an icon image and a name text.
 * inflate builds the tree from R.layout.legend_event_info and bind finds both children, so callers
 * can set the icon and name through the final fields.
 */
package com.fenvetro.tdmobile.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvetro.tdmobile.android.R;

public final class LegendEventInfoBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView eventIcon;

  @NonNull
  public final TextView eventName;

  public LegendEventInfoBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView eventIcon,
      @NonNull TextView eventName) {
    this.rootView = rootView;
    this.eventIcon = eventIcon;
    this.eventName = eventName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LegendEventInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LegendEventInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent but not attaching it keeps its layout params; attaching happens
    // next and needs a non-null parent.
    View root = inflater.inflate(R.layout.legend_event_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LegendEventInfoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The icon is checked first, so when both views are absent the message names event_icon; if
      // only event_name is absent, id has moved on and the message names it.
      id = R.id.event_icon;
      ImageView eventIcon = ViewBindings.findChildViewById(rootView, id);
      if (eventIcon == null) {
        break missingId;
      }

      id = R.id.event_name;
      TextView eventName = ViewBindings.findChildViewById(rootView, id);
      if (eventName == null) {
        break missingId;
      }

      return new LegendEventInfoBinding((ConstraintLayout) rootView, eventIcon, eventName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
