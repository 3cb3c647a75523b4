/*
 * Static helpers for the chart screen. They snapshot a chart view to a bitmap for sharing, build
 * titles and toasts for styles and time frames, and pick the time zone for a time frame. They also
 * convert packed ARGB ints into the chart library's Color, animate HUD menus in and out, and track
 * the current instrument's price precision. That precision is shared static state:
 * updateCurrentInstrumentPrecision writes it and getInstrumentPrecision reads it, so every caller
 * sees the value from the last update.
 */
package com.fenvetro.tdmobile.android.ui.chart;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenvetro.dxmobchart.chartviewcore.core.settings.Color;
import com.fenvetro.mobtr.api.LongDecimalWide;
import com.fenvetro.mobtr.api.struct.EnumToDecimalMapTO;
import com.fenvetro.tdmobile.android.R;
import com.fenvetro.tdmobile.android.ui.theme.ThemeManager;
import com.fenvetro.tdmobile.android.ui.utils.UiUtils;
import com.fenvetro.tdmobile.chart.ChartStyleModel;
import com.fenvetro.tdmobile.model.chart.ChartStyle;
import com.fenvetro.tdmobile.model.chart.ChartTimeFrame;
import com.fenvetro.tdmobile.quotes.QuoteCells;
import com.fenvetro.tdmobile.utils.animation.AnimatorListenerTemplate;

import java.util.TimeZone;

public class ChartUtils {

	/**
	 * getChartTimeZone returns this zone for daily-period time frames.
	 */
	public static final TimeZone chartTimeZone = TimeZone.getTimeZone("CST6CDT");

	/**
	 * Starts at 0 until the first update; the last call to updateCurrentInstrumentPrecision wins.
	 */
	public static int instrumentPrecision;

	public static void paintWindowBackground(Canvas canvas, View view) {
		Paint background = new Paint();
		background.setStyle(Paint.Style.FILL);
		background.setDither(true);

		Context context = view.getContext();
		// The windowBackground attribute is resolved to a resource id, which is then read as a
		// color.
		int backgroundColor = ThemeManager.getRes(context, android.R.attr.windowBackground);
		background.setColor(context.getResources().getColor(backgroundColor));

		canvas.drawRect(0, 0, canvas.getWidth(), canvas.getHeight(), background);
	}

	public static @Nullable Bitmap getChart(View view, ShareImageSize size) {
		int width = view.getWidth();
		int height = view.getHeight();
		// A view that has not been laid out yet has zero size, so no bitmap is made.
		if (width == 0 || height == 0) {
			return null;
		}

		Resources resources = view.getResources();
		int stroke = resources.getDimensionPixelOffset(R.dimen.chart_sharing_offset);

		// The bitmap adds a stroke-wide margin on each side, filled with the window background,
		// around the view's drawing; a 1000 x 600 view with a 16 px stroke gives 1032 x 632.
		Bitmap bitmap = Bitmap.createBitmap(width + stroke * 2, height + stroke * 2, Bitmap.Config.ARGB_8888);

		Canvas canvas = new Canvas(bitmap);
		paintWindowBackground(canvas, view);
		canvas.clipRect(stroke, stroke, width + stroke, height + stroke);
		canvas.translate(stroke, stroke);
		view.draw(canvas);

		if (size.needToResize()) {
			// Both axes are multiplied by the inverse of this ratio, keeping the aspect ratio; a
			// desired width of 516 against 1032 px gives scale 2 and a 516 x 316 result.
			float scale = bitmap.getWidth() * 1f / size.getDesiredWidth();

			Matrix matrix = new Matrix();
			matrix.postScale(1 / scale, 1 / scale);

			bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
		}
		return bitmap;
	}

	public static Toast getChartTimeFrameFavoritesToast(Context context, ChartTimeFrame timeFrame, int messageId) {
		String text = context.getText(messageId).toString();
		text = String.format(text, getChartTimeFrameTitle(timeFrame));
		return Toast.makeText(context, text, Toast.LENGTH_SHORT);
	}

