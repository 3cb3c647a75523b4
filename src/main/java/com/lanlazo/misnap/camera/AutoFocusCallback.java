package com.lanlazo.misnap.camera;

/**
 * Told when an auto-focus request of a frame source has finished.
 */
public interface AutoFocusCallback {
    void onAutoFocus(boolean success);
}
