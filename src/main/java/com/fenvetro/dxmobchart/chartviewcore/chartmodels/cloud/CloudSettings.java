/*
 * Cloud display settings: visibility plus separate fill paints for when the first or the second
 * graph is on top.
 */
package com.fenvetro.dxmobchart.chartviewcore.chartmodels.cloud;

import com.fenvetro.dxmobchart.chartviewcore.chartmodels.HidableSettings;
import com.fenvetro.dxmobchart.chartviewcore.core.settings.FillPaint;

public class CloudSettings implements HidableSettings {
    public boolean visible = true;
    public FillPaint firstGraphOnTopFillPaint = new FillPaint();
    public FillPaint secondGraphOnTopFillPaint = new FillPaint();

    /**
     * super.clone makes a shallow copy, so both paint fields are replaced with their own clone()
     * results instead of the shared references.
     */
    @Override
    public CloudSettings clone() throws CloneNotSupportedException {
        CloudSettings clone = (CloudSettings)super.clone();
        clone.firstGraphOnTopFillPaint = firstGraphOnTopFillPaint.clone();
        clone.secondGraphOnTopFillPaint = secondGraphOnTopFillPaint.clone();
        return clone;
    }

    public FillPaint getFirstGraphOnTopFillPaint() {
        return firstGraphOnTopFillPaint;
    }

    public FillPaint getSecondGraphOnTopFillPaint() {
        return secondGraphOnTopFillPaint;
    }

    @Override
    public boolean isVisible() {
        return visible;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }
}
