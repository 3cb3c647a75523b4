/*
 * Holds the positions beta weighting symbol as a process-wide singleton, persisted under one key
 * in the positions model's data storage. The constructor loads it and maps a missing value to an
 * empty string. The setter stores and flushes only on a change, and the request variant then asks
 * the positions model to send a new request.
 */
package com.fenvetro.tdmobile.android.app.positions;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenvetro.tdmobile.model.DataStorage;
import com.fenvetro.tdmobile.model.PlatformDependentModelFactory;
import com.fenvetro.tdmobile.model.positions.PositionsModel;

public class BetaWeightingConfiguration {

    private static final String BETA_WEIGHTING_KEY = "BETA_WEIGHTING_KEY";

    /**
     * The JVM builds the instance when this holder class is first initialized, on the first
     * getInstance call.
     */
    public abstract static class SingletonHolder {
        public static final BetaWeightingConfiguration instance = new BetaWeightingConfiguration();
    }

    public static BetaWeightingConfiguration getInstance() {
        return SingletonHolder.instance;
    }

    /**
     * Resolved during construction, so PositionsModel and the platform factory must be ready
     * before the first getInstance call.
     */
    public final DataStorage storage =
            PlatformDependentModelFactory.getInstance().getStorage(PositionsModel.getInstance().getPersistentId());

    public String betaWeightingSymbol;

    public BetaWeightingConfiguration() {
        String value = storage.getString(BETA_WEIGHTING_KEY);
        if (value == null) {
            value = "";
        }
        betaWeightingSymbol = value;
    }

    @NonNull
    public String getBetaWeightingSymbol() {
        return betaWeightingSymbol;
    }

    public boolean setBetaWeightingSymbol(@Nullable String value) {
        // A null argument never equals the field, so it always counts as a change and is stored as
        // an empty string.
        if (!betaWeightingSymbol.equals(value)) {
            if (value == null) {
                betaWeightingSymbol = "";
            } else {
                betaWeightingSymbol = value;
            }
            storage.setString(BETA_WEIGHTING_KEY, betaWeightingSymbol);
            storage.flush();
            return true;
        }
        return false;
    }

    public void setBetaWeightingSymbolAndRequest(@Nullable String value) {
        if (setBetaWeightingSymbol(value)) {
            PositionsModel.getInstance().setNeedsSendingRequest();
            PositionsModel.getInstance().sendRequestIfNeeded();
        }
    }
}
