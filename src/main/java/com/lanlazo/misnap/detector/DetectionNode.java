package com.lanlazo.misnap.detector;

import java.util.List;

/**
 * A node of a document detector tree: a single cascade ({@link CascadeWrapper}) or a group of
 * nodes ({@link FeatureDetector}). The detections of all cascades of a tree are computed in one
 * native pass; each node reads the {@link #getDepth()} consecutive entries that belong to it.
 */
public interface DetectionNode {

    /**
     * @return the cascades of this node, in the order their detections appear in the results
     */
    List<CascadeWrapper> getCascades();

    /**
     * @return how many consecutive detection results this node reads
     */
    int getDepth();

    /**
     * @param detections detections of every cascade of the tree, one entry per cascade
     * @param startLoc   index of this node's first entry in {@code detections}
     * @return the label this node detected, or "NO_MATCH"
     */
    String getDetectedLabel(int[][][] detections, int startLoc);
}
