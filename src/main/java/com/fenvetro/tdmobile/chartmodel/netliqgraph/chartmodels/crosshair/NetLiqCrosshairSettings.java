/*
 * Crosshair settings extended with separate text paints for the databox value, date and cash event
 * lines, plus a databox padding value.
 */
package com.fenvetro.tdmobile.chartmodel.netliqgraph.chartmodels.crosshair;

import com.fenvetro.dxmobchart.chartviewcore.chartmodels.crosshair.CrosshairSettings;
import com.fenvetro.dxmobchart.chartviewcore.core.settings.TextPaint;

public class NetLiqCrosshairSettings extends CrosshairSettings {

    public TextPaint databoxCashValueTextPaint = new TextPaint();
    public TextPaint databoxDateTextPaint = new TextPaint();
    public TextPaint databoxCashEventTextPaint = new TextPaint();
    public float databoxHorizontalTextPadding;

    /**
     * The cast holds only if super.clone returns an instance of this class. Each paint is then
     * cloned, so changing the copy's paints leaves the original's untouched. The float padding
     * needs no such step.
     */
    @Override
    public CrosshairSettings clone() throws CloneNotSupportedException {
        NetLiqCrosshairSettings clone = (NetLiqCrosshairSettings) super.clone();
        clone.databoxCashValueTextPaint = databoxCashValueTextPaint.clone();
        clone.databoxDateTextPaint = databoxDateTextPaint.clone();
        clone.databoxCashEventTextPaint = databoxCashEventTextPaint.clone();
        return clone;
    }

    public TextPaint getDataboxCashValueTextPaint() {
        return databoxCashValueTextPaint;
    }

    public TextPaint getDataboxDateTextPaint() {
        return databoxDateTextPaint;
    }

    public TextPaint getDataboxCashEventTextPaint() {
        return databoxCashEventTextPaint;
    }

    public float getDataboxHorizontalTextPadding() {
        return databoxHorizontalTextPadding;
    }

    public void setDataboxHorizontalTextPadding(float databoxHorizontalTextPadding) {
        this.databoxHorizontalTextPadding = databoxHorizontalTextPadding;
    }
}
