/*
 * Wraps the inflated schwab_ui_promotional_badge_section_row layout, exposing its root
 * ConstraintLayout and the promo status badge inside it as typed final fields. Both inflate
 * overloads end in bind, and bind can also be called on a view inflated elsewhere. bind throws
 * unless the badge is present, so every binding it returns has all fields filled.
 */
package com.fenratia.mobile.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenratia.mobile.components.R;
import com.fenratia.mobile.components.views.SchwabUIPromoStatusBadge;

public final class SchwabUiPromotionalBadgeSectionRowBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout badgeContainer;

  @NonNull
  public final SchwabUIPromoStatusBadge badgeView;

  public SchwabUiPromotionalBadgeSectionRowBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout badgeContainer, @NonNull SchwabUIPromoStatusBadge badgeView) {
    this.rootView = rootView;
    this.badgeContainer = badgeContainer;
    this.badgeView = badgeView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SchwabUiPromotionalBadgeSectionRowBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SchwabUiPromotionalBadgeSectionRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build the root's layout params from it, but
    // attaching is left to the explicit addView below. When attachToParent is true, the parent
    // must therefore be non-null.
    View root = inflater.inflate(R.layout.schwab_ui_promotional_badge_section_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SchwabUiPromotionalBadgeSectionRowBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root must be a ConstraintLayout, or this cast throws a ClassCastException before any
      // child is looked up.
      ConstraintLayout badgeContainer = (ConstraintLayout) rootView;

      // id is set before the lookup so that, after the break, it still names the view that was not
      // found.
      id = R.id.badgeView;
      SchwabUIPromoStatusBadge badgeView = ViewBindings.findChildViewById(rootView, id);
      if (badgeView == null) {
        break missingId;
      }

      return new SchwabUiPromotionalBadgeSectionRowBinding((ConstraintLayout) rootView,
          badgeContainer, badgeView);
    }
    // getResourceName turns the failing id into its full resource name, which goes into the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
