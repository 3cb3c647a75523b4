/*
 * Requests and holds the list of drawing sets for a symbol as a live object shared per id through
 * a LiveObjectRegistry; the no-argument getInstance uses "drawingSetListLO". requestSymbolDrawings
 * sends a request holding only the symbol, and getDrawingSetList returns the current response.
 */
package com.fenvetro.tosmobile.model;

import com.fenvetro.mobtr.model.LiveObject;
import com.fenvetro.mobtr.model.LiveObjectRegistry;
import com.fenvetro.tosmobile.api.drawings.DrawingSetListRequestTO;
import com.fenvetro.tosmobile.api.drawings.DrawingSetListResponseTO;

public class DrawingSetListLO extends LiveObject<DrawingSetListRequestTO, DrawingSetListResponseTO> {

    public static DrawingSetListLO getInstance(String id) {
        return getInstance(LiveObjectRegistry.defaultRegistry(), id);
    }

    public static DrawingSetListLO getInstance() {
        return getInstance("drawingSetListLO");
    }

    /**
     * Reuses the object registered under id or creates and registers one; a different type under
     * that id makes the cast throw.
     */
    public static DrawingSetListLO getInstance(LiveObjectRegistry registry, String id) {
        DrawingSetListLO lo = (DrawingSetListLO) registry.getLiveObject(id);
        if (lo == null) {
            lo = new DrawingSetListLO(id);
            registry.register(lo);
        }
        return lo;
    }

    public DrawingSetListLO(String id) {
        super(id, new DrawingSetListResponseTO());
    }

    public DrawingSetListResponseTO getDrawingSetList() {
        return getCurrent();
    }

    public DrawingSetListRequestTO newDrawingSetListRequest() {
        return newChangeRequest();
    }

    /**
     * The symbol is put into the request as given; null or blank values are not checked here.
     */
    public void requestSymbolDrawings(String symbol) {
        DrawingSetListRequestTO request = newDrawingSetListRequest();
        request.setSymbol(symbol);
        requestChange(request);
    }
}
