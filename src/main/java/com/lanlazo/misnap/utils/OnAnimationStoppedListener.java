package com.lanlazo.misnap.utils;

/**
 * Told when a frame sequence animation has played its last frame or was stopped.
 */
public interface OnAnimationStoppedListener {
    void onAnimationStopped();
}
