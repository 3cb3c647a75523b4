/*
 * Wraps the screen_share_touches_overlay layout, whose root is a single TouchIndicatorView with no
 * children to look up. inflate reads the layout and calls bind. bind checks that the root is
 * present and casts it, and getRoot returns that same view.
 */
package com.fenvetro.tdmobile.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fenvetro.tdmobile.android.R;
import com.fenvetro.tdmobile.android.ui.support.overlay.TouchIndicatorView;

public final class ScreenShareTouchesOverlayBinding implements ViewBinding {
  @NonNull
  public final TouchIndicatorView rootView;

  public ScreenShareTouchesOverlayBinding(@NonNull TouchIndicatorView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TouchIndicatorView getRoot() {
    return rootView;
  }

  @NonNull
  public static ScreenShareTouchesOverlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScreenShareTouchesOverlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; addView attaches when asked and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.screen_share_touches_overlay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScreenShareTouchesOverlayBinding bind(@NonNull View rootView) {
    // With no child lookups, this is the only check in bind; a null root fails here with the
    // message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // This throws ClassCastException if the layout's root is not a TouchIndicatorView.
    return new ScreenShareTouchesOverlayBinding((TouchIndicatorView) rootView);
  }
}
