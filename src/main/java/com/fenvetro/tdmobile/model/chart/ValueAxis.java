package com.fenvetro.tdmobile.model.chart;

/**
 * ValueAxis logic: converting prices to Y coordinates.
 */
public class ValueAxis {

    public static final double BILLIONTHS    = 0.000000001;
        public static final double MILLIONTHS    = 0.000001;
        public static final double THOUSANDTHS   = 0.001;
        public static final int THOUSANDS  = 1000;
        public static final int MILLIONS   = 1000000;
        public static final int BILLIONS   = 1000000000;
    
        public int labelHeight;      // height of each label.
        public double lowestLabel;   // real coordinates of the lowest label
    protected double min_y, max_y, span;
    public double labelStep;   // real coordinates of the step
    protected int height;
    
    public ValueAxis() {
            }
    
        /**
         * Return current labelHeight. This is the gap between two neighbouring labels in pixels
         */
        public int getLabelHeight() {
            return labelHeight;
        }
        /**
         * Return current labelStep. This is the gap between two neighbouring labels in value units
         */
        public double getLabelStep() {
            return labelStep;
        }
        
        public double getLowestLabel() {
            return lowestLabel;
        }
          /**
         * Return the Y coordinate for the value. Note, that the value units which are out of the rawData range
         * woud draw outside of this axis
         * @return y
         */
        public int getYbyPrice(double value) {
        
        // Positive infinity pins to the top, pixel 0, and negative infinity to the bottom.
        if (Double.isInfinite(value)) {
            if (value > 0) {
                return 0;
            }
            return height;
        } else if (Double.isNaN(value)) {
            throw new IllegalArgumentException("Can't calculate Y for NaN price");
        }
        // Y grows downward, so min_y maps to height and min_y + span maps to 0. Example: height
        // 100, min 10, span 20 and value 15 give 75.
        return height - (int) ((double) height * (value - min_y) / span);
    }
    }
