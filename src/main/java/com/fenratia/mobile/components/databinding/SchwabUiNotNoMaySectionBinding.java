/*
 * Wraps a layout whose only bound view is its FrameLayout root. inflate inflates it detached,
 * optionally adds it to the parent and passes it to bind, which only casts the root. There are no
 * child lookups, so bind fails only on a null view or a view that is not a FrameLayout.
 */
package com.fenratia.mobile.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fenratia.mobile.components.R;

/** Handles binding details for the "not-no-may" content section */
public final class SchwabUiNotNoMaySectionBinding implements ViewBinding {
    @NonNull
  public final FrameLayout root;

    @Override
    @NonNull
    public FrameLayout getRoot() {
      return root;
    }

    public SchwabUiNotNoMaySectionBinding(@NonNull FrameLayout root) {
      this.root = root;
    }

    @NonNull
    public static SchwabUiNotNoMaySectionBinding inflate(
        @NonNull LayoutInflater inflater) {
      return inflate(inflater, null, false);
    }

    @NonNull
    public static SchwabUiNotNoMaySectionBinding inflate(
        @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
      // If attachToParent is true, parent must be non-null, because addView is called on it
      // directly.
      View root = inflater.inflate(R.layout.schwab_ui_not_no_may_section, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    }

    @NonNull
    public static SchwabUiNotNoMaySectionBinding bind(@NonNull View rootView) {
      // Casting null would succeed and store a null root, so this check rejects it here with the
      // argument name as the message.
      if (rootView == null) {
        throw new NullPointerException("rootView");
      }

      return new SchwabUiNotNoMaySectionBinding((FrameLayout) rootView);
    }
}
