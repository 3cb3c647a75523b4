/*
 * First-in, first-out contract for index-path elements; top peeks at the element that dequeue
 * would remove.
 */
package com.fenvetro.tdmobile.model.watchlists.helpers;

public interface WatchlistDataQueue {
	public boolean isEmpty();

	public WatchlistDataAndIndexPath top();

	public WatchlistDataAndIndexPath dequeue();

	public void enqueue(WatchlistDataAndIndexPath data);
}
