/*
 * Binds a badge row with an icon, a number and subtext, laid out on a ConstraintLayout root that
 * is also returned as mainLayout. inflate creates the root detached and adds it to the parent when
 * attachToParent is set. bind resolves the three children by ID and throws a NullPointerException
 * that names the first one missing.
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
import com.fenratia.mobile.components.views.SchwabUIImageView;
import com.fenratia.mobile.components.views.SchwabUITextView;

public final class SchwabUiBadgeRowLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final SchwabUIImageView icon;

  /**
   * Same object as rootView, taken from the root by cast in bind.
   */
  @NonNull
  public final ConstraintLayout mainLayout;

  @NonNull
  public final SchwabUITextView number;

  @NonNull
  public final SchwabUITextView subtext;

  public SchwabUiBadgeRowLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull SchwabUIImageView icon, @NonNull ConstraintLayout mainLayout,
      @NonNull SchwabUITextView number, @NonNull SchwabUITextView subtext) {
    this.rootView = rootView;
    this.icon = icon;
    this.mainLayout = mainLayout;
    this.number = number;
    this.subtext = subtext;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SchwabUiBadgeRowLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no parent layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SchwabUiBadgeRowLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent without attaching, so the root still gets the parent's layout
    // params; addView then attaches it when asked, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.schwab_ui_badge_row_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SchwabUiBadgeRowLayoutBinding bind(@NonNull View rootView) {
    // On the first missing child, break out with its ID for the error message.
    int id;
    missingId: {
      id = R.id.icon;
      SchwabUIImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      // Runs after the icon lookup, so a missing icon is reported by ID before a wrong root type
      // would surface as ClassCastException.
      ConstraintLayout mainLayout = (ConstraintLayout) rootView;

      id = R.id.number;
      SchwabUITextView number = ViewBindings.findChildViewById(rootView, id);
      if (number == null) {
        break missingId;
      }

      id = R.id.subtext;
      SchwabUITextView subtext = ViewBindings.findChildViewById(rootView, id);
      if (subtext == null) {
        break missingId;
      }

      return new SchwabUiBadgeRowLayoutBinding((ConstraintLayout) rootView, icon, mainLayout, number,
          subtext);
    }
    // If only the number is absent, id is R.id.number when the break happens and the message names
    // that ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
