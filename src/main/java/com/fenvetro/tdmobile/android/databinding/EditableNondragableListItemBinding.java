/*
 * Holds the views of the editable_nondragable_list_item row: a LinearLayout root with chevron and
 * selection ImageViews and a title TextView, with no drag view. inflate builds the row, and bind
 * looks up the three children in order, returning a full binding or throwing for the first missing
 * id.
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

public final class EditableNondragableListItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView iconChevron;

  @NonNull
  public final ImageView selected;

  @NonNull
  public final TextView title;

  public EditableNondragableListItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView iconChevron, @NonNull ImageView selected, @NonNull TextView title) {
    this.rootView = rootView;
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
  public static EditableNondragableListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditableNondragableListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached returns the row root itself; a true attachToParent then requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.editable_nondragable_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditableNondragableListItemBinding bind(@NonNull View rootView) {
    // Each lookup stores its id so the failure below can name the missing view.
    int id;
    missingId: {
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

      // Only the title uses a platform id, android.R.id.title.
      id = android.R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Casting to LinearLayout means a root of another type throws ClassCastException after all
      // three lookups succeed.
      return new EditableNondragableListItemBinding((LinearLayout) rootView, iconChevron, selected,
          title);
    }
    // With iconChevron missing, the break happens on the first lookup, so the message names
    // iconChevron whatever the state of selected and title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
