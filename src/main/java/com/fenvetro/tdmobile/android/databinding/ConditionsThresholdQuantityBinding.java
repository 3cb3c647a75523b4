/*
 * Binds the conditions_threshold_quantity layout: a ConstraintLayout root holding two
 * ImageButtons, a CloseEditText and a TextView label. The inflate overloads build the tree and
 * hand the root to bind. bind finds the four children in a fixed order and returns a binding only
 * when all are present. Otherwise it throws a NullPointerException naming the first missing id.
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

public final class ConditionsThresholdQuantityBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageButton downSpinnerBtn;

  @NonNull
  public final CloseEditText editBox;

  @NonNull
  public final TextView label;

  @NonNull
  public final ImageButton upSpinnerBtn;

  /**
   * Built by bind, each child argument is a descendant of rootView, and none of them is null.
   */
  public ConditionsThresholdQuantityBinding(@NonNull ConstraintLayout rootView,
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
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConditionsThresholdQuantityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConditionsThresholdQuantityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent provides layout parameters without being attached to yet. That happens below only
    // if requested, and then parent must not be null.
    View root = inflater.inflate(R.layout.conditions_threshold_quantity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConditionsThresholdQuantityBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run down_spinner_btn, edit_box, label, up_spinner_btn, and id is updated before each
    // one. If edit_box and label were both missing, id would hold R.id.edit_box at the break.
    missingId: {
      id = R.id.down_spinner_btn;
      ImageButton downSpinnerBtn = ViewBindings.findChildViewById(rootView, id);
      if (downSpinnerBtn == null) {
        break missingId;
      }

      id = R.id.edit_box;
      // The found view is assigned straight to CloseEditText, so a view with this id of another
      // type throws ClassCastException, not the missing-view error.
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

      // The root cast comes after all four lookups succeed, so a root that is not a
      // ConstraintLayout fails only here.
      return new ConditionsThresholdQuantityBinding((ConstraintLayout) rootView, downSpinnerBtn,
          editBox, label, upSpinnerBtn);
    }
    // The name is resolved from the view's Resources and reads like package:id/label, naming the
    // view that was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
