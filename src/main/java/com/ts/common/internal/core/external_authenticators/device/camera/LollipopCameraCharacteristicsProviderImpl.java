/*
 * Reports whether the device has at least one front-facing camera by walking every camera id the
 * camera2 CameraManager lists and checking each one's lens-facing characteristic.
 */
package com.ts.common.internal.core.external_authenticators.device.camera;

import android.annotation.TargetApi;
import android.content.Context;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;

import com.ts.common.internal.core.logger.Log;

@TargetApi(21)
public class LollipopCameraCharacteristicsProviderImpl implements CameraCharacteristicsProvider {

    public static final String logTag = Log.getLogTag(LollipopCameraCharacteristicsProviderImpl.class);

    @Override
    public boolean isFrontCameraSupported(Context context) throws Exception {
        CameraManager manager = context.getSystemService(CameraManager.class);
        String[] cameraIds = manager.getCameraIdList();
        for (int i = 0; i < cameraIds.length; i++) {
            // A failure reading one camera's characteristics is logged and skipped so the scan
            // moves on to the next id; only the id-list lookup above can throw out of the method.
            try {
                CameraCharacteristics characteristics = manager.getCameraCharacteristics(cameraIds[i]);
                if (characteristics.get(CameraCharacteristics.LENS_FACING) == CameraCharacteristics.LENS_FACING_FRONT) {
                    return true;
                }
            }
            catch (Exception e) {
                Log.e(logTag, "Could not get camera characteristics");
            }
        }
        // Reached when the id list is empty or no camera reports LENS_FACING_FRONT.
        return false;
    }
}
