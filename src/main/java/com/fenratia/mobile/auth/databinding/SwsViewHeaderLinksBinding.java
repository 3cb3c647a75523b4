/*
 * Wraps a header view that holds two links, each made of a text view and an image view inside its
 * own horizontal layout, with a divider view between them. Callers either call inflate, which
 * builds the view tree from the layout resource, or call bind on a view they already have. Both
 * paths end in bind, which looks up the seven required children by ID in a fixed order and hands
 * them to the private constructor. If any child is missing, bind throws instead of returning a
 * partial binding, so every public field is non-null once an instance exists.
 */
package com.fenratia.mobile.auth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenratia.mobile.auth.R;
import com.fenratia.mobile.components.views.SchwabUIImageView;
import com.fenratia.mobile.components.views.SchwabUITextView;

public final class SwsViewHeaderLinksBinding implements ViewBinding {
  /**
   * The root is kept private and returned through getRoot, which lets callers add the whole header
   * to a hierarchy while the children are reached through the public fields.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SchwabUITextView headerLinkBtn1;

  @NonNull
  public final SchwabUITextView headerLinkBtn2;

  @NonNull
  public final View headerLinkDivider;

  @NonNull
  public final SchwabUIImageView headerLinkIcon1;

  @NonNull
  public final SchwabUIImageView headerLinkIcon2;

  @NonNull
  public final LinearLayoutCompat linkLayout1;

  @NonNull
  public final LinearLayoutCompat linkLayout2;

  private SwsViewHeaderLinksBinding(@NonNull ConstraintLayout rootView,
      @NonNull SchwabUITextView headerLinkBtn1, @NonNull SchwabUITextView headerLinkBtn2,
      @NonNull View headerLinkDivider, @NonNull SchwabUIImageView headerLinkIcon1,
      @NonNull SchwabUIImageView headerLinkIcon2, @NonNull LinearLayoutCompat linkLayout1,
      @NonNull LinearLayoutCompat linkLayout2) {
    this.rootView = rootView;
    this.headerLinkBtn1 = headerLinkBtn1;
    this.headerLinkBtn2 = headerLinkBtn2;
    this.headerLinkDivider = headerLinkDivider;
    this.headerLinkIcon1 = headerLinkIcon1;
    this.headerLinkIcon2 = headerLinkIcon2;
    this.linkLayout1 = linkLayout1;
    this.linkLayout2 = linkLayout2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SwsViewHeaderLinksBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent and false means the view is not attached, and no parent layout
    // parameters are applied while inflating.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SwsViewHeaderLinksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here because inflating with attach true would return the parent
    // rather than the new root, and bind would then search the wrong view.
    View root = inflater.inflate(R.layout.sws_view_header_links, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true fails on this call, so callers that ask to attach
      // must supply a parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SwsViewHeaderLinksBinding bind(@NonNull View rootView) {
    // Holds the ID of the most recent lookup, so the error path below can report exactly which
    // child was absent.
    int id;
    // Each failed lookup breaks out of this block, which skips the return and falls through to the
    // exception.
    missingId: {
      id = R.id.header_link_btn_1;
      SchwabUITextView headerLinkBtn1 = ViewBindings.findChildViewById(rootView, id);
      if (headerLinkBtn1 == null) {
        break missingId;
      }

      id = R.id.header_link_btn_2;
      SchwabUITextView headerLinkBtn2 = ViewBindings.findChildViewById(rootView, id);
      if (headerLinkBtn2 == null) {
        break missingId;
      }

      id = R.id.header_link_divider;
      View headerLinkDivider = ViewBindings.findChildViewById(rootView, id);
      if (headerLinkDivider == null) {
        break missingId;
      }

      id = R.id.header_link_icon_1;
      SchwabUIImageView headerLinkIcon1 = ViewBindings.findChildViewById(rootView, id);
      if (headerLinkIcon1 == null) {
        break missingId;
      }

      id = R.id.header_link_icon_2;
      SchwabUIImageView headerLinkIcon2 = ViewBindings.findChildViewById(rootView, id);
      if (headerLinkIcon2 == null) {
        break missingId;
      }

      id = R.id.link_layout_1;
      LinearLayoutCompat linkLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (linkLayout1 == null) {
        break missingId;
      }

      id = R.id.link_layout_2;
      LinearLayoutCompat linkLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (linkLayout2 == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a ConstraintLayout, otherwise it throws
      // ClassCastException.
      return new SwsViewHeaderLinksBinding((ConstraintLayout) rootView, headerLinkBtn1,
          headerLinkBtn2, headerLinkDivider, headerLinkIcon1, headerLinkIcon2, linkLayout1,
          linkLayout2);
    }
    // Reached only through a break; for example, if both buttons exist but the divider does not,
    // id still holds R.id.header_link_divider and that resource name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
