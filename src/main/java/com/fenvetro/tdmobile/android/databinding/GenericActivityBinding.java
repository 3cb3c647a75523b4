/*
 * Binds the generic activity layout: a LinearLayout root holding a FrameLayout with id fragment
 * and a toolbar reached through its own ToolbarBinding. bind finds the frame, takes the root
 * itself as genericActivityRoot, then finds the toolbar view and binds it. The first absent id
 * stops the process with an exception naming it.
 */
package com.fenvetro.tdmobile.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvetro.tdmobile.android.R;

public final class GenericActivityBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final FrameLayout fragment;

  /**
   * Always the same view object as rootView, since bind assigns it from the root instead of
   * searching for it.
   */
  @NonNull
  public final LinearLayout genericActivityRoot;

  @NonNull
  public final ToolbarBinding toolBar;

  public GenericActivityBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout fragment,
      @NonNull LinearLayout genericActivityRoot, @NonNull ToolbarBinding toolBar) {
    this.rootView = rootView;
    this.fragment = fragment;
    this.genericActivityRoot = genericActivityRoot;
    this.toolBar = toolBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GenericActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GenericActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.generic_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GenericActivityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.fragment;
      FrameLayout fragment = ViewBindings.findChildViewById(rootView, id);
      if (fragment == null) {
        break missingId;
      }

      // No lookup here, so id keeps R.id.fragment; the toolbar step overwrites it before any
      // further break can happen.
      LinearLayout genericActivityRoot = (LinearLayout) rootView;

      id = R.id.toolBar;
      View toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }
      // The toolbar child is wrapped in its own binding, so its inner views are reached through
      // toolBar rather than through this class.
      ToolbarBinding binding_toolBar = ToolbarBinding.bind(toolBar);

      return new GenericActivityBinding((LinearLayout) rootView, fragment, genericActivityRoot,
          binding_toolBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
