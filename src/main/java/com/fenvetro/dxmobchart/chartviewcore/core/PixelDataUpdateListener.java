/*
 * Callback registered with a data model to react to pixel data updates.
 */
package com.fenvetro.dxmobchart.chartviewcore.core;

public interface PixelDataUpdateListener {

    void onUpdatePixelData();

}
