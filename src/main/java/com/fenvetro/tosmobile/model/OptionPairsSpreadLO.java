package com.fenvetro.tosmobile.model;

import com.fenvetro.mobtr.api.struct.EnumSetTO;
import com.fenvetro.mobtr.model.LiveObject;
import com.fenvetro.mobtr.model.LiveObjectRegistry;
import com.fenvetro.tosmobile.api.OptionPairsSpreadRequestTO;
import com.fenvetro.tosmobile.api.OptionPairsSpreadResponseTO;

/**
 * Live object for option pair spreads, keyed by its id in a registry; getInstance returns the one
 * registered under an id so callers share it.
 */
public class OptionPairsSpreadLO extends LiveObject<OptionPairsSpreadRequestTO, OptionPairsSpreadResponseTO> {

    public boolean spreadListChanged;

    public OptionPairsSpreadLO(String id, OptionPairsSpreadResponseTO response) {
        super(id, response);
    }

    public OptionPairsSpreadLO(String option_pairs_spread) {
        super(option_pairs_spread, new OptionPairsSpreadResponseTO());
    }

    /**
     * Returns a singleton instance of OptionPairsSpreadLO. Use this version of method to have more flexibility and to
     * support multiple Live Objects.
     *
     * @param id custom id of LiveObject
     */
    public static OptionPairsSpreadLO getInstance(LiveObjectRegistry registry, String id) {
        // The cast throws ClassCastException if another live object type is already registered
        // under this id.
        OptionPairsSpreadLO response = (OptionPairsSpreadLO) registry.getLiveObject(id);
        // Lookup and registration are two steps with no lock here, so two threads racing on a new
        // id could each build an instance.
        if (response == null) {
            response = new OptionPairsSpreadLO(id);
            registry.register(response);
        }
        return response;
    }

    /**
     * Returns a singleton instance of OptionPairsSpreadLO. This version of method uses default registry.
     *
     * @param optionPairsSpreadId custom id of LiveObject
     */
    public static OptionPairsSpreadLO getInstance(String optionPairsSpreadId) {
        return getInstance(LiveObjectRegistry.defaultRegistry(), optionPairsSpreadId);
    }

    @Override
    public void processUpdate(OptionPairsSpreadResponseTO old, OptionPairsSpreadResponseTO current) {
        // True only when the expiration spread pairs differ from the previous response by equals,
        // so updates touching other fields leave it false.
        spreadListChanged = !current.getExpirationSpreadPairs().equals(old.getExpirationSpreadPairs());
    }

    /*
     * Gets the request to update with new values.
     */
    public OptionPairsSpreadRequestTO constructOptionPairsSpreadRequest() {
        return newChangeRequest();
    }

    /*
     * Gets the current model to access it fields.
     */
    public OptionPairsSpreadResponseTO getPairSpreads() {
        return super.getCurrent();
    }

    /*
     * Returns a flag that indicates that last update changes the list of expiration spreads.
     */
    public boolean isSpreadListChanged() {
        return spreadListChanged;
    }

    /**
     * Unsubscribes by requesting empty field sets and an empty underlying symbol.
     */
    public void unsubscribe() {
        // An empty underlying symbol and empty field sets form the request used to stop the
        // subscription.
        OptionPairsSpreadRequestTO optPairIvRequestTO = constructOptionPairsSpreadRequest();
        optPairIvRequestTO.setUnderlyingFields(EnumSetTO.emptyEnumSet());
        optPairIvRequestTO.setOptionFields(EnumSetTO.emptyEnumSet());
        optPairIvRequestTO.setUnderlyingSymbol("");
        requestChange(optPairIvRequestTO);
    }
}
