/*
 * Callbacks for ComplexOrderQuotes listeners: new quote data and freshness changes.
 */
package com.fenvetro.tdmobile.model.ordereditor;

public interface ComplexOrderQuotesListener {
	void onComplexOrderQuotesChanged();

	void onComplexOrderQuotesUpToDateChanged();
}
