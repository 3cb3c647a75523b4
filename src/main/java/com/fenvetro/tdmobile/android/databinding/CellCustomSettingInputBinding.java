/*
 * Wraps cell_custom_setting_input, a ConstraintLayout holding an EditText and a RadioButton.
 * inflate creates the cell and passes it to bind. bind looks up edit_text, then radio_button, and
 * throws naming the first that is missing. A returned binding always has both controls, which
 * callers read and update through the public fields.
 */
package com.fenvetro.tdmobile.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvetro.tdmobile.android.R;

public final class CellCustomSettingInputBinding implements ViewBinding {

  @NonNull
  public final ConstraintLayout rootView;

  /**
   * The EditText found under the id edit_text; its text is read and written directly by callers.
   */
  @NonNull
  public final EditText editText;

  /**
   * The RadioButton found under the id radio_button. It lives inside this cell, so it is not
   * automatically part of any RadioGroup outside it.
   */
  @NonNull
  public final RadioButton radioButton;

  @NonNull
  public static CellCustomSettingInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellCustomSettingInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation does not attach the view; attaching happens via addView and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.cell_custom_setting_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public CellCustomSettingInputBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText editText, @NonNull RadioButton radioButton) {
    this.rootView = rootView;
    this.editText = editText;
    this.radioButton = radioButton;
  }

  @NonNull
  public static CellCustomSettingInputBinding bind(@NonNull View rootView) {
    int id;
    // Lookups stop at the first null. If edit_text is missing, radio_button is never searched and
    // the message names edit_text.
    missingId: {
      EditText editText = ViewBindings.findChildViewById(rootView, R.id.edit_text);
      if (editText == null) {
        id = R.id.edit_text;
        break missingId;
      }
      RadioButton radioButton = ViewBindings.findChildViewById(rootView, R.id.radio_button);
      if (radioButton == null) {
        id = R.id.radio_button;
        break missingId;
      }
      // The cast throws if the layout root is no longer a ConstraintLayout.
      return new CellCustomSettingInputBinding((ConstraintLayout) rootView, editText, radioButton);
    }
    // Converts the failing id into a resource name such as the package-qualified edit_text entry
    // for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
