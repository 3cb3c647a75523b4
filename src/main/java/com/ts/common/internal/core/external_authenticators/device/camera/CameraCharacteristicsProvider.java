package com.ts.common.internal.core.external_authenticators.device.camera;

import android.content.Context;

/**
 * Answers questions about the device cameras for the device-details collector.
 */
public interface CameraCharacteristicsProvider {

    /**
     * Whether the device has a front-facing camera.
     */
    boolean isFrontCameraSupported(Context context) throws Exception;

}
