/*
 * Binds the composite_widget layout, whose LinearLayout root has no bound children and is exposed
 * both as rootView and as compositeContent. The inflate overloads create it and pass it to bind,
 * which only null-checks and casts it.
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

public final class CompositeWidgetBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout compositeContent;

  /**
   * bind passes the same LinearLayout for both parameters.
   */
  public CompositeWidgetBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout compositeContent) {
    this.rootView = rootView;
    this.compositeContent = compositeContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CompositeWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CompositeWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root fitting layout parameters.
    // attachToParent true then adds it with addView, so parent must be non-null.
    View root = inflater.inflate(R.layout.composite_widget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CompositeWidgetBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a LinearLayout throws ClassCastException here.
    LinearLayout compositeContent = (LinearLayout) rootView;

    return new CompositeWidgetBinding((LinearLayout) rootView, compositeContent);
  }
}
