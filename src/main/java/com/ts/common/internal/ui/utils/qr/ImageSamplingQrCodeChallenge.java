package com.ts.common.internal.ui.utils.qr;

import com.google.android.gms.vision.barcode.Barcode;
import com.google.gson.JsonObject;
import com.google.gson.JsonSyntaxException;
import com.ts.common.internal.core.logger.Log;
import com.ts.common.internal.core.utils.ObservableFuture;
import com.ts.common.internal.core.utils.PromiseFuture;
import com.ts.common.internal.ui.utils.image.challenge.ImageSamplingSampleChallenge;
import com.ts.common.internal.ui.utils.image.challenge.ImageSamplingSimpleSampleChallenge;
import com.ts.common.internal.ui.utils.image.view.ImageSamplerView;

import java.io.UnsupportedEncodingException;
import java.util.Map;

/**
 * An {@link ImageSamplingSimpleSampleChallenge}-derived that represents "QR code" acquisition challenge.
 */
public class ImageSamplingQrCodeChallenge extends ImageSamplingSimpleSampleChallenge {
    /**
     * Challenge type tag to look for in config
     */
    public static final String sType = "qrcode";

    public static final String logTag = Log.getLogTag(ImageSamplingQrCodeChallenge.class);

    /**
     * Basic constructor for JSON-based instances.
     *
     * @param data an object received or created on device by factory
     * @throws JsonSyntaxException if init from object fails
     */
    public ImageSamplingQrCodeChallenge(final JsonObject data) throws JsonSyntaxException {
        super(data);
    }

    /**
     * Adds prototype challenge to global handler registry
     */
    public static void registerChallenge() {
        ImageSamplingSampleChallenge.registerChallengeClass(sType, ImageSamplingQrCodeChallenge.class);
    }

    /**
     * Build a response from a target acquisition view that provided features in QR code status,
     * i.e {@link com.google.android.gms.vision.barcode.Barcode}.<br/>
     * The response to return is QR code value encoded as UTF-8 bytes.
     *
     * @param sample a ready image sample
     * @param features the computed features for QR code
     * @return QR code bytes, as written in source qr code
     */
    @Override
    public ObservableFuture<byte[]> getResponseFromSampleWithFeatures(final ImageSamplerView.Sample sample, final Map<String, Object> features) {
        // Relies on the QR constraint having validated this sample; a missing code makes the call
        // below throw a NullPointerException instead of rejecting the future.
        Barcode code = (Barcode) features.get(ImageSamplerViewQrCodeExistsConstraint.FOUND_QRCODE);
        PromiseFuture<byte[]> fetchResponse = new PromiseFuture();
        try {
            fetchResponse.complete(code.rawValue.getBytes("UTF-8"));
        } catch (InterruptedException e) {
            Log.e(logTag, "QR reading completion interrupted", e);
        } catch (UnsupportedEncodingException e) {
            Log.e(logTag, "failed to read QR data", e);
            // UTF-8 is always supported by the platform, so this branch is defensive.
            fetchResponse.reject(new RuntimeException("failed to read QR data", e));
        }
        return fetchResponse;
    }

    /**
     * Gets type discriminent.
     *
     * @return the current prototype base type
     */
    @Override
    public String getType() {
        return sType;
    }

    /**
     * Configures view acquisition parameters for QR codes
     *
     * @param view a deriving view than contains the image acquisition constraint
     */
    @Override
    public void prepareViewForAcquisition(ImageSamplerView view) {
        super.prepareViewForAcquisition(view);
        // Sets camera direction 0 and requested size -1, -1 after the base setup, so they override
        // the base class's choices.
        view.setPreferredCameraDirection(0);
        view.setRequestedSampleSize(-1, -1);
    }
}
