/*
 * Binds a row with a text label and a SwitchCompat toggle on a ConstraintLayout root. bind first
 * takes the root as the container, then looks up the label and the toggle by id. It returns the
 * binding when both exist and otherwise throws a NullPointerException carrying the first missing
 * id's resource name. The inflate overloads inflate the row layout and call bind.
 */
package com.fenratia.mobile.module.transfers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenratia.mobile.components.views.SchwabUITextView;
import com.fenratia.mobile.module.transfers.R;

public final class TransfersCashRowLabelSwitchBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * The same object as rootView; bind takes it from the root rather than finding it by id.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final SchwabUITextView rowLabel;

  @NonNull
  public final SwitchCompat rowToggle;

  public TransfersCashRowLabelSwitchBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull SchwabUITextView rowLabel,
      @NonNull SwitchCompat rowToggle) {
    this.rootView = rootView;
    this.container = container;
    this.rowLabel = rowLabel;
    this.rowToggle = rowToggle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TransfersCashRowLabelSwitchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TransfersCashRowLabelSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params; the row is attached below only when attachToParent is
    // true, and that case needs a non-null parent.
    View root = inflater.inflate(R.layout.transfers_cash_row_label_switch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TransfersCashRowLabelSwitchBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    missingId: {
      // The cast comes before any lookup, so a wrong root type fails with ClassCastException
      // before any missing-view check; id is still unassigned but is never read on that path.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.rowLabel;
      SchwabUITextView rowLabel = ViewBindings.findChildViewById(rootView, id);
      if (rowLabel == null) {
        break missingId;
      }

      // If the label is found but row_toggle is not, id is left at R.id.row_toggle and the
      // exception names that view.
      id = R.id.row_toggle;
      SwitchCompat rowToggle = ViewBindings.findChildViewById(rootView, id);
      if (rowToggle == null) {
        break missingId;
      }

      return new TransfersCashRowLabelSwitchBinding((ConstraintLayout) rootView, container, rowLabel,
          rowToggle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
