/*
 * Binds the biometrics password layout, whose LinearLayout root contains a password field and its
 * panel, a reason text, an error card with its message, a no-methods message, and two button
 * panels, one horizontal and one vertical. Inflate builds the tree from
 * R.layout.biometrics_password and hands it to bind, which looks up every child by id in a fixed
 * order and passes them to the constructor. Both panel variants and all of their buttons are
 * required, so the layout must contain all of them at once; the first absent id is reported in a
 * NullPointerException.
 */
package com.fenvetro.tdmobile.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvetro.tdmobile.android.R;

/**
 * Every field is final and non-null by construction, because bind calls the constructor only once
 * all thirteen lookups have succeeded.
 */
public final class BiometricsPasswordBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Only a vertical variant of this button exists in the binding; the horizontal panel exposes
   * just the cancel and OK buttons.
   */
  @NonNull
  public final AppCompatButton biometricsButtonVertical;

  @NonNull
  public final ConstraintLayout btnPanelHorizontal;

  @NonNull
  public final LinearLayout btnPanelVertical;

  @NonNull
  public final AppCompatButton cancelButtonHorizontal;

  @NonNull
  public final AppCompatButton cancelButtonVertical;

  @NonNull
  public final CardView errorCard;

  @NonNull
  public final TextView errorMsg;

  @NonNull
  public final TextView noBiometricsMethodsMsg;

  @NonNull
  public final AppCompatButton okButtonHorizontal;

  @NonNull
  public final AppCompatButton okButtonVertical;

  @NonNull
  public final EditText password;

  @NonNull
  public final LinearLayout passwordPanel;

  @NonNull
  public final TextView reason;

  /**
   * Assigns each reference without validation; bind passes arguments by position, so parameter
   * order here and argument order there must stay in step.
   */
  public BiometricsPasswordBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton biometricsButtonVertical,
      @NonNull ConstraintLayout btnPanelHorizontal, @NonNull LinearLayout btnPanelVertical,
      @NonNull AppCompatButton cancelButtonHorizontal,
      @NonNull AppCompatButton cancelButtonVertical, @NonNull CardView errorCard,
      @NonNull TextView errorMsg, @NonNull TextView noBiometricsMethodsMsg,
      @NonNull AppCompatButton okButtonHorizontal, @NonNull AppCompatButton okButtonVertical,
      @NonNull EditText password, @NonNull LinearLayout passwordPanel, @NonNull TextView reason) {
    this.rootView = rootView;
    this.biometricsButtonVertical = biometricsButtonVertical;
    this.btnPanelHorizontal = btnPanelHorizontal;
    this.btnPanelVertical = btnPanelVertical;
    this.cancelButtonHorizontal = cancelButtonHorizontal;
    this.cancelButtonVertical = cancelButtonVertical;
    this.errorCard = errorCard;
    this.errorMsg = errorMsg;
    this.noBiometricsMethodsMsg = noBiometricsMethodsMsg;
    this.okButtonHorizontal = okButtonHorizontal;
    this.okButtonVertical = okButtonVertical;
    this.password = password;
    this.passwordPanel = passwordPanel;
    this.reason = reason;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BiometricsPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller is responsible for attaching getRoot() to a window
    // or container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BiometricsPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent supplies the container for layout parameters, while false defers attaching to
    // the explicit addView below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.biometrics_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Searches the given root's subtree; when several ids are missing, only the one checked first in
   * this order is reported.
   */
  @NonNull
  public static BiometricsPasswordBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.biometrics_button_vertical;
      AppCompatButton biometricsButtonVertical = ViewBindings.findChildViewById(rootView, id);
      if (biometricsButtonVertical == null) {
        break missingId;
      }

      id = R.id.btn_panel_horizontal;
      ConstraintLayout btnPanelHorizontal = ViewBindings.findChildViewById(rootView, id);
      if (btnPanelHorizontal == null) {
        break missingId;
      }

      id = R.id.btn_panel_vertical;
      LinearLayout btnPanelVertical = ViewBindings.findChildViewById(rootView, id);
      if (btnPanelVertical == null) {
        break missingId;
      }

      id = R.id.cancel_button_horizontal;
      AppCompatButton cancelButtonHorizontal = ViewBindings.findChildViewById(rootView, id);
      if (cancelButtonHorizontal == null) {
        break missingId;
      }

      id = R.id.cancel_button_vertical;
      AppCompatButton cancelButtonVertical = ViewBindings.findChildViewById(rootView, id);
      if (cancelButtonVertical == null) {
        break missingId;
      }

      id = R.id.error_card;
      CardView errorCard = ViewBindings.findChildViewById(rootView, id);
      if (errorCard == null) {
        break missingId;
      }

      id = R.id.error_msg;
      TextView errorMsg = ViewBindings.findChildViewById(rootView, id);
      if (errorMsg == null) {
        break missingId;
      }

      id = R.id.no_biometrics_methods_msg;
      TextView noBiometricsMethodsMsg = ViewBindings.findChildViewById(rootView, id);
      if (noBiometricsMethodsMsg == null) {
        break missingId;
      }

      id = R.id.ok_button_horizontal;
      AppCompatButton okButtonHorizontal = ViewBindings.findChildViewById(rootView, id);
      if (okButtonHorizontal == null) {
        break missingId;
      }

      id = R.id.ok_button_vertical;
      AppCompatButton okButtonVertical = ViewBindings.findChildViewById(rootView, id);
      if (okButtonVertical == null) {
        break missingId;
      }

      id = R.id.password;
      EditText password = ViewBindings.findChildViewById(rootView, id);
      if (password == null) {
        break missingId;
      }

      // The id is written in camelCase in the layout, unlike the others here, and maps to the
      // field name unchanged.
      id = R.id.passwordPanel;
      LinearLayout passwordPanel = ViewBindings.findChildViewById(rootView, id);
      if (passwordPanel == null) {
        break missingId;
      }

      id = R.id.reason;
      TextView reason = ViewBindings.findChildViewById(rootView, id);
      if (reason == null) {
        break missingId;
      }

      // Casts the root to LinearLayout; any other root type throws ClassCastException even after
      // every child was found.
      return new BiometricsPasswordBinding((LinearLayout) rootView, biometricsButtonVertical,
          btnPanelHorizontal, btnPanelVertical, cancelButtonHorizontal, cancelButtonVertical,
          errorCard, errorMsg, noBiometricsMethodsMsg, okButtonHorizontal, okButtonVertical,
          password, passwordPanel, reason);
    }
    // id holds the identifier of the failed lookup, since each step sets it before searching;
    // getResourceName converts it to a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
