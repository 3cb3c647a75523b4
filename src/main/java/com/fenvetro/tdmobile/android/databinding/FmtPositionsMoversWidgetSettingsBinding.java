/*
 * Binds the fmt_positions_movers_widget_settings layout: a root ConstraintLayout holding two plain
 * Views, a TextView and a SwitchCompat. inflate builds the tree, and bind resolves the four
 * children by id in declaration order before calling the constructor. A missing child produces a
 * NullPointerException naming its id, so no instance exists with an unset field.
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

public final class FmtPositionsMoversWidgetSettingsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Typed as View, so any view class placed under divider_bottom in the layout satisfies the
   * lookup.
   */
  @NonNull
  public final View dividerBottom;

  @NonNull
  public final View dividerTop;

  @NonNull
  public final TextView separatePositionsByAccount;

  @NonNull
  public final SwitchCompat switchSeparatePositions;

  public FmtPositionsMoversWidgetSettingsBinding(@NonNull ConstraintLayout rootView,
      @NonNull View dividerBottom, @NonNull View dividerTop,
      @NonNull TextView separatePositionsByAccount, @NonNull SwitchCompat switchSeparatePositions) {
    this.rootView = rootView;
    this.dividerBottom = dividerBottom;
    this.dividerTop = dividerTop;
    this.separatePositionsByAccount = separatePositionsByAccount;
    this.switchSeparatePositions = switchSeparatePositions;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FmtPositionsMoversWidgetSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FmtPositionsMoversWidgetSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fmt_positions_movers_widget_settings, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FmtPositionsMoversWidgetSettingsBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.divider_bottom;
      View dividerBottom = ViewBindings.findChildViewById(rootView, id);
      if (dividerBottom == null) {
        break missingId;
      }

      // R.id.divider_top is also used by other bindings in this package. The search covers only
      // views under this rootView, so a match elsewhere in the window does not count.
      id = R.id.divider_top;
      View dividerTop = ViewBindings.findChildViewById(rootView, id);
      if (dividerTop == null) {
        break missingId;
      }

      id = R.id.separate_positions_by_account;
      TextView separatePositionsByAccount = ViewBindings.findChildViewById(rootView, id);
      if (separatePositionsByAccount == null) {
        break missingId;
      }

      id = R.id.switch_separate_positions;
      // SwitchCompat comes from AppCompat. A platform Switch under this id fails the cast on
      // assignment with ClassCastException rather than breaking out.
      SwitchCompat switchSeparatePositions = ViewBindings.findChildViewById(rootView, id);
      if (switchSeparatePositions == null) {
        break missingId;
      }

      return new FmtPositionsMoversWidgetSettingsBinding((ConstraintLayout) rootView, dividerBottom,
          dividerTop, separatePositionsByAccount, switchSeparatePositions);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
