/* Stand-in for the daimajia AndroidSwipeLayout library, which no registry serves: only the members this app calls. */
package com.daimajia.swipe.interfaces;

/**
 * An adapter whose rows hold a SwipeLayout.
 */
public interface SwipeAdapterInterface {
    /**
     * @return the id of the SwipeLayout inside the row at this position
     */
    int getSwipeLayoutResourceId(int position);
}
