/*
 * Mutable set of zoom and spacing values. DefaultIndexGuide keeps a reference to it rather than a
 * copy: the min and max limits are read on each width change, and the expansion values on each
 * content-end computation.
 */
package com.fenvetro.dxmobchart.chartviewcore.helpers.defaultimpl;

import com.fenvetro.dxmobchart.chartviewcore.chartmodels.Settings;

/**
 * Zoom settings of {@link DefaultIndexGuide}. Widths and the additional space are in pixels; the
 * expansion space is a number of indexes (bars) left free after the last data index.
 */
public class DefaultIndexesGuideSettings implements Settings {
    /**
     * Read only when the settings are handed to the guide, so a later change applies after
     * setSettings is called again.
     */
    public float indexWidth;
    /**
     * A limit of 0 or less turns that bound off in the guide's clamp; with min 4 and max 0, a
     * width of 2 becomes 4 and 500 stays 500.
     */
    public float minIndexWidth;
    public float maxIndexWidth;
    public float rightExpansionSpaceIdX;
    /**
     * Divided by the current index width to get indexes: with right inset 20, this set to 40 and
     * width 8, the content end moves 40 / 8 = 5 indexes past the expansion.
     */
    public float minRightAdditionalSpace;

    @Override
    public DefaultIndexesGuideSettings clone() throws CloneNotSupportedException {
        return (DefaultIndexesGuideSettings) super.clone();
    }

    public float getIndexWidth() {
        return indexWidth;
    }

    public void setIndexWidth(float indexWidth) {
        this.indexWidth = indexWidth;
    }

    public float getMinIndexWidth() {
        return minIndexWidth;
    }

    public void setMinIndexWidth(float minIndexWidth) {
        this.minIndexWidth = minIndexWidth;
    }

    public float getMaxIndexWidth() {
        return maxIndexWidth;
    }

    public void setMaxIndexWidth(float maxIndexWidth) {
        this.maxIndexWidth = maxIndexWidth;
    }

    public float getRightExpansionSpaceIdX() {
        return rightExpansionSpaceIdX;
    }

    public void setRightExpansionSpaceIdX(float rightExpansionSpaceIdX) {
        this.rightExpansionSpaceIdX = rightExpansionSpaceIdX;
    }

    public float getMinRightAdditionalSpace() {
        return minRightAdditionalSpace;
    }

    public void setMinRightAdditionalSpace(float minRightAdditionalSpace) {
        this.minRightAdditionalSpace = minRightAdditionalSpace;
    }
}
