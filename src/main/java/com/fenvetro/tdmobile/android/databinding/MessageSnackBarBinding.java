/*
 * Gives typed access to the message_snack_bar layout: a LinearLayout root with a message TextView,
 * a postfix TextView and a button TextView. inflate inflates it unattached, optionally adds it to
 * parent, and calls bind. bind looks up message, message_postfix and snack_bar_button in that
 * order and throws on the first absent one. The snackBar field is the root itself rather than a
 * looked-up child.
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

public final class MessageSnackBarBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView message;

  @NonNull
  public final TextView messagePostfix;

  @NonNull
  public final LinearLayout snackBar;

  @NonNull
  public final TextView snackBarButton;

  public MessageSnackBarBinding(@NonNull LinearLayout rootView, @NonNull TextView message,
      @NonNull TextView messagePostfix, @NonNull LinearLayout snackBar,
      @NonNull TextView snackBarButton) {
    this.rootView = rootView;
    this.message = message;
    this.messagePostfix = messagePostfix;
    this.snackBar = snackBar;
    this.snackBarButton = snackBarButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MessageSnackBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessageSnackBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the LinearLayout root that bind casts; with
    // attachToParent true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.message_snack_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessageSnackBarBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.message;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.message_postfix;
      TextView messagePostfix = ViewBindings.findChildViewById(rootView, id);
      if (messagePostfix == null) {
        break missingId;
      }

      // snackBar is the root cast, so it and rootView are one object. This cast sits between two
      // lookups, so a root that is not a LinearLayout fails only after message and message_postfix
      // are found.
      LinearLayout snackBar = (LinearLayout) rootView;

      id = R.id.snack_bar_button;
      TextView snackBarButton = ViewBindings.findChildViewById(rootView, id);
      if (snackBarButton == null) {
        break missingId;
      }

      return new MessageSnackBarBinding((LinearLayout) rootView, message, messagePostfix, snackBar,
          snackBarButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
