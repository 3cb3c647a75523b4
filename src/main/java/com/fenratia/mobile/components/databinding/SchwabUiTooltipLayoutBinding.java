/*
 * Binds a tooltip layout whose views are placed straight into a parent supplied by the caller.
 * inflate adds the layout to that parent and then passes the parent to bind. bind looks up the
 * text view under the parent and throws if it is absent, so the binding's root is the caller's
 * parent rather than a view made from the layout.
 */
package com.fenratia.mobile.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenratia.mobile.components.R;
import com.fenratia.mobile.components.views.SchwabUITextView;

public final class SchwabUiTooltipLayoutBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final SchwabUITextView toolTipText;

  public SchwabUiTooltipLayoutBinding(@NonNull View rootView,
      @NonNull SchwabUITextView toolTipText) {
    this.rootView = rootView;
    this.toolTipText = toolTipText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static SchwabUiTooltipLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated views to parent, so the text view is searched
    // for under parent and not under a separate inflated root.
    inflater.inflate(R.layout.schwab_ui_tooltip_layout, parent);
    return bind(parent);
  }

  @NonNull
  public static SchwabUiTooltipLayoutBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this labelled block with id still holding that resource, so
    // the error below can name it.
    missingId: {
      id = R.id.toolTipText;
      SchwabUITextView toolTipText = ViewBindings.findChildViewById(rootView, id);
      if (toolTipText == null) {
        break missingId;
      }

      return new SchwabUiTooltipLayoutBinding((View) rootView, toolTipText);
    }
    // getResourceName turns the numeric id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
