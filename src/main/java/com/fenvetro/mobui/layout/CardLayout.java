/*
 * Shows a container as a stack of cards in which only the component at activeComponentIndex is
 * visible. doLayout puts that component at the origin with its visible preferred size, capping the
 * width at the container width, and hides every other component. next, prev and showCard change
 * the index and then lay out again straight away. The preferred-size methods and
 * getSelectedComponent report on the active card and fall back to 0 or null when the index is
 * outside the component list.
 */
package com.fenvetro.mobui.layout;

import com.fenvetro.mobui.Component;
import com.fenvetro.mobui.Layout;

public class CardLayout extends Layout {

    /**
     * Starts at 0. Nothing in this class adjusts it when the component count changes, which is why
     * the getters check its range.
     */
    private int activeComponentIndex;


    public CardLayout() {
        super();
    }



    @Override
    public void doLayout() {

        for (int i = 0; i < getComponentCount(); ++i) {
            Component comp = getComponent(i);

            if (i == activeComponentIndex) {
                int prefWidth = getComponent(i).getVisiblePreferredWidth();

                // Only the width is capped at the container size; the height stays at the
                // preferred height.
                if (prefWidth > container.getWidth())
                    prefWidth = container.getWidth();

                comp.setPosition(0, 0);
                // Makes the card visible again, since an earlier pass may have hidden it while
                // another card was active.
                comp.setVisible(true);
                int prefHeight  = getComponent(i).getVisiblePreferredHeight();
                comp.setSize(prefWidth, prefHeight);

                // These values only grow here and are not reset, so they keep the largest card
                // size laid out so far.
                if (lastXCoord < prefWidth)
                    lastXCoord = prefWidth;
                if (lastYCoord < prefHeight)
                    lastYCoord = prefHeight;
            } else {
               comp.setVisible(false);
            }
        }
    }

    @Override
    public int getPreferredContainerWidth() {
        int count = getComponentCount();
        // With no components or the index out of range, the preferred width is 0.
        return activeComponentIndex < 0 || activeComponentIndex >= count ? 0 : getComponent(activeComponentIndex).getVisiblePreferredWidth();
    }

    @Override
    public int getPreferredContainerHeight() {
        int count = getComponentCount();
        return activeComponentIndex < 0 || activeComponentIndex >= count ? 0 : getComponent(activeComponentIndex).getVisiblePreferredHeight();
    }

    /**
     * Shows the next card, wrapping around to the first one.
     */
    public void next() {
        int count = getComponentCount();
        // Wraps forward: with 3 cards, index 2 becomes (2+1)%3 = 0. With no cards the index is
        // left unchanged.
        if (count > 0)
            activeComponentIndex = (activeComponentIndex + 1) % count;
        doLayout();
    }

    /**
     * Shows the previous card.
     */
    public void prev() {
        int count = getComponentCount();
        if (count > 0) {
            --activeComponentIndex;
            // Wraps backward: with 3 cards, index 0 becomes -1 and then -1+3 = 2.
            if (activeComponentIndex < 0)
                activeComponentIndex += count;
        }
        doLayout();
    }

    /**
     * Shows the specified component.
     */
    public void showCard(int index) {
        // Unlike next and prev, an index out of range is rejected instead of being wrapped.
        if (index < 0 || index >= getComponentCount())
            throw new IllegalArgumentException("No card with index "+index);
        activeComponentIndex = index;
        doLayout();
    }

    /**
     * Return active component.
     */
    public Component getSelectedComponent() {
        // Returns null for an out-of-range index instead of failing, as the preferred-size
        // methods return 0.
        return activeComponentIndex >= 0 && activeComponentIndex < getComponentCount() ?
                getComponent(activeComponentIndex) : null;
    }
}
