/*
 * Binds open_trade_two_line_cell, a FrameLayout holding a primary TextView, a secondary TextView
 * and a TextView with the id empty. bind looks up the three children by id, stops at the first one
 * missing, and reuses the root as tradeTimeCell, so rootView and tradeTimeCell are one object.
 */
package com.fenvetro.tdmobile.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvetro.tdmobile.android.R;

public final class OpenTradeTwoLineCellBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TextView empty;

  @NonNull
  public final TextView primaryText;

  @NonNull
  public final TextView secondaryText;

  @NonNull
  public final FrameLayout tradeTimeCell;

  public OpenTradeTwoLineCellBinding(@NonNull FrameLayout rootView, @NonNull TextView empty,
      @NonNull TextView primaryText, @NonNull TextView secondaryText,
      @NonNull FrameLayout tradeTimeCell) {
    this.rootView = rootView;
    this.empty = empty;
    this.primaryText = primaryText;
    this.secondaryText = secondaryText;
    this.tradeTimeCell = tradeTimeCell;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OpenTradeTwoLineCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OpenTradeTwoLineCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation; addView below attaches the view
    // when asked.
    View root = inflater.inflate(R.layout.open_trade_two_line_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OpenTradeTwoLineCellBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first required view that is missing.
    int id;
    missingId: {
      // Each lookup first stores its id so that a break reports the right view.
      id = R.id.empty;
      TextView empty = ViewBindings.findChildViewById(rootView, id);
      if (empty == null) {
        break missingId;
      }

      id = R.id.primary_text;
      TextView primaryText = ViewBindings.findChildViewById(rootView, id);
      if (primaryText == null) {
        break missingId;
      }

      id = R.id.secondary_text;
      TextView secondaryText = ViewBindings.findChildViewById(rootView, id);
      if (secondaryText == null) {
        break missingId;
      }

      // The root is reused here rather than looked up, so this step never breaks; a root of
      // another type throws ClassCastException.
      FrameLayout tradeTimeCell = (FrameLayout) rootView;

      return new OpenTradeTwoLineCellBinding((FrameLayout) rootView, empty, primaryText,
          secondaryText, tradeTimeCell);
    }
    // Example: with empty and primary_text present but secondary_text absent, the block exits at
    // the third check, id is R.id.secondary_text, and the message ends with that id's resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
