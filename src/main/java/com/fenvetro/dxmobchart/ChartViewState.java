/*
 * Mutable pair of the right-edge timestamp and the index width. Both start at zero, and reset
 * returns them to zero.
 */
package com.fenvetro.dxmobchart;

public class ChartViewState {

    public long rightTimeStamp;
    public float indexWidth;
    
    /**
     * EMPTY is one shared, mutable instance. Calling a setter or reset on it changes it for every
     * holder.
     */
    public static final ChartViewState EMPTY = new ChartViewState();

    
    /**
     * Resets value for 'rightTimeStamp' and 'indexWidth' to default values: 0.
     */
    public void reset() {
        rightTimeStamp = 0;
        indexWidth = 0;
    }
    
    public float getIndexWidth() {
        return indexWidth;
    }

    public long getRightTimeStamp() {
        return rightTimeStamp;
    }

    public void setIndexWidth(float indexWidth) {
        this.indexWidth = indexWidth;
    }

    public void setRightTimeStamp(long rightTimeStamp) {
        this.rightTimeStamp = rightTimeStamp;
    }
}
