/*
 * ButterKnife binding for AnalyzeActionBarViewHandler. The constructor resolves eight views under
 * the given source view: the beta symbol container, text and icon, the balances icon, the search
 * menu item, the spinner title and subtitle, and the arrow button. Each lookup is required and
 * throws if the id is absent or the view has the wrong type. unbind nulls all eight fields and the
 * target, and a second call throws IllegalStateException. The constructor takes two arguments, so
 * the caller always supplies the root view to search.
 */
package com.fenvetro.tdmobile.android.ui.positions.analyze;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenvetro.tdmobile.android.R;

public class AnalyzeActionBarViewHandler_ViewBinding implements Unbinder {
  public AnalyzeActionBarViewHandler target;

  @UiThread
  public AnalyzeActionBarViewHandler_ViewBinding(AnalyzeActionBarViewHandler target, View source) {
    this.target = target;

    // The container, icons and search item are bound as plain View; only the texts and the arrow
    // are cast to TextView or ImageView.
    target.betaSymbolContainer = Utils.findRequiredView(source, R.id.beta_symbol_container, "field 'betaSymbolContainer'");
    target.betaSymbolText = Utils.findRequiredViewAsType(source, R.id.beta_symbol_text, "field 'betaSymbolText'", TextView.class);
    target.betaSymbolIcon = Utils.findRequiredView(source, R.id.beta_symbol_icon, "field 'betaSymbolIcon'");
    target.balancesIcon = Utils.findRequiredView(source, R.id.balances_icon, "field 'balancesIcon'");
    target.menuSearch = Utils.findRequiredView(source, R.id.menu_search, "field 'menuSearch'");
    target.spinnerTitleView = Utils.findRequiredViewAsType(source, R.id.spinner_title, "field 'spinnerTitleView'", TextView.class);
    target.spinnerSubtitleView = Utils.findRequiredViewAsType(source, R.id.spinner_subtitle, "field 'spinnerSubtitleView'", TextView.class);
    target.arrowView = Utils.findRequiredViewAsType(source, R.id.arrow_button, "field 'arrowView'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AnalyzeActionBarViewHandler target = this.target;
    // The target is cleared before the fields, so a repeated unbind fails here without touching
    // the handler again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.betaSymbolContainer = null;
    target.betaSymbolText = null;
    target.betaSymbolIcon = null;
    target.balancesIcon = null;
    target.menuSearch = null;
    target.spinnerTitleView = null;
    target.spinnerSubtitleView = null;
    target.arrowView = null;
  }
}
