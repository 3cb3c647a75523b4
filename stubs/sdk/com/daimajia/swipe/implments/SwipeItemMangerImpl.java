/* Stand-in for the daimajia AndroidSwipeLayout library, which no registry serves: only the members this app calls. */
package com.daimajia.swipe.implments;

import android.view.View;

import com.daimajia.swipe.SwipeLayout;
import com.daimajia.swipe.interfaces.SwipeAdapterInterface;

import java.util.ArrayList;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * Keeps track of which row of an adapter is open, so that recycled rows show the right state.
 * At most one row is open at a time: opening a row closes the others.
 */
public class SwipeItemMangerImpl {
    private static final int NONE = -1;

    private final SwipeAdapterInterface adapter;
    /** The position each bound SwipeLayout currently shows. */
    private final Map<SwipeLayout, int[]> boundLayouts = new WeakHashMap<>();
    private int openPosition = NONE;

    public SwipeItemMangerImpl(SwipeAdapterInterface adapter) {
        this.adapter = adapter;
    }

    /**
     * Attaches the SwipeLayout of a row that now shows the given position, and opens or closes it
     * to match that position's state.
     *
     * @throws IllegalStateException when the row has no SwipeLayout with the adapter's id
     */
    public void bindView(View view, int position) {
        int id = adapter.getSwipeLayoutResourceId(position);
        View found = view.getId() == id ? view : view.findViewById(id);
        if (!(found instanceof SwipeLayout)) {
            throw new IllegalStateException("No SwipeLayout with the id given by getSwipeLayoutResourceId(" + position + ")");
        }
        SwipeLayout layout = (SwipeLayout) found;
        int[] boundPosition = boundLayouts.get(layout);
        if (boundPosition == null) {
            boundPosition = new int[1];
            boundLayouts.put(layout, boundPosition);
            layout.addSwipeListener(new PositionListener(boundPosition));
        }
        boundPosition[0] = position;
        if (position == openPosition) {
            layout.open(false);
        } else {
            layout.close(false);
        }
    }

    public void closeAllItems() {
        openPosition = NONE;
        for (SwipeLayout layout : new ArrayList<>(boundLayouts.keySet())) {
            layout.close(true);
        }
    }

    public void closeAllExcept(SwipeLayout except) {
        for (SwipeLayout layout : new ArrayList<>(boundLayouts.keySet())) {
            if (layout != except) {
                layout.close(true);
            }
        }
    }

    public boolean isOpen(int position) {
        return position == openPosition;
    }

    private final class PositionListener implements SwipeLayout.SwipeListener {
        private final int[] position;

        PositionListener(int[] position) {
            this.position = position;
        }

        @Override
        public void onOpen(SwipeLayout layout) {
            openPosition = position[0];
            closeAllExcept(layout);
        }

        @Override
        public void onClose(SwipeLayout layout) {
            if (openPosition == position[0]) {
                openPosition = NONE;
            }
        }
    }
}
