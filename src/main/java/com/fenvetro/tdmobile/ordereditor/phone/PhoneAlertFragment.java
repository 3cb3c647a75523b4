/*
 * Phone alert editor fragment that uses the phone alert parameter holder and lets back close the
 * custom numpad before normal back handling runs.
 */
package com.fenvetro.tdmobile.ordereditor.phone;

import android.view.View;

import com.fenvetro.tdmobile.ordereditor.SingleEntryFragment;
import com.fenvetro.tdmobile.ordereditor.alert.GenericAlertFragment;
import com.fenvetro.tdmobile.ordereditor.params.EditorParamsHolder;
import com.fenvetro.tdmobile.ordereditor.params.EditorValidator;

public class PhoneAlertFragment extends GenericAlertFragment {

    @Override
    public EditorParamsHolder createParamsHolder(SingleEntryFragment parent, View anchorView, View rootView, EditorValidator validator) {
        return new PhoneAlertEntryParamsHolder(parent, rootView, anchorView, getOrderProvider(), validator);
    }

    @Override
    public boolean onBackPressed() {
        // The cast relies on paramsHolder coming from createParamsHolder. Returning true consumes
        // the press, so the numpad closes and the editor stays open.
        if (((PhoneAlertEntryParamsHolder) paramsHolder).isPhoneCustomNumPadShown()) {
            ((PhoneAlertEntryParamsHolder) paramsHolder).hideNumPad();
            return true;
        }
        return super.onBackPressed();
    }
}
