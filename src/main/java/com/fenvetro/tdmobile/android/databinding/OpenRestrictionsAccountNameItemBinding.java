/*
 * Binds the open_restrictions_account_name_item layout, whose root TextView is also exposed as
 * marginCallAccountName, so both fields refer to one view. No id lookup is done; bind only
 * null-checks and casts the root.
 */
package com.fenvetro.tdmobile.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fenvetro.tdmobile.android.R;

public final class OpenRestrictionsAccountNameItemBinding implements ViewBinding {
  @NonNull
  public final TextView rootView;

  @NonNull
  public final TextView marginCallAccountName;

  public OpenRestrictionsAccountNameItemBinding(@NonNull TextView rootView,
      @NonNull TextView marginCallAccountName) {
    this.rootView = rootView;
    this.marginCallAccountName = marginCallAccountName;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static OpenRestrictionsAccountNameItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OpenRestrictionsAccountNameItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the parent can still supply layout params; the addView call
    // below attaches the view only on request.
    View root = inflater.inflate(R.layout.open_restrictions_account_name_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OpenRestrictionsAccountNameItemBinding bind(@NonNull View rootView) {
    // Needed because casting null succeeds silently; without this check a null root would end up
    // in both fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout's root is not a TextView.
    TextView marginCallAccountName = (TextView) rootView;

    return new OpenRestrictionsAccountNameItemBinding((TextView) rootView, marginCallAccountName);
  }
}
