/*
 * Binds slice_editor_quantity_spinner: a LinearLayout row with a label, an icon button, an
 * editable CloseEditText box, and down and up buttons. inflate creates the row and calls bind,
 * which finds five children in the order down button, edit box, icon, label, up button. All five
 * must be present. The first one not found stops the lookup, and its resource name goes into the
 * thrown NullPointerException. SlicePropertiesPanelBinding also calls this bind to wrap the layout
 * as its valueEditor.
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

public final class SliceEditorQuantitySpinnerBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageButton downSpinnerBtn;

  @NonNull
  public final CloseEditText editBox;

  /**
   * Looked up under the platform id android.R.id.icon, not an app id.
   */
  @NonNull
  public final ImageButton icon;

  @NonNull
  public final TextView label;

  @NonNull
  public final ImageButton upSpinnerBtn;

  public SliceEditorQuantitySpinnerBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton downSpinnerBtn, @NonNull CloseEditText editBox,
      @NonNull ImageButton icon, @NonNull TextView label, @NonNull ImageButton upSpinnerBtn) {
    this.rootView = rootView;
    this.downSpinnerBtn = downSpinnerBtn;
    this.editBox = editBox;
    this.icon = icon;
    this.label = label;
    this.upSpinnerBtn = upSpinnerBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SliceEditorQuantitySpinnerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SliceEditorQuantitySpinnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.slice_editor_quantity_spinner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SliceEditorQuantitySpinnerBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before every lookup, so after a break it holds the id that failed. For
    // example, if only upSpinnerBtn is absent, the four earlier lookups succeed and id ends as
    // R.id.up_spinner_btn.
    missingId: {
      id = R.id.down_spinner_btn;
      ImageButton downSpinnerBtn = ViewBindings.findChildViewById(rootView, id);
      if (downSpinnerBtn == null) {
        break missingId;
      }

      id = R.id.edit_box;
      // The generic lookup casts to CloseEditText, so a view with this id but of a different class
      // throws ClassCastException here rather than taking the missing-id path.
      CloseEditText editBox = ViewBindings.findChildViewById(rootView, id);
      if (editBox == null) {
        break missingId;
      }

      id = android.R.id.icon;
      ImageButton icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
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

      return new SliceEditorQuantitySpinnerBinding((LinearLayout) rootView, downSpinnerBtn, editBox,
          icon, label, upSpinnerBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
