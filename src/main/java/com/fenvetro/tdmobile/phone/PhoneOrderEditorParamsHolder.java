/*
 * Phone version of the order editor parameter holder. It routes numeric input through an on-screen
 * numpad inside the parent's keyboard mask view instead of the system keyboard. Activating an
 * input shows the numpad and points the mask view at that input's edit view. createNumPad builds a
 * spinner numpad from the current activeInput, so an input must be active before it is called. The
 * numpad is shown and hidden by switching the mask view's active flag.
 */
package com.fenvetro.tdmobile.phone;

import android.view.View;

import androidx.annotation.Nullable;

import com.fenvetro.tdmobile.android.ui.misc.spinners.EditableSpinnerHolder;
import com.fenvetro.tdmobile.editor.numpad.BaseNumpad;
import com.fenvetro.tdmobile.editor.numpad.NumpadAdapter;
import com.fenvetro.tdmobile.editor.numpad.SpinnerNumpad;
import com.fenvetro.tdmobile.ordereditor.OrderEntryModelProvider;
import com.fenvetro.tdmobile.ordereditor.SingleEntryFragment;
import com.fenvetro.tdmobile.ordereditor.order.OrderEditorParamsHolder;
import com.fenvetro.tdmobile.ordereditor.params.EditorValidator;
import com.fenvetro.tdmobile.ordereditor.riskprofile.RiskProfileViewHolder;

public class PhoneOrderEditorParamsHolder extends OrderEditorParamsHolder {

	public PhoneOrderEditorParamsHolder(SingleEntryFragment parent, View root, View numPadRoot,
										OrderEntryModelProvider provider,
										@Nullable RiskProfileViewHolder riskProfileViewHolder,
										EditorValidator validator) {
		super(parent, root, numPadRoot, provider, riskProfileViewHolder, validator);
	}

	@Override
	public void activateInput(EditableSpinnerHolder<?> input) {
		super.activateInput(input);
		// The numpad is shown before the mask view is given the new edit view.
		showNumPad();
		parent.getKeyboardMaskView().setEditText(input.getEditView());
	}

	@Override
	public BaseNumpad createNumPad() {
		// The adapter is built by the active input itself, so each input type can supply its own
		// phone numpad.
		NumpadAdapter adapter = activeInput.createPhoneNumpadAdapter(numPadRoot, parent.getKeyboardMaskView());
		return new SpinnerNumpad(numPadRoot, adapter, activeInput, editListener);
	}

	public void hideNumPad() {
		parent.getKeyboardMaskView().setActive(false);
	}

	public boolean isPhoneCustomNumPadShown() {
		// View.isShown also checks the ancestors' visibility, so this can return false while the
		// mask view is still flagged active.
		return numPadRoot.isShown();
	}

	public void showNumPad() {
		parent.getKeyboardMaskView().setActive(true);
	}
}
