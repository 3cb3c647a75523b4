package com.fenvetro.dxmobchart.drawingviewcore.chartmodels.textnote;

import com.fenvetro.dxmobchart.drawingviewcore.core.PointedDrawingDataSource;
import com.fenvetro.dxmobchart.drawingviewcore.core.source.PointedDrawingSource;

/**
 * A view model data source for text notes.
 */
public class DrawingTextNoteDataSource extends PointedDrawingDataSource<PointedDrawingSource> {

    /**
     * Constructs a text note data source.
     *
     * @param source The point source.
     */
    public DrawingTextNoteDataSource(PointedDrawingSource source) {
        // The point source supplies the single anchor point that the note is placed at.
        super(source);
    }

}
