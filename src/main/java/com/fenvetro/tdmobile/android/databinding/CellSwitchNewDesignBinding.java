/*
 * Binds cell_switch_new_design to typed final fields for the title, description and switch, using
 * the same three ID names as CellSwitchBinding, so this layout must declare all of them too. Both
 * inflate overloads hand the detached or freshly attached root to bind, which looks the IDs up in
 * order and throws a NullPointerException naming the first one absent.
 */
package com.fenvetro.tdmobile.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvetro.tdmobile.android.R;

/**
 * ViewBinding wrapper over cell_switch_new_design.xml: title and description beside a switch.
 */
public final class CellSwitchNewDesignBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView description;

  @NonNull
  public final SwitchCompat switchBtn;

  /**
   * Accepts the views as given; use bind to get the lookup checks.
   */
  public CellSwitchNewDesignBinding(@NonNull ConstraintLayout rootView, @NonNull TextView title, @NonNull TextView description, @NonNull SwitchCompat switchBtn) {
    this.rootView = rootView;
    this.title = title;
    this.description = description;
    this.switchBtn = switchBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellSwitchNewDesignBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the result is an unattached root whose layout attributes
    // were not applied as layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellSwitchNewDesignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false returns the layout root, not the parent, and the root is
    // what bind must receive.
    View root = inflater.inflate(R.layout.cell_switch_new_design, parent, false);
    // Throws NullPointerException when parent is null and attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellSwitchNewDesignBinding bind(@NonNull View rootView) {
    int id;
    // Lookups stop at the first missing ID, which is reported by resource name below.
    missingId: {
      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.switch_btn;
      SwitchCompat switchBtn = ViewBindings.findChildViewById(rootView, id);
      if (switchBtn == null) {
        break missingId;
      }

      // Root must be a ConstraintLayout or the cast throws ClassCastException.
      return new CellSwitchNewDesignBinding((ConstraintLayout) rootView, title, description, switchBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here rather than returning null means a layout missing e.g. switch_btn fails at
    // bind time, not later at the first use of the field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
