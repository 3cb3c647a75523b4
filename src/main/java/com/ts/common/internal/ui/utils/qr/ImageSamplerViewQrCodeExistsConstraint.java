package com.ts.common.internal.ui.utils.qr;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.ImageFormat;
import android.util.SparseArray;

import com.google.android.gms.vision.Frame;
import com.google.android.gms.vision.barcode.Barcode;
import com.google.android.gms.vision.barcode.BarcodeDetector;
import com.google.gson.JsonObject;
import com.ts.common.internal.ui.utils.image.ImageSamplerViewAcquisitionConstraint;
import com.ts.common.internal.ui.utils.image.view.ImageSamplerView;

import java.nio.ByteBuffer;
import java.util.List;
import java.util.Map;

/**
 * This constraint adds the detected QR code instance to the acquired sample features
 * and requires its presence.
 */
public class ImageSamplerViewQrCodeExistsConstraint extends ImageSamplerViewAcquisitionConstraint {
    /**
     * Key under which the detected Barcode is stored in the features map, read back by the QR
     * challenge.
     */
    public static final String FOUND_QRCODE = "qrcode";

    public BarcodeDetector barcodeDetector;

    public ImageSamplerViewQrCodeExistsConstraint() {
        super();
    }

    public ImageSamplerViewQrCodeExistsConstraint(final JsonObject data) {
        super();
    }

    @Override
    public void drawIndicatorsForAcquiredImageWithFeatures(final ImageSamplerView.Sample sample, final Map<String, Object> features, final Context context, final Canvas canvas) {

    }

    /**
     * Extract the QR code found within sample buffer
     *
     * @param sample   a live and valid image sample
     * @param features a local map of features to alter with computed results
     */
    @Override
    public void extractFeaturesFromImage(ImageSamplerView.Sample sample, Map<String, Object> features) {
        // Assumes the sample buffer holds NV21 data matching the sample's width and height.
        Frame qrFrame = new Frame.Builder()
                                 .setImageData(ByteBuffer.wrap(sample.buffer), sample.getWidth(), sample.getHeight(), ImageFormat.NV21)
                                 .build();
        // Requires prepareForAcquisition to have run, and releaseAcquisition not since, or the
        // detector is null.
        SparseArray<Barcode> barcodes = barcodeDetector.detect(qrFrame);
        // only the first detected code is kept
        if (barcodes.size() > 0) {
            Barcode barcode = barcodes.valueAt(0);
            if (barcode != null) {
                features.put(FOUND_QRCODE, barcode);
            }
        }
    }

    /**
     * Instantiate 2D detector after basic view setup
     *
     * @param view a deriving view than contains the image acquisition constraint
     */
    @Override
    public void prepareForAcquisition(ImageSamplerView view) {
        // Restricting formats to QR codes keeps other barcode types out of the features map.
        barcodeDetector = new BarcodeDetector.Builder(view.getContext())
                .setBarcodeFormats(Barcode.QR_CODE)
                .build();
    }

    /**
     * Reset cached QR code detector instance
     */
    @Override
    public void releaseAcquisition() {
        // Guarded so that releasing twice, or before prepare, does nothing.
        if (barcodeDetector != null) {
            barcodeDetector.release();
            barcodeDetector = null;
        }
    }

    /**
     * Checks that a QR code was found among the features of current image.<br>
     * Warnings are appended as needed to the feedback list.
     *
     * @param sample      the current live sample
     * @param features    the QR-specific challenge sample features
     * @param feedbackNow a small cumulator for transient hints (up to handling client)
     * @return {@code true} when QR code was detected
     */
    @Override
    public boolean validateAcquiredImageWithFeatures(final ImageSamplerView.Sample sample, final Map<String, Object> features, final List<Integer> feedbackNow) {
        if (features.get(FOUND_QRCODE) == null) {
            // Hint 0 is what the acquisition view reads as its first hint; it currently shows the
            // "not detected" text for any value.
            feedbackNow.add(0);
            return false;
        }
        return true;
    }

}
