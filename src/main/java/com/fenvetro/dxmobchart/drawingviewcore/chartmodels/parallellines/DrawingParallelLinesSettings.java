/*
 * Parallel-lines settings; all of its behavior is inherited from BaseDrawingSettings.
 */
package com.fenvetro.dxmobchart.drawingviewcore.chartmodels.parallellines;

import com.fenvetro.dxmobchart.drawingviewcore.core.BaseDrawingSettings;

public class DrawingParallelLinesSettings extends BaseDrawingSettings {
}
