/*
 * Wraps the change_password_fragment layout: a hint text view plus three child views, each turned
 * into a RegistrationFieldViewBinding for the current, new and confirmation password fields. Both
 * inflate methods end in bind. bind looks the children up in order under the root and binds each
 * field view as soon as it is found. It either returns a fully populated instance or throws a
 * NullPointerException naming the first id it could not find. An exception raised inside a nested
 * bind call propagates at once, before the remaining lookups run.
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

/**
 * A view binding class for the layout file {@code change_password_fragment.xml}.
 */
public final class ChangePasswordFragmentBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView expiredPasswordHint;

  /**
   * The three password fields are separate RegistrationFieldViewBinding instances, each over its
   * own child view.
   */
  @NonNull
  public final RegistrationFieldViewBinding passwordCurrent;

  @NonNull
  public final RegistrationFieldViewBinding passwordNew;

  @NonNull
  public final RegistrationFieldViewBinding passwordNewConfirm;

  public ChangePasswordFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull TextView expiredPasswordHint, @NonNull RegistrationFieldViewBinding passwordCurrent,
      @NonNull RegistrationFieldViewBinding passwordNew,
      @NonNull RegistrationFieldViewBinding passwordNewConfirm) {
    this.rootView = rootView;
    this.expiredPasswordHint = expiredPasswordHint;
    this.passwordCurrent = passwordCurrent;
    this.passwordNew = passwordNew;
    this.passwordNewConfirm = passwordNewConfirm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChangePasswordFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChangePasswordFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters. Attaching is done by hand because inflating
    // with attachToRoot true would return the parent rather than the layout's root, and bind needs
    // the root.
    View root = inflater.inflate(R.layout.change_password_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChangePasswordFragmentBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the view currently being searched, so after a break it names the missing one, for
    // example password_new when only that child is absent.
    missingId: {
      id = R.id.expired_password_hint;
      TextView expiredPasswordHint = ViewBindings.findChildViewById(rootView, id);
      if (expiredPasswordHint == null) {
        break missingId;
      }

      id = R.id.password_current;
      View passwordCurrent = ViewBindings.findChildViewById(rootView, id);
      if (passwordCurrent == null) {
        break missingId;
      }
      // Binding happens right after the lookup, so a failure inside this field's layout is raised
      // before password_new is even looked up.
      RegistrationFieldViewBinding binding_passwordCurrent = RegistrationFieldViewBinding.bind(passwordCurrent);

      id = R.id.password_new;
      View passwordNew = ViewBindings.findChildViewById(rootView, id);
      if (passwordNew == null) {
        break missingId;
      }
      RegistrationFieldViewBinding binding_passwordNew = RegistrationFieldViewBinding.bind(passwordNew);

      id = R.id.password_new_confirm;
      View passwordNewConfirm = ViewBindings.findChildViewById(rootView, id);
      if (passwordNewConfirm == null) {
        break missingId;
      }
      RegistrationFieldViewBinding binding_passwordNewConfirm = RegistrationFieldViewBinding.bind(passwordNewConfirm);

      // Requires the inflated root to be a LinearLayout, otherwise a ClassCastException is thrown.
      return new ChangePasswordFragmentBinding((LinearLayout) rootView, expiredPasswordHint,
          binding_passwordCurrent, binding_passwordNew, binding_passwordNewConfirm);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
