/*
 * Binds a layout with a LinearLayout root holding a TextView, empty_text, and a Button,
 * start_chat_button, both found by id. inflate creates the view, optionally attaches it to parent,
 * and calls bind. bind looks up the two children in order and builds the binding, or throws naming
 * the first missing id.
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

public final class SupportChatEmptyViewBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView emptyText;

  @NonNull
  public final Button startChatButton;

  public SupportChatEmptyViewBinding(@NonNull LinearLayout rootView, @NonNull TextView emptyText,
      @NonNull Button startChatButton) {
    this.rootView = rootView;
    this.emptyText = emptyText;
    this.startChatButton = startChatButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SupportChatEmptyViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SupportChatEmptyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the explicit addView below controls attaching. A null parent with
    // attachToParent true throws NullPointerException.
    View root = inflater.inflate(R.layout.support_chat_empty_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SupportChatEmptyViewBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup stores its id and breaks to the shared throw. If both views are missing,
    // the message names empty_text because it is checked first.
    missingId: {
      TextView emptyText = ViewBindings.findChildViewById(rootView, R.id.empty_text);
      if (emptyText == null) {
        id = R.id.empty_text;
        break missingId;
      }

      // The result is cast to Button on assignment, so a view of another class under this id
      // throws ClassCastException rather than reporting a missing id.
      Button startChatButton = ViewBindings.findChildViewById(rootView, R.id.start_chat_button);
      if (startChatButton == null) {
        id = R.id.start_chat_button;
        break missingId;
      }

      // Only reached when both lookups succeed. The root must be a LinearLayout or the cast
      // throws.
      return new SupportChatEmptyViewBinding((LinearLayout) rootView, emptyText, startChatButton);
    }
    // getResourceName gives a package:type/entry string for the numeric id, which is appended to
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
