/*
 * Holds the views of an editable_list_item_with_settings row: a LinearLayout root with drag,
 * selection and settings ImageViews and a title TextView. The inflate overloads build the row and
 * pass its root to bind. bind checks drag, selected, settings and title in that order and throws
 * on the first one missing, so it never returns a binding with a null field.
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

public final class EditableListItemWithSettingsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView drag;

  @NonNull
  public final ImageView selected;

  @NonNull
  public final ImageView settings;

  @NonNull
  public final TextView title;

  public EditableListItemWithSettingsBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView drag, @NonNull ImageView selected, @NonNull ImageView settings,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.drag = drag;
    this.selected = selected;
    this.settings = settings;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EditableListItemWithSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditableListItemWithSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the row root for bind; with attachToParent true, the
    // parent must be non-null for addView.
    View root = inflater.inflate(R.layout.editable_list_item_with_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditableListItemWithSettingsBinding bind(@NonNull View rootView) {
    // Each lookup stores its id so the failure below can name the missing view.
    int id;
    missingId: {
      id = R.id.drag;
      ImageView drag = ViewBindings.findChildViewById(rootView, id);
      if (drag == null) {
        break missingId;
      }

      id = R.id.selected;
      ImageView selected = ViewBindings.findChildViewById(rootView, id);
      if (selected == null) {
        break missingId;
      }

      id = R.id.settings;
      ImageView settings = ViewBindings.findChildViewById(rootView, id);
      if (settings == null) {
        break missingId;
      }

      // The title carries the platform id android.R.id.title, unlike the other three ids.
      id = android.R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new EditableListItemWithSettingsBinding((LinearLayout) rootView, drag, selected,
          settings, title);
    }
    // If both selected and settings are absent, the break fires at selected, so only that id is
    // named; the later lookups are never attempted.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
