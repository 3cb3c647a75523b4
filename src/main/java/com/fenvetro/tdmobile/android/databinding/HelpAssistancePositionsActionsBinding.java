/*
 * Binds the help-assistance positions actions layout, which exposes only its LinearLayout root and
 * no child views. bind therefore checks only that the root is non-null and is a LinearLayout.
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

public final class HelpAssistancePositionsActionsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public HelpAssistancePositionsActionsBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HelpAssistancePositionsActionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HelpAssistancePositionsActionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps the returned view as the layout root, which bind
    // casts; adding it to parent afterwards requires a non-null parent.
    View root = inflater.inflate(R.layout.help_assistance_positions_actions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HelpAssistancePositionsActionsBinding bind(@NonNull View rootView) {
    // Without this check, a null root would pass the cast and be stored as rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new HelpAssistancePositionsActionsBinding((LinearLayout) rootView);
  }
}
