/*
 * Binds a badge row variant with an icon, a number and subtext on a ConstraintLayout root that
 * also serves as mainLayout. inflate creates the root and attaches it to the parent only when
 * asked. It then calls bind, which finds three required children by ID and throws a
 * NullPointerException naming the first one that is missing.
 */
package com.fenratia.mobile.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenratia.mobile.components.R;
import com.fenratia.mobile.components.views.SchwabUIImageView;
import com.fenratia.mobile.components.views.SchwabUITextView;

public final class SchwabUiBadgeEndRowLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final SchwabUIImageView icon;

  /**
   * Not a child view: bind sets it to the root itself, so it and rootView are one object.
   */
  @NonNull
  public final ConstraintLayout mainLayout;

  @NonNull
  public final SchwabUITextView number;

  @NonNull
  public final SchwabUITextView subtext;

  public SchwabUiBadgeEndRowLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull SchwabUIImageView icon, @NonNull ConstraintLayout mainLayout,
      @NonNull SchwabUITextView number, @NonNull SchwabUITextView subtext) {
    this.rootView = rootView;
    this.icon = icon;
    this.mainLayout = mainLayout;
    this.number = number;
    this.subtext = subtext;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SchwabUiBadgeEndRowLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SchwabUiBadgeEndRowLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, supplies the root's layout params; attaching is done separately below
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.schwab_ui_badge_end_row_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SchwabUiBadgeEndRowLayoutBinding bind(@NonNull View rootView) {
    // On the first missing child, break out with its ID for the error message.
    int id;
    missingId: {
      // The icon is checked before the root is cast, so a layout lacking the icon reports the
      // missing ID even when the root is not a ConstraintLayout.
      id = R.id.icon;
      SchwabUIImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      // A root of another type throws ClassCastException here, after the icon lookup has passed.
      ConstraintLayout mainLayout = (ConstraintLayout) rootView;

      id = R.id.number;
      SchwabUITextView number = ViewBindings.findChildViewById(rootView, id);
      if (number == null) {
        break missingId;
      }

      id = R.id.subtext;
      SchwabUITextView subtext = ViewBindings.findChildViewById(rootView, id);
      if (subtext == null) {
        break missingId;
      }

      return new SchwabUiBadgeEndRowLayoutBinding((ConstraintLayout) rootView, icon, mainLayout,
          number, subtext);
    }
    // When the icon and number exist but subtext does not, id is R.id.subtext here and the message
    // names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
