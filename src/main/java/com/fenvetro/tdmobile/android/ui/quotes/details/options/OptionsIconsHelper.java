package com.fenvetro.tdmobile.android.ui.quotes.details.options;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.annotation.Nullable;

import com.fenvetro.tdmobile.android.R;
import com.fenvetro.tdmobile.android.ui.utils.UiUtils;

/**
 * Static helper that holds functionality for working with Options Screen icons (image resources)
 */
public class OptionsIconsHelper {

	/**
	 * Each getter asks the context for the drawable, so callers may tint the result before use.
	 */
	public static Drawable getBuyDrawable(Context context) {
		return context.getDrawable(R.drawable.order_buy);
	}

	public static Drawable getMixedDrawable(Context context) {
		return context.getDrawable(R.drawable.order_mixed);
	}

	public static Drawable getSellDrawable(Context context) {
		return context.getDrawable(R.drawable.order_sell);
	}

	public static Drawable getPosGreenDrawable(Context context) {
		return context.getDrawable(R.drawable.pos_green);
	}

	public static Drawable getPosGreenRedDrawable(Context context) {
		return context.getDrawable(R.drawable.pos_greenred);
	}

	public static Drawable getPosRedDrawable(Context context) {
		return context.getDrawable(R.drawable.pos_red);
	}

	/**
	 * Method that returns order direction icon depending on parameters
	 * @param context - system context
	 * @param orderDirection - direction value (1 - buy, 2 - sell, 3 - mixed)
	 * @return drawable with order icon
	 */
	@Nullable
	public static Drawable getOrderDrawable(Context context, int orderDirection) {
		// Mixed (3) is tested first and returns an icon with no tint.
		if (orderDirection == 3) {
			return getMixedDrawable(context);
		}
		boolean buy = orderDirection == 1;
		boolean sell = orderDirection == 2;
		// Exactly one of buy or sell must hold; any other value, including 0, gives null.
		if (buy ^ sell) {
			Drawable orderDrawable = buy ? getBuyDrawable(context) : getSellDrawable(context);
			// UiUtils.isGreenValue picks green or red, so which side gets which colour follows
			// that setting, not buy versus sell alone.
			orderDrawable.setTint(context.getResources().getColor(UiUtils.isGreenValue(context, buy) ?
					R.color.tda_green_32 : R.color.tda_red_60));
			return orderDrawable;
		}
		return null;
	}

	/**
	 * Method that returns position direction icon depending on parameters
	 * @param context - system context
	 * @param posDirection - direction value (1 - buy, 2 - sell, 3 - mixed)
	 * @return drawable with position icon
	 */
	@Nullable
	public static Drawable getPosDrawable(Context context, int posDirection) {
		// Mixed (3) uses the two-colour icon, unaffected by colour inversion.
		if (posDirection == 3) {
			return getPosGreenRedDrawable(context);
		}
		boolean buy = posDirection == 1;
		boolean sell = posDirection == 2;
		if (buy ^ sell) {
			// With inverted colours buy shows red and sell shows green.
			boolean invertedColors = UiUtils.isColorsInverted(context);
			if (!invertedColors) {
				return buy ? getPosGreenDrawable(context) : getPosRedDrawable(context);
			} else {
				return buy ? getPosRedDrawable(context) : getPosGreenDrawable(context);
			}
		}
		// Values other than 1, 2 or 3 give null, so the caller's icon is cleared.
		return null;
	}
}
