/*
 * Wraps the action_bar_switch_container layout, whose LinearLayout root holds one SwitchCompat, in
 * a binding with typed fields. Both inflate overloads end in bind, which throws a
 * NullPointerException naming the id if the switch is absent.
 */
package com.fenvetro.tdmobile.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvetro.tdmobile.android.R;

public final class ActionBarSwitchContainerBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final SwitchCompat actionBarSwitch;

  public ActionBarSwitchContainerBinding(@NonNull LinearLayout rootView,
      @NonNull SwitchCompat actionBarSwitch) {
    this.rootView = rootView;
    this.actionBarSwitch = actionBarSwitch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActionBarSwitchContainerBinding inflate(@NonNull LayoutInflater inflater) {
    // This one-argument form has no parent, so the root gets no parent layout params and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActionBarSwitchContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to the addView below so that the inflated root, not the parent, is the
    // view that gets bound. A null parent with attachToParent true fails there.
    View root = inflater.inflate(R.layout.action_bar_switch_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActionBarSwitchContainerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.action_bar_switch;
      SwitchCompat actionBarSwitch = ViewBindings.findChildViewById(rootView, id);
      if (actionBarSwitch == null) {
        break missingId;
      }

      return new ActionBarSwitchContainerBinding((LinearLayout) rootView, actionBarSwitch);
    }
    // This is reached only by a break. getResourceName turns the numeric id into a readable
    // package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
