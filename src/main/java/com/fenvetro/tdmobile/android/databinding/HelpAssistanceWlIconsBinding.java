/*
 * Holds typed references to the views of the help_assistance_wl_icons layout, whose root is a
 * LinearLayout. The inflate overloads create that layout and hand it to bind, which looks up each
 * required child by id, wraps the included icons view in its own binding, and throws a
 * NullPointerException naming the first id it cannot find. Callers reach the tree through getRoot
 * and the public final fields, which are set once in the constructor.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvetro.tdmobile.android.R;

public final class HelpAssistanceWlIconsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Guideline guideline;

  /**
   * Nested binding for the included icons layout, so its children are reached through this object
   * rather than as a plain View.
   */
  @NonNull
  public final HelpAssistanceQuoteDetailsIconsBinding icons;

  @NonNull
  public final View itmDivider;

  @NonNull
  public final ImageView ivItm;

  @NonNull
  public final TextView subtitleItm;

  @NonNull
  public final TextView tvItm;

  public HelpAssistanceWlIconsBinding(@NonNull LinearLayout rootView, @NonNull Guideline guideline,
      @NonNull HelpAssistanceQuoteDetailsIconsBinding icons, @NonNull View itmDivider,
      @NonNull ImageView ivItm, @NonNull TextView subtitleItm, @NonNull TextView tvItm) {
    this.rootView = rootView;
    this.guideline = guideline;
    this.icons = icons;
    this.itmDivider = itmDivider;
    this.ivItm = ivItm;
    this.subtitleItm = subtitleItm;
    this.tvItm = tvItm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HelpAssistanceWlIconsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HelpAssistanceWlIconsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false lets the parent supply layout parameters without attaching
    // the view. Attachment happens below only when asked, and a true flag with a null parent makes
    // addView throw.
    View root = inflater.inflate(R.layout.help_assistance_wl_icons, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HelpAssistanceWlIconsBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so breaking out of this block leaves id holding
    // the first missing view. If guideline and icons exist but itm_divider does not, the message
    // names itm_divider.
    missingId: {
      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.icons;
      View icons = ViewBindings.findChildViewById(rootView, id);
      if (icons == null) {
        break missingId;
      }
      HelpAssistanceQuoteDetailsIconsBinding binding_icons = HelpAssistanceQuoteDetailsIconsBinding.bind(icons);

      id = R.id.itm_divider;
      View itmDivider = ViewBindings.findChildViewById(rootView, id);
      if (itmDivider == null) {
        break missingId;
      }

      id = R.id.iv_itm;
      ImageView ivItm = ViewBindings.findChildViewById(rootView, id);
      if (ivItm == null) {
        break missingId;
      }

      id = R.id.subtitle_itm;
      TextView subtitleItm = ViewBindings.findChildViewById(rootView, id);
      if (subtitleItm == null) {
        break missingId;
      }

      id = R.id.tv_itm;
      TextView tvItm = ViewBindings.findChildViewById(rootView, id);
      if (tvItm == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; any other root type throws
      // ClassCastException here.
      return new HelpAssistanceWlIconsBinding((LinearLayout) rootView, guideline, binding_icons,
          itmDivider, ivItm, subtitleItm, tvItm);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
