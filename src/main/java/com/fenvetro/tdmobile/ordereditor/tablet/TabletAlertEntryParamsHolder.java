/*
 * Tablet alert parameter holder that drives the threshold input through a spinner numpad. Numpad
 * edits reach onEditTextChanged, which locks the threshold and then runs the shared text-input
 * handling.
 */
package com.fenvetro.tdmobile.ordereditor.tablet;

import android.view.View;

import com.fenvetro.tdmobile.editor.numpad.BaseNumpad;
import com.fenvetro.tdmobile.editor.numpad.NumpadAdapter;
import com.fenvetro.tdmobile.editor.numpad.SpinnerNumpad;
import com.fenvetro.tdmobile.ordereditor.OrderEntryModelProvider;
import com.fenvetro.tdmobile.ordereditor.SingleEntryFragment;
import com.fenvetro.tdmobile.ordereditor.alert.AlertEditorParamsHolder;
import com.fenvetro.tdmobile.ordereditor.params.EditorValidator;

public class TabletAlertEntryParamsHolder extends AlertEditorParamsHolder {

  /**
   * Method reference that sends every numpad edit to onEditTextChanged; the edited text itself is
   * not used there.
   */
  public final BaseNumpad.NumpadListener numpadListener = this::onEditTextChanged;

  public TabletAlertEntryParamsHolder(SingleEntryFragment fragment,
      View rootView,
      View contentView,
      OrderEntryModelProvider modelProvider,
      EditorValidator validator) {
    super(fragment, rootView, contentView, modelProvider, validator);
    // Field initializers run once super returns, so numpadListener is already assigned at this
    // point.
    initializeNumPad();
  }

  @Override
  public BaseNumpad createNumPad() {
    NumpadAdapter adapter = thresholdHolder.createTabletNumpadAdapter();
    // The threshold holder is both the adapter source and the numpad's edit target.
    return new SpinnerNumpad(numpadRoot, adapter, thresholdHolder, numpadListener);
  }

  @Override
  public void requestFocus() {
    thresholdHolder.requestFocus();
  }

  public final void onEditTextChanged(String editText) {
    // Locking first means onTextInputChanged already sees the locked threshold.
    setThresholdLocked(true);
    onTextInputChanged();
  }

}
