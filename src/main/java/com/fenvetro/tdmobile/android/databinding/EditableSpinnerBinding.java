/*
 * Holds the views of the editable_spinner layout: a LinearLayout root with a label, a
 * CloseEditText edit box, and down and up ImageButtons. inflate produces the root, and bind looks
 * up the four children by id. It returns a complete binding or throws a NullPointerException that
 * names the first missing id.
 */
package com.fenvetro.tdmobile.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvetro.tdmobile.android.R;
import com.fenvetro.tdmobile.android.ui.widget.CloseEditText;

public final class EditableSpinnerBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageButton downSpinnerBtn;

  /**
   * Typed as the app's CloseEditText, so the view with the edit_box id must be that class, or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final CloseEditText editBox;

  @NonNull
  public final TextView label;

  @NonNull
  public final ImageButton upSpinnerBtn;

  public EditableSpinnerBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton downSpinnerBtn, @NonNull CloseEditText editBox, @NonNull TextView label,
      @NonNull ImageButton upSpinnerBtn) {
    this.rootView = rootView;
    this.downSpinnerBtn = downSpinnerBtn;
    this.editBox = editBox;
    this.label = label;
    this.upSpinnerBtn = upSpinnerBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EditableSpinnerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditableSpinnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout root, not the parent; attaching afterwards
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.editable_spinner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditableSpinnerBinding bind(@NonNull View rootView) {
    // Each lookup stores its id so the failure below can name the missing view.
    int id;
    missingId: {
      // Lookups run down button, edit box, label, then up button; that order decides which id is
      // reported when several are missing.
      id = R.id.down_spinner_btn;
      ImageButton downSpinnerBtn = ViewBindings.findChildViewById(rootView, id);
      if (downSpinnerBtn == null) {
        break missingId;
      }

      id = R.id.edit_box;
      CloseEditText editBox = ViewBindings.findChildViewById(rootView, id);
      if (editBox == null) {
        break missingId;
      }

      id = R.id.label;
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = R.id.up_spinner_btn;
      ImageButton upSpinnerBtn = ViewBindings.findChildViewById(rootView, id);
      if (upSpinnerBtn == null) {
        break missingId;
      }

      return new EditableSpinnerBinding((LinearLayout) rootView, downSpinnerBtn, editBox, label,
          upSpinnerBtn);
    }
    // If label and up_spinner_btn are both missing, the break comes at label, so only R.id.label
    // is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
