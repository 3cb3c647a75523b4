/*
 * Rectangle settings that inherit the background option from DrawingWithBackgroundSettings
 * unchanged.
 */
package com.fenvetro.dxmobchart.drawingviewcore.chartmodels.rectangle;

import com.fenvetro.dxmobchart.drawingviewcore.DrawingWithBackgroundSettings;

public class DrawingRectangleSettings extends DrawingWithBackgroundSettings {

}
