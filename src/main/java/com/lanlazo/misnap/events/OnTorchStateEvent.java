package com.lanlazo.misnap.events;

/**
 * Posted by the camera with the torch state: 1 on, 0 off, -1 not available on this camera.
 */
public class OnTorchStateEvent {
    public final int currentTorchState;

    public OnTorchStateEvent(int currentTorchState) {
        this.currentTorchState = currentTorchState;
    }
}
