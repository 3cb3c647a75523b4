/*
 * Records microphone audio as 8000 Hz mono 16-bit PCM and delivers it Base64-encoded to a listener
 * on the main thread. beginRecordSample opens an AudioRecord and starts a background thread
 * running readAudio, which collects buffers until the recording flag drops. endRecordSample clears
 * that flag and releases the recorder, after which readAudio encodes the sample and posts
 * sampleReady through the main-looper handler. cancel also sets stopRequested, so the loop exits
 * and the posted callback is dropped.
 */
package com.ts.common.internal.core.utils.voice;

import android.content.Context;
import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaRecorder;
import android.os.Handler;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;

import com.ts.common.internal.core.encryption.pre18.Base64;
import com.ts.common.internal.core.logger.Log;

import java.io.ByteArrayOutputStream;

import javax.inject.Inject;

public class VoiceSamplerPCM implements VoiceSampler {
    public static final String tag = Log.getLogTag(VoiceSamplerPCM.class);

    public AudioRecord audioRecord = null;

    public int bufferSize = 0;
    public Thread recordingThread = null;
    /**
     * Volatile because the main thread clears these flags while the recording thread polls them in
     * its read loop.
     */
    public volatile boolean recording = false;
    public volatile boolean stopRequested = false;
    public String lastSample;
    public VoiceSampler.Listener listener;
    public Handler handler;

    @Inject
    public VoiceSamplerPCM(Context context) {
        handler = new Handler(context.getMainLooper());

        bufferSize = AudioRecord.getMinBufferSize(8000, AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT);
        // Triple the platform minimum, used both for the recorder and for each read. For example,
        // a 640-byte minimum gives 1920-byte reads, about 0.12 s of audio at 16000 bytes per
        // second.
        bufferSize *= 3;
    }

    @Override
    @MainThread
    public void beginRecordSample(@NonNull VoiceSampler.Listener listener) {
        this.listener = listener;
        lastSample = null;

        audioRecord = null;
        recording = false;
        recordingThread = null;

        stopRequested = false;

        // get audio
        try {
            audioRecord = new AudioRecord(MediaRecorder.AudioSource.MIC,
                    8000, AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT,
                    bufferSize);

            if (AudioRecord.STATE_INITIALIZED == audioRecord.getState()) {
                audioRecord.startRecording();
            } else {
                audioRecord.release();
                audioRecord = null;
                // A recorder that fails to initialise is released at once and reported with code
                // 1, without starting the thread.
                listener.sampleFailed(1);
                return;
            }

            recording = true;

            recordingThread = new Thread(new Runnable() {
                @Override
                public void run() {
                    VoiceSamplerPCM.this.readAudio();
                }
            }, VoiceSamplerPCM.class.getSimpleName() + "recording thread");
            recordingThread.start();
        } catch (Throwable throwable) {
            Log.e(tag, "failed to begin audio recording", throwable);
            recording = false;
            recordingThread = null;
            if (null != audioRecord) {
                // release() also stops a recorder that is recording
                audioRecord.release();
                audioRecord = null;
            }
            listener.sampleFailed(2);
        }
    }

    @Override
    @MainThread
    public void cancel() {
        if (null != audioRecord) {
            recording = false;
            // suppress the pending sample callback
            stopRequested = true;
            if (AudioRecord.STATE_INITIALIZED == audioRecord.getState()) {
                audioRecord.stop();
            }
            audioRecord.release();
            audioRecord = null;
            recordingThread = null;
        }
    }

    public final void readAudio() {
        ByteArrayOutputStream os = new ByteArrayOutputStream(bufferSize * 5);

        // Local copy, since the main thread nulls audioRecord on stop or cancel while this loop
        // may still be running.
        AudioRecord record = audioRecord;
        while (recording && !stopRequested && null != record) {
            byte[] buffer = new byte[bufferSize];
            int size = record.read(buffer, 0, buffer.length);
            if (size > 0) {
                os.write(buffer, 0, size);
            }
        }

        // The sample is encoded even after cancel; only the callback below checks stopRequested.
        lastSample = Base64.encodeToString(os.toByteArray(), 2);

        handler.post(new Runnable() {
            public void run() {
                // Rechecked on the main thread, so a cancel that lands after the loop ended but
                // before this runs still suppresses sampleReady.
                if (!stopRequested) {
                    listener.sampleReady(lastSample);
                }
            }
        });
    }

    @Override
    @MainThread
    public void endRecordSample() {
        try {
            if (null != audioRecord) {
                recording = false;
                if (AudioRecord.STATE_INITIALIZED == audioRecord.getState()) {
                    audioRecord.stop();
                    audioRecord.release();

                    audioRecord = null;
                    recordingThread = null;
                } else {
                    // Ending with an uninitialised recorder, or with none, reports code 1 instead
                    // of a sample.
                    listener.sampleFailed(1);
                }
            } else {
                listener.sampleFailed(1);
            }
        } catch (Exception e) {
            Log.e(tag, "failed to end audio recording", e);
            listener.sampleFailed(2);
        }
    }

    @Override
    public String getLastSample() {
        return lastSample;
    }
}
