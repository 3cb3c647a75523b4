package com.fenvetro.dxmobchart.chartviewcore.core.autoheight;

/**
 * Padding sizes in pixels, computed from the area height so they can scale with the panel.
 */
public interface AutoHeightPaddings {

    /**
     * Zero padding on both sides, for charts that need no extra room around the data.
     */
    AutoHeightPaddings DEFAULT = new AutoHeightPaddings() {
        @Override
        public int getBottom(int areaHeight) {
            return 0;
        }

        @Override
        public int getTop(int areaHeight) {
            return 0;
        }
    };

    /**
     * Called to get top display padding in pixels
     * @param areaHeight a canvas or area's total height in pixels
     * @return the top padding size measured upwards from the last displayed datapoint in pixels
     */
    int getTop(int areaHeight);

    /**
     * Called to get bottom display padding padding in pixels
     * @param areaHeight a canvas or area's total height in pixels
     * @return the bottom padding size measured downwards from the last displayed datapoint in pixels
     */
    int getBottom(int areaHeight);

}
