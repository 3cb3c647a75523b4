package com.lanlazo.misnap.camera;

/**
 * Receives each preview frame of a frame source as an NV21 buffer.
 */
public interface PreviewCallback {
    void onPreviewFrame(byte[] nv21Frame);
}
