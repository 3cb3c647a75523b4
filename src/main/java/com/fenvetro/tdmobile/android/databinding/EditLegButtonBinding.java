/*
 * Binds the edit_leg_button layout: a FrameLayout root wrapping a single TextView with ID
 * edit_leg_button. inflate creates the tree and passes its root to bind. bind finds that one child
 * and throws a NullPointerException naming its ID if it is absent.
 */
package com.fenvetro.tdmobile.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvetro.tdmobile.android.R;

public final class EditLegButtonBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TextView editLegButton;

  public EditLegButtonBinding(@NonNull FrameLayout rootView, @NonNull TextView editLegButton) {
    this.rootView = rootView;
    this.editLegButton = editLegButton;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EditLegButtonBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditLegButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater only reads layout params from the parent. Attaching happens below when
    // attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.edit_leg_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditLegButtonBinding bind(@NonNull View rootView) {
    // With a single child to find, bind needs no labeled block and throws directly from the if.
    int id = R.id.edit_leg_button;
    TextView editLegButton = ViewBindings.findChildViewById(rootView, id);
    if (editLegButton == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root must be a FrameLayout, or the cast throws ClassCastException.
    return new EditLegButtonBinding((FrameLayout) rootView, editLegButton);
  }
}
