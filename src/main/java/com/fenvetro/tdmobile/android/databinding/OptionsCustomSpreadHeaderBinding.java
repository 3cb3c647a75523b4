/*
 * Binds options_custom_spread_header, a RelativeLayout holding an included custom spread container
 * and a trade TextView. bind finds the container by id and wraps it in
 * CustomSpreadContainerBinding, so its inner views are reached through that object. It then finds
 * the trade view, throwing on the first view that is absent.
 */
package com.fenvetro.tdmobile.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvetro.tdmobile.android.R;

public final class OptionsCustomSpreadHeaderBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Nested binding over the view with id custom_spread_container, held instead of the raw view.
   */
  @NonNull
  public final CustomSpreadContainerBinding customSpreadContainer;

  @NonNull
  public final TextView trade;

  public OptionsCustomSpreadHeaderBinding(@NonNull RelativeLayout rootView,
      @NonNull CustomSpreadContainerBinding customSpreadContainer, @NonNull TextView trade) {
    this.rootView = rootView;
    this.customSpreadContainer = customSpreadContainer;
    this.trade = trade;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OptionsCustomSpreadHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OptionsCustomSpreadHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the parent only supplies layout params; addView attaches the view when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.options_custom_spread_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OptionsCustomSpreadHeaderBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.custom_spread_container;
      // Fetched as a plain View since only the binding built from it is stored.
      View customSpreadContainer = ViewBindings.findChildViewById(rootView, id);
      if (customSpreadContainer == null) {
        break missingId;
      }
      // Created before trade is checked, so if trade is missing this nested binding is built and
      // then dropped when the exception is thrown.
      CustomSpreadContainerBinding binding_customSpreadContainer = CustomSpreadContainerBinding.bind(customSpreadContainer);

      id = R.id.trade;
      TextView trade = ViewBindings.findChildViewById(rootView, id);
      if (trade == null) {
        break missingId;
      }

      return new OptionsCustomSpreadHeaderBinding((RelativeLayout) rootView,
          binding_customSpreadContainer, trade);
    }
    // Example: with the container present and trade absent, id is R.id.trade and the message ends
    // with that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
