/*
 * Binds the trigger_legs layout, whose root is a FrameLayout. inflate builds the tree, and bind
 * looks up a content frame, a LinearLayout under the platform list id and an included progress
 * view, wrapping the last one in a ProgressBinding. The first missing id stops binding with a
 * NullPointerException that names it.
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

public final class TriggerLegsBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final FrameLayout content;

  @NonNull
  public final LinearLayout list;

  /**
   * Same object as rootView, because bind casts the root itself for this field.
   */
  @NonNull
  public final FrameLayout triggerLegs;

  /**
   * Binding of the included view_progress view, built by ProgressBinding.bind.
   */
  @NonNull
  public final ProgressBinding viewProgress;

  public TriggerLegsBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout content,
      @NonNull LinearLayout list, @NonNull FrameLayout triggerLegs,
      @NonNull ProgressBinding viewProgress) {
    this.rootView = rootView;
    this.content = content;
    this.list = list;
    this.triggerLegs = triggerLegs;
    this.viewProgress = viewProgress;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TriggerLegsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TriggerLegsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.trigger_legs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TriggerLegsBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view and reports its id.
    int id;
    missingId: {
      id = R.id.content;
      FrameLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      // Uses the platform android.R.id.list rather than an app id, so the layout must declare that
      // id for this lookup to succeed.
      id = android.R.id.list;
      LinearLayout list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      // This cast runs before view_progress is checked, so a root that is not a FrameLayout fails
      // with a ClassCastException even when that view is also missing.
      FrameLayout triggerLegs = (FrameLayout) rootView;

      id = R.id.view_progress;
      View viewProgress = ViewBindings.findChildViewById(rootView, id);
      if (viewProgress == null) {
        break missingId;
      }
      ProgressBinding binding_viewProgress = ProgressBinding.bind(viewProgress);

      return new TriggerLegsBinding((FrameLayout) rootView, content, list, triggerLegs,
          binding_viewProgress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
