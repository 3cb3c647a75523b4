/*
 * Base for canvas drawers typed by a pixel-data type and a settings type. It keeps the settings it
 * was built with and calls applySettings once during construction. Subclasses implement draw,
 * which receives pixel data already in screen space.
 */
package com.fenvetro.dxmobchart.droid.base.drawers;

import android.graphics.Canvas;

import com.fenvetro.dxmobchart.chartviewcore.chartmodels.Settings;
import com.fenvetro.dxmobchart.chartviewcore.core.CoreDrawer;
import com.fenvetro.dxmobchart.chartviewcore.core.PixelData;

@SuppressWarnings("WeakerAccess")
public abstract class Drawer<TPixelData extends PixelData, TSettings extends Settings> implements CoreDrawer {

	protected TSettings settings;

	public Drawer(TSettings settings) {
		this.settings = settings;
		applySettings();
	}

	/**
	 * Draws using pixelData (with values translated to screen space).
	 */
	public abstract void draw(Canvas canvas, TPixelData pixelData);

	public TSettings getSettings() {
		return settings;
	}
}
