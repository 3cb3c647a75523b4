/*
 * Binds a spinner-style input row under a LinearLayout root: a label, an editable box of the app's
 * CloseEditText type and two image buttons. The inflate overloads build the layout and route its
 * root through bind. bind must find each of the four children before constructing the binding. A
 * layout lacking any of them throws with that view's resource name.
 */
package com.fenvetro.tdmobile.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvetro.tdmobile.android.R;
import com.fenvetro.tdmobile.android.ui.widget.CloseEditText;

public final class ExtendedAreaSpinnerBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageButton downSpinnerBtn;

  /**
   * Typed as the app's CloseEditText, so the element with id edit_box must be that class or a
   * subclass. Otherwise the assignment in bind fails with ClassCastException rather than the
   * missing-view error.
   */
  @NonNull
  public final CloseEditText editBox;

  @NonNull
  public final TextView label;

  @NonNull
  public final ImageButton upSpinnerBtn;

  public ExtendedAreaSpinnerBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton downSpinnerBtn, @NonNull CloseEditText editBox, @NonNull TextView label,
      @NonNull ImageButton upSpinnerBtn) {
    this.rootView = rootView;
    this.downSpinnerBtn = downSpinnerBtn;
    this.editBox = editBox;
    this.label = label;
    this.upSpinnerBtn = upSpinnerBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExtendedAreaSpinnerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExtendedAreaSpinnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root proper layout params. The explicit
    // addView afterwards runs only when attachToParent is true.
    View root = inflater.inflate(R.layout.extended_area_spinner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExtendedAreaSpinnerBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be reported by name.
    int id;
    missingId: {
      // The lookup order decides which id is reported when several are missing. down_spinner_btn
      // is checked first and up_spinner_btn last.
      id = R.id.down_spinner_btn;
      ImageButton downSpinnerBtn = ViewBindings.findChildViewById(rootView, id);
      if (downSpinnerBtn == null) {
        break missingId;
      }

      id = R.id.edit_box;
      CloseEditText editBox = ViewBindings.findChildViewById(rootView, id);
      if (editBox == null) {
        break missingId;
      }

      id = R.id.label;
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = R.id.up_spinner_btn;
      ImageButton upSpinnerBtn = ViewBindings.findChildViewById(rootView, id);
      if (upSpinnerBtn == null) {
        break missingId;
      }

      // The root is cast only after all four lookups succeed.
      return new ExtendedAreaSpinnerBinding((LinearLayout) rootView, downSpinnerBtn, editBox,
          label, upSpinnerBtn);
    }
    // Example: if down_spinner_btn and edit_box are found but label is not, id still holds
    // R.id.label and the message ends with id/label.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
