/*
 * Finds the position of a symbol in the position list held by a PositionsLO.
 */
package com.fenvetro.tdmobile.model;

import com.fenvetro.tosmobile.api.InstrumentTO;
import com.fenvetro.tosmobile.api.PositionsResponseTO;
import com.fenvetro.tosmobile.model.PositionsLO;

public class PositionsHelper {

    /**
     * Scans positions in order and returns the index of the first instrument whose symbol equals
     * the argument, or -1 when none does, including when the list is empty.
     */
    public static int resolveSymbol(PositionsLO positionsLO, String symbol) {
        PositionsResponseTO positions = positionsLO.getPositions();
        int count = positions.getPositionCount();
        for (int i = 0; i < count; i++) {
            InstrumentTO item = positions.getPositionInstrument(i);
            if (item.getSymbol().equals(symbol)) {
                return i;
            }
        }
        return -1;
    }
}
