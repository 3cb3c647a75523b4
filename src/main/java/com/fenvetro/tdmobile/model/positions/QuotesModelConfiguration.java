/*
 * Supplies the settings requestQuotesCharts copies into each quotes request for the symbols found
 * in positions: quote columns, calendar flags, spark tick count, and study, custom and public
 * script columns. Setting this source sends a request at once.
 */
package com.fenvetro.tdmobile.model.positions;

import com.fenvetro.mobtr.api.ListTO;
import com.fenvetro.mobtr.api.struct.EnumSetTO;
import com.fenvetro.tosmobile.api.column.CustomScriptColumnTO;
import com.fenvetro.tosmobile.api.column.PublicScriptColumnTO;
import com.fenvetro.tosmobile.api.enums.TOSDecimalFieldEnum;
import com.fenvetro.tosmobile.api.study.StudyColumnTO;

import javax.annotation.Nonnull;

public interface QuotesModelConfiguration {
    @Nonnull
    EnumSetTO<TOSDecimalFieldEnum> getQuotesColumnFields();

    /**
     * Both flags go to setShowCalendarEvents together, in this order.
     */
    boolean getQuotesShowCalendarEvents();
    boolean getQuotesShowFullCalendarEvents();

    int getSparkTicksNumber();

    @Nonnull
    ListTO<StudyColumnTO> getStudyColumnFields();

    @Nonnull
    ListTO<CustomScriptColumnTO> getCustomColumnFields();

    @Nonnull
    ListTO<PublicScriptColumnTO> getPublicScriptColumnFields();
}
