package com.fenvetro.dxmobchart.drawingviewcore.chartmodels.textnote;

import com.fenvetro.dxmobchart.chartviewcore.core.DataKey;
import com.fenvetro.dxmobchart.chartviewcore.core.TextMeasurerFactory;
import com.fenvetro.dxmobchart.drawingviewcore.core.DrawingTouchDetector;
import com.fenvetro.dxmobchart.drawingviewcore.core.model.DrawingPointedModel;

import javax.annotation.Nullable;

/**
 * A view model for text notes.
 */
public class DrawingTextNoteModel extends DrawingPointedModel<DrawingTextNoteDataSource, DrawingTextNoteSettings,
    DrawingTextNotePixelData> {

    /**
     * Constructs a text note model.
     *
     * @param source The data source.
     * @param settings The note settings.
     * @param key The data key.
     * @param measurerFactory The factory for text measurers.
     */
    public DrawingTextNoteModel(DrawingTextNoteDataSource source, DrawingTextNoteSettings settings, DataKey key,
        TextMeasurerFactory measurerFactory) {
        // Each model gets its own pixel computer, because the computer keeps per-note state such
        // as cached lines and widths.
        super(new DrawingTextNotePixelComputer(settings, measurerFactory), source, key);
    }

    @Nullable
    @Override
    public DrawingTouchDetector<DrawingTextNotePixelData> createChartTouchDetector() {
        // Returns a new text note touch detector, so this model never returns null here.
        return new DrawingTextNoteTouchDetector();
    }

}
