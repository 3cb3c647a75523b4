/*
 * Static helpers for the analyze screen: dates a number of days from today, alternating table row
 * colors, an inclusive range test and the full list of price slice configurations.
 */
package com.fenvetro.tdmobile.android.ui.positions.analyze;

import android.content.Context;

import androidx.annotation.ColorInt;

import com.fenvetro.tdmobile.android.R;
import com.fenvetro.tdmobile.android.ui.utils.UiUtils;
import com.fenvetro.tdmobile.calendar.data.DMYDate;
import com.fenvetro.tdmobile.model.analysis.PriceSlicesConfiguration;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Set;

public class AnalyzeUtils {

	public static DMYDate getExpirationDate(int days) {
		// Starts from the current date in the default time zone; Calendar.add carries into later
		// months, so three days after January 30 gives February 2, and negative days move back.
		Calendar calendar = Calendar.getInstance();
		calendar.add(Calendar.DAY_OF_MONTH, days);
		return  new DMYDate(calendar);
	}

	public static List<DMYDate> getExpirationDates(Set<Integer> days) {
		List<DMYDate> result = new ArrayList<>();
		// Gives one date per entry, in the set's iteration order.
		for (Integer day : days) {
			result.add(getExpirationDate(day));
		}
		return result;
	}

	public static int getSliceTableCellColor(Context context, boolean isSelected, int position) {
		@ColorInt int primary = UiUtils.getColor(context, R.attr.backgroundSecondary);
		@ColorInt int secondary = UiUtils.getColor(context, R.attr.backgroundPrimary);

		// Even rows, starting at 0, get backgroundSecondary and odd rows get backgroundPrimary,
		// which gives striped rows.
		if (position % 2 == 0) {
			return primary;
		} else {
			return secondary;
		}
	}


	public static boolean valueInRange(double value, double min, double max) {
		// Both ends count as inside, so valueInRange(5, 5, 10) is true; when min is greater than
		// max the result is false.
		return (min <= value) && (value <= max);
	}

	public static List<PriceSlicesConfiguration> getPriceSliceConfigurations() {
		List<PriceSlicesConfiguration> configurations = new ArrayList<>();
		// Reads indexes 0 up to getCount() - 1 and keeps the configurations in that order.
		for (int i = 0; i < PriceSlicesConfiguration.getCount(); i++) {
			configurations.add(PriceSlicesConfiguration.get(i));
		}
		return configurations;
	}
}
