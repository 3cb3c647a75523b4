package com.fenvetro.dxmobchart.drawingviewcore.core.data;

import com.fenvetro.dxmobchart.chartviewcore.core.Identifiable;

/**
 * Base interface for all drawing data, identified by its DataKey.
 */

public interface DrawingData extends Identifiable {
}
