/*
 * Binds the accounts_settings_fragment layout to typed fields: a FrameLayout container and an
 * EmptyRecyclerView list. inflate creates the layout and passes its root to bind. bind finds both
 * children, or throws naming the first one it could not find.
 */
package com.fenvetro.tdmobile.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvetro.tdmobile.android.R;
import com.fenvetro.tdmobile.android.ui.widget.recycler.EmptyRecyclerView;

public final class AccountsSettingsFragmentBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final FrameLayout genericFragmentContent;

  @NonNull
  public final EmptyRecyclerView list;

  public AccountsSettingsFragmentBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout genericFragmentContent, @NonNull EmptyRecyclerView list) {
    this.rootView = rootView;
    this.genericFragmentContent = genericFragmentContent;
    this.list = list;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AccountsSettingsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AccountsSettingsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the parent only contributes layout params. With
    // attachToParent true the root is added manually, which needs a non-null parent.
    View root = inflater.inflate(R.layout.accounts_settings_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AccountsSettingsFragmentBinding bind(@NonNull View rootView) {
    int id;
    // On any null lookup, break jumps past the constructor call to the throw below, with id still
    // holding the id that failed. genericFragmentContent is checked before list.
    missingId: {
      id = R.id.generic_fragment_content;
      FrameLayout genericFragmentContent = ViewBindings.findChildViewById(rootView, id);
      if (genericFragmentContent == null) {
        break missingId;
      }

      // This is the platform id android.R.id.list. The found view is assigned as an
      // EmptyRecyclerView, so the layout must declare that type under this id.
      id = android.R.id.list;
      EmptyRecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      return new AccountsSettingsFragmentBinding((FrameLayout) rootView, genericFragmentContent,
          list);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
