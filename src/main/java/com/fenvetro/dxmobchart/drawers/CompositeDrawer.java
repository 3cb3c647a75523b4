/*
 * Passes each drawer call on to a fixed list of child drawers that share one pixel-data type and
 * one settings type, so several drawers act as one. It keeps no settings of its own and passes
 * null to the base class. Children are kept in constructor-argument order.
 */
package com.fenvetro.dxmobchart.drawers;

import android.graphics.Canvas;

import com.fenvetro.dxmobchart.chartviewcore.chartmodels.Settings;
import com.fenvetro.dxmobchart.chartviewcore.core.PixelData;
import com.fenvetro.dxmobchart.droid.base.drawers.Drawer;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class CompositeDrawer<TPixelData extends PixelData, TSettings extends Settings> extends Drawer<TPixelData, TSettings> {
    public final List<Drawer<TPixelData, TSettings>> drawers = new ArrayList<>(2);

    public CompositeDrawer(Drawer<TPixelData, TSettings>... drawers) {
        super(null);
        this.drawers.addAll(Arrays.asList(drawers));
    }

    @Override
    public void applySettings() {
        // May be called from the super constructor before the list is initialized.
        if (drawers == null) return;
        for (int i = 0; i < drawers.size(); i++) {
            drawers.get(i).applySettings();
        }
    }

    @Override
    public void draw(Canvas canvas, TPixelData pixelData) {
        // Children draw in list order, so a later drawer paints over an earlier one on the same
        // canvas.
        for (int i = 0; i < drawers.size(); i++) {
            drawers.get(i).draw(canvas, pixelData);
        }
    }


}
