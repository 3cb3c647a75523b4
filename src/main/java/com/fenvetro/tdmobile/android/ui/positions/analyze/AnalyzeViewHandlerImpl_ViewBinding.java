/*
 * Binding for AnalyzeViewHandlerImpl. The constructor resolves eight required views, then an
 * optional footer with a debounced click listener that calls onFooterClicked. Last come the
 * optional app bar and collapsing toolbar, which are null when absent. unbind nulls every field
 * and detaches the footer listener, and it can run only once.
 */
package com.fenvetro.tdmobile.android.ui.positions.analyze;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.appdynamics.eumagent.runtime.InstrumentationCallbacks;
import com.fenvetro.tdmobile.android.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;

public class AnalyzeViewHandlerImpl_ViewBinding implements Unbinder {
  public AnalyzeViewHandlerImpl target;

  /**
   * Holds the footer separately so that unbind can still detach its listener after target.footer
   * has been cleared.
   */
  public View footerView;

  @UiThread
  public AnalyzeViewHandlerImpl_ViewBinding(final AnalyzeViewHandlerImpl target, View source) {
    this.target = target;

    View view;
    target.tabStrip = Utils.findRequiredViewAsType(source, R.id.analyze_tab_pager, "field 'tabStrip'", TabLayout.class);
    target.slicesButtonBar = Utils.findRequiredView(source, R.id.slices_menu, "field 'slicesButtonBar'");
    target.chartSection = Utils.findRequiredView(source, R.id.chart_section, "field 'chartSection'");
    target.slicesSection = Utils.findRequiredView(source, R.id.slices_section, "field 'slicesSection'");
    target.slicesConfigButton = Utils.findRequiredView(source, R.id.analyze_header_change_columns_btn, "field 'slicesConfigButton'");
    target.progressView = Utils.findRequiredView(source, R.id.progress, "field 'progressView'");
    target.emptyView = Utils.findRequiredViewAsType(source, R.id.empty, "field 'emptyView'", TextView.class);
    target.contentView = Utils.findRequiredView(source, R.id.content, "field 'contentView'");
    // The footer is optional: if it is missing, target.footer is null, no listener is set and
    // footerView stays null.
    view = source.findViewById(R.id.footer);
    target.footer = view;
    if (view != null) {
      footerView = view;
      // The listener is registered through the instrumentation callback helper rather than
      // directly on the view. The debouncing listener drops rapid repeat clicks.
      InstrumentationCallbacks.setOnClickListenerCalled(view, new DebouncingOnClickListener() {
        @Override
        public void doClick(View clickedView) {
          target.onFooterClicked();
        }
      });
    }
    // Optional lookups return null when the id is absent, so layouts without an app bar still
    // bind.
    target.appBarLayout = Utils.findOptionalViewAsType(source, R.id.appbar, "field 'appBarLayout'", AppBarLayout.class);
    target.collapsingToolbarLayout = Utils.findOptionalViewAsType(source, R.id.collapsing_toolbar, "field 'collapsingToolbarLayout'", CollapsingToolbarLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AnalyzeViewHandlerImpl target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabStrip = null;
    target.slicesButtonBar = null;
    target.chartSection = null;
    target.slicesSection = null;
    target.slicesConfigButton = null;
    target.progressView = null;
    target.emptyView = null;
    target.contentView = null;
    target.footer = null;
    target.appBarLayout = null;
    target.collapsingToolbarLayout = null;

    // Removing the listener drops the anonymous listener's reference to the handler, and
    // footerView is reset so the listener is not detached twice.
    if (footerView != null) {
      InstrumentationCallbacks.setOnClickListenerCalled(footerView, null);
      footerView = null;
    }
  }
}
