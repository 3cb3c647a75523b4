/*
 * Minimal drawing model contract: the wrapped DrawingTO plus its guid, name and metadata, which
 * DrawingModelImpl forwards directly to that object.
 */
package com.fenvetro.tosmobile.api.drawings.models.base;

import com.fenvetro.tosmobile.api.drawings.DrawingMetaTO;
import com.fenvetro.tosmobile.api.drawings.DrawingTO;

public interface IDrawingModel {

    DrawingTO getDrawingTO();

    /**
     * GUID that identifies the drawing.
     */
    String getGuid();
    void setGuid(String guid);
    String getName();
    void setName(String name);
    DrawingMetaTO getMetaData();
    void setMetaData(DrawingMetaTO metaTO);
}
