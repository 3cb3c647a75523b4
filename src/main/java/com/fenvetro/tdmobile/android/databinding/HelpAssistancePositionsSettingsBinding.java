/*
 * Binds the root LinearLayout of the help_assistance_positions_settings layout and holds no child
 * references. Inflating without a parent passes null and false to the fuller overload. Every path
 * reaches bind, which rejects null and casts the view before storing it for getRoot.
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
 * A view binding for {@link R.layout.help_assistance_positions_settings}.
 */
public final class HelpAssistancePositionsSettingsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;
  public HelpAssistancePositionsSettingsBinding(
      @NonNull LinearLayout root) {
    this.root = root;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static HelpAssistancePositionsSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HelpAssistancePositionsSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attchToParent) {
    // attachToRoot is always false here. With attchToParent true the view is added by hand below,
    // so a null parent then fails on addView.
    View root = inflater.inflate(R.layout.help_assistance_positions_settings, parent, false);
    if (attchToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HelpAssistancePositionsSettingsBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a LinearLayout fails this cast with ClassCastException.
    return new HelpAssistancePositionsSettingsBinding((LinearLayout) rootView);
  }
}
