/*
 * Runs every cascade of its nodes in one multiDetect call over a frame, then splits the results
 * among the nodes. Each node is given the offset where its results begin, and the offset then
 * moves forward by that node's depth. Labels other than "NO_MATCH" are collected in node order
 * and, when there are any, reported to MibiData as one comma-separated "DD" event.
 */
package com.lanlazo.misnap.detector;

import com.lanlazo.misnap.mibidata.MibiData;
import com.lanlazo.misnap.natives.HaarCascade;

import java.util.ArrayList;
import java.util.List;

public class MiSnapDocumentDetector {
    public List<DetectionNode> detectionNodes;
    public ArrayList<HaarCascade> haarCascades;

    public MiSnapDocumentDetector(List<DetectionNode> detectionNodes) {
        this.detectionNodes = detectionNodes;

        //Populate the set of cascades for the nodes
        haarCascades = new ArrayList<>();
        // Flattened in node order so that the offsets in detections line up; for the node types
        // shown, getDepth equals the size of getCascades.
        for (DetectionNode node : detectionNodes) {
            for (CascadeWrapper cw : node.getCascades())
                haarCascades.add(cw.getCascade());
        }
    }

    /**
     * This method will extract all the label names from labels and report it to the mibi data
     *
     * @param labels labels of the image detected in a scan
     */
    public final void reportDetections(List<String> labels) {
        StringBuilder detectedLabels = new StringBuilder();

        for (String label : labels) {
            switch (label) {
                // Only the three-line MRZ label is shortened; every other label is reported
                // unchanged.
                case MiSnapDocumentDetectorFactory.DETECTED_3LINE_MRZ:
                    label = "3MRZ";
                    break;
                default:
                    break;
            }

            detectedLabels.append(label).append(",");
        }

        // Drops the trailing comma; ["DETECTED_1LINE_MRZ", "DETECTED_3LINE_MRZ"] becomes
        // "DETECTED_1LINE_MRZ,3MRZ". An empty list would make this index -1 and throw, which is
        // why detections only calls this when something matched.
        detectedLabels.deleteCharAt(detectedLabels.length() - 1);

        MibiData.getInstance().addUXPEvent("DD", detectedLabels.toString());

    }

    public List<String> detections(byte[] data, int width, int height, int bpp, int[] start, int step) {
        ArrayList<String> allDetections = new ArrayList<>();
        int curLoc = 0;
        int[][][] detections = HaarCascade.multiDetect(haarCascades, data, width, height, bpp, start, step);

        for (DetectionNode node : detectionNodes) {
            String detectedLabel = node.getDetectedLabel(detections, curLoc);
            curLoc += node.getDepth();

            if (!detectedLabel.equals("NO_MATCH")) {
                allDetections.add(detectedLabel);
            }
        }
        // Frames with no match send no event and return an empty list.
        if (!allDetections.isEmpty()) {
            reportDetections(allDetections);
        }
        return allDetections;
    }

}
