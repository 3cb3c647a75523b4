package com.lanlazo.misnap.detector;

import com.lanlazo.misnap.natives.HaarCascade;

import java.util.ArrayList;
import java.util.List;

/**
 * Feature Detector takes in a list of DetectionNodes (which can be CascadeWrappers or FeatureDetectors), and attempts to output a label.
 * It is assumed that if there are more than 1 DetectionNodes in the list, they are mutually exclusive.
 */
public class FeatureDetector implements DetectionNode {
    public ArrayList<DetectionNode> nodes = new ArrayList<DetectionNode>();
    public ArrayList<CascadeWrapper> cascades = new ArrayList<CascadeWrapper>(); //Subset of cascades in nodes
    /**
     * The order here must match the order nodes are walked in getDetectedLabel, because
     * multiDetect returns one result per cascade in this order.
     */
    public ArrayList<HaarCascade> haarCascades = new ArrayList<HaarCascade>(); //Largest set of cascades in nodes
    public int depth = 0;

    public FeatureDetector(DetectionNode... inNodes) {
        for (DetectionNode node : inNodes) {
            // Null nodes are skipped, and they add no depth.
            if (node != null) {
                nodes.add(node);
                cascades.addAll(node.getCascades());
                for (CascadeWrapper cw : node.getCascades()) {
                    haarCascades.add(cw.getCascade());
                }
                // The depth is the total number of cascades below this node and sets how far the
                // result offset moves past it.
                depth += node.getDepth();
            }
        }
    }

    public String detect(byte[] data, int width, int height, int bpp, int[] start, int step) {
        int[][][] detections = HaarCascade.multiDetect(haarCascades, data, width, height, bpp, start, step);
        return getDetectedLabel(detections, 0);
    }

    public List<CascadeWrapper> getCascades() {
        return cascades;
    }

    public int getDepth() {
        return depth;
    }

    public String getDetectedLabel(int[][][] detections, int startLoc) {
        int curLoc = startLoc;

        for (DetectionNode node : nodes) {
            String returnLabel = node.getDetectedLabel(detections, curLoc);
            // The offset moves forward by the node's depth even when the node matched nothing, so
            // siblings keep their own slots.
            curLoc += node.getDepth();

            // The first match wins; later nodes are not checked.
            if (!returnLabel.equals("NO_MATCH")) {
                return returnLabel;
            }
        }

        return "NO_MATCH";
    }


}
