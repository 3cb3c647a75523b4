/*
 * Binds the activity_chooser layout, a FrameLayout root holding a GridView. The inflate overloads
 * create the view tree, and bind looks up the grid, then either builds the binding or throws a
 * NullPointerException that names the missing id.
 */
package com.fenvetro.tdmobile.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.GridView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvetro.tdmobile.android.R;

public final class ActivityChooserBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final GridView resolverGrid;

  public ActivityChooserBinding(@NonNull FrameLayout rootView, @NonNull GridView resolverGrid) {
    this.rootView = rootView;
    this.resolverGrid = resolverGrid;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChooserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChooserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_chooser, parent, false);
    if (attachToParent) {
      // This runs only when attachToParent is true. parent is then dereferenced, so it must be
      // non-null in that case.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChooserBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The search covers the root's descendants, not the root itself.
      id = R.id.resolver_grid;
      GridView resolverGrid = ViewBindings.findChildViewById(rootView, id);
      if (resolverGrid == null) {
        break missingId;
      }

      // The cast to FrameLayout throws ClassCastException if the layout's top element is a
      // different type.
      return new ActivityChooserBinding((FrameLayout) rootView, resolverGrid);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
