/*
 * Tablet order-entry parameter holder that passes the optional risk-profile holder to its base
 * class and builds a spinner numpad around whichever input is active. Focus requests also go to
 * that active input, and are skipped when there is none.
 */
package com.fenvetro.tdmobile.ordereditor.tablet;

import android.view.View;

import androidx.annotation.Nullable;

import com.fenvetro.tdmobile.editor.numpad.BaseNumpad;
import com.fenvetro.tdmobile.editor.numpad.NumpadAdapter;
import com.fenvetro.tdmobile.editor.numpad.SpinnerNumpad;
import com.fenvetro.tdmobile.ordereditor.OrderEntryModelProvider;
import com.fenvetro.tdmobile.ordereditor.SingleEntryFragment;
import com.fenvetro.tdmobile.ordereditor.order.OrderEditorParamsHolder;
import com.fenvetro.tdmobile.ordereditor.params.EditorValidator;
import com.fenvetro.tdmobile.ordereditor.riskprofile.RiskProfileViewHolder;

public class TabletOrderEntryParamsHolder extends OrderEditorParamsHolder {

  public TabletOrderEntryParamsHolder(SingleEntryFragment fragment,
                                      View rootView,
                                      View contentView,
                                      OrderEntryModelProvider modelProvider,
                                      @Nullable RiskProfileViewHolder riskProfileViewHolder,
                                      EditorValidator validator) {
    super(fragment, rootView, contentView, modelProvider, riskProfileViewHolder, validator);
  }

  @Override
  public BaseNumpad createNumPad() {
    // Unlike requestFocus, this dereferences activeInput without a null check, so an input must be
    // active before the numpad is created. The same input supplies the adapter and receives edits,
    // which are reported to editListener.
    NumpadAdapter adapter = activeInput.createTabletNumpadAdapter();
    return new SpinnerNumpad(numPadRoot, adapter, activeInput, editListener);
  }

  @Override
  public void requestFocus() {
    if (activeInput != null) activeInput.requestFocus();
  }
}
