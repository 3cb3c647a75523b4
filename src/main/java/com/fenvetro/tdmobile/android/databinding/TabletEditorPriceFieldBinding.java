/*
 * Binds a price input row: a label, a CloseEditText box, down and up ImageButtons and an icon
 * button, under a ConstraintLayout root. bind resolves these views in a fixed order and throws,
 * naming the first id that is absent. TabletAlertEditorParamsBinding also calls this bind for its
 * threshold row, so these id requirements apply to that included layout too.
 */
package com.fenvetro.tdmobile.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvetro.tdmobile.android.R;
import com.fenvetro.tdmobile.android.ui.widget.CloseEditText;

public final class TabletEditorPriceFieldBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageButton downSpinnerBtn;

  @NonNull
  public final CloseEditText editBox;

  /**
   * The icon is found under the framework id android.R.id.icon, not an app id, so the layout must
   * give this button that framework id.
   */
  @NonNull
  public final ImageButton icon;

  @NonNull
  public final TextView label;

  @NonNull
  public final ImageButton upSpinnerBtn;

  public TabletEditorPriceFieldBinding(@NonNull ConstraintLayout rootView,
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
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TabletEditorPriceFieldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TabletEditorPriceFieldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Only the root's layout params come from the parent here; attaching is optional and done
    // afterwards, so bind gets the root itself.
    View root = inflater.inflate(R.layout.tablet_editor_price_field, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TabletEditorPriceFieldBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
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

      // Because this id is the framework's, a missing icon is reported with a resource name in the
      // android package rather than the app's.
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

      // The cast requires a ConstraintLayout root and is reached only after all five lookups
      // succeed.
      return new TabletEditorPriceFieldBinding((ConstraintLayout) rootView, downSpinnerBtn, editBox,
          icon, label, upSpinnerBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
