/*
 * Default text note data: a pointed drawing data bound to a data key, adding nothing beyond its
 * base class and the note interface.
 */
package com.fenvetro.dxmobchart.drawingviewcore.chartmodels.textnote;

import com.fenvetro.dxmobchart.chartviewcore.core.DataKey;
import com.fenvetro.dxmobchart.drawingviewcore.core.data.defaultimpl.DefaultPointedDrawingData;

/**
 * Default text note drawing data.
 */
public class DefaultDrawingTextNoteData extends DefaultPointedDrawingData implements DrawingTextNoteData {

    public DefaultDrawingTextNoteData(DataKey key) {
        super(key);
    }

}
