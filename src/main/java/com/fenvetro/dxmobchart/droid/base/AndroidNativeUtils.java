/*
 * Supplies the core chart code with the Android screen density and with text measurers; each
 * createTextMeasurer call builds a new AndroidTextMeasurer with its own Paint.
 */
package com.fenvetro.dxmobchart.droid.base;

import android.content.Context;
import android.content.res.Resources;

import com.fenvetro.dxmobchart.chartviewcore.core.NativeUtils;
import com.fenvetro.dxmobchart.chartviewcore.core.settings.TextPaint;
import com.fenvetro.dxmobchart.chartviewcore.tools.TextMeasurer;

public class AndroidNativeUtils implements NativeUtils {

	public final float density;

	public static int dpToPx(Resources res, int dp) {
		// The cast truncates toward zero: 3 dp at density 1.5 gives 4.5 and returns 4.
		return (int)(dp * res.getDisplayMetrics().density);
	}

	public AndroidNativeUtils(Context context) {
		this.density = context.getResources().getDisplayMetrics().density;
	}

	@Override
	public float getScreenDensity() {
		return density;
	}

	@Override
	public TextMeasurer createTextMeasurer(float textSize) {
		return new AndroidTextMeasurer(textSize);
	}

	@Override
	public TextMeasurer createTextMeasurer(TextPaint paint) {
		return new AndroidTextMeasurer(paint);
	}
}