	public static String getChartStyleTitle(ChartStyle style) {
		String title = style.getName();
		// A null or empty name falls back to the time frame title, which has the form
		// range:aggregation.
		if (TextUtils.isEmpty(title)) {
			ChartTimeFrame timeFrame = style.getTimeframe();
			title = getChartTimeFrameTitle(timeFrame);
		}
		return title;
	}

	public static String getChartTimeFrameTitle(ChartTimeFrame timeFrame) {
		return timeFrame.getDisplayRange() + ":" + timeFrame.getDisplayAggregation();
	}

	public static int getInstrumentPrecision() {
		return instrumentPrecision;
	}

	public static Drawable getTextNoteDrawingIcon(Context context, @DrawableRes int textIcon) {
		Resources resources = context.getResources();
		Bitmap bitmap = BitmapFactory.decodeResource(resources, textIcon);
		BitmapDrawable drawable = new BitmapDrawable(context.getResources(), bitmap);
		int cutColor = ThemeManager.getRes(context, android.R.attr.windowBackground);
		drawable.setTint(context.getResources().getColor(cutColor));
		return drawable;
	}

	public static int getTextNoteIconSize(Context context, Drawable icon) {
		int iconPadding = context.getResources().getDimensionPixelOffset(R.dimen.drawing_textnote_icon_padding);
		return iconPadding * 2 + icon.getIntrinsicWidth();
	}

	@NonNull
	public static TimeZone getChartTimeZone(@Nullable ChartTimeFrame timeFrame) {
		// A null time frame or a tick-aggregated one uses the device default zone; only daily
		// aggregation periods switch to chartTimeZone.
		if (timeFrame != null && !timeFrame.isAggregationByTicks()) {
			if (ChartStyleModel.isDailyPeriod(timeFrame.getAggregationPeriod())) {
				return chartTimeZone;
			}
		}
		return TimeZone.getDefault();
	}

	public static Color getColor(int color) {
		// Each channel is shifted down and masked to one byte, so the sign of an opaque color does
		// not leak in; 0x80FF0000 yields alpha 128, red 255, green 0 and blue 0.
		int alpha = color >> 24 & 0xFF;
		int r = color >> 16 & 0xFF;
		int g = color >> 8 & 0xFF;
		int b = color & 0xFF;
		return new Color(alpha, r, g, b);
	}

	public static Animator getChartMenuAnimator(final View view, final boolean show, final int duration, float pivotX, float pivotY) {
		view.setPivotX(pivotX);
		view.setPivotY(pivotY);
		// Showing animates scale and alpha from 0 to 1 and hiding from 1 to 0, all around the
		// given pivot. The view is made visible when a show starts and hidden only after a hide
		// ends, so it stays on screen for the whole animation.
		float minScale = show ? 0 : 1;
		float maxScale = show ? 1 : 0;
		ObjectAnimator animationX = ObjectAnimator.ofFloat(view, "scaleX", minScale, maxScale);
		ObjectAnimator animationY = ObjectAnimator.ofFloat(view, "scaleY", minScale, maxScale);
		ObjectAnimator alpha = ObjectAnimator.ofFloat(view, "alpha", minScale, maxScale);
		AnimatorSet animatorSet = new AnimatorSet();
		animatorSet.playTogether(animationX, animationY, alpha);
		animatorSet.setDuration(duration);
		animatorSet.addListener(new AnimatorListenerTemplate() {
			@Override
			public void onAnimationStart(Animator animation) {
				if (show) {
					UiUtils.show(view);
				}
			}

			@Override
			public void onAnimationEnd(Animator animation) {
				if (!show) {
					UiUtils.hide(view);
				}
			}
		});
		return animatorSet;
	}

	public static void updateCurrentInstrumentPrecision(EnumToDecimalMapTO map) {
		// A negative precision is treated as undetected: bid is tried first, then last price, then
		// the fixed default.
		instrumentPrecision = LongDecimalWide.getPrecision(map.getLongDecimal(QuoteCells.BID.getField()));
		if (instrumentPrecision < 0) {
			instrumentPrecision = LongDecimalWide.getPrecision(map.getLongDecimal(QuoteCells.LAST.getField()));
		}

		if (instrumentPrecision < 0) {
			// if we can't detect new precision let's use a default value
			instrumentPrecision = 2;
		}
	}
}
