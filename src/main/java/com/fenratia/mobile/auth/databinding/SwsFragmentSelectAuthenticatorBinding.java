/*
 * Wraps one inflated select-authenticator layout, holding typed references to its scroll root, its
 * constraint container, its list and its title. Callers either inflate the layout through inflate,
 * which hands the new tree to bind, or pass an existing tree straight to bind. bind looks up the
 * three child views in a fixed order and builds the object only when every one is present;
 * otherwise it throws, naming the first missing id.
 */
package com.fenratia.mobile.auth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenratia.mobile.auth.R;

public final class SwsFragmentSelectAuthenticatorBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ConstraintLayout selectAuthenticatorFragment;

  @NonNull
  public final RecyclerView selectAuthenticatorList;

  @NonNull
  public final AppCompatTextView selectAuthenticatorTitle;

  private SwsFragmentSelectAuthenticatorBinding(@NonNull ScrollView rootView,
      @NonNull ConstraintLayout selectAuthenticatorFragment,
      @NonNull RecyclerView selectAuthenticatorList,
      @NonNull AppCompatTextView selectAuthenticatorTitle) {
    this.rootView = rootView;
    this.selectAuthenticatorFragment = selectAuthenticatorFragment;
    this.selectAuthenticatorList = selectAuthenticatorList;
    this.selectAuthenticatorTitle = selectAuthenticatorTitle;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static SwsFragmentSelectAuthenticatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SwsFragmentSelectAuthenticatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach set to false lets the layout take parent's layout
    // params while still returning the inflated root rather than parent, which bind needs; parent
    // must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.sws_fragment_select_authenticator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SwsFragmentSelectAuthenticatorBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // On a miss, break leaves id holding the failing lookup's id, so the code after the block can
    // name it; reaching that code always means some view was missing.
    missingId: {
      id = R.id.select_authenticator_fragment;
      ConstraintLayout selectAuthenticatorFragment = ViewBindings.findChildViewById(rootView, id);
      if (selectAuthenticatorFragment == null) {
        break missingId;
      }

      id = R.id.select_authenticator_list;
      RecyclerView selectAuthenticatorList = ViewBindings.findChildViewById(rootView, id);
      if (selectAuthenticatorList == null) {
        break missingId;
      }

      id = R.id.select_authenticator_title;
      AppCompatTextView selectAuthenticatorTitle = ViewBindings.findChildViewById(rootView, id);
      if (selectAuthenticatorTitle == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ScrollView; any other root type fails here with
      // ClassCastException.
      return new SwsFragmentSelectAuthenticatorBinding((ScrollView) rootView,
          selectAuthenticatorFragment, selectAuthenticatorList, selectAuthenticatorTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
