/*
 * Last-in, first-out contract for index-path elements; top peeks at the element that pop would
 * remove.
 */
package com.fenvetro.tdmobile.model.watchlists.helpers;

public interface WatchlistDataStack {
	public boolean isEmpty();

	public WatchlistDataAndIndexPath top();

	public WatchlistDataAndIndexPath pop();

	public void push(WatchlistDataAndIndexPath data);
}
