/*
 * Binds the disclosures footer section layout, which exposes only its LinearLayoutCompat root and
 * no child views. inflate passes the inflated root to bind, which rejects null and then casts it.
 */
package com.fenratia.mobile.components.databinding;

import com.fenratia.mobile.components.R;

public final class SchwabUiDisclosuresFooterSectionBinding implements androidx.viewbinding.ViewBinding {
  @androidx.annotation.NonNull
  public final androidx.appcompat.widget.LinearLayoutCompat rootView;

  public SchwabUiDisclosuresFooterSectionBinding(
      @androidx.annotation.NonNull androidx.appcompat.widget.LinearLayoutCompat rootView) {
    this.rootView = rootView;
  }

  @Override
  @androidx.annotation.NonNull
  public androidx.appcompat.widget.LinearLayoutCompat getRoot() {
    return rootView;
  }

  @androidx.annotation.NonNull
  public static SchwabUiDisclosuresFooterSectionBinding inflate(
      @androidx.annotation.NonNull android.view.LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null because addView is called on it. When it
   * is false, parent only supplies layout params.
   */
  @androidx.annotation.NonNull
  public static SchwabUiDisclosuresFooterSectionBinding inflate(
      @androidx.annotation.NonNull android.view.LayoutInflater inflater,
      @androidx.annotation.Nullable android.view.ViewGroup parent, boolean attachToParent) {
    android.view.View root = inflater.inflate(R.layout.schwab_ui_disclosures_footer_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static SchwabUiDisclosuresFooterSectionBinding bind(@androidx.annotation.NonNull android.view.View rootView) {
    // This check is needed because casting null would succeed and produce a binding with a null
    // root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type raises ClassCastException here.
    return new SchwabUiDisclosuresFooterSectionBinding((androidx.appcompat.widget.LinearLayoutCompat) rootView);
  }
}
