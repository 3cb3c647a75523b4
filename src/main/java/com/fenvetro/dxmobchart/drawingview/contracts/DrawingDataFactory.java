/*
 * Builds the DrawingData instance for a given DataKey through a single method that implementations
 * supply.
 */
package com.fenvetro.dxmobchart.drawingview.contracts;

import androidx.annotation.NonNull;

import com.fenvetro.dxmobchart.chartviewcore.core.DataKey;
import com.fenvetro.dxmobchart.drawingviewcore.core.data.DrawingData;

public interface DrawingDataFactory {
    DrawingData createDrawingData(@NonNull DataKey key);
}
