/*
 * Binds the drop_down_list_item layout: a ConstraintLayout root holding an ImageView and an
 * AppCompatTextView. The children use the platform IDs android.R.id.checkbox and
 * android.R.id.title rather than app IDs, so bind looks them up in the android namespace. inflate
 * creates the row and hands it to bind, which either returns a full binding or throws.
 */
package com.fenvetro.tdmobile.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvetro.tdmobile.android.R;

public final class DropDownListItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView checkbox;

  @NonNull
  public final AppCompatTextView title;

  public DropDownListItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView checkbox,
      @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.checkbox = checkbox;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DropDownListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DropDownListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; the parent only shapes layout params, and addView runs
    // only when attachToParent is true.
    View root = inflater.inflate(R.layout.drop_down_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DropDownListItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Framework IDs here mean the layout must declare @android:id/checkbox; an app-level ID of
      // the same name would not match.
      id = android.R.id.checkbox;
      ImageView checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = android.R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // A root of any class other than ConstraintLayout throws ClassCastException here.
      return new DropDownListItemBinding((ConstraintLayout) rootView, checkbox, title);
    }
    // For these framework IDs, the reported name comes from the android package, for example
    // android:id/title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
