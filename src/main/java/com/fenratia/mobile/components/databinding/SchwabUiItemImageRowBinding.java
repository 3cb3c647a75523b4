/*
 * Binds a row layout with a LinearLayout root and a single image button child. Both inflate
 * overloads inflate the layout and then call bind. bind looks up the button by ID and returns the
 * holder, or throws naming the icon ID when the button is missing.
 */
package com.fenratia.mobile.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenratia.mobile.components.R;
import com.fenratia.mobile.components.views.SchwabUIImageButton;

public final class SchwabUiItemImageRowBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final SchwabUIImageButton icon;

  public SchwabUiItemImageRowBinding(@NonNull LinearLayout rootView,
      @NonNull SchwabUIImageButton icon) {
    this.rootView = rootView;
    this.icon = icon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SchwabUiItemImageRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SchwabUiItemImageRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false lets the parent supply layout params only; attachToParent true requires a
    // non-null parent for the addView below.
    View root = inflater.inflate(R.layout.schwab_ui_item_image_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SchwabUiItemImageRowBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Only one lookup is made, so a failure here always reports the icon ID.
      id = R.id.icon;
      SchwabUIImageButton icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      // The root is cast only after the icon is found; a root that is not a LinearLayout throws
      // ClassCastException.
      return new SchwabUiItemImageRowBinding((LinearLayout) rootView, icon);
    }
    // getResourceName gives the icon ID's full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
