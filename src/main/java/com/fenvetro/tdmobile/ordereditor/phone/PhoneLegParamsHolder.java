/*
 * Phone leg parameter holder that drives quantity entry through a custom numpad, shown by a mask
 * overlay, instead of the system keyboard.
 */
package com.fenvetro.tdmobile.ordereditor.phone;

import android.view.View;
import android.widget.EditText;

import androidx.lifecycle.LifecycleOwner;

import com.fenvetro.tdmobile.android.R;
import com.fenvetro.tdmobile.editor.numpad.NumpadAdapter;
import com.fenvetro.tdmobile.ordereditor.legs.LegParamsHolder;
import com.fenvetro.tdmobile.ordereditor.legs.data.LegParamsViewModel;
import com.fenvetro.tdmobile.widget.EditableSpinnerMaskView;

public class PhoneLegParamsHolder extends LegParamsHolder {

    public EditableSpinnerMaskView numpadMask;

    public PhoneLegParamsHolder(LegParamsViewModel viewModel, LifecycleOwner lifecycleOwner, View view) {
        super(viewModel, lifecycleOwner, view);
    }

    @Override
    public NumpadAdapter createNumpadAdapter(View rootView, View anchorView) {
        EditText editText = qtyHolder.getEditView();
        // Turning off the soft keyboard on focus and long-press actions keeps the system keyboard
        // and its text menus from opening over the custom numpad.
        editText.setShowSoftInputOnFocus(false);
        editText.setLongClickable(false);
        numpadMask = rootView.findViewById(R.id.mask_overlay);
        numpadMask.setNumpad(anchorView);
        numpadMask.setEditText(editText);
        return qtyHolder.createPhoneNumpadAdapter(anchorView, numpadMask);
    }

    @Override
    public boolean isSideButtonVisible() {
        return false; // The side button is never shown on phone
    }

    @Override
    public void setNumpadVisible(boolean visible) {
        // numpadMask is assigned only in createNumpadAdapter, so this must not run before the
        // adapter has been created.
        numpadMask.setActive(visible);
    }
}
