package unnamed;

import com.fenvetro.tosmobile.api.OrderLegResponseTO;

/**
 * What the order entry quotes read from the order editor they belong to, and the callbacks through
 * which they report quote state back to it.
 */
public interface OrderEntryData {

	/**
	 * Returns true while the editor holds an order being edited; quotes are requested only then.
	 */
	boolean isEditingState();

	int getNumberOfLegs();

	/**
	 * Returns the leg of the last editor response, or null before the first response.
	 */
	OrderLegResponseTO getLeg(int index);

	/**
	 * Returns the order quantity; each leg quote shows it multiplied by the leg ratio.
	 */
	int getQty();

	String getUnderlyingSymbol();

	/**
	 * Returns the symbol quoting the whole spread, or null for a single-leg order.
	 */
	String getSpreadSymbol();

	void quotesChanged();

	void quotesNotUpToDate();

	void quotesUpToDate();
}
