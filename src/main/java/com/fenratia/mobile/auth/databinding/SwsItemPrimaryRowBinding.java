/*
 * Binds the sws_item_primary_row layout, a ConstraintLayout root with an icon image view and a
 * subtext view from the components package. The root is exposed twice, as getRoot and as
 * mainLayout, and bind sets both to the same object. inflate builds the tree and calls bind, which
 * finds the two child views by ID and throws naming the first missing one.
 */
package com.fenratia.mobile.auth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenratia.mobile.auth.R;
import com.fenratia.mobile.components.views.SchwabUIImageView;
import com.fenratia.mobile.components.views.SchwabUITextView;

public final class SwsItemPrimaryRowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SchwabUIImageView icon;

  /**
   * The same object as rootView, obtained without a separate lookup.
   */
  @NonNull
  public final ConstraintLayout mainLayout;

  @NonNull
  public final SchwabUITextView subtext;

  private SwsItemPrimaryRowBinding(@NonNull ConstraintLayout rootView,
      @NonNull SchwabUIImageView icon, @NonNull ConstraintLayout mainLayout,
      @NonNull SchwabUITextView subtext) {
    this.rootView = rootView;
    this.icon = icon;
    this.mainLayout = mainLayout;
    this.subtext = subtext;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SwsItemPrimaryRowBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SwsItemPrimaryRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled by the addView below.
    View root = inflater.inflate(R.layout.sws_item_primary_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SwsItemPrimaryRowBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block to report its resource ID.
    int id;
    // id names the lookup that failed when a break exits the block.
    missingId: {
      id = R.id.icon;
      SchwabUIImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      // The root itself serves as mainLayout, so this step cannot fail on a missing ID, only with
      // ClassCastException if the root is not a ConstraintLayout; subtext is still checked after
      // it.
      ConstraintLayout mainLayout = (ConstraintLayout) rootView;

      id = R.id.subtext;
      SchwabUITextView subtext = ViewBindings.findChildViewById(rootView, id);
      if (subtext == null) {
        break missingId;
      }

      return new SwsItemPrimaryRowBinding((ConstraintLayout) rootView, icon, mainLayout, subtext);
    }
    // For example, a missing subtext is reported as package:id/subtext.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
