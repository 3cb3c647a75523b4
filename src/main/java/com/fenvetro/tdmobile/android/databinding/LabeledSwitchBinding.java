/*
 * Wraps a row with a text label and a SwitchCompat, found by ID beneath the root, in an object
 * with two final view fields plus the root. inflate creates the row and passes it to bind. bind
 * resolves label first and internal_switch second, and throws naming the first ID that is not
 * found.
 */
package com.fenvetro.tdmobile.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvetro.tdmobile.android.R;

/**
 * ViewBinding wrapper over labeled_switch.xml: a label beside an on/off switch.
 */
public final class LabeledSwitchBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView label;

  /**
   * Holds the SwitchCompat found under R.id.internal_switch. Its checked state is read and set
   * through this view; the binding keeps no copy of it.
   */
  @NonNull
  public final SwitchCompat internalSwitch;

  /**
   * No null checks are made here. bind passes only views it has found, so callers of the
   * constructor directly must do the same.
   */
  public LabeledSwitchBinding(@NonNull LinearLayout rootView, @NonNull TextView label, @NonNull SwitchCompat internalSwitch) {
    this.rootView = rootView;
    this.label = label;
    this.internalSwitch = internalSwitch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LabeledSwitchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LabeledSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflater hands back the row and bind can cast it to
    // LinearLayout. Attachment happens afterwards, in the branch below.
    View root = inflater.inflate(R.layout.labeled_switch, parent, false);
    // Throws NullPointerException when parent is null and attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LabeledSwitchBinding bind(@NonNull View rootView) {
    int id;
    // Lookups stop at the first missing ID, which is reported by resource name below.
    missingId: {
      id = R.id.label;
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = R.id.internal_switch;
      // Cast to SwitchCompat on assignment. A plain android.widget.Switch or other view under this
      // ID throws ClassCastException instead of the missing-ID exception.
      SwitchCompat internalSwitch = ViewBindings.findChildViewById(rootView, id);
      if (internalSwitch == null) {
        break missingId;
      }

      // Root must be a LinearLayout or the cast throws ClassCastException.
      return new LabeledSwitchBinding((LinearLayout) rootView, label, internalSwitch);
    }
    // id still holds the failed lookup. If both views are missing, the message names label, since
    // that lookup runs first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
