/*
 * Callback that OrderEventModel calls whenever its order event data changes.
 */
package com.fenvetro.tdmobile.model;

public interface OrderEventModelListener {

	public void orderEventsUpdated();

}
