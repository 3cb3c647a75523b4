/*
 * Adds up several paddings side by side, so a stack of panels can report one combined inset. Each
 * getter passes one of the four shared selector constants to sumOfPaddings, which walks the array
 * and adds that side's value. Nothing is cached, so every call re-reads the component paddings.
 */
package com.fenvetro.dxmobchart.chartviewcore.core;

/**
 * Combines multiple paddings to a cumulative one, like it will be created by several adjacent {@link ElementPanel}`s
 */
public class CompositeContentPadding implements ContentPadding {
    /**
     * Keeps the very array handed to the constructor, so later writes into that array change the
     * sums.
     */
    public final ContentPadding[] paddings;

    public static interface PaddingSelector {
        int select(ContentPadding padding);
    }

    public static final PaddingSelector leftSelector = new PaddingSelector() {
        public int select(ContentPadding padding) {
            return padding.getLeft();
        }
    };

    public static final PaddingSelector rightSelector = new PaddingSelector() {
        public int select(ContentPadding padding) {
            return padding.getRight();
        }
    };

    public static final PaddingSelector topSelector = new PaddingSelector() {
        public int select(ContentPadding padding) {
            return padding.getTop();
        }
    };

    public static final PaddingSelector bottomSelector = new PaddingSelector() {
        public int select(ContentPadding padding) {
            return padding.getBottom();
        }
    };

    /**
     * CompositeContentPadding constructor
     *
     * @param paddings list of ContentPadding to be combined
     */
    public CompositeContentPadding(ContentPadding... paddings) {
        this.paddings = paddings;
    }

    /**
     * Example: components with left 4 and 6 give getLeft() 10, and an empty array gives 0 on every
     * side.
     */
    public final int sumOfPaddings(PaddingSelector selector) {
        int sum = 0;
        for (ContentPadding padding : paddings) {
            sum += selector.select(padding);
        }
        return sum;
    }

    public int getBottom() {
        return sumOfPaddings(bottomSelector);
    }

    public int getLeft() {
        return sumOfPaddings(leftSelector);
    }

    public int getRight() {
        return sumOfPaddings(rightSelector);
    }

    public int getTop() {
        return sumOfPaddings(topSelector);
    }
}
