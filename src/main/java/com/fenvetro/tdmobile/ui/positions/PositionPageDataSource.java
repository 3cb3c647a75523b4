/*
 * Gives PositionPage indexed access to positions, their count and instrument lookup, and lets it
 * detach itself.
 */
package com.fenvetro.tdmobile.ui.positions;

import com.fenvetro.mobtr.api.DecimalFieldMapTO;
import com.fenvetro.tosmobile.api.InstrumentTO;

public interface PositionPageDataSource {
	public InstrumentTO getInstrument(int positionIndex);
    public DecimalFieldMapTO getPositionValues(int positionIndex);
    /**
     * PositionPage treats -1 as "instrument no longer listed".
     */
    public int resolveInstrument(InstrumentTO instrument);
	public void unsubscribe(PositionPage positionPage);
	public int getPositionsCount();
}
