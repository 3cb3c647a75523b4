/*
 * Wraps a columns list header: a ConstraintLayout root with a reset_button TextView and a title
 * TextView under the platform title id. Both inflate overloads end in bind, which checks
 * reset_button and then title. It builds the holder only if both exist and otherwise throws a
 * NullPointerException naming the missing id.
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

public final class ColumnsListHeaderBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView resetButton;

  @NonNull
  public final TextView title;

  public ColumnsListHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView resetButton, @NonNull TextView title) {
    this.rootView = rootView;
    this.resetButton = resetButton;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ColumnsListHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ColumnsListHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the header itself; a given parent still
    // supplies its layout params.
    View root = inflater.inflate(R.layout.columns_list_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ColumnsListHeaderBinding bind(@NonNull View rootView) {
    // When a view is missing, id holds the id that was not found.
    int id;
    missingId: {
      // reset_button is checked first, so when both views are absent the error names reset_button.
      id = R.id.reset_button;
      TextView resetButton = ViewBindings.findChildViewById(rootView, id);
      if (resetButton == null) {
        break missingId;
      }

      id = android.R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the header root is not a ConstraintLayout; both
      // children have been found by this point.
      return new ColumnsListHeaderBinding((ConstraintLayout) rootView, resetButton, title);
    }
    // getResourceName gives a name of the form package:type/entry, for example android:id/title
    // when the title is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
