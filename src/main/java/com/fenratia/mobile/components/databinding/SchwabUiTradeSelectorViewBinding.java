/*
 * Binds a trade selector layout whose root is a LinearLayout holding a text view and an image
 * view. inflate builds the tree without attaching it, adds it to the parent only on request, and
 * then hands the new root to bind. bind looks up both children by id in a fixed order and throws
 * on the first one it cannot find, naming that id. The root also fills the container field, so
 * rootView and tradeSelectorContainer are the same object.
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
import com.fenratia.mobile.components.views.SchwabUIImageView;
import com.fenratia.mobile.components.views.SchwabUITextView;

public final class SchwabUiTradeSelectorViewBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final SchwabUITextView buttonDefault;

  @NonNull
  public final SchwabUIImageView iconDefault;

  @NonNull
  public final LinearLayout tradeSelectorContainer;

  public SchwabUiTradeSelectorViewBinding(@NonNull LinearLayout rootView,
      @NonNull SchwabUITextView buttonDefault, @NonNull SchwabUIImageView iconDefault,
      @NonNull LinearLayout tradeSelectorContainer) {
    this.rootView = rootView;
    this.buttonDefault = buttonDefault;
    this.iconDefault = iconDefault;
    this.tradeSelectorContainer = tradeSelectorContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SchwabUiTradeSelectorViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout params from a container and stays unattached
    // until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SchwabUiTradeSelectorViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false uses parent only for layout params, so the returned root is the inflated
    // LinearLayout itself and is what bind receives.
    View root = inflater.inflate(R.layout.schwab_ui_trade_selector_view, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SchwabUiTradeSelectorViewBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block so its id can be reported.
    int id;
    missingId: {
      // Lookups run in field order, so when both children are absent the error reports
      // button_default.
      id = R.id.button_default;
      SchwabUITextView buttonDefault = ViewBindings.findChildViewById(rootView, id);
      if (buttonDefault == null) {
        break missingId;
      }

      id = R.id.icon_default;
      SchwabUIImageView iconDefault = ViewBindings.findChildViewById(rootView, id);
      if (iconDefault == null) {
        break missingId;
      }

      // The container is the root view itself, so it is cast rather than looked up, and bind
      // throws ClassCastException for a root that is not a LinearLayout.
      LinearLayout tradeSelectorContainer = (LinearLayout) rootView;

      return new SchwabUiTradeSelectorViewBinding((LinearLayout) rootView, buttonDefault,
          iconDefault, tradeSelectorContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
