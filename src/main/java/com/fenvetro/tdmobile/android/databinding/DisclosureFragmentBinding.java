/*
 * Binds the disclosure_fragment layout's views to typed fields. inflate inflates the layout and
 * passes its root to bind, and bind can also be called on a root inflated elsewhere. bind looks up
 * each child by id and returns a binding only if all six are found; otherwise it throws, naming
 * the first missing id.
 */
package com.fenvetro.tdmobile.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvetro.tdmobile.android.R;

public final class DisclosureFragmentBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppCompatButton accept;

  @NonNull
  public final AppCompatButton cancel;

  @NonNull
  public final ImageButton closeButton;

  @NonNull
  public final TextView disclosureContent;

  @NonNull
  public final TextView disclosureDate;

  @NonNull
  public final TextView disclosureTitle;

  public DisclosureFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton accept, @NonNull AppCompatButton cancel,
      @NonNull ImageButton closeButton, @NonNull TextView disclosureContent,
      @NonNull TextView disclosureDate, @NonNull TextView disclosureTitle) {
    this.rootView = rootView;
    this.accept = accept;
    this.cancel = cancel;
    this.closeButton = closeButton;
    this.disclosureContent = disclosureContent;
    this.disclosureDate = disclosureDate;
    this.disclosureTitle = disclosureTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DisclosureFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DisclosureFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the parent while passing false lets the inflater build layout parameters for that
    // parent. It also makes the inflater return the inflated root itself rather than the parent,
    // which is the view bind needs.
    View root = inflater.inflate(R.layout.disclosure_fragment, parent, false);
    // With attachToParent true, parent must not be null, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DisclosureFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is assigned before each lookup, so after a break it holds the first view that was not
      // found. With several views missing, only the earliest in this order is reported.
      id = R.id.accept;
      AppCompatButton accept = ViewBindings.findChildViewById(rootView, id);
      if (accept == null) {
        break missingId;
      }

      id = R.id.cancel;
      AppCompatButton cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.closeButton;
      ImageButton closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.disclosureContent;
      TextView disclosureContent = ViewBindings.findChildViewById(rootView, id);
      if (disclosureContent == null) {
        break missingId;
      }

      id = R.id.disclosureDate;
      TextView disclosureDate = ViewBindings.findChildViewById(rootView, id);
      if (disclosureDate == null) {
        break missingId;
      }

      id = R.id.disclosureTitle;
      TextView disclosureTitle = ViewBindings.findChildViewById(rootView, id);
      if (disclosureTitle == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; a root of any other type throws
      // ClassCastException.
      return new DisclosureFragmentBinding((LinearLayout) rootView, accept, cancel, closeButton,
          disclosureContent, disclosureDate, disclosureTitle);
    }
    // Reached only through a break; getResourceName turns the numeric id into its resource name
    // for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
