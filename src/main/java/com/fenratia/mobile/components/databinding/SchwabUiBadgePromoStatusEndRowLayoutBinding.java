/*
 * Binds a row that pairs a promo status badge with subtext on a ConstraintLayout root, which the
 * binding also exposes as mainLayout. The inflate overloads build the root detached, add it to a
 * parent only on request, and pass it to bind. bind requires two children by ID, and the first one
 * missing raises a NullPointerException that names it.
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
import com.fenratia.mobile.components.views.SchwabUITextView;

public final class SchwabUiBadgePromoStatusEndRowLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final SchwabUIPromoStatusBadge badge;

  /**
   * Refers to the root itself rather than to a child view.
   */
  @NonNull
  public final ConstraintLayout mainLayout;

  @NonNull
  public final SchwabUITextView subtext;

  public SchwabUiBadgePromoStatusEndRowLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull SchwabUIPromoStatusBadge badge, @NonNull ConstraintLayout mainLayout,
      @NonNull SchwabUITextView subtext) {
    this.rootView = rootView;
    this.badge = badge;
    this.mainLayout = mainLayout;
    this.subtext = subtext;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SchwabUiBadgePromoStatusEndRowLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SchwabUiBadgePromoStatusEndRowLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps attachment under the flag below while still letting a non-null parent
    // shape the root's layout params.
    View root = inflater.inflate(R.layout.schwab_ui_badge_promo_status_end_row_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SchwabUiBadgePromoStatusEndRowLayoutBinding bind(@NonNull View rootView) {
    // On the first missing child, break out with its ID for the error message.
    int id;
    missingId: {
      // Checked first, so a missing badge is reported before the cast below tests the root's type.
      id = R.id.badge;
      SchwabUIPromoStatusBadge badge = ViewBindings.findChildViewById(rootView, id);
      if (badge == null) {
        break missingId;
      }

      ConstraintLayout mainLayout = (ConstraintLayout) rootView;

      id = R.id.subtext;
      SchwabUITextView subtext = ViewBindings.findChildViewById(rootView, id);
      if (subtext == null) {
        break missingId;
      }

      return new SchwabUiBadgePromoStatusEndRowLayoutBinding((ConstraintLayout) rootView, badge,
          mainLayout, subtext);
    }
    // If the badge exists but subtext does not, id is R.id.subtext here and the message names that
    // resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
