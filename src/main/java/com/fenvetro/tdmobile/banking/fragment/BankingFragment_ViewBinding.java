/*
 * Binds BankingFragment's views: the web view, the progress bar, the error view and the bottom
 * sheet container are looked up in the source view, and a missing id fails the binding. A
 * debounced click on the reload view calls onReloadClick, with the listener set through the
 * instrumentation callbacks. unbind reverses all of this.
 */
package com.fenvetro.tdmobile.banking.fragment;

import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.appdynamics.eumagent.runtime.InstrumentationCallbacks;
import com.fenratia.mobile.auth.R;

public class BankingFragment_ViewBinding implements Unbinder {
  public BankingFragment target;

  public View reloadView;

  @UiThread
  public BankingFragment_ViewBinding(final BankingFragment target, View source) {
    this.target = target;

    target.webView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'webView'", WebView.class);
    target.progressBar = Utils.findRequiredView(source, com.fenvetro.tdmobile.android.R.id.progress_bar, "field 'progressBar'");
    target.error = Utils.findRequiredView(source, com.fenvetro.tdmobile.android.R.id.error, "field 'error'");
    target.bottomSheetContainer = Utils.findRequiredViewAsType(source, com.fenvetro.tdmobile.android.R.id.bottom_sheet_container, "field 'bottomSheetContainer'", ViewGroup.class);
    // The reload view is kept in a field only so unbind can remove its click listener.
    reloadView = Utils.findRequiredView(source, com.fenvetro.tdmobile.android.R.id.reload, "method 'onReloadClick'");
    InstrumentationCallbacks.setOnClickListenerCalled(reloadView, new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onReloadClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BankingFragment target = this.target;
    // Unbinding a second time throws, because the first call nulls the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webView = null;
    target.progressBar = null;
    target.error = null;
    target.bottomSheetContainer = null;

    InstrumentationCallbacks.setOnClickListenerCalled(reloadView, null);
    reloadView = null;
  }
}
