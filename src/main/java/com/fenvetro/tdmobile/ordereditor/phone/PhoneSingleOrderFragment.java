/*
 * Phone single-order editor. It builds the phone parameter holder together with a risk profile
 * holder, provides no default cost view, closes the custom numpad on back, and titles the screen
 * from the order. Stock templates show their description with no subtitle. Other orders show the
 * underlying symbol, and when the description is displayed, the legs description becomes the
 * subtitle.
 */
package com.fenvetro.tdmobile.ordereditor.phone;

import android.view.View;

import com.fenvetro.tdmobile.ordereditor.SingleEntryFragment;
import com.fenvetro.tdmobile.ordereditor.order.GenericOrderFragment;
import com.fenvetro.tdmobile.ordereditor.params.CostViewHolder;
import com.fenvetro.tdmobile.ordereditor.params.EditorParamsHolder;
import com.fenvetro.tdmobile.ordereditor.params.EditorValidator;
import com.fenvetro.tdmobile.phone.PhoneOrderEditorParamsHolder;

public class PhoneSingleOrderFragment extends GenericOrderFragment {

    @Override
    public EditorParamsHolder createParamsHolder(SingleEntryFragment parent, View anchorView, View rootView, EditorValidator validator) {
        return new PhoneOrderEditorParamsHolder(parent, rootView, anchorView, getOrderProvider(),
                createRiskProfileHolder(anchorView), validator);
    }

    @Override
    public CostViewHolder initDefaultCostViewHolder(View rootView) {
        return null;
    }

    @Override
    public boolean onBackPressed() {
        if (((PhoneOrderEditorParamsHolder) paramsHolder).isPhoneCustomNumPadShown()) {
            ((PhoneOrderEditorParamsHolder) paramsHolder).hideNumPad();
            return true;
        }
        return super.onBackPressed();
    }

    @Override
    public CharSequence getActionBarTitle() {
        // An invalid provider falls back to the base title; otherwise the title is chosen the same
        // way as in showOrderDescription.
        if (getOrderProvider().isInvalid()) {
            return super.getActionBarTitle();
        } else {
            return getOrder().isStockTemplate() ? getOrderDescription(true) : getOrder().getUnderlyingSymbol();
        }
    }

    @Override
    public void onOrderCorrupted() {
        // Replaces the base handling without calling super, so the corrupted order is only hidden
        // from the side menu.
        hideOrderFromSideMenu();
    }

    @Override
    public void showOrderDescription() {
        super.showOrderDescription();
        if (getOrder().isStockTemplate()) {
            setTitle(getOrderDescription(true));
            setSubtitle(null);
        } else {
            setTitle(getOrder().getUnderlyingSymbol());
            setSubtitle(getOrder().getLegsDescription());
        }
    }
}
