/*
 * Holds, in final fields, what the controller posts once a capture is delivered: the final JPEG
 * bytes, the four corners from the analyzer result, and the extracted document. The document is
 * null when no OCR data was accepted.
 */
package com.lanlazo.misnapextractioncontroller;

import androidx.annotation.Nullable;

import com.lanlazo.misnap.documents.BaseDocument;

public class MiSnapExtractionControllerResult {
    public final byte[] finalFrame;
    public final int[][] fourCorners;
    public final BaseDocument extractedData;

    public MiSnapExtractionControllerResult(byte[] finalFrame, int[][] fourCorners, @Nullable BaseDocument extractedData) {
        this.finalFrame = finalFrame;
        this.fourCorners = fourCorners;
        this.extractedData= extractedData;
    }

    @Nullable
    public BaseDocument getExtractedData() {
        return extractedData;
    }

    public byte[] getFinalFrame() {
        return finalFrame;
    }

    public int[][] getFourCorners() {
        return fourCorners;
    }
}
