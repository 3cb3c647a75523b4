/*
 * Lockable spinner holder for an order price that starts with an empty decimal value; focusing its
 * text field never opens the soft keyboard.
 */
package com.fenvetro.tdmobile.android.ui.generic.editor.params;

import android.view.View;

import com.fenvetro.tdmobile.android.ui.misc.spinners.DecimalSpinnerValue;
import com.fenvetro.tdmobile.android.ui.misc.spinners.LockableSpinnerHolder;

public class OrderPriceHolder extends LockableSpinnerHolder<Integer> {
    public OrderPriceHolder(View itemView) {
        super(itemView, DecimalSpinnerValue.EMPTY);

        textView.setShowSoftInputOnFocus(false);
    }
}
