/*
 * Binds the views of the pinned_accounts_customization_fragment layout into typed, final fields so
 * callers do not repeat lookups. Both inflate overloads funnel into bind. It finds each required
 * child by id, wraps the included progress view in its own ProgressBinding, and throws a
 * NullPointerException naming the first id it cannot find. getRoot returns the ConstraintLayout
 * that the fragment shows.
 */
package com.fenvetro.tdmobile.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvetro.tdmobile.android.R;

public final class PinnedAccountsCustomizationFragmentBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView errorMessage;

  /**
   * Holds a ProgressBinding over the view found at R.id.progress, not that view itself.
   */
  @NonNull
  public final ProgressBinding progress;

  @NonNull
  public final RecyclerView recyclerView;

  public PinnedAccountsCustomizationFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView errorMessage, @NonNull ProgressBinding progress,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.errorMessage = errorMessage;
    this.progress = progress;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PinnedAccountsCustomizationFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PinnedAccountsCustomizationFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so bind always receives the layout's own root even
    // when attachToParent is true; attaching is then done by hand and needs a non-null parent.
    View root = inflater.inflate(R.layout.pinned_accounts_customization_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PinnedAccountsCustomizationFragmentBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the last id tried, so a break out of this block reports exactly the missing
    // view; e.g. if error_message is found but progress is not, the exception names progress and
    // recycler_view is never searched.
    missingId: {
      id = R.id.error_message;
      TextView errorMessage = ViewBindings.findChildViewById(rootView, id);
      if (errorMessage == null) {
        break missingId;
      }

      id = R.id.progress;
      View progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }
      ProgressBinding binding_progress = ProgressBinding.bind(progress);

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view given to bind is not a ConstraintLayout.
      return new PinnedAccountsCustomizationFragmentBinding((ConstraintLayout) rootView,
          errorMessage, binding_progress, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
