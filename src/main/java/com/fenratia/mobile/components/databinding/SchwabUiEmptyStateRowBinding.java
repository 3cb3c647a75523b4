/*
 * Binds the empty state row, whose title, subtext, icon and two action views are placed into a
 * parent the caller supplies. inflate inflates the layout into that parent and then binds the
 * parent itself, so rootView is the parent and the five children are looked up beneath it. bind
 * fills in each child by ID in a fixed order and throws if any is absent. The only inflate
 * overload takes a parent; none inflates the row standalone.
 */
package com.fenratia.mobile.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenratia.mobile.components.R;
import com.fenratia.mobile.components.views.SchwabUIButton;
import com.fenratia.mobile.components.views.SchwabUITextView;
import com.fenratia.mobile.components.views.SchwabUIWrappedButtonView;

public final class SchwabUiEmptyStateRowBinding implements ViewBinding {
  /**
   * This is typed as plain View because it is whatever view is passed to bind, which through
   * inflate is the caller's parent.
   */
  @NonNull
  public final View rootView;

  @NonNull
  public final SchwabUIWrappedButtonView action;

  @NonNull
  public final SchwabUIButton actionSecondary;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final SchwabUITextView subtext;

  @NonNull
  public final SchwabUITextView title;

  public SchwabUiEmptyStateRowBinding(@NonNull View rootView,
                                       @NonNull SchwabUIWrappedButtonView action,
                                       @NonNull SchwabUIButton actionSecondary, @NonNull ImageView icon,
      @NonNull SchwabUITextView subtext, @NonNull SchwabUITextView title) {
    this.rootView = rootView;
    this.action = action;
    this.actionSecondary = actionSecondary;
    this.icon = icon;
    this.subtext = subtext;
    this.title = title;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static SchwabUiEmptyStateRowBinding bind(@NonNull View rootView) {
    // The lookups run in the order action, actionSecondary, icon, subtext, title, and each stores
    // its ID in id first. A break leaves id at the first view not found. For example, if icon is
    // absent, the message names icon even if later views are also absent.
    int id;
    missingId: {
      id = R.id.action;
      SchwabUIWrappedButtonView action = ViewBindings.findChildViewById(rootView, id);
      if (action == null) {
        break missingId;
      }

      id = R.id.actionSecondary;
      SchwabUIButton actionSecondary = ViewBindings.findChildViewById(rootView, id);
      if (actionSecondary == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.subtext;
      SchwabUITextView subtext = ViewBindings.findChildViewById(rootView, id);
      if (subtext == null) {
        break missingId;
      }

      id = R.id.title;
      SchwabUITextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new SchwabUiEmptyStateRowBinding(rootView, action, actionSecondary, icon, subtext,
          title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * parent is required because the layout is inflated directly into it, and the returned binding's
   * root is parent, not a new view.
   */
  @NonNull
  public static SchwabUiEmptyStateRowBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated content to parent at once, which is why bind
    // receives parent instead of the inflate result.
    inflater.inflate(R.layout.schwab_ui_empty_state_row, parent);
    return bind(parent);
  }
}
