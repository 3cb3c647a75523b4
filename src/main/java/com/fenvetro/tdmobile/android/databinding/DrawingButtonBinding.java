/*
 * Binds the drawing_button layout, a FrameLayout root containing a TextView for the button's name.
 * bind looks up that TextView by id and uses the root itself as the click area rather than a
 * separate child, so only one lookup can fail. inflate inflates the layout and defers to bind.
 */
package com.fenvetro.tdmobile.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvetro.tdmobile.android.R;

public final class DrawingButtonBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TextView buttonName;

  @NonNull
  public final FrameLayout clickArea;

  public DrawingButtonBinding(@NonNull FrameLayout rootView, @NonNull TextView buttonName,
      @NonNull FrameLayout clickArea) {
    this.rootView = rootView;
    this.buttonName = buttonName;
    this.clickArea = clickArea;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DrawingButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DrawingButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.drawing_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DrawingButtonBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // button_name is the only child looked up, so it is the only id a thrown message can name.
      id = R.id.button_name;
      TextView buttonName = ViewBindings.findChildViewById(rootView, id);
      if (buttonName == null) {
        break missingId;
      }

      // The root layout itself serves as the click area.
      FrameLayout clickArea = (FrameLayout) rootView;

      // rootView and clickArea reference the same FrameLayout object, so a listener or state set
      // through either field acts on the same view.
      return new DrawingButtonBinding((FrameLayout) rootView, buttonName, clickArea);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
