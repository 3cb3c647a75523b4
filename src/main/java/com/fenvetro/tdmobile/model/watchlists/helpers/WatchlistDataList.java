/*
 * Singly linked list of WatchlistDataAndIndexPath elements that serves as both stack and queue.
 * Push adds at the head and enqueue at the tail, while top, pop and dequeue all work from the
 * head. Mixing push and enqueue on one instance is therefore possible.
 */
package com.fenvetro.tdmobile.model.watchlists.helpers;

import unnamed.WatchlistDataNode;

public class WatchlistDataList implements WatchlistDataStack, WatchlistDataQueue {
	public WatchlistDataNode head;
	public WatchlistDataNode tail;

	public WatchlistDataAndIndexPath top() {
		ensureNotEmpty();
		return head.value;
	}

	public WatchlistDataAndIndexPath pop() {
		return removeFirst();
	}

	public WatchlistDataAndIndexPath dequeue() {
		return removeFirst();
	}

	public boolean isEmpty() {
		return head == null;
	}

	/**
	 * Throws IllegalStateException on an empty list, so top, pop and dequeue fail instead of
	 * returning null.
	 */
	public final void ensureNotEmpty() {
		if (isEmpty())
			throw new IllegalStateException(getClass() + " is empty");
	}

	public final WatchlistDataAndIndexPath removeFirst() {
		ensureNotEmpty();
		WatchlistDataAndIndexPath value = head.value;
		head = head.next;
		// Clearing tail when the last node leaves keeps a later enqueue from linking onto a
		// detached node.
		if (head == null)
			tail = null;
		return value;
	}

	public void push(WatchlistDataAndIndexPath watchlistDataAndIndexPath) {
		WatchlistDataNode n = new WatchlistDataNode(watchlistDataAndIndexPath);
		if (head == null) {
			head = tail = n;
		} else {
			n.next = head;
			head = n;
		}
	}

	public void enqueue(WatchlistDataAndIndexPath watchlistDataAndIndexPath) {
		WatchlistDataNode n = new WatchlistDataNode(watchlistDataAndIndexPath);
		if (head == null) {
			head = tail = n;
		} else {
			tail.next = n;
			tail = n;
		}
	}

}
