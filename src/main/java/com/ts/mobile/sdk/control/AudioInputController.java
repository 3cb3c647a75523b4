/*
 * Records a voice sample through a PCM sampler and hands the result to an optional listener.
 * startSampling starts recording with this controller as the sampler's callback, and endSampling
 * stops it. The sampler then calls back either sampleReady or sampleFailed. A ready sample is put
 * in a JSON object under the key "sample", stored in response and passed to the listener, while a
 * failure is turned into an IllegalStateException.
 */
package com.ts.mobile.sdk.control;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ts.common.internal.core.logger.Log;
import com.ts.common.internal.core.utils.voice.VoiceSampler;
import com.ts.common.internal.core.utils.voice.VoiceSamplerPCM;
import com.ts.mobile.sdk.AudioInputResponse;
import com.ts.mobile.sdk.impl.AudioInputResponseImpl;

import org.json.JSONException;
import org.json.JSONObject;

public class AudioInputController implements VoiceSampler.Listener {
    public static final String LOG_TAG = Log.getLogTag(AudioInputController.class);
    public Listener listener;
    public AudioInputResponse response;
    public VoiceSampler sampler;


    public AudioInputController(@NonNull Context context) {
        this.sampler = new VoiceSamplerPCM(context);
    }

    public void setListener(@Nullable Listener listener) {
        this.listener = listener;
    }

    public void startSampling() {

        // onStartedSampling fires only after beginRecordSample returns.
        sampler.beginRecordSample(this);

        if (listener != null) {
            listener.onStartedSampling();
        }

    }


    public void endSampling() {
        sampler.endRecordSample();
    }

    @Override
    public void sampleFailed(int errorCode) {

        if (listener != null) {
            // Error code 1 means the sampler could not be initialized
            IllegalStateException exception;

            if (errorCode == 1) {
                exception = new IllegalStateException("Audio sampler failed to initialize");
            } else {
                // Any code other than 1, including zero or negative codes, maps to this generic
                // message.
                exception = new IllegalStateException("Audio sampling failed");
            }

            listener.onResponseCollectionError(exception);
        }

    }

    @Override
    public void sampleReady(final String sample) {

        // The anonymous subclass fills the JSON object in its instance initializer before the
        // wrapper is built, and every new sample replaces the previous response.
        response = new AudioInputResponseImpl(new JSONObject() {
            {
                try {
                    put("sample", sample);
                } catch (JSONException e) {
                    listener.onResponseCollectionError(new IllegalStateException("failed to build challenge response", e));
                }
            }
        });

        if (listener != null) {
            listener.onResponseCollected(response);
        }
    }

    public interface Listener {
        void onStartedSampling();

        void onResponseCollected(@NonNull AudioInputResponse response);

        void onResponseCollectionError(@NonNull Throwable error);

    }


}
