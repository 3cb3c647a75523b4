/*
 * Binds the numpad_image_button layout, a single ImageView exposed as both rootView and
 * numpadButton. The inflate overloads create the view and pass it to bind, which checks it for
 * null and casts it, looking up no children.
 */
package com.fenvetro.tdmobile.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fenvetro.tdmobile.android.R;

public final class NumpadImageButtonBinding implements ViewBinding {
  @NonNull
  public final ImageView rootView;

  @NonNull
  public final ImageView numpadButton;

  public NumpadImageButtonBinding(@NonNull ImageView rootView, @NonNull ImageView numpadButton) {
    this.rootView = rootView;
    this.numpadButton = numpadButton;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static NumpadImageButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NumpadImageButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching is left to the attachToParent branch,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.numpad_image_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NumpadImageButtonBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root must be an ImageView, or this cast throws ClassCastException.
    ImageView numpadButton = (ImageView) rootView;

    return new NumpadImageButtonBinding((ImageView) rootView, numpadButton);
  }
}
