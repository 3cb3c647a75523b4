/*
 * Tablet leg parameter holder that disables its numpad at construction and takes its numpad
 * adapter from the quantity input.
 */
package com.fenvetro.tdmobile.ordereditor.tablet;

import android.view.View;

import androidx.lifecycle.LifecycleOwner;

import com.fenvetro.tdmobile.editor.numpad.NumpadAdapter;
import com.fenvetro.tdmobile.ordereditor.legs.LegParamsHolder;
import com.fenvetro.tdmobile.ordereditor.legs.data.LegParamsViewModel;

public class TabletLegParamsHolder extends LegParamsHolder {

  public TabletLegParamsHolder(LegParamsViewModel viewModel, LifecycleOwner lifecycleOwner, View rootView) {
    super(viewModel, lifecycleOwner, rootView);
    setNumpadEnabled(false);
  }

  @Override
  public NumpadAdapter createNumpadAdapter(View container, View optionsScroll) {
    // container and optionsScroll are not used; the quantity holder builds the tablet adapter on
    // its own.
    return qtyHolder.createTabletNumpadAdapter();
  }

}
