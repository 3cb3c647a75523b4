/*
 * Binds the help_assistance_wl_edit_watchlist layout, whose only required child is one TextView,
 * to a typed holder on a ConstraintLayout root. inflate builds the view and passes it to bind.
 * bind looks up tv_add_remove_symbol and either returns the binding or throws a
 * NullPointerException that carries that ID's resource name.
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

public final class HelpAssistanceWlEditWatchlistBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView tvAddRemoveSymbol;

  public HelpAssistanceWlEditWatchlistBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvAddRemoveSymbol) {
    this.rootView = rootView;
    this.tvAddRemoveSymbol = tvAddRemoveSymbol;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HelpAssistanceWlEditWatchlistBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false), leaving the caller to attach the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HelpAssistanceWlEditWatchlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation; the optional addView below does it once and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.help_assistance_wl_edit_watchlist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HelpAssistanceWlEditWatchlistBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.tv_add_remove_symbol;
      TextView tvAddRemoveSymbol = ViewBindings.findChildViewById(rootView, id);
      if (tvAddRemoveSymbol == null) {
        // The only lookup, so when the error path runs, id is always R.id.tv_add_remove_symbol.
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a ConstraintLayout.
      return new HelpAssistanceWlEditWatchlistBinding((ConstraintLayout) rootView, tvAddRemoveSymbol);
    }
    // Runs only after the break, turning the int ID into its package:id/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
