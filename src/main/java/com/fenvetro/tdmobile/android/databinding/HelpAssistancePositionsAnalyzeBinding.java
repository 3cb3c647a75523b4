/*
 * Gives typed access to the root LinearLayout of the help_assistance_positions_analyze layout,
 * which binds no child views. Both inflate overloads end in bind, which null-checks the view and
 * casts it, and getRoot hands back that same stored view.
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
 * A view binding for {@link R.layout.help_assistance_positions_analyze}.
 */
public final class HelpAssistancePositionsAnalyzeBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;
  public HelpAssistancePositionsAnalyzeBinding(
      @NonNull LinearLayout root) {
    this.root = root;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static HelpAssistancePositionsAnalyzeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HelpAssistancePositionsAnalyzeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attchToParent) {
    // The parent is passed only so the inflater can build layout params from it. attachToRoot
    // stays false and the view is added below, so parent must be non-null when attchToParent is
    // true.
    View root = inflater.inflate(R.layout.help_assistance_positions_analyze, parent, false);
    if (attchToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HelpAssistancePositionsAnalyzeBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the view is not a LinearLayout.
    return new HelpAssistancePositionsAnalyzeBinding((LinearLayout) rootView);
  }
}
