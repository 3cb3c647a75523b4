/*
 * Wraps a layout whose root is itself the custom client summary header view, and exposes that one
 * view under two field names. The inflate overloads inflate the layout and hand the root to bind.
 * bind checks the root for null, casts it and builds the binding without any child lookups.
 */
package com.fenratia.mobile.components.databinding;

import com.fenratia.mobile.components.R;

public final class SchwabUiClientSummaryHeaderViewBinding implements androidx.viewbinding.ViewBinding {
  @androidx.annotation.NonNull
  public final com.fenratia.mobile.components.views.SchwabUIClientSummaryHeaderView rootView;

  /**
   * This is the same instance as rootView, set from the cast root in bind.
   */
  @androidx.annotation.NonNull
  public final com.fenratia.mobile.components.views.SchwabUIClientSummaryHeaderView clientSummaryHeader;

  public SchwabUiClientSummaryHeaderViewBinding(
      @androidx.annotation.NonNull com.fenratia.mobile.components.views.SchwabUIClientSummaryHeaderView rootView,
      @androidx.annotation.NonNull com.fenratia.mobile.components.views.SchwabUIClientSummaryHeaderView clientSummaryHeader) {
    this.rootView = rootView;
    this.clientSummaryHeader = clientSummaryHeader;
  }

  @Override
  @androidx.annotation.NonNull
  public com.fenratia.mobile.components.views.SchwabUIClientSummaryHeaderView getRoot() {
    return rootView;
  }

  @androidx.annotation.NonNull
  public static SchwabUiClientSummaryHeaderViewBinding inflate(
      @androidx.annotation.NonNull android.view.LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false. The view is inflated unattached and
   * added afterwards, so it still receives layout params from parent.
   */
  @androidx.annotation.NonNull
  public static SchwabUiClientSummaryHeaderViewBinding inflate(
      @androidx.annotation.NonNull android.view.LayoutInflater inflater,
      @androidx.annotation.Nullable android.view.ViewGroup parent, boolean attachToParent) {
    android.view.View root = inflater.inflate(R.layout.schwab_ui_client_summary_header_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static SchwabUiClientSummaryHeaderViewBinding bind(@androidx.annotation.NonNull android.view.View rootView) {
    // Casting null would pass silently, so this check is what keeps a null root out of the
    // binding.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // If the layout's root is some other view type, this cast throws ClassCastException.
    com.fenratia.mobile.components.views.SchwabUIClientSummaryHeaderView clientSummaryHeader = (com.fenratia.mobile.components.views.SchwabUIClientSummaryHeaderView) rootView;

    return new SchwabUiClientSummaryHeaderViewBinding((com.fenratia.mobile.components.views.SchwabUIClientSummaryHeaderView) rootView,
        clientSummaryHeader);
  }
}
