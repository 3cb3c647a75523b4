/*
 * Binds release_notes_item, a RelativeLayout row with two ImageViews (arrow and icon) and three
 * TextViews (version, date and currently installed). inflate builds the row and passes it to bind,
 * which requires all five children. If one is missing, bind throws with the resource name of the
 * first missing one. Because each field is final and checked in bind, code holding an instance can
 * use the views without null checks.
 */
package com.fenvetro.tdmobile.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvetro.tdmobile.android.R;

public final class ReleaseNotesItemBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView arrow;

  @NonNull
  public final TextView currentlyInstalled;

  @NonNull
  public final TextView date;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView version;

  public ReleaseNotesItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView arrow,
      @NonNull TextView currentlyInstalled, @NonNull TextView date, @NonNull ImageView icon,
      @NonNull TextView version) {
    this.rootView = rootView;
    this.arrow = arrow;
    this.currentlyInstalled = currentlyInstalled;
    this.date = date;
    this.icon = icon;
    this.version = version;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReleaseNotesItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the row's layout_ attributes from the XML are not applied. The
    // three-argument form with a parent and false keeps those attributes without attaching the
    // row.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReleaseNotesItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.release_notes_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReleaseNotesItemBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Lookups follow the alphabetical order of the fields: arrow, currently_installed, date, icon,
    // version. Only the first missing id is reported, so a row missing both date and icon reports
    // date.
    missingId: {
      id = R.id.arrow;
      ImageView arrow = ViewBindings.findChildViewById(rootView, id);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.currently_installed;
      TextView currentlyInstalled = ViewBindings.findChildViewById(rootView, id);
      if (currentlyInstalled == null) {
        break missingId;
      }

      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.version;
      TextView version = ViewBindings.findChildViewById(rootView, id);
      if (version == null) {
        break missingId;
      }

      // The row root must be a RelativeLayout; another type fails on this cast with
      // ClassCastException.
      return new ReleaseNotesItemBinding((RelativeLayout) rootView, arrow, currentlyInstalled, date,
          icon, version);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
