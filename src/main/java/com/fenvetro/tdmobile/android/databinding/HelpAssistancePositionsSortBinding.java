/*
 * Holds the root LinearLayout of the help_assistance_positions_sort layout, the only view this
 * binding tracks. The inflate overloads build the tree and then call bind, which checks for null,
 * casts the view and keeps it as the value returned by getRoot.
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
 * A view binding for {@link R.layout.help_assistance_positions_sort}.
 */
public final class HelpAssistancePositionsSortBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;
  public HelpAssistancePositionsSortBinding(
      @NonNull LinearLayout root) {
    this.root = root;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static HelpAssistancePositionsSortBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HelpAssistancePositionsSortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attchToParent) {
    // The parent only supplies layout params during inflation. Attaching is done separately below
    // and requires parent to be non-null whenever attchToParent is true.
    View root = inflater.inflate(R.layout.help_assistance_positions_sort, parent, false);
    if (attchToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HelpAssistancePositionsSortBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException for any root type other than LinearLayout.
    return new HelpAssistancePositionsSortBinding((LinearLayout) rootView);
  }
}
