/*
 * Wraps a screen layout's root and three of its child views in one object whose public final
 * fields are set once. Both inflate overloads build the view tree and pass its root to bind, which
 * does every ID lookup. A binding is returned only when all three IDs resolve. Otherwise bind
 * throws before any object exists, so a caller never holds a partly filled binding. The view under
 * R.id.progress is not kept as a plain view but wrapped by ProgressBinding.bind.
 */
package com.fenvetro.tdmobile.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvetro.tdmobile.android.R;

/**
 * ViewBinding wrapper over default_settings_fragment.xml: the order defaults list with its progress and
 * error message.
 */
public final class DefaultSettingsFragmentBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TextView errorMessage;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Holds the object that ProgressBinding.bind returned for the view found under R.id.progress,
   * not that view itself.
   */
  @NonNull
  public final ProgressBinding progress;

  public DefaultSettingsFragmentBinding(@NonNull FrameLayout rootView, @NonNull TextView errorMessage, @NonNull RecyclerView recyclerView, @NonNull ProgressBinding progress) {
    this.rootView = rootView;
    this.errorMessage = errorMessage;
    this.recyclerView = recyclerView;
    this.progress = progress;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DefaultSettingsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DefaultSettingsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the inflated root rather than parent, which is
    // what bind needs. A non-null parent is still used to build the root's layout params.
    View root = inflater.inflate(R.layout.default_settings_fragment, parent, false);
    // Throws NullPointerException when parent is null and attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DefaultSettingsFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Lookups stop at the first missing ID, which is reported by resource name below.
    missingId: {
      id = R.id.error_message;
      TextView errorMessage = ViewBindings.findChildViewById(rootView, id);
      if (errorMessage == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      // The assignment casts the found view to RecyclerView. A view with this ID but of another
      // class throws ClassCastException instead of taking the missing-ID path.
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.progress;
      View progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }
      // Runs only once progress is known to be non-null. Anything ProgressBinding.bind throws
      // leaves this method directly, without the missing-ID message below.
      ProgressBinding binding_progress = ProgressBinding.bind(progress);

      // Root must be a FrameLayout or the cast throws ClassCastException.
      return new DefaultSettingsFragmentBinding((FrameLayout) rootView, errorMessage, recyclerView, binding_progress);
    }
    // getResourceName gives the full "package:id/entry" form, so a missing recycler_view makes the
    // message end in "id/recycler_view".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
