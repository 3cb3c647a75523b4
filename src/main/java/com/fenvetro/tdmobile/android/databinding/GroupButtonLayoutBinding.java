/*
 * Binds the group button layout, a FrameLayout root holding a RelativeLayout button area, a
 * chevron image and two text views. bind searches for the four children in turn and keeps the
 * current id in a local, so the exception raised at the first gap names that view.
 */
package com.fenvetro.tdmobile.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvetro.tdmobile.android.R;

public final class GroupButtonLayoutBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView chevron;

  @NonNull
  public final TextView groupMarker;

  /**
   * The button area is a RelativeLayout child found by show_group_btn, distinct from the
   * FrameLayout root.
   */
  @NonNull
  public final RelativeLayout showGroupBtn;

  @NonNull
  public final TextView viewGroup;

  public GroupButtonLayoutBinding(@NonNull FrameLayout rootView, @NonNull ImageView chevron,
      @NonNull TextView groupMarker, @NonNull RelativeLayout showGroupBtn,
      @NonNull TextView viewGroup) {
    this.rootView = rootView;
    this.chevron = chevron;
    this.groupMarker = groupMarker;
    this.showGroupBtn = showGroupBtn;
    this.viewGroup = viewGroup;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GroupButtonLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GroupButtonLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params; addView runs separately when attachToParent is true
    // and then needs a non-null parent, and inflate returns the layout's own FrameLayout.
    View root = inflater.inflate(R.layout.group_button_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GroupButtonLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Example: with chevron present and group_marker absent, id becomes R.id.group_marker, the
    // lookup returns null and the block is left, so the message names group_marker and
    // show_group_btn and view_group are never searched.
    missingId: {
      id = R.id.chevron;
      ImageView chevron = ViewBindings.findChildViewById(rootView, id);
      if (chevron == null) {
        break missingId;
      }

      id = R.id.group_marker;
      TextView groupMarker = ViewBindings.findChildViewById(rootView, id);
      if (groupMarker == null) {
        break missingId;
      }

      id = R.id.show_group_btn;
      RelativeLayout showGroupBtn = ViewBindings.findChildViewById(rootView, id);
      if (showGroupBtn == null) {
        break missingId;
      }

      id = R.id.view_group;
      TextView viewGroup = ViewBindings.findChildViewById(rootView, id);
      if (viewGroup == null) {
        break missingId;
      }

      // A root of any type other than FrameLayout makes this cast throw ClassCastException.
      return new GroupButtonLayoutBinding((FrameLayout) rootView, chevron, groupMarker,
          showGroupBtn, viewGroup);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
