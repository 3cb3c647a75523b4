/*
 * Wraps one passcode key view, which is a background image, a number label and a letters label,
 * with the number label held in its own linear layout under a RelativeLayout root. Both inflate
 * methods end in bind, which requires all four children to be present before any binding is built.
 * Callers then set the key's text and image through the public fields and add the root to a keypad
 * with getRoot.
 */
package com.fenratia.mobile.auth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenratia.mobile.auth.R;

public final class SwsWidgetPasscodeDigitBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView passcodeDigitBackground;

  @NonNull
  public final AppCompatTextView passcodeDigitLettersKey;

  @NonNull
  public final AppCompatTextView passcodeDigitNumberKey;

  @NonNull
  public final LinearLayout passcodeDigitNumberKeyLayout;

  private SwsWidgetPasscodeDigitBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView passcodeDigitBackground,
      @NonNull AppCompatTextView passcodeDigitLettersKey,
      @NonNull AppCompatTextView passcodeDigitNumberKey,
      @NonNull LinearLayout passcodeDigitNumberKeyLayout) {
    this.rootView = rootView;
    this.passcodeDigitBackground = passcodeDigitBackground;
    this.passcodeDigitLettersKey = passcodeDigitLettersKey;
    this.passcodeDigitNumberKey = passcodeDigitNumberKey;
    this.passcodeDigitNumberKeyLayout = passcodeDigitNumberKeyLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SwsWidgetPasscodeDigitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SwsWidgetPasscodeDigitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false on purpose, because attaching here would make the inflater return
    // the parent instead of this key's root; attaching, if requested, happens separately on the
    // next line.
    View root = inflater.inflate(R.layout.sws_widget_passcode_digit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SwsWidgetPasscodeDigitBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in declaration order, and the first child that is missing ends the block, so
    // only that one ID is reported even if later ones are also absent.
    missingId: {
      id = R.id.passcode_digit_background;
      ImageView passcodeDigitBackground = ViewBindings.findChildViewById(rootView, id);
      if (passcodeDigitBackground == null) {
        break missingId;
      }

      id = R.id.passcode_digit_letters_key;
      AppCompatTextView passcodeDigitLettersKey = ViewBindings.findChildViewById(rootView, id);
      if (passcodeDigitLettersKey == null) {
        break missingId;
      }

      id = R.id.passcode_digit_number_key;
      AppCompatTextView passcodeDigitNumberKey = ViewBindings.findChildViewById(rootView, id);
      if (passcodeDigitNumberKey == null) {
        break missingId;
      }

      // The ID name is used exactly as it appears in the resources, including its mixed case,
      // because it must match the layout's ID.
      id = R.id.passcode_digit_number_key_Layout;
      LinearLayout passcodeDigitNumberKeyLayout = ViewBindings.findChildViewById(rootView, id);
      if (passcodeDigitNumberKeyLayout == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; any other root type fails this cast with
      // ClassCastException.
      return new SwsWidgetPasscodeDigitBinding((RelativeLayout) rootView, passcodeDigitBackground,
          passcodeDigitLettersKey, passcodeDigitNumberKey, passcodeDigitNumberKeyLayout);
    }
    // Converts the numeric ID into its resource name so that the exception names the absent view
    // rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
