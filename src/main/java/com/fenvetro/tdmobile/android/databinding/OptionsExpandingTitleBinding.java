/*
 * Binds the options_expanding_title layout. inflate builds the tree and passes its root to bind.
 * bind finds seven required child views by id in a fixed order, casts the root to LinearLayout and
 * stores all eight references in final fields. bind returns a binding only when every lookup has
 * succeeded. If any child is absent, it throws a NullPointerException naming that id. Once built,
 * the fields give callers direct access to the title's views.
 */
package com.fenvetro.tdmobile.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvetro.tdmobile.android.R;

public final class OptionsExpandingTitleBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView expandingImage;

  @NonNull
  public final TextView expectedMove;

  /**
   * Found by its own id lookup, unlike rootView, which is the root cast to LinearLayout.
   */
  @NonNull
  public final LinearLayout headerBackground;

  @NonNull
  public final ImageView ordersIcon;

  @NonNull
  public final ImageView positionsIcon;

  @NonNull
  public final TextView strike;

  public OptionsExpandingTitleBinding(@NonNull LinearLayout rootView, @NonNull View divider,
      @NonNull ImageView expandingImage, @NonNull TextView expectedMove,
      @NonNull LinearLayout headerBackground, @NonNull ImageView ordersIcon,
      @NonNull ImageView positionsIcon, @NonNull TextView strike) {
    this.rootView = rootView;
    this.divider = divider;
    this.expandingImage = expandingImage;
    this.expectedMove = expectedMove;
    this.headerBackground = headerBackground;
    this.ordersIcon = ordersIcon;
    this.positionsIcon = positionsIcon;
    this.strike = strike;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OptionsExpandingTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the inflated view detached, with no layout params taken from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OptionsExpandingTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params, and addView below attaches the view when asked.
    // attachToParent true therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.options_expanding_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OptionsExpandingTitleBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it in the exception.
    int id;
    // Lookups run in field order. For example, if both orders_icon and strike are absent, id holds
    // orders_icon at the break, so only that one is reported.
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.expanding_image;
      ImageView expandingImage = ViewBindings.findChildViewById(rootView, id);
      if (expandingImage == null) {
        break missingId;
      }

      id = R.id.expectedMove;
      TextView expectedMove = ViewBindings.findChildViewById(rootView, id);
      if (expectedMove == null) {
        break missingId;
      }

      id = R.id.header_background;
      LinearLayout headerBackground = ViewBindings.findChildViewById(rootView, id);
      if (headerBackground == null) {
        break missingId;
      }

      id = R.id.orders_icon;
      ImageView ordersIcon = ViewBindings.findChildViewById(rootView, id);
      if (ordersIcon == null) {
        break missingId;
      }

      id = R.id.positions_icon;
      ImageView positionsIcon = ViewBindings.findChildViewById(rootView, id);
      if (positionsIcon == null) {
        break missingId;
      }

      id = R.id.strike;
      TextView strike = ViewBindings.findChildViewById(rootView, id);
      if (strike == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all seven children are found. A wrong root
      // type therefore shows up here as ClassCastException.
      return new OptionsExpandingTitleBinding((LinearLayout) rootView, divider, expandingImage,
          expectedMove, headerBackground, ordersIcon, positionsIcon, strike);
    }
    // The resource name reads package:id/entry, for example ending in id/expanding_image.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
