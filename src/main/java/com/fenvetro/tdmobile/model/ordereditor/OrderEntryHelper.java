package com.fenvetro.tdmobile.model.ordereditor;

import com.fenvetro.mobtr.api.Decimal;
import com.fenvetro.mobtr.api.LongDecimalWide;
import com.fenvetro.tosmobile.api.ListWithSelectionTO;
import com.fenvetro.tosmobile.api.OrderTypeTO;
import com.fenvetro.tosmobile.api.QuantityLinkEnum;
import com.fenvetro.tosmobile.api.enums.FractionalTypeEnum;
import com.fenvetro.tosmobile.util.Fractional;

/**
 * Helper class to provide work with order entry layout.
 */
public class OrderEntryHelper {
	/**
	 * Converts value to percents and compose a value from a double, which is multiplied by 100.
	 */
	public static int toPercent(final int value) {
		// NaN and infinite values pass through unchanged.
		if (Decimal.isNaN(value) || Decimal.isInfinite(value)) {
			return value;
		}
		double val = Decimal.toDouble(value) * 100;
		// Multiplying by 100 moves two digits left of the point, so precision drops by 2; a raw
		// value of 1 is treated as having precision 4, giving 2.
		int fraction = value != 1 ? Decimal.getPrecision(value) - 2 : 4 - 2;
		return Decimal.compose(val, fraction, fraction);
	}

	/**
	 * Converts value to percents and compose a value from a double, which is multiplied by 100.
 	 */
	public static long toPercentWide(final long value) {
		if (LongDecimalWide.isNaN(value) || LongDecimalWide.isInfinite(value)) {
			return value;
		}
		final double val = LongDecimalWide.toDouble(value) * 100;
		int fraction = value != 1 ? LongDecimalWide.getPrecision(value) - 2 : 4 - 2;
		return LongDecimalWide.compose(val, fraction, fraction);
	}

	// Filter quantity links
	public static ListWithSelectionTO copyWithSelection(final ListWithSelectionTO src) {
		// Only a valid selection that is itself a user link is kept as the default.
		final QuantityLinkEnum selected = src.isSelectionValid() ? (QuantityLinkEnum)src.getSelectedObject() : null;
		final QuantityLinkEnum defLink = isUserQuantityLink(selected) ? selected : null;

		ListWithSelectionTO dest = new ListWithSelectionTO();
		for (int i = 0; i < src.size(); i++) {
			QuantityLinkEnum link = (QuantityLinkEnum) src.getList().get(i);
			if (isUserQuantityLink(link)) {
				dest.changeList().add(link);
				if (link == defLink) {
					dest.setSelection(dest.size() - 1);
				}
			}
		}
		// If no user links remain, the shared default list is returned instead of an empty one.
		if (dest.size() == 0) {
			return OrderEntryModel.DEFAULT_QTY_LINK_LIST;
		}
		// Falls back to the first user link when the previous selection was filtered out.
		if (!dest.isSelectionValid()) {
			dest.setSelection(0);
		}
		return dest;
	}

	public static int requestPrice(int value, final OrderTypeTO type, final FractionalTypeEnum fractionalType) {
		return isPercentageFormat(type) ? fromPercent(value, fractionalType) : value;
	}

	public static int priceForType(int price, final OrderTypeTO type) {
		return isPercentageFormat(type) ? toPercent(price) : price;
	}

	/**
	 * Merges two ListWithSelection objects. If they are equal, the old list is returned,
	 * otherwise a copy of the new list is returned with its first item selected if it had no valid selection.
	 * @param list old list
	 * @param otherList new list
	 * @return merged list
	 */
	public static ListWithSelectionTO mergeList(final ListWithSelectionTO list, final ListWithSelectionTO otherList) {
		if (list.equals(otherList)) {
			// There is no reason to reallocate a list if lists are equal
			return list;
		}
		ListWithSelectionTO modifiable = otherList.change();
		if (!modifiable.isSelectionValid() && modifiable.size() > 0) {
			modifiable.setSelection(0);
		}
		return modifiable;
	}

