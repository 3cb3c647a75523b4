/*
 * Carries the one decoration segment; the field is final, so every getLine call returns the same
 * object the computer rewrites.
 */
package com.fenvetro.tdmobile.chartmodel.analyze.chartmodels.yaxis.decor;

import com.fenvetro.dxmobchart.chartviewcore.core.PixelData;
import com.fenvetro.dxmobchart.chartviewcore.struct.SegmentCoordinates;

public class YAxisDecorPixelData extends PixelData {

    public final SegmentCoordinates line = new SegmentCoordinates();

    public SegmentCoordinates getLine() {
        return line;
    }

}
