package com.lanlazo.misnap.camera;

/**
 * Which camera a frame source stands for.
 */
public interface ICameraRequirements {

    /**
     * @return {@link android.hardware.Camera.CameraInfo#CAMERA_FACING_BACK} or
     * {@link android.hardware.Camera.CameraInfo#CAMERA_FACING_FRONT}
     */
    int getCameraFacing();
}
