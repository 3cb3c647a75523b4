/*
 * Binds the account_item layout to typed fields: the root ConstraintLayout plus four text views
 * and a guideline, each looked up by id. inflate creates the layout and hands it to bind, which
 * checks each required child in turn. bind then builds the binding, or throws a
 * NullPointerException naming the first id it cannot find.
 */
package com.fenvetro.tdmobile.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvetro.tdmobile.android.R;

/**
 * A view binding represents a connection between a {@link View} and its properties. It contains a
 * reference to each view with an ID declared in a given layout file for which the binding was
 * created.
 */
public final class AccountItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView accountCode;

  @NonNull
  public final AppCompatTextView accountName;

  @NonNull
  public final AppCompatTextView defaultLabel;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final AppCompatTextView viewOnlyLabel;

  /**
   * Stores the references without checks; bind is the path that guarantees each one is non-null.
   */
  public AccountItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView accountCode, @NonNull AppCompatTextView accountName,
      @NonNull AppCompatTextView defaultLabel, @NonNull Guideline guideline,
      @NonNull AppCompatTextView viewOnlyLabel) {
    this.rootView = rootView;
    this.accountCode = accountCode;
    this.accountName = accountName;
    this.defaultLabel = defaultLabel;
    this.guideline = guideline;
    this.viewOnlyLabel = viewOnlyLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout parameters are not resolved against any
   * container.
   */
  @NonNull
  public static AccountItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AccountItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so the view is added to the parent exactly once below;
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.account_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AccountItemBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so breaking out of this labeled block leaves id
    // holding the first child not found, and the code after the block reports it.
    missingId: {
      id = R.id.account_code;
      AppCompatTextView accountCode = ViewBindings.findChildViewById(rootView, id);
      if (accountCode == null) {
        break missingId;
      }

      id = R.id.account_name;
      AppCompatTextView accountName = ViewBindings.findChildViewById(rootView, id);
      if (accountName == null) {
        break missingId;
      }

      id = R.id.default_label;
      AppCompatTextView defaultLabel = ViewBindings.findChildViewById(rootView, id);
      if (defaultLabel == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.view_only_label;
      AppCompatTextView viewOnlyLabel = ViewBindings.findChildViewById(rootView, id);
      if (viewOnlyLabel == null) {
        break missingId;
      }

      // The root is cast directly; a root that is not a ConstraintLayout throws ClassCastException
      // rather than the missing-view error.
      return new AccountItemBinding((ConstraintLayout) rootView, accountCode, accountName,
          defaultLabel, guideline, viewOnlyLabel);
    }
    // Reached only through a break; getResourceName gives the full package:id/name form, such as
    // one ending in id/account_code.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
