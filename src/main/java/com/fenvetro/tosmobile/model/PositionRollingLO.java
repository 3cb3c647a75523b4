/*
 * Asks for rolling or closing options for a list of positions and keeps the latest response.
 * requestRollingOptions and requestClosingOptions differ only in the flag they pass to
 * requestPositions. requestPositions fills a request from constructRequest and sends it through
 * requestChange, and getRollingResponse reads the result back.
 */
package com.fenvetro.tosmobile.model;

import com.fenvetro.mobtr.api.ListTO;
import com.fenvetro.mobtr.model.LiveObject;
import com.fenvetro.mobtr.model.LiveObjectRegistry;
import com.fenvetro.tosmobile.api.PositionItemTO;
import com.fenvetro.tosmobile.api.rolling.PositionRollingRequestTO;
import com.fenvetro.tosmobile.api.rolling.PositionRollingResponseTO;

/**
 * This Live Object requests rolling or closing options for selected positions and stores the response.
 */
public class PositionRollingLO extends LiveObject<PositionRollingRequestTO, PositionRollingResponseTO> {

    public PositionRollingLO(String id) {
        super(id, new PositionRollingResponseTO());
    }

    public static PositionRollingLO getInstance() {
        return getInstance("PositionRolling");
    }

    public static PositionRollingLO getInstance(String id) {
        // This always uses the default registry; this class has no registry overload.
        LiveObjectRegistry registry = LiveObjectRegistry.defaultRegistry();
        PositionRollingLO response = (PositionRollingLO) registry.getLiveObject(id);
        if (response == null) {
            response = new PositionRollingLO(id);
            registry.register(response);
        }
        return response;
    }

    public void requestRollingOptions(ListTO<PositionItemTO> positions) {
        requestPositions(positions, false);
    }

    public void requestClosingOptions(ListTO<PositionItemTO> positions) {
        requestPositions(positions, true);
    }

    /**
     * The parameter is a raw ListTO, so element types are not checked here. Only the two wrappers
     * above restrict the list to PositionItemTO. isClosing set to true asks for closing options,
     * and false asks for rolling options.
     */
    public final void requestPositions(ListTO positions, boolean isClosing) {
        PositionRollingRequestTO request = constructRequest();
        request.setPositionClosing(isClosing);
        request.setPositions(positions);
        requestChange(request);
    }

    /**
     * Gets the request to update with new values.
     */
    public PositionRollingRequestTO constructRequest() {
        return newChangeRequest();
    }

    /**
     * Gets the current model to access it fields.
     */
    public PositionRollingResponseTO getRollingResponse() {
        return super.getCurrent();
    }

    @Override
    public boolean isActiveAfterResponseStateChanged() {
        return false;
    }
}
