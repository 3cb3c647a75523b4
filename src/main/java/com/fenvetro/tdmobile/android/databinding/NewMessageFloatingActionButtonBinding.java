/*
 * Wraps the new_message_floating_action_button layout, whose root is a single
 * FloatingActionButton, in a binding where fab and rootView refer to the same object. Both inflate
 * overloads end in bind, which checks for null and casts without any ID lookup.
 */
package com.fenvetro.tdmobile.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fenvetro.tdmobile.android.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class NewMessageFloatingActionButtonBinding implements ViewBinding {
  @NonNull
  public final FloatingActionButton rootView;

  @NonNull
  public final FloatingActionButton fab;

  public NewMessageFloatingActionButtonBinding(@NonNull FloatingActionButton rootView,
      @NonNull FloatingActionButton fab) {
    this.rootView = rootView;
    this.fab = fab;
  }

  @Override
  @NonNull
  public FloatingActionButton getRoot() {
    return rootView;
  }

  @NonNull
  public static NewMessageFloatingActionButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewMessageFloatingActionButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and attaching afterwards keeps the returned root a FloatingActionButton;
    // inflating attached would return parent and break the cast in bind.
    View root = inflater.inflate(R.layout.new_message_floating_action_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewMessageFloatingActionButtonBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No lookup is needed because the button is the root; a root of another class fails this cast
    // with a ClassCastException.
    FloatingActionButton fab = (FloatingActionButton) rootView;

    return new NewMessageFloatingActionButtonBinding((FloatingActionButton) rootView, fab);
  }
}
