/*
 * Holds a label's screen position and text, which the label pixel computer fills.
 */
package com.fenvetro.dxmobchart.chartviewcore.chartmodels.label;

import com.fenvetro.dxmobchart.chartviewcore.core.PixelData;

public class LabelPixelData extends PixelData {

    public float x;
    public float y;

    public String label;


    public LabelPixelData() {
    }

    public LabelPixelData(float x, float y, String label) {
        setValues(x, y, label);
    }


    /**
     * Replaces all three values together, so a reused instance keeps no stale text. The text
     * reference is stored as given.
     */
    public void setValues(float x, float y, String label) {
        this.x = x;
        this.y = y;
        this.label = label;
    }

    public float getX() {
        return x;
    }

    public float getY() {
        return y;
    }

    public String getLabel() {
        return label;
    }


}
