/*
 * Two shared singleton events told apart by identity. fire calls the listener method that matches
 * whichever constant it is.
 */
package com.fenvetro.tdmobile.model.ordereditor;

import com.fenvetro.tdmobile.model.ModelEvent;

public class ComplexOrderQuotesEvent implements ModelEvent<ComplexOrderQuotesListener> {
	public static final ComplexOrderQuotesEvent QUOTES_CHANGED = new ComplexOrderQuotesEvent();
	public static final ComplexOrderQuotesEvent UP_TO_DATE_CHANGED = new ComplexOrderQuotesEvent();

	@Override
	public void fire(final ComplexOrderQuotesListener listener) {
		// Compared by reference, so only these two constants dispatch anything.
		if (this == QUOTES_CHANGED) {
			listener.onComplexOrderQuotesChanged();
		} else if (this == UP_TO_DATE_CHANGED) {
			listener.onComplexOrderQuotesUpToDateChanged();
		}
	}
}
