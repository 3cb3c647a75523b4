package com.lanlazo.misnap.camera;

import android.view.SurfaceHolder;

/**
 * A source of preview frames and pictures with the life cycle of a camera: open, set the preview
 * display and callback, start and stop the preview, release. A real camera or a replay of stored
 * images ({@link FrameLoader}) can stand behind it.
 */
public interface IFrameGenerator {

    void openCameraInstance();

    /**
     * @return true once the source is open and can deliver frames
     */
    boolean isReady();

    void release();

    ICameraRequirements getCameraRequirements();

    int getCurrentOpenedCameraId();

    CameraParametersWrapper getParameters();

    void setParameters(CameraParametersWrapper params);

    void setDisplayOrientation(int orientation);

    void setPreviewDisplay(SurfaceHolder holder);

    void setPreviewCallback(PreviewCallback previewCallback);

    void startPreview();

    void stopPreview();

    void autoFocus(AutoFocusCallback autoFocusCallback);

    void cancelAutoFocus();

    void takePicture(PictureCallback pictureCallback);
}
