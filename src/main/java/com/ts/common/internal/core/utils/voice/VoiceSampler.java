package com.ts.common.internal.core.utils.voice;

import androidx.annotation.NonNull;

/**
 * Records one voice sample from the microphone and hands it to a listener.
 */
public interface VoiceSampler {

    /**
     * Told once per recording: sampleReady with the encoded sample, or sampleFailed with an error
     * code.
     */
    interface Listener {

        void sampleReady(String sample);

        void sampleFailed(int errorCode);

    }

    /**
     * Starts recording; the listener gets the outcome after endRecordSample.
     */
    void beginRecordSample(@NonNull Listener listener);

    /**
     * Stops recording and delivers the sample to the listener.
     */
    void endRecordSample();

    /**
     * Stops recording without delivering a sample.
     */
    void cancel();

    /**
     * The last sample delivered, or null if none was.
     */
    String getLastSample();

}
