package com.lanlazo.misnap.events;

/**
 * Posted to switch the capture mode: 1 manual (still picture), 2 automatic (video frames).
 */
public class SetCaptureModeEvent {
    public final int mode;

    public SetCaptureModeEvent(int mode) {
        this.mode = mode;
    }
}
