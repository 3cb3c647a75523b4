/*
 * Binds the check-type selector layout, whose root is a toggle group holding two required buttons.
 * inflate loads the layout and passes its root to bind, or callers can call bind directly on a
 * view that is already inflated. bind searches the root's children for each button and throws a
 * NullPointerException naming the first id it cannot find. The same toggle group is exposed twice,
 * as rootView and as checkTypeSelector.
 */
package com.fenratia.mobile.remotecheckdeposit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;
import com.fenratia.mobile.remotecheckdeposit.R;

public final class RdcCheckTypeSelectorLayoutBinding implements ViewBinding {
  @NonNull
  public final MaterialButtonToggleGroup rootView;

  @NonNull
  public final MaterialButton checkTypeCorporateThirdParty;

  @NonNull
  public final MaterialButton checkTypePersonal;

  @NonNull
  public final MaterialButtonToggleGroup checkTypeSelector;

  public RdcCheckTypeSelectorLayoutBinding(@NonNull MaterialButtonToggleGroup rootView,
      @NonNull MaterialButton checkTypeCorporateThirdParty,
      @NonNull MaterialButton checkTypePersonal,
      @NonNull MaterialButtonToggleGroup checkTypeSelector) {
    this.rootView = rootView;
    this.checkTypeCorporateThirdParty = checkTypeCorporateThirdParty;
    this.checkTypePersonal = checkTypePersonal;
    this.checkTypeSelector = checkTypeSelector;
  }

  @Override
  @NonNull
  public MaterialButtonToggleGroup getRoot() {
    return rootView;
  }

  @NonNull
  public static RdcCheckTypeSelectorLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RdcCheckTypeSelectorLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for it. Attaching stays
    // false here and is done by addView below, so the root is added at most once.
    View root = inflater.inflate(R.layout.rdc_check_type_selector_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RdcCheckTypeSelectorLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the last id looked up, so after a break it names the missing button. The
    // labeled block lets each failed lookup jump straight to the single throw.
    missingId: {
      id = R.id.check_type_corporate_third_party;
      MaterialButton checkTypeCorporateThirdParty = ViewBindings.findChildViewById(rootView, id);
      if (checkTypeCorporateThirdParty == null) {
        break missingId;
      }

      id = R.id.check_type_personal;
      MaterialButton checkTypePersonal = ViewBindings.findChildViewById(rootView, id);
      if (checkTypePersonal == null) {
        break missingId;
      }

      // The selector is the root itself, so it is cast rather than searched for among the
      // children. A root of any other type throws ClassCastException here.
      MaterialButtonToggleGroup checkTypeSelector = (MaterialButtonToggleGroup) rootView;

      return new RdcCheckTypeSelectorLayoutBinding((MaterialButtonToggleGroup) rootView,
          checkTypeCorporateThirdParty, checkTypePersonal, checkTypeSelector);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
