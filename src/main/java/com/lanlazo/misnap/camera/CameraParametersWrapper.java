/*
 * Holds the four capability lists of a frame source, as given to the constructor; the fields keep
 * the references passed in, so later changes to those lists are visible through the getters. A
 * source gives it out through getParameters and takes it back through setParameters, so the same
 * object carries what the source offers and what is chosen.
 */
package com.lanlazo.misnap.camera;

import java.util.List;

/**
 * What a frame source supports: its preview and picture sizes and its flash and focus modes (the
 * {@link android.hardware.Camera.Parameters} mode names).
 */
public class CameraParametersWrapper {
    private final List<CameraSize> supportedPreviewSizes;
    private final List<CameraSize> supportedPictureSizes;
    private final List<String> supportedFlashModes;
    private final List<String> supportedFocusModes;

    public CameraParametersWrapper(List<CameraSize> supportedPreviewSizes,
                                   List<CameraSize> supportedPictureSizes,
                                   List<String> supportedFlashModes,
                                   List<String> supportedFocusModes) {
        this.supportedPreviewSizes = supportedPreviewSizes;
        this.supportedPictureSizes = supportedPictureSizes;
        this.supportedFlashModes = supportedFlashModes;
        this.supportedFocusModes = supportedFocusModes;
    }

    public List<CameraSize> getSupportedPreviewSizes() {
        return supportedPreviewSizes;
    }

    public List<CameraSize> getSupportedPictureSizes() {
        return supportedPictureSizes;
    }

    public List<String> getSupportedFlashModes() {
        return supportedFlashModes;
    }

    public List<String> getSupportedFocusModes() {
        return supportedFocusModes;
    }
}
