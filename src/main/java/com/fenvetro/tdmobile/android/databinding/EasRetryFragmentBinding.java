/*
 * Binds the eas_retry_fragment layout: a LinearLayout root with TextViews call_button, message and
 * title and Buttons cancel_button and retry_button. inflate creates the tree and hands the root to
 * bind. bind resolves all five children by ID and builds the binding only when every one is
 * present. Otherwise it throws a NullPointerException naming the first missing view, so a binding
 * never holds a null field.
 */
package com.fenvetro.tdmobile.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvetro.tdmobile.android.R;

public final class EasRetryFragmentBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView callButton;

  /**
   * cancelButton and retryButton must be Buttons, while callButton may be any TextView.
   */
  @NonNull
  public final Button cancelButton;

  @NonNull
  public final TextView message;

  @NonNull
  public final Button retryButton;

  @NonNull
  public final TextView title;

  public EasRetryFragmentBinding(@NonNull LinearLayout rootView, @NonNull TextView callButton,
      @NonNull Button cancelButton, @NonNull TextView message, @NonNull Button retryButton,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.callButton = callButton;
    this.cancelButton = cancelButton;
    this.message = message;
    this.retryButton = retryButton;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EasRetryFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form inflates with no parent, so the root receives no container layout
    // params and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EasRetryFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. The parent only supplies layout params, and addView attaches
    // when asked, which requires a non-null parent.
    View root = inflater.inflate(R.layout.eas_retry_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EasRetryFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Five lookups run in field order. If message and title are both missing, only message is
    // reported, because the break happens at the first failure.
    missingId: {
      id = R.id.call_button;
      TextView callButton = ViewBindings.findChildViewById(rootView, id);
      if (callButton == null) {
        break missingId;
      }

      id = R.id.cancel_button;
      Button cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.message;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.retry_button;
      Button retryButton = ViewBindings.findChildViewById(rootView, id);
      if (retryButton == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or the cast throws ClassCastException.
      return new EasRetryFragmentBinding((LinearLayout) rootView, callButton, cancelButton, message,
          retryButton, title);
    }
    // The int ID is converted to its package:type/name string so the exception says which view is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
