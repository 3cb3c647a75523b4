/*
 * Binds the balances_widget_settings layout: a LinearLayout root holding an EmptyRecyclerView
 * under the platform list id, a note text view and a FrameLayout with id sticky_items_container.
 * inflate builds the layout detached and optionally attaches it. bind then looks up the three
 * children in order and throws a NullPointerException naming the first id not found.
 */
package com.fenvetro.tdmobile.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvetro.tdmobile.android.R;
import com.fenvetro.tdmobile.android.ui.widget.recycler.EmptyRecyclerView;

/**
 * A view binding represents a connection between a {@link View} and its properties. It contains a
 * reference to each view with an ID declared in a given layout file for which the binding was
 * created.
 */
public final class BalancesWidgetSettingsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Found under the framework list id, not an app id, and must be an EmptyRecyclerView, or the
   * assignment in bind fails its cast.
   */
  @NonNull
  public final EmptyRecyclerView list;

  @NonNull
  public final TextView note;

  @NonNull
  public final FrameLayout stickyItemsContainer;

  public BalancesWidgetSettingsBinding(@NonNull LinearLayout rootView,
      @NonNull EmptyRecyclerView list, @NonNull TextView note,
      @NonNull FrameLayout stickyItemsContainer) {
    this.rootView = rootView;
    this.list = list;
    this.note = note;
    this.stickyItemsContainer = stickyItemsContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BalancesWidgetSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BalancesWidgetSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so the view is added once below; attachToParent true requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.balances_widget_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BalancesWidgetSettingsBinding bind(@NonNull View rootView) {
    int id;
    // Each id is stored before its lookup, so breaking out of this labeled block leaves id naming
    // the missing child, which the code after the block reports.
    missingId: {
      id = android.R.id.list;
      EmptyRecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.note;
      TextView note = ViewBindings.findChildViewById(rootView, id);
      if (note == null) {
        break missingId;
      }

      id = R.id.sticky_items_container;
      FrameLayout stickyItemsContainer = ViewBindings.findChildViewById(rootView, id);
      if (stickyItemsContainer == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast with ClassCastException rather than the
      // missing-view error.
      return new BalancesWidgetSettingsBinding((LinearLayout) rootView, list, note,
          stickyItemsContainer);
    }
    // Reached only through a break out of the labeled block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
