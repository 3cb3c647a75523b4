package com.fenvetro.tdmobile.chart.settings.color;

/**
 * Implemented by target fragments that are notified when a color is selected.
 */
public interface ColorSelectionListener {
    /**
     * The color includes the dialog's opacity as its alpha.
     */
    void onColorSelected(int color);
}
