/*
 * Binds a layout whose ConstraintLayout root holds a balances icon, a symbol container with its
 * own icon and text, a search icon and a spinner container. Both inflate overloads hand the new
 * root to bind. bind resolves all six children in a fixed order and builds the holder only once
 * every one is found, so no field is null after construction. Callers then reach the views through
 * the public final fields.
 */
package com.fenvetro.tdmobile.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvetro.tdmobile.android.R;

public final class AnalyzeBetaViewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView balancesIcon;

  @NonNull
  public final ConstraintLayout betaSymbolContainer;

  @NonNull
  public final ImageView betaSymbolIcon;

  @NonNull
  public final TextView betaSymbolText;

  @NonNull
  public final ImageView menuSearch;

  @NonNull
  public final FrameLayout spinnerContainer;

  public AnalyzeBetaViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView balancesIcon, @NonNull ConstraintLayout betaSymbolContainer,
      @NonNull ImageView betaSymbolIcon, @NonNull TextView betaSymbolText,
      @NonNull ImageView menuSearch, @NonNull FrameLayout spinnerContainer) {
    this.rootView = rootView;
    this.balancesIcon = balancesIcon;
    this.betaSymbolContainer = betaSymbolContainer;
    this.betaSymbolIcon = betaSymbolIcon;
    this.betaSymbolText = betaSymbolText;
    this.menuSearch = menuSearch;
    this.spinnerContainer = spinnerContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AnalyzeBetaViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the inflated root has no container layout params and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AnalyzeBetaViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed with attach false, so the inflater uses it only for layout params. The
    // addView call below attaches the root when asked, and it fails if attachToParent is true and
    // parent is null.
    View root = inflater.inflate(R.layout.analyze_beta_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AnalyzeBetaViewBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order balances_icon, beta_symbol_container, beta_symbol_icon,
    // beta_symbol_text, menu_search, spinner_container. A break leaves id set to the first one
    // that returned null, and that id is what the exception reports.
    missingId: {
      id = R.id.balances_icon;
      ImageView balancesIcon = ViewBindings.findChildViewById(rootView, id);
      if (balancesIcon == null) {
        break missingId;
      }

      id = R.id.beta_symbol_container;
      // The container is found by id like the other views, and its icon and text are still looked
      // up from rootView rather than from the container.
      ConstraintLayout betaSymbolContainer = ViewBindings.findChildViewById(rootView, id);
      if (betaSymbolContainer == null) {
        break missingId;
      }

      id = R.id.beta_symbol_icon;
      ImageView betaSymbolIcon = ViewBindings.findChildViewById(rootView, id);
      if (betaSymbolIcon == null) {
        break missingId;
      }

      id = R.id.beta_symbol_text;
      TextView betaSymbolText = ViewBindings.findChildViewById(rootView, id);
      if (betaSymbolText == null) {
        break missingId;
      }

      id = R.id.menu_search;
      ImageView menuSearch = ViewBindings.findChildViewById(rootView, id);
      if (menuSearch == null) {
        break missingId;
      }

      id = R.id.spinner_container;
      FrameLayout spinnerContainer = ViewBindings.findChildViewById(rootView, id);
      if (spinnerContainer == null) {
        break missingId;
      }

      return new AnalyzeBetaViewBinding((ConstraintLayout) rootView, balancesIcon,
          betaSymbolContainer, betaSymbolIcon, betaSymbolText, menuSearch, spinnerContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
