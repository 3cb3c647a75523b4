/*
 * Binds the help_page_header layout, a LinearLayout with title and subtitle TextViews. It also
 * serves as the nested binding that the help page bindings create for their page_header child.
 * bind looks up page_subtitle before page_title and returns a binding only when both exist;
 * otherwise it throws, naming the first one missing.
 */
package com.fenvetro.tdmobile.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvetro.tdmobile.android.R;

public final class HelpPageHeaderBinding implements ViewBinding {
  /**
   * bind casts the root to LinearLayout; when reached through a page binding, the view found under
   * page_header is what gets cast, so that view must be a LinearLayout.
   */
  public final LinearLayout rootView;

  @NonNull
  public final TextView pageSubtitle;

  @NonNull
  public final TextView pageTitle;

  public HelpPageHeaderBinding(@NonNull LinearLayout rootView, @NonNull TextView pageSubtitle,
      @NonNull TextView pageTitle) {
    this.rootView = rootView;
    this.pageSubtitle = pageSubtitle;
    this.pageTitle = pageTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HelpPageHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HelpPageHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so bind receives the header root; attaching, if asked for, happens in
    // the next step.
    View root = inflater.inflate(R.layout.help_page_header, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HelpPageHeaderBinding bind(@NonNull View rootView) {
    // Leaving the block early keeps the id of the first missing view for the error message.
    int id;
    missingId: {
      id = R.id.page_subtitle;
      TextView pageSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (pageSubtitle == null) {
        break missingId;
      }

      id = R.id.page_title;
      TextView pageTitle = ViewBindings.findChildViewById(rootView, id);
      if (pageTitle == null) {
        break missingId;
      }

      return new HelpPageHeaderBinding((LinearLayout) rootView, pageSubtitle, pageTitle);
    }
    // With both text views absent, the message names page_subtitle because it is looked up before
    // page_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
