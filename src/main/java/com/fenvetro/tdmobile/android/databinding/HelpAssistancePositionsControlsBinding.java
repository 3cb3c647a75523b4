/*
 * Wraps the root LinearLayout of the help_assistance_positions_controls layout, which has no bound
 * children. The single-argument inflate delegates with no parent, both inflate paths finish in
 * bind, and getRoot returns the view that bind stored.
 */
package com.fenvetro.tdmobile.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fenvetro.tdmobile.android.R;

/**
 * A view binding for {@link R.layout.help_assistance_positions_controls}.
 */
public final class HelpAssistancePositionsControlsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;
  public HelpAssistancePositionsControlsBinding(
      @NonNull LinearLayout root) {
    this.root = root;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static HelpAssistancePositionsControlsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HelpAssistancePositionsControlsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attchToParent) {
    // The view is inflated against the parent so it gets that parent's layout params, but it is
    // not attached here. The add happens only when the flag is set, and that needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.help_assistance_positions_controls, parent, false);
    if (attchToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HelpAssistancePositionsControlsBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // If the layout's top element is not a LinearLayout, this cast throws ClassCastException.
    return new HelpAssistancePositionsControlsBinding((LinearLayout) rootView);
  }
}
