/*
 * Binds the condition_item layout, whose whole tree is a single TextView held as rootView. The
 * inflate overloads build it and pass it to bind, which null-checks and casts it.
 */
package com.fenvetro.tdmobile.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fenvetro.tdmobile.android.R;

public final class ConditionItemBinding implements ViewBinding {
  @NonNull
  public final TextView rootView;

  public ConditionItemBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ConditionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConditionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only sets layout parameters at this point. attachToParent true then adds the root by
    // hand and needs a non-null parent.
    View root = inflater.inflate(R.layout.condition_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConditionItemBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a TextView throws ClassCastException, so this binding cannot wrap any
    // other view type.
    TextView rootView_ = (TextView) rootView;
    return new ConditionItemBinding(rootView_);
  }
}
