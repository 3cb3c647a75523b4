/*
 * Binds the numpad_phone layout, exposing its LinearLayout root twice, as rootView and as numpad,
 * plus an ImageView child found by the numpad_button ID. inflate creates the layout and calls
 * bind, which fails with a NullPointerException naming that ID when the child is absent.
 */
package com.fenvetro.tdmobile.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvetro.tdmobile.android.R;

public final class NumpadPhoneBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout numpad;

  @NonNull
  public final ImageView numpadButton;

  public NumpadPhoneBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout numpad,
      @NonNull ImageView numpadButton) {
    this.rootView = rootView;
    this.numpad = numpad;
    this.numpadButton = numpadButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NumpadPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NumpadPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view the layout root, which bind requires.
    View root = inflater.inflate(R.layout.numpad_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NumpadPhoneBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below with its ID.
    int id;
    missingId: {
      // The root is cast before any lookup, so a root that is not a LinearLayout throws
      // ClassCastException before a missing numpad_button could be reported.
      LinearLayout numpad = (LinearLayout) rootView;

      id = R.id.numpad_button;
      ImageView numpadButton = ViewBindings.findChildViewById(rootView, id);
      if (numpadButton == null) {
        break missingId;
      }

      return new NumpadPhoneBinding((LinearLayout) rootView, numpad, numpadButton);
    }
    // id is always R.id.numpad_button here, since that is the only lookup that can break out of
    // the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
