/*
 * Binds the help_in_app_help_page layout, whose only required child is a page header that is
 * itself bound through HelpPageHeaderBinding. bind first finds the header view by id and then
 * delegates to HelpPageHeaderBinding.bind, which checks for page_subtitle and page_title inside
 * it. A missing header throws here naming page_header. A header that lacks its title or subtitle
 * throws from the nested bind, naming that inner id instead.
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

public final class HelpInAppHelpPageBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  @NonNull
  public final HelpPageHeaderBinding pageHeader;

  public HelpInAppHelpPageBinding(@NonNull ConstraintLayout rootView,
      @NonNull HelpPageHeaderBinding pageHeader) {
    this.rootView = rootView;
    this.pageHeader = pageHeader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HelpInAppHelpPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HelpInAppHelpPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so bind receives the ConstraintLayout root rather than the parent
    // it would otherwise return.
    View root = inflater.inflate(R.layout.help_in_app_help_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HelpInAppHelpPageBinding bind(@NonNull View rootView) {
    // Leaving the block early keeps the id of the first missing view for the error message.
    int id;
    missingId: {
      id = R.id.page_header;
      View pageHeader = ViewBindings.findChildViewById(rootView, id);
      if (pageHeader == null) {
        break missingId;
      }
      HelpPageHeaderBinding binding_pageHeader = HelpPageHeaderBinding.bind(pageHeader);

      // The cast requires the given root to be a ConstraintLayout; any other view type throws
      // ClassCastException.
      return new HelpInAppHelpPageBinding((ConstraintLayout) rootView, binding_pageHeader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
