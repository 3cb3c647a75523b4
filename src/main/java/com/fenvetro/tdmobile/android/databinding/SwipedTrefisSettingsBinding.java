/*
 * Binds the swiped Trefis settings layout, whose FrameLayout root contains a TextView with ID
 * swipe_button. inflate builds the tree from R.layout.swiped_trefis_settings and hands it to bind,
 * which looks up the button and returns the binding, or throws a NullPointerException with the
 * missing resource name.
 */
package com.fenvetro.tdmobile.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvetro.tdmobile.android.R;

public final class SwipedTrefisSettingsBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TextView swipeButton;

  @NonNull
  public static SwipedTrefisSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SwipedTrefisSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached, so the view passed to bind is the layout root and not parent.
    View root = inflater.inflate(R.layout.swiped_trefis_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SwipedTrefisSettingsBinding bind(@NonNull View rootView) {
    int id;
    // Leaving this block by break means the lookup returned null; id then still holds swipe_button
    // for the message.
    missingId: {
      id = R.id.swipe_button;
      TextView swipeButton = ViewBindings.findChildViewById(rootView, id);
      if (swipeButton == null) {
        break missingId;
      }

      // Casts the root to FrameLayout, throwing ClassCastException if the layout root has another
      // type.
      return new SwipedTrefisSettingsBinding((FrameLayout) rootView, swipeButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public SwipedTrefisSettingsBinding(@NonNull FrameLayout rootView,
      @NonNull TextView swipeButton) {
    this.rootView = rootView;
    this.swipeButton = swipeButton;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }
}
