/*
 * Wraps one Haar cascade as a leaf detection node. Its cascades list holds only itself and its
 * depth is 1, so parent nodes that gather cascades and add up depths count it as exactly one slot
 * in the shared detections array. getDetectedLabel checks that slot with the classifier and
 * returns the label or "NO_MATCH".
 */
package com.lanlazo.misnap.detector;

import com.lanlazo.misnap.natives.HaarCascade;

import java.util.ArrayList;
import java.util.List;

public class CascadeWrapper implements DetectionNode {
    public HaarCascade cascade; //This shouldn't change
    public CascadeClassifier classifier;
    public List<CascadeWrapper> cascades = new ArrayList<CascadeWrapper>(); //We still return an array of cascades for the interface
    public String label;

    public CascadeWrapper(HaarCascade cascade, CascadeClassifier classifier, String label) {
        this.cascade = cascade;
        this.classifier = classifier;
        this.label = label;
        // Lets parents collect this leaf through the same getCascades call they use on composite
        // nodes.
        cascades.add(this);
    }

    public HaarCascade getCascade() {
        return this.cascade;
    }

    public List<CascadeWrapper> getCascades() {
        return this.cascades;
    }

    public CascadeClassifier getClassifier() { return this.classifier; }

    public int getDepth() {
        return 1;
    }

    public String getDetectedLabel(int[][][] detections, int startLoc) {
        // startLoc must be this cascade's position in the array the caller built; parents move it
        // forward by each node's depth.
        if (this.classifier.detected(detections[startLoc])) {
            return label;
        }
        else {
            return "NO_MATCH";
        }
    }
}
