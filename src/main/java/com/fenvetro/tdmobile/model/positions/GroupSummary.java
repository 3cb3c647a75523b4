/*
 * Mutable holder for a position group's summary figures: a decimal field map that is set as a
 * whole, and beta-weighting entries indexed by symbol.
 */
package com.fenvetro.tdmobile.model.positions;

import com.fenvetro.mobtr.api.ListTO;
import com.fenvetro.mobtr.api.struct.EnumToDecimalMapTO;
import com.fenvetro.tosmobile.api.BetaWeightingDataTO;
import com.fenvetro.tosmobile.api.enums.TOSDecimalFieldEnum;

import java.util.HashMap;
import java.util.Map;

public class GroupSummary {

    /**
     * The map is final and reused across updates, so a map obtained from the getter reflects later
     * refills.
     */
    public final Map<String, BetaWeightingDataTO> betaWeightingSummaryValues = new HashMap<>();

    public EnumToDecimalMapTO summaryValues;

    public Map<String, BetaWeightingDataTO> getBetaWeightingSummaryValues() {
        return betaWeightingSummaryValues;
    }

    public EnumToDecimalMapTO<TOSDecimalFieldEnum> getSummaryValues() {
        return summaryValues;
    }

    public void setBetaWeightingSummaryValuesList(ListTO<BetaWeightingDataTO> values) {
        // Clearing first makes each call replace the whole set; if two entries share a symbol, the
        // later one wins.
        betaWeightingSummaryValues.clear();
        for (BetaWeightingDataTO betaWeightingData : values) {
            betaWeightingSummaryValues.put(betaWeightingData.getSymbol(), betaWeightingData);
        }
    }

    public void setSummaryValues(EnumToDecimalMapTO<TOSDecimalFieldEnum> summaryValues) {
        this.summaryValues = summaryValues;
    }
}
