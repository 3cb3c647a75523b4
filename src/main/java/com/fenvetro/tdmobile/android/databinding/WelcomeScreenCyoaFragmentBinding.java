/*
 * Binds the welcome screen fragment layout, whose root is a ScrollView wrapping a LinearLayout, an
 * image view, a card and a button. The inflate methods create the layout and pass its root to
 * bind, which resolves the four children in order. A missing child ends binding with an exception
 * that names the resource ID.
 */
package com.fenvetro.tdmobile.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvetro.tdmobile.android.R;
import com.google.android.material.card.MaterialCardView;

public final class WelcomeScreenCyoaFragmentBinding implements ViewBinding {
  @NonNull
  public final ScrollView rootView;

  @NonNull
  public final LinearLayout cyoaFragmentContent;

  @NonNull
  public final ImageView cyoaImage;

  /**
   * This is a Material Components card, so a plain CardView under this ID fails the cast in bind.
   */
  @NonNull
  public final MaterialCardView guestPass;

  /**
   * Declared as Button, so subclasses such as the Material or AppCompat buttons also satisfy the
   * lookup.
   */
  @NonNull
  public final Button schwabLogin;

  public WelcomeScreenCyoaFragmentBinding(@NonNull ScrollView rootView,
      @NonNull LinearLayout cyoaFragmentContent, @NonNull ImageView cyoaImage,
      @NonNull MaterialCardView guestPass, @NonNull Button schwabLogin) {
    this.rootView = rootView;
    this.cyoaFragmentContent = cyoaFragmentContent;
    this.cyoaImage = cyoaImage;
    this.guestPass = guestPass;
    this.schwabLogin = schwabLogin;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static WelcomeScreenCyoaFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WelcomeScreenCyoaFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params, and attachment is done below solely when the flag
    // is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.welcome_screen_cyoa_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WelcomeScreenCyoaFragmentBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out to the error path with id holding the missing ID. Only the
    // first absent view in this order is reported.
    missingId: {
      id = R.id.cyoa_fragment_content;
      LinearLayout cyoaFragmentContent = ViewBindings.findChildViewById(rootView, id);
      if (cyoaFragmentContent == null) {
        break missingId;
      }

      id = R.id.cyoa_image;
      ImageView cyoaImage = ViewBindings.findChildViewById(rootView, id);
      if (cyoaImage == null) {
        break missingId;
      }

      id = R.id.guestPass;
      MaterialCardView guestPass = ViewBindings.findChildViewById(rootView, id);
      if (guestPass == null) {
        break missingId;
      }

      id = R.id.schwab_login;
      Button schwabLogin = ViewBindings.findChildViewById(rootView, id);
      if (schwabLogin == null) {
        break missingId;
      }

      // The root must be a ScrollView, or this cast throws ClassCastException after all four
      // lookups have succeeded.
      return new WelcomeScreenCyoaFragmentBinding((ScrollView) rootView, cyoaFragmentContent,
          cyoaImage, guestPass, schwabLogin);
    }
    // The thrown message uses the full resource name of the missing ID rather than its integer
    // value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
