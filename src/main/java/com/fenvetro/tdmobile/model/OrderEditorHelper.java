package com.fenvetro.tdmobile.model;

import com.fenvetro.tosmobile.api.OrderSideTO;

import java.util.List;

/**
 * Picks the list position whose side matches both direction and open/close.
 */
public class OrderEditorHelper {
    /**
     * find side index by isBuy and isOpen
     * @param orderSides list of order sides
     * @param isBuy is buy
     * @param isOpen is open
     * @return index
     * @throws IllegalStateException if index not found
     */
    public static int findActionIndex(List orderSides, boolean isBuy, boolean isOpen) {
        // Elements are cast to OrderSideTO, so any other element type throws ClassCastException.
        // The first match wins when entries are duplicated.
        int count = orderSides.size();
        for (int i = 0; i < count; i++) {
            OrderSideTO orderSide = (OrderSideTO) orderSides.get(i);
            if (orderSide.isBuy() == isBuy && orderSide.isOpen() == isOpen) {
                return i;
            }
        }

        throw new IllegalStateException("can't find action");
    }
}
