/*
 * Wraps a tax lot method enum value with a localized short label so it can be shown in a named
 * list. The static builder turns a list-with-selection of raw enum values into a list of these
 * wrappers and carries the original selection across. Short and full labels are looked up through
 * LocalizedString with an English fallback, and an enum value not handled falls back to its
 * constant name. Equality and hashing combine the superclass state with the method and ignore the
 * label.
 */
package com.fenvetro.tdmobile.model;

import com.fenvetro.mobtr.api.ListTO;
import com.fenvetro.mobtr.api.NamedItem;
import com.fenvetro.mobtr.api.TransferObject;
import com.fenvetro.tdmobile.model.localization.LocalizedString;
import com.fenvetro.tosmobile.api.ListWithSelectionTO;
import com.fenvetro.tosmobile.api.enums.TaxLotMethodEnum;

public class TaxLotMethodDisplayListItem extends TransferObject implements NamedItem {
	/**
	 * Never null: the constructor rejects null before assigning it.
	 */
	public final TaxLotMethodEnum method;
	/**
	 * Resolved once at construction, so the label reflects the localization in effect at that
	 * moment.
	 */
	public final String displayName;

	@Override
	public String getName() {
		return displayName;
	}

	/**
	 * Throws NullPointerException explicitly on null, so a bad element fails here rather than
	 * later in getName.
	 */
	public TaxLotMethodDisplayListItem(TaxLotMethodEnum method) {
		if (method == null) {
			throw new NullPointerException("TaxLotMethodDisplayListItem - method cannot be null");
		}
		this.method = method;
		// Calls the static getName(TaxLotMethodEnum), not the instance getName() that returns this
		// field.
		this.displayName = getName(method);
	}

	/**
	 * Each element of the original list must be a TaxLotMethodEnum, or the cast throws
	 * ClassCastException, and a null element makes the constructor throw. An empty source gives an
	 * empty list that still carries the source selection.
	 */
	public static ListWithSelectionTO buildTaxLotMethodsDisplayListWithList(ListWithSelectionTO taxLotMethodsOriginalList) {
		ListWithSelectionTO taxLotMethodsDisplayList = ListWithSelectionTO.EMPTY.change();
		ListTO taxLotMethods = ListTO.EMPTY.change();
		ListTO methods = taxLotMethodsOriginalList.getList();
		for (int i = 0; i < methods.size(); i++) {
			taxLotMethods.add(new TaxLotMethodDisplayListItem((TaxLotMethodEnum) methods.get(i)));
		}
		taxLotMethodsDisplayList.setList(taxLotMethods);
		// The selection is copied unchanged; the new list keeps the source order and length, with
		// one wrapper per element.
		taxLotMethodsDisplayList.setSelection(taxLotMethodsOriginalList.getSelection());
		return taxLotMethodsDisplayList;
	}

	/**
	 * Compares by enum identity; a null argument matches no branch and throws NullPointerException
	 * at tlme.name().
	 */
	public static String getName(TaxLotMethodEnum tlme) {
		if (tlme==TaxLotMethodEnum.UNDEFINED) {
			return LocalizedString.getString("tax_lot_display_undefined", "Undefined");
		}
		if (tlme==TaxLotMethodEnum.DEFAULT) {
			return LocalizedString.getString("tax_lot_display_default", "Default");
		}
		if (tlme==TaxLotMethodEnum.FIFO) {
			return LocalizedString.getString("tax_lot_display_fifo", "FIFO");
		}
		if (tlme==TaxLotMethodEnum.LIFO) {
			return LocalizedString.getString("tax_lot_display_lifo", "LIFO");
		}
		if (tlme==TaxLotMethodEnum.AVERAGE_COST) {
			return LocalizedString.getString("tax_lot_display_avg_cost", "Average Cost");
		}
		if (tlme==TaxLotMethodEnum.HIGH_COST) {
			return LocalizedString.getString("tax_lot_display_high_cost", "High Cost");
		}
		if (tlme==TaxLotMethodEnum.LOW_COST) {
			return LocalizedString.getString("tax_lot_display_low_cost", "Low Cost");
		}
		if (tlme==TaxLotMethodEnum.MINIMUM_TAX) {
			return LocalizedString.getString("tax_lot_display_minimum_tax", "Minimum Tax");
		}
		if (tlme==TaxLotMethodEnum.BTAX) {
			return LocalizedString.getString("tax_lot_display_best_tax", "Best Tax");
		}

		// Fallback for any enum value without a localized short label.
		return tlme.name();
	}

	/**
	 * Same checks as getName but with the "full" keys; only FIFO and LIFO get longer default
	 * texts. The constructor does not use this method.
	 */
	public static String getFullName(TaxLotMethodEnum tlme) {
		if (tlme==TaxLotMethodEnum.UNDEFINED) {
			return LocalizedString.getString("tax_lot_display_full_undefined", "Undefined");
		}
		if (tlme==TaxLotMethodEnum.DEFAULT) {
			return LocalizedString.getString("tax_lot_display_full_default", "Default");
		}
		if (tlme==TaxLotMethodEnum.FIFO) {
			return LocalizedString.getString("tax_lot_display_full_fifo", "First In First Out (FIFO)");
		}
		if (tlme==TaxLotMethodEnum.LIFO) {
			return LocalizedString.getString("tax_lot_display_full_lifo", "Last In First Out (LIFO)");
		}
		if (tlme==TaxLotMethodEnum.AVERAGE_COST) {
			return LocalizedString.getString("tax_lot_display_full_avg_cost", "Average Cost");
		}
		if (tlme==TaxLotMethodEnum.HIGH_COST) {
			return LocalizedString.getString("tax_lot_display_full_high_cost", "High Cost");
		}
		if (tlme==TaxLotMethodEnum.LOW_COST) {
			return LocalizedString.getString("tax_lot_display_full_low_cost", "Low Cost");
		}
		if (tlme==TaxLotMethodEnum.MINIMUM_TAX) {
			return LocalizedString.getString("tax_lot_display_full_minimum_tax", "Minimum Tax");
		}
		if (tlme==TaxLotMethodEnum.BTAX) {
			return LocalizedString.getString("tax_lot_display_full_best_tax", "Best Tax");
		}
		return tlme.name();
	}

	/**
	 * Items with the same method and equal superclass state are equal even if their labels were
	 * resolved under different localizations.
	 */
	@Override
	public boolean equals(Object o) {
		if (this == o) return true;
		if (o == null || getClass() != o.getClass()) return false;

		if (!super.equals(o)) return false;

		TaxLotMethodDisplayListItem that = (TaxLotMethodDisplayListItem)o;

		if (!method.equals(that.method)) return false;

		return true;
	}

	public TaxLotMethodEnum getMethod() {
		return method;
	}

	/**
	 * Uses the same fields as equals: the superclass hash folded with the method hash.
	 */
	@Override
	public int hashCode() {
		int result = super.hashCode();
		result = 31 * result + method.hashCode();
		return result;
	}

	@Override
	public String toString() {
		return "TaxLotMethodDisplayListItem{" +
			"method='" + method + "}";
	}
}
