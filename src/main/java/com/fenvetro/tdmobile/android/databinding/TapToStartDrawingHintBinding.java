/*
 * Binds a LinearLayout layout holding an icon image and a text view under the platform text1 id.
 * inflate loads the layout and passes its root to bind. bind finds the icon, takes the root itself
 * as the tapToStartHint field and then finds the text; if either child is absent, it throws an
 * exception naming that id. tapToStartHint and rootView therefore refer to the same LinearLayout.
 */
package com.fenvetro.tdmobile.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvetro.tdmobile.android.R;

public final class TapToStartDrawingHintBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Found by app id below the root; a missing icon is the first failure bind can report.
   */
  @NonNull
  public final ImageView hintIcon;

  @NonNull
  public final LinearLayout tapToStartHint;

  @NonNull
  public final TextView text1;

  public TapToStartDrawingHintBinding(@NonNull LinearLayout rootView, @NonNull ImageView hintIcon,
      @NonNull LinearLayout tapToStartHint, @NonNull TextView text1) {
    this.rootView = rootView;
    this.hintIcon = hintIcon;
    this.tapToStartHint = tapToStartHint;
    this.text1 = text1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TapToStartDrawingHintBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TapToStartDrawingHintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false so bind gets the layout root; attaching is then done by
    // hand and needs a non-null parent.
    View root = inflater.inflate(R.layout.tap_to_start_drawing_hint, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TapToStartDrawingHintBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.hint_icon;
      ImageView hintIcon = ViewBindings.findChildViewById(rootView, id);
      if (hintIcon == null) {
        break missingId;
      }

      // This cast sits between the two lookups, so a root that is not a LinearLayout throws
      // ClassCastException here, even if text1 is also missing.
      LinearLayout tapToStartHint = (LinearLayout) rootView;

      // Uses the platform id, so a missing text view is reported as android:id/text1.
      id = android.R.id.text1;
      TextView text1 = ViewBindings.findChildViewById(rootView, id);
      if (text1 == null) {
        break missingId;
      }

      return new TapToStartDrawingHintBinding((LinearLayout) rootView, hintIcon, tapToStartHint,
          text1);
    }
    // id is whichever lookup failed, either hint_icon or text1, and getResourceName expands it for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
