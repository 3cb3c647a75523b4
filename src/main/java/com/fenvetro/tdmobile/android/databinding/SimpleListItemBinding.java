/*
 * Binds simple_list_item, a LinearLayout row with a chevron image and a title. bind looks up the
 * app-defined iconChevron id and the platform android.R.id.title. It returns a binding only if
 * both are present, and otherwise throws with the name of the missing id.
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

public final class SimpleListItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView iconChevron;

  /**
   * This view is found under the platform id android.R.id.title rather than an app id, so the
   * layout must use that framework id for it.
   */
  @NonNull
  public final TextView title;

  public SimpleListItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView iconChevron,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.iconChevron = iconChevron;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SimpleListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SimpleListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.simple_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SimpleListItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iconChevron;
      ImageView iconChevron = ViewBindings.findChildViewById(rootView, id);
      if (iconChevron == null) {
        break missingId;
      }

      // This line is reached only when iconChevron was found. If this lookup fails, id is
      // android.R.id.title and the message names it under the android package.
      id = android.R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new SimpleListItemBinding((LinearLayout) rootView, iconChevron, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
