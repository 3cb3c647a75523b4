package com.lanlazo.misnap.camera;

/**
 * Receives the JPEG bytes of a still picture taken by a frame source.
 */
public interface PictureCallback {
    void onPictureTaken(byte[] jpegData);
}
