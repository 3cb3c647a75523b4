/*
 * Adapts the alert editor's parameter holder to phones by routing threshold input through a custom
 * numpad behind a mask overlay. The constructor binds the overlay to numpadRoot and the threshold
 * edit view, activating input shows the numpad, and the hide method and shown check let the
 * hosting fragment close the numpad on back.
 */
package com.fenvetro.tdmobile.ordereditor.phone;

import android.view.View;

import com.fenvetro.tdmobile.android.R;
import com.fenvetro.tdmobile.android.ui.misc.spinners.EditableSpinnerHolder;
import com.fenvetro.tdmobile.editor.numpad.BaseNumpad;
import com.fenvetro.tdmobile.editor.numpad.NumpadAdapter;
import com.fenvetro.tdmobile.editor.numpad.SpinnerNumpad;
import com.fenvetro.tdmobile.ordereditor.OrderEntryModelProvider;
import com.fenvetro.tdmobile.ordereditor.SingleEntryFragment;
import com.fenvetro.tdmobile.ordereditor.alert.AlertEditorParamsHolder;
import com.fenvetro.tdmobile.ordereditor.params.EditorValidator;
import com.fenvetro.tdmobile.widget.EditableSpinnerMaskView;

public class PhoneAlertEntryParamsHolder extends AlertEditorParamsHolder {

    public final EditableSpinnerMaskView numpadMask;

    public PhoneAlertEntryParamsHolder(SingleEntryFragment parent, View anchorView, View rootView,
                                          OrderEntryModelProvider orderProvider, EditorValidator validator) {
        super(parent, anchorView, rootView, orderProvider, validator);

        // The overlay is looked up in rootView, so the layout must contain mask_overlay; if it is
        // absent, findViewById returns null and the next calls throw.
        numpadMask = rootView.findViewById(R.id.mask_overlay);
        numpadMask.setNumpad(numpadRoot);
        numpadMask.setEditText(thresholdHolder.getEditView());
    }

    @Override
    public BaseNumpad createNumPad() {
        NumpadAdapter adapter = thresholdHolder.createPhoneNumpadAdapter(numpadRoot, numpadMask);
        return new SpinnerNumpad(numpadRoot, adapter, thresholdHolder, editListener);
    }

    @Override
    public void activateInput(EditableSpinnerHolder<?> holder) {
        super.activateInput(holder);
        // The numpad overlay is activated only after the base class has activated the holder.
        showNumPad();
    }

    public void showNumPad() {
        numpadMask.setActive(true);
    }

    public void hideNumPad() {
        numpadMask.setActive(false);
    }

    public boolean isPhoneCustomNumPadShown() {
        // isShown is true only when numpadRoot and all of its ancestors are visible, and this is
        // what back handling checks.
        return numpadRoot.isShown();
    }
}
