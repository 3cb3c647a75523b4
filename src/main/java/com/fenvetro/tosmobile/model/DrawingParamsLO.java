/*
 * Holds the drawing parameters response as a live object shared per id through a
 * LiveObjectRegistry; the no-argument getInstance uses "drawingParamsLO". requestDrawingParams
 * sends a request carrying the id of the current response's change request, and getDrawingParams
 * returns the current response.
 */
package com.fenvetro.tosmobile.model;

import com.fenvetro.mobtr.api.ChangeRequest;
import com.fenvetro.mobtr.model.LiveObject;
import com.fenvetro.mobtr.model.LiveObjectRegistry;
import com.fenvetro.tosmobile.api.drawings.DrawingParamsRequestTO;
import com.fenvetro.tosmobile.api.drawings.DrawingParamsResponseTO;

public class DrawingParamsLO extends LiveObject<DrawingParamsRequestTO, DrawingParamsResponseTO> {

    public static DrawingParamsLO getInstance(String id) {
        return getInstance(LiveObjectRegistry.defaultRegistry(), id);
    }

    public static DrawingParamsLO getInstance() {
        return getInstance("drawingParamsLO");
    }

    public static DrawingParamsLO getInstance(LiveObjectRegistry registry, String id) {
        DrawingParamsLO lo = (DrawingParamsLO) registry.getLiveObject(id);
        if (lo == null) {
            lo = new DrawingParamsLO(id);
            registry.register(lo);
        }
        return lo;
    }

    public DrawingParamsLO(String id) {
        super(id, new DrawingParamsResponseTO());
    }

    public DrawingParamsResponseTO getDrawingParams() {
        return getCurrent();
    }

    /**
     * Builds the request with new instead of the base class factory and copies the id from the
     * current response's change request. A null current response or change request throws
     * NullPointerException.
     */
    public void requestDrawingParams() {
        DrawingParamsRequestTO request = new DrawingParamsRequestTO();
        request.setId(getCurrent().getChangeRequest().getId());
        requestChange(request);
    }
}