	/**
	 * Compares two selections.
	 * Returns true only if both selections are valid, point to the same object and list1 holds
	 * the user quantity links of list2 in the same order.
	 */
	public static boolean hasSameItems(final ListWithSelectionTO list1, final ListWithSelectionTO list2) {
		// An invalid selection on either side is always treated as different.
		if (!list1.isSelectionValid() || !list2.isSelectionValid()) {
			return false;
		}
		if (list1.getSelectedObject() != list2.getSelectedObject()) {
			return false;
		}
		int i = 0;
		int j = 0;

		// Walks list2, skipping non-user links; list1 must match the user links of list2 one for
		// one and hold nothing more.
		while (i < list1.size() || j < list2.size()) {
			if (j >= list2.size()) {
				return false;
			}

			QuantityLinkEnum qty2 = (QuantityLinkEnum) list2.getList().get(j);
			if (isUserQuantityLink(qty2)) {
				if (i >= list1.size() || list1.getList().get(i) != list2.getList().get(j)) {
					return false;
				}
				i++;
			}
			j++;
		}
		return true;
	}

	/**
	 * Tick size for fractional price display, for example X32 gives 0.03125; any other type,
	 * including null, gives 0.01.
	 */
	public static double getFractionalStep(final FractionalTypeEnum selected) {
		final double step;
		if (selected == FractionalTypeEnum.X32) {
			step = 1d / 32;
		} else if (selected == FractionalTypeEnum.X64) {
			step = 1d / 64;
		} else if (selected == FractionalTypeEnum.X128) {
			step = 1d / 128;
		} else if (selected == FractionalTypeEnum.X256) {
			step = 1d / 256;
		} else {
			step = 0.01;
		}
		return step;
	}

	/**
	 * Only MANUAL, MONEY_AMOUNT and POSITION_PERCENT count as user links; null is false.
	 */
	public static boolean isUserQuantityLink(final QuantityLinkEnum link) {
		return link == QuantityLinkEnum.MANUAL || link == QuantityLinkEnum.MONEY_AMOUNT
			|| link == QuantityLinkEnum.POSITION_PERCENT;
	}

	public static boolean isPercentageFormat(final OrderTypeTO type) {
		return type != null && type.isPercentageFormat();
	}

	/**
	 * Converts fractional value to decimal: divides by 100 and adds 2 to its precision.
	 */
	public static int fromPercent(final int value, final FractionalTypeEnum fractionalType) {
		if (Decimal.isNaN(value) || Decimal.isInfinite(value)) {
			return value;
		}
		// Dividing by 100 needs two more digits of precision, for example 150 at precision 0
		// becomes 1.50 at precision 2.
		double val = Fractional.extract(value, fractionalType) / 100.0;
		int fraction = Decimal.getPrecision(value) + 2;
		return Decimal.compose(val, fraction, fraction);
	}

	/**
	 * Converts fractional value to decimal: divides by 100 and adds 2 to its precision.
 	 */
	public static long fromPercentWide(final long value, final FractionalTypeEnum fractionalType) {
		if (LongDecimalWide.isNaN(value) || LongDecimalWide.isInfinite(value)) {
			return value;
		}
		final double val = Fractional.extractWide(value, fractionalType) / 100.0;
		int fraction = LongDecimalWide.getPrecision(value) + 2;
		return LongDecimalWide.compose(val, fraction, fraction);
	}

	public static Object getSelected(final ListWithSelectionTO list) {
		if (list == null) {
			return null;
		}
		if (list.size() == 0) {
			return null;
		}
		if (!list.isSelectionValid()) {
			return null;
		}
		return list.getSelectedObject();
	}

	public static boolean isSame(final Object o1, final Object o2) {
		// True when both are null; otherwise defers to o1.equals.
		return o1 == o2 || o1 != null && o2 != null && o1.equals(o2);
	}
}
