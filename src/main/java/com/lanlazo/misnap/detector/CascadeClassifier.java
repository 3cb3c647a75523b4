package com.lanlazo.misnap.detector;

/**
 * Decides from the raw detections of one cascade whether its feature is present.
 */
public interface CascadeClassifier {

    /**
     * @param detections the rectangles the cascade found, one int array per rectangle
     * @return true when the feature counts as detected
     */
    boolean detected(int[][] detections);
}
