/*
 * Extends DrawingDrawer with one shared line paint for drawings made of plain lines.
 * applySettings(PaintRegistry) first lets the base class build its control-point and label paints.
 * It then builds linePaint from the settings' done-mode line paint and registers it, and
 * subclasses read that paint through getLinePaint() while drawing.
 */
package com.fenvetro.dxmobchart.drawingview.core.entities;

import android.graphics.Paint;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenvetro.dxmobchart.drawingviewcore.core.BaseDrawingSettings;
import com.fenvetro.dxmobchart.drawingviewcore.core.DrawingPixelData;
import com.fenvetro.dxmobchart.droid.base.PaintHelper;
import com.fenvetro.dxmobchart.droid.base.PaintRegistry;

public class BaseDrawingDrawer<TPixelData extends DrawingPixelData, TSettings extends BaseDrawingSettings>
        extends DrawingDrawer<TPixelData, TSettings> {
    //region fields
    @Nullable
    public Paint linePaint;
    //endregion

    public BaseDrawingDrawer(@NonNull TSettings settings) {
        super(settings);
    }

    @Override
    public void applySettings(@NonNull PaintRegistry paintRegistry) {
        super.applySettings(paintRegistry);

        linePaint = PaintHelper.createPaintFromLinePaint(getSettings().getDoneModeLinePaint());
        paintRegistry.register(linePaint);
    }

    /**
     * Returns null until applySettings has run.
     */
    @Nullable
    public Paint getLinePaint() {
        return linePaint;
    }
}
