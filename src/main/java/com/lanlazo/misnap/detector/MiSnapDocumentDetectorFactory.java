package com.lanlazo.misnap.detector;

import com.lanlazo.misnap.natives.Cascades;
import com.lanlazo.misnap.natives.HaarCascade;

import java.util.ArrayList;

public class MiSnapDocumentDetectorFactory {
    public static final String DETECTED_1LINE_MRZ = "DETECTED_1LINE_MRZ";
    public static final String DETECTED_3LINE_MRZ = "DETECTED_3LINE_MRZ";

    /**
     * Generates a FeatureDetector for one line MRZ, that If matched should return DETECTED_1LINE_MRZ
     *
     * @return Feature Detector
     */
    public static FeatureDetector createMrz1LineDetector() {
        // The same scale factors and cascade settings are used for every MRZ cascade built here.
        float[] scaleFactors = {0.90f, 0.90f};
        CascadeWrapper oneLineMrz = new CascadeWrapper(new HaarCascade(Cascades.loadCascade(Cascades.Cascade.MRZ_1LINE.ordinal()), 1.05, 3, scaleFactors, null),
                detections -> matchesMrz1Line(detections), DETECTED_1LINE_MRZ);
        return new FeatureDetector(oneLineMrz);
    }

    public static boolean matchesMrz1Line(int[][] detections) {
        return detections.length > 0;
    }

    /**
     * Generates a FeatureDetector for 3 line MRZ, that If matched should return DETECTED_3LINE_MRZ
     * This includes both the top and bottom row detection cascade
     *
     * @return Feature Detector
     */
    public static FeatureDetector createMrz3LineDetector() {
        float[] scaleFactors = {0.90f, 0.90f};

        // The top and bottom cascades share one label, so a hit on either reports
        // DETECTED_3LINE_MRZ. Top is checked first.
        CascadeWrapper threeLineMrzTop = new CascadeWrapper(new HaarCascade(Cascades.loadCascade(Cascades.Cascade.MRZ_3LINE_TOP.ordinal()), 1.05, 3, scaleFactors, null),
                detections -> matchesMrz3LineTop(detections), DETECTED_3LINE_MRZ);
        CascadeWrapper threeLineMrzBottom = new CascadeWrapper(new HaarCascade(Cascades.loadCascade(Cascades.Cascade.MRZ_3LINE_BOTTOM.ordinal()), 1.05, 3, scaleFactors, null),
                detections -> matchesMrz3LineBottom(detections), DETECTED_3LINE_MRZ);

        return new FeatureDetector(threeLineMrzTop, threeLineMrzBottom);
    }

    public static boolean matchesMrz3LineTop(int[][] detections) {
        return detections.length > 0;
    }

    public static boolean matchesMrz3LineBottom(int[][] detections) {
        return detections.length > 0;
    }

    public static final String MRZ_DETECTOR = "MRZ_DETECTOR";

    /**
     * Generates detection nodes based off of the passed in list of strings.
     *
     * @param what
     * @return
     */
    public static MiSnapDocumentDetector getDetector(String... what) {
        ArrayList<DetectionNode> nodes = new ArrayList<>();

        for (String item : what) {
            // Unknown names are ignored, so a detector with no nodes is possible; its detections
            // always returns an empty list.
            if (item.equals(MRZ_DETECTOR)) {
                nodes.add(createMrzDetector());
            }
        }

        return new MiSnapDocumentDetector(nodes);
    }

    public static FeatureDetector createMrzDetector() {

        // The one-line detector is placed first, so when both would match, it wins.
        DetectionNode[] nodes = {createMrz1LineDetector(), createMrz3LineDetector()};
        return new FeatureDetector(nodes);
    }
}
