/*
 * Binds the custom_editable_spinner layout: a LinearLayout root that holds a label, an editable
 * box of the app's CloseEditText type, and up and down image buttons. inflate builds the tree
 * detached and passes it to bind. bind resolves the four ids in the order down button, edit box,
 * label, up button, and throws naming the first one that is absent. The binding only hands out
 * references and sets no listeners or text.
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

public final class CustomEditableSpinnerBinding implements ViewBinding {
  public final LinearLayout rootView;

  @NonNull
  public final ImageButton downSpinnerBtn;

  /**
   * Typed as CloseEditText, so the view with the edit_box id must be of that class or a subclass.
   */
  @NonNull
  public final CloseEditText editBox;

  @NonNull
  public final TextView label;

  @NonNull
  public final ImageButton upSpinnerBtn;

  public CustomEditableSpinnerBinding(@NonNull LinearLayout rootView,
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
  public static CustomEditableSpinnerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomEditableSpinnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; adding to it happens below, and only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.custom_editable_spinner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomEditableSpinnerBinding bind(@NonNull View rootView) {
    // A missing required view leaves the block with its id still in "id".
    int id;
    missingId: {
      id = R.id.down_spinner_btn;
      ImageButton downSpinnerBtn = ViewBindings.findChildViewById(rootView, id);
      if (downSpinnerBtn == null) {
        break missingId;
      }

      id = R.id.edit_box;
      // findChildViewById returns a generic type that is cast on assignment, so a view with this
      // id that is not a CloseEditText throws ClassCastException instead of the missing-view
      // error.
      CloseEditText editBox = ViewBindings.findChildViewById(rootView, id);
      if (editBox == null) {
        break missingId;
      }

      id = R.id.label;
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      // up_spinner_btn is checked last, so it is reported only when the other three were all
      // found.
      id = R.id.up_spinner_btn;
      ImageButton upSpinnerBtn = ViewBindings.findChildViewById(rootView, id);
      if (upSpinnerBtn == null) {
        break missingId;
      }

      // The root cast comes after all four lookups; a root that is not a LinearLayout fails here.
      return new CustomEditableSpinnerBinding((LinearLayout) rootView, downSpinnerBtn, editBox,
          label, upSpinnerBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
