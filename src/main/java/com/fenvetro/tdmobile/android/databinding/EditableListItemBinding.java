/*
 * Gives typed access to a list row built from editable_list_item: a LinearLayout root holding
 * drag, chevron and selection ImageViews and a title TextView. inflate builds the row and calls
 * bind, which finds the four children by id and either returns a complete binding or throws naming
 * the first missing id.
 */
package com.fenvetro.tdmobile.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvetro.tdmobile.android.R;

public final class EditableListItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView drag;

  @NonNull
  public final ImageView iconChevron;

  @NonNull
  public final ImageView selected;

  @NonNull
  public final TextView title;

  public EditableListItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView drag,
      @NonNull ImageView iconChevron, @NonNull ImageView selected, @NonNull TextView title) {
    this.rootView = rootView;
    this.drag = drag;
    this.iconChevron = iconChevron;
    this.selected = selected;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EditableListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditableListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the row itself; attaching, if asked, happens next and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.editable_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditableListItemBinding bind(@NonNull View rootView) {
    // Each lookup stores its id so the failure below can name the missing view.
    int id;
    missingId: {
      id = R.id.drag;
      ImageView drag = ViewBindings.findChildViewById(rootView, id);
      if (drag == null) {
        break missingId;
      }

      id = R.id.iconChevron;
      ImageView iconChevron = ViewBindings.findChildViewById(rootView, id);
      if (iconChevron == null) {
        break missingId;
      }

      id = R.id.selected;
      ImageView selected = ViewBindings.findChildViewById(rootView, id);
      if (selected == null) {
        break missingId;
      }

      // The title uses the platform id android.R.id.title, not one from the app's R.
      id = android.R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so binding any other root type throws ClassCastException
      // even when all children are present.
      return new EditableListItemBinding((LinearLayout) rootView, drag, iconChevron, selected,
          title);
    }
    // For a row lacking only selected, id was last set to R.id.selected before the break, so that
    // resource name ends up in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
