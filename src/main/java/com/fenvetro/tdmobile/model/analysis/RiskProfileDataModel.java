package com.fenvetro.tdmobile.model.analysis;

import com.fenvetro.tosmobile.api.RiskProfileDataTO;

/**
 * The interface for plain model that provides and dispatches {@link RiskProfileDataTO data from server-side}.
 */
public interface RiskProfileDataModel {
    /**
     * Can be called on every chart recalculation. Returning an equal object avoids rebuilding the
     * plots.
     */
    RiskProfileDataTO getRiskProfileData();
}
