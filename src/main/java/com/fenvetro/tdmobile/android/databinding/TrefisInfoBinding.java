/*
 * Binds the trefis_info layout, whose root is itself the infoText LinearLayout. bind therefore
 * performs no child lookups and cannot fail on a missing id.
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

public final class TrefisInfoBinding implements ViewBinding {
  public final LinearLayout rootView;

  /**
   * The same object as rootView; bind assigns both from the root.
   */
  @NonNull
  public final LinearLayout infoText;

  public TrefisInfoBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout infoText) {
    this.rootView = rootView;
    this.infoText = infoText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TrefisInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TrefisInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies only layout parameters here; addView below requires a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.trefis_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TrefisInfoBinding bind(@NonNull View rootView) {
    // A null root is rejected here with a NullPointerException whose message is rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the layout root is not a LinearLayout.
    LinearLayout infoText = (LinearLayout) rootView;

    return new TrefisInfoBinding((LinearLayout) rootView, infoText);
  }
}
