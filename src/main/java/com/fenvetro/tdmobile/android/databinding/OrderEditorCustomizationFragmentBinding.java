/*
 * Binds a ConstraintLayout screen holding an error message, a RecyclerView and an included
 * progress layout. inflate creates the tree from the layout resource and passes the root to bind.
 * bind finds the three children by id, wraps the progress view in its own ProgressBinding and
 * throws naming the first id it cannot find.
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

public final class OrderEditorCustomizationFragmentBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView errorMessage;

  /**
   * This is a nested binding over the view found at R.id.progress rather than a view itself, so
   * that layout's inner views are reached through it.
   */
  @NonNull
  public final ProgressBinding progress;

  @NonNull
  public final RecyclerView recyclerView;

  public OrderEditorCustomizationFragmentBinding(@NonNull ConstraintLayout rootView,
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
  public static OrderEditorCustomizationFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is not attached and gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderEditorCustomizationFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the layout root, not the parent, is returned and bound. When
    // attachToParent is true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.order_editor_customization_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderEditorCustomizationFragmentBinding bind(@NonNull View rootView) {
    // id holds the view looked up last, so it names the missing one on failure.
    int id;
    missingId: {
      id = R.id.error_message;
      TextView errorMessage = ViewBindings.findChildViewById(rootView, id);
      if (errorMessage == null) {
        break missingId;
      }

      id = R.id.progress;
      // Fetched as a plain View because it is wrapped by ProgressBinding.bind next; here it is
      // checked only for presence.
      View progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }
      // Bound before the RecyclerView lookup, so any failure this nested bind raises comes before
      // a missing recycler_view would be reported.
      ProgressBinding progressBinding = ProgressBinding.bind(progress);

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The cast needs the root to be a ConstraintLayout; any other type throws
      // ClassCastException.
      return new OrderEditorCustomizationFragmentBinding((ConstraintLayout) rootView, errorMessage,
          progressBinding, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
