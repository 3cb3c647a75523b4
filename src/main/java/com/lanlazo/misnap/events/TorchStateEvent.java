package com.lanlazo.misnap.events;

/**
 * Posted to the camera to ask for the torch state ("GET") or to switch the torch ("SET" with the
 * wanted state). The camera answers with an {@link OnTorchStateEvent}.
 */
public class TorchStateEvent {
    public final String function;
    public final boolean torchOn;

    public TorchStateEvent(String function) {
        this(function, false);
    }

    public TorchStateEvent(String function, boolean torchOn) {
        this.function = function;
        this.torchOn = torchOn;
    }
}
