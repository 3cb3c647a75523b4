/*
 * Binds the tablet_editor_price_and_link_field layout: a LinearLayout root with eight typed
 * children, among them the app's CloseEditText widget, a link Spinner, two spinner step buttons
 * and an icon button. bind resolves the children in a fixed order and constructs the binding only
 * when all are found. Otherwise it throws a NullPointerException naming the first missing id. One
 * child is looked up under a framework id instead of an app id.
 */
package com.fenvetro.tdmobile.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvetro.tdmobile.android.R;
import com.fenvetro.tdmobile.android.ui.widget.CloseEditText;

public final class TabletEditorPriceAndLinkFieldBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageButton downSpinnerBtn;

  /**
   * Typed to CloseEditText, so the layout must declare that custom widget under edit_box; a plain
   * EditText there would fail with ClassCastException at the assignment in bind.
   */
  @NonNull
  public final CloseEditText editBox;

  @NonNull
  public final ImageButton icon;

  @NonNull
  public final TextView label;

  @NonNull
  public final Spinner linkSpinner;

  @NonNull
  public final ImageButton plusMinusIcon;

  @NonNull
  public final TextView type;

  @NonNull
  public final ImageButton upSpinnerBtn;

  public TabletEditorPriceAndLinkFieldBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton downSpinnerBtn, @NonNull CloseEditText editBox,
      @NonNull ImageButton icon, @NonNull TextView label, @NonNull Spinner linkSpinner,
      @NonNull ImageButton plusMinusIcon, @NonNull TextView type,
      @NonNull ImageButton upSpinnerBtn) {
    this.rootView = rootView;
    this.downSpinnerBtn = downSpinnerBtn;
    this.editBox = editBox;
    this.icon = icon;
    this.label = label;
    this.linkSpinner = linkSpinner;
    this.plusMinusIcon = plusMinusIcon;
    this.type = type;
    this.upSpinnerBtn = upSpinnerBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TabletEditorPriceAndLinkFieldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TabletEditorPriceAndLinkFieldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends layout params; adding is deferred to the flag check.
    View root = inflater.inflate(R.layout.tablet_editor_price_and_link_field, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TabletEditorPriceAndLinkFieldBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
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

      // Uses android.R.id.icon, so the layout has to give this button the framework id; if it is
      // missing, getResourceName yields a name in the android package, android:id/icon.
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

      // The linkSpinner and plusMinusIcon ids are camelCase while the others use underscores, so
      // the layout's id names must be matched exactly when editing it.
      id = R.id.linkSpinner;
      Spinner linkSpinner = ViewBindings.findChildViewById(rootView, id);
      if (linkSpinner == null) {
        break missingId;
      }

      id = R.id.plusMinusIcon;
      ImageButton plusMinusIcon = ViewBindings.findChildViewById(rootView, id);
      if (plusMinusIcon == null) {
        break missingId;
      }

      id = R.id.type;
      TextView type = ViewBindings.findChildViewById(rootView, id);
      if (type == null) {
        break missingId;
      }

      // Checked last; a layout missing both label and this button reports only label, because the
      // search stops at the first gap.
      id = R.id.up_spinner_btn;
      ImageButton upSpinnerBtn = ViewBindings.findChildViewById(rootView, id);
      if (upSpinnerBtn == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast.
      return new TabletEditorPriceAndLinkFieldBinding((LinearLayout) rootView, downSpinnerBtn,
          editBox, icon, label, linkSpinner, plusMinusIcon, type, upSpinnerBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
