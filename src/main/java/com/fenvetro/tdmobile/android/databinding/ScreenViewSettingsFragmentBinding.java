/*
 * Holds typed references to the views of the screen_view_settings_fragment layout: a switch with
 * its label, a title, a hint and three divider views under a ConstraintLayout root. Either inflate
 * overload builds the view tree and passes its root to bind. A caller may also call bind on a tree
 * it inflated itself. bind looks up each child by id and either returns a filled binding or throws
 * a NullPointerException naming the first id it could not find.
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

public final class ScreenViewSettingsFragmentBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final View dividerBottom;

  @NonNull
  public final View dividerIndicator;

  @NonNull
  public final View dividerTop;

  @NonNull
  public final TextView hint;

  @NonNull
  public final SwitchCompat switchButton;

  @NonNull
  public final TextView switchLabel;

  @NonNull
  public final TextView title;

  /**
   * Stores the given views as they are, with no null or type checks; bind is the path that
   * verifies them.
   */
  public ScreenViewSettingsFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull View dividerBottom, @NonNull View dividerIndicator, @NonNull View dividerTop,
      @NonNull TextView hint, @NonNull SwitchCompat switchButton, @NonNull TextView switchLabel,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.dividerBottom = dividerBottom;
    this.dividerIndicator = dividerIndicator;
    this.dividerTop = dividerTop;
    this.hint = hint;
    this.switchButton = switchButton;
    this.switchLabel = switchLabel;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScreenViewSettingsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and stays
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScreenViewSettingsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; a parent, if given, is used by the inflater only to
    // resolve the root's layout params.
    View root = inflater.inflate(R.layout.screen_view_settings_fragment, parent, false);
    // With attachToParent true the parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScreenViewSettingsFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Each step sets id before its lookup, so after a break id names the view that was not found;
    // for example, if hint is absent, the three dividers succeed, id is R.id.hint and the
    // exception names that id.
    missingId: {
      id = R.id.divider_bottom;
      View dividerBottom = ViewBindings.findChildViewById(rootView, id);
      if (dividerBottom == null) {
        break missingId;
      }

      id = R.id.divider_indicator;
      View dividerIndicator = ViewBindings.findChildViewById(rootView, id);
      if (dividerIndicator == null) {
        break missingId;
      }

      id = R.id.divider_top;
      View dividerTop = ViewBindings.findChildViewById(rootView, id);
      if (dividerTop == null) {
        break missingId;
      }

      id = R.id.hint;
      TextView hint = ViewBindings.findChildViewById(rootView, id);
      if (hint == null) {
        break missingId;
      }

      id = R.id.switch_button;
      SwitchCompat switchButton = ViewBindings.findChildViewById(rootView, id);
      if (switchButton == null) {
        break missingId;
      }

      id = R.id.switch_label;
      TextView switchLabel = ViewBindings.findChildViewById(rootView, id);
      if (switchLabel == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new ScreenViewSettingsFragmentBinding((ConstraintLayout) rootView, dividerBottom,
          dividerIndicator, dividerTop, hint, switchButton, switchLabel, title);
    }
    // Turns the numeric id into its full resource name, of the form package:type/name, for the
    // error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
