/*
 * Abstract base for a face engine: a subclass enrolls an image sample into a byte-array token
 * delivered through an ObservableFuture, and later checks a token against a new sample, giving a
 * Double score.
 */
package com.ts.common.internal.core.external_authenticators.face;

import android.content.Context;

import com.ts.common.internal.core.utils.ObservableFuture;
import com.ts.common.internal.ui.utils.image.view.ImageSamplerView;

import java.util.concurrent.Future;

public abstract class FaceDetectionDriver {

    public Context context;

    public FaceDetectionDriver(Context context) {
        this.context = context;
    }

    public abstract ObservableFuture<byte[]> enrollTokenForSample(ImageSamplerView.Sample sample);
    public abstract Future<Double> verifyTokenWithSample(byte[] token, ImageSamplerView.Sample sample);

    public Context getContext() {
        return context;
    }
}
