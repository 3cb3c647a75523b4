package com.lanlazo.misnap.storage;

import android.content.Context;

import unnamed.CameraSettingsStore;

/**
 * Remembers per camera (front or back, in that camera's settings file) whether its preview size,
 * picture size and resolution have been worked out already, so they are not chosen again on every
 * start. Clearing a flag makes the next session work the value out again.
 */
public class CameraInfoCacher {

    public static final String PREVIEW_SIZE_CALCULATED = "PreviewSizeCalculated";
    public static final String PICTURE_SIZE_CALCULATED = "PictureSizeCalculated";
    public static final String RESOLUTION_CALCULATED = "ResolutionCalculated";

    private final Context context;
    private final CameraSettingsStore settingsStore;

    /**
     * @param cameraFacing {@link android.hardware.Camera.CameraInfo#CAMERA_FACING_BACK} or
     *                     {@link android.hardware.Camera.CameraInfo#CAMERA_FACING_FRONT}
     */
    public CameraInfoCacher(Context context, int cameraFacing) {
        this.context = context;
        this.settingsStore = new CameraSettingsStore(cameraFacing);
    }

    public boolean isPreviewSizeCalculated() {
        return settingsStore.getBooleanSetting(context, PREVIEW_SIZE_CALCULATED);
    }

    public void setPreviewSizeCalculated(boolean calculated) {
        settingsStore.putBooleanSetting(context, PREVIEW_SIZE_CALCULATED, calculated);
    }

    public boolean isPictureSizeCalculated() {
        return settingsStore.getBooleanSetting(context, PICTURE_SIZE_CALCULATED);
    }

    public void setPictureSizeCalculated(boolean calculated) {
        settingsStore.putBooleanSetting(context, PICTURE_SIZE_CALCULATED, calculated);
    }

    public boolean isResolutionCalculated() {
        return settingsStore.getBooleanSetting(context, RESOLUTION_CALCULATED);
    }

    public void setResolutionCalculated(boolean calculated) {
        settingsStore.putBooleanSetting(context, RESOLUTION_CALCULATED, calculated);
    }
}
