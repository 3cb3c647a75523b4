/*
 * Supplies the settings requestPositions reads for each positions request: an extra beta weighting
 * symbol, which is skipped when empty, the grouping and arrange-by modes, the calendar events
 * flag, and the columns requested in addition to the fixed fields.
 */
package com.fenvetro.tdmobile.model.positions;

import com.fenvetro.mobtr.api.struct.EnumSetTO;
import com.fenvetro.tosmobile.api.enums.TOSDecimalFieldEnum;
import com.fenvetro.tosmobile.api.positionsgrouping.BalancesArrangeByEnum;
import com.fenvetro.tosmobile.api.positionsgrouping.PositionsGroupingModeEnum;

import javax.annotation.Nonnull;

public interface PositionsModelConfiguration {
    @Nonnull
    String getBetaWeightingSymbol();

    @Nonnull
    PositionsGroupingModeEnum getGroupByMode();

    @Nonnull
    BalancesArrangeByEnum getArrangeByMode();

    boolean getShowCalendarEvents();

    @Nonnull
    EnumSetTO<TOSDecimalFieldEnum> getColumnFields();
}
