package com.lanlazo.misnap.events;

/**
 * Posted on the event bus to end the capture session, with a result code and the reason text
 * (e.g. "RESULT_ERROR_REPLAY_FINISHED" when a replayed frame sequence runs out).
 */
public class ShutdownEvent {
    public final int errorCode;
    public final String errorReason;

    public ShutdownEvent(int errorCode, String errorReason) {
        this.errorCode = errorCode;
        this.errorReason = errorReason;
    }
}
