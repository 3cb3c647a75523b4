/*
 * Binds the help_look_and_feel_page layout: two MaterialButtons for dark and light theme plus a
 * page header bound through HelpPageHeaderBinding. bind checks dark_theme_button,
 * light_theme_button and page_header in that order. Only then does it bind the header's own
 * children, so a missing button is always reported before any problem inside the header. inflate
 * follows the same detached-inflate-then-optional-attach path as the other bindings.
 */
package com.fenvetro.tdmobile.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvetro.tdmobile.android.R;
import com.google.android.material.button.MaterialButton;

public final class HelpLookAndFeelPageBinding implements ViewBinding {
  /**
   * bind casts the root view to ConstraintLayout, so only a view of that type can be bound.
   */
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton darkThemeButton;

  @NonNull
  public final MaterialButton lightThemeButton;

  @NonNull
  public final HelpPageHeaderBinding pageHeader;

  public HelpLookAndFeelPageBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton darkThemeButton, @NonNull MaterialButton lightThemeButton,
      @NonNull HelpPageHeaderBinding pageHeader) {
    this.rootView = rootView;
    this.darkThemeButton = darkThemeButton;
    this.lightThemeButton = lightThemeButton;
    this.pageHeader = pageHeader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HelpLookAndFeelPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HelpLookAndFeelPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so bind gets this layout's root; the parent, if any, only
    // supplies layout params.
    View root = inflater.inflate(R.layout.help_look_and_feel_page, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HelpLookAndFeelPageBinding bind(@NonNull View rootView) {
    // Leaving the block early keeps the id of the first missing view for the error message.
    int id;
    missingId: {
      id = R.id.dark_theme_button;
      MaterialButton darkThemeButton = ViewBindings.findChildViewById(rootView, id);
      if (darkThemeButton == null) {
        break missingId;
      }

      id = R.id.light_theme_button;
      MaterialButton lightThemeButton = ViewBindings.findChildViewById(rootView, id);
      if (lightThemeButton == null) {
        break missingId;
      }

      id = R.id.page_header;
      View pageHeader = ViewBindings.findChildViewById(rootView, id);
      if (pageHeader == null) {
        break missingId;
      }
      // Runs only after both buttons are found; HelpPageHeaderBinding.bind may still throw when
      // the header lacks page_subtitle or page_title.
      HelpPageHeaderBinding binding_pageHeader = HelpPageHeaderBinding.bind(pageHeader);

      return new HelpLookAndFeelPageBinding((ConstraintLayout) rootView, darkThemeButton,
          lightThemeButton, binding_pageHeader);
    }
    // Example: a layout with no light_theme_button and no page_header reports light_theme_button,
    // the earlier of the two lookups.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
