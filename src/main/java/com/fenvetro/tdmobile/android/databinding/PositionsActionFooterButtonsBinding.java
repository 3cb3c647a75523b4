/*
 * Wraps a positions_action_footer_buttons layout, giving typed access to its background view,
 * close icon, close and roll buttons, and top padding view. Both inflate overloads read the layout
 * detached, optionally attach it by hand, and pass the root to bind. bind looks up each required
 * child in a fixed order, casting the root once in the middle of the sequence. The first missing
 * child ends the walk with a NullPointerException that names its resource. The root
 * ConstraintLayout is held in two fields.
 */
package com.fenvetro.tdmobile.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvetro.tdmobile.android.R;

public final class PositionsActionFooterButtonsBinding implements ViewBinding {
  /**
   * Value returned by getRoot; positionsActionFooterButtons holds the same object.
   */
  public final ConstraintLayout positionsActionFooterButtonsRoot;
  
  @NonNull
  public final View background;
  
  @NonNull
  public final ImageView closeActionFooter;
  
  @NonNull
  public final AppCompatButton closePositionActionFooter;
  
  /**
   * This is the root view itself, filled by casting rootView in bind rather than by an id lookup.
   */
  @NonNull
  public final ConstraintLayout positionsActionFooterButtons;
  
  @NonNull
  public final AppCompatButton rollPositionActionFooter;
  
  @NonNull
  public final View topPadding;
  
  public PositionsActionFooterButtonsBinding(
      @NonNull ConstraintLayout rootView, @NonNull View background,
      @NonNull ImageView closeActionFooter, @NonNull AppCompatButton closePositionActionFooter,
      @NonNull ConstraintLayout positionsActionFooterButtons,
      @NonNull AppCompatButton rollPositionActionFooter, @NonNull View topPadding) {
    this.positionsActionFooterButtonsRoot = rootView;
    this.background = background;
    this.closeActionFooter = closeActionFooter;
    this.closePositionActionFooter = closePositionActionFooter;
    this.positionsActionFooterButtons = positionsActionFooterButtons;
    this.rollPositionActionFooter = rollPositionActionFooter;
    this.topPadding = topPadding;
  }
  
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return positionsActionFooterButtonsRoot;
  }
  
  @NonNull
  public static PositionsActionFooterButtonsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }
  
  @NonNull
  public static PositionsActionFooterButtonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always off so that inflate returns the layout root. Asking to attach with a null
    // parent throws NullPointerException on the next lines.
    View root = inflater.inflate(R.layout.positions_action_footer_buttons, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
  
  @NonNull
  public static PositionsActionFooterButtonsBinding bind(@NonNull View rootView) {
    // Keeps the id of the lookup in progress, so a break from the block leaves the absent view's
    // id here for the message.
    int id;
    // Each null lookup breaks out of this block. Example: if close_position_action_footer is
    // missing, background and close_action_footer are found, id stays
    // R.id.close_position_action_footer, and the root cast and the remaining lookups never run.
    missingId: {
      id = R.id.background;
      View background = ViewBindings.findChildViewById(rootView, id);
      if (background == null) {
        break missingId;
      }

      id = R.id.close_action_footer;
      ImageView closeActionFooter = ViewBindings.findChildViewById(rootView, id);
      if (closeActionFooter == null) {
        break missingId;
      }

      id = R.id.close_position_action_footer;
      AppCompatButton closePositionActionFooter = ViewBindings.findChildViewById(rootView, id);
      if (closePositionActionFooter == null) {
        break missingId;
      }

      // A cast rather than a lookup because this entry is the root. A root of another type throws
      // ClassCastException.
      ConstraintLayout positionsActionFooterButtons = (ConstraintLayout) rootView;

      id = R.id.roll_position_action_footer;
      AppCompatButton rollPositionActionFooter = ViewBindings.findChildViewById(rootView, id);
      if (rollPositionActionFooter == null) {
        break missingId;
      }

      id = R.id.top_padding;
      View topPadding = ViewBindings.findChildViewById(rootView, id);
      if (topPadding == null) {
        break missingId;
      }

      return new PositionsActionFooterButtonsBinding((ConstraintLayout) rootView, background,
          closeActionFooter, closePositionActionFooter, positionsActionFooterButtons,
          rollPositionActionFooter, topPadding);
    }
    // Reached only after a break. getResourceName converts the int id into its package:type/name
    // form for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
