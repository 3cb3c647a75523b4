/*
 * Binds the eas_error_fragment layout: a LinearLayout root holding TextViews call_button, message
 * and title and a Button ok_button. inflate builds the tree and passes the root to bind. bind
 * finds the four children in the fixed order call_button, message, ok_button, title. The first one
 * absent stops the search, and its resource name goes into a NullPointerException.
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

public final class EasErrorFragmentBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * callButton is typed TextView, not Button, so the layout may declare it as any TextView
   * subclass, Button included.
   */
  @NonNull
  public final TextView callButton;

  @NonNull
  public final TextView message;

  @NonNull
  public final Button okButton;

  @NonNull
  public final TextView title;

  public EasErrorFragmentBinding(@NonNull LinearLayout rootView, @NonNull TextView callButton,
      @NonNull TextView message, @NonNull Button okButton, @NonNull TextView title) {
    this.rootView = rootView;
    this.callButton = callButton;
    this.message = message;
    this.okButton = okButton;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EasErrorFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EasErrorFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps attaching under this method's control. With
    // attachToParent true, parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.eas_error_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EasErrorFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Each break leaves id at the failing ID. If ok_button is missing, the message names
    // ok_button, and title is never checked.
    missingId: {
      id = R.id.call_button;
      TextView callButton = ViewBindings.findChildViewById(rootView, id);
      if (callButton == null) {
        break missingId;
      }

      id = R.id.message;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.ok_button;
      Button okButton = ViewBindings.findChildViewById(rootView, id);
      if (okButton == null) {
        break missingId;
      }

      // findChildViewById searches only under this rootView, so a title or message with the same
      // ID in another layout does not interfere.
      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or the cast throws ClassCastException.
      return new EasErrorFragmentBinding((LinearLayout) rootView, callButton, message, okButton,
          title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
