/*
 * Oval settings; everything, including the background flag, comes from
 * DrawingWithBackgroundSettings.
 */
package com.fenvetro.dxmobchart.drawingviewcore.chartmodels.oval;

import com.fenvetro.dxmobchart.drawingviewcore.DrawingWithBackgroundSettings;

public class DrawingOvalSettings extends DrawingWithBackgroundSettings {
}
