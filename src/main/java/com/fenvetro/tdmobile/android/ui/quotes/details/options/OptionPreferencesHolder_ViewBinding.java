/*
 * Butter Knife binding that looks up eight child views of an options-preferences layout and stores
 * them in an OptionPreferencesHolder, then clears them on unbind. The constructor runs on the UI
 * thread with the inflated view as source. unbind can succeed only once, because a second call
 * finds target null and throws.
 */
package com.fenvetro.tdmobile.android.ui.quotes.details.options;

import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenvetro.tdmobile.android.R;

public class OptionPreferencesHolder_ViewBinding implements Unbinder {
  public OptionPreferencesHolder target;

  @UiThread
  public OptionPreferencesHolder_ViewBinding(OptionPreferencesHolder target, View source) {
    this.target = target;

    // Every lookup here is required. A missing id makes Butter Knife throw, and the AsType
    // variants also fail when the view is not a TextView or Spinner. The quoted text only shows up
    // in that failure message.
    target.spreadButton = Utils.findRequiredView(source, R.id.spread, "field 'spread'");
    target.strikesButton = Utils.findRequiredView(source, R.id.strikes, "field 'strikes'");
    target.exchangeButton = Utils.findRequiredView(source, R.id.exchange, "field 'exchange'");
    target.spreadDivider = Utils.findRequiredView(source, R.id.spread_divider, "field 'spreadDivider'");
    target.spreadNameView = Utils.findRequiredViewAsType(source, R.id.spread_name, "field 'spreadName'", TextView.class);
    target.spreadSpinnerView = Utils.findRequiredView(source, R.id.spread_spinner, "field 'spreadSpinner'");
    target.strikesSpinner = Utils.findRequiredViewAsType(source, R.id.strikes_spinner, "field 'strikesSpinner'", Spinner.class);
    target.exchangeSpinner = Utils.findRequiredViewAsType(source, R.id.exchange_spinner, "field 'exchangeSpinner'", Spinner.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OptionPreferencesHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.spreadButton = null;
    target.strikesButton = null;
    target.exchangeButton = null;
    target.spreadDivider = null;
    target.spreadNameView = null;
    target.spreadSpinnerView = null;
    target.strikesSpinner = null;
    target.exchangeSpinner = null;
  }
}
