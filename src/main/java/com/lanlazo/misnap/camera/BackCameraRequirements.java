package com.lanlazo.misnap.camera;

import android.hardware.Camera;

/**
 * Requirements of a source that stands for the back camera.
 */
@SuppressWarnings("deprecation")
public class BackCameraRequirements implements ICameraRequirements {
    @Override
    public int getCameraFacing() {
        return Camera.CameraInfo.CAMERA_FACING_BACK;
    }
}
