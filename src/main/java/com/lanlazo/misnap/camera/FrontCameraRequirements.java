package com.lanlazo.misnap.camera;

import android.hardware.Camera;

/**
 * Requirements of a source that stands for the front camera.
 */
@SuppressWarnings("deprecation")
public class FrontCameraRequirements implements ICameraRequirements {
    @Override
    public int getCameraFacing() {
        return Camera.CameraInfo.CAMERA_FACING_FRONT;
    }
}
