/*
 * Binds the sector_widget_count layout, a ConstraintLayout root with two TextViews, amount and
 * text. It can be inflated on its own and also serves as the nested binding for center, left and
 * right in SectorViewWidgetBinding.
 */
package com.fenvetro.tdmobile.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvetro.tdmobile.android.R;

public final class SectorWidgetCountBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView amount;

  /**
   * Same object as rootView; bind assigns the root to both.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextView text;

  public SectorWidgetCountBinding(@NonNull ConstraintLayout rootView, @NonNull TextView amount,
      @NonNull ConstraintLayout container, @NonNull TextView text) {
    this.rootView = rootView;
    this.amount = amount;
    this.container = container;
    this.text = text;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SectorWidgetCountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SectorWidgetCountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.sector_widget_count, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SectorWidgetCountBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.amount;
      TextView amount = ViewBindings.findChildViewById(rootView, id);
      if (amount == null) {
        break missingId;
      }

      // The root itself serves as container, so there is no lookup or null check and id still
      // holds R.id.amount here; this cast throws ClassCastException if the root is not a
      // ConstraintLayout.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      // The root is cast again for rootView, so rootView and container hold the same reference.
      return new SectorWidgetCountBinding((ConstraintLayout) rootView, amount, container, text);
    }
    // When called from SectorViewWidgetBinding.bind, this exception propagates there and names
    // amount or text rather than the outer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
